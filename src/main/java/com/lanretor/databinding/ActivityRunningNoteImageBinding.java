/*
 * Binds the running-notes layout: it maps the inflated tree into typed fields (a search view, a
 * note list, an empty-state text and a floating action menu among them), keeps the included top
 * bar as a child binding, and sends taps on the add button to RunningNoteView.addNotes. The
 * constructor creates the single click callback and calls invalidateAll. The next executeBindings
 * pass sees bit 0x4, attaches that callback and then forwards to the top bar. Bits 0x1 (top bar
 * changed) and 0x2 (view set) only schedule a pass; the callback reads mView at each tap.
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
import com.lanretor.Activities.RunningNoteAndImage.View.RunningNoteView;
import com.lanretor.R;

public class ActivityRunningNoteImageBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FloatingActionButton addCustomerFab;
    @NonNull
    public final RelativeLayout mainRL;
    @NonNull
    public final FloatingActionMenu menuYellow;
    @NonNull
    public final TextView noDataTV;
    @NonNull
    public final RecyclerView notesRecycler;
    @NonNull
    public final RelativeLayout searchRL;
    @NonNull
    public final SearchView searchView;
    @Nullable
    public final TopbarBinding topbar;
    /**
     * The only click callback, with source id 1; it is attached to addCustomerFab.
     */
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Bit 0x1 means the top bar changed, 0x2 means the view was set and 0x4 means a full
     * invalidate; all access is guarded by synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Target of the add-button callback; while it is null, taps do nothing.
     */
    @Nullable
    private RunningNoteView mView;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The topbar include sits inside the view at slot 1, and its binding takes slot 3.
        sIncludes.setIncludes(1, new String[]{"topbar"}, new int[]{3}, new int[]{R.layout.topbar});
        // Views located by id take slots 4 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainRL, 4);
        sViewsWithIds.put(R.id.searchRL, 5);
        sViewsWithIds.put(R.id.searchView, 6);
        sViewsWithIds.put(R.id.notesRecycler, 7);
        sViewsWithIds.put(R.id.noDataTV, 8);
        sViewsWithIds.put(R.id.menu_yellow, 9);
    }

    public ActivityRunningNoteImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed local field, id 0, which onFieldChange maps to topbar.
        super(bindingComponent, root, 1);
        // All bits are set during construction; invalidateAll replaces them with 0x4.
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.addCustomerFab = (FloatingActionButton) bindings[2];
        // Slots 0 to 2 carried binding tags, which are cleared here.
        this.addCustomerFab.setTag(null);
        this.mainRL = (RelativeLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.menuYellow = (FloatingActionMenu) bindings[9];
        this.noDataTV = (TextView) bindings[8];
        this.notesRecycler = (RecyclerView) bindings[7];
        this.searchRL = (RelativeLayout) bindings[5];
        this.searchView = (SearchView) bindings[6];
        this.topbar = (TopbarBinding) bindings[3];
        // Registers topbar as this binding's child.
        setContainedBinding(this.topbar);

        // Tags the root with this binding so it can be found from the view.
        setRootTag(root);
        // Created before invalidateAll so it is non-null when bit 0x4 attaches it in executeBindings().
        this.mCallback25 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @NonNull
    public static ActivityRunningNoteImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRunningNoteImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other root tag, null included, throws.
        if ("layout/activity_running_note_image_0".equals(view.getTag())) {
            return new ActivityRunningNoteImageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityRunningNoteImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRunningNoteImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the resulting root.
        return bind(inflater.inflate(R.layout.activity_running_note_image, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRunningNoteImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRunningNoteImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, attaching it to root when
        // asked.
        return DataBindingUtil.inflate(inflater, R.layout.activity_running_note_image, root, attachToRoot, bindingComponent);
    }

    /**
     * Only BR._all sets bit 0x1; other ids return false without touching the flags.
     */
    private boolean onChangeTopbar(TopbarBinding Topbar, int fieldId) {
        if (fieldId != com.lanretor.BR._all) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * The only callback created uses source id 1, so the id is not checked; every tap goes to
     * addNotes, and a null view makes the tap a no-op.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // localize variables for thread safety
        RunningNoteView view = this.mView;
        boolean viewJavaLangObjectNull = false;

        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            view.addNotes();
        }

    }

    /**
     * Local field 0 is topbar; other ids report no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopbar((TopbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Flags are copied and cleared in one locked step, so bits set during the pass wait for the
     * next one.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Example: setView leaves 0x2, and 0x2 & 0x4 is 0, so the listener is not set again; it
        // was attached on the pass after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addCustomerFab.setOnClickListener(this.mCallback25);
        }

        // The top bar then runs its own pending bindings.
        executeBindingsOn(topbar);
    }

    @Nullable
    public RunningNoteView getView() {
        return this.mView;
    }

    /**
     * True while this binding or topbar still has unbound work.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        if (this.topbar.hasPendingBindings()) {
        return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // This replaces the flags; 0x4 alone drives everything executeBindings() does.
            this.mDirtyFlags = 0x4L;
        }
        // Invalidates the top bar as well.
        this.topbar.invalidateAll();
        requestRebind();
    }


    /**
     * Only variable id BR.view is accepted; other ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
            case com.lanretor.BR.view :
                setView((RunningNoteView) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the tap target, marks 0x2, notifies BR.view observers and schedules a pass that
     * changes no view of this layout.
     */
    public void setView(@Nullable RunningNoteView view) {
        this.mView = view;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanretor.BR.view);
        super.requestRebind();
    }

}
