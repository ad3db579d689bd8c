/*
 * Sends password change requests through the shared common service taken from the RetrofitManager
 * singleton. The service is looked up each time a SettingModel is built. changePassword returns
 * the Observable with the library's exception and scheduler transformers already applied, so
 * callers only have to subscribe.
 */
package com.norlaro.module_setting.model;

import android.app.Application;

import com.norlaro.lib_common.api.CommonService;
import com.norlaro.lib_common.api.RetrofitManager;
import com.norlaro.lib_common.api.config.ApiManager;
import com.norlaro.lib_common.api.entity.ModifyPasswordBean;
import com.norlaro.lib_common.api.http.RxAdapter;
import com.norlaro.lib_common.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

public class SettingModel extends BaseModel {
    private final CommonService commonService6= RetrofitManager.getInstance().getCommonService();
    public SettingModel(Application application) {
        super(application);
    }
    /**
     * 修改密码
     */
    public Observable changePassword(ModifyPasswordBean mTemperatureBean) {
        // This runs on every call, before the request Observable is built.
        ApiManager.INSTANCE.onApiAop("YoungFit");
        return commonService6.modifyPassword(mTemperatureBean)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }
}
