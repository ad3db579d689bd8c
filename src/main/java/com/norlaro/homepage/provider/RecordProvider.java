/*
 * ARouter registers this provider under the path in @Route, and lookups by that path get
 * RecordFragment.getInstance(); init has no setup to do.
 */
package com.norlaro.homepage.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlaro.homepage.ui.fragment.RecordFragment;

@Route(path = "/main/main/RecordFragment", name = "Health列表")
public class RecordProvider implements IRecordProvider {

    @Override
    public void init(Context context) { }
    @Override
    public Fragment getRecordFragment() {
        return RecordFragment.getInstance();
    }
}
