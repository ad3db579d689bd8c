/*
 * Records in the local sleep table that a finished upload has accepted. The observer holds the
 * sent batch. When a status-0 response arrives, it queries each batch item's markTime, marks the
 * first returned sleep row with hasUpload and persists it through the sleep DAO. Other statuses,
 * errors and completion do not touch the table.
 */
package com.norlaro.lib_common.common.datautils;

import com.norlaro.lib_common.api.database.NorlaRoDB;
import com.norlaro.lib_common.api.dto.ResultDTO;
import com.norlaro.lib_common.api.entity.SleepBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadSleepDataBean;
import com.norlaro.lib_common.common.BaseApplication;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Holds the upload observer UploadObserver; it declares no other members.
 */
public class SleepDataParseUtils {
    static class UploadObserver
            implements Observer<ResultDTO<Object>> {
        SleepDataParseUtils sleepDataParseUtils;
        /**
         * The sent sleep batch; markTime is the only field read from each entry.
         */
        final UploadSleepDataBean uploadSleepDataBean;

        UploadObserver(SleepDataParseUtils sleepDataParseUtils, UploadSleepDataBean uploadSleepDataBean) {
            this.uploadSleepDataBean = uploadSleepDataBean;
        }

        @Override
        public void onNext(ResultDTO<Object> rep) {
            // Status 0 is the sole success value; any other status means no row is marked.
            if (rep.status == 0) {
                for (int i = 0; i < uploadSleepDataBean.uploadData.size(); i++) {
                    List<SleepBean> sleep = NorlaRoDB.getInstance(BaseApplication.getInstance()).getSleepDao().getAllSleepBytimestamp(uploadSleepDataBean.uploadData.get(i).markTime);
                    // Skips items with no stored row; with duplicate timestamps, only the first
                    // row the query returns is marked.
                    if (sleep.size() > 0) {
                        sleep.get(0).setHasUpload(true);
                        NorlaRoDB.getInstance(BaseApplication.getInstance()).getSleepDao().update(sleep.get(0));
                    }
                }
            }
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe(Disposable d) {

        }
    }
}
