/*
 * Binds the finance layout to a FinanceViewModel and a FinanceView: one observable string,
 * getGrossRevenue, is shown in two text views, and two click targets call the view's selectYear()
 * and update(). The long mDirtyFlags holds one bit per source of change. Setters and change
 * callbacks set bits under the instance lock and request a rebind, and executeBindings takes and
 * clears the mask and updates only what its bits cover. The view model object is watched in slot 2
 * as well as its revenue field in slot 1, so a BR._all notice from either re-reads the string, and
 * the included topbar binding is invalidated and executed with this one.
 */
package com.lanretor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanretor.Activities.Finance.View.FinanceView;
import com.lanretor.Activities.Finance.ViewModel.FinanceViewModel;

public class ActivityFinanceBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Records one include: topbarRl in slot 1 holds the topbar layout, whose binding goes to slot
     * 6 of the 16-slot array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of the nine views with no binding to slots 7 to 15 so mapBindings still places them
     * in the array for the public fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"topbar"},
            new int[] {6},
            new int[] {com.lanretor.R.layout.topbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanretor.R.id.graphCard, 7);
        sViewsWithIds.put(com.lanretor.R.id.rl1, 8);
        sViewsWithIds.put(com.lanretor.R.id.chart, 9);
        sViewsWithIds.put(com.lanretor.R.id.chooseMonthCard, 10);
        sViewsWithIds.put(com.lanretor.R.id.rl2, 11);
        sViewsWithIds.put(com.lanretor.R.id.calanderIcon, 12);
        sViewsWithIds.put(com.lanretor.R.id.yearTV, 13);
        sViewsWithIds.put(com.lanretor.R.id.txt1, 14);
        sViewsWithIds.put(com.lanretor.R.id.rsTV, 15);
    }
    // views
    @NonNull
    public final android.widget.ImageView calanderIcon;
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart chart;
    @NonNull
    public final android.support.v7.widget.CardView chooseMonthCard;
    @NonNull
    public final android.support.v7.widget.CardView graphCard;
    /**
     * Slot 2; bound to the same string as mboundView5, so the two always show the same revenue
     * text after a pass.
     */
    @NonNull
    public final android.widget.TextView grossRevenueTV;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.RelativeLayout rl1;
    @NonNull
    public final android.widget.RelativeLayout rl2;
    @NonNull
    public final android.widget.TextView rsTV;
    /**
     * From slot 6; hasPendingBindings, invalidateAll and executeBindings use it without a null
     * check, so the layout must contain the include.
     */
    @Nullable
    public final com.lanretor.databinding.TopbarBinding topbar;
    @NonNull
    public final android.widget.RelativeLayout topbarRl;
    @NonNull
    public final android.widget.TextView txt1;
    @NonNull
    public final android.widget.TextView yearTV;
    // variables
    @Nullable
    private FinanceView mView;
    @Nullable
    private FinanceViewModel mViewModel;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * mCallback35 above forwards clicks with source id 1 and is attached to mboundView3;
     * mCallback36 uses id 2 and is attached to mboundView4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    /**
     * super receives 3, the observable slots onFieldChange handles: topbar 0, revenue field 1,
     * view model 2.
     */
    public ActivityFinanceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        // Fills a 16-element array: slots 0 to 6 from the bound views and the include, 7 to 15
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.calanderIcon = (android.widget.ImageView) bindings[12];
        this.chart = (com.github.mikephil.charting.charts.BarChart) bindings[9];
        this.chooseMonthCard = (android.support.v7.widget.CardView) bindings[10];
        this.graphCard = (android.support.v7.widget.CardView) bindings[7];
        this.grossRevenueTV = (android.widget.TextView) bindings[2];
        this.grossRevenueTV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rl1 = (android.widget.RelativeLayout) bindings[8];
        this.rl2 = (android.widget.RelativeLayout) bindings[11];
        this.rsTV = (android.widget.TextView) bindings[15];
        this.topbar = (com.lanretor.databinding.TopbarBinding) bindings[6];
        setContainedBinding(topbar);
        this.topbarRl = (android.widget.RelativeLayout) bindings[1];
        this.topbarRl.setTag(null);
        this.txt1 = (android.widget.TextView) bindings[14];
        this.yearTV = (android.widget.TextView) bindings[13];
        setRootTag(root);
        // listeners
        mCallback35 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback36 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Replaces the -1 start value with 0x10, which both masks in executeBindings include, so
        // the first pass reads the revenue and attaches the listeners.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen in one locked step, so a change arriving during the update sets a
        // new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.lanretor.Activities.Finance.View.FinanceView view = mView;
        final com.lanretor.Activities.Finance.ViewModel.FinanceViewModel viewModel = mViewModel;
        java.lang.String viewModelGetGrossRevenueGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelGetGrossRevenue = null;

        // 0x16 = 0x10 | 0x4 | 0x2: full invalidation, a new or notifying view model, or a revenue
        // change. It leaves out 0x8 (view) and 0x1 (topbar), and the inner test repeats the same
        // mask. Example: setView alone gives 0x8 & 0x16 = 0, so nothing is read.
        if ((dirtyFlags & 0x16L) != 0) {


            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGrossRevenue
                        viewModelGetGrossRevenue = viewModel.getGrossRevenue;
                    }
                    // Runs even for a null field, so a new view model moves or clears the slot 1
                    // registration.
                    updateRegistration(1, viewModelGetGrossRevenue);


                    // With a null view model or field the string stays null, and that null goes to
                    // both text views.
                    if (viewModelGetGrossRevenue != null) {
                        // read viewModel.getGrossRevenue.get()
                        viewModelGetGrossRevenueGet = viewModelGetGrossRevenue.get();
                    }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.grossRevenueTV, viewModelGetGrossRevenueGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelGetGrossRevenueGet);
        }
        // Only invalidateAll sets 0x10, so listeners are attached on full invalidation, not on
        // revenue changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback35);
            this.mboundView4.setOnClickListener(mCallback36);
        }
        executeBindingsOn(topbar);
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding's flags or the topbar's are pending; the own flags are read under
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
        // Plain assignment drops earlier bits; 0x10 alone makes both masked blocks run.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        topbar.invalidateAll();
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; true means a flag was set and a
        // rebind should follow, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopbar((com.lanretor.databinding.TopbarBinding) object, fieldId );
            case 1 :
                return onChangeViewModelGetGrossRevenue((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.lanretor.Activities.Finance.ViewModel.FinanceViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all; bit 0x1 is tested by no mask, but keeps hasPendingBindings true
     * until the next pass.
     */
    private boolean onChangeTopbar(com.lanretor.databinding.TopbarBinding Topbar, int fieldId) {
        if (fieldId == com.lanretor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all, which an ObservableField reports when set, marks 0x2.
     */
    private boolean onChangeViewModelGetGrossRevenue(android.databinding.ObservableField<java.lang.String> ViewModelGetGrossRevenue, int fieldId) {
        if (fieldId == com.lanretor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, the same bit setViewModel sets, so a BR._all notice from the view model is handled
     * like a replacement and re-reads the revenue field; notices for a single property id are
     * ignored.
     */
    private boolean onChangeViewModel(com.lanretor.Activities.Finance.ViewModel.FinanceViewModel ViewModel, int fieldId) {
        if (fieldId == com.lanretor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These match the ids given to notifyPropertyChanged in setView and setViewModel. Any
        // other id returns false.
        if (com.lanretor.BR.view == variableId) {
            setView((com.lanretor.Activities.Finance.View.FinanceView) variable);
        }
        else if (com.lanretor.BR.viewModel == variableId) {
            setViewModel((com.lanretor.Activities.Finance.ViewModel.FinanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x8, which no mask tests, so no view changes; the click handler reads mView when the
     * click happens.
     */
    public void setView(@Nullable com.lanretor.Activities.Finance.View.FinanceView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.lanretor.BR.view);
        super.requestRebind();
    }
    @Nullable
    public com.lanretor.Activities.Finance.View.FinanceView getView() {
        return mView;
    }

    /**
     * updateRegistration moves slot 2 from the old view model to the new one, or clears it for
     * null, so onChangeViewModel hears only the current object.
     */
    public void setViewModel(@Nullable com.lanretor.Activities.Finance.ViewModel.FinanceViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.lanretor.BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.lanretor.Activities.Finance.ViewModel.FinanceViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // view
                com.lanretor.Activities.Finance.View.FinanceView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.update();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // view
                com.lanretor.Activities.Finance.View.FinanceView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.selectYear();
                }
                break;
            }
        }
    }
    /**
     * Uses the default DataBindingComponent and lets DataBindingUtil create the binding for
     * activity_finance.
     */
    @NonNull
    public static ActivityFinanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFinanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityFinanceBinding>inflate(inflater, com.lanretor.R.layout.activity_finance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFinanceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then goes through bind and its tag check.
     */
    @NonNull
    public static ActivityFinanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanretor.R.layout.activity_finance, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFinanceBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFinanceBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view not tagged as this layout's root is rejected with a RuntimeException showing
        // the tag found.
        if (!"layout/activity_finance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFinanceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): topbar
        flag 1 (0x2L): viewModel.getGrossRevenue
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): view
        flag 4 (0x10L): null
    flag mapping end*/
}
