/*
 * Issues data queries on the CommonService and returns each as an Observable. Six methods take a
 * raw Map of query parameters and hand it unchanged to the matching service method. One method
 * takes an OtaRequestBean instead. Every method first calls ApiManager.INSTANCE.onApiAop with the
 * same fixed string. It then applies RxAdapter's exception transformer followed by its schedulers
 * transformer to the service's result.
 */
package com.norlaro.homepage.model2;

import android.app.Application;

import com.norlaro.lib_common.api.CommonService;
import com.norlaro.lib_common.api.RetrofitManager;
import com.norlaro.lib_common.api.config.ApiManager;
import com.norlaro.lib_common.api.entity.ota.OtaRequestBean;
import com.norlaro.lib_common.api.http.RxAdapter;
import com.norlaro.lib_common.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 运动数据Model
 */
public class MotionModel extends BaseModel {
    /**
     * Final and held per instance; fetched once in the constructor from
     * RetrofitManager.getInstance().
     */
    private final CommonService commonService3;

    public MotionModel(Application application) {
        super(application);
        commonService3 = RetrofitManager.getInstance().getCommonService();
    }

    /**
     * 心率查询
     */
    public Observable queryHeartRate(Map map) {
        ApiManager.INSTANCE.onApiAop("YoungFit");
        // The map is not checked here, and the same reference goes to the service, so a null or
        // empty map is passed on exactly as given.
        return commonService3.queryHeartrateData(map).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 睡眠查询
     */
    public Observable querySleep(Map map) {
        ApiManager.INSTANCE.onApiAop("YoungFit");
        return commonService3.querySleepData(map).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 血氧查询
     */
    public Observable querySpo2(Map map) {
        ApiManager.INSTANCE.onApiAop("YoungFit");
        return commonService3.querySpo2Data(map).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 压力查询
     */
    public Observable queryPressure(Map map) {
        ApiManager.INSTANCE.onApiAop("YoungFit");
        return commonService3.queryPressureData(map).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 运动查询
     */
    public Observable querySport(Map map) {
        ApiManager.INSTANCE.onApiAop("YoungFit");
        return commonService3.querySportData(map).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 体温查询
     */
    public Observable queryTemperature(Map map) {
        ApiManager.INSTANCE.onApiAop("YoungFit");
        return commonService3.queryTemperatureData(map).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 固件版本
     */
    public Observable queryFirmwareVersion(OtaRequestBean otaRequestBean) {
        ApiManager.INSTANCE.onApiAop("YoungFit");
        // Unlike the six map-based queries, this one sends a typed OtaRequestBean as its request.
        return commonService3.queryFirmwareVersion(otaRequestBean).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }
}
