/*
 * Binds the homepage layout, whose root is the sliding pane, to AbstractHomepageBinding, and takes
 * a HomepageViewModel as its one variable. The constructor maps 31 view ids plus the root into a
 * 32-slot array, casts each slot and passes them to the superclass in its parameter order. No
 * expressions read the view model, so executeBindings only clears the dirty mask, and
 * hasPendingBindings reports whether that pass is still due.
 */
package com.norlaro.homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlaro.homepage.BR;
import com.norlaro.homepage.R;
import com.norlaro.homepage.mvvm.viewmodel.HomepageViewModel;
import com.norlaro.lib_common.common.view.PageEnabledSlidingPaneLayout;

public class HomepageBinding extends AbstractHomepageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id gets the slot its view takes in the bindings array; slot 0 is the root, which
        // has no entry here.
        sViewsWithIds.put(R.id.menu, 1);
        sViewsWithIds.put(R.id.ll_userinfo, 2);
        sViewsWithIds.put(R.id.iv_userpic, 3);
        sViewsWithIds.put(R.id.tv_username, 4);
        sViewsWithIds.put(R.id.tv_useremail, 5);
        sViewsWithIds.put(R.id.rectangle_1, 6);
        sViewsWithIds.put(R.id.slidingpane_devices, 7);
        sViewsWithIds.put(R.id.slidingpane_tools, 8);
        sViewsWithIds.put(R.id.slidingpane_setting, 9);
        sViewsWithIds.put(R.id.slidingpane_permission_setting, 10);
        sViewsWithIds.put(R.id.slidingpane_faq, 11);
        sViewsWithIds.put(R.id.slidingpane_about, 12);
        sViewsWithIds.put(R.id.rectangle_2, 13);
        sViewsWithIds.put(R.id.slidingpane_logout, 14);
        sViewsWithIds.put(R.id.img_shadow, 15);
        sViewsWithIds.put(R.id.ll_main, 16);
        sViewsWithIds.put(R.id.view_state_bar, 17);
        sViewsWithIds.put(R.id.frame_content, 18);
        sViewsWithIds.put(R.id.main_tab, 19);
        sViewsWithIds.put(R.id.rl_tab_activity, 20);
        sViewsWithIds.put(R.id.tab_iv_activity, 21);
        sViewsWithIds.put(R.id.tab_tv_activity, 22);
        sViewsWithIds.put(R.id.rl_tab_contact, 23);
        sViewsWithIds.put(R.id.tab_iv_contact, 24);
        sViewsWithIds.put(R.id.tab_tv_contact, 25);
        sViewsWithIds.put(R.id.rl_tab_health, 26);
        sViewsWithIds.put(R.id.tab_iv_health, 27);
        sViewsWithIds.put(R.id.tab_tv_health, 28);
        sViewsWithIds.put(R.id.rl_tab_watchface, 29);
        sViewsWithIds.put(R.id.tab_iv_watchface, 30);
        sViewsWithIds.put(R.id.tab_tv_watchface, 31);
    }
    // dirty bits: 0x2 all
    private long mDirtyFlags = -1L;

    public HomepageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the root plus the 31 mapped ids; adding an id above means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, includedLayouts, sViewsWithIds));
    }
    private HomepageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast must match the superclass parameter at that position; for example, slot 18 is
        // the FrameLayout content area and slot 15 the shadow view. A wrong slot fails with
        // ClassCastException only when the types differ; otherwise it silently wires the wrong
        // view.
        super(bindingComponent, root, 0
            , (PageEnabledSlidingPaneLayout) bindings[0]
            , (FrameLayout) bindings[18]
            , (View) bindings[15]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[19]
            , (RelativeLayout) bindings[1]
            , (View) bindings[6]
            , (View) bindings[13]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[26]
            , (RelativeLayout) bindings[29]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[21]
            , (ImageView) bindings[24]
            , (ImageView) bindings[27]
            , (ImageView) bindings[30]
            , (TextView) bindings[22]
            , (TextView) bindings[25]
            , (TextView) bindings[28]
            , (TextView) bindings[31]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[17]
            );
        // The root here is the sliding pane itself, so its tag is cleared through slidingPane
        // rather than through a separate root field.
        this.slidingPane.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; any other id returns false, so the caller knows this
        // binding has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((HomepageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomepageViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the mask; there are no view updates to run.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit, including the initial -1, means executeBindings has not run since
                // the last invalidation.
                return true;
            }
        }
        return false;
    }
}
