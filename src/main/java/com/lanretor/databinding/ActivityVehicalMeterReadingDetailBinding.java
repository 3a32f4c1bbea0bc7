/*
 * Connects a vehicle meter reading detail layout to a view model and a view through the Android
 * data binding library. The constructor maps the layout's sixteen binding slots to fields and
 * nests the included topbar binding. Observable changes, setView and setViewModel each set a bit
 * in mDirtyFlags and request a rebind. executeBindings then reads and clears that mask and copies
 * only the affected view model strings into their text views. Clicks on the edit and delete
 * containers return through _internalCallbackOnClick, which calls edit() or delete() on the
 * current view if one is set.
 */
package com.lanretor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretor.Activities.VehicalMeterReadingDetail.View.VehicalMeterReadingDetailView;
import com.lanretor.Activities.VehicalMeterReadingDetail.ViewModel.VehicalMeterReadingDetailViewModel;
import com.lanretor.R;

/**
 * Implementing OnClickListener.Listener lets each click wrapper built in the constructor call back
 * into _internalCallbackOnClick with its own source id.
 */
public class ActivityVehicalMeterReadingDetailBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Says that the topbar layout is included inside the view in binding slot 1 (contentRL) and
     * that its binding fills slot 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to slots 10 to 15, so mapBindings
     * finds them by id instead of by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView conditionTV;
    @NonNull
    public final TextView emailTV;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout ll2;
    @NonNull
    public final LinearLayout ll3;
    @NonNull
    public final LinearLayout ll4;
    @NonNull
    public final LinearLayout ll5;
    @NonNull
    private final RelativeLayout rootRL;
    @NonNull
    private final RelativeLayout contentRL;
    @NonNull
    private final TextView vehicalNameTV;
    @NonNull
    private final TextView vehicalNoTV;
    @NonNull
    private final RelativeLayout editRL;
    /**
     * Click wrapper with source id 1, set on editRL; its clicks reach the edit() branch of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @NonNull
    private final RelativeLayout deleteRL;
    /**
     * Click wrapper with source id 2, set on deleteRL; its clicks reach the delete() branch.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @NonNull
    public final TextView nameTV;
    @NonNull
    public final RelativeLayout rl2;
    @Nullable
    public final TopbarBinding topbar;
    /**
     * Not observed; the click handler reads it at click time, so a new view takes effect without
     * any text being rebound.
     */
    @Nullable
    private VehicalMeterReadingDetailView mView;
    @Nullable
    private VehicalMeterReadingDetailViewModel mViewModel;
    /**
     * Bit map: 1 vehicalName, 2 topbar, 4 vehicalInKm, 8 vehicalNo, 16 date, 32 engineerName, 64
     * viewModel, 128 view, 256 full refresh. Starts with all bits set until the constructor's
     * invalidateAll replaces it with 256.
     */
    private long mDirtyFlags = -1L;

    public ActivityVehicalMeterReadingDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of local observable slots; ids 0 to 6 are the ones used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7);
        // Fills a 16-entry array from the view tree, using tags for bound views, sIncludes for the
        // topbar and sViewsWithIds for the id-only views.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.conditionTV = (TextView) bindings[3];
        // The tag was used only to find this view while mapping; it is cleared afterwards.
        this.conditionTV.setTag(null);
        this.emailTV = (TextView) bindings[6];
        this.emailTV.setTag(null);
        this.ll1 = (LinearLayout) bindings[10];
        this.ll2 = (LinearLayout) bindings[11];
        this.ll3 = (LinearLayout) bindings[13];
        this.ll4 = (LinearLayout) bindings[14];
        this.ll5 = (LinearLayout) bindings[15];
        this.rootRL = (RelativeLayout) bindings[0];
        this.rootRL.setTag(null);
        this.contentRL = (RelativeLayout) bindings[1];
        this.contentRL.setTag(null);
        this.vehicalNameTV = (TextView) bindings[4];
        this.vehicalNameTV.setTag(null);
        this.vehicalNoTV = (TextView) bindings[5];
        this.vehicalNoTV.setTag(null);
        this.editRL = (RelativeLayout) bindings[7];
        this.editRL.setTag(null);
        this.deleteRL = (RelativeLayout) bindings[8];
        this.deleteRL.setTag(null);
        this.nameTV = (TextView) bindings[2];
        this.nameTV.setTag(null);
        this.rl2 = (RelativeLayout) bindings[12];
        this.topbar = (TopbarBinding) bindings[9];
        // Makes topbar a child binding of this one. invalidateAll, hasPendingBindings and
        // executeBindings also pass through to it explicitly.
        setContainedBinding(this.topbar);
        setRootTag(root);

        // The source ids cross the field names: mCallback2 carries id 1 (edit) and mCallback1
        // carries id 2 (delete).
        this.mCallback2 = new OnClickListener(this, 1);
        this.mCallback1 = new OnClickListener(this, 2);
        // Marks everything dirty so the first pass sets all texts and both click listeners.
        invalidateAll();
    }

    @NonNull
    public static ActivityVehicalMeterReadingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVehicalMeterReadingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_vehical_meter_reading_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVehicalMeterReadingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVehicalMeterReadingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.activity_vehical_meter_reading_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityVehicalMeterReadingDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVehicalMeterReadingDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout gives its root this tag; any other view, or one with no tag, gets a
        // RuntimeException instead of a binding.
        if ("layout/activity_vehical_meter_reading_detail_0".equals(view.getTag())) {
            return new ActivityVehicalMeterReadingDetailBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing into it. 256 is part of every mask tested in
            // executeBindings, so the next pass refreshes all texts and listeners.
            this.mDirtyFlags = 256L;
        }
        this.topbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending topbar rebind also counts, even when this binding's own mask is 0.
        if (this.topbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot id matches the id passed to updateRegistration: 0, 2, 3, 4 and 5 are the view
        // model's string fields, 6 is the view model itself, and 1 is the topbar.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVehicalName((ObservableField) object, fieldId);
            case 1:
                return onChangeTopbar((TopbarBinding) object, fieldId);
            case 2:
                return onChangeViewModelVehicalInKm((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelVehicalNo((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelDate((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelEngineerName((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModel((VehicalMeterReadingDetailViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelVehicalName(ObservableField<String> viewModelVehicalName, int fieldId) {
        // Only BR._all, the whole-object change, marks a bit dirty. Any other property
        // id returns false and triggers no rebind.
        if (fieldId != com.lanretor.BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeTopbar(TopbarBinding topbar, int fieldId) {
        if (fieldId != com.lanretor.BR._all) {
            return false;
        }
        synchronized (this) {
            // No mask in executeBindings tests bit 2; the topbar's content is refreshed by
            // executeBindingsOn on every pass instead.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelVehicalInKm(ObservableField<String> viewModelVehicalInKm, int fieldId) {
        if (fieldId != com.lanretor.BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelVehicalNo(ObservableField<String> viewModelVehicalNo, int fieldId) {
        if (fieldId != com.lanretor.BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelDate(ObservableField<String> viewModelDate, int fieldId) {
        if (fieldId != com.lanretor.BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelEngineerName(ObservableField<String> viewModelEngineerName, int fieldId) {
        if (fieldId != com.lanretor.BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModel(VehicalMeterReadingDetailViewModel viewModel, int fieldId) {
        if (fieldId != com.lanretor.BR._all) {
            return false;
        }
        synchronized (this) {
            // Same bit that setViewModel sets, so a whole-model change makes all five fields be
            // fetched again and re-registered.
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.view and BR.viewModel are the ids of the view and viewModel variables. Returning false tells the
        // caller the variable isn't in this layout.
        if (com.lanretor.BR.view == variableId) {
            setView((VehicalMeterReadingDetailView) variable);
        } else if (com.lanretor.BR.viewModel != variableId) {
            return false;
        } else {
            setViewModel((VehicalMeterReadingDetailViewModel) variable);
        }
        return true;
    }

    public void setView(@Nullable VehicalMeterReadingDetailView view) {
        this.mView = view;
        synchronized (this) {
            // Bit 128 is in none of the masks in executeBindings, so this only schedules a pass;
            // the new view is used when the next click arrives.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(com.lanretor.BR.view);
        super.requestRebind();
    }

    @Nullable
    public VehicalMeterReadingDetailView getView() {
        return this.mView;
    }

    public void setViewModel(@Nullable VehicalMeterReadingDetailViewModel viewModel) {
        // Moves the slot 6 listener from the previous view model to this one, so its whole-object
        // changes reach onChangeViewModel.
        updateRegistration(6, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(com.lanretor.BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public VehicalMeterReadingDetailViewModel getViewModel() {
        return this.mViewModel;
    }

    protected void executeBindings() {
        String viewModelEngineerNameGet;
        String viewModelVehicalNoGet;
        String viewModelDateGet;
        String viewModelVehicalNameGet;
        String viewModelVehicalInKmGet;
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears it under the lock; a change arriving during this pass
            // sets bits for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VehicalMeterReadingDetailView vehicalMeterReadingView = this.mView;
        VehicalMeterReadingDetailViewModel viewModel = this.mViewModel;
        // 381 is the union of the five text masks. Each mask is 256|64 plus one field bit, e.g.
        // 321 = 256+64+1 for vehicalName. Example: a vehicalNo change gives dirtyFlags 8, so only
        // the 328 branch reads a value and only vehicalNoTV is set.
        if ((381 & dirtyFlags) != 0) {
            if ((321 & dirtyFlags) != 0) {
                ObservableField<String> viewModelVehicalName = viewModel != null ? viewModel.vehicalName : null;
                // Re-registering each time follows the field when the view model is swapped; a
                // null argument removes the listener from slot 0.
                updateRegistration(0, viewModelVehicalName);
                if (viewModelVehicalName != null) {
                    viewModelVehicalNameGet = viewModelVehicalName.get();
                } else {
                    viewModelVehicalNameGet = null;
                }
            } else {
                viewModelVehicalNameGet = null;
            }
            if ((324 & dirtyFlags) != 0) {
                ObservableField<String> viewModelVehicalInKm = viewModel != null ? viewModel.vehicalInKm : null;
                updateRegistration(2, viewModelVehicalInKm);
                if (viewModelVehicalInKm != null) {
                    viewModelVehicalInKmGet = viewModelVehicalInKm.get();
                } else {
                    viewModelVehicalInKmGet = null;
                }
            } else {
                viewModelVehicalInKmGet = null;
            }
            if ((328 & dirtyFlags) != 0) {
                ObservableField<String> viewModelVehicalNo = viewModel != null ? viewModel.vehicalNo : null;
                updateRegistration(3, viewModelVehicalNo);
                if (viewModelVehicalNo != null) {
                    viewModelVehicalNoGet = viewModelVehicalNo.get();
                } else {
                    viewModelVehicalNoGet = null;
                }
            } else {
                viewModelVehicalNoGet = null;
            }
            if ((336 & dirtyFlags) != 0) {
                ObservableField<String> viewModelDate = viewModel != null ? viewModel.date : null;
                updateRegistration(4, viewModelDate);
                if (viewModelDate != null) {
                    viewModelDateGet = viewModelDate.get();
                } else {
                    viewModelDateGet = null;
                }
            } else {
                viewModelDateGet = null;
            }
            if ((352 & dirtyFlags) != 0) {
                ObservableField<String> viewModelEngineerName = viewModel != null ? viewModel.engineerName : null;
                updateRegistration(5, viewModelEngineerName);
                if (viewModelEngineerName != null) {
                    viewModelEngineerNameGet = viewModelEngineerName.get();
                } else {
                    viewModelEngineerNameGet = null;
                }
            } else {
                viewModelEngineerNameGet = null;
            }
        } else {
            viewModelVehicalNoGet = null;
            viewModelVehicalNameGet = null;
            viewModelVehicalInKmGet = null;
            viewModelEngineerNameGet = null;
            viewModelDateGet = null;
        }
        // conditionTV shows the date field, and emailTV below shows vehicalInKm. Each view is
        // written only when its own mask matches, so the nulls set above for skipped fields never
        // reach the screen.
        if ((dirtyFlags & 336) != 0) {
            TextViewBindingAdapter.setText(this.conditionTV, viewModelDateGet);
        }
        if ((dirtyFlags & 324) != 0) {
            TextViewBindingAdapter.setText(this.emailTV, viewModelVehicalInKmGet);
        }
        if ((321 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.vehicalNameTV, viewModelVehicalNameGet);
        }
        if ((dirtyFlags & 328) != 0) {
            TextViewBindingAdapter.setText(this.vehicalNoTV, viewModelVehicalNoGet);
        }
        // Listeners are attached only on a full refresh; the wrappers stay the same objects for
        // the life of this binding.
        if ((256 & dirtyFlags) != 0) {
            this.editRL.setOnClickListener(this.mCallback2);
            this.deleteRL.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 352) != 0) {
            TextViewBindingAdapter.setText(this.nameTV, viewModelEngineerNameGet);
        }
        // Runs on every pass, whatever the mask, and lets the topbar apply its own pending
        // changes.
        executeBindingsOn(this.topbar);
    }

    /**
     * Only ids 1 and 2 do anything. With no view set, a click does nothing rather than failing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewJavaLangObjectNull = false;
        switch (sourceId) {
            case 1:
                VehicalMeterReadingDetailView vehicalMeterReadingView = this.mView;
                if (vehicalMeterReadingView != null) {
                    viewJavaLangObjectNull = true;
                }
                if (viewJavaLangObjectNull) {
                    vehicalMeterReadingView.edit();
                    return;
                }
                return;
            case 2:
                VehicalMeterReadingDetailView vehicalMeterReadingView2 = this.mView;
                if (vehicalMeterReadingView2 != null) {
                    viewJavaLangObjectNull = true;
                }
                if (viewJavaLangObjectNull) {
                    vehicalMeterReadingView2.delete();
                    return;
                }
                return;
            default:
                return;
        }
    }

    static {
        // 16 matches the slot count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"topbar"}, new int[]{9}, new int[]{R.layout.topbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll1, 10);
        sViewsWithIds.put(R.id.ll2, 11);
        sViewsWithIds.put(R.id.rl2, 12);
        sViewsWithIds.put(R.id.ll3, 13);
        sViewsWithIds.put(R.id.ll4, 14);
        sViewsWithIds.put(R.id.ll5, 15);
    }
}
