/*
 * View model for the QR scan screen that only passes the Application and its QRCodeScanModel, both
 * supplied by the factory, to BaseViewModel.
 */
package com.norlaro.module_bind.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.norlaro.lib_common.common.mvvm.viewmodel.BaseViewModel;
import com.norlaro.module_bind.model.QRCodeScanModel;

public class QRCodeScanViewModel extends BaseViewModel<QRCodeScanModel> {
    public QRCodeScanViewModel(@NonNull Application application, QRCodeScanModel model) {
        super(application, model);
    }
}
