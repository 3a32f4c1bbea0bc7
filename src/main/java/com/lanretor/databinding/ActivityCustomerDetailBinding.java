/*
 * Binds the activity_customer_detail layout to a CustomerDetailViewModel and a CustomerDetailView.
 * Eight string fields of the view model fill eight text views, and three clickable rows call
 * success, edit or delete on the view. Each observed source has a local field id and a bit in
 * mDirtyFlags. Change callbacks set those bits; executeBindings then takes and clears them,
 * re-reads only the marked fields, re-registers their listeners and writes their text. The
 * included top bar binding is a child that is invalidated, checked and executed along with this
 * one.
 */
package com.lanretor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretor.Activities.CustomerDetail.View.CustomerDetailView;
import com.lanretor.Activities.CustomerDetail.ViewModel.CustomerDetailViewModel;
import com.lanretor.R;

/**
 * The unchecked warnings come from casting change sources to ObservableField<String> in
 * onFieldChange.
 */
@SuppressWarnings("unchecked")
public class ActivityCustomerDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Declares the single include: the top bar sits inside the view at binding slot 1, and its
     * binding goes to slot 13 of the 23-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots 14 to 22, after the tagged views in slots 0 to 12 and the
     * include in slot 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, new String[]{"topbar"}, new int[]{13}, new int[]{R.layout.topbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll1, 14);
        sViewsWithIds.put(R.id.ll2, 15);
        sViewsWithIds.put(R.id.rl2, 16);
        sViewsWithIds.put(R.id.ll3, 17);
        sViewsWithIds.put(R.id.ll4, 18);
        sViewsWithIds.put(R.id.ll5, 19);
        sViewsWithIds.put(R.id.ll6, 20);
        sViewsWithIds.put(R.id.ll7, 21);
        sViewsWithIds.put(R.id.ll8, 22);
    }

    @NonNull
    public final TextView addressTV;
    @NonNull
    public final TextView cityTV;
    @NonNull
    public final TextView emailTV;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout ll2;
    @NonNull
    public final LinearLayout ll3;
    @NonNull
    public final LinearLayout ll4;
    @NonNull
    public final LinearLayout ll5;
    @NonNull
    public final LinearLayout ll6;
    @NonNull
    public final LinearLayout ll7;
    @NonNull
    public final LinearLayout ll8;
    /**
     * Child binding for the included top bar, taken from slot 13.
     */
    @Nullable
    public final TopbarBinding topbar;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @NonNull
    public final TextView gstTV;
    @NonNull
    public final TextView hssnTV;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Rows in slots 10, 11 and 12 receive mCallback21, mCallback22 and mCallback23, which lead to
     * success, edit and delete.
     */
    @NonNull
    private final RelativeLayout mboundView10;
    @NonNull
    private final RelativeLayout mboundView11;
    @NonNull
    private final RelativeLayout mboundView12;
    /**
     * The callback ids 1 and 2 given to these listeners are the sourceId values that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @NonNull
    public final TextView nameTV;
    @NonNull
    public final TextView phoneTV;
    @NonNull
    public final RelativeLayout rl2;
    @NonNull
    public final TextView surnameTV;
    /**
     * Bits are 0x1 surname, 0x2 email, 0x4 phone, 0x8 address, 0x10 gstin, 0x20 hsn_svc, 0x40 top
     * bar, 0x80 name, 0x100 city, 0x200 view model, 0x400 view and 0x800 full refresh. The
     * starting value of -1 is replaced with 0x800 by the constructor's invalidateAll, and every
     * access is guarded by this object's monitor.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private CustomerDetailViewModel mViewModel;
    /**
     * Read at click time by _internalCallbackOnClick, not during executeBindings.
     */
    @Nullable
    private CustomerDetailView mView;

    /**
     * The 10 passed to the superclass is the count of local field ids, 0 to 9, that onFieldChange
     * dispatches on.
     */
    public ActivityCustomerDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 10);
        // Fills the 23 slots from the binding tags, the include table and the id table; each cast
        // below depends on its slot holding that view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.addressTV = (TextView) bindings[4];
        // Clears the binding tag that was used to locate this view.
        this.addressTV.setTag(null);
        this.cityTV = (TextView) bindings[7];
        this.cityTV.setTag(null);
        this.emailTV = (TextView) bindings[5];
        this.emailTV.setTag(null);
        this.gstTV = (TextView) bindings[8];
        this.gstTV.setTag(null);
        this.hssnTV = (TextView) bindings[9];
        this.hssnTV.setTag(null);
        // Slots 14 to 22 come from the id table, and their tags are left as they are.
        this.ll1 = (LinearLayout) bindings[14];
        this.ll2 = (LinearLayout) bindings[15];
        this.ll3 = (LinearLayout) bindings[17];
        this.ll4 = (LinearLayout) bindings[18];
        this.ll5 = (LinearLayout) bindings[19];
        this.ll6 = (LinearLayout) bindings[20];
        this.ll7 = (LinearLayout) bindings[21];
        this.ll8 = (LinearLayout) bindings[22];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.nameTV = (TextView) bindings[2];
        this.nameTV.setTag(null);
        this.phoneTV = (TextView) bindings[6];
        this.phoneTV.setTag(null);
        this.rl2 = (RelativeLayout) bindings[16];
        this.surnameTV = (TextView) bindings[3];
        this.surnameTV.setTag(null);
        // Slot 13 is the include declared in sIncludes.
        this.topbar = (TopbarBinding) bindings[13];
        // Registers the top bar as a child binding of this one.
        setContainedBinding(this.topbar);
        // Marks the root view so this binding can later be found from it.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 3);
        // mCallback23 above uses id 3; ids 1, 2 and 3 lead to success, edit and delete.
        mCallback21 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 2);
        // Schedules the first full pass; until it runs, no text or click listener is set.
        invalidateAll();
    }

    @NonNull
    public static ActivityCustomerDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomerDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This tag is only expected on the root of activity_customer_detail; any other view throws
        // here rather than being cast into the wrong slots.
        if (!"layout/activity_customer_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCustomerDetailBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_customer_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it under root when attachToRoot is true,
        // and returns this binding type.
        return DataBindingUtil.<ActivityCustomerDetailBinding>inflate(inflater, R.layout.activity_customer_detail, root, attachToRoot, bindingComponent);
    }

    // field id 0 means "all properties changed"
    private boolean onChangeTopbar(TopbarBinding TopbarBinding, int fieldId) {
        // Only whole-object notifications set bit 0x40. That bit is not tested in executeBindings;
        // the top bar is brought up to date by executeBindingsOn at the end of that method
        // instead. Any other field id returns false and causes no rebind.
        if (fieldId == com.lanretor.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(CustomerDetailViewModel ViewModel, int fieldId) {
        // Bit 0x200 is in every field mask of executeBindings, so one whole-view-model
        // notification re-reads all eight fields and re-registers their listeners.
        if (fieldId == com.lanretor.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        // A set on an ObservableField reports BR._all, which sets bit 0x8 so that only the address
        // is re-read; returning true makes the base class request a rebind.
        if (fieldId == com.lanretor.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCity(ObservableField<String> ViewModelCity, int fieldId) {
        // Bit 0x100 is tested by mask 0xb00 for cityTV.
        if (fieldId == com.lanretor.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmail(ObservableField<String> ViewModelEmail, int fieldId) {
        // Bit 0x2 is tested by mask 0xa02 for emailTV.
        if (fieldId == com.lanretor.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGstin(ObservableField<String> ViewModelGstin, int fieldId) {
        // Bit 0x10 is tested by mask 0xa10 for gstTV.
        if (fieldId == com.lanretor.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHsnSvc(ObservableField<String> ViewModelHsnSvc, int fieldId) {
        // Bit 0x20 is tested by mask 0xa20 for hssnTV.
        if (fieldId == com.lanretor.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        // Bit 0x80 is tested by mask 0xa80 for nameTV.
        if (fieldId == com.lanretor.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        // Bit 0x4 is tested by mask 0xa04 for phoneTV.
        if (fieldId == com.lanretor.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSurname(ObservableField<String> ViewModelSurname, int fieldId) {
        // Bit 0x1 is tested by mask 0xa01 for surnameTV.
        if (fieldId == com.lanretor.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * sourceId 1 calls success, 2 calls edit and 3 calls delete on the current view, and any other
     * id does nothing. mView is read once, so the null check and the call use the same object;
     * with no view set, the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        final boolean viewJavaLangObjectNull = mView != null;
        // view
        final CustomerDetailView view = mView;


        switch (sourceId) {
            case 1: {
                if (viewJavaLangObjectNull) {
                    view.success();
                }
                break;
            }
            case 2: {
                if (viewJavaLangObjectNull) {
                    view.edit();
                }
                break;
            }
            case 3: {
                if (viewJavaLangObjectNull) {
                    view.delete();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 5, 7 and 8 match the updateRegistration calls in executeBindings, and 9 matches
        // the one in setViewModel. An unknown id returns false and triggers nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSurname((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelGstin((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelHsnSvc((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeTopbar((TopbarBinding) object, fieldId);
            case 7:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelCity((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModel((CustomerDetailViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSurnameGet = null;
        java.lang.String viewModelEmailGet = null;
        java.lang.String viewModelPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressGet = null;
        java.lang.String viewModelGstinGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelHsnSvcGet = null;
        java.lang.String viewModelCityGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelGstin = null;
        android.databinding.ObservableField<java.lang.String> viewModelHsnSvc = null;
        java.lang.String viewModelNameGet = null;
        com.lanretor.Activities.CustomerDetail.View.CustomerDetailView view = mView;
        android.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        android.databinding.ObservableField<java.lang.String> viewModelCity = null;
        android.databinding.ObservableField<java.lang.String> viewModelSurname = null;
        com.lanretor.Activities.CustomerDetail.ViewModel.CustomerDetailViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;

        // 0xbbf covers every field bit plus 0x200 and 0x800, but leaves out 0x40 and 0x400, so a
        // top bar or view change alone reads no view model data.
        if ((dirtyFlags & 0xbbfL) != 0) {

            // Mask 0xa01 combines full refresh 0x800, new view model 0x200 and surname 0x1. For
            // example, after only viewModel.surname changes the flags are 0x1, so only this block
            // and the surnameTV write run.
            if ((dirtyFlags & 0xa01L) != 0) {

                if (viewModel != null) {
                    // read viewModel.surname
                    viewModelSurname = viewModel.surname;
                }
                // Moves local id 0 onto the current surname field, so a field from a replaced view
                // model stops notifying this binding.
                updateRegistration(0, viewModelSurname);


                // When the view model or its field is null, the value stays null and surnameTV is
                // later given null text.
                if (viewModelSurname != null) {
                    // read viewModel.surname.get()
                    viewModelSurnameGet = viewModelSurname.get();
                }
            }
            // Same pattern for email, with bit 0x2 and local id 1.
            if ((dirtyFlags & 0xa02L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
                updateRegistration(1, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            // Same pattern for phone, with bit 0x4 and local id 2.
            if ((dirtyFlags & 0xa04L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(2, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            // Same pattern for address, with bit 0x8 and local id 3.
            if ((dirtyFlags & 0xa08L) != 0) {

                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                }
                updateRegistration(3, viewModelAddress);


                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            // Same pattern for gstin, with bit 0x10 and local id 4.
            if ((dirtyFlags & 0xa10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gstin
                    viewModelGstin = viewModel.gstin;
                }
                updateRegistration(4, viewModelGstin);


                if (viewModelGstin != null) {
                    // read viewModel.gstin.get()
                    viewModelGstinGet = viewModelGstin.get();
                }
            }
            // Same pattern for hsn_svc, with bit 0x20 and local id 5.
            if ((dirtyFlags & 0xa20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hsn_svc
                    viewModelHsnSvc = viewModel.hsn_svc;
                }
                updateRegistration(5, viewModelHsnSvc);


                if (viewModelHsnSvc != null) {
                    // read viewModel.hsn_svc.get()
                    viewModelHsnSvcGet = viewModelHsnSvc.get();
                }
            }
            // Name uses bit 0x80 and local id 7, because id 6 belongs to the top bar in
            // onFieldChange.
            if ((dirtyFlags & 0xa80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(7, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            // City's mask 0xb00 is 0x800 plus 0x200 plus its own bit 0x100, and it uses local id
            // 8.
            if ((dirtyFlags & 0xb00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.city
                    viewModelCity = viewModel.city;
                }
                updateRegistration(8, viewModelCity);


                if (viewModelCity != null) {
                    // read viewModel.city.get()
                    viewModelCityGet = viewModelCity.get();
                }
            }
        }
        // Each text is written only under the same mask that read it, so a value that was not
        // read, and is still null, never overwrites current text.
        if ((dirtyFlags & 0xa08L) != 0) {
            TextViewBindingAdapter.setText(this.addressTV, viewModelAddressGet);
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            TextViewBindingAdapter.setText(this.cityTV, viewModelCityGet);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            TextViewBindingAdapter.setText(this.emailTV, viewModelEmailGet);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            TextViewBindingAdapter.setText(this.gstTV, viewModelGstinGet);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            TextViewBindingAdapter.setText(this.hssnTV, viewModelHsnSvcGet);
        }
        // Listeners are attached only on a full refresh. Each callback looks up mView when
        // clicked, so changing the view needs no new listeners.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mboundView10.setOnClickListener(mCallback21);
            this.mboundView11.setOnClickListener(mCallback22);
            this.mboundView12.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            TextViewBindingAdapter.setText(this.nameTV, viewModelNameGet);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            TextViewBindingAdapter.setText(this.phoneTV, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(this.surnameTV, viewModelSurnameGet);
        }
        // Runs the top bar's own pending bindings after this layout's, on every pass.
        executeBindingsOn(topbar);
    }

    /**
     * Gets the view.
     *
     * @return the view
     */
    @Nullable
    public com.lanretor.Activities.CustomerDetail.View.CustomerDetailView getView() {
        return mView;
    }

    /**
     * Gets the viewModel.
     *
     * @return the viewModel
     */
    @Nullable
    public com.lanretor.Activities.CustomerDetail.ViewModel.CustomerDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit of this binding is set or if the top bar has pending
        // work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x800 alone passes every mask in executeBindings, so
            // earlier bits would add nothing.
            mDirtyFlags = 0x800L;
        }
        // Invalidates the child as well, so a full refresh also redraws the top bar.
        topbar.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for a variable id this layout does not declare and leaves it unset; a
        // non-null value of the wrong type throws ClassCastException at the cast.
        if (com.lanretor.BR.view == variableId) {
            setView((com.lanretor.Activities.CustomerDetail.View.CustomerDetailView) variable);
        } else if (com.lanretor.BR.viewModel == variableId) {
            setViewModel((CustomerDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets the view.
     *
     * @param view the view
     */
    public void setView(@Nullable com.lanretor.Activities.CustomerDetail.View.CustomerDetailView view) {
        // Sets bit 0x400, which no mask in executeBindings tests, so the rebind pass leaves texts
        // and listeners as they are; the new view takes effect on the next click.
        this.mView = view;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(com.lanretor.BR.view);
        super.requestRebind();
    }

    /**
     * Sets the viewModel.
     *
     * @param viewModel the viewModel
     */
    public void setViewModel(@Nullable com.lanretor.Activities.CustomerDetail.ViewModel.CustomerDetailViewModel viewModel) {
        // Registers local id 9 on the new view model before storing it, so its whole-object
        // notifications reach onChangeViewModel. Bit 0x200 then makes the next pass re-read all
        // eight fields and move their registrations to the new objects.
        updateRegistration(9, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(com.lanretor.BR.viewModel);
        super.requestRebind();
    }

}
