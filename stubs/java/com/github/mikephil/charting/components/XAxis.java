/*
 * Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting). The chart library is not
 * served by the Maven registry reachable here, so this small class takes its place. It adds where
 * the x labels sit.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
