/*
 * Lists material inward records in a RecyclerView and filters them by text found in the engineer
 * name, material taken or ID. data holds every record and dataFilter the ones shown, and both
 * start as the same list. Each filter pass builds a fresh list that publishResults installs before
 * redrawing all rows. A row tap sends the callback the record and its index in the full list, not
 * its shown position.
 */
package com.lanretor.Adapter.MatirialInwordAdapter;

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
import com.lanretor.Model.MatirialInword.MatirialInwordData;
import com.lanretor.R;
import com.lanretor.databinding.MatirialinwoardItemBinding;

import java.util.ArrayList;
import java.util.List;

public class MatirialInwordAdapter extends RecyclerView.Adapter<MatirialInwordAdapter.ViewHolder> implements Filterable {
    private Context context;
    private List<MatirialInwordData> data;
    /**
     * Rows are read from this list only; publishResults swaps it whole, while data keeps every
     * record.
     */
    private List<MatirialInwordData> dataFilter;
    private OnEventCallBack onEventCallBack;
    private LayoutInflater layoutInflater;

    public MatirialInwordAdapter(Context context, List<MatirialInwordData> data, OnEventCallBack onEventCallBack) {
        this.context = context;
        this.data = data;
        this.dataFilter = data;
        this.onEventCallBack = onEventCallBack;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null constraint throws on toString, so clearing the filter means passing empty
                // text.
                String charString = constraint.toString();
                // Runs on a worker thread: the shown list changes only in publishResults.
                List<MatirialInwordData> shown;
                if (charString.isEmpty()) {

                    // Empty text restores the full list object, so the next redraw shows every
                    // record again.
                    shown = data;
                } else {

                    // Matches are added while walking data in order, so filtered rows keep their
                    // relative order.
                    ArrayList<MatirialInwordData> filteredList = new ArrayList<>();

                    for (MatirialInwordData matirialInwordData : data) {

                        // The engineer name, material taken and ID are all compared without
                        // case, so "ab" and "AB" both find ID "AB12".
                        if (matirialInwordData.getEngineerName().toLowerCase().contains(charString.toLowerCase()) || matirialInwordData.getMaterialTaken().toLowerCase().contains(charString.toLowerCase()) || matirialInwordData.getID().toLowerCase().contains(charString.toLowerCase())) {

                            filteredList.add(matirialInwordData);
                        }
                    }

                    shown = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = shown;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread after filtering; notifyDataSetChanged then rebinds the
                // rows against the new list, so click listeners pick up the new positions.
                dataFilter = (ArrayList<MatirialInwordData>) results.values;

                notifyDataSetChanged();
            }
        };

    }

    @Override
    public int getItemCount() {
        return dataFilter.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MatirialInwordAdapter.ViewHolder holder, int position) {

        holder.binding.setViewModel(dataFilter.get(position));
        holder.binding.versionItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // indexOf compares by equals; if the full list is [A, B, C] and the filter shows
                // [C], tapping that row reports index 2 with C.
                onEventCallBack.onEvent(R.id.versionItem, data.indexOf(dataFilter.get(position)), dataFilter.get(position));
            }
        });
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Made on first use from the parent's context and kept for every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        MatirialinwoardItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.matirialinwoard_item, parent, false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        MatirialinwoardItemBinding binding;

        public ViewHolder(MatirialinwoardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

}
