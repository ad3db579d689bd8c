/*
 * Shows a non-cancellable please-wait popup as soon as the view is built and asks AppRouter to
 * open the main screen. It has no toolbar and loads no data.
 */
package com.norlaro.lib_common.common.intent;

import com.norlaro.lib_common.common.intent.AppRouter;
import com.norlaro.lib_common.R;
import com.norlaro.lib_common.common.mvvm.BaseActivity;

public class ToMainActivity extends BaseActivity {
    @Override
    public int toolbar() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_tomain;
    }

    @Override
    public void initView() {
        showLoading(getString(R.string.tips_pleasewait));
        AppRouter.INSTANCE.navigateToMain();
    }

    @Override
    public void initData() {
    }
}
