/*
 * Shows engineer records in a RecyclerView and narrows them by typed text matched against name or
 * mobile number. The constructor makes the full list and the shown list one object. The filter
 * builds a new shown list, and publishResults swaps it in and redraws. Row count and binding read
 * only the shown list, while a row tap reports the item's index in the full list, together with
 * the item, to the callback.
 */
package com.lanretor.Adapter.EnginnersAdapter;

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
import com.lanretor.Model.Engineers.EngineersData;
import com.lanretor.R;
import com.lanretor.databinding.EngineersItemBinding;

import java.util.ArrayList;
import java.util.List;

public class EngineersAdapter extends RecyclerView.Adapter<EngineersAdapter.ViewHolder> implements Filterable {
    private Context context;
    private List<EngineersData> data;
    /**
     * List the rows come from; it starts as the same object as data and is replaced, never edited,
     * by each filter result.
     */
    private List<EngineersData> filterData;
    private OnEventCallBack onEventCallBack;
    private LayoutInflater layoutInflater;

    public EngineersAdapter(Context context, List<EngineersData> data, OnEventCallBack onEventCallBack) {
        this.context = context;
        this.data = data;
        this.filterData = data;
        this.onEventCallBack = onEventCallBack;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                // A null constraint throws on toString, so callers pass empty text to show
                // everything.
                String charString = constraint.toString();
                // Runs on a worker thread: the shown list changes only in publishResults.
                List<EngineersData> shown;
                if (charString.isEmpty()) {

                    // Empty text shows the full list object itself, undoing any earlier filter.
                    shown = data;
                } else {

                    ArrayList<EngineersData> filteredList = new ArrayList<>();

                    for (EngineersData engineer : data) {

                        // Name is compared without case but mobile as typed, so "ra" finds "Ravi"
                        // and "98" finds a mobile starting 98.
                        if (engineer.getName().toLowerCase().contains(charString.toLowerCase()) || engineer.getMobile().contains(constraint)) {

                            filteredList.add(engineer);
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
                filterData = (ArrayList<EngineersData>) results.values;

                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filterData.size();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Created once from the first parent's context and reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        EngineersItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.engineers_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EngineersAdapter.ViewHolder holder, int position) {
        holder.binding.setViewModel(filterData.get(position));

        holder.binding.versionItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time; indexOf maps it into the full
                // list by equals, so if the filter shows full-list items 3 and 7, tapping the
                // second row reports 7.
                onEventCallBack.onEvent(R.id.versionItem, data.indexOf(filterData.get(position)), filterData.get(position));
            }
        });

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        EngineersItemBinding binding;

        public ViewHolder(EngineersItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }

}
