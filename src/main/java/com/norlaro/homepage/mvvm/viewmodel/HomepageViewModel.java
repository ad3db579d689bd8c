/*
 * Backs the home screen with one action, logout, which opens the unpair popup over whichever
 * activity ActivityStack reports as topmost. Nothing else is added to what BaseViewModel provides.
 */
package com.norlaro.homepage.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.XPopup;
import com.norlaro.homepage.model2.HomepageModel;
import com.norlaro.lib_common.common.dialog.UnpairPopWindow;
import com.norlaro.lib_common.common.manager.ActivityStack;
import com.norlaro.lib_common.common.mvvm.viewmodel.BaseViewModel;

public class HomepageViewModel extends BaseViewModel<HomepageModel> {

    public HomepageViewModel(@NonNull Application application,HomepageModel model) {
        super(application,model);
    }

    /**
     * Looks up the top activity from ActivityStack twice, for the popup and for the XPopup
     * builder. The builder is set to destroy on dismiss and given the popup, and then the popup
     * itself is shown.
     */
    public void logout(){
        BasePopupView pop = new UnpairPopWindow(ActivityStack.getInstance().getTopActivity());
        XPopup.Builder builder = new XPopup.Builder(ActivityStack.getInstance().getTopActivity());
        builder.isDestroyOnDismiss(true);
        builder.asCustom(pop);
        pop.show();
    }

}
