/*
 * Shows the quick-reply SMS editing layout with only a back button that closes the screen and a
 * status-bar spacer; nothing is loaded.
 */
package com.norlaro.module_setting.ui;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlaro.lib_common.common.mvvm.BaseActivity;
import com.norlaro.module_setting.R;

@Route(path = "/setting/main/EditSmsQuickyReplyActivity")
public class EditSmsQuickyReplyActivity extends BaseActivity {
    @Override
    public int toolbar() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_editsmsquickyreply;
    }

    @Override
    public void initView() {
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        // The spacer view is sized to the status bar height so content starts below it.
        setStateBarHeight(findViewById(R.id.view_state_bar));
    }

    @Override
    public void initData() {

    }
}
