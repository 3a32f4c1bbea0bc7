/*
 * Wires a bottom-list row's versionItem view to the holder's onClickItem when the holder is bound,
 * and removes that wiring on unbind.
 */
package com.lanretor.Adapter.OrderReparations;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretor.R;

public class OrderReparationBottomAdapter$OrderReparationBottomViewHolder_ViewBinding implements Unbinder {
  private OrderReparationBottomAdapter.OrderReparationBottomViewHolder target;

  private View versionItemView;

  @UiThread
  public OrderReparationBottomAdapter$OrderReparationBottomViewHolder_ViewBinding(final OrderReparationBottomAdapter.OrderReparationBottomViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws if the row layout has no versionItem view; the text names the method in that error.
    view = Utils.findRequiredView(source, R.id.versionItem, "method 'onClickItem'");
    versionItemView = view;
    // The debouncing listener drops a tap that follows another before its reset runs, so a double
    // tap calls onClickItem once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickItem();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderReparationBottomAdapter.OrderReparationBottomViewHolder target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener drops the view's link to the holder.
    versionItemView.setOnClickListener(null);
    versionItemView = null;
  }
}
