/*
 * ButterKnife view binder for SettingsActivity. The constructor finds titleTV and backRL in the
 * source view, failing if either is missing, and sends backRL clicks to backClick through a
 * debouncing listener. unbind() clears the activity reference, the field and the listener. It
 * works once and throws on a second call.
 */
package com.lanretor.Activities.Settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretor.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  private View backRLView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // With no source given, views are looked up in the window's decor view, which holds the whole
    // activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backRL, "method 'backClick'");
    backRLView = view;
    // The debouncing listener drops rapid repeated clicks, so one quick double tap cannot call
    // backClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // The null target marks an earlier unbind, which is why a second call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTV = null;

    // Removing the listener drops the view's reference to the activity held inside the anonymous
    // listener.
    backRLView.setOnClickListener(null);
    backRLView = null;
  }
}
