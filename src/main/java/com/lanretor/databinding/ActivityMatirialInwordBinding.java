/*
 * Binds the activity_matirial_inword layout to a MatirialInWordView held in mView and exposes its
 * fabs, list, search and no-data views as fields. The constructor maps the inflated tree into an
 * 11-slot array, creates two click callbacks and calls invalidateAll, which schedules the first
 * executeBindings pass. That pass attaches the callbacks to the fabs and then runs the topbar
 * binding. mDirtyFlags is shared by setView, invalidateAll, hasPendingBindings and
 * executeBindings, each reading or writing it while holding this binding's lock.
 */
package com.lanretor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanretor.R;

/**
 * Binds activity_matirial_inword to a MatirialInWordView. The two fabs forward clicks to it, and
 * the included topbar is kept in step with this binding.
 */
public class ActivityMatirialInwordBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The LinearLayout in slot 1 holds the topbar include; its TopbarBinding is stored in slot
        // 4 of the bindings array.
        sIncludes.setIncludes(1, new String[]{"topbar"}, new int[]{4}, new int[]{R.layout.topbar});
        // Views found by id instead of by binding tag go to slots 5 to 10; slots 0 to 3 are the
        // root, the include parent and the two fabs.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainRL, 5);
        sViewsWithIds.put(R.id.searchRL, 6);
        sViewsWithIds.put(R.id.searchView, 7);
        sViewsWithIds.put(R.id.matirialInWordRecycleView, 8);
        sViewsWithIds.put(R.id.noDataTV, 9);
        sViewsWithIds.put(R.id.menu_yellow, 10);
    }

    // views
    @NonNull
    public final com.github.clans.fab.FloatingActionButton addMatirialFab;
    @NonNull
    public final com.github.clans.fab.FloatingActionButton dowunloadFab;
    @NonNull
    public final android.support.v7.widget.RecyclerView matirialInWordRecycleView;
    // variables
    @Nullable
    private com.lanretor.Activities.MatirialInword.View.MatirialInWordView mView;

    /**
     * Bits: 0x1 view set, 0x2 full refresh. Starting at -1 keeps every bit set until the first
     * pass clears them.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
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
    private final android.view.View.OnClickListener addCallback;
    @Nullable
    private final android.view.View.OnClickListener downloadCallback;

    public ActivityMatirialInwordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means this binding watches no observable fields, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0);
        // Fills slots 0 to 10 from the view tree: tagged views by their tags, id-only views
        // through sViewsWithIds and the include through sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.addMatirialFab = (com.github.clans.fab.FloatingActionButton) bindings[2];
        this.addMatirialFab.setTag(null);
        this.dowunloadFab = (com.github.clans.fab.FloatingActionButton) bindings[3];
        this.dowunloadFab.setTag(null);
        this.mainRL = (android.widget.RelativeLayout) bindings[5];
        this.matirialInWordRecycleView = (android.support.v7.widget.RecyclerView) bindings[8];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.menuYellow = (com.github.clans.fab.FloatingActionMenu) bindings[10];
        this.noDataTV = (android.widget.TextView) bindings[9];
        this.searchRL = (android.widget.RelativeLayout) bindings[6];
        this.searchView = (android.support.v7.widget.SearchView) bindings[7];
        this.topbar = (com.lanretor.databinding.TopbarBinding) bindings[4];
        // Makes this binding the topbar's container, so the topbar's rebind requests are routed
        // through this binding.
        setContainedBinding(this.topbar);
        // Tags the root with this binding, so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // listeners: id 1 runs addMatirialInWord and id 2 runs dowunload.
        addCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        downloadCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh flag so the first pass attaches the listeners; it comes after the
        // callbacks are assigned because that pass uses them.
        invalidateAll();
    }

    @NonNull
    public static ActivityMatirialInwordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMatirialInwordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_matirial_inword carries this tag; any other view, or
        // one with no tag, raises the RuntimeException before any field is filled.
        if (!"layout/activity_matirial_inword_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMatirialInwordBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityMatirialInwordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMatirialInwordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the same tag check as
        // bind.
        return bind(inflater.inflate(R.layout.activity_matirial_inword, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMatirialInwordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMatirialInwordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMatirialInwordBinding>inflate(inflater, R.layout.activity_matirial_inword, root, attachToRoot, bindingComponent);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setView or invalidateAll arriving
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh. They read mView when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.addMatirialFab.setOnClickListener(addCallback);
            this.dowunloadFab.setOnClickListener(downloadCallback);
        }
        // Runs on every pass, dirty or not, so the topbar's pending work executes together with
        // this binding's.
        executeBindingsOn(topbar);
    }

    @Nullable
    public com.lanretor.Activities.MatirialInword.View.MatirialInWordView getView() {
        return mView;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings are also reported when only the topbar has work queued and this
        // binding's own flags are zero.
        if (topbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them: flags of 0x1 become 0x2, and the next pass
            // reattaches both listeners.
            mDirtyFlags = 0x2L;
        }
        topbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.view is accepted; a value that is not a MatirialInWordView makes the cast throw
        // ClassCastException.
        if (com.lanretor.BR.view == variableId) {
            setView((com.lanretor.Activities.MatirialInword.View.MatirialInWordView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable com.lanretor.Activities.MatirialInword.View.MatirialInWordView View) {
        // The field is written before the flag is set, so the pass requested below sees the new
        // view.
        this.mView = View;
        synchronized (this) {
            // Sets only bit 0x1; a pass run with flags of 0x1 skips the listener block, which is
            // fine because the listeners already attached read mView at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lanretor.BR.view);
        super.requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lanretor.Activities.MatirialInword.View.MatirialInWordView view = mView;
        // With no view set, the click does nothing.
        if (view == null) {
            return;
        }
        // sourceId is the id given to each callback in the constructor; any id other than 1 or 2
        // falls through and does nothing.
        switch (sourceId) {
            case 1: {
                view.addMatirialInWord();
                break;
            }
            case 2: {
                view.dowunload();
                break;
            }
        }
    }
}
