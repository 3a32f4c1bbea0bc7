/*
 * Binds the engineer detail layout to an EngineersDeatilViewModel and an EngineersDetailView. The
 * constructor finds the layout's views, and executeBindings copies the view model's email, mobile,
 * address and engineerName observable strings into four text views and attaches two click
 * listeners. The long mDirtyFlags holds one bit per source of change. Setters and change callbacks
 * set bits under the instance lock and request a rebind, and executeBindings later takes and
 * clears the mask and refreshes only the views whose bits are set. Clicks come back through
 * _internalCallbackOnClick, which calls the view's edit() or delete(), and the included topbar
 * binding is invalidated and executed together with this one.
 */
package com.lanretor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanretor.Activities.EngineersDetail.EngineersDetailView.EngineersDetailView;
import com.lanretor.Activities.EngineersDetail.EngineersDetailViewModel.EngineersDeatilViewModel;

public class ActivityEngineersDetailBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Records one include: the view in binding slot 1 holds the topbar layout, whose binding is
     * placed in slot 8 of the 16-slot array that mapBindings fills.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that take part in no binding to slots 9 to 15, so mapBindings still
     * places them in the array and the public fields can expose them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"topbar"},
            new int[] {8},
            new int[] {com.lanretor.R.layout.topbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanretor.R.id.ll1, 9);
        sViewsWithIds.put(com.lanretor.R.id.ll2, 10);
        sViewsWithIds.put(com.lanretor.R.id.conditionTV, 11);
        sViewsWithIds.put(com.lanretor.R.id.rl2, 12);
        sViewsWithIds.put(com.lanretor.R.id.ll3, 13);
        sViewsWithIds.put(com.lanretor.R.id.ll4, 14);
        sViewsWithIds.put(com.lanretor.R.id.ll5, 15);
    }
    // views
    @NonNull
    public final android.widget.TextView conditionTV;
    @NonNull
    public final android.widget.LinearLayout ll1;
    @NonNull
    public final android.widget.LinearLayout ll2;
    @NonNull
    public final android.widget.LinearLayout ll3;
    @NonNull
    public final android.widget.LinearLayout ll4;
    @NonNull
    public final android.widget.LinearLayout ll5;
    /**
     * Slots 0 to 7 hold the views that bindings write to or listen on; the constructor clears
     * their tags once they are mapped.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    public final android.widget.TextView nameTV;
    @NonNull
    public final android.widget.RelativeLayout rl2;
    /**
     * Binding of the included topbar layout, from slot 8; hasPendingBindings, invalidateAll and
     * executeBindings call it without a null check, so the layout must contain the include.
     */
    @Nullable
    public final com.lanretor.databinding.TopbarBinding topbar;
    // variables
    @Nullable
    private EngineersDetailView mView;
    /**
     * The view model object itself is never registered for change notices; only its four fields
     * are, so replacing it takes effect through setViewModel.
     */
    @Nullable
    private EngineersDeatilViewModel mViewModel;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * mCallback26 forwards clicks with source id 1 and is attached to mboundView6; mCallback27
     * above uses id 2 and is attached to mboundView7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * super receives 5, the number of observable slots (0 to 4) that onFieldChange dispatches.
     * mapBindings walks the root into a 16-element array: slots 0 to 8 from the bound views and
     * the include, 9 to 15 from sViewsWithIds.
     */
    public ActivityEngineersDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.conditionTV = (android.widget.TextView) bindings[11];
        this.ll1 = (android.widget.LinearLayout) bindings[9];
        this.ll2 = (android.widget.LinearLayout) bindings[10];
        this.ll3 = (android.widget.LinearLayout) bindings[13];
        this.ll4 = (android.widget.LinearLayout) bindings[14];
        this.ll5 = (android.widget.LinearLayout) bindings[15];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.nameTV = (android.widget.TextView) bindings[2];
        this.nameTV.setTag(null);
        this.rl2 = (android.widget.RelativeLayout) bindings[12];
        this.topbar = (com.lanretor.databinding.TopbarBinding) bindings[8];
        setContainedBinding(topbar);
        setRootTag(root);
        // listeners
        mCallback27 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback26 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // invalidateAll replaces the -1 start value with 0x80 alone; every mask in executeBindings
        // includes 0x80, so the first pass reads all four fields and attaches the listeners.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step, so a change that arrives while the
        // views are being updated sets a new bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.lanretor.Activities.EngineersDetail.EngineersDetailView.EngineersDetailView view = mView;
        final com.lanretor.Activities.EngineersDetail.EngineersDetailViewModel.EngineersDeatilViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailGet = null;
        java.lang.String viewModelMobileGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        android.databinding.ObservableField<java.lang.String> viewModelEngineerName = null;
        java.lang.String viewModelEngineerNameGet = null;

        // 0xdb is the union of the four field masks below (bits 0, 1, 3, 4, 6, 7); it leaves out
        // 0x20 for view and 0x4 for topbar, so a pass caused only by those reads nothing.
        if ((dirtyFlags & 0xdbL) != 0) {


            // 0xc1 = 0x80 | 0x40 | 0x1: full invalidation, a new view model, or an email change.
            // Example: setViewModel sets 0x40, and 0x40 & 0xc1 = 0x40, so the email is read again.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.email;
                    }
                    // Runs even when the field is null, so swapping in a view model without an
                    // email field stops listening to the old one; slot 0 is case 0 in
                    // onFieldChange.
                    updateRegistration(0, viewModelEmail);


                    // With a null view model or field, viewModelEmailGet stays null and that null
                    // is what setText receives.
                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // 0xc2 covers invalidation, a new view model or an address change; the field is
            // watched in slot 1.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    updateRegistration(1, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
            // 0xc8 for mobile, watched in slot 3; slot 2 belongs to topbar in onFieldChange.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.mobile;
                    }
                    updateRegistration(3, viewModelMobile);


                    if (viewModelMobile != null) {
                        // read viewModel.mobile.get()
                        viewModelMobileGet = viewModelMobile.get();
                    }
            }
            // 0xd0 for engineerName, watched in slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.engineerName
                        viewModelEngineerName = viewModel.engineerName;
                    }
                    updateRegistration(4, viewModelEngineerName);


                    if (viewModelEngineerName != null) {
                        // read viewModel.engineerName.get()
                        viewModelEngineerNameGet = viewModelEngineerName.get();
                    }
            }
        }
        // Views are written only after all reads, each under the same mask as its read, so a text
        // view is set exactly when its value was just read; email goes to mboundView3.
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEmailGet);
        }
        // mobile goes to mboundView4 and address to mboundView5 below; the order of writes does
        // not follow the slot order.
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMobileGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAddressGet);
        }
        // Only invalidateAll sets 0x80, so the listeners are attached on a full invalidation and
        // not on field changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView6.setOnClickListener(mCallback26);
            this.mboundView7.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, viewModelEngineerNameGet);
        }
        executeBindingsOn(topbar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either this binding or the topbar counts; the own flags are read under
        // the lock.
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

    @Override
    public void invalidateAll() {
        // Plain assignment, not OR: earlier bits are dropped, which is harmless because 0x80 alone
        // makes every masked block run.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        topbar.invalidateAll();
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result means a flag was set
        // and a rebind should follow. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTopbar((com.lanretor.databinding.TopbarBinding) object, fieldId );
            case 3 :
                return onChangeViewModelMobile((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEngineerName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id an ObservableField reports when its value is set, marks the flag; other
     * ids leave the mask alone and return false.
     */
    private boolean onChangeViewModelEmail(android.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == com.lanretor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the email handler, with bit 0x2.
     */
    private boolean onChangeViewModelAddress(android.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == com.lanretor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings tests 0x4 by itself, but the bit keeps hasPendingBindings true
     * until the next pass clears the mask.
     */
    private boolean onChangeTopbar(com.lanretor.databinding.TopbarBinding Topbar, int fieldId) {
        if (fieldId == com.lanretor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, bit 0x8 for mobile.
     */
    private boolean onChangeViewModelMobile(android.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == com.lanretor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, bit 0x10 for engineerName.
     */
    private boolean onChangeViewModelEngineerName(android.databinding.ObservableField<java.lang.String> ViewModelEngineerName, int fieldId) {
        if (fieldId == com.lanretor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * A non-null object of the wrong type for the id makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the ids passed to notifyPropertyChanged in setView and setViewModel. Any
        // other id returns false.
        if (com.lanretor.BR.view == variableId) {
            setView((com.lanretor.Activities.EngineersDetail.EngineersDetailView.EngineersDetailView) variable);
        }
        else if (com.lanretor.BR.viewModel == variableId) {
            setViewModel((com.lanretor.Activities.EngineersDetail.EngineersDetailViewModel.EngineersDeatilViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x20, which no mask in executeBindings tests, so the rebind refreshes no view; the
     * click handler reads mView at click time, so a new view takes effect on the next click.
     */
    public void setView(@Nullable com.lanretor.Activities.EngineersDetail.EngineersDetailView.EngineersDetailView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.lanretor.BR.view);
        super.requestRebind();
    }
    @Nullable
    public com.lanretor.Activities.EngineersDetail.EngineersDetailView.EngineersDetailView getView() {
        return mView;
    }

    /**
     * Flag 0x40 is in all four field masks, so the next pass re-reads every text and moves each
     * field registration to the new view model's fields, or clears it when null.
     */
    public void setViewModel(@Nullable com.lanretor.Activities.EngineersDetail.EngineersDetailViewModel.EngineersDeatilViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.lanretor.BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.lanretor.Activities.EngineersDetail.EngineersDetailViewModel.EngineersDeatilViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * sourceId is the number each listener got in the constructor: 2 calls delete() and 1 calls
     * edit(). A click while mView is null does nothing; other ids are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // view
                com.lanretor.Activities.EngineersDetail.EngineersDetailView.EngineersDetailView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.delete();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // view
                com.lanretor.Activities.EngineersDetail.EngineersDetailView.EngineersDetailView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.edit();
                }
                break;
            }
        }
    }
    /**
     * Uses the default DataBindingComponent and lets DataBindingUtil build the binding for
     * activity_engineers_detail, attaching to root when attachToRoot is true.
     */
    @NonNull
    public static ActivityEngineersDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEngineersDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityEngineersDetailBinding>inflate(inflater, com.lanretor.R.layout.activity_engineers_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEngineersDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then goes through bind, which checks the root's
     * tag.
     */
    @NonNull
    public static ActivityEngineersDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanretor.R.layout.activity_engineers_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEngineersDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEngineersDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout is expected to carry this exact tag; any other view is rejected
        // with a RuntimeException that shows the tag found.
        if (!"layout/activity_engineers_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEngineersDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.address
        flag 2 (0x4L): topbar
        flag 3 (0x8L): viewModel.mobile
        flag 4 (0x10L): viewModel.engineerName
        flag 5 (0x20L): view
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
