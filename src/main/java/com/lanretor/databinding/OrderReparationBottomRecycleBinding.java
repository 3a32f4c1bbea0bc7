/*
 * Binds one list row to an OrderReparation record, filling four TextViews with its ID, name, email
 * and phone. The static inflate and bind methods check the root view's tag and build the binding.
 * The constructor maps the layout's views into fields and marks everything dirty.
 * setOrderReparation raises a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and rewrites the texts when the record bit or the
 * full-refresh bit is set. The view model is only stored and returned; binding never reads it.
 */
package com.lanretor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretor.Activities.OrederAndReapration.ViewModel.OrderReparationBottomItemViewModel;
import com.lanretor.Model.OrderReparation.OrderReparation;
import com.lanretor.R;

/**
 * Holds seven views: five are found through their binding tags (indices 0 to 4) and two by id
 * (indices 5 and 6), all of them from one bindings array.
 */
public class OrderReparationBottomRecycleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl1, 5);
        sViewsWithIds.put(R.id.condition, 6);
    }
    // views
    @NonNull
    public final TextView condition;
    @NonNull
    public final TextView email;
    @NonNull
    public final TextView id;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView phone;
    @NonNull
    public final RelativeLayout rl1;
    @NonNull
    public final RelativeLayout versionItem;
    // variables
    @Nullable
    private OrderReparation mOrderReparation;
    @Nullable
    private OrderReparationBottomItemViewModel mViewModel;

    public OrderReparationBottomRecycleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 reserves one observable slot, local field id 0, which is the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1);
        // Walks the view tree into a 7-slot array: index 0 is the root versionItem, 1 to 4 are the
        // tagged text views, and 5 and 6 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.condition = (TextView) bindings[6];
        this.email = (TextView) bindings[3];
        // Each tagged view has its lookup tag cleared once it is found; condition and rl1 were
        // located by id, so their tags are left alone.
        this.email.setTag(null);
        this.id = (TextView) bindings[1];
        this.id.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        this.phone = (TextView) bindings[4];
        this.phone.setTag(null);
        this.rl1 = (RelativeLayout) bindings[5];
        this.versionItem = (RelativeLayout) bindings[0];
        this.versionItem.setTag(null);
        // Links the root view to this binding so the data binding library can find the binding
        // from the view later.
        setRootTag(root);
        // Sets the starting flags so the first executeBindings pass fills every text view, even if
        // no record has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits with 0x4, the full-refresh bit, which
                // lies inside the 0x6 mask that executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("RedundantIfStatement")
    private boolean onChangeViewModel(OrderReparationBottomItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // whole object changed
            case com.lanretor.BR._all: {
                synchronized(this) {
                        // A whole-object change sets bit 0x1; returning true tells the base class
                        // that the change mattered and a rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observable slot reserved by the constructor, so any other slot id
            // falls through and returns false.
            case 0 :
                return onChangeViewModel((OrderReparationBottomItemViewModel) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the generated BR ids and returns false for an unknown id; a value of the
        // wrong type throws ClassCastException at the cast.
        if (com.lanretor.BR.orderReparation == variableId) {
            setOrderReparation((OrderReparation) variable);
        }
        else if (com.lanretor.BR.viewModel == variableId) {
            setViewModel((OrderReparationBottomItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderReparation(@Nullable OrderReparation OrderReparation) {
        this.mOrderReparation = OrderReparation;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made during a binding pass is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The rebind is requested, not run at once, so several setter calls in a row are handled
        // together in one executeBindings pass.
        notifyPropertyChanged(com.lanretor.BR.orderReparation);
        super.requestRebind();
    }
    @Nullable
    public OrderReparation getOrderReparation() {
        return mOrderReparation;
    }

    public void setViewModel(@Nullable OrderReparationBottomItemViewModel ViewModel) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, so the views do
        // not change when it is called.
        this.mViewModel = ViewModel;
    }
    @Nullable
    public OrderReparationBottomItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them; anything that changes after this point
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderReparationId = null;
        java.lang.String orderReparationTelefono = null;
        java.lang.String orderReparationNominativo = null;
        java.lang.String orderReparationEmail = null;
        com.lanretor.Model.OrderReparation.OrderReparation orderReparation = mOrderReparation;

        // The mask 0x6 is the record bit 0x2 plus the full-refresh bit 0x4. For example, after
        // setOrderReparation alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so the texts are
        // refreshed.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null record, all four strings stay null.
                if (orderReparation != null) {
                    // read orderReparation.iD
                    orderReparationId = orderReparation.getID();
                    // read orderReparation.telefono
                    orderReparationTelefono = orderReparation.getTelefono();
                    // read orderReparation.nominativo
                    orderReparationNominativo = orderReparation.getNominativo();
                    // read orderReparation.email
                    orderReparationEmail = orderReparation.getEmail();
                }


                // read ("" + orderReparation.iD) + "."
                orderReparationId = ("" + orderReparationId) + ".";
        }
        // The ID text is always the string "" + ID + ".", so an ID of "42" shows "42.", and a null
        // record or null ID shows "null.".
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.email, orderReparationEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.id, orderReparationId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, orderReparationNominativo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phone, orderReparationTelefono);
        }
    }

    @NonNull
    public static OrderReparationBottomRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderReparationBottomRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns the binding it
        // creates for the layout's root.
        return DataBindingUtil.<OrderReparationBottomRecycleBinding>inflate(inflater, R.layout.order_reparation_bottom_recycle, root, attachToParent, bindingComponent);
    }
    @NonNull
    public static OrderReparationBottomRecycleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderReparationBottomRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so any layout params that depend on a parent are not applied,
        // and then passes the new view to bind.
        return bind(inflater.inflate(R.layout.order_reparation_bottom_recycle, null, false), bindingComponent);
    }
    @NonNull
    public static OrderReparationBottomRecycleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderReparationBottomRecycleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, so a view from another layout
        // cannot be bound here.
        if (!"layout/order_reparation_bottom_recycle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Every call builds a new binding; existing bindings are not looked up and reused.
        return new OrderReparationBottomRecycleBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): orderReparation
        flag 2 (0x4L): null
    flag mapping end*/
}
