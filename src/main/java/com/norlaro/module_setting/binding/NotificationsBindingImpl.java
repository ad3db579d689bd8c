/*
 * Builds a NotificationsBinding from an inflated layout. mapBindings walks the tree once and fills
 * a 29-slot array: slot 0 holds the root LinearLayout, and slots 1 to 28 hold the views whose ids
 * sViewsWithIds lists. The private constructor casts each slot and passes it to the parent grouped
 * as icons, then switches, each group ordered by service name. It then tags the root with this
 * binding and marks it dirty. The only state is a lock-guarded dirty flag, which a rebind clears
 * without changing any view.
 */
package com.norlaro.module_setting.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norlaro.module_setting.R;

public class NotificationsBindingImpl extends NotificationsBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each service appears in the layout as an icon followed by its switch, so pairs take
        // consecutive slots: twitter at 3 and 4 through qq at 27 and 28. Because 28 is the highest
        // slot, 29 is passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_state_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.iv_twitter, 3);
        sViewsWithIds.put(R.id.switch_twitternotifications, 4);
        sViewsWithIds.put(R.id.iv_whatsapp, 5);
        sViewsWithIds.put(R.id.switch_whatsappnotifications, 6);
        sViewsWithIds.put(R.id.iv_wechat, 7);
        sViewsWithIds.put(R.id.switch_wechatnotifications, 8);
        sViewsWithIds.put(R.id.iv_fb, 9);
        sViewsWithIds.put(R.id.switch_fbnotifications, 10);
        sViewsWithIds.put(R.id.iv_instagram, 11);
        sViewsWithIds.put(R.id.switch_instagramnotifications, 12);
        sViewsWithIds.put(R.id.iv_line, 13);
        sViewsWithIds.put(R.id.switch_linenotifications, 14);
        sViewsWithIds.put(R.id.iv_in, 15);
        sViewsWithIds.put(R.id.switch_innotifications, 16);
        sViewsWithIds.put(R.id.iv_google, 17);
        sViewsWithIds.put(R.id.switch_googlenotifications, 18);
        sViewsWithIds.put(R.id.iv_skype, 19);
        sViewsWithIds.put(R.id.switch_skypenotifications, 20);
        sViewsWithIds.put(R.id.iv_tumblr, 21);
        sViewsWithIds.put(R.id.switch_tumblrnotifications, 22);
        sViewsWithIds.put(R.id.iv_pinterest, 23);
        sViewsWithIds.put(R.id.switch_pinterestnotifications, 24);
        sViewsWithIds.put(R.id.iv_snapechat, 25);
        sViewsWithIds.put(R.id.switch_snapechatnotifications, 26);
        sViewsWithIds.put(R.id.iv_qq, 27);
        sViewsWithIds.put(R.id.switch_qqnotifications, 28);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public NotificationsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private NotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order by service, not slot order.
        // switchFacebook receives slot 10 from switch_fbnotifications, and the snapechat ids at
        // slots 25 and 26 feed the Snapchat parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[18]
            , (android.widget.Switch) bindings[16]
            , (android.widget.Switch) bindings[12]
            , (android.widget.Switch) bindings[14]
            , (android.widget.Switch) bindings[24]
            , (android.widget.Switch) bindings[28]
            , (android.widget.Switch) bindings[20]
            , (android.widget.Switch) bindings[26]
            , (android.widget.Switch) bindings[22]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[8]
            , (android.widget.Switch) bindings[6]
            , (android.view.View) bindings[1]
            );
        // The root here is a LinearLayout, not a RelativeLayout; the cast must match the layout's
        // root element.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Stores this binding as the root's tag so the binding can be found again from that view.
        setRootTag(root);
        // dirty/invalidate all variables
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks the binding as pending; 1 is the only value set after
            // construction.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // A rebind evaluates nothing and only resets the flag to clean.
        synchronized(this) {
            mDirtyFlags = 0;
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
