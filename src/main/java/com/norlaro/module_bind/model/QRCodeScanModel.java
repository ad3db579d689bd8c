/*
 * Model for the QR scan screen; it adds nothing beyond BaseModel's Application-based constructor.
 */
package com.norlaro.module_bind.model;

import android.app.Application;

import com.norlaro.lib_common.common.mvvm.model.BaseModel;

public class QRCodeScanModel extends BaseModel {
    public QRCodeScanModel(Application application) {
        super(application);
    }
}
