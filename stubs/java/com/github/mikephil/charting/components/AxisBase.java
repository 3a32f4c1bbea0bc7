/*
 * Stand-in for MPAndroidChart's axis base (com.github.mikephil.charting). The chart library is not
 * served by the Maven registry reachable here, so this small class takes its place. It keeps what
 * both axes are given: label typeface, grid lines on or off, the axis shown or hidden.
 */
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public abstract class AxisBase {

    private Typeface typeface;
    private boolean drawGridLines = true;
    private boolean enabled = true;

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
