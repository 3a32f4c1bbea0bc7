/*
 * Binds the activity_vehical_meter_reading layout: root and inner RelativeLayouts, an included
 * topbar, a search row, a RecyclerView, a no-data TextView and a floating action menu with two
 * buttons. It routes clicks on those two buttons to a VehicalMeterReadingView. Instances come from
 * bind, which checks the root tag, or from inflate. Changes set bits in mDirtyFlags under a lock:
 * 1 when the topbar reports a change, 2 from setView, 4 from invalidateAll. executeBindings clears
 * the bits, attaches the click listeners only when bit 4 is set, and always rebinds the topbar.
 * Clicks then reach _internalCallbackOnClick, which reads the current view at click time.
 */
package com.lanretor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.lanretor.Activities.VehicalMeterReading.View.VehicalMeterReadingView;
import com.lanretor.R;

public class ActivityVehicalMeterReadingBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots; slot 1, the inner RelativeLayout, includes the topbar, and that included
        // binding goes to slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"topbar"}, new int[]{4}, new int[]{R.layout.topbar});
        // Views found by id get the fixed slots 5 to 10; slots 0 to 3 are filled from tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainRL, 5);
        sViewsWithIds.put(R.id.searchRL, 6);
        sViewsWithIds.put(R.id.searchView, 7);
        sViewsWithIds.put(R.id.recycleView, 8);
        sViewsWithIds.put(R.id.noDataTV, 9);
        sViewsWithIds.put(R.id.menu_yellow, 10);
    }

    @NonNull
    public final FloatingActionButton addCustomerFab;
    @NonNull
    public final FloatingActionButton dowunloadFab;
    @NonNull
    public final RelativeLayout mainRL;
    /**
     * Starts at -1, every bit set, until the constructor's invalidateAll overwrites it with 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final FloatingActionMenu menuYellow;
    @NonNull
    public final TextView noDataTV;
    /**
     * Each callback carries a source id, 1 for mCallback37 and 2 for mCallback38, which
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback37;
    @Nullable
    private final View.OnClickListener mCallback38;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final RelativeLayout searchRL;
    @NonNull
    public final SearchView searchView;
    @Nullable
    public final TopbarBinding topbar;
    @Nullable
    private VehicalMeterReadingView mView;

    public ActivityVehicalMeterReadingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field is observed; onFieldChange treats local id 0 as the topbar.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.addCustomerFab = ((FloatingActionButton) bindings[2]);
        this.addCustomerFab.setTag(null);
        this.dowunloadFab = ((FloatingActionButton) bindings[3]);
        this.dowunloadFab.setTag(null);
        // Views taken from the id table are only cast; unlike the tag-mapped slots, their tags are
        // not cleared.
        this.mainRL = ((RelativeLayout) bindings[5]);
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((RelativeLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.menuYellow = ((FloatingActionMenu) bindings[10]);
        this.noDataTV = ((TextView) bindings[9]);
        this.recycleView = ((RecyclerView) bindings[8]);
        this.searchRL = ((RelativeLayout) bindings[6]);
        this.searchView = ((SearchView) bindings[7]);
        this.topbar = ((TopbarBinding) bindings[4]);
        this.setContainedBinding(this.topbar);
        this.setRootTag(root);
        // The listeners are built here, after the views are mapped, but only attached in
        // executeBindings.
        this.mCallback37 = new OnClickListener(this, 1);
        this.mCallback38 = new OnClickListener(this, 2);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityVehicalMeterReadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVehicalMeterReadingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without exactly this layout's tag, null included, is rejected with an exception.
        if (!"layout/activity_vehical_meter_reading_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityVehicalMeterReadingBinding(bindingComponent, view);
        }
    }

    @NonNull
    public static ActivityVehicalMeterReadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVehicalMeterReadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then binds the new root so its tag is checked.
        return bind(inflater.inflate(R.layout.activity_vehical_meter_reading, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityVehicalMeterReadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVehicalMeterReadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_vehical_meter_reading, root, attachToRoot, bindingComponent);
    }

    private boolean onChangeTopbar(TopbarBinding TopbarBinding, int fieldId) {
        // Only BR._all marks the topbar dirty. Other ids return false, so no rebind is
        // requested.
        if (fieldId == com.lanretor.BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        VehicalMeterReadingView viewView;
        boolean viewJavaLangObjectNull = false;
        switch (sourceId) {
            // Case 1 comes from mCallback37 on addCustomerFab and case 2 from mCallback38 on
            // dowunloadFab. mView is read at click time, so a click before setView, or after
            // setView(null), does nothing; any other id is ignored.
            case 1:
                VehicalMeterReadingView viewView1 = this.mView;
                viewJavaLangObjectNull = viewView1 != null;
                if (viewJavaLangObjectNull) {
                    viewView1.addVehical();
                }
                break;
            case 2:
                viewView = this.mView;
                viewJavaLangObjectNull = viewView != null;
                if (viewJavaLangObjectNull) {
                    viewView.dowunlod();
                }
                break;
        }

    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the observed topbar; any other id reports no change.
                return this.onChangeTopbar((TopbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        VehicalMeterReadingView View = this.mView;
        // Only bit 4 attaches the listeners; flags 2 from setView skip this block, because the
        // callbacks read mView when clicked rather than capturing it here.
        if ((dirtyFlags & 4L) != 0L) {
            this.addCustomerFab.setOnClickListener(this.mCallback37);
            this.dowunloadFab.setOnClickListener(this.mCallback38);
        }

        // The topbar's own pending bindings run on every pass, whatever the flags.
        this.executeBindingsOn(this.topbar);
    }

    @Nullable
    public VehicalMeterReadingView getView() {
        return this.mView;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // With nothing of its own pending, the answer comes from the included topbar.
        return this.topbar.hasPendingBindings();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags rather than ORing them, so bits 1 and 2 are dropped;
            // executeBindings checks only bit 4, so nothing it does depends on them.
            this.mDirtyFlags = 4L;
        }

        // Invalidates the topbar as well, so both rebind on the next pass.
        this.topbar.invalidateAll();
        this.requestRebind();
    }


    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.view is the same id setView notifies with. Unknown ids return false.
        if (com.lanretor.BR.view == variableId) {
            this.setView((VehicalMeterReadingView) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setView(@Nullable VehicalMeterReadingView View) {
        this.mView = View;
        synchronized (this) {
            // executeBindings tests only bit 4, so this bit chiefly keeps hasPendingBindings true
            // until the next pass.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(com.lanretor.BR.view);
        super.requestRebind();
    }


}
