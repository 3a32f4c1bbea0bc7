/*
 * Fills the eight text inputs of an add-customer form from a CustomerData model, using the Android
 * data binding library. The constructor maps 28 view slots into public fields and marks everything
 * dirty. setModel stores the model and requests a rebind. executeBindings then copies each
 * getter's value into its input whenever the model bit or the full-refresh bit is set. The model
 * is not observed, so later changes inside it appear only after another setModel or invalidateAll.
 * Nothing here copies typed text back into the model.
 */
package com.lanretor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretor.Model.Customer.CustomerData;
import com.lanretor.R;

public class AddCustomerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Containers and labels with ids but no binding expressions, reached through the slots in
     * sViewsWithIds.
     */
    @NonNull
    public final RelativeLayout GSTINRL;
    @NonNull
    public final EditText addressET;
    @NonNull
    public final RelativeLayout addressRL;
    @NonNull
    public final TextView addressTV;
    @NonNull
    public final EditText cityET;
    @NonNull
    public final RelativeLayout cityRL;
    @NonNull
    public final TextView cityTV;
    @NonNull
    public final RelativeLayout closeRL;
    @NonNull
    public final EditText commentET;
    @NonNull
    public final RelativeLayout commentRL;
    @NonNull
    public final TextView commentTV;
    @NonNull
    public final EditText companynameEt;
    @NonNull
    public final RelativeLayout companynameRL;
    @NonNull
    public final TextView companynameTv;
    @NonNull
    public final EditText contactEt;
    @NonNull
    public final RelativeLayout contactnameRl;
    @NonNull
    public final TextView contactnameTv;
    @NonNull
    public final EditText emailET;
    @NonNull
    public final RelativeLayout emailRL;
    @NonNull
    public final TextView emailTV;
    @NonNull
    public final EditText gstET;
    @NonNull
    public final TextView gstnTV;
    @NonNull
    private final RelativeLayout rootRL;
    @NonNull
    public final EditText phoneET;
    @NonNull
    public final RelativeLayout phoneRL;
    @NonNull
    public final TextView phoneTV;
    @NonNull
    public final RelativeLayout rl1;
    @NonNull
    public final RelativeLayout saveRL;
    /**
     * A plain reference; changes inside the object after setModel are not seen until setModel or
     * invalidateAll is called again.
     */
    @Nullable
    private CustomerData mModel;
    /**
     * Bit 1 means the model was set, bit 2 means a full refresh. It starts with all bits set until
     * the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1;

    public AddCustomerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots, since nothing is observed; this is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // Slots 1 to 8 are the tagged EditTexts, slot 0 is the root, and slots 9 to 27 come from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.GSTINRL = (RelativeLayout) bindings[23];
        this.addressET = (EditText) bindings[3];
        // The tag served only to locate this input during mapping.
        this.addressET.setTag(null);
        this.addressRL = (RelativeLayout) bindings[15];
        this.addressTV = (TextView) bindings[16];
        this.cityET = (EditText) bindings[4];
        this.cityET.setTag(null);
        this.cityRL = (RelativeLayout) bindings[17];
        this.cityTV = (TextView) bindings[18];
        this.closeRL = (RelativeLayout) bindings[10];
        this.commentET = (EditText) bindings[8];
        this.commentET.setTag(null);
        this.commentRL = (RelativeLayout) bindings[25];
        this.commentTV = (TextView) bindings[26];
        this.companynameEt = (EditText) bindings[2];
        this.companynameEt.setTag(null);
        this.companynameRL = (RelativeLayout) bindings[13];
        this.companynameTv = (TextView) bindings[14];
        this.contactEt = (EditText) bindings[1];
        this.contactEt.setTag(null);
        this.contactnameRl = (RelativeLayout) bindings[11];
        this.contactnameTv = (TextView) bindings[12];
        this.emailET = (EditText) bindings[6];
        this.emailET.setTag(null);
        this.emailRL = (RelativeLayout) bindings[21];
        this.emailTV = (TextView) bindings[22];
        this.gstET = (EditText) bindings[7];
        this.gstET.setTag(null);
        this.gstnTV = (TextView) bindings[24];
        this.rootRL = (RelativeLayout) bindings[0];
        this.rootRL.setTag(null);
        this.phoneET = (EditText) bindings[5];
        this.phoneET.setTag(null);
        this.phoneRL = (RelativeLayout) bindings[19];
        this.phoneTV = (TextView) bindings[20];
        this.rl1 = (RelativeLayout) bindings[9];
        this.saveRL = (RelativeLayout) bindings[27];
        setRootTag(root);
        // Gives the first pass bit 2, so all eight inputs are set even before a model is supplied.
        invalidateAll();
    }

    @NonNull
    public static AddCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AddCustomerBinding>inflate(inflater, R.layout.add_customer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.add_customer, null, false), bindingComponent);
    }

    @NonNull
    public static AddCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddCustomerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout tag is accepted; any other view gets a
        // RuntimeException.
        if ("layout/add_customer_0".equals(view.getTag())) {
            return new AddCustomerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; 2 is inside mask 3, so the next pass writes every input.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered in this binding, so no field change can request a rebind.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id but the model variable's is not in this layout, so false is returned.
        if (com.lanretor.BR.model != variableId) {
            return false;
        }
        setModel((CustomerData) variable);
        return true;
    }

    public void setModel(@Nullable CustomerData model) {
        // Stored before the flag is set, so a pass triggered by this call reads the new model.
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(com.lanretor.BR.model);
        super.requestRebind();
    }

    @Nullable
    public CustomerData getModel() {
        return this.mModel;
    }

    protected void executeBindings() {
        String modelNome;
        String modelIndirizzo;
        String modelCitta;
        String modelEmail;
        String modelTelefono;
        String modelCf;
        String modelVat;
        String modelCognome;
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared together under the lock, so a setModel during the pass leaves bit 1
            // set for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CustomerData model = this.mModel;
        // Mask 3 covers both bits. Example: setModel gives dirtyFlags 1, 1 & 3 = 1, so all eight
        // getters run.
        if ((dirtyFlags & 3) != 0) {
            if (model != null) {
                modelCognome = model.getCognome();
                modelVat = model.getVat();
                modelNome = model.getNome();
                modelIndirizzo = model.getIndirizzo();
                modelCitta = model.getCitta();
                modelEmail = model.getEmail();
                modelTelefono = model.getTelefono();
                modelCf = model.getCf();
            } else {
                // A null model still passes the mask check, and each input is then given null
                // text.
                modelCognome = null;
                modelVat = null;
                modelNome = null;
                modelIndirizzo = null;
                modelCf = null;
                modelEmail = null;
                modelTelefono = null;
                modelCitta = null;
            }
        } else {
            modelCognome = null;
            modelVat = null;
            modelNome = null;
            modelIndirizzo = null;
            modelCf = null;
            modelEmail = null;
            modelTelefono = null;
            modelCitta = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // Inputs are matched to getters as follows: address to getIndirizzo, city to getCitta,
            // comment to getCf, company name to getNome, contact to getCognome, email to getEmail,
            // GST to getVat and phone to getTelefono.
            TextViewBindingAdapter.setText(this.addressET, modelIndirizzo);
            TextViewBindingAdapter.setText(this.cityET, modelCitta);
            TextViewBindingAdapter.setText(this.commentET, modelCf);
            TextViewBindingAdapter.setText(this.companynameEt, modelNome);
            TextViewBindingAdapter.setText(this.contactEt, modelCognome);
            TextViewBindingAdapter.setText(this.emailET, modelEmail);
            TextViewBindingAdapter.setText(this.gstET, modelVat);
            TextViewBindingAdapter.setText(this.phoneET, modelTelefono);
        }
    }

    static {
        // No included layouts in this form.
        sIncludes = null;
        // Maps each id-only view to its slot, 9 to 27, in the order the constructor reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl1, 9);
        sViewsWithIds.put(R.id.closeRL, 10);
        sViewsWithIds.put(R.id.contactname_rl, 11);
        sViewsWithIds.put(R.id.contactname_tv, 12);
        sViewsWithIds.put(R.id.companynameRL, 13);
        sViewsWithIds.put(R.id.companyname_tv, 14);
        sViewsWithIds.put(R.id.addressRL, 15);
        sViewsWithIds.put(R.id.addressTV, 16);
        sViewsWithIds.put(R.id.cityRL, 17);
        sViewsWithIds.put(R.id.cityTV, 18);
        sViewsWithIds.put(R.id.phoneRL, 19);
        sViewsWithIds.put(R.id.phoneTV, 20);
        sViewsWithIds.put(R.id.emailRL, 21);
        sViewsWithIds.put(R.id.emailTV, 22);
        sViewsWithIds.put(R.id.GSTINRL, 23);
        sViewsWithIds.put(R.id.gstnTV, 24);
        sViewsWithIds.put(R.id.commentRL, 25);
        sViewsWithIds.put(R.id.commentTV, 26);
        sViewsWithIds.put(R.id.saveRL, 27);
    }
}
