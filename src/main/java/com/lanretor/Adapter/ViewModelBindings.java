/*
 * Lets a layout set a recyclerViewViewModel attribute on a RecyclerView, which passes the view to
 * that view model's setupRecyclerView.
 */
package com.lanretor.Adapter;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;

public class ViewModelBindings {

    @SuppressWarnings("unchecked")
    @BindingAdapter("recyclerViewViewModel")
    public static void setRecyclerViewViewModel(RecyclerView recyclerView, RecyclerViewViewModel recyclerViewViewModel) {
        recyclerViewViewModel.setupRecyclerView(recyclerView);
    }
}
