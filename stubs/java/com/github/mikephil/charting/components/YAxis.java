/*
 * Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting). The chart library is not
 * served by the Maven registry reachable here, so this small class takes its place. It adds the
 * number of value labels and the room kept above the top bar, in percent of the highest value.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private int labelCount = 6;
    private float spaceTop = 10f;

    public void setLabelCount(int count, boolean force) {
        this.labelCount = count;
    }

    public void setSpaceTop(float percent) {
        this.spaceTop = percent;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public float getSpaceTop() {
        return spaceTop;
    }
}
