/*
 * Builds the chart input once, in the constructor. The gross revenue goes into an observable
 * field, and each monthly entry adds one bar and one label at the same index.
 */
package com.lanretor.Activities.Finance.ViewModel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.github.mikephil.charting.data.BarEntry;
import com.lanretor.Model.Finance.Finance;
import com.lanretor.Model.Finance.FinanceData;
import com.lanretor.Model.Finance.FinanceNetGross;

import java.util.ArrayList;
import java.util.List;

/**
 * The finance screen's figures: the gross revenue text and, from the monthly entries, one bar per
 * month with its label (bar i is labelled by label i).
 */
public class FinanceViewModel extends BaseObservable {

    public final ObservableField<String> getGrossRevenue;
    private final ArrayList<BarEntry> enries = new ArrayList<>();
    private final ArrayList<String> lables = new ArrayList<>();

    public FinanceViewModel(Context context, FinanceNetGross financeNetGross, Finance finance) {
        // A reply without data leaves the field holding null.
        getGrossRevenue = new ObservableField<>(financeNetGross.getData() != null ? financeNetGross.getData().getGrossRevenue() : null);
        List<FinanceData> data = finance.getData();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                FinanceData month = data.get(i);
                String amount = month.getAmount();
                // Null or empty amounts give a zero bar; any other text must parse as a float or
                // the constructor throws. Example: Jan "1200.5" and Feb "" give bars 1200.5 at x 0
                // and 0 at x 1.
                enries.add(new BarEntry(amount == null || amount.isEmpty() ? 0f : Float.parseFloat(amount), i));
                lables.add(month.getMonth());
            }
        }
    }

    /**
     * Returns the list itself, not a copy.
     */
    public ArrayList<BarEntry> getEnries() {
        return enries;
    }

    public ArrayList<String> getLables() {
        return lables;
    }
}
