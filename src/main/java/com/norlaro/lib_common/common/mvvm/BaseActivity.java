/*
 * Base class for the app's screens. It installs its own root layout and places each subclass
 * layout inside an inner frame, and it inflates the loading, empty and network-error overlays from
 * view stubs only when first needed. onCreate fixes the order subclasses rely on: root and stubs,
 * optional toolbar, subclass layout, router field injection, status bar styling, then initView,
 * initListener and initData. showLoading opens a shared loading popup, and dismissLoading closes
 * it, which also happens when a "QUEUE_HAS_ENDED" bus event arrives. The activity is pushed onto
 * ActivityStack on create and handed to its finishActivity on destroy.
 */
package com.norlaro.lib_common.common.mvvm;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;

import com.blankj.rxbus.RxBus;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.XPopup;
import com.norlaro.lib_common.R;
import com.norlaro.lib_common.common.boot.FrontBackBootTask;
import com.norlaro.lib_common.common.manager.ActivityStack;
import com.norlaro.lib_common.common.util.NetUtil;
import com.norlaro.lib_common.common.util.Utils;
import com.norlaro.lib_common.common.view.LoadingInitView;
import com.norlaro.lib_common.common.view.LoadingTransView;
import com.norlaro.lib_common.common.view.NetErrorView;
import com.norlaro.lib_common.common.view.NoDataView;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class BaseActivity extends RxAppCompatActivity {
    protected static final String TAG = BaseActivity.class.getSimpleName();
    private Dialog dialog;
    private FrontBackBootTask mPasActivityPopTask;
    public LoadingPopupView loadingPopup;
    private ViewGroup mContentView;
    protected boolean mIsRegister;
    protected LoadingInitView mLoadingInitView;
    protected LoadingTransView mLoadingTransView;
    protected NetErrorView mNetErrorView;
    protected NoDataView mNoDataView;
    /**
     * While this is 0, initShareDialog runs on every resume; a subclass sets any other value to
     * skip it.
     */
    protected int popControl;
    protected Toolbar mToolbar = null;
    protected TextView mTxtTitle = null;
    /**
     * Read in onCreate, so the pop task exists only if this was still true there; initShareDialog
     * checks it again before starting the task.
     */
    protected boolean mIsShow = true;
    /**
     * True between onResume and onPause, that is, while this screen is in the foreground.
     */
    protected boolean isReceptionActivity = false;
    private FrameLayout mViewStubContent = null;
    private ViewStub mViewStubToolbar = null;
    protected ViewStub mViewStubError = null;
    protected ViewStub mViewStubNoData = null;
    private ViewStub mViewStubInitLoading = null;
    private ViewStub mViewStubTransLoading = null;

    public abstract void initData();

    public abstract void initView();

    public abstract int onBindLayout();

    public abstract int toolbar();

    private void onNavigationBack(View view) {
        onBackPressed();
    }

    private void onFinishClick(View view) {
        finish();
    }

    /**
     * Offline, this does nothing and the error view stays up; once connected it hides the error
     * view and reruns initData to reload.
     */
    private void onRetryClick(View view) {
        if (!NetUtil.isConnected()) {
            return;
        }
        showNetWorkErrView(false);
        initData();
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // 1 is the platform's portrait orientation constant, so every subclass is locked to
        // portrait.
        setRequestedOrientation(1);
        // Calls super directly because the overridden setContentView only fills the inner content
        // frame, which has not been looked up yet.
        super.setContentView(R.layout.activity_root1);
        // 16908290 is android.R.id.content; the outer frame is kept so initContentView can take
        // that id away from it.
        this.mContentView = (ViewGroup) findViewById(16908290);
        initCommonView();
        initContentView();
        // Injection runs before initView so router-supplied fields are already set when subclasses
        // read them.
        ARouter.getInstance().inject(this);
        setImmersionBar(true);
        initView();
        initListener();
        // initData runs after the views and listeners above are in place.
        initData();
        ActivityStack.getInstance().push(this);
        if (this.mIsShow) {
            this.mPasActivityPopTask = new FrontBackBootTask();
        }
    }

    protected void initCommonView() {
        this.mViewStubToolbar = (ViewStub) findViewById(R.id.view_stub_toolbar);
        this.mViewStubContent = (FrameLayout) findViewById(R.id.view_stub_content);
        this.mViewStubInitLoading = (ViewStub) findViewById(R.id.view_stub_init_loading);
        this.mViewStubTransLoading = (ViewStub) findViewById(R.id.view_stub_trans_loading);
        // Off by default; when a subclass enables it, the stub gets onBindToolbarLayout and is
        // inflated once here.
        if (enableToolbar()) {
            this.mViewStubToolbar.setLayoutResource(onBindToolbarLayout());
            initToolbar(this.mViewStubToolbar.inflate());
        }
    }

    protected void initToolbar(View view) {
        this.mToolbar = (Toolbar) view.findViewById(R.id.toolbar_root);
        this.mTxtTitle = (TextView) view.findViewById(R.id.toolbar_title);
        Toolbar toolbar = this.mToolbar;
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // The platform title is hidden; onTitleChanged writes titles into mTxtTitle instead.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            this.mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    BaseActivity.this.onNavigationBack(view2);
                }
            });
        }
    }

    public void initContentView() {
        initContentView(onBindLayout());
    }

    public void initListener() {
        // The subscription is keyed to this activity and removed by the unregister call in
        // onDestroy.
        RxBus.getDefault().subscribe(this, "QUEUE_HAS_ENDED", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String str) {
                Log.e(BaseActivity.TAG, "onEvent: BaseActivity dismissLoading() ");
                BaseActivity.this.dismissLoading();
            }
        });
    }

    @Override
    protected void onTitleChanged(CharSequence charSequence, int i) {
        super.onTitleChanged(charSequence, i);
        TextView textView = this.mTxtTitle;
        if (textView != null && !TextUtils.isEmpty(charSequence)) {
            this.mTxtTitle.setText(charSequence);
        }
        // A title passed to setTitle is shown first, then a non-empty getTootBarTitle overrides
        // it; with the default empty string the passed title stays. Without an inflated toolbar
        // title view, nothing is shown.
        String tootBarTitle = getTootBarTitle();
        TextView textView2 = this.mTxtTitle;
        if (textView2 != null && !TextUtils.isEmpty(tootBarTitle)) {
            this.mTxtTitle.setText(tootBarTitle);
        }
    }

    public boolean enableToolbar() {
        return false;
    }

    public int onBindToolbarLayout() {
        return R.layout.common_toolbar;
    }

    public String getTootBarTitle() {
        return "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the QUEUE_HAS_ENDED subscription made in initListener so the callback cannot reach
        // a destroyed activity.
        RxBus.getDefault().unregister(this);
        ActivityStack.getInstance().finishActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.isReceptionActivity = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.isReceptionActivity = true;
        // With the default popControl of 0, this starts the pop task on every resume, not just the
        // first.
        if (this.popControl == 0) {
            initShareDialog();
        }
    }

    private void initShareDialog() {
        if (!this.mIsShow) {
            return;
        }
        this.mPasActivityPopTask.start();
        if (!this.mIsRegister) {
            this.mIsRegister = true;
        }
    }

    public Context getContext() {
        return this;
    }

    /**
     * The view must sit in a LinearLayout, since its params are cast to LinearLayout.LayoutParams;
     * its height becomes the status bar height from Utils.
     */
    protected void setStateBarHeight(View view) {
        int statusBarHeight = Utils.INSTANCE.getStatusBarHeight(this);
        ((LinearLayout.LayoutParams) view.getLayoutParams()).height = statusBarHeight;
    }

    public void showInitLoadView(boolean z) {
        // A ViewStub can be inflated only once, so the inflated view is cached and later calls
        // only toggle it.
        if (this.mLoadingInitView == null) {
            this.mLoadingInitView = (LoadingInitView) this.mViewStubInitLoading.inflate().findViewById(R.id.view_init_loading);
        }
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden overlay takes no layout space.
        this.mLoadingInitView.setVisibility(z ? 0 : 8);
        this.mLoadingInitView.setLoading(z);
    }

    public void showNoDataView(boolean z) {
        if (this.mNoDataView == null) {
            // The stub is looked up only on first use; the inflated view is then found by its own
            // id, view_no_data.
            ViewStub viewStub = (ViewStub) findViewById(R.id.view_nodata);
            this.mViewStubNoData = viewStub;
            this.mNoDataView = (NoDataView) viewStub.inflate().findViewById(R.id.view_no_data);
        }
        this.mNoDataView.setVisibility(z ? 0 : 8);
    }

    public void showTransLoadingView(boolean z) {
        if (this.mLoadingTransView == null) {
            this.mLoadingTransView = (LoadingTransView) this.mViewStubTransLoading.inflate().findViewById(R.id.view_trans_loading);
        }
        this.mLoadingTransView.setVisibility(z ? 0 : 8);
        this.mLoadingTransView.setLoading(z);
    }

    public void dismissLoading() {
        LoadingPopupView loadingPopupView = this.loadingPopup;
        if (loadingPopupView != null) {
            // A zero delay dismisses right away; if no popup has been shown yet, nothing happens.
            loadingPopupView.delayDismiss(0L);
        }
    }

    public void showLoading(String str) {
        // Builds a new popup on each call and keeps only the newest in loadingPopup, so
        // dismissLoading closes just that one; back presses and outside touches cannot close it.
        XPopup.Builder popupBuilder = new XPopup.Builder(getContext());
        Boolean bool = Boolean.FALSE;
        popupBuilder.dismissOnBackPressed(bool);
        popupBuilder.dismissOnTouchOutside(bool);
        BasePopupView b2 = popupBuilder.asLoading(str, R.layout.popupwindow_center_loading);
        b2.show();
        this.loadingPopup = (LoadingPopupView) b2;
    }

    public void showNetWorkErrView(boolean z) {
        if (this.mNetErrorView == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.view_net_error);
            this.mViewStubError = viewStub;
            // After inflation the stub has left the hierarchy, so the error view is looked up
            // inside the inflated layout.
            View inflate = viewStub.inflate();
            int i = R.id.view_net_error;
            this.mNetErrorView = (NetErrorView) inflate.findViewById(i);
            this.mNetErrorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    BaseActivity.this.onRetryClick(view);
                }
            });
        }
        this.mNetErrorView.setVisibility(z ? 0 : 8);
    }

    public void finishActivity() {
        finish();
    }

    public void setImmersionBar(boolean z) {
        // toolbar() supplies a view id; when a view with that id exists it is passed to
        // ImmersionBar as the title bar so it is adjusted for the status bar.
        View findViewById = findViewById(toolbar());
        if (findViewById != null) {
            ImmersionBar.with(this).keyboardEnable(z).titleBar(findViewById).statusBarDarkFont(true, 0.2f).flymeOSStatusBarFontColor(R.color.color_black).init();
        } else {
            ImmersionBar.with(this).keyboardEnable(z).statusBarDarkFont(true, 0.2f).flymeOSStatusBarFontColor(R.color.color_black).init();
        }
    }

    public void upImmersionBarColor(boolean z) {
        // Unlike setImmersionBar, the keyboard option is always on, dark status bar text follows
        // z, and the Flyme font colour is white.
        View findViewById = findViewById(toolbar());
        if (findViewById != null) {
            ImmersionBar.with(this).keyboardEnable(true).titleBar(findViewById).statusBarDarkFont(z, 0.2f).flymeOSStatusBarFontColor(R.color.color_white).init();
        } else {
            ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(z, 0.2f).flymeOSStatusBarFontColor(R.color.color_white).init();
        }
    }

    // Resets the configuration to defaults on every access.
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // updateConfiguration acts on the Resources object from super, so values read afterwards,
        // such as font scale or locale, come from the default configuration instead of the device
        // setting.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void setContentView(@LayoutRes int i) {
        // Calls made before initCommonView has found the inner frame are ignored; afterwards the
        // new layout replaces the frame's current child.
        if (this.mViewStubContent != null) {
            initContentView(i);
        }
    }

    private void initContentView(@LayoutRes int i) {
        // Inflating with the frame as parent but without attaching keeps the layout's own layout
        // params valid for the frame.
        View inflate = LayoutInflater.from(this).inflate(i, this.mViewStubContent, false);
        // Moving the content id onto the inner frame and clearing it from the outer one (-1 is
        // View.NO_ID) makes content-id lookups find the frame that holds the subclass layout.
        this.mViewStubContent.setId(16908290);
        this.mContentView.setId(-1);
        // Clearing first means a repeated call swaps the layout instead of stacking a second one.
        this.mViewStubContent.removeAllViews();
        this.mViewStubContent.addView(inflate);
    }

    /**
     * bool must not be null because it is unboxed; the navigation button here finishes the
     * activity directly instead of going through onBackPressed.
     */
    protected void initToolbar(Toolbar toolbar, Boolean bool, String str) {
        toolbar.setTitle(str);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(bool.booleanValue());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BaseActivity.this.onFinishClick(view);
            }
        });
    }
}
