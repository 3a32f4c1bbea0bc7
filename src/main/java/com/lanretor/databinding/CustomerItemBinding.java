/*
 * Fills the five TextViews of one customer_item row from a CustomerData value: getNome goes to
 * name, getCognome to surname, getCitta to city, getTelefono to phone and getEmail to email.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock and rewrites all five texts whenever bit 0x1 or 0x2
 * was set. The root RelativeLayout is exposed as versionItem.
 */
package com.lanretor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanretor.Model.Customer.CustomerData;
import com.lanretor.R;

public class CustomerItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl1, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView city;
    @NonNull
    public final android.widget.TextView email;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView phone;
    @NonNull
    public final android.widget.RelativeLayout rl1;
    @NonNull
    public final android.widget.TextView surname;
    @NonNull
    public final android.widget.RelativeLayout versionItem;
    // variables
    @Nullable
    private CustomerData mViewModel;
    /**
     * 0x1 marks a new view model and 0x2 a full invalidation. The initial -1 sets every bit, so a
     * fresh binding reports pending work.
     */
    private long mDirtyFlags = -1L;

    public CustomerItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 local fields are observed, so onFieldChange never receives anything to handle.
        super(bindingComponent, root, 0);
        // Seven slots cover indexes 0 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.city = (android.widget.TextView) bindings[3];
        this.city.setTag(null);
        this.email = (android.widget.TextView) bindings[4];
        this.email.setTag(null);
        this.name = (android.widget.TextView) bindings[1];
        this.name.setTag(null);
        this.phone = (android.widget.TextView) bindings[5];
        this.phone.setTag(null);
        this.rl1 = (android.widget.RelativeLayout) bindings[6];
        this.surname = (android.widget.TextView) bindings[2];
        this.surname.setTag(null);
        this.versionItem = (android.widget.RelativeLayout) bindings[0];
        this.versionItem.setTag(null);
        setRootTag(root);
        // Called last, after every final field is assigned and the binding is recorded on the
        // root, so the scheduled pass finds all views present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, but executeBindings() tests 0x3, so the result is the same full
                // rewrite.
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
            // viewModel is the only id accepted. A different id returns false; a non-CustomerData
            // object with that id throws ClassCastException.
            if (com.lanretor.BR.viewModel == variableId) {
                setViewModel((CustomerData) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Null is accepted and makes the next pass write null into all five TextViews. The OR keeps a
     * pending 0x2. For example, invalidateAll leaves 0x2, this call makes it 0x3, and
     * executeBindings still does one rewrite of every field.
     */
    public void setViewModel(@Nullable CustomerData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding object first; requestRebind then schedules the view
        // update.
        notifyPropertyChanged(com.lanretor.BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public CustomerData getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Because nothing is observed, a change inside an existing CustomerData object shows only
        // after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a setViewModel that
            // arrives while the texts are being written raises its bit again and schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.lanretor.Model.Customer.CustomerData viewModel = mViewModel;
        // When viewModel is null every getter is skipped, and each TextView is given null rather
        // than an old value.
        final boolean viewModelReadable = (dirtyFlags & 0x3L) != 0 && viewModel != null;
        final java.lang.String viewModelEmail = viewModelReadable ? viewModel.getEmail() : null;
        final java.lang.String viewModelNome = viewModelReadable ? viewModel.getNome() : null;
        final java.lang.String viewModelTelefono = viewModelReadable ? viewModel.getTelefono() : null;
        final java.lang.String viewModelCitta = viewModelReadable ? viewModel.getCitta() : null;
        final java.lang.String viewModelCognome = viewModelReadable ? viewModel.getCognome() : null;

        // With no dirty bit set, the TextViews keep whatever they already show.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.city, viewModelCitta);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNome);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelTelefono);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.surname, viewModelCognome);
        }
    }

    @NonNull
    public static CustomerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates customer_item into root, attaching it only when attachToRoot is
        // true, and returns the binding for the inflated layout.
        return android.databinding.DataBindingUtil.<CustomerItemBinding>inflate(inflater, com.lanretor.R.layout.customer_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomerItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent so the row can be attached by its caller, then goes through bind
        // so the tag check applies.
        return bind(inflater.inflate(com.lanretor.R.layout.customer_item, null, false), bindingComponent);
    }
    @NonNull
    public static CustomerItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomerItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/customer_item_0. Any other tag, including null,
        // throws and reports the tag it found.
        if (!"layout/customer_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomerItemBinding(bindingComponent, view);
    }
}
