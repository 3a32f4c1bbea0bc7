package com.lanretor.Adapter;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

/**
 * Base of the view models that drive a RecyclerView through the recyclerViewViewModel binding
 * attribute. It supplies the adapter and layout manager and carries the layout manager's scroll
 * state across a saved state.
 */
public abstract class RecyclerViewViewModel {

    private RecyclerViewAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    @Nullable
    private Parcelable savedLayoutManagerState;

    public RecyclerViewViewModel(@Nullable RecyclerView.State savedInstanceState) {
        if (savedInstanceState instanceof RecyclerViewViewModelState) {
            savedLayoutManagerState = ((RecyclerViewViewModelState) savedInstanceState).layoutManagerState;
        }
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
        layoutManager = createLayoutManager();
        if (savedLayoutManagerState != null) {
            layoutManager.onRestoreInstanceState(savedLayoutManagerState);
            savedLayoutManagerState = null;
        }
        recyclerView.setAdapter(getAdapter());
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Saved state of a RecyclerViewViewModel: the layout manager's state. Subclasses add their own
     * items and a CREATOR.
     */
    protected static class RecyclerViewViewModelState extends RecyclerView.State implements Parcelable {

        private final Parcelable layoutManagerState;

        public RecyclerViewViewModelState(RecyclerViewViewModel viewModel) {
            layoutManagerState = viewModel.layoutManager != null ? viewModel.layoutManager.onSaveInstanceState() : null;
        }

        public RecyclerViewViewModelState(Parcel in) {
            layoutManagerState = in.readParcelable(RecyclerView.LayoutManager.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(layoutManagerState, flags);
        }
    }
}
