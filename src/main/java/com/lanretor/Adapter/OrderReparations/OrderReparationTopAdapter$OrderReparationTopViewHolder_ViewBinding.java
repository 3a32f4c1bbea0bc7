/*
 * Wires a top-list row's versionItem view to the holder's onClickItem and removes that wiring on
 * unbind.
 */
package com.lanretor.Adapter.OrderReparations;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretor.R;

public class OrderReparationTopAdapter$OrderReparationTopViewHolder_ViewBinding implements Unbinder {
  private OrderReparationTopAdapter.OrderReparationTopViewHolder target;

  private View versionItemView;

  @UiThread
  public OrderReparationTopAdapter$OrderReparationTopViewHolder_ViewBinding(final OrderReparationTopAdapter.OrderReparationTopViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws if versionItem is not in the row; the text is used in that error.
    view = Utils.findRequiredView(source, R.id.versionItem, "method 'onClickItem'");
    versionItemView = view;
    // Debouncing means a quick second tap is ignored until the listener's reset runs.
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
    OrderReparationTopAdapter.OrderReparationTopViewHolder target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener stops the view from holding the holder.
    versionItemView.setOnClickListener(null);
    versionItemView = null;
  }
}
