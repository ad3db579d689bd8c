/*
 * ARouter registers this provider under the path in @Route, and lookups by that path get
 * MotionFragment.getInstance(); init has no setup to do.
 */
package com.norlaro.homepage.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlaro.homepage.ui.fragment.MotionFragment;

@Route(path = "/main/main/ActvityFragment", name = "Activity列表")
public class MotionProvider implements IMotionProvider {

    @Override
    public void init(Context context) { }

    @Override
    public Fragment getMotionFragment() {
        return MotionFragment.getInstance();
    }
}
