/*
 * ARouter IProvider contract that exposes the motion fragment to callers that look it up by route.
 */
package com.norlaro.homepage.provider;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IMotionProvider extends IProvider {

    Fragment getMotionFragment();

}
