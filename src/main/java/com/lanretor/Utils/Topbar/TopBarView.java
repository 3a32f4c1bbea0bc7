/*
 * Declares one no-argument callback, back, for whatever handles the top bar.
 */
package com.lanretor.Utils.Topbar;

public interface TopBarView {

    void back();
}
