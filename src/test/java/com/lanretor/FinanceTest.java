/*
 * Checks the finance screen against orders posted to the server the tests call. Each test posts
 * orders, sums what the server then lists with expected, opens the screen through the dashboard's
 * tile, and compares the gross revenue text and the twelve monthly bars with those sums. The
 * second test also drives the year picker and the update button. Their answers arrive
 * asynchronously, so each check first waits on the chart or the latest toast.
 */
package com.lanretor;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.google.gson.JsonObject;
import com.lanretor.Activities.Dashboard.DashboardActivity;
import com.lanretor.Activities.Finance.FinanceActivity;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class FinanceTest extends AppTestBase {

    /** Stores an order opened at the given date, as a client of the stand-in. */
    private static void order(String opened, String price) throws IOException {
        call("POST", "api/order/order", "nominativo", "Finance test", "prezzo", price, "dataApertura", opened);
    }

    /** The revenue and each month's bar of one year, summed from the orders the stand-in lists. */
    private static double[] expected(String year) throws IOException {
        // Slots 0 to 11 hold the chosen year's months, January first. Slot 12 totals every listed
        // order of any year, and the first test compares it with the gross revenue text.
        double[] sums = new double[13];
        for (JsonObject order : records("api/order/orders")) {
            double price = Double.parseDouble(order.get("Prezzo").getAsString());
            String opened = order.get("dataApertura").getAsString();
            sums[12] += price;
            if (opened.startsWith(year + "-")) {
                // The month is read from characters 5 and 6 of the opening date. For example,
                // "2016-04-05 10:00:00" gives "04", so its price is added to slot 3.
                sums[Integer.parseInt(opened.substring(5, 7)) - 1] += price;
            }
        }
        return sums;
    }

    private static FinanceActivity openFromDashboard() throws Exception {
        saveToken();
        DashboardActivity dashboard = start(DashboardActivity.class);
        click(dashboard.findViewById(R.id.financeRL));
        // The finance screen is built from the intent the dashboard tile started, so it gets
        // whatever that click put into it.
        return Robolectric.buildActivity(FinanceActivity.class, nextStarted(dashboard)).setup().get();
    }

    private static void assertBars(double[] sums, BarData data) {
        List<Float> bars = new ArrayList<>();
        for (BarEntry entry : data.getDataSet().getEntries()) {
            // Entries must carry x indices 0, 1, 2 and so on in order, so a missing or shuffled
            // month fails here rather than being compared with the wrong sum.
            assertEquals(bars.size(), entry.getXIndex());
            bars.add(entry.getVal());
        }
        assertEquals(12, bars.size());
        for (int month = 0; month < 12; month++) {
            assertEquals(sums[month], bars.get(month), 0.001);
        }
        assertEquals("Jan", data.getXVals().get(0));
        assertEquals("Dec", data.getXVals().get(11));
    }

    @Test
    public void opensWithGrossRevenueAndThisYearsMonthlyBars() throws Exception {
        // The current year is used because the screen must open on this year's bars without any
        // year being picked.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        order(year + "-01-10 09:00:00", "120.50");
        order(year + "-03-22 17:30:00", "80");
        double[] sums = expected(year);

        FinanceActivity finance = openFromDashboard();
        BarChart chart = finance.findViewById(R.id.chart);
        waitUntil(() -> chart.getData() != null);
        assertEquals("Finance", ((TextView) finance.findViewById(R.id.titleTV)).getText().toString());
        // The total is shown with two decimals in US format, so 200.5 must read "200.50". It
        // includes orders that earlier tests left on the server.
        assertEquals(String.format(Locale.US, "%.2f", sums[12]),
                ((TextView) finance.findViewById(R.id.grossRevenueTV)).getText().toString());
        assertBars(sums, chart.getData());
        assertEquals("Earning", chart.getData().getDataSet().getLabel());
    }

    private static void pickYear(FinanceActivity finance, int year) {
        TextView yearTV = finance.findViewById(R.id.yearTV);
        ((View) yearTV.getParent()).performClick();
        MonthPickerDialog picker = (MonthPickerDialog) ShadowDialog.getLatestDialog();
        // The picker offers only 2015 through 2018, so the years this test picks lie in that
        // range.
        assertEquals(2015, picker.getYearPicker().getMinValue());
        assertEquals(2018, picker.getYearPicker().getMaxValue());
        picker.getYearPicker().setValue(year);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(String.valueOf(year), yearTV.getText().toString());
    }

    @Test
    public void updateWarnsWithoutYearRedrawsAPickedYearAndShowsTheMessageForAnEmptyYear() throws Exception {
        order("2016-04-05 10:00:00", "300");
        order("2016-09-18 12:00:00", "45.25");
        double[] sums = expected("2016");
        // This is the server's answer text for a year with no orders, so the later toast can be
        // compared with it exactly. This relies on no order being stored in 2015.
        String emptyYear = call("GET", "api/finance/finance", "year", "2015").get("message").getAsString();

        FinanceActivity finance = openFromDashboard();
        BarChart chart = finance.findViewById(R.id.chart);
        // The update control is found by position, as the second child of rl2.
        View update = ((android.view.ViewGroup) finance.findViewById(R.id.rl2)).getChildAt(1);
        // On opening, the current year may have no orders, which gives a toast instead of chart
        // data, so either outcome ends the wait.
        waitUntil(() -> ShadowToast.shownToastCount() > 0 || chart.getData() != null);

        ShadowToast.reset();
        // No year has been picked yet, so update only warns.
        click(update);
        assertEquals("Please select year first", ShadowToast.getTextOfLatestToast());

        pickYear(finance, 2016);
        update.performClick();
        // The chart already holds bars from opening, so the wait looks for April's bar (slot 3) to
        // equal the 2016 sum before all months are compared.
        waitUntil(() -> chart.getData() != null && chart.getData().getDataSet().getEntries().get(3).getVal() == (float) sums[3]);
        assertBars(sums, chart.getData());

        pickYear(finance, 2015);
        ShadowToast.reset();
        update.performClick();
        waitUntil(() -> emptyYear.equals(ShadowToast.getTextOfLatestToast()));
        // An empty year leaves the chart as it was, still showing 2016's bars.
        assertBars(sums, chart.getData());
    }
}
