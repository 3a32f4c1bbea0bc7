/*
 * Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting). The chart library is not
 * served by the Maven registry reachable here, so this view takes its place. It keeps the data,
 * axes, description and display settings it is given, runs the grow-in animation of animateY,
 * and draws plain bars with their values and x labels.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * Unlike MPAndroidChart, whose chart answers touches with highlighting, dragging and zooming and
 * draws a legend from the data set labels by default, this view handles no touches and draws no
 * legend.
 */
public class BarChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private BarData data;
    private String description = "";
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean drawGridBackground;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private float phaseY = 1f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, getResources().getDisplayMetrics());
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public void setDescription(String description) {
        this.description = description;
        invalidate();
    }

    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
        invalidate();
    }

    public void setDrawValueAboveBar(boolean enabled) {
        this.drawValueAboveBar = enabled;
        invalidate();
    }

    /** This view does not zoom; the setting has no effect. */
    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
        invalidate();
    }

    /** This view does not scale; the setting has no effect. */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setGridBackgroundColor(int color) {
        this.gridBackgroundColor = color;
        invalidate();
    }

    /** Bars grow from the bottom to their height over the given time. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop() + textSize / 2f;
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        paint.setTextSize(textSize);
        float line = textSize * 1.5f;

        // Room for the x labels, the left axis values and the description.
        boolean xLabels = xAxis.isEnabled();
        if (xLabels && xAxis.getPosition() == XAxis.XAxisPosition.TOP) {
            top += line;
        } else if (xLabels) {
            bottom -= line;
        }
        if (description != null && description.length() > 0) {
            bottom -= line;
        }
        if (axisLeft.isEnabled()) {
            left += paint.measureText("00000");
        }
        if (axisRight.isEnabled()) {
            right -= paint.measureText("00000");
        }
        if (right <= left || bottom <= top) {
            return;
        }

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(left, top, right, bottom, paint);
        }

        BarDataSet set = data != null ? data.getDataSet() : null;
        List<BarEntry> entries = set != null ? set.getEntries() : null;
        if (entries == null || entries.isEmpty()) {
            return;
        }

        float max = 0f;
        int slots = data.getXVals().size();
        for (BarEntry entry : entries) {
            max = Math.max(max, entry.getVal());
            slots = Math.max(slots, entry.getXIndex() + 1);
        }
        // Only one value axis gets labels and grid lines here: the left one, unless only the right
        // one is enabled. MPAndroidChart draws every enabled axis, so both sides carry labels when
        // both are on.
        YAxis valueAxis = axisLeft.isEnabled() || !axisRight.isEnabled() ? axisLeft : axisRight;
        float axisMax = max * (1f + valueAxis.getSpaceTop() / 100f);
        if (axisMax <= 0f) {
            axisMax = 1f;
        }
        float height = bottom - top;
        float slot = (right - left) / slots;

        // Value axis labels and horizontal grid lines.
        int count = Math.max(2, valueAxis.getLabelCount());
        for (int i = 0; i < count; i++) {
            float value = axisMax * i / (count - 1);
            float y = bottom - height * i / (count - 1);
            if (valueAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(left, y, right, y, paint);
            }
            paint.setColor(Color.DKGRAY);
            paint.setTypeface(valueAxis.getTypeface());
            String text = String.valueOf(Math.round(value));
            float x = valueAxis == axisLeft ? left - paint.measureText(text) - 4f : right + 4f;
            canvas.drawText(text, x, y + textSize / 3f, paint);
        }

        // A vertical grid line between slots, then the bars and their values.
        if (xAxis.isDrawGridLinesEnabled()) {
            paint.setColor(Color.LTGRAY);
            for (int i = 0; i <= slots; i++) {
                canvas.drawLine(left + slot * i, top, left + slot * i, bottom, paint);
            }
        }
        for (int i = 0; i < entries.size(); i++) {
            BarEntry entry = entries.get(i);
            float slotLeft = left + slot * entry.getXIndex();
            float barLeft = slotLeft + slot * 0.1f;
            float barRight = slotLeft + slot * 0.9f;
            // The value axis here always starts at zero and its top comes only from the largest
            // value, floored at zero. A negative value therefore puts barTop below the plot.
            // MPAndroidChart instead lowers the axis minimum and draws such bars downward from the
            // zero line.
            float barTop = bottom - height * (entry.getVal() / axisMax) * phaseY;
            if (drawBarShadow) {
                paint.setColor(Color.rgb(215, 215, 215));
                canvas.drawRect(barLeft, top, barRight, bottom, paint);
            }
            paint.setColor(set.getColor(i));
            canvas.drawRect(barLeft, barTop, barRight, bottom, paint);

            String value = String.valueOf(entry.getVal());
            paint.setColor(data.getValueTextColor());
            paint.setTypeface(data.getValueTypeface());
            float textY = drawValueAboveBar ? barTop - 4f : barTop + textSize + 4f;
            canvas.drawText(value, slotLeft + (slot - paint.measureText(value)) / 2f, textY, paint);
        }

        // X labels: label i names slot i.
        if (xLabels) {
            paint.setColor(Color.DKGRAY);
            paint.setTypeface(xAxis.getTypeface());
            float y = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? top - textSize / 2f : bottom + textSize * 1.2f;
            List<String> labels = data.getXVals();
            for (int i = 0; i < labels.size(); i++) {
                String label = labels.get(i) != null ? labels.get(i) : "";
                canvas.drawText(label, left + slot * i + (slot - paint.measureText(label)) / 2f, y, paint);
            }
        }

        if (description != null && description.length() > 0) {
            paint.setColor(Color.DKGRAY);
            paint.setTypeface(null);
            canvas.drawText(description, right - paint.measureText(description), getHeight() - getPaddingBottom() - textSize / 2f, paint);
        }
    }
}
