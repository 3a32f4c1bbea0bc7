/*
 * Top row of order and reparation icons, built on the shared RecyclerViewAdapter base that holds
 * the items list. Each created row gets a new view model set on its data binding, and Butter Knife
 * links the row's versionItem tap to that view model's onClick. setItems refills the base list in
 * place and redraws every row.
 */
package com.lanretor.Adapter.OrderReparations;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretor.Activities.OrederAndReapration.ViewModel.OrderReparationTopItemViewModel;
import com.lanretor.Adapter.RecyclerViewAdapter;
import com.lanretor.Model.OrderReparation.TopIconModel;
import com.lanretor.R;
import com.lanretor.databinding.OrderReparationTopRecycleBinding;

import java.util.ArrayList;

public class OrderReparationTopAdapter extends RecyclerViewAdapter<TopIconModel, OrderReparationTopItemViewModel> {
    
    private Context context;
    
    public OrderReparationTopAdapter(Context context) {
        this.context=context;
    }

    public ArrayList<TopIconModel> getItems() {
        return items;
    }

    @Override
    public OrderReparationTopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflate, then bind to the same view, so the holder's itemView and the binding's root are
        // one view.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_reparation_top_recycle, parent, false);
        OrderReparationTopItemViewModel viewModel = new OrderReparationTopItemViewModel();
        OrderReparationTopRecycleBinding binding = OrderReparationTopRecycleBinding.bind(view);
        binding.setViewModel(viewModel);
        // Each holder is also given a new OrderReparationBottomAdapter.
        return new OrderReparationTopViewHolder(view, binding, viewModel, new OrderReparationBottomAdapter());
    }

    /**
     * Refills the existing list, so earlier results of getItems still see the current items. The
     * given items are copied first, as they may be that list. Then every row redraws.
     */
    public void setItems(ArrayList<TopIconModel> items) {
        items = new ArrayList<>(items);
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Holder that hands its view, binding and view model to the base ItemViewHolder and adds only
     * the click hook.
     */
    static class OrderReparationTopViewHolder extends RecyclerViewAdapter.ItemViewHolder<TopIconModel, OrderReparationTopItemViewModel> {


        public OrderReparationTopViewHolder(View itemView, ViewDataBinding binding,
                                            OrderReparationTopItemViewModel viewModel,
                                            OrderReparationBottomAdapter reparationBottomAdapter) {
            super(itemView, binding, viewModel);
            // Attaches the versionItem click that leads to onClickItem.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.versionItem)
        void onClickItem() {
            // Passes the tapped row's root view to that row's own view model.
            viewModel.onClick(itemView);
        }
    }
}
