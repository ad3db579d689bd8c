/*
 * Offers a single query, queryWatchFace. It takes a String-to-String Map, calls onApiAop first,
 * and returns the service's Observable with the exception transformer and then the schedulers
 * transformer applied.
 */
package com.norlaro.homepage.model2;

import android.app.Application;

import com.norlaro.lib_common.api.CommonService;
import com.norlaro.lib_common.api.RetrofitManager;
import com.norlaro.lib_common.api.config.ApiManager;
import com.norlaro.lib_common.api.http.RxAdapter;
import com.norlaro.lib_common.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 表盘管理Model
 */
public class WatchfaceModel extends BaseModel {
    /**
     * Static, so it is shared across instances and reassigned whenever a WatchfaceModel is
     * constructed.
     */
    private static CommonService commonService5;

    public WatchfaceModel(Application application) {
        super(application);
        commonService5 = RetrofitManager.getInstance().getCommonService();
    }
    /**
     * 获取表盘
     */
    public Observable queryWatchFace(Map<String, String> map) {
        ApiManager.INSTANCE.onApiAop("YoungFit");
        return commonService5.queryWatchFace(map).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }
}
