/*
 * Binds the report dashboard layout: it maps the inflated view tree into typed fields, keeps the
 * included top bar as a child binding, and routes taps on five rows to methods of the attached
 * ReportDashboardView. The constructor maps the views, creates five click callbacks and calls
 * invalidateAll, which sets dirty bit 0x4. The rebind that follows runs executeBindings, which
 * attaches the callbacks and then forwards to the header binding. Bit 0x1 marks a header change
 * and bit 0x2 a newly set view; neither bit rewires listeners, because each callback reads mView
 * only when the tap happens. The dirty flags are shared state, guarded by synchronized(this).
 */
package com.lanretor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanretor.Activities.ReportDashboard.View.ReportDashboardView;
import com.lanretor.BR;
import com.lanretor.R;

public class ActivityReportDashboardBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout addRepration;
    @NonNull
    public final ImageView addReprationImg;
    @NonNull
    public final LinearLayout customer;
    @NonNull
    public final ImageView customerImg;
    @NonNull
    public final CardView engineerCard;
    @NonNull
    public final CardView engineerSalesCard;
    @NonNull
    public final ImageView exportXmlImg;
    @NonNull
    public final LinearLayout exportXmlLL;
    @Nullable
    public final TopbarBinding header;
    @NonNull
    public final CardView indoorCard;
    @NonNull
    public final ImageView insertOrderImg;
    @NonNull
    public final LinearLayout insertOrderLL;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout ll2;
    @NonNull
    public final LinearLayout ll3;
    @NonNull
    public final CardView matirialCard;
    @NonNull
    public final ImageView orderProgressImg;
    @NonNull
    public final LinearLayout orderProgressLL;
    @NonNull
    public final CardView outdoorCard;
    @NonNull
    public final ImageView preparationProgressImg;
    @NonNull
    public final LinearLayout reparationProgressLL;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Pending-work bits: 0x1 means the header changed, 0x2 means the view was set and 0x4 means a
     * full invalidate. executeBindings reads and clears them under synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Target of every click callback; while it is null, taps do nothing.
     */
    @Nullable
    private ReportDashboardView mView;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The include named topbar sits inside the view at slot 1, and its binding takes slot 7,
        // which the constructor reads as header.
        sIncludes.setIncludes(1, new String[]{"topbar"}, new int[]{7}, new int[]{R.layout.topbar});
        // Views found by id rather than by binding tag get slots 8 to 22; the constructor reads
        // them back from these indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll1, 8);
        sViewsWithIds.put(R.id.engineerSalesCard, 9);
        sViewsWithIds.put(R.id.preparation_progress_img, 10);
        sViewsWithIds.put(R.id.matirialCard, 11);
        sViewsWithIds.put(R.id.order_progress_img, 12);
        sViewsWithIds.put(R.id.ll2, 13);
        sViewsWithIds.put(R.id.indoorCard, 14);
        sViewsWithIds.put(R.id.customer_img, 15);
        sViewsWithIds.put(R.id.outdoorCard, 16);
        sViewsWithIds.put(R.id.addRepration_img, 17);
        sViewsWithIds.put(R.id.ll3, 18);
        sViewsWithIds.put(R.id.engineerCard, 19);
        sViewsWithIds.put(R.id.insertOrder_img, 20);
        sViewsWithIds.put(R.id.exportXmlLL, 21);
        sViewsWithIds.put(R.id.exportXml_img, 22);
    }

    public ActivityReportDashboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange maps to the header
        // binding.
        super(bindingComponent, root, 1);
        // All bits are set while the constructor runs; invalidateAll at the end replaces them with
        // 0x4.
        this.mDirtyFlags = -1L;
        // Walks the tree once and fills 23 slots. The views in slots 0 to 6 carried binding tags,
        // which is why each of those has its tag cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.addRepration = (LinearLayout) bindings[5];
        this.addRepration.setTag(null);
        this.addReprationImg = (ImageView) bindings[17];
        this.customer = (LinearLayout) bindings[4];
        this.customer.setTag(null);
        this.customerImg = (ImageView) bindings[15];
        this.engineerCard = (CardView) bindings[19];
        this.engineerSalesCard = (CardView) bindings[9];
        this.exportXmlImg = (ImageView) bindings[22];
        this.exportXmlLL = (LinearLayout) bindings[21];
        this.header = (TopbarBinding) bindings[7];
        // Registers header as a child of this binding.
        setContainedBinding(this.header);

        this.indoorCard = (CardView) bindings[14];
        this.insertOrderImg = (ImageView) bindings[20];
        this.insertOrderLL = (LinearLayout) bindings[6];
        this.insertOrderLL.setTag(null);
        this.ll1 = (LinearLayout) bindings[8];
        this.ll2 = (LinearLayout) bindings[13];
        this.ll3 = (LinearLayout) bindings[18];
        this.matirialCard = (CardView) bindings[11];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.orderProgressImg = (ImageView) bindings[12];
        this.orderProgressLL = (LinearLayout) bindings[3];
        this.orderProgressLL.setTag(null);
        this.outdoorCard = (CardView) bindings[16];
        this.preparationProgressImg = (ImageView) bindings[10];
        this.reparationProgressLL = (LinearLayout) bindings[2];
        this.reparationProgressLL.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Source ids 1–5 select the branch in _internalCallbackOnClick: 1 engineerSalesReport, 2
        // matirialReport, 3 indoorReport, 4 outdoorReport, 5 engineersReport. They are created
        // before invalidateAll so they are non-null when bit 0x4 is applied in executeBindings().
        this.mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @NonNull
    public static ActivityReportDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReportDashboardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's binding tag is accepted; any other tag, including
        // null, throws.
        if ("layout/activity_report_dashboard_0".equals(view.getTag())) {
            return new ActivityReportDashboardBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityReportDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReportDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root.
        return bind(inflater.inflate(R.layout.activity_report_dashboard, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityReportDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReportDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and build the binding, attaching it to root when
        // asked.
        return DataBindingUtil.inflate(inflater, R.layout.activity_report_dashboard, root, attachToRoot, bindingComponent);
    }

    private boolean onChangeHeader(TopbarBinding Header, int fieldId) {
        // Only a BR._all change requests a rebind; other ids return false and leave the flags
        // untouched.
        if (fieldId != BR._all) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Dispatches a tap by callback source id. The view is read at tap time, so a null view makes
     * the tap a no-op, and ids outside 1 to 5 do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                ReportDashboardView view = this.mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.engineerSalesReport();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ReportDashboardView view = this.mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.matirialReport();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ReportDashboardView view = this.mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.indoorReport();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ReportDashboardView view = this.mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.outdoorReport();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                ReportDashboardView view = this.mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.engineersReport();
                }
                break;
            }
        }

    }

    /**
     * Local field 0 is the header; any other id reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((TopbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Copies and clears the flags in one locked step, so bits set while this pass runs are kept
     * for the next pass.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Listeners are attached only on a pass that follows invalidateAll. Example: a new view
        // sets 0x2, and 0x2 & 0x4 is 0, so this block is skipped; the existing callbacks already
        // read the new mView.
        if ((dirtyFlags & 0x4L) != 0) {
            // Row-to-callback wiring: addRepration uses source id 4, customer 3, insertOrderLL 5,
            // orderProgressLL 2 and reparationProgressLL 1.
            this.addRepration.setOnClickListener(this.mCallback12);
            this.customer.setOnClickListener(this.mCallback11);
            this.insertOrderLL.setOnClickListener(this.mCallback13);
            this.orderProgressLL.setOnClickListener(this.mCallback10);
            this.reparationProgressLL.setOnClickListener(this.mCallback9);
        }

        // Runs any pending bindings of the header after this layout's own.
        executeBindingsOn(header);
    }

    @Nullable
    public ReportDashboardView getView() {
        return this.mView;
    }

    /**
     * True while this binding or the header still has unbound changes.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        if (this.header.hasPendingBindings()) {
        return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags instead of OR-ing them, so any earlier 0x1 or 0x2 bits are
            // dropped; 0x4 alone covers everything executeBindings does.
            this.mDirtyFlags = 0x4L;
        }
        // Invalidates the header as well, so both rebind on the next pass.
        this.header.invalidateAll();
        requestRebind();
    }


    /**
     * Only BR.view is accepted; false tells the caller the variable does not belong to this
     * layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
            case BR.view :
                // The cast throws ClassCastException if the object is not a ReportDashboardView.
                setView((ReportDashboardView) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the click target, marks bit 0x2, notifies BR.view observers and schedules a rebind.
     * That rebind changes no listener, because executeBindings acts only on 0x4.
     */
    public void setView(@Nullable ReportDashboardView view) {
        this.mView = view;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

}
