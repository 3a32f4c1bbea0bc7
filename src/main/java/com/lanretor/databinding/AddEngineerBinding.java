/*
 * Connects the add_engineer layout to Java fields and, once an EngineersData model is supplied,
 * copies its address, email, name and mobile values into the four EditTexts. The constructor
 * locates every view through mapBindings, records the binding on the root view and marks
 * everything dirty. setModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the instance lock and, when bit 0x1 or 0x2 is
 * set, rewrites all four EditTexts from the current model. Values flow only from the model to the
 * views, and this class registers no listener that copies edits back.
 */
package com.lanretor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanretor.Model.Engineers.EngineersData;
import com.lanretor.R;

public class AddEngineerBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl1, 5);
        sViewsWithIds.put(R.id.closeRL, 6);
        sViewsWithIds.put(R.id.nameRL, 7);
        sViewsWithIds.put(R.id.nameTV, 8);
        sViewsWithIds.put(R.id.emailRL, 9);
        sViewsWithIds.put(R.id.emailTV, 10);
        sViewsWithIds.put(R.id.phoneRL, 11);
        sViewsWithIds.put(R.id.phoneTV, 12);
        sViewsWithIds.put(R.id.addressRL, 13);
        sViewsWithIds.put(R.id.addressTV, 14);
        sViewsWithIds.put(R.id.saveRL, 15);
    }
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
    // variables
    @Nullable
    private EngineersData mModel;
    /**
     * Bit 0x1 means the model was replaced and 0x2 means a full invalidation. Starting at -1 sets
     * every bit, so hasPendingBindings reports true from construction until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public AddEngineerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 tells the base class that this binding observes no local fields, so
        // onFieldChange never has a change to route.
        super(bindingComponent, root, 0);
        // 16 is the slot count, one more than the highest index read below (15).
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.addressET = (android.widget.EditText) bindings[4];
        this.addressET.setTag(null);
        this.addressRL = (android.widget.RelativeLayout) bindings[13];
        this.addressTV = (android.widget.TextView) bindings[14];
        this.closeRL = (android.widget.RelativeLayout) bindings[6];
        this.emailET = (android.widget.EditText) bindings[2];
        this.emailET.setTag(null);
        this.emailRL = (android.widget.RelativeLayout) bindings[9];
        this.emailTV = (android.widget.TextView) bindings[10];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameET = (android.widget.EditText) bindings[1];
        this.nameET.setTag(null);
        this.nameRL = (android.widget.RelativeLayout) bindings[7];
        this.nameTV = (android.widget.TextView) bindings[8];
        this.phoneET = (android.widget.EditText) bindings[3];
        this.phoneET.setTag(null);
        this.phoneRL = (android.widget.RelativeLayout) bindings[11];
        this.phoneTV = (android.widget.TextView) bindings[12];
        this.rl1 = (android.widget.RelativeLayout) bindings[5];
        this.saveRL = (android.widget.RelativeLayout) bindings[15];
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every final view field is assigned, so the rebind it schedules finds
        // all views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1. This is harmless because executeBindings()
                // tests 0x3, so either bit rewrites all four fields.
                mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings; the views change when that pass runs, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 left by construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // model is the only variable id this layout accepts. Another id returns false and changes
            // nothing; an object that is not EngineersData throws ClassCastException on the cast.
            if (com.lanretor.BR.model == variableId) {
                setModel((EngineersData) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Null is accepted and stored. The next pass then writes null into all four EditTexts. The OR
     * keeps a pending 0x2. For example, invalidateAll leaves 0x2, setModel makes it 0x3, and one
     * pass still rewrites every field.
     */
    public void setModel(@Nullable EngineersData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners observing this binding object that model changed; requestRebind then
        // schedules the view update.
        notifyPropertyChanged(com.lanretor.BR.model);
        super.requestRebind();
    }
    @Nullable
    public EngineersData getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change inside an existing EngineersData instance reaches
        // the views only after setModel or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a setModel that arrives while the texts are
            // being written sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.lanretor.Model.Engineers.EngineersData model = mModel;
        // The model is read once into a local, and its getters run only when a rewrite is due and
        // the model is non-null. Example: after setModel(null), dirtyFlags is 0x1 and
        // modelReadable is false, so each of the four setText calls receives null.
        final boolean modelReadable = (dirtyFlags & 0x3L) != 0 && model != null;
        final java.lang.String modelAddress = modelReadable ? model.getAddress() : null;
        final java.lang.String modelEmail = modelReadable ? model.getEmail() : null;
        final java.lang.String modelName = modelReadable ? model.getName() : null;
        final java.lang.String modelMobile = modelReadable ? model.getMobile() : null;

        // With neither bit set nothing is written, so text typed into the EditTexts is left as it
        // is.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressET, modelAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailET, modelEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameET, modelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneET, modelMobile);
        }
    }

    @NonNull
    public static AddEngineerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component that DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddEngineerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates add_engineer, adds it to root when attachToRoot is true, and
        // returns the binding for the inflated layout.
        return android.databinding.DataBindingUtil.<AddEngineerBinding>inflate(inflater, com.lanretor.R.layout.add_engineer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddEngineerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddEngineerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root-tag
        // check below applies.
        return bind(inflater.inflate(com.lanretor.R.layout.add_engineer, null, false), bindingComponent);
    }
    @NonNull
    public static AddEngineerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddEngineerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/add_engineer_0. Any other tag, including null, throws
        // with the actual tag in the message. Calling equals on the literal keeps a null tag from
        // causing a NullPointerException.
        if (!"layout/add_engineer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddEngineerBinding(bindingComponent, view);
    }
}
