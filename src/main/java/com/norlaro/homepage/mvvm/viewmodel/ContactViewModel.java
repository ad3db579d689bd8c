/*
 * Ties a ContactModel to the refreshable base view model and satisfies that base's two required
 * hooks, refreshData and loadMore, whose bodies here run no code, so a refresh or load-more
 * request changes nothing.
 */
package com.norlaro.homepage.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.norlaro.homepage.model2.ContactModel;
import com.norlaro.lib_common.common.mvvm.viewmodel.BaseRefreshViewModel;

public class ContactViewModel extends BaseRefreshViewModel<ContactModel> {

    public ContactViewModel(@NonNull Application application, ContactModel model) {
        super(application, model);
    }
    
    @Override
    public void refreshData() {

    }

    @Override
    public void loadMore() {

    }

}
