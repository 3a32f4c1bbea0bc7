/*
 * Binds one list row's layout to a vehicle meter reading record. The constructor looks up the root
 * and five TextViews once. After that, setViewModel and invalidateAll mark bits in mDirtyFlags
 * under the object lock and ask for a rebind. executeBindings later takes and clears the bits and
 * writes five getter results into the views. The static inflate and bind helpers create instances,
 * and bind throws unless the root view carries this layout's tag.
 */
package com.lanretor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanretor.Model.VehicalMeterReading.VehicalMeterReadingData;
import com.lanretor.R;

/**
 * Binding for the vehical_meter_reading_item layout that fills five TextViews from a
 * VehicalMeterReadingData row.
 */
public class VehicalMeterReadingItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView engineerNameTV;
    @NonNull
    public final android.widget.TextView serviceDateTV;
    @NonNull
    public final android.widget.TextView useInKmTV;
    @NonNull
    public final android.widget.TextView vehicleNameTV;
    @NonNull
    public final android.widget.TextView vehicleNumTV;
    @NonNull
    public final android.widget.RelativeLayout versionItem;
    // variables
    @Nullable
    private VehicalMeterReadingData mViewModel;
    /**
     * All bits start set so the first pass always runs. 0x1 marks a new view model and 0x2 a full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Super gets 0 as the observed local field count; with nothing watched, onFieldChange has
     * nothing to handle.
     */
    public VehicalMeterReadingItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slots 1 to 5 the tagged TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Slot numbers come from the layout's tags, not the field order: engineerNameTV 1,
        // vehicleNameTV 2, vehicleNumTV 3, serviceDateTV 4, useInKmTV 5. A wrong index shows data
        // under the wrong label.
        this.engineerNameTV = (android.widget.TextView) bindings[1];
        this.engineerNameTV.setTag(null);
        this.serviceDateTV = (android.widget.TextView) bindings[4];
        this.serviceDateTV.setTag(null);
        this.useInKmTV = (android.widget.TextView) bindings[5];
        this.useInKmTV.setTag(null);
        this.vehicleNameTV = (android.widget.TextView) bindings[2];
        this.vehicleNameTV.setTag(null);
        this.vehicleNumTV = (android.widget.TextView) bindings[3];
        this.vehicleNumTV.setTag(null);
        this.versionItem = (android.widget.RelativeLayout) bindings[0];
        this.versionItem.setTag(null);
        setRootTag(root);
        // Swaps the starting -1 for 0x2 and schedules the first pass, so the five texts are set
        // even with no view model, in which case they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment drops a pending 0x1. That is harmless, since executeBindings tests 0x1
        // and 0x2 together through the 0x3 mask.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts only BR.viewModel and returns false for any other id without changing
            // anything. A non-null object of another type throws ClassCastException.
            if (com.lanretor.BR.viewModel == variableId) {
                setViewModel((VehicalMeterReadingData) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Null is allowed and empties the five texts on the next pass. The views change when the
     * scheduled rebind runs, not during this call.
     */
    public void setViewModel(@Nullable VehicalMeterReadingData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lanretor.BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public VehicalMeterReadingData getViewModel() {
        return mViewModel;
    }

    /**
     * Returns false for every field, so edits inside the reading never dirty this binding; only
     * setViewModel and invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step keeps a concurrent setViewModel's bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read into a local keeps all five getters on the same object even if setViewModel
        // swaps it mid-pass.
        final VehicalMeterReadingData viewModel = mViewModel;
        // A null view model still passes the dirty test, so all five TextViews are set to null
        // rather than left stale.
        final boolean viewModelReadable = (dirtyFlags & 0x3L) != 0 && viewModel != null;
        final java.lang.String viewModelEngineerName = viewModelReadable ? viewModel.getEngineerName() : null;
        final java.lang.String viewModelVehicleName = viewModelReadable ? viewModel.getVehicleName() : null;
        final java.lang.String viewModelVehicleNum = viewModelReadable ? viewModel.getVehicle_num() : null;
        final java.lang.String viewModelServiceDate = viewModelReadable ? viewModel.getServiceDate() : null;
        final java.lang.String viewModelUseInKm = viewModelReadable ? viewModel.getUseInKm() : null;

        // Example: flags 0x1 after setViewModel give 0x1 & 0x3 = 1, so all five texts are written;
        // flags 0 leave the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.engineerNameTV, viewModelEngineerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleNameTV, viewModelVehicleName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleNumTV, viewModelVehicleNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serviceDateTV, viewModelServiceDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.useInKmTV, viewModelUseInKm);
        }
    }

    @NonNull
    public static VehicalMeterReadingItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VehicalMeterReadingItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VehicalMeterReadingItemBinding>inflate(inflater, R.layout.vehical_meter_reading_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VehicalMeterReadingItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then hands off to bind, which checks the
     * root's tag before building the binding.
     */
    @NonNull
    public static VehicalMeterReadingItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.vehical_meter_reading_item, null, false), bindingComponent);
    }
    @NonNull
    public static VehicalMeterReadingItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VehicalMeterReadingItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not exactly "layout/vehical_meter_reading_item_0".
        if (!"layout/vehical_meter_reading_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VehicalMeterReadingItemBinding(bindingComponent, view);
    }
}
