/*
 * Ties activity_order_and_reparations to an OrderReaprationTopViewModel and an included topbar.
 * The constructor maps the views, registers the topbar and invalidates everything; setTopViewModel
 * and invalidateAll then set bits in mDirtyFlags and request a rebind. executeBindings consumes
 * those bits to hand the model to the top RecyclerView, then runs the topbar's own pass.
 */
package com.lanretor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanretor.Activities.OrederAndReapration.ViewModel.OrderReaprationTopViewModel;
import com.lanretor.R;

/**
 * Binds activity_order_and_reparations: the top icon row is set up by the bound
 * OrderReaprationTopViewModel through the recyclerViewViewModel binding adapter. The order list
 * below it is filled by the activity, and the included topbar is kept in step with this binding.
 */
public class ActivityOrderAndReparationsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 1 hosts the topbar include at slot 3, and slots 4 to 6 are found by
        // id. Slots 0 to 2 are the tagged views read in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 1 is the LinearLayout that holds the include, so the topbar's binding object, not a
        // plain view, lands in slot 3.
        sIncludes.setIncludes(1, new String[]{"topbar"}, new int[]{3}, new int[]{R.layout.topbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainRL, 4);
        sViewsWithIds.put(R.id.bottomRecycler, 5);
        sViewsWithIds.put(R.id.noDataTV, 6);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView bottomRecycler;
    @NonNull
    public final android.widget.RelativeLayout mainRL;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView noDataTV;
    @Nullable
    public final TopbarBinding topbar;
    @NonNull
    public final android.support.v7.widget.RecyclerView topRecycler;
    // variables
    @Nullable
    private OrderReaprationTopViewModel mTopViewModel;
    /**
     * Bits: 0x1 topViewModel set, 0x2 full refresh. Starting at -1 keeps every bit set until the
     * first pass clears them.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderAndReparationsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bottomRecycler = (android.support.v7.widget.RecyclerView) bindings[5];
        this.mainRL = (android.widget.RelativeLayout) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Views found by their binding tag have it cleared once captured; the id-only views keep
        // theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.noDataTV = (android.widget.TextView) bindings[6];
        this.topRecycler = (android.support.v7.widget.RecyclerView) bindings[2];
        this.topRecycler.setTag(null);
        this.topbar = (TopbarBinding) bindings[3];
        // Links the topbar to this binding as its container; invalidateAll, hasPendingBindings and
        // executeBindings also reach into it directly.
        setContainedBinding(this.topbar);
        setRootTag(root);
        // Queues the first pass, which hands the top row whatever model is set when it runs, null
        // if setTopViewModel has not been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops a pending 0x1; that is harmless because
                // executeBindings tests both bits with one mask.
                mDirtyFlags = 0x2L;
        }
        // The topbar keeps its own flags, so it is invalidated on its own.
        topbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Topbar work keeps this reporting pending even when mDirtyFlags is 0.
        if (topbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type for this id throws
        // ClassCastException at the cast.
        if (com.lanretor.BR.topViewModel == variableId) {
            setTopViewModel((OrderReaprationTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model is stored before bit 0x1 is set under the lock, and executeBindings reads it only
     * after taking that same lock.
     */
    public void setTopViewModel(@Nullable OrderReaprationTopViewModel TopViewModel) {
        this.mTopViewModel = TopViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lanretor.BR.topViewModel);
        super.requestRebind();
    }
    @Nullable
    public OrderReaprationTopViewModel getTopViewModel() {
        return mTopViewModel;
    }

    /**
     * The super call registers 0 observed fields, so changes inside the view model never trigger a
     * rebind; only setTopViewModel or invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set while the pass runs are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model even if setTopViewModel runs meanwhile.
        OrderReaprationTopViewModel topViewModel = mTopViewModel;

        // A new top view model or a full refresh hands the top row to the view model, which sets
        // its layout manager and adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after a pass leaves the flags at 0, setTopViewModel sets 0x1 and 0x1 & 0x3
            // = 1, so this runs; invalidateAll gives 0x2 & 0x3 = 2, which runs it too.
            com.lanretor.Adapter.ViewModelBindings.setRecyclerViewViewModel(this.topRecycler, topViewModel);
        }
        // Runs whether or not this binding's own bits were set.
        executeBindingsOn(topbar);
    }

    @NonNull
    public static ActivityOrderAndReparationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderAndReparationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityOrderAndReparationsBinding>inflate(inflater, R.layout.activity_order_and_reparations, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderAndReparationsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderAndReparationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_order_and_reparations, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrderAndReparationsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderAndReparationsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view without this exact root tag, including an untagged one, throws before a
        // constructor cast can fail.
        if (!"layout/activity_order_and_reparations_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderAndReparationsBinding(bindingComponent, view);
    }
}
