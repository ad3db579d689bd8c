/*
 * Keeps the login form and a LoginRegisterViewModel in sync both ways. executeBindings copies the
 * model's isRemenberMe, email and password observable fields into the check box and the two edit
 * fields, and three inverse listeners write user edits back into those same fields. Pending work
 * is a bit mask in mDirtyFlags: onFieldChange sets 0x1, 0x2 or 0x4 when an observed field changes,
 * setViewModel sets 0x8, and invalidateAll sets 0x10. Each pass snapshots and clears the mask
 * under the lock, then refreshes only the views whose bits are set.
 */
package com.norlaro.homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlaro.homepage.BR;
import com.norlaro.homepage.R;
import com.norlaro.homepage.mvvm.viewmodel.LoginRegisterViewModel;

public class LoginRegisterBinding extends AbstractLoginRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only views without bound values get ids here; slots 1 to 3 (the email field, password
        // field and check box) are found through their binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_appname, 5);
        sViewsWithIds.put(R.id.rl_email, 6);
        sViewsWithIds.put(R.id.rl_password, 7);
        sViewsWithIds.put(R.id.rl_remenberandsign, 8);
        sViewsWithIds.put(R.id.btn_signup, 9);
        sViewsWithIds.put(R.id.btn_login, 10);
        sViewsWithIds.put(R.id.tv_btn_login, 11);
        sViewsWithIds.put(R.id.btn_forgotpassword, 12);
        sViewsWithIds.put(R.id.btn_login_facebook, 13);
        sViewsWithIds.put(R.id.btn_login_in, 14);
        sViewsWithIds.put(R.id.btn_login_twitter, 15);
        sViewsWithIds.put(R.id.btn_login_wechat, 16);
        sViewsWithIds.put(R.id.btn_login_google, 17);
    }
    // dirty bits: 0x1 isRemenberMe, 0x2 email, 0x4 password, 0x8 viewModel, 0x10 all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // listeners
    private androidx.databinding.InverseBindingListener rememberMeListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of viewModel.isRemenberMe.get()
            boolean isRememberMe = LoginRegisterBinding.this.rememberMeCheckBox.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isRemenberMe != null
            boolean viewModelIsRemenberMeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (LoginRegisterBinding.this.viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsRemenberMeJavaLangObjectNull = (LoginRegisterBinding.this.viewModel.isRemenberMe) != (null);
                if (viewModelIsRemenberMeJavaLangObjectNull) {




                    LoginRegisterBinding.this.viewModel.isRemenberMe.set(((boolean) (isRememberMe)));
                }
            }
        }
    };
    /**
     * Runs after each edit of the email field and writes its text into viewModel.email, unless the
     * view model or that field is null. The rebind that follows passes the same text to
     * TextViewBindingAdapter.setText, which leaves the field alone when the text is unchanged, so
     * typing does not loop.
     */
    private androidx.databinding.InverseBindingListener emailWatcher = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(emailEdit)
            String emailString = TextViewBindingAdapter.getTextString(LoginRegisterBinding.this.emailEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (LoginRegisterBinding.this.viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailJavaLangObjectNull = (LoginRegisterBinding.this.viewModel.email) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    LoginRegisterBinding.this.viewModel.email.set(((java.lang.String) (emailString)));
                }
            }
        }
    };
    /**
     * Same write-back as emailWatcher, from the password field into viewModel.password.
     */
    private androidx.databinding.InverseBindingListener passwordWatcher = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(passwordEdit)
            String passwordString = TextViewBindingAdapter.getTextString(LoginRegisterBinding.this.passwordEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (LoginRegisterBinding.this.viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordJavaLangObjectNull = (LoginRegisterBinding.this.viewModel.password) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    LoginRegisterBinding.this.viewModel.password.set(((java.lang.String) (passwordString)));
                }
            }
        }
    };
    /**
     * ObservableField.set notifies with BR._all, so that id marks bit 0x2 and returns true, which
     * makes the base class schedule a rebind; any other id returns false and nothing is marked.
     */
    private boolean onEmailChanged(ObservableField<String> ViewModelEmail, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for the remember-me field, marking bit 0x1.
     */
    private boolean onRememberMeChanged(ObservableField<Boolean> ViewModelIsRemenberMe, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for the password field, marking bit 0x4.
     */
    private boolean onPasswordChanged(ObservableField<String> ViewModelPassword, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public LoginRegisterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root, the three bound views and the 14 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, sViewsWithIds));
    }
    private LoginRegisterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer slots 0 to 2, which updateRegistration and onFieldChange use for
        // isRemenberMe, email and password.
        super(bindingComponent, root, 3
            , (TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (TextView) bindings[9]
            , (CheckBox) bindings[3]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            );
        // Clearing these tags and the root's tag removes the markers used to find the views during
        // mapping.
        this.rememberMeCheckBox.setTag(null);
        this.emailEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * 0x10 is part of every mask in executeBindings, so a full invalidation refreshes all three
     * views and is the only path that installs the listeners.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x8 and notifies observers of the viewModel property; requestRebind only schedules
     * executeBindings, so the views show the old values until that pass runs.
     */
    public void setViewModel(@Nullable LoginRegisterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; the casts hold
        // because each slot only ever registers the field listed there.
        switch (localFieldId) {
            case 0 :
                return onRememberMeChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onEmailChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onPasswordChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask in one locked step means a change arriving during the view
        // updates sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGet = null;
        boolean viewModelIsRemenberMeGet = false;
        // A local copy keeps the whole pass on one view model even if setViewModel runs meanwhile.
        com.norlaro.homepage.mvvm.viewmodel.LoginRegisterViewModel viewModel = this.viewModel;
        java.lang.String viewModelEmailGet = null;

        // 0x1f is every bit, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is 0x10, 0x8 and 0x1, so the check box is read only for a full
                // invalidation, a new view model or a remember-me change. For example, an email
                // edit alone leaves 0x2, and 0x2 & 0x19 is 0, so this block is skipped.
                if ((dirtyFlags & 0x19L) != 0) {
                    ObservableField<Boolean> viewModelIsRemenberMe = null;
                    if (viewModel != null) {
                        // read viewModel.isRemenberMe
                        viewModelIsRemenberMe = viewModel.isRemenberMe;
                    }
                    // Moves observer slot 0 to the current field, or drops it when the view model
                    // is null, so the old model's field stops marking this binding.
                    updateRegistration(0, viewModelIsRemenberMe);

                    // read viewModel.isRemenberMe.get()
                    viewModelIsRemenberMeGet = ViewDataBinding.safeUnbox(viewModelIsRemenberMe != null ? viewModelIsRemenberMe.get() : null);
                }
                // 0x1a adds the email bit 0x2 to 0x18; 0x1c below adds the password bit 0x4 the
                // same way.
                if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableField<String> viewModelEmail = null;
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.email;
                    }
                    updateRegistration(1, viewModelEmail);

                    // With no view model or field, viewModelEmailGet stays null and is still
                    // passed to setText below.
                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    ObservableField<String> viewModelPassword = null;
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(2, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rememberMeCheckBox, viewModelIsRemenberMeGet);
        }
        // Listeners are attached only on a full invalidation, and later passes reuse them. The
        // null arguments add no checked-change or text callbacks besides the inverse listeners.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rememberMeCheckBox, null, rememberMeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, emailWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordWatcher);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.emailEdit, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
        }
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
}
