/*
 * Keeps the material inward detail screen in step with its view model. The constructor finds the
 * views and the included topbar binding. Each setter or observed field change sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits and updates
 * only the text views they name. On each pass it registers again for the five
 * ObservableField<String> values, so a later set on one of them marks just its own bit through
 * onFieldChange. Clicks on the edit and delete labels reach _internalCallbackOnClick, which calls
 * the view from setView at click time. The static inflate and bind methods create the binding.
 */
package com.lanretor.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanretor.Activities.MatirialsInwordDetail.View.MaterialInwordDetailView;
import com.lanretor.Activities.MatirialsInwordDetail.ViewModel.MaterialInwordDetailViewModel;
import com.lanretor.R;

/**
 * Binding for activity_material_inword_detail. It copies engineer name, date and the three
 * material fields from the view model into text views and routes the edit and delete labels to
 * the view. Dirty bits are listed in the flag mapping at the end of the class.
 */
public class ActivityMaterialInwordDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Shared by all instances; it describes the single included layout so mapBindings can build
     * its nested binding into the right slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots. The topbar layout sits inside the view at slot 1, and its binding is placed
        // in slot 9. Every other slot is a tagged view read in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"topbar"},
            new int[] {9},
            new int[] {R.layout.topbar});
        // Null because each view used here is reached through its slot in the bindings array, none
        // by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView dateTV;
    @NonNull
    public final android.widget.TextView deleteTV;
    @NonNull
    public final android.widget.TextView editTV;
    @NonNull
    public final android.widget.TextView materialReturnTV;
    @NonNull
    public final android.widget.TextView materialTakenTV;
    @NonNull
    public final android.widget.TextView materialUseTV;
    /**
     * The root and the inner container are kept only so their tags can be cleared in the
     * constructor; no value is bound to them.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView nameTV;
    /**
     * Nested binding for the topbar; invalidateAll, hasPendingBindings and executeBindings each
     * pass on to it.
     */
    @Nullable
    public final TopbarBinding topbar;
    // variables
    @Nullable
    private MaterialInwordDetailView mView;
    /**
     * Source of the five text values; it changes only through setViewModel, which setVariable also
     * calls.
     */
    @Nullable
    private MaterialInwordDetailViewModel mViewModel;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener editCallback;
    @Nullable
    private final android.view.View.OnClickListener deleteCallback;

    /**
     * Precondition: root must be the inflated activity_material_inword_detail layout; bind checks
     * its tag before calling here.
     */
    public ActivityMaterialInwordDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 matches the local field ids 0 to 4 handled by onFieldChange.
        super(bindingComponent, root, 5);
        // Indices 0 to 9 are the slots filled by mapBindings; each cast below must match the kind
        // of view at that slot, or a ClassCastException follows.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.dateTV = (android.widget.TextView) bindings[3];
        // mapBindings needed the tag to find the view, so each tag is cleared only after the view
        // is stored.
        this.dateTV.setTag(null);
        this.deleteTV = (android.widget.TextView) bindings[8];
        this.deleteTV.setTag(null);
        this.editTV = (android.widget.TextView) bindings[7];
        this.editTV.setTag(null);
        this.materialReturnTV = (android.widget.TextView) bindings[6];
        this.materialReturnTV.setTag(null);
        this.materialTakenTV = (android.widget.TextView) bindings[4];
        this.materialTakenTV.setTag(null);
        this.materialUseTV = (android.widget.TextView) bindings[5];
        this.materialUseTV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nameTV = (android.widget.TextView) bindings[2];
        this.nameTV.setTag(null);
        this.topbar = (TopbarBinding) bindings[9];
        // Registers topbar as a child binding so its bindings run with this one.
        setContainedBinding(this.topbar);
        // Tags the root with this binding so DataBindingUtil can find it later from the view.
        setRootTag(root);
        // listeners: id 1 runs edit and id 2 runs delete.
        editCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        deleteCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        // 0x80 is part of every mask in executeBindings, so this forces the first full bind.
        invalidateAll();
    }

    /**
     * Each text view is refreshed only when its own field bit, the viewModel bit 0x40 or the
     * full-invalidate bit 0x80 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy, then clear, under the lock: a change that lands while this pass runs sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a setViewModel call on another thread cannot swap the model in
        // the middle of the pass.
        final MaterialInwordDetailViewModel viewModel = mViewModel;
        ObservableField<String> viewModelEngineerName = null;
        String viewModelEngineerNameGet = null;
        ObservableField<String> viewModelDate = null;
        String viewModelDateGet = null;
        ObservableField<String> viewModelMaterialTaken = null;
        String viewModelMaterialTakenGet = null;
        ObservableField<String> viewModelMaterialUse = null;
        String viewModelMaterialUseGet = null;
        ObservableField<String> viewModelMaterialReturn = null;
        String viewModelMaterialReturnGet = null;

        // 0xdf is every field bit plus viewModel and full. The view bit 0x20 is absent, so setView
        // alone updates no text.
        if ((dirtyFlags & 0xdfL) != 0) {

            // Worked mask: 0xc1 is 0x80 | 0x40 | 0x1, so engineerName is read again on a full
            // bind, on a new view model, or on a change to engineerName alone.
            if ((dirtyFlags & 0xc1L) != 0) {
                // With a null view model the field stays null: the registration for id 0 is
                // dropped, and null is passed on to the text view.
                if (viewModel != null) {
                    // read viewModel.engineerName
                    viewModelEngineerName = viewModel.engineerName;
                }
                // Id 0 must match case 0 of onFieldChange. Ids 1 to 4 below follow the same
                // pairing.
                updateRegistration(0, viewModelEngineerName);
                if (viewModelEngineerName != null) {
                    viewModelEngineerNameGet = viewModelEngineerName.get();
                }
            }
            // Example: viewModel.date.set(...) makes onFieldChange set 0x2; among the five masks
            // only 0xc2 contains 0x2, so only dateTV is rewritten.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.date;
                }
                updateRegistration(1, viewModelDate);
                if (viewModelDate != null) {
                    viewModelDateGet = viewModelDate.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.materialTaken
                    viewModelMaterialTaken = viewModel.materialTaken;
                }
                updateRegistration(2, viewModelMaterialTaken);
                if (viewModelMaterialTaken != null) {
                    viewModelMaterialTakenGet = viewModelMaterialTaken.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.materialUse
                    viewModelMaterialUse = viewModel.materialUse;
                }
                updateRegistration(3, viewModelMaterialUse);
                if (viewModelMaterialUse != null) {
                    viewModelMaterialUseGet = viewModelMaterialUse.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.materialReturn
                    viewModelMaterialReturn = viewModel.materialReturn;
                }
                updateRegistration(4, viewModelMaterialReturn);
                if (viewModelMaterialReturn != null) {
                    viewModelMaterialReturnGet = viewModelMaterialReturn.get();
                }
            }
        }
        // Text is set outside the read block but under the same masks, so any bit that caused a
        // read also causes the matching setText.
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.nameTV, viewModelEngineerNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.dateTV, viewModelDateGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.materialTakenTV, viewModelMaterialTakenGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.materialUseTV, viewModelMaterialUseGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.materialReturnTV, viewModelMaterialReturnGet);
        }
        // Click listeners are attached only on a full invalidate. They read mView when clicked.
        if ((dirtyFlags & 0x80L) != 0) {
            this.editTV.setOnClickListener(editCallback);
            this.deleteTV.setOnClickListener(deleteCallback);
        }
        // Runs the topbar's pending bindings in the same pass, after this layout's own views.
        executeBindingsOn(topbar);
    }

    /**
     * True while this binding still has dirty bits or the topbar has pending work.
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x80 rather than ORing it, which drops other bits; 0x80 alone already
            // matches every mask.
            mDirtyFlags = 0x80L;
        }
        topbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returning true makes the base class schedule a rebind; an unknown id returns false and the
     * change is ignored.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField((ObservableField<String>) object, fieldId, 0x1L);
            case 1 :
                return onChangeViewModelField((ObservableField<String>) object, fieldId, 0x2L);
            case 2 :
                return onChangeViewModelField((ObservableField<String>) object, fieldId, 0x4L);
            case 3 :
                return onChangeViewModelField((ObservableField<String>) object, fieldId, 0x8L);
            case 4 :
                return onChangeViewModelField((ObservableField<String>) object, fieldId, 0x10L);
        }
        return false;
    }

    /**
     * Only fieldId decides the result; the field object itself is not consulted.
     */
    private boolean onChangeViewModelField(ObservableField<String> field, int fieldId, long flag) {
        // Only the whole-object notification id marks the field dirty.
        if (fieldId == com.lanretor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than view or viewModel, so the caller can tell the variable
     * is not part of this layout. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.lanretor.BR.view == variableId) {
            setView((MaterialInwordDetailView) variable);
        }
        else if (com.lanretor.BR.viewModel == variableId) {
            setViewModel((MaterialInwordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The new view is used from the next click on, because the callbacks read mView then.
     * notifyPropertyChanged tells outside observers of this binding about the change.
     */
    public void setView(@Nullable MaterialInwordDetailView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.lanretor.BR.view);
        super.requestRebind();
    }
    @Nullable
    public MaterialInwordDetailView getView() {
        return mView;
    }

    /**
     * Bit 0x40 is in every field mask, so a new view model rereads all five fields.
     */
    public void setViewModel(@Nullable MaterialInwordDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding, then schedules the pass that reads all five fields
        // again.
        notifyPropertyChanged(com.lanretor.BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public MaterialInwordDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * sourceId is the id given to the callback in the constructor. A null view, or any other id,
     * makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        MaterialInwordDetailView view = mView;
        if (view == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                view.edit();
                break;
            }
            case 2: {
                view.delete();
                break;
            }
        }
    }

    /**
     * Uses the default binding component; DataBindingUtil inflates the layout and attaches it to
     * root when attachToRoot is true.
     */
    @NonNull
    public static ActivityMaterialInwordDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMaterialInwordDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMaterialInwordDetailBinding>inflate(inflater, R.layout.activity_material_inword_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMaterialInwordDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then binds, so the caller must add the root view to a parent.
     */
    @NonNull
    public static ActivityMaterialInwordDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_material_inword_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMaterialInwordDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the view is the root of this layout, because the slot casts
     * in the constructor would otherwise read the wrong views.
     */
    @NonNull
    public static ActivityMaterialInwordDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_material_inword_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMaterialInwordDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.engineerName
        flag 1 (0x2L): viewModel.date
        flag 2 (0x4L): viewModel.materialTaken
        flag 3 (0x8L): viewModel.materialUse
        flag 4 (0x10L): viewModel.materialReturn
        flag 5 (0x20L): view
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
