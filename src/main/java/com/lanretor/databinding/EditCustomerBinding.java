/*
 * Holds references to the views of the edit_customer layout and writes no values into them. These
 * are the title TextView, nine subRl containers with their EditTexts, a deleteCard CardView and
 * the back, close and update layouts. There are no binding variables, so setVariable accepts any
 * id without storing anything, and executeBindings only clears the dirty flag. Callers fill and
 * read the EditTexts directly through the public fields. The flag only drives hasPendingBindings
 * and the rebind scheduling inherited from the base class.
 */
package com.lanretor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanretor.R;

public class EditCustomerBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleTV, 1);
        sViewsWithIds.put(R.id.closeRL, 2);
        sViewsWithIds.put(R.id.subRl1, 3);
        sViewsWithIds.put(R.id.firstNameET, 4);
        sViewsWithIds.put(R.id.subRl2, 5);
        sViewsWithIds.put(R.id.lastnameET, 6);
        sViewsWithIds.put(R.id.subRl3, 7);
        sViewsWithIds.put(R.id.addressET, 8);
        sViewsWithIds.put(R.id.subRl4, 9);
        sViewsWithIds.put(R.id.cityET, 10);
        sViewsWithIds.put(R.id.subRl5, 11);
        sViewsWithIds.put(R.id.contactET, 12);
        sViewsWithIds.put(R.id.subRl6, 13);
        sViewsWithIds.put(R.id.emailET, 14);
        sViewsWithIds.put(R.id.subRl7, 15);
        sViewsWithIds.put(R.id.vatET, 16);
        sViewsWithIds.put(R.id.subRl8, 17);
        sViewsWithIds.put(R.id.cfET, 18);
        sViewsWithIds.put(R.id.subRl9, 19);
        sViewsWithIds.put(R.id.commentET, 20);
        sViewsWithIds.put(R.id.deleteCard, 21);
        sViewsWithIds.put(R.id.backRL, 22);
        sViewsWithIds.put(R.id.updateRL, 23);
    }
    /**
     * Only bit 0x1 is ever used. The initial -1 keeps hasPendingBindings true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.EditText addressET;
    @NonNull
    public final android.widget.RelativeLayout backRL;
    @NonNull
    public final android.widget.EditText cfET;
    @NonNull
    public final android.widget.EditText cityET;
    @NonNull
    public final android.widget.RelativeLayout closeRL;
    @NonNull
    public final android.widget.EditText commentET;
    @NonNull
    public final android.widget.EditText contactET;
    @NonNull
    public final android.support.v7.widget.CardView deleteCard;
    @NonNull
    public final android.widget.EditText emailET;
    @NonNull
    public final android.widget.EditText firstNameET;
    @NonNull
    public final android.widget.EditText lastnameET;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout subRl1;
    @NonNull
    public final android.widget.RelativeLayout subRl2;
    @NonNull
    public final android.widget.RelativeLayout subRl3;
    @NonNull
    public final android.widget.RelativeLayout subRl4;
    @NonNull
    public final android.widget.RelativeLayout subRl5;
    @NonNull
    public final android.widget.RelativeLayout subRl6;
    @NonNull
    public final android.widget.RelativeLayout subRl7;
    @NonNull
    public final android.widget.RelativeLayout subRl8;
    @NonNull
    public final android.widget.RelativeLayout subRl9;
    @NonNull
    public final android.widget.TextView titleTV;
    @NonNull
    public final android.widget.RelativeLayout updateRL;
    @NonNull
    public final android.widget.EditText vatET;

    public EditCustomerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed local fields, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        // 24 slots cover indexes 0 to 23.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.addressET = (android.widget.EditText) bindings[8];
        this.backRL = (android.widget.RelativeLayout) bindings[22];
        this.cfET = (android.widget.EditText) bindings[18];
        this.cityET = (android.widget.EditText) bindings[10];
        this.closeRL = (android.widget.RelativeLayout) bindings[2];
        this.commentET = (android.widget.EditText) bindings[20];
        this.contactET = (android.widget.EditText) bindings[12];
        // The cast needs the view at this id to be a support-library CardView; any other view type
        // there throws ClassCastException during construction.
        this.deleteCard = (android.support.v7.widget.CardView) bindings[21];
        this.emailET = (android.widget.EditText) bindings[14];
        this.firstNameET = (android.widget.EditText) bindings[4];
        this.lastnameET = (android.widget.EditText) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subRl1 = (android.widget.RelativeLayout) bindings[3];
        this.subRl2 = (android.widget.RelativeLayout) bindings[5];
        this.subRl3 = (android.widget.RelativeLayout) bindings[7];
        this.subRl4 = (android.widget.RelativeLayout) bindings[9];
        this.subRl5 = (android.widget.RelativeLayout) bindings[11];
        this.subRl6 = (android.widget.RelativeLayout) bindings[13];
        this.subRl7 = (android.widget.RelativeLayout) bindings[15];
        this.subRl8 = (android.widget.RelativeLayout) bindings[17];
        this.subRl9 = (android.widget.RelativeLayout) bindings[19];
        this.titleTV = (android.widget.TextView) bindings[1];
        this.updateRL = (android.widget.RelativeLayout) bindings[23];
        this.vatET = (android.widget.EditText) bindings[16];
        setRootTag(root);
        // Runs after every final field is assigned, so the scheduled pass sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit used by this class, so hasPendingBindings stays true until
                // the next executeBindings().
                mDirtyFlags = 0x1L;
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
        // Returns true for any id or object and stores nothing, so setting a variable through the
        // generic API has no visible effect on this layout.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass only swaps the flag to zero under the lock. No view is touched, so its sole
        // effect is to end the pending state that hasPendingBindings reports.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static EditCustomerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditCustomerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates edit_customer into root, attaching it only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<EditCustomerBinding>inflate(inflater, com.lanretor.R.layout.edit_customer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EditCustomerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditCustomerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then uses bind so the tag check still applies.
        return bind(inflater.inflate(com.lanretor.R.layout.edit_customer, null, false), bindingComponent);
    }
    @NonNull
    public static EditCustomerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditCustomerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root tag other than layout/edit_customer_0, including null, throws and reports the
        // tag it found.
        if (!"layout/edit_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditCustomerBinding(bindingComponent, view);
    }
}
