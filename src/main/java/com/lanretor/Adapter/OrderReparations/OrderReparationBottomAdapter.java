/*
 * Bottom list of order and reparation records, built on a shared RecyclerViewAdapter base that
 * owns the items list and the view holder type. Each new row gets its own view model attached to
 * its data binding, and Butter Knife links the row's versionItem tap to that view model's onClick.
 * Binding with payloads first lets the base class bind, then sets the status label from the record
 * at that position.
 */
package com.lanretor.Adapter.OrderReparations;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretor.Activities.OrederAndReapration.ViewModel.OrderReparationBottomItemViewModel;
import com.lanretor.Adapter.RecyclerViewAdapter;
import com.lanretor.Model.OrderReparation.OrderReparation;
import com.lanretor.R;
import com.lanretor.databinding.OrderReparationBottomRecycleBinding;

import java.util.ArrayList;
import java.util.List;

public class OrderReparationBottomAdapter extends RecyclerViewAdapter<OrderReparation, OrderReparationBottomItemViewModel> {

    /**
     * Returns the base class's list itself, so changes made by setItems show through an earlier
     * result.
     */
    public List<OrderReparation> getItems() {
        return items;
    }

    @Override
    public OrderReparationBottomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The view is inflated first and bound afterwards, so the binding and the holder share the
        // same root view.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_reparation_bottom_recycle, parent, false);
        // One view model per holder, set on the binding and handed to the holder so taps reach it.
        OrderReparationBottomItemViewModel viewModel = new OrderReparationBottomItemViewModel();

        OrderReparationBottomRecycleBinding binding = OrderReparationBottomRecycleBinding.bind(view);
        binding.setViewModel(viewModel);

        return new OrderReparationBottomViewHolder(view, binding, viewModel);
    }

    /**
     * Copies into the existing list rather than replacing it, so getItems keeps returning the same
     * list object. The given items are copied first, as they may be that list. Then every row
     * redraws.
     */
    public void setItems(List<OrderReparation> items) {
        items = new ArrayList<>(items);
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder<OrderReparation, OrderReparationBottomItemViewModel> holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        // Looked up on every bind rather than kept in the holder.
        TextView condition = holder.itemView.findViewById(R.id.condition);

        // This adapter maps 1 to "Done" and 0 to "In Progress", unlike OrderReparationBottom.
        // Other codes clear the label, so a reused row keeps no earlier state; a null status
        // throws.
        if (getItems().get(position).getStatus().equals("1")) {
            condition.setText("Done");
            condition.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.oranage));
        } else {
            if (getItems().get(position).getStatus().equals("0")) {
                condition.setText("In Progress");
                condition.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.done));
            } else {
                condition.setText("");
            }
        }
    }

    static class OrderReparationBottomViewHolder extends RecyclerViewAdapter.ItemViewHolder<OrderReparation, OrderReparationBottomItemViewModel> {

        public OrderReparationBottomViewHolder(View itemView, ViewDataBinding binding,
                                               OrderReparationBottomItemViewModel viewModel) {
            super(itemView, binding, viewModel);
            // Butter Knife binding here attaches the versionItem click that calls onClickItem.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.versionItem)
        void onClickItem() {
            // Forwards the tap, with the row's root view, to this holder's own view model.
            viewModel.onClick(itemView);
        }
    }
}
