/*
 * Sends the watch face query through the model with the fixed productCode and subscribes the
 * caller's observer, which receives the result and any error; refresh and paging do nothing.
 */
package com.norlaro.homepage.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.norlaro.homepage.model2.WatchfaceModel;
import com.norlaro.lib_common.common.mvvm.viewmodel.BaseRefreshViewModel;

import io.reactivex.Observer;

import java.util.HashMap;
import java.util.Map;

public class WatchfaceViewModel extends BaseRefreshViewModel<WatchfaceModel> {
    public WatchfaceViewModel(@NonNull Application application, WatchfaceModel watchfaceModel) {
        super(application, watchfaceModel);
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void loadMore() {

    }

    /**
     * Because Observer is a raw type, no result type is checked here.
     */
    public void queryWatchFace(Observer observer){
        Map<String, String> map = new HashMap<>();
        map.put("productCode", "A12");
        mModel.queryWatchFace(map).subscribe(observer);
    }
}
