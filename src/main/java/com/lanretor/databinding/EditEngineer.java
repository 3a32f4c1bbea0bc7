/*
 * Holds references to the views of the edit_engineer layout and binds no data to them. There are
 * name, email, phone and address rows, each with a RelativeLayout, a TextView and an EditText,
 * plus rl1, closeRL and saveRL. There are no variables, so setVariable returns true for any id and
 * executeBindings only clears the dirty flag. Callers fill and read the EditTexts through the
 * public fields.
 */
package com.lanretor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanretor.R;

public class EditEngineer extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl1, 1);
        sViewsWithIds.put(R.id.closeRL, 2);
        sViewsWithIds.put(R.id.nameRL, 3);
        sViewsWithIds.put(R.id.nameTV, 4);
        sViewsWithIds.put(R.id.nameET, 5);
        sViewsWithIds.put(R.id.emailRL, 6);
        sViewsWithIds.put(R.id.emailTV, 7);
        sViewsWithIds.put(R.id.emailET, 8);
        sViewsWithIds.put(R.id.phoneRL, 9);
        sViewsWithIds.put(R.id.phoneTV, 10);
        sViewsWithIds.put(R.id.phoneET, 11);
        sViewsWithIds.put(R.id.addressRL, 12);
        sViewsWithIds.put(R.id.addressTV, 13);
        sViewsWithIds.put(R.id.addressET, 14);
        sViewsWithIds.put(R.id.saveRL, 15);
    }
    /**
     * Only bit 0x1 is used. Starting at -1 makes a new binding report pending work until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.EditText addressET;
    @NonNull
    public final android.widget.RelativeLayout addressRL;
    @NonNull
    public final android.widget.TextView addressTV;
    @NonNull
    public final android.widget.RelativeLayout closeRL;
    @NonNull
    public final android.widget.EditText emailET;
    @NonNull
    public final android.widget.RelativeLayout emailRL;
    @NonNull
    public final android.widget.TextView emailTV;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.EditText nameET;
    @NonNull
    public final android.widget.RelativeLayout nameRL;
    @NonNull
    public final android.widget.TextView nameTV;
    @NonNull
    public final android.widget.EditText phoneET;
    @NonNull
    public final android.widget.RelativeLayout phoneRL;
    @NonNull
    public final android.widget.TextView phoneTV;
    @NonNull
    public final android.widget.RelativeLayout rl1;
    @NonNull
    public final android.widget.RelativeLayout saveRL;

    public EditEngineer(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed local fields, so onFieldChange always returns false with nothing to handle.
        super(bindingComponent, root, 0);
        // 16 slots cover indexes 0 to 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.addressET = (android.widget.EditText) bindings[14];
        this.addressRL = (android.widget.RelativeLayout) bindings[12];
        this.addressTV = (android.widget.TextView) bindings[13];
        this.closeRL = (android.widget.RelativeLayout) bindings[2];
        this.emailET = (android.widget.EditText) bindings[8];
        this.emailRL = (android.widget.RelativeLayout) bindings[6];
        this.emailTV = (android.widget.TextView) bindings[7];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameET = (android.widget.EditText) bindings[5];
        this.nameRL = (android.widget.RelativeLayout) bindings[3];
        this.nameTV = (android.widget.TextView) bindings[4];
        this.phoneET = (android.widget.EditText) bindings[11];
        this.phoneRL = (android.widget.RelativeLayout) bindings[9];
        this.phoneTV = (android.widget.TextView) bindings[10];
        this.rl1 = (android.widget.RelativeLayout) bindings[1];
        this.saveRL = (android.widget.RelativeLayout) bindings[15];
        setRootTag(root);
        // Called after every final field is set and the root tag is recorded, so the rebind it
        // schedules sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the one bit this class uses; hasPendingBindings stays true until the
                // next executeBindings.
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
        // Returns true for every id and object without storing anything, so the generic variable
        // API changes nothing on screen.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only resets the flag under the lock. No view is written, so this ends the pending state
        // and nothing else.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static EditEngineer inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditEngineer inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates edit_engineer into root, attaching it only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<EditEngineer>inflate(inflater, com.lanretor.R.layout.edit_engineer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EditEngineer inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditEngineer inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(com.lanretor.R.layout.edit_engineer, null, false), bindingComponent);
    }
    @NonNull
    public static EditEngineer bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditEngineer bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/edit_engineer_0. Any other tag, including null,
        // throws and reports the tag it found.
        if (!"layout/edit_engineer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditEngineer(bindingComponent, view);
    }
}
