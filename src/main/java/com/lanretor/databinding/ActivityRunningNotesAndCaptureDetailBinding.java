/*
 * Binds the note-detail layout: it maps the inflated tree into typed fields, keeps the included
 * top bar as a child binding, and copies the date, description and image URL from the view model
 * into two text views and an image view. There are no click callbacks. setViewModel (bit 0x2) and
 * invalidateAll (bit 0x4) both fall under the mask 0x6, so either one makes executeBindings read
 * the three getters and write the views. Nothing here registers the view model for change events,
 * so new values inside it appear only after one of those two calls.
 */
package com.lanretor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretor.Activities.RunningNotesAndCaptureDetails.ViewModel.RunningNotesAndCaptureDetailViewModel;
import com.lanretor.R;

public class ActivityRunningNotesAndCaptureDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView dateTV;
    @NonNull
    public final TextView descTV;
    @NonNull
    public final ImageView img;
    @NonNull
    public final RelativeLayout rl1;
    @Nullable
    public final TopbarBinding topbar;
    /**
     * Bit 0x1 means the top bar changed, 0x2 means the view model was set and 0x4 means a full
     * invalidate; all access is guarded by synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Source of the three displayed values; while it is null, every bound value is null.
     */
    @Nullable
    private RunningNotesAndCaptureDetailViewModel mViewModel;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The topbar include sits in the root at slot 0, and its binding takes slot 4.
        sIncludes.setIncludes(0, new String[]{"topbar"}, new int[]{4}, new int[]{R.layout.topbar});
        // rl1 and cardView are found by id, in slots 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl1, 5);
        sViewsWithIds.put(R.id.cardView, 6);
    }

    public ActivityRunningNotesAndCaptureDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed local field, id 0, which is the top bar.
        super(bindingComponent, root, 1);
        // All bits are set during construction; invalidateAll replaces them with 0x4.
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[6];
        this.dateTV = (TextView) bindings[3];
        // Slots 0 to 3 carried binding tags, which are cleared here.
        this.dateTV.setTag(null);
        this.descTV = (TextView) bindings[2];
        this.descTV.setTag(null);
        this.img = (ImageView) bindings[1];
        this.img.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rl1 = (RelativeLayout) bindings[5];
        this.topbar = (TopbarBinding) bindings[4];
        setContainedBinding(this.topbar);

        setRootTag(root);
        // The first pass writes the views from whatever view model is set by then, or null values
        // if none is set.
        invalidateAll();
    }

    @NonNull
    public static ActivityRunningNotesAndCaptureDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRunningNotesAndCaptureDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's binding tag is accepted; any other tag throws.
        if ("layout/activity_running_notes_and_capture_detail_0".equals(view.getTag())) {
            return new ActivityRunningNotesAndCaptureDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityRunningNotesAndCaptureDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRunningNotesAndCaptureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the resulting root.
        return bind(inflater.inflate(R.layout.activity_running_notes_and_capture_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRunningNotesAndCaptureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRunningNotesAndCaptureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, attaching it to root when
        // asked.
        return DataBindingUtil.inflate(inflater, R.layout.activity_running_notes_and_capture_detail, root, attachToRoot, bindingComponent);
    }

    private boolean onChangeTopbar(TopbarBinding Topbar, int fieldId) {
        // Only BR._all sets bit 0x1. Because executeBindings() acts on 0x6, a topbar change alone rewrites none
        // of this layout's views.
        if (fieldId != com.lanretor.BR._all) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the top bar; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTopbar((TopbarBinding) object, fieldId);
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so bits set during the pass wait for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // localize variables for thread safety
        RunningNotesAndCaptureDetailViewModel viewModel = this.mViewModel;
        // These stay null when the view model is null or when no bit in 0x6 is set.
        java.lang.String viewModelGetDate = null;
        java.lang.String viewModelGetDesc = null;
        java.lang.String viewModelGetImageUrl = null;

        // Example: setViewModel leaves 0x2, and 0x2 & 0x6 is 2, so the getters run; a pass with
        // only 0x1 gives 0 and skips them.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model skips the reads, so the views below receive null.
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelGetDate = viewModel.getDate();
                    // read viewModel.desc
                    viewModelGetDesc = viewModel.getDesc();
                    // read viewModel.imageUrl
                    viewModelGetImageUrl = viewModel.getImageUrl();
                }
        }
        // Writes the values read above; the image goes through the view model's static setImageUrl
        // with the view and the URL.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.dateTV, viewModelGetDate);
            TextViewBindingAdapter.setText(this.descTV, viewModelGetDesc);
            RunningNotesAndCaptureDetailViewModel.setImageUrl(this.img, viewModelGetImageUrl);
        }

        // The top bar then runs its own pending bindings.
        executeBindingsOn(topbar);
    }

    @Nullable
    public RunningNotesAndCaptureDetailViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * True while this binding or the top bar still has unbound work.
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
            // Replaces the flags with 0x4, which falls inside the 0x6 mask, so the next pass
            // refreshes all three views.
            this.mDirtyFlags = 0x4L;
        }
        // Invalidates the top bar as well.
        this.topbar.invalidateAll();
        requestRebind();
    }


    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
            // Variable id BR.viewModel is the only one accepted; other ids return false.
            case com.lanretor.BR.viewModel :
                // The cast throws ClassCastException if the object is not a
                // RunningNotesAndCaptureDetailViewModel.
                setViewModel((RunningNotesAndCaptureDetailViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the view model, sets 0x2, notifies BR.viewModel observers and schedules a pass that
     * rereads all three values.
     */
    public void setViewModel(@Nullable RunningNotesAndCaptureDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanretor.BR.viewModel);
        super.requestRebind();
    }

}
