/*
 * Static tab page whose factory passes no arguments and whose view comes straight from one layout,
 * with no binding or state.
 */
package com.lanretor.Fragment.Settings;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretor.R;

/**
 * The General tab of the settings screen.
 */
public class GeneralFragment extends Fragment {

    public static GeneralFragment newInstance() {
        return new GeneralFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container to the fragment manager.
        return inflater.inflate(R.layout.fragment_general, container, false);
    }
}
