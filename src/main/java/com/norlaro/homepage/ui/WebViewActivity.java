/*
 * Shows the page named by the intent URL in a WebView, with a title bar, a progress bar and an
 * error panel. initView looks up the views, configures the WebView, subscribes to
 * "js_feedback_state" and registers with NetworkManager. initData then loads the URL, or shows the
 * panel when offline. Connectivity changes hide or show the panel and load or reload the page.
 * Back steps through the WebView's history before the screen closes. Page script reaches the app
 * through the "happyvoice" interface, and bus events become scripts run in the page.
 */
package com.norlaro.homepage.ui;

import android.content.pm.ApplicationInfo;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.webview.bridge.JsScriptBuilder;
import app.webview.bridge.WebAppInterface;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.norlaro.homepage.R;
import com.norlaro.lib_common.common.mvvm.BaseActivity;
import com.norlaro.lib_common.common.networklibs.NetType;
import com.norlaro.lib_common.common.networklibs.NetworkManager;
import com.norlaro.lib_common.common.networklibs.annotation.NetWork;
import com.norlaro.lib_common.common.view.CustomTitleBar;

@Route(path = "/main/main/WebViewActivity")
public class WebViewActivity extends BaseActivity implements View.OnClickListener {
    private CustomTitleBar toolbarLayout;
    private WebView mWebView;
    private ProgressBar progress;
    private View includeError;
    private TextView networkErrorRetry;
    /**
     * Filled by the injector; if this is null or empty, initData loads nothing.
     */
    @Autowired(name = "intent_url")
    public String mIntentUrl;
    @Autowired(name = "intent_title")
    public String mIntentTitle;

    /**
     * onLeftClick first runs a script through the page's happyvoice bridge, then goes back in
     * history or closes the screen.
     */
    private CustomTitleBar.OnTitleBarClickListener onTitleBarClickListener = new CustomTitleBar.OnTitleBarClickListener() {

        @Override
        public void onLeftClick() {
            mWebView.loadUrl("javascript:window.happyvoice.uploadImg('111')");
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        }

        @Override
        public void onRightClick() {

        }

        @Override
        public void onRightSecondClick() {

        }

        @Override
        public void onTitleClick() {

        }
    };

    /**
     * Content debugging follows the app's debuggable flag. Mixed HTTP/HTTPS content uses
     * compatibility mode on API 21 and later.
     */
    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        if (Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }

        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.requestFocus();
        // 设置WebViewClient,避免点击网页中链接时使用浏览器打开
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient());
        // Exposes WebAppInterface to page script as window.happyvoice, the name the title-bar
        // script also uses.
        mWebView.addJavascriptInterface(new WebAppInterface(this), "happyvoice");
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (progress != null) {
                    progress.setProgress(newProgress);
                }
                if ((newProgress == 100)) {
                    //网页加载完成
                    if (mWebView != null && mWebView.getUrl() == null) {
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles containing "http" are assumed to be raw URLs and are not shown. Titles
                // containing "404" or the page-cannot-open text reveal the error panel.
                if (title != null && !title.contains("http")) {
                    toolbarLayout.setTitle(title);
                }
                if (title != null && (title.contains("404") || title.contains("网页无法打开"))) {
                    includeError.setVisibility(View.VISIBLE);
                }
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //网页加载完成
                if (progress != null) {
                    // Resets and hides the bar once the page has loaded.
                    progress.setProgress(0);
                    progress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request,
                                        WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

        });
    }


    /**
     * Retry repeats initData, which checks connectivity again before loading.
     */
    private void onRetryClick2(View v) {
        initData();
    }

    /**
     * NetworkManager calls this on connectivity changes after registerListener. With no network,
     * the panel shows only if no page has loaded yet. With a network, the panel is hidden, and the
     * page loads if nothing has loaded yet or reloads otherwise.
     */
    @NetWork(netType = NetType.AUTO)
    private void network(NetType type) {
        if (type == NetType.NONE) {
            if (TextUtils.isEmpty(mWebView.getUrl())) {
                includeError.setVisibility(View.VISIBLE);
            }
        } else {
            if (includeError.isShown()) {
                includeError.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(mWebView.getUrl())) {
                setLoadUrl();
            } else {
                mWebView.reload();
            }
        }

    }

    /**
     * Events are handled only while isReceptionActivity is true. They are moved onto the UI thread
     * because the WebView must be used from that thread.
     */
    private void onRxBusListener() {
        RxBus.getDefault().subscribe(this, "js_feedback_state", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String event) {
                if (isReceptionActivity) {
                    runOnUiThread(() -> {
                        loadScript(event);
                    });
                }
            }

            private void loadScript(String event) {
                // The bar is escaped because split takes a regex. For example, "a|b|c" gives
                // ["a","b","c"], and trailing empty parts are dropped.
                String[] split = event.split("\\|");
                String mvvm = JsScriptBuilder.INSTANCE.buildScript(split);
                if (mWebView != null) {
                    mWebView.loadUrl(mvvm);
                }
            }
        });
    }

    @Override
    public void initData() {
        // The title is set even when no URL is given.
        toolbarLayout.setTitle(mIntentTitle);
        if (TextUtils.isEmpty(mIntentUrl)) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            includeError.setVisibility(View.VISIBLE);
            // The retry listener is set only on this offline path, so the button does nothing
            // after a successful first load.
            networkErrorRetry.setOnClickListener(view -> onRetryClick2(view));
            return;
        }
        includeError.setVisibility(View.GONE);
        setLoadUrl();

    }

    private void setLoadUrl() {
        mWebView.loadUrl(mIntentUrl);
    }

    @Override
    public int toolbar() {
        return R.id.title_bar;
    }

    @Override
    public void initView() {
        // Views must be looked up before initWebView and the listeners use them.
        toolbarLayout = findViewById(R.id.title_bar);
        toolbarLayout.setLeftIcon(R.mipmap.icon_return_black);
        mWebView = (WebView) findViewById(R.id.webView);
        progress = (ProgressBar) findViewById(R.id.progress);
        includeError = findViewById(R.id.include_error);
        networkErrorRetry = includeError.findViewById(R.id.btn_net_refresh);
        initWebView();
        onRxBusListener();
        // Registered last, so network callbacks find the WebView and error panel already set.
        NetworkManager.getInstance().registerListener(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        toolbarLayout.setOnTitleBarClickListener(onTitleBarClickListener);

    }


    /**
     * Sets the window's pixel format before the layout is inflated.
     */
    @Override
    public int onBindLayout() {
        // 窗口设为半透明格式
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        return R.layout.activity_webview;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed while the WebView has history. Otherwise finish() is called and the key
        // still passes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();//返回上一页面
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops network callbacks so they no longer reach this destroyed screen.
        NetworkManager.getInstance().unregisterListener(this);
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }
}
