/*
 * Report dashboard with five report cards and a top bar titled "Reports". Clicks in the layout
 * call one of the five selection methods through the bound view. Each method paints the other four
 * cards white and the chosen card in the login button colour, so only one card is highlighted at a
 * time, and then shows a toast naming the report. The top bar's back action closes the screen
 * through onBackPressed.
 */
package com.lanretor.Activities.ReportDashboard;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;

import com.lanretor.Activities.ReportDashboard.View.ReportDashboardView;
import com.lanretor.R;
import com.lanretor.Utils.Topbar.TopBarView;
import com.lanretor.Utils.Topbar.TopBarViewModel;
import com.lanretor.databinding.ActivityReportDashboardBinding;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class ReportDashboardActivity extends AppCompatActivity implements ReportDashboardView ,TopBarView {
    /**
     * Generated data binding for the layout; every card change below goes through it.
     */
    ActivityReportDashboardBinding binding;
    /**
     * List order follows the id order given here, from engineer sales to engineer.
     */
    @BindViews({R.id.engineerSalesCard, R.id.matirialCard, R.id.indoorCard, R.id.outdoorCard, R.id.engineerCard})
    List<CardView> card;
    @BindView(R.id.titleTV)
    TextView titleTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_dashboard);

        binding.setView(this);
        binding.header.setView(this);
        binding.header.setViewModel(new TopBarViewModel("Reports"));


    }

    /**
     * All five selection methods follow one pattern: whiten the other four cards, then highlight
     * the chosen one, so no earlier highlight remains. A new card added to the layout must be
     * whitened in every method.
     */
    @Override
    public void engineerSalesReport() {
        binding.matirialCard.setCardBackgroundColor(getResources().getColor(R.color.white));
        binding.indoorCard.setCardBackgroundColor(getResources().getColor(R.color.white));
        binding.outdoorCard.setCardBackgroundColor(getResources().getColor(R.color.white));
        binding.engineerCard.setCardBackgroundColor(getResources().getColor(R.color.white));
        binding.engineerSalesCard.setCardBackgroundColor(getResources().getColor(R.color.login_button_background));
        Toasty.success(ReportDashboardActivity.this, "Engineer Sales Report", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void engineersReport() {
        binding.engineerSalesCard.setCardBackgroundColor(getResources().getColor(R.color.white));
        binding.matirialCard.setCardBackgroundColor(getResources().getColor(R.color.white));
        binding.indoorCard.setCardBackgroundColor(getResources().getColor(R.color.white));
        binding.outdoorCard.setCardBackgroundColor(getResources().getColor(R.color.white));
        binding.engineerCard.setCardBackgroundColor(getResources().getColor(R.color.login_button_background));
        Toasty.success(ReportDashboardActivity.this, "Engineer's Report", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void indoorReport() {
        binding.engineerSalesCard.setCardBackgroundColor(getResources().getColor(R.color.white));
        binding.matirialCard.setCardBackgroundColor(getResources().getColor(R.color.white));
        binding.outdoorCard.setCardBackgroundColor(getResources().getColor(R.color.white));
        binding.engineerCard.setCardBackgroundColor(getResources().getColor(R.color.white));
        binding.indoorCard.setCardBackgroundColor(getResources().getColor(R.color.login_button_background));
        Toasty.success(ReportDashboardActivity.this, "Indoor Report", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void matirialReport() {
        binding.engineerSalesCard.setCardBackgroundColor(getResources().getColor(R.color.white));
        binding.indoorCard.setCardBackgroundColor(getResources().getColor(R.color.white));
        binding.outdoorCard.setCardBackgroundColor(getResources().getColor(R.color.white));
        binding.engineerCard.setCardBackgroundColor(getResources().getColor(R.color.white));
        binding.matirialCard.setCardBackgroundColor(getResources().getColor(R.color.login_button_background));
        Toasty.success(ReportDashboardActivity.this, "Matirial Report", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void outdoorReport() {
        binding.engineerSalesCard.setCardBackgroundColor(getResources().getColor(R.color.white));
        binding.matirialCard.setCardBackgroundColor(getResources().getColor(R.color.white));
        binding.indoorCard.setCardBackgroundColor(getResources().getColor(R.color.white));
        binding.engineerCard.setCardBackgroundColor(getResources().getColor(R.color.white));
        binding.outdoorCard.setCardBackgroundColor(getResources().getColor(R.color.login_button_background));
        Toasty.success(ReportDashboardActivity.this, "Outdoor Report", Toast.LENGTH_SHORT).show();
    }

    /**
     * Reached from the top bar; closes the screen.
     */
    @Override
    public void back() {
        onBackPressed();
    }
}
