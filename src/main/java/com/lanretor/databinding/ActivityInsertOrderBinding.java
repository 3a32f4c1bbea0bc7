/*
 * Connects the insert-order screen's layout to an InsertOrderViewModel and an InserOrderView. The
 * constructor resolves fifty view slots from the inflated tree, attaches the included topbar
 * binding and then invalidates everything. The first executeBindings pass therefore copies all
 * twelve observable string fields of the model into their EditTexts and attaches the two click
 * listeners. Later, setInsertOrderModel, setView and changes reported by the registered
 * ObservableFields set bits in the shared mDirtyFlags word under the object's lock.
 * executeBindings takes and clears that word, and its per-field masks make sure only the affected
 * views are rewritten. Taps on the back and update rows go through _internalCallbackOnClick to the
 * view object current at that moment.
 */
package com.lanretor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretor.Activities.InsertOrder.InsertOrderViewModel.InsertOrderViewModel;
import com.lanretor.Activities.InsertOrder.View.InserOrderView;
import com.lanretor.R;

/**
 * Implements OnClickListener.Listener so that one method, _internalCallbackOnClick, serves both
 * click listeners, which are told apart by the integer id each was built with.
 */
public class ActivityInsertOrderBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    /**
     * Both tables are built once in the static block and read by mapBindings in the constructor.
     * They tell it where the included layout and the id-only views go in the slot array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the same 50 slots, 0 to 49, that mapBindings fills in the constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(50);
        // One include: inside the view in slot 1 (mboundView1) the topbar layout is inflated, and
        // its binding is stored in slot 16.
        sIncludes.setIncludes(1, 
            new String[] {"topbar"},
            new int[] {16},
            new int[] {com.lanretor.R.layout.topbar});
        // Views found by their android:id rather than by a binding tag go in slots 17 to 49. For
        // example, R.id.checkSms maps to slot 43, which the constructor casts to the checkSms
        // CheckBox.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanretor.R.id.RL1, 17);
        sViewsWithIds.put(com.lanretor.R.id.subRl1, 18);
        sViewsWithIds.put(com.lanretor.R.id.nameET, 19);
        sViewsWithIds.put(com.lanretor.R.id.subRl2, 20);
        sViewsWithIds.put(com.lanretor.R.id.categoryET, 21);
        sViewsWithIds.put(com.lanretor.R.id.RL2, 22);
        sViewsWithIds.put(com.lanretor.R.id.subRl3, 23);
        sViewsWithIds.put(com.lanretor.R.id.subRl4, 24);
        sViewsWithIds.put(com.lanretor.R.id.RL3, 25);
        sViewsWithIds.put(com.lanretor.R.id.subRl5, 26);
        sViewsWithIds.put(com.lanretor.R.id.subRl6, 27);
        sViewsWithIds.put(com.lanretor.R.id.RL4, 28);
        sViewsWithIds.put(com.lanretor.R.id.subRl7, 29);
        sViewsWithIds.put(com.lanretor.R.id.addressET, 30);
        sViewsWithIds.put(com.lanretor.R.id.subRl8, 31);
        sViewsWithIds.put(com.lanretor.R.id.RL5, 32);
        sViewsWithIds.put(com.lanretor.R.id.subRl9, 33);
        sViewsWithIds.put(com.lanretor.R.id.subRl10, 34);
        sViewsWithIds.put(com.lanretor.R.id.RL6, 35);
        sViewsWithIds.put(com.lanretor.R.id.subRl11, 36);
        sViewsWithIds.put(com.lanretor.R.id.subRl12, 37);
        sViewsWithIds.put(com.lanretor.R.id.RL7, 38);
        sViewsWithIds.put(com.lanretor.R.id.subRl13, 39);
        sViewsWithIds.put(com.lanretor.R.id.subRl14, 40);
        sViewsWithIds.put(com.lanretor.R.id.RL8, 41);
        sViewsWithIds.put(com.lanretor.R.id.subRl15, 42);
        sViewsWithIds.put(com.lanretor.R.id.checkSms, 43);
        sViewsWithIds.put(com.lanretor.R.id.subRl16, 44);
        sViewsWithIds.put(com.lanretor.R.id.checkEmail, 45);
        sViewsWithIds.put(com.lanretor.R.id.RL9, 46);
        sViewsWithIds.put(com.lanretor.R.id.commentTV, 47);
        sViewsWithIds.put(com.lanretor.R.id.view2, 48);
        sViewsWithIds.put(com.lanretor.R.id.deleteCard, 49);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout RL1;
    @NonNull
    public final android.widget.RelativeLayout RL2;
    @NonNull
    public final android.widget.RelativeLayout RL3;
    @NonNull
    public final android.widget.RelativeLayout RL4;
    @NonNull
    public final android.widget.RelativeLayout RL5;
    @NonNull
    public final android.widget.RelativeLayout RL6;
    @NonNull
    public final android.widget.RelativeLayout RL7;
    @NonNull
    public final android.widget.RelativeLayout RL8;
    @NonNull
    public final android.widget.RelativeLayout RL9;
    /**
     * addressET, nameET and categoryET come from the id table (slots 30, 19 and 21). No binding
     * expression writes their text, so executeBindings never touches what the user types there.
     */
    @NonNull
    public final android.widget.EditText addressET;
    /**
     * advanceET shows insertOrderModel.anticipo. Like the other EditTexts in slots 2 to 13, text
     * flows only from model to view, since this class adds no listener that writes edits back into
     * the model.
     */
    @NonNull
    public final android.widget.EditText advanceET;
    /**
     * backRL gets mCallback5 on a full rebind; a tap calls back() on the current InserOrderView.
     */
    @NonNull
    public final android.widget.RelativeLayout backRL;
    @NonNull
    public final android.widget.EditText categoryET;
    @NonNull
    public final android.widget.CheckBox checkEmail;
    @NonNull
    public final android.widget.CheckBox checkSms;
    @NonNull
    public final android.widget.EditText commentET;
    @NonNull
    public final android.widget.TextView commentTV;
    @NonNull
    public final android.widget.EditText contactET;
    @NonNull
    public final android.widget.EditText customET;
    @NonNull
    public final android.widget.EditText defectiveET;
    @NonNull
    public final android.support.v7.widget.CardView deleteCard;
    @NonNull
    public final android.widget.EditText emailET;
    @NonNull
    public final android.widget.EditText engineerNameET;
    @NonNull
    public final android.widget.EditText kvmET;
    /**
     * mboundView0 (slot 0) and mboundView1 (slot 1, the parent given for the topbar include) are
     * kept so their tags can be cleared; nothing here writes values to them.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.EditText modelET;
    @NonNull
    public final android.widget.EditText nameET;
    @NonNull
    public final android.widget.EditText orderPieceET;
    @NonNull
    public final android.widget.EditText repairPriceET;
    @NonNull
    public final android.widget.EditText statusET;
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
     * Binding of the included topbar layout from slot 16. invalidateAll and hasPendingBindings
     * pass through to it.
     */
    @Nullable
    public final com.lanretor.databinding.TopbarBinding topbar;
    /**
     * updateRL gets mCallback6 on a full rebind; a tap calls save() on the current InserOrderView.
     */
    @NonNull
    public final android.widget.RelativeLayout updateRL;
    @NonNull
    public final android.view.View view2;
    // variables
    @Nullable
    private InserOrderView mView;
    /**
     * Replaced by setInsertOrderModel, which also moves the listener registration in local field 9
     * to the new object. executeBindings reads its twelve ObservableField members.
     */
    @Nullable
    private InsertOrderViewModel mInsertOrderModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * mCallback5 carries source id 1 (back) and mCallback6 carries source id 2 (save). Both are
     * final and created once, so a full rebind only re-attaches the same objects.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * One-time setup: map the view tree into slots, keep typed references, clear binding tags,
     * link the topbar binding, build the two click callbacks and mark everything dirty.
     */
    public ActivityInsertOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the number of local field ids, 0 to 13, that updateRegistration and
        // onFieldChange use for the model, its twelve fields and the topbar.
        super(bindingComponent, root, 14);
        // mapBindings walks the tree from root and returns an array of 50 entries. Each cast below
        // throws ClassCastException if the layout puts a different view type in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds);
        this.RL1 = (android.widget.RelativeLayout) bindings[17];
        this.RL2 = (android.widget.RelativeLayout) bindings[22];
        this.RL3 = (android.widget.RelativeLayout) bindings[25];
        this.RL4 = (android.widget.RelativeLayout) bindings[28];
        this.RL5 = (android.widget.RelativeLayout) bindings[32];
        this.RL6 = (android.widget.RelativeLayout) bindings[35];
        this.RL7 = (android.widget.RelativeLayout) bindings[38];
        this.RL8 = (android.widget.RelativeLayout) bindings[41];
        this.RL9 = (android.widget.RelativeLayout) bindings[46];
        this.addressET = (android.widget.EditText) bindings[30];
        this.advanceET = (android.widget.EditText) bindings[8];
        // The views in slots 0 to 15 carried a tag so that mapBindings could find them. The tag is
        // cleared here, and the same step repeats for every such view below, leaving the tag free
        // for other use.
        this.advanceET.setTag(null);
        this.backRL = (android.widget.RelativeLayout) bindings[14];
        this.backRL.setTag(null);
        this.categoryET = (android.widget.EditText) bindings[21];
        this.checkEmail = (android.widget.CheckBox) bindings[45];
        this.checkSms = (android.widget.CheckBox) bindings[43];
        this.commentET = (android.widget.EditText) bindings[13];
        this.commentET.setTag(null);
        this.commentTV = (android.widget.TextView) bindings[47];
        this.contactET = (android.widget.EditText) bindings[4];
        this.contactET.setTag(null);
        this.customET = (android.widget.EditText) bindings[10];
        this.customET.setTag(null);
        this.defectiveET = (android.widget.EditText) bindings[3];
        this.defectiveET.setTag(null);
        this.deleteCard = (android.support.v7.widget.CardView) bindings[49];
        this.emailET = (android.widget.EditText) bindings[5];
        this.emailET.setTag(null);
        this.engineerNameET = (android.widget.EditText) bindings[6];
        this.engineerNameET.setTag(null);
        this.kvmET = (android.widget.EditText) bindings[11];
        this.kvmET.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.modelET = (android.widget.EditText) bindings[2];
        this.modelET.setTag(null);
        this.nameET = (android.widget.EditText) bindings[19];
        this.orderPieceET = (android.widget.EditText) bindings[7];
        this.orderPieceET.setTag(null);
        this.repairPriceET = (android.widget.EditText) bindings[9];
        this.repairPriceET.setTag(null);
        this.statusET = (android.widget.EditText) bindings[12];
        this.statusET.setTag(null);
        this.subRl1 = (android.widget.RelativeLayout) bindings[18];
        this.subRl10 = (android.widget.RelativeLayout) bindings[34];
        this.subRl11 = (android.widget.RelativeLayout) bindings[36];
        this.subRl12 = (android.widget.RelativeLayout) bindings[37];
        this.subRl13 = (android.widget.RelativeLayout) bindings[39];
        this.subRl14 = (android.widget.RelativeLayout) bindings[40];
        this.subRl15 = (android.widget.RelativeLayout) bindings[42];
        this.subRl16 = (android.widget.RelativeLayout) bindings[44];
        this.subRl2 = (android.widget.RelativeLayout) bindings[20];
        this.subRl3 = (android.widget.RelativeLayout) bindings[23];
        this.subRl4 = (android.widget.RelativeLayout) bindings[24];
        this.subRl5 = (android.widget.RelativeLayout) bindings[26];
        this.subRl6 = (android.widget.RelativeLayout) bindings[27];
        this.subRl7 = (android.widget.RelativeLayout) bindings[29];
        this.subRl8 = (android.widget.RelativeLayout) bindings[31];
        this.subRl9 = (android.widget.RelativeLayout) bindings[33];
        // topbar comes from the include table at slot 16. onFieldChange handles it as local field
        // 7.
        this.topbar = (com.lanretor.databinding.TopbarBinding) bindings[16];
        setContainedBinding(this.topbar);
        this.updateRL = (android.widget.RelativeLayout) bindings[15];
        this.updateRL.setTag(null);
        this.view2 = (android.view.View) bindings[48];
        // Stores this binding on the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 1);
        // Comes last because it sets the full-rebind flag 0x8000 only after every view field and
        // callback exists. That flag is what makes executeBindings attach the click listeners.
        invalidateAll();
    }

    /**
     * Binds an already inflated view, using the default DataBindingComponent.
     */
    @NonNull
    public static ActivityInsertOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root whose tag is the layout tag checked below. Any other view, including one
     * with no tag, fails with a RuntimeException that quotes the tag it found.
     */
    @NonNull
    public static ActivityInsertOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal is compared first, so a null tag yields false instead of a
        // NullPointerException.
        if (!"layout/activity_insert_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInsertOrderBinding(bindingComponent, view);
    }

    /**
     * Inflates activity_insert_order with no parent and binds it using the default component.
     */
    @NonNull
    public static ActivityInsertOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInsertOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root view is returned detached, and
        // layout_ attributes on the root are not turned into LayoutParams.
        return bind(inflater.inflate(R.layout.activity_insert_order, null, false), bindingComponent);
    }

    /**
     * Same as the next overload, but with the default component. With attachToRoot true, the new
     * view is added to root.
     */
    @NonNull
    public static ActivityInsertOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Unlike the two-argument inflate, this path can attach the new view to root, and it skips the
     * tag check made in bind.
     */
    @NonNull
    public static ActivityInsertOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id. For activity_insert_order
        // that is this class.
        return DataBindingUtil.inflate(inflater, R.layout.activity_insert_order, root, attachToRoot, bindingComponent);
    }

    /**
     * Forces a full rebind. It overwrites mDirtyFlags with the 0x8000 flag alone rather than
     * OR-ing it in, which is enough because every mask in executeBindings includes 0x8000. It then
     * passes the same request down to topbar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        topbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while any flag is set here or while topbar has its own pending work. The lock
     * covers only the read of mDirtyFlags, not the topbar call.
     */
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

    /**
     * BR.view and BR.insertOrderModel are the same ids that setView and setInsertOrderModel pass
     * to notifyPropertyChanged. Any other id returns false and changes nothing. A value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.lanretor.BR.view == variableId) {
            setView((InserOrderView) variable);
        }
        else if (com.lanretor.BR.insertOrderModel == variableId) {
            setInsertOrderModel((InsertOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the click target. Flag 0x4000 is outside every mask in executeBindings, so this
     * changes no view. The callbacks read mView at click time, so a new view takes effect on the
     * next tap.
     */
    public void setView(@Nullable InserOrderView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(com.lanretor.BR.view);
        super.requestRebind();
    }
    @Nullable
    public InserOrderView getView() {
        return mView;
    }
    /**
     * Swaps the model and schedules a refresh of all twelve text fields. Flag 0x200 is part of
     * each per-field mask, for example 0x8201 for prezzo.
     */
    public void setInsertOrderModel(@Nullable InsertOrderViewModel InsertOrderModel) {
        // Moves the observer in local field 9 from the old model to the new one; passing null
        // leaves nothing registered for that slot.
        updateRegistration(9, InsertOrderModel);
        this.mInsertOrderModel = InsertOrderModel;
        synchronized(this) {
            // The value is OR-ed in, so flags set earlier, such as by a field change, survive
            // until the next pass.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(com.lanretor.BR.insertOrderModel);
        super.requestRebind();
    }
    @Nullable
    public InsertOrderViewModel getInsertOrderModel() {
        return mInsertOrderModel;
    }


    /**
     * Entry point for change reports from registered observables. localFieldId is the slot given
     * to updateRegistration, so the case numbers stay in step with the registration calls in
     * executeBindings and setInsertOrderModel and with the flag mapping. The return value says
     * whether a rebind is needed; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInsertOrderModelPrezzo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInsertOrderModelEngineerName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInsertOrderModelAnticipo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeInsertOrderModelGuasto((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeInsertOrderModelPezzo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeInsertOrderModelCommenti((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeInsertOrderModelCustomField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeTopbar((com.lanretor.databinding.TopbarBinding) object, fieldId);
            case 8 :
                return onChangeInsertOrderModelStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeInsertOrderModel((InsertOrderViewModel) object, fieldId);
            case 10 :
                return onChangeInsertOrderModelCodice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeInsertOrderModelTelefono((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeInsertOrderModelEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeInsertOrderModelModello((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern. Only a whole-object change (fieldId BR._all, which
     * ObservableField.set sends) sets that handler's flag and returns true; a report for a named
     * property is ignored. For prezzo the flag is 0x1.
     */
    private boolean onChangeInsertOrderModelPrezzo(android.databinding.ObservableField<java.lang.String> InsertOrderModelPrezzo, int fieldId) {
        if (fieldId == com.lanretor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsertOrderModelEngineerName(android.databinding.ObservableField<java.lang.String> InsertOrderModelEngineerName, int fieldId) {
        if (fieldId == com.lanretor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsertOrderModelAnticipo(android.databinding.ObservableField<java.lang.String> InsertOrderModelAnticipo, int fieldId) {
        if (fieldId == com.lanretor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsertOrderModelGuasto(android.databinding.ObservableField<java.lang.String> InsertOrderModelGuasto, int fieldId) {
        if (fieldId == com.lanretor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsertOrderModelPezzo(android.databinding.ObservableField<java.lang.String> InsertOrderModelPezzo, int fieldId) {
        if (fieldId == com.lanretor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsertOrderModelCommenti(android.databinding.ObservableField<java.lang.String> InsertOrderModelCommenti, int fieldId) {
        if (fieldId == com.lanretor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsertOrderModelCustomField(android.databinding.ObservableField<java.lang.String> InsertOrderModelCustomField, int fieldId) {
        if (fieldId == com.lanretor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x80 is in no mask of executeBindings. A topbar change therefore leads only to the
     * executeBindingsOn(topbar) call at the end of the pass.
     */
    private boolean onChangeTopbar(com.lanretor.databinding.TopbarBinding Topbar, int fieldId) {
        if (fieldId == com.lanretor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsertOrderModelStatus(android.databinding.ObservableField<java.lang.String> InsertOrderModelStatus, int fieldId) {
        if (fieldId == com.lanretor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a BR._all report from the model itself marks it dirty. That sets 0x200, which re-reads
     * every field reference, re-registers each one and refreshes all twelve EditTexts.
     */
    private boolean onChangeInsertOrderModel(InsertOrderViewModel InsertOrderModel, int fieldId) {
        if (fieldId == com.lanretor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsertOrderModelCodice(android.databinding.ObservableField<java.lang.String> InsertOrderModelCodice, int fieldId) {
        if (fieldId == com.lanretor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsertOrderModelTelefono(android.databinding.ObservableField<java.lang.String> InsertOrderModelTelefono, int fieldId) {
        if (fieldId == com.lanretor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsertOrderModelEmail(android.databinding.ObservableField<java.lang.String> InsertOrderModelEmail, int fieldId) {
        if (fieldId == com.lanretor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsertOrderModelModello(android.databinding.ObservableField<java.lang.String> InsertOrderModelModello, int fieldId) {
        if (fieldId == com.lanretor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Worked example: after
     * insertOrderModel.telefono.set(...), only 0x800 is dirty. 0x800 & 0xbf7f is non-zero, so the
     * field references are read, but of the per-field masks only 0x8a00 matches, so just contactET
     * is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change reported while the views are
        // being updated sets fresh bits and is handled on a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String insertOrderModelCommentiGet = null;
        java.lang.String insertOrderModelPezzoGet = null;
        java.lang.String insertOrderModelPrezzoGet = null;
        android.databinding.ObservableField<java.lang.String> insertOrderModelEngineerName = null;
        java.lang.String insertOrderModelCodiceGet = null;
        java.lang.String insertOrderModelTelefonoGet = null;
        android.databinding.ObservableField<java.lang.String> insertOrderModelEmail = null;
        java.lang.String insertOrderModelStatusGet = null;
        android.databinding.ObservableField<java.lang.String> insertOrderModelTelefono = null;
        java.lang.String insertOrderModelCustomFieldGet = null;
        java.lang.String insertOrderModelEmailGet = null;
        android.databinding.ObservableField<java.lang.String> insertOrderModelModello = null;
        java.lang.String insertOrderModelEngineerNameGet = null;
        java.lang.String insertOrderModelAnticipoGet = null;
        android.databinding.ObservableField<java.lang.String> insertOrderModelGuasto = null;
        android.databinding.ObservableField<java.lang.String> insertOrderModelAnticipo = null;
        android.databinding.ObservableField<java.lang.String> insertOrderModelStatus = null;
        java.lang.String insertOrderModelGuastoGet = null;
        android.databinding.ObservableField<java.lang.String> insertOrderModelCommenti = null;
        android.databinding.ObservableField<java.lang.String> insertOrderModelCodice = null;
        java.lang.String insertOrderModelModelloGet = null;
        InserOrderView view = mView;
        android.databinding.ObservableField<java.lang.String> insertOrderModelPezzo = null;
        android.databinding.ObservableField<java.lang.String> insertOrderModelCustomField = null;
        android.databinding.ObservableField<java.lang.String> insertOrderModelPrezzo = null;
        // Both variables are read once into locals, so the whole pass works against one view and
        // one model even if a setter runs meanwhile.
        InsertOrderViewModel insertOrderModel1 = mInsertOrderModel;

        // 0xbf7f covers flags 0 to 6, 8 to 13 and 15. That is every model or field flag plus the
        // full-rebind flag, but not topbar (0x80) or view (0x4000).
        if ((dirtyFlags & 0xbf7fL) != 0) {



                // With a null model every field reference stays null. The blocks below then
                // unregister the old fields, and the EditTexts receive null text, which shows as
                // empty.
                if (insertOrderModel1 != null) {
                    // read insertOrderModel.commenti
                    insertOrderModelCommenti = insertOrderModel1.commenti;
                    // read insertOrderModel.pezzo
                    insertOrderModelPezzo = insertOrderModel1.pezzo;
                    // read insertOrderModel.prezzo
                    insertOrderModelPrezzo = insertOrderModel1.prezzo;
                    // read insertOrderModel.engineerName
                    insertOrderModelEngineerName = insertOrderModel1.engineerName;
                    // read insertOrderModel.codice
                    insertOrderModelCodice = insertOrderModel1.codice;
                    // read insertOrderModel.telefono
                    insertOrderModelTelefono = insertOrderModel1.telefono;
                    // read insertOrderModel.email
                    insertOrderModelEmail = insertOrderModel1.email;
                    // read insertOrderModel.status
                    insertOrderModelStatus = insertOrderModel1.status;
                    // read insertOrderModel.customField
                    insertOrderModelCustomField = insertOrderModel1.customField;
                    // read insertOrderModel.modello
                    insertOrderModelModello = insertOrderModel1.modello;
                    // read insertOrderModel.anticipo
                    insertOrderModelAnticipo = insertOrderModel1.anticipo;
                    // read insertOrderModel.guasto
                    insertOrderModelGuasto = insertOrderModel1.guasto;
                }
            // Each block uses the mask field bit | 0x200 | 0x8000; here 0x1 | 0x200 | 0x8000 =
            // 0x8201. It runs when that field, the whole model, or a full rebind is pending.
            if ((dirtyFlags & 0x8201L) != 0) {


                    // Registers this field object in local field 0, so its set() calls reach
                    // onChangeInsertOrderModelPrezzo. Re-registering after a model swap moves the
                    // observer off the previous model's field.
                    updateRegistration(0, insertOrderModelPrezzo);


                // A null field leaves the string null rather than throwing.
                if (insertOrderModelPrezzo != null) {
                    // read insertOrderModel.prezzo.get()
                    insertOrderModelPrezzoGet = insertOrderModelPrezzo.get();
                }
            }
            if ((dirtyFlags & 0x8202L) != 0) {


                    updateRegistration(1, insertOrderModelEngineerName);


                if (insertOrderModelEngineerName != null) {
                    // read insertOrderModel.engineerName.get()
                    insertOrderModelEngineerNameGet = insertOrderModelEngineerName.get();
                }
            }
            if ((dirtyFlags & 0x8600L) != 0) {


                    updateRegistration(10, insertOrderModelCodice);


                if (insertOrderModelCodice != null) {
                    // read insertOrderModel.codice.get()
                    insertOrderModelCodiceGet = insertOrderModelCodice.get();
                }
            }
            // email's mask is 0x1000 | 0x200 | 0x8000 = 0x9200; modello below uses 0x2000, giving
            // 0xa200.
            if ((dirtyFlags & 0x9200L) != 0) {


                    updateRegistration(12, insertOrderModelEmail);


                if (insertOrderModelEmail != null) {
                    // read insertOrderModel.email.get()
                    insertOrderModelEmailGet = insertOrderModelEmail.get();
                }
            }
            if ((dirtyFlags & 0x8a00L) != 0) {


                    updateRegistration(11, insertOrderModelTelefono);


                if (insertOrderModelTelefono != null) {
                    // read insertOrderModel.telefono.get()
                    insertOrderModelTelefonoGet = insertOrderModelTelefono.get();
                }
            }
            if ((dirtyFlags & 0x8204L) != 0) {


                    updateRegistration(2, insertOrderModelAnticipo);


                if (insertOrderModelAnticipo != null) {
                    // read insertOrderModel.anticipo.get()
                    insertOrderModelAnticipoGet = insertOrderModelAnticipo.get();
                }
            }
            if ((dirtyFlags & 0x8208L) != 0) {


                    updateRegistration(3, insertOrderModelGuasto);


                if (insertOrderModelGuasto != null) {
                    // read insertOrderModel.guasto.get()
                    insertOrderModelGuastoGet = insertOrderModelGuasto.get();
                }
            }
            if ((dirtyFlags & 0xa200L) != 0) {


                    updateRegistration(13, insertOrderModelModello);


                if (insertOrderModelModello != null) {
                    // read insertOrderModel.modello.get()
                    insertOrderModelModelloGet = insertOrderModelModello.get();
                }
            }
            if ((dirtyFlags & 0x8220L) != 0) {


                    updateRegistration(5, insertOrderModelCommenti);


                if (insertOrderModelCommenti != null) {
                    // read insertOrderModel.commenti.get()
                    insertOrderModelCommentiGet = insertOrderModelCommenti.get();
                }
            }
            if ((dirtyFlags & 0x8240L) != 0) {


                    updateRegistration(6, insertOrderModelCustomField);


                if (insertOrderModelCustomField != null) {
                    // read insertOrderModel.customField.get()
                    insertOrderModelCustomFieldGet = insertOrderModelCustomField.get();
                }
            }
            if ((dirtyFlags & 0x8210L) != 0) {


                    updateRegistration(4, insertOrderModelPezzo);


                if (insertOrderModelPezzo != null) {
                    // read insertOrderModel.pezzo.get()
                    insertOrderModelPezzoGet = insertOrderModelPezzo.get();
                }
            }
            if ((dirtyFlags & 0x8300L) != 0) {


                    // status uses local field 8 and flag 0x100, skipping 7, which belongs to
                    // topbar.
                    updateRegistration(8, insertOrderModelStatus);


                if (insertOrderModelStatus != null) {
                    // read insertOrderModel.status.get()
                    insertOrderModelStatusGet = insertOrderModelStatus.get();
                }
            }
        }
            // Click listeners are attached only on a full rebind (0x8000), which invalidateAll
            // sets in the constructor; model changes never re-attach them.
            if ((dirtyFlags & 0x8000L) != 0) {

            this.backRL.setOnClickListener(mCallback5);
            this.updateRL.setOnClickListener(mCallback6);
        }
        // Each setText uses the same mask as the block that read its value, so a view is rewritten
        // only when its string was computed in this pass. Mapping: engineerName to engineerNameET,
        // commenti to commentET, codice to kvmET, telefono to contactET, email to emailET,
        // anticipo to advanceET, guasto to defectiveET, modello to modelET, customField to
        // customET, pezzo to orderPieceET, status to statusET, prezzo to repairPriceET.
        if ((dirtyFlags & 0x8202L) != 0) {

            TextViewBindingAdapter.setText(this.engineerNameET, insertOrderModelEngineerNameGet);
        }
        if ((dirtyFlags & 0x8220L) != 0) {

            TextViewBindingAdapter.setText(this.commentET, insertOrderModelCommentiGet);
        }
        if ((dirtyFlags & 0x8600L) != 0) {

            TextViewBindingAdapter.setText(this.kvmET, insertOrderModelCodiceGet);
        }
        if ((dirtyFlags & 0x8a00L) != 0) {

            TextViewBindingAdapter.setText(this.contactET, insertOrderModelTelefonoGet);
        }
        if ((dirtyFlags & 0x9200L) != 0) {

            TextViewBindingAdapter.setText(this.emailET, insertOrderModelEmailGet);
        }
        if ((dirtyFlags & 0x8204L) != 0) {

            TextViewBindingAdapter.setText(this.advanceET, insertOrderModelAnticipoGet);
        }
        if ((dirtyFlags & 0x8208L) != 0) {

            TextViewBindingAdapter.setText(this.defectiveET, insertOrderModelGuastoGet);
        }
        if ((dirtyFlags & 0xa200L) != 0) {

            TextViewBindingAdapter.setText(this.modelET, insertOrderModelModelloGet);
        }
        if ((dirtyFlags & 0x8240L) != 0) {

            TextViewBindingAdapter.setText(this.customET, insertOrderModelCustomFieldGet);
        }
        if ((dirtyFlags & 0x8210L) != 0) {

            TextViewBindingAdapter.setText(this.orderPieceET, insertOrderModelPezzoGet);
        }
        if ((dirtyFlags & 0x8300L) != 0) {

            TextViewBindingAdapter.setText(this.statusET, insertOrderModelStatusGet);
        }
        if ((dirtyFlags & 0x8201L) != 0) {

            TextViewBindingAdapter.setText(this.repairPriceET, insertOrderModelPrezzoGet);
        }
        // Runs the topbar's pending bindings on every pass, whether or not any flag here was set.
        executeBindingsOn(topbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for backRL and 2
        // for updateRL. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // view
                InserOrderView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                // A tap before setView has supplied a view is ignored rather than throwing.
                if (viewJavaLangObjectNull) {


                    view.back();
                }
                break;
            }
            case 2: {
                // view
                InserOrderView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // save() is called on the view, not the model, and no field values are passed
                    // to it.
                    view.save();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8000
     * before any pass. After construction, every read and write of it happens under the object's
     * lock. Bits are OR-ed in by setters and change handlers and cleared in executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): insertOrderModel.prezzo
        flag 1 (0x2L): insertOrderModel.engineerName
        flag 2 (0x4L): insertOrderModel.anticipo
        flag 3 (0x8L): insertOrderModel.guasto
        flag 4 (0x10L): insertOrderModel.pezzo
        flag 5 (0x20L): insertOrderModel.commenti
        flag 6 (0x40L): insertOrderModel.customField
        flag 7 (0x80L): topbar
        flag 8 (0x100L): insertOrderModel.status
        flag 9 (0x200L): insertOrderModel
        flag 10 (0x400L): insertOrderModel.codice
        flag 11 (0x800L): insertOrderModel.telefono
        flag 12 (0x1000L): insertOrderModel.email
        flag 13 (0x2000L): insertOrderModel.modello
        flag 14 (0x4000L): view
        flag 15 (0x8000L): null
        flag mapping end*/
}
