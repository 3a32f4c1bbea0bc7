/*
 * Binding for the location tracking layout. The constructor maps the root view, clears its tag and
 * schedules one pass, and with nothing to bind that pass only clears the dirty flags. The static
 * helpers either hand off to DataBindingUtil or inflate the view and build the binding directly
 * after checking the root's tag.
 */
package com.lanretor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanretor.R;

/**
 * Binding for activity_location_tracking, the location tracking screen. The layout declares no
 * variables and binds no expressions, so only its root is held.
 */
public class ActivityLocationTrackingBinding extends ViewDataBinding {

    /**
     * With no included layouts and no id table, mapBindings fills only the slots for views that
     * carry binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bit 0x1 is the full refresh. Starting at -1 keeps it set until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityLocationTrackingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for an array of 1 view: slot 0 is the root, tagged in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // After this the root's plain tag is null, so a second bind on the same view fails the tag
        // check in bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the refresh bit and schedules a pass. The pass runs later, not inside the
        // constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x1 is the only bit this binding has.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, which tells the caller the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable belongs to this layout.
        return false;
    }

    /**
     * The constructor registered 0 observed fields, so no change can ever be reported here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no views to update, a pass only resets the flags so that hasPendingBindings turns
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityLocationTrackingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. The four-argument form lets the caller supply one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLocationTrackingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLocationTrackingBinding>inflate(inflater, R.layout.activity_location_tracking, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLocationTrackingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLocationTrackingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the detached view through bind and its tag check,
        // not through DataBindingUtil.
        return bind(inflater.inflate(R.layout.activity_location_tracking, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLocationTrackingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLocationTrackingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view from another layout, or a root this class has already bound, since the
        // constructor clears that tag.
        if (!"layout/activity_location_tracking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLocationTrackingBinding(bindingComponent, view);
    }
}
