/*
 * Binds DashboardActivity's layout to its fields and click handlers, and later removes that
 * wiring. The constructor looks up views by resource id and writes eight of them into the
 * activity's fields. It also attaches a debouncing click listener to each of 31 views, so that a
 * tap calls one of the activity's no-argument methods. Every clicked view is kept in a field here
 * because unbind needs it to remove the listener. Construction must happen on the UI thread after
 * the activity's content view is set, and unbind may run only once per binding.
 */
package com.lanretor.Activities.Dashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretor.R;

/**
 * Holds the activity being bound plus one reference per clickable view. The activity fields and
 * methods it touches must be reachable from this package, since it assigns and calls them
 * directly.
 */
public class DashboardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind sets it to null and uses that null to reject a
   * second call.
   */
  private DashboardActivity target;

  /**
   * Each ...ClickView field keeps the view whose listener was set in the constructor. They exist
   * so unbind can detach those listeners, and nothing else here reads them.
   */
  private View reparationProgressLLClickView;

  private View orderProgressLLClickView;

  private View customerClickView;

  private View addReprationClickView;

  private View insertOrderLLClickView;

  private View exportXmlLLClickView;

  private View menuRLClickView;

  private View locationRLClickView;

  private View rlOrderReparationsClickView;

  private View customerRLClickView;

  private View rlCustomerClickView;

  private View enginnerRLClickView;

  private View rlEnginnerClickView;

  private View financeRLClickView;

  private View rlFinancesClickView;

  private View carRLClickView;

  private View rlVehincalClickView;

  private View matiralsInwordRLClickView;

  private View rlMatirialsInwordClickView;

  private View matiralsOutwordRLClickView;

  private View rlMatirialsOutwordsClickView;

  private View reportsRLClickView;

  private View rlReportsClickView;

  private View noteRLClickView;

  private View rlNoteClickView;

  private View trackingRLClickView;

  private View rlTrackingClickView;

  private View settingRLClickView;

  private View rlSettingsClickView;

  private View rlLogoutClickView;

  private View logoutRLClickView;

  @UiThread
  public DashboardActivity_ViewBinding(DashboardActivity target) {
    // Uses the window's decor view as the search root, so any view inside the activity's window
    // can be found. Calling this before the content view is inflated makes the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an id is absent from source, or a field's view has the wrong
   * class, ButterKnife throws IllegalStateException using the description string, which names the
   * field or method. A layout that drops one of these ids therefore fails here instead of leaving
   * a null field.
   */
  @UiThread
  public DashboardActivity_ViewBinding(final DashboardActivity target, View source) {
    this.target = target;

    // Scratch reference reused by every block: find a view, optionally cast it into a field, save
    // it for unbind, then attach its listener.
    View view;
    // The drawer and navigation view are only stored on the activity and get no listener, so
    // unbind just clears these two fields.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    // Six views are both a field and a click target. findRequiredView returns a plain View for the
    // listener, and castView checks that it is a LinearLayout before it is stored. For example,
    // reparation_progressLL is kept as a field and its clicks call orderReparaions.
    view = Utils.findRequiredView(source, R.id.reparation_progressLL, "field 'reparation_progressLL' and method 'orderReparaions'");
    target.reparation_progressLL = Utils.castView(view, R.id.reparation_progressLL, "field 'reparation_progressLL'", LinearLayout.class);
    // Saved before the listener is attached, so unbind removes the listener from exactly this
    // view.
    reparationProgressLLClickView = view;
    // The anonymous listener captures target, which is why the parameter is final, and the view
    // keeps the activity reachable until unbind replaces the listener with null.
    // DebouncingOnClickListener drops further clicks, on this or any other debounced view, until
    // the main thread has finished with the current one, so a quick double tap runs the method
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderReparaions();
      }
    });
    // The method a view calls comes from this binding, not from the field name. Here
    // order_progressLL calls Customer, customer calls Engineers, addRepration calls
    // VehicalMeterReading, insertOrderLL calls MeterialInword and exportXmlLL calls
    // MaterialOutward.
    view = Utils.findRequiredView(source, R.id.order_progressLL, "field 'order_progressLL' and method 'Customer'");
    target.order_progressLL = Utils.castView(view, R.id.order_progressLL, "field 'order_progressLL'", LinearLayout.class);
    orderProgressLLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Customer();
      }
    });
    view = Utils.findRequiredView(source, R.id.customer, "field 'customer' and method 'Engineers'");
    target.customer = Utils.castView(view, R.id.customer, "field 'customer'", LinearLayout.class);
    customerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Engineers();
      }
    });
    view = Utils.findRequiredView(source, R.id.addRepration, "field 'addRepration' and method 'VehicalMeterReading'");
    target.addRepration = Utils.castView(view, R.id.addRepration, "field 'addRepration'", LinearLayout.class);
    addReprationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.VehicalMeterReading();
      }
    });
    view = Utils.findRequiredView(source, R.id.insertOrderLL, "field 'insertOrderLL' and method 'MeterialInword'");
    target.insertOrderLL = Utils.castView(view, R.id.insertOrderLL, "field 'insertOrderLL'", LinearLayout.class);
    insertOrderLLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.MeterialInword();
      }
    });
    view = Utils.findRequiredView(source, R.id.exportXmlLL, "field 'exportXmlLL' and method 'MaterialOutward'");
    target.exportXmlLL = Utils.castView(view, R.id.exportXmlLL, "field 'exportXmlLL'", LinearLayout.class);
    exportXmlLLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.MaterialOutward();
      }
    });
    // From here on the views are click targets only. The activity gets no field for them, so
    // nothing is cast and any view type is accepted.
    view = Utils.findRequiredView(source, R.id.menuRL, "method 'openDrower'");
    menuRLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openDrower();
      }
    });
    // Most drawer actions are reachable from two ids, one ...RL and one rl_..., and both listeners
    // call the same activity method. Only menuRL, which calls openDrower, has no twin.
    view = Utils.findRequiredView(source, R.id.locationRL, "method 'openOrdersAndReparations'");
    locationRLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openOrdersAndReparations();
      }
    });
    // This twin of locationRL triggers the same openOrdersAndReparations call, so a change to that
    // method affects both entries.
    view = Utils.findRequiredView(source, R.id.rl_order_reparations, "method 'openOrdersAndReparations'");
    rlOrderReparationsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openOrdersAndReparations();
      }
    });
    view = Utils.findRequiredView(source, R.id.customerRL, "method 'openCustomer'");
    customerRLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openCustomer();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_customer, "method 'openCustomer'");
    rlCustomerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openCustomer();
      }
    });
    view = Utils.findRequiredView(source, R.id.enginnerRL, "method 'openEnginner'");
    enginnerRLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openEnginner();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_enginner, "method 'openEnginner'");
    rlEnginnerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openEnginner();
      }
    });
    view = Utils.findRequiredView(source, R.id.financeRL, "method 'openFinances'");
    financeRLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openFinances();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_finances, "method 'openFinances'");
    rlFinancesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openFinances();
      }
    });
    view = Utils.findRequiredView(source, R.id.carRL, "method 'openCar'");
    carRLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openCar();
      }
    });
    // carRL and rl_vehincal both call openCar even though their ids are named differently.
    view = Utils.findRequiredView(source, R.id.rl_vehincal, "method 'openCar'");
    rlVehincalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openCar();
      }
    });
    view = Utils.findRequiredView(source, R.id.matiralsInwordRL, "method 'matirialInword'");
    matiralsInwordRLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.matirialInword();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_matirials_inword, "method 'matirialInword'");
    rlMatirialsInwordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.matirialInword();
      }
    });
    view = Utils.findRequiredView(source, R.id.matiralsOutwordRL, "method 'matirialOutword'");
    matiralsOutwordRLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.matirialOutword();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_matirials_outwords, "method 'matirialOutword'");
    rlMatirialsOutwordsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.matirialOutword();
      }
    });
    view = Utils.findRequiredView(source, R.id.reportsRL, "method 'reports'");
    reportsRLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reports();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_reports, "method 'reports'");
    rlReportsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reports();
      }
    });
    view = Utils.findRequiredView(source, R.id.noteRL, "method 'notes'");
    noteRLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.notes();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_note, "method 'notes'");
    rlNoteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.notes();
      }
    });
    view = Utils.findRequiredView(source, R.id.trackingRL, "method 'tracking'");
    trackingRLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tracking();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tracking, "method 'tracking'");
    rlTrackingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tracking();
      }
    });
    view = Utils.findRequiredView(source, R.id.settingRL, "method 'openSettings'");
    settingRLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_settings, "method 'openSettings'");
    rlSettingsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openSettings();
      }
    });
    // The logout pair is bound rl_ first and ...RL second, the reverse of the other pairs. The
    // order has no effect because each listener is independent.
    view = Utils.findRequiredView(source, R.id.rl_logout, "method 'logout'");
    rlLogoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logout();
      }
    });
    view = Utils.findRequiredView(source, R.id.logoutRL, "method 'logout'");
    logoutRLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardActivity target = this.target;
    // Guards against a double unbind. The second call sees the null left by the first and throws,
    // instead of calling setOnClickListener on click view fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step threw, a repeat call would still be
    // rejected rather than half repeating the teardown.
    this.target = null;

    // Clears only the eight fields the constructor assigned on the activity. The views themselves
    // stay in the layout.
    target.mDrawerLayout = null;
    target.navigationView = null;
    target.reparation_progressLL = null;
    target.order_progressLL = null;
    target.customer = null;
    target.addRepration = null;
    target.insertOrderLL = null;
    target.exportXmlLL = null;

    // Setting each listener to null drops the anonymous class and the activity it captured, so a
    // view that outlives the activity does not keep it reachable. The field here is cleared too,
    // in case this binding object is itself retained.
    reparationProgressLLClickView.setOnClickListener(null);
    reparationProgressLLClickView = null;
    orderProgressLLClickView.setOnClickListener(null);
    orderProgressLLClickView = null;
    customerClickView.setOnClickListener(null);
    customerClickView = null;
    addReprationClickView.setOnClickListener(null);
    addReprationClickView = null;
    insertOrderLLClickView.setOnClickListener(null);
    insertOrderLLClickView = null;
    exportXmlLLClickView.setOnClickListener(null);
    exportXmlLLClickView = null;
    menuRLClickView.setOnClickListener(null);
    menuRLClickView = null;
    locationRLClickView.setOnClickListener(null);
    locationRLClickView = null;
    rlOrderReparationsClickView.setOnClickListener(null);
    rlOrderReparationsClickView = null;
    customerRLClickView.setOnClickListener(null);
    customerRLClickView = null;
    rlCustomerClickView.setOnClickListener(null);
    rlCustomerClickView = null;
    enginnerRLClickView.setOnClickListener(null);
    enginnerRLClickView = null;
    rlEnginnerClickView.setOnClickListener(null);
    rlEnginnerClickView = null;
    financeRLClickView.setOnClickListener(null);
    financeRLClickView = null;
    rlFinancesClickView.setOnClickListener(null);
    rlFinancesClickView = null;
    carRLClickView.setOnClickListener(null);
    carRLClickView = null;
    rlVehincalClickView.setOnClickListener(null);
    rlVehincalClickView = null;
    matiralsInwordRLClickView.setOnClickListener(null);
    matiralsInwordRLClickView = null;
    rlMatirialsInwordClickView.setOnClickListener(null);
    rlMatirialsInwordClickView = null;
    matiralsOutwordRLClickView.setOnClickListener(null);
    matiralsOutwordRLClickView = null;
    rlMatirialsOutwordsClickView.setOnClickListener(null);
    rlMatirialsOutwordsClickView = null;
    reportsRLClickView.setOnClickListener(null);
    reportsRLClickView = null;
    rlReportsClickView.setOnClickListener(null);
    rlReportsClickView = null;
    noteRLClickView.setOnClickListener(null);
    noteRLClickView = null;
    rlNoteClickView.setOnClickListener(null);
    rlNoteClickView = null;
    trackingRLClickView.setOnClickListener(null);
    trackingRLClickView = null;
    rlTrackingClickView.setOnClickListener(null);
    rlTrackingClickView = null;
    settingRLClickView.setOnClickListener(null);
    settingRLClickView = null;
    rlSettingsClickView.setOnClickListener(null);
    rlSettingsClickView = null;
    rlLogoutClickView.setOnClickListener(null);
    rlLogoutClickView = null;
    // Once the last listener is gone, this binding holds no view or activity references, and no
    // click on any of the 31 views reaches the activity.
    logoutRLClickView.setOnClickListener(null);
    logoutRLClickView = null;
  }
}
