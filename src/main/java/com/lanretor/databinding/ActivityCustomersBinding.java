/*
 * Binds the activity_customers layout to a CustomerView and a CustomerViewModel, and wires two
 * floating action buttons to the view. The inflate and bind factories check the root's layout tag,
 * and the constructor then takes the views from an index-mapped array, keeps them as fields and
 * nests the included topbar binding. Pending work is kept as bits in mDirtyFlags, guarded by this
 * object's lock. invalidateAll, setView and topbar changes set bits, and executeBindings takes and
 * clears them, attaching the click listeners when 0x8 is set and then rebinding the topbar. Clicks
 * come back through _internalCallbackOnClick, keyed by the source id given to each listener.
 */
package com.lanretor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityCustomersBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots match the 11 array entries read in the constructor. Slot 1, the
        // RelativeLayout stored as mboundView1, holds the topbar include, whose binding lands at
        // index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"topbar"},
            new int[] {4},
            new int[] {com.lanretor.R.layout.topbar});
        // Views that carry an id but no binding expression are found by id and placed at indices 5
        // to 10 of the mapped array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanretor.R.id.mainRL, 5);
        sViewsWithIds.put(com.lanretor.R.id.searchRL, 6);
        sViewsWithIds.put(com.lanretor.R.id.searchView, 7);
        sViewsWithIds.put(com.lanretor.R.id.customerRecycleView, 8);
        sViewsWithIds.put(com.lanretor.R.id.noDataTV, 9);
        sViewsWithIds.put(com.lanretor.R.id.menu_yellow, 10);
    }
    // views
    @NonNull
    public final com.github.clans.fab.FloatingActionButton addCustomerFab;
    @NonNull
    public final android.support.v7.widget.RecyclerView customerRecycleView;
    @NonNull
    public final com.github.clans.fab.FloatingActionButton dowunloadFab;
    // variables
    @Nullable
    private com.lanretor.Activities.Customers.View.CustomerView mView;
    @Nullable
    private com.lanretor.Activities.Customers.ViewModel.CustomerViewModel mViewModel;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it. Bit 0x1 marks a
     * full topbar change, 0x2 a new view and 0x8 a full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.RelativeLayout mainRL;
    @NonNull
    public final com.github.clans.fab.FloatingActionMenu menuYellow;
    @NonNull
    public final android.widget.TextView noDataTV;
    @NonNull
    public final android.widget.RelativeLayout searchRL;
    @NonNull
    public final android.support.v7.widget.SearchView searchView;
    @Nullable
    public final com.lanretor.databinding.TopbarBinding topbar;
    // Callback functions
    @Nullable
    private final android.view.View.OnClickListener dowunloadCallback;
    @Nullable
    private final android.view.View.OnClickListener addCustomerCallback;

    public ActivityCustomersBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the topbar at local id 0, as matched in onFieldChange(int, Object, int).
        super(bindingComponent, root, 1);
        // Indices 0 to 3 are tagged views in the layout; each of these has its tag set to null
        // once stored below.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.addCustomerFab = (com.github.clans.fab.FloatingActionButton) bindings[2];
        this.addCustomerFab.setTag(null);
        this.customerRecycleView = (android.support.v7.widget.RecyclerView) bindings[8];
        this.dowunloadFab = (com.github.clans.fab.FloatingActionButton) bindings[3];
        this.dowunloadFab.setTag(null);
        this.mainRL = (android.widget.RelativeLayout) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.menuYellow = (com.github.clans.fab.FloatingActionMenu) bindings[10];
        this.noDataTV = (android.widget.TextView) bindings[9];
        this.searchRL = (android.widget.RelativeLayout) bindings[6];
        this.searchView = (android.support.v7.widget.SearchView) bindings[7];
        this.topbar = (com.lanretor.databinding.TopbarBinding) bindings[4];
        // Registers the topbar as a child binding, whose pending work executeBindings runs through
        // executeBindingsOn.
        setContainedBinding(this.topbar);
        setRootTag(root);
        // listeners
        dowunloadCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        addCustomerCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8, so the first executeBindings attaches both click listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x8, the only bit executeBindings() tests
                // before attaching listeners.
                mDirtyFlags = 0x8L;
        }
        // The included topbar is invalidated as well, so its own bindings rerun along with this
        // one.
        topbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // For example, after setView leaves 0x2 set, this returns true until executeBindings
        // clears the flags, unless the topbar itself still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the value was not taken.
        if (com.lanretor.BR.view == variableId) {
            setView((com.lanretor.Activities.Customers.View.CustomerView) variable);
        }
        else if (com.lanretor.BR.viewModel == variableId) {
            setViewModel((com.lanretor.Activities.Customers.ViewModel.CustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listeners read mView only at click time, so a new view takes effect on the next click
     * without reattaching them. Setting 0x2 and requesting a rebind schedules an executeBindings
     * pass.
     */
    public void setView(@Nullable com.lanretor.Activities.Customers.View.CustomerView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanretor.BR.view);
        super.requestRebind();
    }
    @Nullable
    public com.lanretor.Activities.Customers.View.CustomerView getView() {
        return mView;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested.
     */
    public void setViewModel(@Nullable com.lanretor.Activities.Customers.ViewModel.CustomerViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Nullable
    public com.lanretor.Activities.Customers.ViewModel.CustomerViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopbar((com.lanretor.databinding.TopbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported for all properties (BR._all) of the topbar sets bit 0x1 and returns
     * true. A single-property change returns false and marks nothing.
     */
    private boolean onChangeTopbar(com.lanretor.databinding.TopbarBinding TopbarBinding, int fieldId) {
        if (fieldId == com.lanretor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means a bit set by another thread after
        // this point waits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanretor.Activities.Customers.View.CustomerView localView = mView;
        // Only the full-invalidate bit reaches this block. A pass caused only by 0x1 or 0x2 leaves
        // the already attached listeners in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.addCustomerFab.setOnClickListener(addCustomerCallback);
            this.dowunloadFab.setOnClickListener(dowunloadCallback);
        }
        // Runs the topbar's own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(topbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.lanretor.Activities.Customers.View.CustomerView view = mView;


                // A click that arrives while no view is set is ignored.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.dowunlod();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.lanretor.Activities.Customers.View.CustomerView view = mView;


                // Same null guard as above: with no view set, the add click is dropped.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.addCustomer();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityCustomersBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes the root through bind, so the layout tag check
        // still applies.
        return bind(inflater.inflate(com.lanretor.R.layout.activity_customers, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCustomersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Hands inflation to DataBindingUtil with the given parent and attach flag; it returns the
        // binding for this layout.
        return android.databinding.DataBindingUtil.<ActivityCustomersBinding>inflate(inflater, com.lanretor.R.layout.activity_customers, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCustomersBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomersBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root inflated from any other layout fails this check and throws, naming the tag it
        // found.
        if (!"layout/activity_customers_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCustomersBinding(bindingComponent, view);
    }
}
