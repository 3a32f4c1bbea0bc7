package com.lanretor.Adapter;

import android.os.Parcel;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

/**
 * Base of the view models that drive a RecyclerView through the recyclerViewViewModel binding
 * attribute. It supplies the adapter and layout manager.
 */
public abstract class RecyclerViewViewModel {

    private RecyclerViewAdapter adapter;

    public RecyclerViewViewModel(@Nullable RecyclerView.State savedInstanceState) {
    }

    /**
     * The adapter given to the RecyclerView. By default it is made once by createAdapter.
     */
    protected RecyclerViewAdapter getAdapter() {
        if (adapter == null) {
            adapter = createAdapter();
        }
        return adapter;
    }

    /**
     * Subclasses that do not override getAdapter make their adapter here; null leaves the
     * RecyclerView without one.
     */
    protected RecyclerViewAdapter createAdapter() {
        return null;
    }

    protected abstract RecyclerView.LayoutManager createLayoutManager();

    public final void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setAdapter(getAdapter());
        recyclerView.setLayoutManager(createLayoutManager());
    }

    /**
     * Saved state of a RecyclerViewViewModel. Subclasses add their own items and a CREATOR.
     */
    protected static class RecyclerViewViewModelState extends RecyclerView.State {

        public RecyclerViewViewModelState(RecyclerViewViewModel viewModel) {
        }

        public RecyclerViewViewModelState(Parcel in) {
        }
    }
}
