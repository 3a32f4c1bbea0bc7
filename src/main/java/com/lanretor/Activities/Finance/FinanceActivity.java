/*
 * Shows yearly earnings. On start it sends a gross revenue request, and once the FinanceNetGross
 * reply is stored it sends a bar entries request. The Finance reply to that request builds the
 * view model and the bar chart. A year chosen in a year-only picker is written into yearTV, and
 * update sends that year's bar entries request, whose reply takes the same Finance path. The
 * stored financeNetGross is shared state that every Finance reply needs; without it the error
 * toast shows instead of a chart.
 */
package com.lanretor.Activities.Finance;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.lanretor.Activities.Finance.View.FinanceView;
import com.lanretor.Activities.Finance.ViewModel.FinanceViewModel;
import com.lanretor.Interface.ResultCallback;
import com.lanretor.Model.Finance.Finance;
import com.lanretor.Model.Finance.FinanceNetGross;
import com.lanretor.R;
import com.lanretor.Retrofit.APIRepository;
import com.lanretor.Utils.Constant;
import com.lanretor.Utils.LanreTorUtils;
import com.lanretor.Utils.Topbar.TopBarView;
import com.lanretor.Utils.Topbar.TopBarViewModel;
import com.lanretor.databinding.ActivityFinanceBinding;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

public class FinanceActivity extends AppCompatActivity implements FinanceView, ResultCallback,TopBarView {

    private ActivityFinanceBinding binding;
    protected Typeface typeface;
    private FinanceViewModel financeViewModel;
    private String token ;
    private FinanceNetGross financeNetGross;
    private APIRepository apiRepository;
    private Finance finance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_finance);
        apiRepository = APIRepository.getApiRepository();
        token = LanreTorUtils.getInstance().getFromSharedPreference(FinanceActivity.this,Constant.TOKEN);
        // First link of the chain; the bar entries are requested only from onResultCallBack after
        // this reply arrives.
        apiRepository.getGrossRevenue(token,this,this);
        binding.setView(this);
        binding.topbar.setView(this);
        binding.topbar.setViewModel(new TopBarViewModel("Finance"));

    }

    @Override
    public void onResultCallBack(Object response) {
        if (response!=null){
            if (response instanceof FinanceNetGross) {
                // Kept for the Finance branch, which cannot build the view model without it.
                financeNetGross = (FinanceNetGross) response;
                apiRepository.getBarEntries(token,this,this);
            }else if (response instanceof Finance) {
                finance = (Finance) response;
                String mesage = "";
                // Only a "200" status, with financeNetGross loaded and non-null data, builds the
                // view model and chart. Every other path ends in the error toast.
                if (!finance.getStatusCode().equals("200")) {
                    mesage = finance.getMessage();
                }else {
                    if(financeNetGross != null) {
                        if (finance.getData() != null) {
                            // The view model is built from both replies, and the chart takes its
                            // entries and labels from it.
                            financeViewModel = new FinanceViewModel(this, financeNetGross, finance);
                            binding.setViewModel(financeViewModel);
                            setGraph(financeViewModel.getEnries(), financeViewModel.getLables());
                            return;
                        } else {
                            mesage = "No Data Available";
                        }
                    }else {
                        // Appending "" turns a null message into the text "null" rather than
                        // passing null to the toast.
                        mesage = finance.getMessage()+"";
                    }
                }
                    Toasty.error(this,mesage,Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResultCallBack(Object response, int status) {

    }

    @Override
    public void onErrorResultCallBack(Object error) {

    }

    @Override
    public void selectYear() {
        // Only the chosen year is used: it is written as text into yearTV for update() to read,
        // and nothing is requested here; the picker offers 2015 to 2018 with 2018 preselected and
        // shows no months.
        new MonthPickerDialog.Builder(FinanceActivity.this, new MonthPickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(int selectedMonth, int selectedYear) {
                    binding.yearTV.setText(String.valueOf(selectedYear));
                }
            },1,2)
            .setActivatedMonth(6)
            .setMinYear(2015)
            .showYearOnly()
            .setActivatedYear(2018)
            .setMaxYear(2018)
            .setMinMonth(0)
            .setTitle("Select year")
            .setMonthRange(0, 11)
            .setOnMonthChangedListener(new MonthPickerDialog.OnMonthChangedListener() {
                @Override
                public void onMonthChanged(int selectedMonth) {

                }
            })
            .build()
            .show();
    }

    @Override
    public void update() {
        // Stops an update before any year has been picked, since yearTV holds the year sent to the
        // server.
        if(binding.yearTV.getText().equals("")){
            Toasty.warning(this,"Please select year first",Toast.LENGTH_SHORT).show();
            return;
        }
        // The reply is a Finance, so it rebuilds the view model and chart with the financeNetGross
        // held from start-up.
        apiRepository.getBarEntriesByYear(token,binding.yearTV.getText().toString(),this,this);
    }

    @Override
    public void back() {

        onBackPressed();
    }

    /**
     * Draws the bars under the label "Earning"; the labels are passed to BarData as x values next
     * to the entries, so the two lists are expected to line up by index.
     */
    private void setGraph(ArrayList<BarEntry> enries, ArrayList<String> lables) {
        BarDataSet dataSet = new BarDataSet(enries, "Earning");
        dataSet.setColors(ColorTemplate.VORDIPLOM_COLORS);

        BarData barData = new BarData(lables, dataSet);
        barData.setValueTypeface(typeface);
        barData.setValueTextColor(Color.BLACK);

        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(typeface);
        xAxis.setDrawGridLines(false);

        YAxis leftAxis = binding.chart.getAxisLeft();
        leftAxis.setTypeface(typeface);
        // Asks for about five labels without forcing exactly five, and leaves 15 percent headroom
        // above the highest value.
        leftAxis.setLabelCount(5, false);
        leftAxis.setSpaceTop(15f);

        YAxis rightAxis = binding.chart.getAxisRight();
        rightAxis.setTypeface(typeface);
        rightAxis.setLabelCount(5, false);
        rightAxis.setSpaceTop(15f);

        // Bars grow upward over 700 milliseconds, and the empty description removes the default
        // description text.
        binding.chart.animateY(700);
        binding.chart.setDescription("");
        binding.chart.setDrawBarShadow(false);
        binding.chart.setDrawValueAboveBar(false);
        binding.chart.setPinchZoom(false);
        binding.chart.setDrawGridBackground(true);
        binding.chart.setScaleEnabled(true);
        binding.chart.setGridBackgroundColor(getResources().getColor(R.color.white));

        // The right axis is styled above but then hidden, so only the left axis labels show.
        binding.chart.getAxisRight().setEnabled(false);

        binding.chart.setData(barData);

    }
}
