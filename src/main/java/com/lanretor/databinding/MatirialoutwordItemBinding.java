/*
 * Binds one list row's layout to a material-outward record. The constructor finds the root and six
 * TextViews once. setViewModel and invalidateAll then only raise bits in mDirtyFlags under the
 * object lock and request a rebind. The later executeBindings pass reads and clears those bits and
 * writes six getter results into the views. Callers reach it through the static inflate and bind
 * helpers, and bind throws for a view whose root tag is not this layout's.
 */
package com.lanretor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanretor.Model.MatirialOutword.MatirialOutword;
import com.lanretor.R;

/**
 * Binding for the matirialoutword_item layout that fills six TextViews from a MatirialOutword
 * row.
 */
public class MatirialoutwordItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView dateTV;
    @NonNull
    public final android.widget.TextView engineerNameTV;
    @NonNull
    public final android.widget.TextView idTV;
    @NonNull
    public final android.widget.TextView materialReturnTV;
    @NonNull
    public final android.widget.TextView materialTakenTV;
    @NonNull
    public final android.widget.TextView materialUseTV;
    @NonNull
    public final android.widget.RelativeLayout versionItem;
    // variables
    @Nullable
    private MatirialOutword mViewModel;
    /**
     * All bits start set so the first pass always runs. 0x1 marks a new view model and 0x2 a full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 0 given to super is the count of observed local fields; none are watched, so
     * onFieldChange has nothing to do.
     */
    public MatirialoutwordItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slots 1 to 6 the tagged TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Indices come from the layout's tags: idTV 1, engineerNameTV 2, dateTV 3, materialTakenTV
        // 4, materialUseTV 5, materialReturnTV 6. Mixing them up would show values under the wrong
        // labels.
        this.dateTV = (android.widget.TextView) bindings[3];
        this.dateTV.setTag(null);
        this.engineerNameTV = (android.widget.TextView) bindings[2];
        this.engineerNameTV.setTag(null);
        this.idTV = (android.widget.TextView) bindings[1];
        this.idTV.setTag(null);
        this.materialReturnTV = (android.widget.TextView) bindings[6];
        this.materialReturnTV.setTag(null);
        this.materialTakenTV = (android.widget.TextView) bindings[4];
        this.materialTakenTV.setTag(null);
        this.materialUseTV = (android.widget.TextView) bindings[5];
        this.materialUseTV.setTag(null);
        this.versionItem = (android.widget.RelativeLayout) bindings[0];
        this.versionItem.setTag(null);
        setRootTag(root);
        // Turns the starting -1 into 0x2 and schedules a pass, so the texts are set, to null, even
        // when no view model ever arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with 0x2 instead of ORing. A pending 0x1 is lost, but
        // executeBindings checks both bits with the same 0x3 mask, so the pass still runs.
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
            // Any id other than BR.viewModel is ignored and reported as false. Handing a non-null
            // object of the wrong type throws ClassCastException.
            if (com.lanretor.BR.viewModel == variableId) {
                setViewModel((MatirialOutword) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * A null record is accepted and clears all six texts on the next pass. This call only
     * schedules the change; the views update when the rebind runs.
     */
    public void setViewModel(@Nullable MatirialOutword ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lanretor.BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public MatirialOutword getViewModel() {
        return mViewModel;
    }

    /**
     * Always false, so updates inside the record do not make this binding dirty; only setViewModel
     * and invalidateAll mark it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a setViewModel arriving
        // mid-pass leaves its bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of the field keeps all six getters on one object even if it is replaced
        // while this pass runs.
        final MatirialOutword viewModel = mViewModel;
        // A null view model still passes the dirty test, so all six TextViews are set to null
        // rather than left stale.
        final boolean viewModelReadable = (dirtyFlags & 0x3L) != 0 && viewModel != null;
        final java.lang.String viewModelID = viewModelReadable ? viewModel.getID() : null;
        final java.lang.String viewModelEngineerName = viewModelReadable ? viewModel.getEngineerName() : null;
        final java.lang.String viewModelDate = viewModelReadable ? viewModel.getDate() : null;
        final java.lang.String viewModelMaterialTaken = viewModelReadable ? viewModel.getMaterialTaken() : null;
        final java.lang.String viewModelMaterialUse = viewModelReadable ? viewModel.getMaterialUse() : null;
        final java.lang.String viewModelMaterialReturn = viewModelReadable ? viewModel.getMaterialReturn() : null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, which is nonzero, so
        // every text is written.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTV, viewModelID);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.engineerNameTV, viewModelEngineerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateTV, viewModelDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.materialTakenTV, viewModelMaterialTaken);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.materialUseTV, viewModelMaterialUse);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.materialReturnTV, viewModelMaterialReturn);
        }
    }

    @NonNull
    public static MatirialoutwordItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MatirialoutwordItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MatirialoutwordItemBinding>inflate(inflater, R.layout.matirialoutword_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MatirialoutwordItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent, then relies on bind to check the root tag before building
     * the binding.
     */
    @NonNull
    public static MatirialoutwordItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.matirialoutword_item, null, false), bindingComponent);
    }
    @NonNull
    public static MatirialoutwordItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MatirialoutwordItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not exactly "layout/matirialoutword_item_0".
        if (!"layout/matirialoutword_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MatirialoutwordItemBinding(bindingComponent, view);
    }
}
