/*
 * Binds the activity_settings layout: a root LinearLayout with a TabLayout, a ViewPager and an
 * included topbar. It also pushes a SettingsActivity handler into those views. Instances come from
 * bind, which checks the root view's tag, or from inflate, which ends in bind. setHandler and
 * invalidateAll record changes as bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings then takes and clears the bits and calls SettingsActivity's static helpers: the
 * pager adapter after a new handler or a full invalidation, the tab setup only on a full
 * invalidation. It then runs the topbar's bindings. The FragmentManager variable is only stored
 * and returned.
 */
package com.lanretor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanretor.Activities.Settings.SettingsActivity;
import com.lanretor.BR;
import com.lanretor.R;

public class ActivitySettingsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four bound slots in all; slot 0, the root, includes the topbar layout, and that included
        // binding is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"topbar"}, new int[]{3}, new int[]{R.layout.topbar});
        // No views are found by id alone, so every slot is filled from tags or the include.
        sViewsWithIds = null;
    }

    /**
     * Bit 2 marks a new handler and bit 4 a full invalidation; starting at -1 sets every bit until
     * the constructor's invalidateAll overwrites it with 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TabLayout tabLayout;
    @Nullable
    private final TopbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private SettingsActivity mHandler;
    @Nullable
    private FragmentManager mManager;

    public ActivitySettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The returned array follows the slot numbers: 0 root LinearLayout, 1 tabLayout, 2 pager,
        // 3 topbar binding.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = ((TopbarBinding) bindings[3]);
        // Links the topbar binding to this one as its container.
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = ((LinearLayout) bindings[0]);
        this.mboundView01.setTag(null);
        this.pager = ((ViewPager) bindings[2]);
        this.pager.setTag(null);
        this.tabLayout = ((TabLayout) bindings[1]);
        this.tabLayout.setTag(null);
        this.setRootTag(root);
        // Sets the flags to 4, so the first executeBindings installs both the pager adapter and
        // the tabs.
        this.invalidateAll();
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other tag, null included, throws
        // before a binding is built.
        if (!"layout/activity_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivitySettingsBinding(bindingComponent, view);
        }
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root, so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.activity_settings, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_settings, root, attachToRoot, bindingComponent);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Taking and clearing the flags together under the lock means a setter running meanwhile
        // sets bits for the next pass, and those bits are not wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SettingsActivity handler = this.mHandler;
        // 6 is 2|4, so the adapter is rebuilt after setHandler (flags 2) or a full invalidation
        // (flags 4); flags 2 alone runs this step but not the tab step below.
        if ((6L & dirtyFlags) != 0L) {
            SettingsActivity.bindViewPagerAdapter(this.pager, handler);
        }

        if ((4L & dirtyFlags) != 0L) {
            // Tabs are tied to the pager only on a full invalidation, such as the first pass after
            // construction.
            SettingsActivity.bindViewPagerTabs(this.tabLayout, this.pager);
        }

        // The included topbar is rebound on every pass, whatever the flags.
        this.executeBindingsOn(this.mboundView0);
    }

    @Nullable
    public SettingsActivity getHandler() {
        return this.mHandler;
    }

    @Nullable
    public FragmentManager getManager() {
        return this.mManager;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // With no changes of its own pending, the answer comes from the included topbar.
        return this.mboundView0.hasPendingBindings();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    public void setHandler(@Nullable SettingsActivity Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 2 makes the next executeBindings reinstall the pager adapter with this handler.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }


    public void setManager(@Nullable FragmentManager Manager) {
        // Only stores the manager: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mManager = Manager;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false.
        if (BR.manager == variableId) {
            this.setManager((FragmentManager) variable);
        } else if (BR.handler == variableId) {
            this.setHandler((SettingsActivity) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
