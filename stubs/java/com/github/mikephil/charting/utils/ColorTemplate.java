/*
 * Stand-in for MPAndroidChart's ColorTemplate (com.github.mikephil.charting). The chart library is
 * not served by the Maven registry reachable here, so this small class takes its place. It has the
 * one palette the app picks: a row of soft pastel colours.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    private ColorTemplate() {
    }

    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(190, 230, 160), Color.rgb(255, 245, 150), Color.rgb(255, 205, 150),
            Color.rgb(160, 220, 240), Color.rgb(255, 170, 170)
    };
}
