/*
 * Binds one list row to an OrderReparationTopItemViewModel, showing its icon in an ImageView and
 * its name in a TextView. setViewModel registers the model in observable slot 0. When the model's
 * icon or name changes, onChangeViewModel raises a matching bit in mDirtyFlags. executeBindings
 * takes and clears the bits, reads only the properties whose bits (or the model or full-refresh
 * bits) are set, and updates only those views. A bottom view model is stored alongside it, but
 * binding never reads it.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretor.Activities.OrederAndReapration.ViewModel.OrderReparationBottomViewModel;
import com.lanretor.Activities.OrederAndReapration.ViewModel.OrderReparationTopItemViewModel;
import com.lanretor.R;

public class OrderReparationTopRecycleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final RelativeLayout versionItem;
    // variables
    @Nullable
    private OrderReparationBottomViewModel mBottomViewModel;
    @Nullable
    private OrderReparationTopItemViewModel mViewModel;

    public OrderReparationTopRecycleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves a single observable slot, 0, which setViewModel fills with the current model.
        super(bindingComponent, root, 1);
        // Maps a 3-slot array: index 0 is the root versionItem, 1 is the image and 2 is the name
        // text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.versionItem = (RelativeLayout) bindings[0];
        this.versionItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; it lies inside both the icon mask 0x15 and the
                // name mask 0x19, so the next pass refreshes both views.
                mDirtyFlags = 0x10L;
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

    @SuppressWarnings("RedundantIfStatement")
    private boolean onChangeViewModel(OrderReparationTopItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // whole object changed
            case com.lanretor.BR._all: {
                synchronized(this) {
                        // A whole-object change sets the model bit 0x1, which both masks include,
                        // so both the icon and the name are read again.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // icon changed
            case com.lanretor.BR.icon: {
                synchronized(this) {
                        // An icon-only change sets 0x4, which lies in mask 0x15 but not in mask
                        // 0x19, so only the image is refreshed.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // name changed
            case com.lanretor.BR.name: {
                synchronized(this) {
                        // A name-only change sets 0x8, which lies in mask 0x19 alone, so only the
                        // text is refreshed.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        // Changes to any other property return false and cause no rebind.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((OrderReparationTopItemViewModel) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.lanretor.BR.bottomViewModel == variableId) {
            setBottomViewModel((OrderReparationBottomViewModel) variable);
        }
        else if (com.lanretor.BR.viewModel == variableId) {
            setViewModel((OrderReparationTopItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBottomViewModel(@Nullable OrderReparationBottomViewModel BottomViewModel) {
        // Only stores the reference; it sets no bit and requests no rebind, because no view here
        // depends on it.
        this.mBottomViewModel = BottomViewModel;
    }
    @Nullable
    public OrderReparationBottomViewModel getBottomViewModel() {
        return mBottomViewModel;
    }

    public void setViewModel(@Nullable OrderReparationTopItemViewModel ViewModel) {
        // Stops listening to the previous model and starts listening to the new one in slot 0;
        // passing null leaves the slot empty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lanretor.BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public OrderReparationTopItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanretor.Activities.OrederAndReapration.ViewModel.OrderReparationTopItemViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        android.graphics.drawable.Drawable viewModelIcon = null;

        // The mask 0x1d is 0x1 | 0x4 | 0x8 | 0x10, that is, every bit that affects the icon or the
        // name; the bottom-model bit 0x2 is left out.
        if ((dirtyFlags & 0x1dL) != 0) {


            // For example, a name-only change gives flags of 0x8: 0x8 & 0x15 is 0, so the icon is
            // not read again, while 0x8 & 0x19 is 0x8, so the name is.
            if ((dirtyFlags & 0x15L) != 0) {

                    // With a null model, both values stay null, so the refreshed views get no
                    // image and no text.
                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The image is set only when the icon bit, the model bit or the full-refresh bit is
            // present.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelIcon);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
        }
    }

    @NonNull
    public static OrderReparationTopRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderReparationTopRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns the binding for
        // its root.
        return DataBindingUtil.<OrderReparationTopRecycleBinding>inflate(inflater, R.layout.order_reparation_top_recycle, root, attachToParent, bindingComponent);
    }
    @NonNull
    public static OrderReparationTopRecycleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderReparationTopRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent before binding, so any layout params that depend on a parent are
        // not applied.
        return bind(inflater.inflate(R.layout.order_reparation_top_recycle, null, false), bindingComponent);
    }
    @NonNull
    public static OrderReparationTopRecycleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderReparationTopRecycleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not this layout's root tag.
        if (!"layout/order_reparation_top_recycle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderReparationTopRecycleBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): bottomViewModel
        flag 2 (0x4L): viewModel.icon
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): null
    flag mapping end*/
}
