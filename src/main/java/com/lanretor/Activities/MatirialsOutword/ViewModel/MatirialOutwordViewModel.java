/*
 * RecyclerViewViewModel subclass for the material outward list, also Serializable, that supplies
 * the base class's adapter and layout manager hooks.
 */
package com.lanretor.Activities.MatirialsOutword.ViewModel;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.lanretor.Adapter.RecyclerViewAdapter;
import com.lanretor.Adapter.RecyclerViewViewModel;

import java.io.Serializable;

public class MatirialOutwordViewModel extends RecyclerViewViewModel implements Serializable {
    /**
     * The saved RecyclerView state may be null and is handed unchanged to the base class.
     */
    public MatirialOutwordViewModel(@Nullable RecyclerView.State savedState) {
        super(savedState);
    }

    @Override
    protected RecyclerViewAdapter createAdapter() {
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return null;
    }
}
