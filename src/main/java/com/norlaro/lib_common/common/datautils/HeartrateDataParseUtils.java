/*
 * Flags stored heart-rate records as uploaded after the server accepts a batch. The observer is
 * built with the batch that was sent. On a response with status 0, it walks the batch's uploadData
 * in order. For each item it queries the heart-rate table by markTime, sets hasUpload on the first
 * row found and saves it with update. Nothing in the database changes for other statuses or for
 * error and completion callbacks.
 */
package com.norlaro.lib_common.common.datautils;

import com.norlaro.lib_common.api.database.NorlaRoDB;
import com.norlaro.lib_common.api.dto.ResultDTO;
import com.norlaro.lib_common.api.entity.HeartrateBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadHeartrateDataBean;
import com.norlaro.lib_common.common.BaseApplication;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Holds the upload observer UploadObserver; it declares no other members.
 */
public class HeartrateDataParseUtils {
    static class UploadObserver
            implements Observer<ResultDTO<Object>> {
        HeartrateDataParseUtils heartrateDataParseUtils;
        /**
         * Source of the markTime values used to find the matching heart-rate rows; it is kept
         * unchanged for the observer's lifetime.
         */
        final UploadHeartrateDataBean uploadHeartrateDataBean;

        UploadObserver(HeartrateDataParseUtils heartrateDataParseUtils, UploadHeartrateDataBean uploadHeartrateDataBean) {
            this.uploadHeartrateDataBean = uploadHeartrateDataBean;
        }

        @Override
        public void onNext(ResultDTO<Object> rep) {
            // Only status 0 counts as accepted; for example, a non-zero status leaves every row's
            // hasUpload as it was.
            if (rep.status == 0) {
                for (int i = 0; i < uploadHeartrateDataBean.uploadData.size(); i++) {
                    List<HeartrateBean> heartrate = NorlaRoDB.getInstance(BaseApplication.getInstance()).getHeartrateDao().getAllHeartrateBytimestamp(uploadHeartrateDataBean.uploadData.get(i).markTime);
                    // An empty query result means that item has no local row and is skipped;
                    // otherwise only index 0 is updated, even if more rows match.
                    if (heartrate.size() > 0) {
                        heartrate.get(0).setHasUpload(true);
                        NorlaRoDB.getInstance(BaseApplication.getInstance()).getHeartrateDao().update(heartrate.get(0));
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
