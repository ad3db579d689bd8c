/*
 * ARouter registers this provider under the path in @Route, and lookups by that path receive
 * WatchfaceFragment.getInstance(); init has no setup to do.
 */
package com.norlaro.homepage.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlaro.homepage.ui.fragment.WatchfaceFragment;

@Route(path = "/main/main/WatchfaceFragment", name = "Watchface列表")
public class WatchfaceProvider implements IWatchfaceProvider {

    @Override
    public void init(Context context) { }

    @Override
    public Fragment getWatchfaceFragment() {
        return WatchfaceFragment.getInstance();
    }
}
