/*
 * Provides two queries on the CommonService. Each takes a raw Map of parameters and returns an
 * Observable. Before the service call, it invokes ApiManager.INSTANCE.onApiAop, then applies
 * RxAdapter's exception and schedulers transformers, in that order.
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
 * 运动记录Model
 */
public class RecordModel extends BaseModel {
    /**
     * Instance field set once in the constructor, so each RecordModel keeps its own reference.
     */
    private final CommonService commonService4;

    public RecordModel(Application application) {
        super(application);
        commonService4 = RetrofitManager.getInstance().getCommonService();
    }

    /**
     * 运动详情查询
     */
    public Observable queryWorkoutDetail(Map map) {
        ApiManager.INSTANCE.onApiAop("YoungFit");
        // The map reference goes to the service unchanged, so its keys and values must already
        // match what the endpoint expects.
        return commonService4.queryWorkoutDetail(map).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 运动记录
     */
    public Observable queryWorkoutResult(Map map) {
        ApiManager.INSTANCE.onApiAop("YoungFit");
        return commonService4.queryWorkoutResult(map).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }
}
