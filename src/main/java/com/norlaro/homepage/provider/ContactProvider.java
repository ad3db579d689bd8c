/*
 * ARouter registers this provider under the path in @Route, and lookups by that path receive the
 * fragment from ContactFragment.getInstance(); init does nothing.
 */
package com.norlaro.homepage.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlaro.homepage.ui.fragment.ContactFragment;

@Route(path = "/main/main/ContactFragment", name = "Watchface列表")
public class ContactProvider implements IContactProvider {

    @Override
    public void init(Context context) { }

    @Override
    public Fragment getContactFragment() {
        return ContactFragment.getInstance();
    }
}
