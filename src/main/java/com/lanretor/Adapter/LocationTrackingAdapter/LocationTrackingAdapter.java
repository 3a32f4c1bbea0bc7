/*
 * A RecyclerView adapter that reports zero items, so a list using it stays empty and RecyclerView
 * never asks it to create or bind a row.
 */
package com.lanretor.Adapter.LocationTrackingAdapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lanretor.Interface.OnEventCallBack;

public class LocationTrackingAdapter extends RecyclerView.Adapter<LocationTrackingAdapter.ViewHolder> {

    private Context context;
    private OnEventCallBack onEventCallBack;

    public LocationTrackingAdapter(Context context, OnEventCallBack onEventCallBack) {
        this.context = context;
        this.onEventCallBack = onEventCallBack;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull LocationTrackingAdapter.ViewHolder holder, int position) {

    }

    /**
     * Holds the row view given to it and adds no fields of its own.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
