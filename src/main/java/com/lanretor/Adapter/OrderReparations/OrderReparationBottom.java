/*
 * Shows order and reparation records in a RecyclerView, one row per list entry, with a coloured
 * status label. Each bind sets the record on the row binding, turns its status code into label
 * text and colour, and attaches a click listener that reports the position and the record to the
 * callback. The list is kept by reference and read on every count and bind, so changes to it
 * appear once the adapter is notified.
 */
package com.lanretor.Adapter.OrderReparations;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretor.Interface.OnEventCallBack;
import com.lanretor.Model.OrderReparation.OrderReparation;
import com.lanretor.R;
import com.lanretor.databinding.OrderReparationBottomRecycleBinding;

import java.util.List;

public class OrderReparationBottom extends RecyclerView.Adapter<OrderReparationBottom.ViewHolder> {
    private List<OrderReparation> orderReparations;
    /**
     * Used to look up label colours from resources during binding.
     */
    private Context context;
    private OnEventCallBack onEventCallBack;
    private LayoutInflater layoutInflater;

    public OrderReparationBottom(Context context, List<OrderReparation> orderReparations, OnEventCallBack onEventCallBack) {
        this.orderReparations = orderReparations;
        this.context = context;
        this.onEventCallBack = onEventCallBack;
    }

    @Override
    public int getItemCount() {
        return orderReparations.size();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the first parent's context and serves every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        OrderReparationBottomRecycleBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.order_reparation_bottom_recycle, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderReparationBottom.ViewHolder holder, int position) {

        holder.binding.setOrderReparation(orderReparations.get(position));

        // Status code decides the label text and its colour
        if (orderReparations.get(position).getStatus().equals("1")) {
            // Codes are compared as strings, so a status of "01" matches no branch, and a null
            // status throws.
            holder.binding.condition.setTextColor(context.getResources().getColor(R.color.blue_color_light));
            holder.binding.condition.setText("In Progress");
        } else if (orderReparations.get(position).getStatus().equals("2")) {
            holder.binding.condition.setTextColor(context.getResources().getColor(R.color.oranage));
            holder.binding.condition.setText("To be approved");


        } else if (orderReparations.get(position).getStatus().equals("3")) {

            holder.binding.condition.setTextColor(context.getResources().getColor(R.color.darkpink));
            holder.binding.condition.setText("To be deliver");

        } else if (orderReparations.get(position).getStatus().equals("0")) {
            holder.binding.condition.setTextColor(context.getResources().getColor(R.color.done));
            holder.binding.condition.setText("Delivered");


        } else if (orderReparations.get(position).getStatus().equals("5")) {
            holder.binding.condition.setTextColor(context.getResources().getColor(R.color.red));
            holder.binding.condition.setText("Cancelled");

        }

        // Code 4 or any other unlisted value sets nothing, so a reused row keeps the text and
        // colour of its previous record.
        holder.binding.versionItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed when this row is bound, so after the list changes the row must
                // be rebound for the callback to get the right record.
                onEventCallBack.onEvent(R.id.versionItem, position, orderReparations.get(position));
            }
        });

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Row binding whose record and condition label onBindViewHolder fills in.
         */
        private OrderReparationBottomRecycleBinding binding;

        public ViewHolder(OrderReparationBottomRecycleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
