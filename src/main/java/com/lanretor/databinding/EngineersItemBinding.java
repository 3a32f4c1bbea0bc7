/*
 * Copies name, email, mobile and address from the current EngineersData into an engineers_item row
 * when a rebind pass runs. setViewModel stores the row and sets a dirty bit, and executeBindings
 * reads the getters only when a bit is set. No observable field is watched, so changed data shows
 * only after setViewModel or invalidateAll is called again. Every factory ends in the tag check in
 * bind or in DataBindingUtil.
 */
package com.lanretor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanretor.Model.Engineers.EngineersData;
import com.lanretor.R;

/**
 * Binding for the engineers_item layout that fills four TextViews from an EngineersData row.
 */
public class EngineersItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * With no includes and no id-only views, mapBindings locates every view by its binding tag.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView address;
    @NonNull
    public final android.widget.TextView email;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView phone;
    @NonNull
    public final android.widget.RelativeLayout versionItem;
    // variables
    @Nullable
    private EngineersData mViewModel;
    /**
     * All bits start set so the first pass always runs. 0x1 marks a new view model and 0x2 a full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public EngineersItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slots 1 to 4 the tagged TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Each tagged view has its tag cleared after capture; versionItem at slot 0 is the root
        // itself.
        this.address = (android.widget.TextView) bindings[4];
        this.address.setTag(null);
        this.email = (android.widget.TextView) bindings[2];
        this.email.setTag(null);
        this.name = (android.widget.TextView) bindings[1];
        this.name.setTag(null);
        this.phone = (android.widget.TextView) bindings[3];
        this.phone.setTag(null);
        this.versionItem = (android.widget.RelativeLayout) bindings[0];
        this.versionItem.setTag(null);
        setRootTag(root);
        // Queues the first pass, which writes null into all four TextViews unless setViewModel
        // runs before it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No included layouts here, so invalidation touches only this binding's own flags.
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
            // Any other id returns false; a non-EngineersData value for this id throws
            // ClassCastException at the cast.
            if (com.lanretor.BR.viewModel == variableId) {
                setViewModel((EngineersData) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * A null row is accepted and blanks all four views on the next pass.
     */
    public void setViewModel(@Nullable EngineersData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lanretor.BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public EngineersData getViewModel() {
        return mViewModel;
    }

    /**
     * The super call passes 0 observed fields, so nothing inside EngineersData is watched and this
     * never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock means a setViewModel during the
        // pass is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all four getters in this pass use the same object.
        final EngineersData viewModel = mViewModel;
        // A null view model still passes the dirty test, so all four TextViews are set to null
        // rather than left stale.
        final boolean viewModelReadable = (dirtyFlags & 0x3L) != 0 && viewModel != null;
        // Example: flags 0x1 with a row set make readable true and the four getters run; flags 0x1
        // with null give four nulls; flags 0 skip both the getters and the setters below.
        final java.lang.String viewModelName = viewModelReadable ? viewModel.getName() : null;
        final java.lang.String viewModelEmail = viewModelReadable ? viewModel.getEmail() : null;
        final java.lang.String viewModelMobile = viewModelReadable ? viewModel.getMobile() : null;
        final java.lang.String viewModelAddress = viewModelReadable ? viewModel.getAddress() : null;

        // With no dirty bit the views keep whatever text they last received.
        if ((dirtyFlags & 0x3L) != 0) {
            // getMobile goes to phone; the other getters go to the view of the same name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.address, viewModelAddress);
        }
    }

    @NonNull
    public static EngineersItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EngineersItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for engineers_item; with attachToRoot false a given
        // root only supplies layout parameters.
        return android.databinding.DataBindingUtil.<EngineersItemBinding>inflate(inflater, R.layout.engineers_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EngineersItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EngineersItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by the tag test in bind.
        return bind(inflater.inflate(R.layout.engineers_item, null, false), bindingComponent);
    }
    @NonNull
    public static EngineersItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EngineersItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not exactly "layout/engineers_item_0".
        if (!"layout/engineers_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EngineersItemBinding(bindingComponent, view);
    }
}
