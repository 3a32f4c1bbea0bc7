/*
 * Pending work for this binding is tracked as bits in mDirtyFlags under this object's lock.
 * invalidateAll sets 0x4, setView sets 0x2 and a full topbar change sets 0x1. executeBindings
 * takes and clears these bits, attaching both click listeners only when 0x4 was present, then runs
 * the topbar's bindings. The factory methods check the layout tag before the constructor stores
 * the views from the mapped array. Clicks reach _internalCallbackOnClick by source id and go to
 * the view only when one is set.
 */
package com.lanretor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanretor.R;

/**
 * Binds activity_engineers to an EngineersView. The fabs forward clicks to it, and the included
 * topbar refreshes.
 */
public class ActivityEngineersBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the RelativeLayout kept as mboundView1, contains the topbar include, which takes
        // index 4 of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"topbar"}, new int[]{4}, new int[]{R.layout.topbar});
        // Views found only by id take indices 5 to 10; for example, engineersRecycler is read from
        // bindings[8].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainRL, 5);
        sViewsWithIds.put(R.id.searchRL, 6);
        sViewsWithIds.put(R.id.searchView, 7);
        sViewsWithIds.put(R.id.engineersRecycler, 8);
        sViewsWithIds.put(R.id.noDataTV, 9);
        sViewsWithIds.put(R.id.menu_yellow, 10);
    }

    // views
    @NonNull
    public final com.github.clans.fab.FloatingActionButton addCustomerFab;
    @NonNull
    public final com.github.clans.fab.FloatingActionButton dowunloadFab;
    @NonNull
    public final android.support.v7.widget.RecyclerView engineersRecycler;
    // variables
    @Nullable
    private com.lanretor.Activities.Engineers.View.EngineersView mView;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x4.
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
    private final android.view.View.OnClickListener addCustomerCallback;
    @Nullable
    private final android.view.View.OnClickListener downloadCallback;

    public ActivityEngineersBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the topbar at local id 0, as matched in onFieldChange(int, Object, int).
        super(bindingComponent, root, 1);
        // Indices 0 to 3 are the tagged views; those stored as fields below have their tags
        // cleared with setTag(null).
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.addCustomerFab = (com.github.clans.fab.FloatingActionButton) bindings[2];
        this.addCustomerFab.setTag(null);
        this.dowunloadFab = (com.github.clans.fab.FloatingActionButton) bindings[3];
        this.dowunloadFab.setTag(null);
        this.engineersRecycler = (android.support.v7.widget.RecyclerView) bindings[8];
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
        // Makes the topbar a child binding, so executeBindings drives it through
        // executeBindingsOn.
        setContainedBinding(this.topbar);
        setRootTag(root);
        // listeners
        addCustomerCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        downloadCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @NonNull
    public static ActivityEngineersBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEngineersBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root not carrying this layout's tag makes bind throw, with the tag found in the
        // message.
        if (!"layout/activity_engineers_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEngineersBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityEngineersBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEngineersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag is checked.
        return bind(inflater.inflate(R.layout.activity_engineers, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEngineersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEngineersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching to root when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityEngineersBinding>inflate(inflater, R.layout.activity_engineers, root, attachToRoot, bindingComponent);
    }

    private boolean onChangeTopbar(com.lanretor.databinding.TopbarBinding TopbarBinding, int fieldId) {
        // Only a whole-object change (BR._all) of the topbar sets 0x1 and returns true; a change
        // to one property returns false and marks nothing.
        if (fieldId == com.lanretor.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTopbar((com.lanretor.databinding.TopbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step keeps bits set concurrently for the
        // following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanretor.Activities.Engineers.View.EngineersView localView = mView;
        // Bit 0x4 comes only from invalidateAll. A pass triggered only by setView (0x2) or the
        // topbar (0x1) skips this, as the listeners read mView when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addCustomerFab.setOnClickListener(addCustomerCallback);
            this.dowunloadFab.setOnClickListener(downloadCallback);
        }
        // The topbar's pending work runs on every pass, whether or not any bit was set.
        executeBindingsOn(topbar);
    }

    @Nullable
    public com.lanretor.Activities.Engineers.View.EngineersView getView() {
        return mView;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit is still set here, otherwise defers to the topbar.
        synchronized (this) {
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
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces pending bits with 0x4, the bit executeBindings() checks before attaching
            // listeners.
            mDirtyFlags = 0x4L;
        }
        // Invalidating the child keeps the topbar's bindings in step with this full rebind.
        topbar.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view is accepted. Every other id returns false.
        if (com.lanretor.BR.view == variableId) {
            setView((com.lanretor.Activities.Engineers.View.EngineersView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the view that clicks are forwarded to, marks 0x2 and schedules a rebind; the new
     * view is used from the next click on.
     */
    public void setView(@Nullable com.lanretor.Activities.Engineers.View.EngineersView View) {
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanretor.BR.view);
        super.requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 does nothing.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.lanretor.Activities.Engineers.View.EngineersView view = mView;


                // With no view set, the download click is ignored.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.dowunload();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.lanretor.Activities.Engineers.View.EngineersView view = mView;


                // A click before setView, or after it is given null, does nothing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.addEngineers();
                }
                break;
            }
        }
    }
}
