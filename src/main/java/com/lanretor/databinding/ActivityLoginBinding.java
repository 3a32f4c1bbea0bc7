/*
 * Wires the login layout to its two variables. Setting either one marks a dirty bit and requests a
 * pass. executeBindings then reads the view model's observable visibility value, registers slot 0
 * on it and applies the value to the progress bar. The click listener is attached only when the
 * full-refresh bit is set. A change in that ObservableInt comes in through onFieldChange and sets
 * bit 0x1, so the next pass reapplies the visibility without touching the button. Clicks go
 * through a generated listener with source id 1 into _internalCallbackOnClick.
 */
package com.lanretor.databinding;

import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanretor.Activities.Login.View.LoginView;
import com.lanretor.Activities.Login.ViewModel.LoginViewModel;
import com.lanretor.R;

/**
 * Binds activity_login: the login button calls loginData() on the bound LoginView, and the
 * progress bar follows the visibility held in LoginViewModel.progrssBar. The activity reads the
 * two input fields itself.
 */
public class ActivityLoginBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 are the tagged views read in the constructor; 3 and 4 are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userName, 3);
        sViewsWithIds.put(R.id.password, 4);
    }
    // views
    @NonNull
    public final android.widget.Button loginBtn;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.EditText password;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.EditText userName;
    // variables
    @Nullable
    private LoginView mLoginview;
    @Nullable
    private LoginViewModel mLoginviewmodel;
    /**
     * Bits: 0x1 loginviewmodel.progrssBar changed, 0x2 loginviewmodel set, 0x4 loginview set, 0x8
     * full refresh. Starting at -1 keeps every bit set until the first pass clears them.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener loginCallback;

    public ActivityLoginBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: loginviewmodel.progrssBar at local id 0.
        super(bindingComponent, root, 1);
        // Fills an array of 5 views. The casts below depend on the slot numbers matching the
        // layout's tags and the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.loginBtn = (android.widget.Button) bindings[1];
        this.loginBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.password = (android.widget.EditText) bindings[4];
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.userName = (android.widget.EditText) bindings[3];
        setRootTag(root);
        // listeners
        loginCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so earlier bits are dropped. That loses nothing,
                // because 0x8 alone passes both masks in executeBindings (0x8 & 0xb is nonzero).
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A variable of the wrong type throws ClassCastException at the cast. An id of any other
        // variable returns false and changes nothing.
        if (com.lanretor.BR.loginview == variableId) {
            setLoginview((LoginView) variable);
        }
        else if (com.lanretor.BR.loginviewmodel == variableId) {
            setLoginviewmodel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The click handler reads mLoginview when the click happens, so no rebinding is needed for
     * clicks to reach a new view.
     */
    public void setLoginview(@Nullable LoginView Loginview) {
        this.mLoginview = Loginview;
        synchronized(this) {
            // Bit 0x4 is in neither mask of executeBindings, so the pass this requests only clears
            // the flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.lanretor.BR.loginview);
        super.requestRebind();
    }
    @Nullable
    public LoginView getLoginview() {
        return mLoginview;
    }

    /**
     * Bit 0x2 is in the 0xb mask, so the next pass moves the slot 0 registration to the new
     * model's progrssBar and reapplies its value. A null model applies 0, which is View.VISIBLE.
     */
    public void setLoginviewmodel(@Nullable LoginViewModel Loginviewmodel) {
        this.mLoginviewmodel = Loginviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanretor.BR.loginviewmodel);
        super.requestRebind();
    }
    @Nullable
    public LoginViewModel getLoginviewmodel() {
        return mLoginviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginviewmodelProgrssBar((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginviewmodelProgrssBar(ObservableInt LoginviewmodelProgrssBar, int fieldId) {
        // Only the whole-object id BR._all marks 0x1 and returns true so a pass gets scheduled.
        // Any other field id returns false.
        if (fieldId == com.lanretor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during the pass sets
        // fresh bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so that a concurrent setLoginviewmodel cannot swap the model in the middle
        // of the pass.
        LoginViewModel loginviewmodel = mLoginviewmodel;
        ObservableInt loginviewmodelProgrssBar = null;
        int loginviewmodelProgrssBarGet = 0;

        // 0xb is 0x1 (visibility value changed), 0x2 (new view model) or 0x8 (full rebind).
        if ((dirtyFlags & 0xbL) != 0) {

                if (loginviewmodel != null) {
                    // read loginviewmodel.progrssBar
                    loginviewmodelProgrssBar = loginviewmodel.progrssBar;
                }
                // Slot 0 follows the progrssBar field of the current view model.
                updateRegistration(0, loginviewmodelProgrssBar);

                // With no field to read, the visibility stays at its default of 0.
                if (loginviewmodelProgrssBar != null) {
                    // read loginviewmodel.progrssBar.get()
                    loginviewmodelProgrssBarGet = loginviewmodelProgrssBar.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The same listener object is set on each full refresh. It never needs to change,
            // because the handler looks up the view on each click.
            this.loginBtn.setOnClickListener(loginCallback);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The int goes straight to setVisibility, so the view model must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.progressBar.setVisibility(loginviewmodelProgrssBarGet);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        LoginView loginview = mLoginview;
        // A null view, unset or cleared, turns the click into a no-op.
        if (loginview != null) {
            // Runs synchronously inside the click on the UI thread, so loginData must not block.
            loginview.loginData();
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from R.layout.activity_login.
        return android.databinding.DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and binds here directly, so the tag check in bind
        // still applies.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or a root already bound (the constructor clears its tag),
        // fails here with a RuntimeException.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
