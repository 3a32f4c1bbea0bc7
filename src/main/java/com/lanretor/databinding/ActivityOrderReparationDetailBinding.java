/*
 * Connects a detail screen's layout to a view model and a view object. Seven
 * ObservableField<String> values from the view model are shown in text views, and three layouts
 * forward clicks to done, edit and delete on the view. Setters and field-change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, re-reads only the fields whose bits are set, re-registers change listeners and
 * writes the texts. An included top bar binding is invalidated and executed alongside this one,
 * and instances come from the static inflate and bind factories.
 */
package com.lanretor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretor.Activities.OrederAndReprationDetail.View.OrderReparationDetailView;
import com.lanretor.Activities.OrederAndReprationDetail.ViewModel.OrderAndReparationDetailViewModel;
import com.lanretor.R;

/**
 * Implements OnClickListener.Listener so the three click listeners built in the constructor all
 * call back into _internalCallbackOnClick, each with its own id.
 */
public class ActivityOrderReparationDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Describes one included layout: the top bar layout sits inside the view at slot 1, and its
     * binding is stored at slot 12 of the 23-slot array built in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 through 22 for views that are found by id rather than by binding
     * tag; none of these views take part in any binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 23 is the slot count handed to mapBindings: slots 0 to 11 are tagged views, 12 is the
        // included top bar and 13 to 22 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"topbar"},
            new int[] {12},
            new int[] {R.layout.topbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll1, 13);
        sViewsWithIds.put(R.id.ll2, 14);
        sViewsWithIds.put(R.id.conditionTV, 15);
        sViewsWithIds.put(R.id.rl2, 16);
        sViewsWithIds.put(R.id.ll3, 17);
        sViewsWithIds.put(R.id.ll4, 18);
        sViewsWithIds.put(R.id.ll5, 19);
        sViewsWithIds.put(R.id.ll6, 20);
        sViewsWithIds.put(R.id.ll7, 21);
        sViewsWithIds.put(R.id.ll8, 22);
    }
    // views
    @NonNull
    private final RelativeLayout deleteLayout;
    @NonNull
    public final TextView addressTV;
    @NonNull
    public final TextView conditionTV;
    @NonNull
    private final TextView dateTV;
    @NonNull
    private final TextView defectiveTV;
    @NonNull
    public final TextView emailTV;
    @NonNull
    private final RelativeLayout editLayout;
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
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout topbarContainer;
    @NonNull
    public final TextView nameTV;
    @NonNull
    public final TextView phoneTV;
    @NonNull
    public final RelativeLayout rl2;
    @NonNull
    private final TextView statusCodeTV;
    @Nullable
    public final TopbarBinding topbar;
    @NonNull
    private final RelativeLayout doneLayout;
    // variables
    @Nullable
    private OrderAndReparationDetailViewModel mViewModel;
    /**
     * Receiver of the three click handlers; it may be null, in which case clicks are ignored.
     */
    @Nullable
    private OrderReparationDetailView mView;
    /**
     * Bit set of pending work, with the bit meanings listed in the flag mapping at the end of the
     * class. It starts at -1 (all bits), but the constructor's invalidateAll replaces it with
     * 0x400.
     */
    private long mDirtyFlags = -1;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener doneCallback;
    @Nullable
    private final android.view.View.OnClickListener editCallback;
    @Nullable
    private final android.view.View.OnClickListener deleteCallback;

    public ActivityOrderReparationDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of observable slots, ids 0 to 7, that onFieldChange dispatches on.
        super(bindingComponent, root, 8);
        // mapBindings walks the view tree and fills a 23-entry array using the include and id
        // tables above. Each cast below depends on its slot holding that exact view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.addressTV = (TextView) bindings[3];
        // Clearing the tag on the slot 0 to 11 views removes the marker used while mapping; the
        // views found by id, such as conditionTV, rl2 and ll1 to ll8, are left as they are.
        this.addressTV.setTag(null);
        this.conditionTV = (TextView) bindings[15];
        this.deleteLayout = (RelativeLayout) bindings[11];
        this.deleteLayout.setTag(null);
        this.dateTV = (TextView) bindings[7];
        this.dateTV.setTag(null);
        this.defectiveTV = (TextView) bindings[6];
        this.defectiveTV.setTag(null);
        this.emailTV = (TextView) bindings[4];
        this.emailTV.setTag(null);
        this.editLayout = (RelativeLayout) bindings[10];
        this.editLayout.setTag(null);
        this.ll1 = (LinearLayout) bindings[13];
        this.ll2 = (LinearLayout) bindings[14];
        this.ll3 = (LinearLayout) bindings[17];
        this.ll4 = (LinearLayout) bindings[18];
        this.ll5 = (LinearLayout) bindings[19];
        this.ll6 = (LinearLayout) bindings[20];
        this.ll7 = (LinearLayout) bindings[21];
        this.ll8 = (LinearLayout) bindings[22];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topbarContainer = (RelativeLayout) bindings[1];
        this.topbarContainer.setTag(null);
        this.nameTV = (TextView) bindings[2];
        this.nameTV.setTag(null);
        this.phoneTV = (TextView) bindings[5];
        this.phoneTV.setTag(null);
        this.rl2 = (RelativeLayout) bindings[16];
        this.statusCodeTV = (TextView) bindings[8];
        this.statusCodeTV.setTag(null);
        this.topbar = (TopbarBinding) bindings[12];
        // Attaches the included top bar binding to this one; invalidateAll and executeBindings
        // below also drive it.
        setContainedBinding(this.topbar);
        this.doneLayout = (RelativeLayout) bindings[9];
        this.doneLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.doneCallback = new OnClickListener(this, 1);
        this.editCallback = new OnClickListener(this, 2);
        this.deleteCallback = new OnClickListener(this, 3);
        // Must come after every field is assigned, because it sets the full-rebind flag,
        // invalidates the top bar and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock that the setters and change callbacks use; the
        // top bar is asked afterwards, outside the lock.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two variable ids this layout declares. The value is cast to
        // the matching type, so a wrong object for a known id throws ClassCastException.
        boolean variableSet = true;
        // BR.viewModel and BR.view must stay equal to the ids passed to notifyPropertyChanged in
        // setViewModel and setView. Any other id is reported as not handled.
        if (com.lanretor.BR.viewModel == variableId) {
            setViewModel((OrderAndReparationDetailViewModel) variable);
        }
        else if (com.lanretor.BR.view == variableId) {
            setView((OrderReparationDetailView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setViewModel(@Nullable OrderAndReparationDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every field mask in executeBindings, so a new view model makes
            // the next pass re-read all seven fields and move the change listeners to the new
            // object's fields.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(com.lanretor.BR.viewModel);
        // notifyPropertyChanged informs observers of this binding, while requestRebind only
        // schedules executeBindings and does not run it here.
        super.requestRebind();
    }

    @Nullable
    public OrderAndReparationDetailViewModel getViewModel() {
        return mViewModel;
    }

    public void setView(@Nullable OrderReparationDetailView View) {
        this.mView = View;
        synchronized(this) {
            // No branch in executeBindings tests 0x100, so this only schedules a pass. The click
            // handlers read mView at click time, so a new view takes effect without any rebinding.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.lanretor.BR.view);
        super.requestRebind();
    }

    @Nullable
    public OrderReparationDetailView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration for the observed object. Ids
        // 0 to 2 and 4 to 7 are view model fields, 3 is the top bar, and unknown ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusCode((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDefective((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeTopbar((TopbarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelCustomer((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelModel((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelDate((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelType((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        // Only BR._all, the id sent when the whole value changes, marks the field dirty. Any
        // other id is ignored and returns false.
        if (fieldId == com.lanretor.BR._all) {
            synchronized(this) {
                // Example: a phone change sets 0x1, which matches only the mask 0x601 in
                // executeBindings, so the next pass re-reads phone and refreshes addressTV alone.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusCode(ObservableField<String> ViewModelStatusCode, int fieldId) {
        if (fieldId == com.lanretor.BR._all) {
            synchronized(this) {
                // 0x2 matches only mask 0x602, so only statusCodeTV is refreshed.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDefective(ObservableField<String> ViewModelDefective, int fieldId) {
        if (fieldId == com.lanretor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopbar(TopbarBinding Topbar, int fieldId) {
        if (fieldId == com.lanretor.BR._all) {
            synchronized(this) {
                // No mask in executeBindings includes 0x8 (0x6f7 lacks it), so a top bar change
                // only triggers a pass that ends in executeBindingsOn(topbar).
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomer(ObservableField<String> ViewModelCustomer, int fieldId) {
        if (fieldId == com.lanretor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModel(ObservableField<String> ViewModelModel, int fieldId) {
        if (fieldId == com.lanretor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(ObservableField<String> ViewModelDate, int fieldId) {
        if (fieldId == com.lanretor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(ObservableField<String> ViewModelType, int fieldId) {
        if (fieldId == com.lanretor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change arriving while bindings run sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPhoneGet = null;
        String viewModelStatusCodeGet = null;
        String viewModelDefectiveGet = null;
        String viewModelCustomerGet = null;
        String viewModelModelGet = null;
        String viewModelDateGet = null;
        String viewModelTypeGet = null;
        OrderReparationDetailView view = mView;
        ObservableField<String> viewModelPhone = null;
        ObservableField<String> viewModelStatusCode = null;
        ObservableField<String> viewModelDefective = null;
        ObservableField<String> viewModelCustomer = null;
        ObservableField<String> viewModelModel = null;
        ObservableField<String> viewModelDate = null;
        ObservableField<String> viewModelType = null;
        // The view model is read into a local once, so the whole pass works on one object even if
        // setViewModel runs meanwhile.
        OrderAndReparationDetailViewModel viewModel = mViewModel;

        // 0x6f7 is the union of the seven field bits, 0x200 and 0x400. A pass with only 0x100 (new
        // view) or 0x8 (top bar) skips every read here.
        if ((dirtyFlags & 0x6f7L) != 0) {
            // Each field mask is that field's bit plus 0x600, for example 0x601 = phone (0x1) |
            // view model replaced (0x200) | full rebind (0x400).
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                // Called even when the field is null, so the listener on the previous view model's
                // field is dropped; with no view model, null is then passed to the text view.
                updateRegistration(0, viewModelPhone);
                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusCode
                    viewModelStatusCode = viewModel.statusCode;
                }
                updateRegistration(1, viewModelStatusCode);
                if (viewModelStatusCode != null) {
                    // read viewModel.statusCode.get()
                    viewModelStatusCodeGet = viewModelStatusCode.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    // read viewModel.defective
                    viewModelDefective = viewModel.defective;
                }
                updateRegistration(2, viewModelDefective);
                if (viewModelDefective != null) {
                    // read viewModel.defective.get()
                    viewModelDefectiveGet = viewModelDefective.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.customer
                    viewModelCustomer = viewModel.customer;
                }
                updateRegistration(4, viewModelCustomer);
                if (viewModelCustomer != null) {
                    // read viewModel.customer.get()
                    viewModelCustomerGet = viewModelCustomer.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.model;
                }
                updateRegistration(5, viewModelModel);
                if (viewModelModel != null) {
                    // read viewModel.model.get()
                    viewModelModelGet = viewModelModel.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.date;
                }
                updateRegistration(6, viewModelDate);
                if (viewModelDate != null) {
                    // read viewModel.date.get()
                    viewModelDateGet = viewModelDate.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.type;
                }
                updateRegistration(7, viewModelType);
                if (viewModelType != null) {
                    // read viewModel.type.get()
                    viewModelTypeGet = viewModelType.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x601L) != 0) {
            // addressTV shows viewModel.phone. The read above and this write share mask 0x601, so
            // both must change together.
            TextViewBindingAdapter.setText(this.addressTV, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // emailTV shows viewModel.type, paired with the read through mask 0x680.
            TextViewBindingAdapter.setText(this.emailTV, viewModelTypeGet);
        }
        // Only a full rebind attaches the click listeners, since the callbacks are final and never
        // change after construction.
        if ((dirtyFlags & 0x400L) != 0) {
            this.editLayout.setOnClickListener(this.editCallback);
            this.deleteLayout.setOnClickListener(this.deleteCallback);
            this.doneLayout.setOnClickListener(this.doneCallback);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // defectiveTV, dateTV and statusCodeTV below each show the view model field of the
            // same name, using the same mask as its read.
            TextViewBindingAdapter.setText(this.defectiveTV, viewModelDefectiveGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.dateTV, viewModelDateGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.statusCodeTV, viewModelStatusCodeGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // nameTV shows viewModel.customer, and phoneTV below shows viewModel.model.
            TextViewBindingAdapter.setText(this.nameTV, viewModelCustomerGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.phoneTV, viewModelModelGet);
        }
        // Runs the top bar's own pending bindings at the end of every pass, whatever bits were
        // set.
        executeBindingsOn(topbar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x400 alone is enough: every mask in
                // executeBindings includes it, so all reads, texts and click listeners are redone.
                mDirtyFlags = 0x400L;
        }
        // The included top bar is invalidated too, so a full rebind covers both layouts.
        topbar.invalidateAll();
        requestRebind();
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackId, android.view.View callbackArg_0) {
        // Ids match the listeners made in the constructor. mView is read when the click happens,
        // and a click with no view set does nothing.
        switch(_internalCallbackId) {
            case 1: {
                OrderReparationDetailView view = mView;
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.done();
                }
                break;
            }
            case 2: {
                OrderReparationDetailView view = mView;
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.edit();
                }
                break;
            }
            case 3: {
                OrderReparationDetailView view = mView;
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.delete();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityOrderReparationDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderReparationDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout through DataBindingUtil, attaching it to root only when attachToRoot
        // is true.
        return android.databinding.DataBindingUtil.<ActivityOrderReparationDetailBinding>inflate(inflater, com.lanretor.R.layout.activity_order_reparation_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderReparationDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderReparationDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent's layout params are applied to the root, and then
        // binds the resulting view.
        return bind(inflater.inflate(com.lanretor.R.layout.activity_order_reparation_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrderReparationDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderReparationDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from another layout, or one with
        // no tag, throws a RuntimeException.
        if (!"layout/activity_order_reparation_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderReparationDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.statusCode
        flag 2 (0x4L): viewModel.defective
        flag 3 (0x8L): topbar
        flag 4 (0x10L): viewModel.customer
        flag 5 (0x20L): viewModel.model
        flag 6 (0x40L): viewModel.date
        flag 7 (0x80L): viewModel.type
        flag 8 (0x100L): view
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): full rebind
    */
}
