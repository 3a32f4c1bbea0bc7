/*
 * Binds one screen layout to an InsertOrderViewModel and an InserOrderView: ten
 * ObservableField<String> values of the model are copied into text views, and two click areas call
 * the view's save() and back(). State is shared through the mDirtyFlags bitmask. Setters and
 * field-change handlers set bits under a lock and request a rebind, and executeBindings later
 * takes and clears the bits and refreshes only the views whose bits are set. Instances come from
 * bind or inflate, which check the root tag before construction. The included topbar binding is
 * invalidated, checked and executed together with this one.
 */
package com.lanretor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretor.Activities.InsertOrder.InsertOrderViewModel.InsertOrderViewModel;
import com.lanretor.Activities.InsertOrder.View.InserOrderView;
import com.lanretor.BR;
import com.lanretor.R;

@SuppressWarnings("unchecked")
public class ActivityInsertOrderNewBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Records that the view at binding index 1 (mboundView1) contains the "topbar" include, which
     * is placed at binding index 14. The array size of 48 matches the constructor's mapBindings
     * call.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding indexes 15 to 47 for views that have an id but no bound expression;
     * mapBindings uses it to fill those slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(48);
        // The three parallel arrays hold one entry each: the include tag, its binding index and
        // its layout resource.
        sIncludes.setIncludes(1, 
            new String[] {"topbar"},
            new int[] {14},
            new int[] {com.lanretor.R.layout.topbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanretor.R.id.subRl1, 15);
        sViewsWithIds.put(com.lanretor.R.id.customerSpinner, 16);
        sViewsWithIds.put(com.lanretor.R.id.subRl2, 17);
        sViewsWithIds.put(com.lanretor.R.id.categorySpinner, 18);
        sViewsWithIds.put(com.lanretor.R.id.subRl3, 19);
        sViewsWithIds.put(com.lanretor.R.id.typeservice_rl, 20);
        sViewsWithIds.put(com.lanretor.R.id.typeservice_spinner, 21);
        sViewsWithIds.put(com.lanretor.R.id.typeorder_rl, 22);
        sViewsWithIds.put(com.lanretor.R.id.order_et, 23);
        sViewsWithIds.put(com.lanretor.R.id.subRl4, 24);
        sViewsWithIds.put(com.lanretor.R.id.subRl5, 25);
        sViewsWithIds.put(com.lanretor.R.id.engineerSpinner, 26);
        sViewsWithIds.put(com.lanretor.R.id.subRl6, 27);
        sViewsWithIds.put(com.lanretor.R.id.subRl7, 28);
        sViewsWithIds.put(com.lanretor.R.id.subRl8, 29);
        sViewsWithIds.put(com.lanretor.R.id.subRl9, 30);
        sViewsWithIds.put(com.lanretor.R.id.subRl10, 31);
        sViewsWithIds.put(com.lanretor.R.id.subRl11, 32);
        sViewsWithIds.put(com.lanretor.R.id.subRl12, 33);
        sViewsWithIds.put(com.lanretor.R.id.subRl13, 34);
        sViewsWithIds.put(com.lanretor.R.id.kvmET, 35);
        sViewsWithIds.put(com.lanretor.R.id.subRl14, 36);
        sViewsWithIds.put(com.lanretor.R.id.orderStatusSpinner, 37);
        sViewsWithIds.put(com.lanretor.R.id.subRl15, 38);
        sViewsWithIds.put(com.lanretor.R.id.orderTypeSpinner, 39);
        sViewsWithIds.put(com.lanretor.R.id.subRl16, 40);
        sViewsWithIds.put(com.lanretor.R.id.checkSms, 41);
        sViewsWithIds.put(com.lanretor.R.id.subRl17, 42);
        sViewsWithIds.put(com.lanretor.R.id.checkEmail, 43);
        sViewsWithIds.put(com.lanretor.R.id.commentTV, 44);
        sViewsWithIds.put(com.lanretor.R.id.view2, 45);
        sViewsWithIds.put(com.lanretor.R.id.deleteCard, 46);
        sViewsWithIds.put(com.lanretor.R.id.codeTV, 47);
    }
    // views
    @NonNull
    public final android.widget.EditText addressET;
    @NonNull
    public final android.widget.EditText advanceET;
    @NonNull
    public final android.widget.RelativeLayout backRL;
    @NonNull
    public final android.widget.Spinner categorySpinner;
    @NonNull
    public final android.widget.CheckBox checkEmail;
    @NonNull
    public final android.widget.CheckBox checkSms;
    @NonNull
    public final android.widget.TextView codeTV;
    @NonNull
    public final android.widget.EditText commentET;
    @NonNull
    public final android.widget.TextView commentTV;
    @NonNull
    public final android.widget.TextView contactET;
    @NonNull
    public final android.widget.EditText customET;
    @NonNull
    public final android.widget.Spinner customerSpinner;
    @NonNull
    public final android.widget.EditText defectiveET;
    @NonNull
    public final android.support.v7.widget.CardView deleteCard;
    @NonNull
    public final android.widget.TextView emailET;
    @NonNull
    public final android.widget.Spinner engineerSpinner;
    @NonNull
    public final android.widget.EditText kvmET;
    /**
     * Root view at index 0; it is private because nothing outside the class uses it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.EditText modelET;
    @NonNull
    public final android.widget.Spinner orderEt;
    @NonNull
    public final android.widget.EditText orderPieceET;
    @NonNull
    public final android.widget.Spinner orderStatusSpinner;
    @NonNull
    public final android.widget.Spinner orderTypeSpinner;
    @NonNull
    public final android.widget.EditText repairPriceET;
    @NonNull
    public final android.widget.RelativeLayout subRl1;
    @NonNull
    public final android.widget.RelativeLayout subRl10;
    @NonNull
    public final android.widget.RelativeLayout subRl11;
    @NonNull
    public final android.widget.RelativeLayout subRl12;
    @NonNull
    public final android.widget.RelativeLayout subRl13;
    @NonNull
    public final android.widget.RelativeLayout subRl14;
    @NonNull
    public final android.widget.RelativeLayout subRl15;
    @NonNull
    public final android.widget.RelativeLayout subRl16;
    @NonNull
    public final android.widget.RelativeLayout subRl17;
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
    /**
     * Binding of the included topbar layout. The constructor registers it with
     * setContainedBinding, so its pending state and rebinds follow this binding's.
     */
    @Nullable
    public final com.lanretor.databinding.TopbarBinding topbar;
    @NonNull
    public final android.widget.RelativeLayout typeorderRl;
    @NonNull
    public final android.widget.RelativeLayout typeserviceRl;
    @NonNull
    public final android.widget.Spinner typeserviceSpinner;
    @NonNull
    public final android.widget.RelativeLayout updateRL;
    @NonNull
    public final android.view.View view2;
    // variables
    @Nullable
    private InsertOrderViewModel mInsertOrderModel;
    /**
     * Read only at click time by _internalCallbackOnClick, so replacing it needs no view refresh;
     * no mask in executeBindings tests its flag 0x1000.
     */
    @Nullable
    private InserOrderView mView;
    /**
     * Click listener with source id 2; executeBindings attaches it to updateRL, and it calls
     * mView.save().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Click listener with source id 1; executeBindings attaches it to backRL, and it calls
     * mView.back().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ActivityInsertOrderNewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 reserves observable slots 0 to 11, the same local field ids handled in
        // onFieldChange and passed to updateRegistration.
        super(bindingComponent, root, 12);
        // Walks the view tree once and returns the 48 views found by tag or by id, indexed as set
        // up in sIncludes and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds);
        this.addressET = (android.widget.EditText) bindings[5];
        // Tagged views are cleared after lookup so their binding tags do not stay on them; the
        // id-only views found through sViewsWithIds are left as they are.
        this.addressET.setTag(null);
        this.advanceET = (android.widget.EditText) bindings[8];
        this.advanceET.setTag(null);
        this.backRL = (android.widget.RelativeLayout) bindings[12];
        this.backRL.setTag(null);
        this.categorySpinner = (android.widget.Spinner) bindings[18];
        this.checkEmail = (android.widget.CheckBox) bindings[43];
        this.checkSms = (android.widget.CheckBox) bindings[41];
        this.codeTV = (android.widget.TextView) bindings[47];
        this.commentET = (android.widget.EditText) bindings[11];
        this.commentET.setTag(null);
        this.commentTV = (android.widget.TextView) bindings[44];
        this.contactET = (android.widget.TextView) bindings[6];
        this.contactET.setTag(null);
        this.customET = (android.widget.EditText) bindings[10];
        this.customET.setTag(null);
        this.customerSpinner = (android.widget.Spinner) bindings[16];
        this.defectiveET = (android.widget.EditText) bindings[3];
        this.defectiveET.setTag(null);
        this.deleteCard = (android.support.v7.widget.CardView) bindings[46];
        this.emailET = (android.widget.TextView) bindings[4];
        this.emailET.setTag(null);
        this.engineerSpinner = (android.widget.Spinner) bindings[26];
        this.kvmET = (android.widget.EditText) bindings[35];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.modelET = (android.widget.EditText) bindings[2];
        this.modelET.setTag(null);
        this.orderEt = (android.widget.Spinner) bindings[23];
        this.orderPieceET = (android.widget.EditText) bindings[7];
        this.orderPieceET.setTag(null);
        this.orderStatusSpinner = (android.widget.Spinner) bindings[37];
        this.orderTypeSpinner = (android.widget.Spinner) bindings[39];
        this.repairPriceET = (android.widget.EditText) bindings[9];
        this.repairPriceET.setTag(null);
        this.subRl1 = (android.widget.RelativeLayout) bindings[15];
        this.subRl10 = (android.widget.RelativeLayout) bindings[31];
        this.subRl11 = (android.widget.RelativeLayout) bindings[32];
        this.subRl12 = (android.widget.RelativeLayout) bindings[33];
        this.subRl13 = (android.widget.RelativeLayout) bindings[34];
        this.subRl14 = (android.widget.RelativeLayout) bindings[36];
        this.subRl15 = (android.widget.RelativeLayout) bindings[38];
        this.subRl16 = (android.widget.RelativeLayout) bindings[40];
        this.subRl17 = (android.widget.RelativeLayout) bindings[42];
        this.subRl2 = (android.widget.RelativeLayout) bindings[17];
        this.subRl3 = (android.widget.RelativeLayout) bindings[19];
        this.subRl4 = (android.widget.RelativeLayout) bindings[24];
        this.subRl5 = (android.widget.RelativeLayout) bindings[25];
        this.subRl6 = (android.widget.RelativeLayout) bindings[27];
        this.subRl7 = (android.widget.RelativeLayout) bindings[28];
        this.subRl8 = (android.widget.RelativeLayout) bindings[29];
        this.subRl9 = (android.widget.RelativeLayout) bindings[30];
        this.topbar = (com.lanretor.databinding.TopbarBinding) bindings[14];
        // Links the included binding to this one so it is re-executed from executeBindings and
        // checked in hasPendingBindings.
        setContainedBinding(this.topbar);
        this.typeorderRl = (android.widget.RelativeLayout) bindings[22];
        this.typeserviceRl = (android.widget.RelativeLayout) bindings[20];
        this.typeserviceSpinner = (android.widget.Spinner) bindings[21];
        this.updateRL = (android.widget.RelativeLayout) bindings[13];
        this.updateRL.setTag(null);
        this.view2 = (android.view.View) bindings[45];
        // Tags the root with this binding so later lookups on the same view tree can return it.
        setRootTag(root);
        // listeners
        mCallback32 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Each listener carries its source id back to _internalCallbackOnClick, which uses the id
        // to tell the two clicks apart.
        mCallback31 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2000, so the first executeBindings refreshes
        // every text view and attaches both click listeners.
        invalidateAll();
    }

    @NonNull
    public static ActivityInsertOrderNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInsertOrderNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the exact layout tag, or a RuntimeException reports the tag that was
        // found; this stops a binding from being attached to a different layout.
        if (!"layout/activity_insert_order_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInsertOrderNewBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityInsertOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInsertOrderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_insert_order_new, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInsertOrderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInsertOrderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and create the binding, attaching it to root
        // when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_insert_order_new, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The included binding keeps its own flags and must be invalidated separately.
        topbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only when the id matches one of the two variables of this layout.
        boolean variableSet = true;
        // BR.view and BR.insertOrderModel are the same ids that setView and setInsertOrderModel
        // pass to notifyPropertyChanged. Any other id returns false and leaves both variables
        // untouched.
        if (BR.view == variableId) {
            setView((InserOrderView) variable);
        }
        else if (BR.insertOrderModel == variableId) {
            setInsertOrderModel((InsertOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model marks flag 0x100. Every model field mask contains 0x100, so all ten
     * fields are re-read and re-registered at the next pass.
     */
    public void setInsertOrderModel(@Nullable InsertOrderViewModel InsertOrderModel) {
        // Moves slot 8's change listener from the old model to the new one; a null model removes
        // it. A change on the model then reaches onFieldChange case 8.
        updateRegistration(8, InsertOrderModel);
        this.mInsertOrderModel = InsertOrderModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.insertOrderModel);
        super.requestRebind();
    }
    /**
     * Stores the target for the two click handlers and notifies observers of BR.view; the 0x1000
     * bit it sets does not select any view update.
     */
    public void setView(@Nullable InserOrderView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public InsertOrderViewModel getInsertOrderModel() {
        return mInsertOrderModel;
    }

    @Nullable
    public InserOrderView getView() {
        return mView;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInsertOrderModelPrezzo((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeInsertOrderModelAnticipo((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeInsertOrderModelGuasto((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeInsertOrderModelPezzo((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeInsertOrderModelEngineerContact((android.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeInsertOrderModelCommenti((android.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeInsertOrderModelCustomField((android.databinding.ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeTopbar((com.lanretor.databinding.TopbarBinding) object, fieldId);
            case 8 :
                return onChangeInsertOrderModel((InsertOrderViewModel) object, fieldId);
            case 9 :
                return onChangeInsertOrderModelEngineerAddress((android.databinding.ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeInsertOrderModelEmail((android.databinding.ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeInsertOrderModelModello((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler like this one reacts only to BR._all, the id sent when a whole observable
     * reports a change, as ObservableField.set does. It sets the matching bit and returns true so
     * a rebind follows; any other property id is ignored.
     */
    private boolean onChangeInsertOrderModelPrezzo(android.databinding.ObservableField<String> InsertOrderModelPrezzo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsertOrderModelAnticipo(android.databinding.ObservableField<String> InsertOrderModelAnticipo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsertOrderModelGuasto(android.databinding.ObservableField<String> InsertOrderModelGuasto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsertOrderModelPezzo(android.databinding.ObservableField<String> InsertOrderModelPezzo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsertOrderModelEngineerContact(android.databinding.ObservableField<String> InsertOrderModelEngineerContact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsertOrderModelCommenti(android.databinding.ObservableField<String> InsertOrderModelCommenti, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsertOrderModelCustomField(android.databinding.ObservableField<String> InsertOrderModelCustomField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopbar(com.lanretor.databinding.TopbarBinding Topbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x100 here is the same bit setInsertOrderModel sets, so a full model change re-reads
     * all ten fields.
     */
    private boolean onChangeInsertOrderModel(InsertOrderViewModel InsertOrderModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsertOrderModelEngineerAddress(android.databinding.ObservableField<String> InsertOrderModelEngineerAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsertOrderModelEmail(android.databinding.ObservableField<String> InsertOrderModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsertOrderModelModello(android.databinding.ObservableField<String> InsertOrderModelModello, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. Changes that arrive during this pass set
        // fresh bits and are handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String insertOrderModelEngineerAddressGet = null;
        android.databinding.ObservableField<String> insertOrderModelAnticipo = null;
        android.databinding.ObservableField<String> insertOrderModelEngineerContact = null;
        android.databinding.ObservableField<String> insertOrderModelCustomField = null;
        java.lang.String insertOrderModelPezzoGet = null;
        java.lang.String insertOrderModelPrezzoGet = null;
        InserOrderView view = mView;
        android.databinding.ObservableField<String> insertOrderModelEmail = null;
        java.lang.String insertOrderModelEmailGet = null;
        java.lang.String insertOrderModelAnticipoGet = null;
        java.lang.String insertOrderModelModelloGet = null;
        android.databinding.ObservableField<String> insertOrderModelGuasto = null;
        java.lang.String insertOrderModelGuastoGet = null;
        java.lang.String insertOrderModelEngineerContactGet = null;
        InsertOrderViewModel insertOrderModel = mInsertOrderModel;
        android.databinding.ObservableField<String> insertOrderModelEngineerAddress = null;
        java.lang.String insertOrderModelCommentiGet = null;
        android.databinding.ObservableField<String> insertOrderModelPezzo = null;
        java.lang.String insertOrderModelCustomFieldGet = null;
        android.databinding.ObservableField<String> insertOrderModelCommenti = null;
        android.databinding.ObservableField<String> insertOrderModelModello = null;
        android.databinding.ObservableField<String> insertOrderModelPrezzo = null;

        // 0x2f7f holds bits 0 to 6, 8 to 11 and 13, which are all the bits that require reading
        // model fields. If only the topbar bit or the view bit is set, no model field is read.
        if ((dirtyFlags & 0x2f7fL) != 0) {
            // Each field mask combines the field's own bit, the model bit 0x100 and the
            // full-refresh bit 0x2000. For engineerAddress this is 0x2000 | 0x200 | 0x100 =
            // 0x2300.
            if ((dirtyFlags & 0x2300L) != 0) {
                if (insertOrderModel != null) {
                    // read insertOrderModel.engineerAddress
                    insertOrderModelEngineerAddress = insertOrderModel.engineerAddress;
                }
                // Re-registers slot 9 on the field object read now, so a swapped model or field is
                // observed. With a null model the argument is null and the slot stops listening.
                updateRegistration(9, insertOrderModelEngineerAddress);


                if (insertOrderModelEngineerAddress != null) {
                    // read insertOrderModel.engineerAddress.get()
                    insertOrderModelEngineerAddressGet = insertOrderModelEngineerAddress.get();
                }
            }
            // The same pattern repeats for the other nine fields, each with its own slot: prezzo
            // 0, anticipo 1, guasto 2, pezzo 3, engineerContact 4, commenti 5, customField 6,
            // email 10, modello 11.
            if ((dirtyFlags & 0x2101L) != 0) {
                if (insertOrderModel != null) {
                    // read insertOrderModel.prezzo
                    insertOrderModelPrezzo = insertOrderModel.prezzo;
                }
                updateRegistration(0, insertOrderModelPrezzo);


                if (insertOrderModelPrezzo != null) {
                    // read insertOrderModel.prezzo.get()
                    insertOrderModelPrezzoGet = insertOrderModelPrezzo.get();
                }
            }
            if ((dirtyFlags & 0x2102L) != 0) {


                if (insertOrderModel != null) {
                    // read insertOrderModel.anticipo
                    insertOrderModelAnticipo = insertOrderModel.anticipo;
                }
                updateRegistration(1, insertOrderModelAnticipo);


                if (insertOrderModelAnticipo != null) {
                    // read insertOrderModel.anticipo.get()
                    insertOrderModelAnticipoGet = insertOrderModelAnticipo.get();
                }
            }
            if ((dirtyFlags & 0x2104L) != 0) {


                if (insertOrderModel != null) {
                    // read insertOrderModel.guasto
                    insertOrderModelGuasto = insertOrderModel.guasto;
                }
                updateRegistration(2, insertOrderModelGuasto);


                if (insertOrderModelGuasto != null) {
                    // read insertOrderModel.guasto.get()
                    insertOrderModelGuastoGet = insertOrderModelGuasto.get();
                }
            }
            if ((dirtyFlags & 0x2108L) != 0) {


                if (insertOrderModel != null) {
                    // read insertOrderModel.pezzo
                    insertOrderModelPezzo = insertOrderModel.pezzo;
                }
                updateRegistration(3, insertOrderModelPezzo);


                if (insertOrderModelPezzo != null) {
                    // read insertOrderModel.pezzo.get()
                    insertOrderModelPezzoGet = insertOrderModelPezzo.get();
                }
            }
            if ((dirtyFlags & 0x2110L) != 0) {


                if (insertOrderModel != null) {
                    // read insertOrderModel.engineerContact
                    insertOrderModelEngineerContact = insertOrderModel.engineerContact;
                }
                updateRegistration(4, insertOrderModelEngineerContact);


                if (insertOrderModelEngineerContact != null) {
                    // read insertOrderModel.engineerContact.get()
                    insertOrderModelEngineerContactGet = insertOrderModelEngineerContact.get();
                }
            }
            if ((dirtyFlags & 0x2120L) != 0) {


                if (insertOrderModel != null) {
                    // read insertOrderModel.commenti
                    insertOrderModelCommenti = insertOrderModel.commenti;
                }
                updateRegistration(5, insertOrderModelCommenti);


                if (insertOrderModelCommenti != null) {
                    // read insertOrderModel.commenti.get()
                    insertOrderModelCommentiGet = insertOrderModelCommenti.get();
                }
            }
            if ((dirtyFlags & 0x2140L) != 0) {


                if (insertOrderModel != null) {
                    // read insertOrderModel.customField
                    insertOrderModelCustomField = insertOrderModel.customField;
                }
                updateRegistration(6, insertOrderModelCustomField);


                if (insertOrderModelCustomField != null) {
                    // read insertOrderModel.customField.get()
                    insertOrderModelCustomFieldGet = insertOrderModelCustomField.get();
                }
            }
            if ((dirtyFlags & 0x2500L) != 0) {


                if (insertOrderModel != null) {
                    // read insertOrderModel.email
                    insertOrderModelEmail = insertOrderModel.email;
                }
                updateRegistration(10, insertOrderModelEmail);


                if (insertOrderModelEmail != null) {
                    // read insertOrderModel.email.get()
                    insertOrderModelEmailGet = insertOrderModelEmail.get();
                }
            }
            if ((dirtyFlags & 0x2900L) != 0) {


                if (insertOrderModel != null) {
                    // read insertOrderModel.modello
                    insertOrderModelModello = insertOrderModel.modello;
                }
                updateRegistration(11, insertOrderModelModello);


                if (insertOrderModelModello != null) {
                    // read insertOrderModel.modello.get()
                    insertOrderModelModelloGet = insertOrderModelModello.get();
                }
            }
        }
        // The writes test the same masks as the reads above, so a text is only set after its value
        // was read in the same pass. With no model, the value passed is null.
        if ((dirtyFlags & 0x2300L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressET, insertOrderModelEngineerAddressGet);
        }
        if ((dirtyFlags & 0x2102L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.advanceET, insertOrderModelAnticipoGet);
        }
        // Flag 0x2000 is only set through invalidateAll, so the click listeners are attached at
        // first binding and again after each later full invalidation.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.backRL.setOnClickListener(mCallback31);
            this.updateRL.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x2120L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentET, insertOrderModelCommentiGet);
        }
        if ((dirtyFlags & 0x2110L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contactET, insertOrderModelEngineerContactGet);
        }
        if ((dirtyFlags & 0x2140L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.customET, insertOrderModelCustomFieldGet);
        }
        if ((dirtyFlags & 0x2104L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.defectiveET, insertOrderModelGuastoGet);
        }
        if ((dirtyFlags & 0x2500L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailET, insertOrderModelEmailGet);
        }
        if ((dirtyFlags & 0x2900L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.modelET, insertOrderModelModelloGet);
        }
        if ((dirtyFlags & 0x2108L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderPieceET, insertOrderModelPezzoGet);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.repairPriceET, insertOrderModelPrezzoGet);
        }
        // Runs the included topbar's pending bindings in the same pass.
        executeBindingsOn(topbar);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 comes from mCallback32 (updateRL) and id 1 from mCallback31 (backRL). Any
        // other id does nothing.
        switch(sourceId) {
            case 2: {
                InserOrderView view = mView;
                boolean viewJavaLangObjectNull = false;



                // mView is read at click time. If no view has been set yet, the click is ignored.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.save();
                }
                break;
            }
            // This case has the same null check as case 2, but calls back() instead of save().
            case 1: {
                InserOrderView view = mView;
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): insertOrderModel.prezzo
        flag 1 (0x2L): insertOrderModel.anticipo
        flag 2 (0x4L): insertOrderModel.guasto
        flag 3 (0x8L): insertOrderModel.pezzo
        flag 4 (0x10L): insertOrderModel.engineerContact
        flag 5 (0x20L): insertOrderModel.commenti
        flag 6 (0x40L): insertOrderModel.customField
        flag 7 (0x80L): topbar
        flag 8 (0x100L): insertOrderModel
        flag 9 (0x200L): insertOrderModel.engineerAddress
        flag 10 (0x400L): insertOrderModel.email
        flag 11 (0x800L): insertOrderModel.modello
        flag 12 (0x1000L): view
        flag 13 (0x2000L): null
    flag mapping end*/
}
