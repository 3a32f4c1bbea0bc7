/*
 * Holds a top bar title in an ObservableField, so views bound to it refresh when it is set.
 */
package com.lanretor.Utils.Topbar;

import android.databinding.ObservableField;

public class TopBarViewModel {


    public final ObservableField<String> title;

    public TopBarViewModel(String title) {
        this.title = new ObservableField<>(title);
    }
}
