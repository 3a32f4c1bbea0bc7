/*
 * Fills the dashboard's titleTV and card fields by looking up views by id under a root view. The
 * card list is built in the order engineer sales, material, indoor, outdoor, engineer. unbind
 * clears both fields and lets each binder be cleared only once.
 */
package com.lanretor.Activities.ReportDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretor.R;

public class ReportDashboardActivity_ViewBinding implements Unbinder {
  private ReportDashboardActivity target;

  @UiThread
  public ReportDashboardActivity_ViewBinding(ReportDashboardActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportDashboardActivity_ViewBinding(ReportDashboardActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has the wrong type; the
    // quoted text names the field in that message.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.card = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.engineerSalesCard, "field 'card'", CardView.class), 
        Utils.findRequiredViewAsType(source, R.id.matirialCard, "field 'card'", CardView.class), 
        Utils.findRequiredViewAsType(source, R.id.indoorCard, "field 'card'", CardView.class), 
        Utils.findRequiredViewAsType(source, R.id.outdoorCard, "field 'card'", CardView.class), 
        Utils.findRequiredViewAsType(source, R.id.engineerCard, "field 'card'", CardView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDashboardActivity target = this.target;
    // A second unbind call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTV = null;
    target.card = null;
  }
}
