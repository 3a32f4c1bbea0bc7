/*
 * Lists material outward records in a RecyclerView and filters them by engineer name, date or ID.
 * The caller supplies the full list and the initially shown list separately, so the first screen
 * shows the second list until a filter runs. Filtering builds a new shown list, and publishResults
 * installs it and redraws. A row tap gives the callback the record and its index in the full list.
 */
package com.lanretor.Adapter.MatirialOutwordAdapter;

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
import com.lanretor.Model.MatirialOutword.MatirialOutword;
import com.lanretor.R;
import com.lanretor.databinding.MatirialoutwordItemBinding;

import java.util.ArrayList;
import java.util.List;

public class MatirialOutwordAdpter extends RecyclerView.Adapter<MatirialOutwordAdpter.ViewHolder> implements Filterable {
    private Context context;
    private List<MatirialOutword> matirialOutwordList;
    /**
     * Rows shown and counted; after the constructor, only publishResults replaces it.
     */
    private List<MatirialOutword> matirialOutwordFilterList;
    private OnEventCallBack onEventCallBack;
    private LayoutInflater layoutInflater;

    /**
     * Passing the same list twice gives an unfiltered start; passing different lists shows the
     * second until the first filter result arrives.
     */
    public MatirialOutwordAdpter(Context context, List<MatirialOutword> matirialOutwordList, List<MatirialOutword> matirialOutwordFilterList, OnEventCallBack onEventCallBack) {
        this.context = context;
        this.matirialOutwordList = matirialOutwordList;
        this.onEventCallBack = onEventCallBack;
        this.matirialOutwordFilterList = matirialOutwordFilterList;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Calling the filter with null throws on toString; empty text is the way to reset.
                String charString = constraint.toString();
                // Runs on a worker thread: the shown list changes only in publishResults.
                List<MatirialOutword> shown;
                if (charString.isEmpty()) {

                    // Empty text shows the full list object again.
                    shown = matirialOutwordList;
                } else {

                    ArrayList<MatirialOutword> filteredList = new ArrayList<>();

                    // Each full-list record is tested in order, so matches keep their relative
                    // order.
                    for (MatirialOutword matirialOutword : matirialOutwordList) {

                        // The engineer name and the ID are matched without case and the date as
                        // typed, so "ab" and "AB" both find ID "AB7".
                        if (matirialOutword.getEngineerName().toLowerCase().contains(charString.toLowerCase()) || matirialOutword.getDate().contains(constraint) || matirialOutword.getID().toLowerCase().contains(charString.toLowerCase())) {

                            filteredList.add(matirialOutword);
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
                // Replaces the shown list on the UI thread; filtering never changes the full list.
                matirialOutwordFilterList = (ArrayList<MatirialOutword>) results.values;

                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return matirialOutwordFilterList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MatirialOutwordAdpter.ViewHolder holder, int position) {

        holder.binding.setViewModel(matirialOutwordFilterList.get(position));
        holder.binding.versionItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is the one bound last; with full list [A, B, C] and shown list [B],
                // tapping reports 1 and B.
                onEventCallBack.onEvent(R.id.versionItem, matirialOutwordList.indexOf(matirialOutwordFilterList.get(position)), matirialOutwordFilterList.get(position));
            }
        });

    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is built once from the first parent's context and reused.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        MatirialoutwordItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.matirialoutword_item, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Holds the row binding so onBindViewHolder can set the model and reach versionItem directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        MatirialoutwordItemBinding binding;

        public ViewHolder(MatirialoutwordItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
