/*
 * Base adapter that keeps rows in its own items list. It binds each row by handing the item to the
 * holder's view model and then flushing pending bindings. Subclasses fill items and create
 * holders, and each holder keeps one view model that is reused for every item it shows.
 */
package com.lanretor.Adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;

public abstract class RecyclerViewAdapter<ITEM_T, VIEW_MODEL_T extends ItemViewModel<ITEM_T>> extends RecyclerView.Adapter<RecyclerViewAdapter.ItemViewHolder<ITEM_T, VIEW_MODEL_T>> {

    protected final ArrayList<ITEM_T> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerViewAdapter.ItemViewHolder<ITEM_T, VIEW_MODEL_T> holder,int position) {
        holder.bind(items.get(position));
    }

    public static class ItemViewHolder<T, VT extends ItemViewModel<T>> extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;
        protected final VT viewModel;

        public ItemViewHolder(View view, ViewDataBinding binding,final VT viewModel) {
            super(view);
            this.binding = binding;
            this.viewModel = viewModel;
        }

        void bind(T item) {
            viewModel.setItem(item);
            // Applies the view model's changes now instead of on the next frame, so a reused row
            // never shows its previous item.
            binding.executePendingBindings();
        }
    }
}
