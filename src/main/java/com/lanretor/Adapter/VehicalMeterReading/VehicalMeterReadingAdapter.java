/*
 * Lists vehicle meter readings through data binding and filters them by engineer or vehicle name.
 * The constructor makes the full list and the displayed list the same object. Filtering replaces
 * only the displayed list, and getItemCount and binding read from it. A tap on a row's versionItem
 * reports the reading and its index in the full list to the OnEventCallBack.
 */
package com.lanretor.Adapter.VehicalMeterReading;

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
import com.lanretor.Model.VehicalMeterReading.VehicalMeterReadingData;
import com.lanretor.R;
import com.lanretor.databinding.VehicalMeterReadingItemBinding;

import java.util.ArrayList;
import java.util.List;

public class VehicalMeterReadingAdapter extends RecyclerView.Adapter<VehicalMeterReadingAdapter.ViewHolder> implements Filterable {
    private Context context;
    private List<VehicalMeterReadingData> vehicalMeterReadingData;
    private List<VehicalMeterReadingData> vehicalMeterReadingDataFilter;

    /**
     * Created lazily from the first parent's context and reused for every later row.
     */
    private LayoutInflater layoutInflater;
    private OnEventCallBack onEventCallBack;

    public VehicalMeterReadingAdapter(Context context, OnEventCallBack onEventCallBack, List<VehicalMeterReadingData> vehicalMeterReadingData) {
        this.context = context;
        this.onEventCallBack = onEventCallBack;
        this.vehicalMeterReadingData = vehicalMeterReadingData;
        this.vehicalMeterReadingDataFilter = vehicalMeterReadingData;

    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // Runs on a worker thread: the shown list changes only in publishResults.
                List<VehicalMeterReadingData> shown;
                // An empty query shows the whole full list again, passing that list itself rather
                // than a copy.
                if (charString.isEmpty()) {
                    shown = vehicalMeterReadingData;
                } else {
                    List<VehicalMeterReadingData> search = new ArrayList<>();
                    // Matching is a case-insensitive substring test on engineer name or vehicle
                    // name, and full-list order is kept; for example, the query "van" keeps a
                    // reading whose vehicle is "Van 3" whatever its engineer.
                    for (VehicalMeterReadingData reading : vehicalMeterReadingData) {
                        if (reading.getEngineerName().toLowerCase().contains(charString.toLowerCase()) || reading.getVehicleName().toLowerCase().contains(charString.toLowerCase())) {
                            search.add(reading);
                        }
                    }
                    shown = search;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = shown;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // From here the displayed list may be a separate filtered list, so later filters
                // always start from the untouched full list.
                vehicalMeterReadingDataFilter = (ArrayList<VehicalMeterReadingData>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return vehicalMeterReadingDataFilter.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A single inflater serves every view type, since all rows use the same layout.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        VehicalMeterReadingItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.vehical_meter_reading_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Setting the view model lets the layout's bound fields read directly from this reading.
        holder.binding.setViewModel(vehicalMeterReadingDataFilter.get(position));
        holder.binding.versionItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time and indexes the list being displayed; the
                // row's index in the full list is what the caller gets.
                onEventCallBack.onEvent(R.id.versionItem, vehicalMeterReadingData.indexOf(vehicalMeterReadingDataFilter.get(position)), vehicalMeterReadingDataFilter.get(position));
            }
        });
    }

    /**
     * Holds the generated binding, which gives typed access to the row's views such as
     * versionItem.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        VehicalMeterReadingItemBinding binding;

        public ViewHolder(VehicalMeterReadingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
