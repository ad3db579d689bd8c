/*
 * Keeps the login/register views and a LoginRegisterViewModel in sync in both directions.
 * executeBindings copies the regpassword, regemail, regConfirmPassword and iagree ObservableFields
 * into the three EditTexts and the CheckBox, and four InverseBindingListeners write user edits
 * back into those same fields. The bitmask mDirtyFlags records what must be redone: bits 0x1 to
 * 0x8 stand for the four fields, 0x10 for a new view model and 0x20 for a full refresh.
 * setViewModel, the field callbacks behind onFieldChange and invalidateAll set bits and request a
 * rebind. executeBindings then consumes the mask and refreshes only the views whose bits are set.
 */
package com.norlaro.homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlaro.homepage.BR;
import com.norlaro.homepage.R;
import com.norlaro.homepage.mvvm.viewmodel.LoginRegisterViewModel;

public class LoginRegisterBindingImpl extends LoginRegisterBinding2 {

    /**
     * No included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots of the bindings array that mapBindings fills. Slots 0 to 4 are
        // not listed because the constructor takes them as the root layout and the four views
        // whose tags it clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_state_bar, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.rl_email, 7);
        sViewsWithIds.put(R.id.rl_password, 8);
        sViewsWithIds.put(R.id.rl_confirmpassword, 9);
        sViewsWithIds.put(R.id.btn_gopolicy, 10);
        sViewsWithIds.put(R.id.btn_login, 11);
        sViewsWithIds.put(R.id.tv_btn_done, 12);
    }
    /**
     * Root LinearLayout read from slot 0.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Attached to agreeCheckBox in executeBindings on a full refresh. When the box is toggled, it
     * copies isChecked into viewModel.iagree, and it does nothing while the view model or its
     * iagree field is null.
     */
    private InverseBindingListener agreeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.iagree.get()
            //         is viewModel.iagree.set((boolean) callbackArg_0)
            boolean callbackArg_0 = agreeCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel
            LoginRegisterViewModel viewModel = LoginRegisterBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.iagree
            ObservableField<Boolean> viewModelIagree = null;
            // viewModel.iagree != null
            boolean viewModelIagreeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIagree = viewModel.iagree;
                viewModelIagreeJavaLangObjectNull = (viewModelIagree) != (null);
                if (viewModelIagreeJavaLangObjectNull) {

                    // Storing a new value notifies the field's observers. Slot 3 observes iagree,
                    // so onChangeViewModelIagree sets 0x8 and the next pass runs setChecked with
                    // the value the user just chose.
                    viewModelIagree.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for confirmPasswordEdit: attached as its text watcher's change listener, it
     * reads the text as a String and writes it to regConfirmPassword when both the view model and
     * that field are non-null.
     */
    private InverseBindingListener confirmPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.regConfirmPassword.get()
            //         is viewModel.regConfirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmPasswordEdit);
            // localize variables for thread safety
            // viewModel.regConfirmPassword
            ObservableField<java.lang.String> viewModelRegConfirmPassword = null;
            // viewModel.regConfirmPassword != null
            boolean viewModelRegConfirmPasswordJavaLangObjectNull = false;
            // viewModel
            LoginRegisterViewModel viewModel = LoginRegisterBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRegConfirmPassword = viewModel.regConfirmPassword;
                viewModelRegConfirmPasswordJavaLangObjectNull = (viewModelRegConfirmPassword) != (null);
                if (viewModelRegConfirmPasswordJavaLangObjectNull) {

                    viewModelRegConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies emailEdit's text into viewModel.regemail on every text change, behind the same two
     * null checks.
     */
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.regemail.get()
            //         is viewModel.regemail.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailEdit);
            // localize variables for thread safety
            // viewModel.regemail
            ObservableField<java.lang.String> viewModelRegemail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginRegisterViewModel viewModel = LoginRegisterBindingImpl.this.viewModel;
            // viewModel.regemail != null
            boolean viewModelRegemailJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRegemail = viewModel.regemail;
                viewModelRegemailJavaLangObjectNull = (viewModelRegemail) != (null);
                if (viewModelRegemailJavaLangObjectNull) {

                    viewModelRegemail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies passwordEdit's text into viewModel.regpassword on every text change, behind the same
     * two null checks.
     */
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.regpassword.get()
            //         is viewModel.regpassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // viewModel
            LoginRegisterViewModel viewModel = LoginRegisterBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.regpassword != null
            boolean viewModelRegpasswordJavaLangObjectNull = false;
            // viewModel.regpassword
            ObservableField<java.lang.String> viewModelRegpassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRegpassword = viewModel.regpassword;
                viewModelRegpasswordJavaLangObjectNull = (viewModelRegpassword) != (null);
                if (viewModelRegpasswordJavaLangObjectNull) {

                    viewModelRegpassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x20, and
     * hasPendingBindings stays true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated root and fills a 13-slot array (slots 0 to 12), using the
     * tags of bound views and the sViewsWithIds table.
     */
    public LoginRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the base constructor expects, in that constructor's
     * parameter order; slot 11 goes to the loginButtonLayout parameter. A view whose class differs
     * from the cast throws ClassCastException here.
     */
    private LoginRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[5]
            );
        this.agreeCheckBox.setTag(null);
        this.confirmPasswordEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later.
        // invalidateAll then schedules the first full pass, which fills the views and attaches the
        // listeners.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than OR-ing it, because 0x20 alone already selects every block in
     * executeBindings: 0x20 & 0x31, 0x32, 0x34 and 0x38 are all non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    /**
     * True while any dirty bit remains, meaning a rebind has been requested but executeBindings
     * has not yet taken the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Accepts only BR.viewModel; any other id returns false and changes nothing. A non-null value
     * of another type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x10, which is part of all four field masks, so the next pass rereads every field from
     * the new model and moves each observer slot to it. 0x20 is not set, so the listeners are not
     * reattached. A null model leaves the three edit fields empty and the box unchecked.
     */
    public void setViewModel(@Nullable LoginRegisterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateRegistration in executeBindings: 0
     * regpassword, 1 regemail, 2 regConfirmPassword, 3 iagree. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegpassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRegemail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRegConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIagree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1. Since 0x1 & 0x31 is non-zero while 0x1 & 0x32, 0x34 and 0x38 are zero, only
     * the password text is reread and set again.
     */
    private boolean onChangeViewModelRegpassword(androidx.databinding.ObservableField<java.lang.String> ViewModelRegpassword, int fieldId) {
        // Only BR._all counts. Any other fieldId returns false and no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, which selects only the regemail block and the emailEdit setText.
     */
    private boolean onChangeViewModelRegemail(androidx.databinding.ObservableField<java.lang.String> ViewModelRegemail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, which selects only the regConfirmPassword block and confirmPasswordEdit.
     */
    private boolean onChangeViewModelRegConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelRegConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8, which reruns the iagree read and setChecked on agreeCheckBox.
     */
    private boolean onChangeViewModelIagree(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIagree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the mask in one synchronized step. A change that arrives while the views
     * are being updated then sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRegpasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRegConfirmPassword = null;
        java.lang.String viewModelRegemailGet = null;
        java.lang.Boolean viewModelIagreeGet = null;
        java.lang.String viewModelRegConfirmPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIagree = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRegpassword = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIagreeGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelRegemail = null;
        // Read once into a local so every block below works on the same model, even if
        // setViewModel runs meanwhile.
        LoginRegisterViewModel viewModel = this.viewModel;

        // Each block's mask is its field bit plus 0x10 and 0x20, so it runs when that field
        // changed, when the model was replaced, or on a full refresh.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.regpassword
                    viewModelRegpassword = viewModel.regpassword;
                }
                // Runs even when the model is null. Registering null in slot 0 drops the observer
                // on any earlier field, so a replaced model's field can no longer trigger rebinds.
                updateRegistration(0, viewModelRegpassword);

                if (viewModelRegpassword != null) {
                    // read viewModel.regpassword.get()
                    viewModelRegpasswordGet = viewModelRegpassword.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.regemail
                    viewModelRegemail = viewModel.regemail;
                }
                updateRegistration(1, viewModelRegemail);

                if (viewModelRegemail != null) {
                    // read viewModel.regemail.get()
                    viewModelRegemailGet = viewModelRegemail.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.regConfirmPassword
                    viewModelRegConfirmPassword = viewModel.regConfirmPassword;
                }
                updateRegistration(2, viewModelRegConfirmPassword);

                if (viewModelRegConfirmPassword != null) {
                    // read viewModel.regConfirmPassword.get()
                    viewModelRegConfirmPasswordGet = viewModelRegConfirmPassword.get();
                }
        }
        // Same read for iagree. safeUnbox turns a null Boolean into false, so a missing model or
        // an unset field leaves the box unchecked.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.iagree
                    viewModelIagree = viewModel.iagree;
                }
                updateRegistration(3, viewModelIagree);

                if (viewModelIagree != null) {
                    // read viewModel.iagree.get()
                    viewModelIagreeGet = viewModelIagree.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.iagree.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIagreeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIagreeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, androidxDatabindingViewDataBindingSafeUnboxViewModelIagreeGet);
        }
        // Runs only on a full refresh. The four listeners are attached once, with null for the
        // other callbacks, so setViewModel alone never re-attaches them.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
        }
        // TextViewBindingAdapter.setText returns early when the view already shows the same text.
        // A value that just came from the user through an inverse listener therefore does not set
        // the text again.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEdit, viewModelRegConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, viewModelRegemailGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelRegpasswordGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.regpassword
        flag 1 (0x2L): viewModel.regemail
        flag 2 (0x4L): viewModel.regConfirmPassword
        flag 3 (0x8L): viewModel.iagree
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
