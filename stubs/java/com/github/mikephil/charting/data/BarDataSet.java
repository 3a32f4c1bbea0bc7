/*
 * Stand-in for MPAndroidChart's BarDataSet (com.github.mikephil.charting). The chart library is
 * not served by the Maven registry reachable here, so this small class takes its place. It keeps
 * the entries, the set's label and the bar colours.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet {

    private final List<BarEntry> entries;
    private final String label;
    private int[] colors = {Color.GRAY};

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<BarEntry>();
        this.label = label;
    }

    public void setColors(int[] colors) {
        this.colors = colors.clone();
    }

    public List<BarEntry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    /** Colour of bar i; the colours repeat when there are fewer colours than bars. */
    public int getColor(int index) {
        return colors[index % colors.length];
    }
}
