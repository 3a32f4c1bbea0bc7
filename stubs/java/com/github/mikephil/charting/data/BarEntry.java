/*
 * Stand-in for MPAndroidChart's BarEntry (com.github.mikephil.charting). The chart library is not
 * served by the Maven registry reachable here, so this small class takes its place. One bar: its
 * value and the index of the x label it stands at.
 */
package com.github.mikephil.charting.data;

public class BarEntry {

    private final float val;
    private final int xIndex;

    public BarEntry(float val, int xIndex) {
        this.val = val;
        this.xIndex = xIndex;
    }

    public float getVal() {
        return val;
    }

    public int getXIndex() {
        return xIndex;
    }
}
