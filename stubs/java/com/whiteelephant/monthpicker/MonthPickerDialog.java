/*
 * Stand-in for the month picker library (com.whiteelephant.monthpicker). The library is not served
 * by the Maven registry reachable here, so this small dialog takes its place. It is a real
 * AlertDialog with a year NumberPicker (the years the builder allows) and a month NumberPicker
 * (hidden in year-only mode); OK hands the picked month (0 = January) and year to the listener.
 */
package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;

/**
 * build() hands the Builder to the private constructor, which reads its ranges and activated
 * values into two NumberPickers that do not wrap around. The month wheel shows the default
 * locale's short month names for minMonth to maxMonth only, and Cancel just cancels the dialog.
 */
public class MonthPickerDialog extends AlertDialog {

    public interface OnDateSetListener {
        void onDateSet(int selectedMonth, int selectedYear);
    }

    public interface OnMonthChangedListener {
        void onMonthChanged(int selectedMonth);
    }

    private final NumberPicker monthPicker;
    private final NumberPicker yearPicker;

    private MonthPickerDialog(final Builder builder) {
        super(builder.context);
        if (builder.title != null) {
            setTitle(builder.title);
        }

        yearPicker = new NumberPicker(builder.context);
        yearPicker.setMinValue(builder.minYear);
        yearPicker.setMaxValue(builder.maxYear);
        yearPicker.setWrapSelectorWheel(false);
        yearPicker.setValue(builder.activatedYear);

        monthPicker = new NumberPicker(builder.context);
        String[] names = new DateFormatSymbols().getShortMonths();
        monthPicker.setMinValue(builder.minMonth);
        monthPicker.setMaxValue(builder.maxMonth);
        monthPicker.setDisplayedValues(Arrays.copyOfRange(names, builder.minMonth, builder.maxMonth + 1));
        monthPicker.setWrapSelectorWheel(false);
        monthPicker.setValue(builder.activatedMonth);
        if (builder.onMonthChangedListener != null) {
            monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    builder.onMonthChangedListener.onMonthChanged(newVal);
                }
            });
        }
        if (builder.yearOnly) {
            monthPicker.setVisibility(View.GONE);
        }

        LinearLayout layout = new LinearLayout(builder.context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.addView(monthPicker);
        layout.addView(yearPicker);
        setView(layout);

        setButton(BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (builder.onDateSetListener != null) {
                    builder.onDateSetListener.onDateSet(monthPicker.getValue(), yearPicker.getValue());
                }
            }
        });
        setButton(BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
    }

    public NumberPicker getYearPicker() {
        return yearPicker;
    }

    public static class Builder {

        private final Context context;
        private final OnDateSetListener onDateSetListener;
        private OnMonthChangedListener onMonthChangedListener;
        private int activatedYear;
        private int activatedMonth;
        private int minYear = 1900;
        private int maxYear = 2100;
        private int minMonth = 0;
        private int maxMonth = 11;
        private boolean yearOnly;
        private String title;

        public Builder(Context context, OnDateSetListener onDateSetListener, int activatedYear, int activatedMonth) {
            this.context = context;
            this.onDateSetListener = onDateSetListener;
            this.activatedYear = activatedYear;
            this.activatedMonth = activatedMonth;
        }

        public Builder setActivatedMonth(int month) {
            this.activatedMonth = month;
            return this;
        }

        public Builder setActivatedYear(int year) {
            this.activatedYear = year;
            return this;
        }

        public Builder setMinYear(int year) {
            this.minYear = year;
            return this;
        }

        public Builder setMaxYear(int year) {
            this.maxYear = year;
            return this;
        }

        public Builder setMinMonth(int month) {
            this.minMonth = month;
            return this;
        }

        public Builder setMonthRange(int minMonth, int maxMonth) {
            this.minMonth = minMonth;
            this.maxMonth = maxMonth;
            return this;
        }

        public Builder showYearOnly() {
            this.yearOnly = true;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setOnMonthChangedListener(OnMonthChangedListener listener) {
            this.onMonthChangedListener = listener;
            return this;
        }

        public MonthPickerDialog build() {
            return new MonthPickerDialog(this);
        }
    }
}
