/*
 * Home screen that links to the app's feature screens. ButterKnife binds the navigation drawer and
 * the click handlers after the layout is inflated. Most handlers close the start drawer if it is
 * open and then start one feature activity. Several handlers are bound to two view ids, so two
 * separate controls open the same screen. Back and logout each ask for confirmation in a dialog.
 * Logout clears the stored preferences and returns to the login screen.
 */
package com.lanretor.Activities.Dashboard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretor.Activities.Customers.CustomersActivity;
import com.lanretor.Activities.Engineers.EngineersActivity;
import com.lanretor.Activities.Finance.FinanceActivity;
import com.lanretor.Activities.Login.LoginActivity;
import com.lanretor.Activities.MatirialInword.MatirialInwordActivity;
import com.lanretor.Activities.MatirialsOutword.MatirialOutwordActivity;
import com.lanretor.Activities.OrederAndReapration.OrderAndReparationsActivity;
import com.lanretor.Activities.ReportDashboard.ReportDashboardActivity;
import com.lanretor.Activities.RunningNoteAndImage.RunningNoteImageActivity;
import com.lanretor.Activities.Settings.SettingsActivity;
import com.lanretor.Activities.VehicalMeterReading.VehicalMeterReadingActivity;
import com.lanretor.R;
import com.lanretor.Utils.LanreTorUtils;

public class DashboardActivity extends AppCompatActivity {

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.navigation_view)
    NavigationView navigationView;
    @BindView(R.id.customer)
    LinearLayout customer;
    @BindView(R.id.addRepration)
    LinearLayout addRepration;
    @BindView(R.id.reparation_progressLL)
    LinearLayout reparation_progressLL;
    @BindView(R.id.order_progressLL)
    LinearLayout order_progressLL;
    @BindView(R.id.insertOrderLL)
    LinearLayout insertOrderLL;
    @BindView(R.id.exportXmlLL)
    LinearLayout exportXmlLL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // Must follow setContentView, because binding looks up the views and click targets in the
        // layout that was just inflated.
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only with the drawer closed does it offer to leave the
        // app.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            android.support.v7.app.AlertDialog.Builder builderSingle = new android.support.v7.app.AlertDialog.Builder(this);
            builderSingle.setTitle("Exit");
            builderSingle.setMessage("Are you sure you want to exit?");
            builderSingle.setCancelable(true);
            builderSingle.setPositiveButton(
                    "Yes",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            // "Yes" starts the device home screen instead of finishing. The app
                            // goes to the background, and this activity stays in its task.
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_HOME);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });
            builderSingle.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builderSingle.create().show();
        }
    }

    @OnClick({R.id.carRL, R.id.rl_vehincal})
    public void openCar() {
        // The drawer is closed before launching, so it is not still open when the user comes back
        // to this screen.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }
        startActivity(new Intent(DashboardActivity.this, VehicalMeterReadingActivity.class));
    }

    @OnClick({R.id.customerRL, R.id.rl_customer})
    public void openCustomer() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }
        startActivity(new Intent(DashboardActivity.this, CustomersActivity.class));
    }

    @OnClick(R.id.menuRL)
    public void openDrower() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            mDrawerLayout.openDrawer(navigationView);
        }
    }

    @OnClick({R.id.enginnerRL, R.id.rl_enginner})
    public void openEnginner() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }
        startActivity(new Intent(DashboardActivity.this, EngineersActivity.class));
    }

    @OnClick({R.id.financeRL, R.id.rl_finances})
    public void openFinances() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }
        startActivity(new Intent(DashboardActivity.this, FinanceActivity.class));
    }

    @OnClick({R.id.locationRL, R.id.rl_order_reparations})
    public void openOrdersAndReparations() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }
        startActivity(new Intent(DashboardActivity.this, OrderAndReparationsActivity.class));
    }

    @OnClick({R.id.settingRL, R.id.rl_settings})
    public void openSettings() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }
        startActivity(new Intent(DashboardActivity.this, SettingsActivity.class));
    }

    @OnClick({R.id.trackingRL, R.id.rl_tracking})
    public void tracking() {
        // Only shows a toast. It starts no activity and leaves the drawer as it is.
        Toast.makeText(this, "Tracking", Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.reportsRL, R.id.rl_reports})
    public void reports() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }
        startActivity(new Intent(DashboardActivity.this, ReportDashboardActivity.class));
    }

    @OnClick({R.id.noteRL, R.id.rl_note})
    public void notes() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }
        startActivity(new Intent(DashboardActivity.this, RunningNoteImageActivity.class));
    }

    @OnClick({R.id.matiralsInwordRL, R.id.rl_matirials_inword})
    public void matirialInword() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }
        startActivity(new Intent(DashboardActivity.this, MatirialInwordActivity.class));
    }

    @OnClick({R.id.matiralsOutwordRL, R.id.rl_matirials_outwords})
    public void matirialOutword() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }
        startActivity(new Intent(DashboardActivity.this, MatirialOutwordActivity.class));
    }

    @OnClick(R.id.reparation_progressLL)
    public void orderReparaions() {
        startActivity(new Intent(DashboardActivity.this, OrderAndReparationsActivity.class));
    }

    @OnClick({R.id.rl_logout, R.id.logoutRL})
    public void logout() {
        // The drawer is closed before the confirmation dialog appears over the screen.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Logout");
        builder.setMessage("Are you sure you want to logout?");
        builder.setCancelable(true);
        builder.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Saved preferences are cleared through LanreTorUtils before the login
                        // screen opens.
                        LanreTorUtils.getInstance().delPrefences(DashboardActivity.this);

                        startActivity(new Intent(DashboardActivity.this, LoginActivity.class));
                        // Finishing removes the dashboard from the back stack, so Back from login
                        // does not return to it.
                        finish();
                    }
                });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    @OnClick(R.id.customer)
    public void Engineers() {
        startActivity(new Intent(DashboardActivity.this, EngineersActivity.class));
    }

    @OnClick(R.id.addRepration)
    public void VehicalMeterReading() {
        startActivity(new Intent(DashboardActivity.this, VehicalMeterReadingActivity.class));
    }

    @OnClick(R.id.order_progressLL)
    public void Customer() {
        startActivity(new Intent(DashboardActivity.this, CustomersActivity.class));
    }

    @OnClick(R.id.insertOrderLL)
    public void MeterialInword() {
        startActivity(new Intent(DashboardActivity.this, MatirialInwordActivity.class));
    }

    @OnClick(R.id.exportXmlLL)
    public void MaterialOutward() {
        startActivity(new Intent(DashboardActivity.this, MatirialOutwordActivity.class));
    }
}
