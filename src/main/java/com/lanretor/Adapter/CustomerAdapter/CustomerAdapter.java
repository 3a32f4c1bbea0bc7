/*
 * Lists customers in a RecyclerView and filters them by name or phone text. It keeps two
 * references: customerData, the full list, and customerDataFilter, the list shown, which start as
 * the same object. The Filter builds the shown list off the main thread, and publishResults swaps
 * it in and redraws. Clicks report the item's index in the full list along with the item.
 */
package com.lanretor.Adapter.CustomerAdapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.lanretor.Interface.OnEventCallBack;
import com.lanretor.Model.Customer.CustomerData;
import com.lanretor.R;
import com.lanretor.databinding.CustomerItemBinding;

import java.util.ArrayList;
import java.util.List;

public class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.CustomerViewHolder> implements Filterable {
    private Context context;
    private List<CustomerData> customerData;
    /**
     * The list currently shown; it is the same object as customerData until a non-empty query is
     * filtered.
     */
    private List<CustomerData> customerDataFilter;
    private LayoutInflater layoutInflater;
    private OnEventCallBack onEventCallBack;

    public CustomerAdapter(Context context, List<CustomerData> customers, OnEventCallBack onEventCallBack) {
        this.customerData = customers;
        this.customerDataFilter = customers;
        this.context = context;
        this.onEventCallBack = onEventCallBack;
    }


    @Override
    public CustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created from the first parent's context and reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        CustomerItemBinding binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.customer_item, parent, false);
        return new CustomerViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull final CustomerViewHolder holder, final int position) {
        // The customer object itself serves as the row's view model.
        holder.binding.setViewModel(customerDataFilter.get(position));
        // Reports the item's position within the full list, which the caller edits and removes by.
        holder.binding.versionItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // indexOf compares with equals, so if two entries are equal, the index of the
                // first one is reported.
                onEventCallBack.onEvent(R.id.versionItem, customerData.indexOf(customerDataFilter.get(position)), customerDataFilter.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the shown list, not the full one.
        return customerDataFilter.size();
    }

    static class CustomerViewHolder extends RecyclerView.ViewHolder {
        CustomerItemBinding binding;

        public CustomerViewHolder(CustomerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                String charString = charSequence.toString();
                // Runs on a worker thread: the shown list changes only in publishResults.
                List<CustomerData> shown;
                // An empty query shows the full list object itself, not a copy.
                if (charString.isEmpty()) {
                    shown = customerData;
                } else {

                    List<CustomerData> filteredList = new ArrayList<>();

                    for (CustomerData row : customerData) {
                        // The name match ignores case but the phone match does not; the phone is
                        // checked against the raw query. For example, "ro" matches the name
                        // "Rossi", and "055" matches the phone "0551234". Both getters must return
                        // non-null values.
                        if (row.getNome().toLowerCase().contains(charString.toLowerCase()) || row.getTelefono().contains(charSequence)) {
                            filteredList.add(row);
                        }
                    }
                    shown = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = shown;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                // This runs on the main thread; notifyDataSetChanged redraws every row because the
                // old and new lists are not compared.
                customerDataFilter = (ArrayList<CustomerData>) filterResults.values;
                notifyDataSetChanged();
            }

        };
    }
}
