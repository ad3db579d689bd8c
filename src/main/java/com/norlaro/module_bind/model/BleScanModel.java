/*
 * Wraps the Bluetooth library's BleManager to start a device scan whose results go to the supplied
 * callback.
 */
package com.norlaro.module_bind.model;

import android.app.Application;

import com.norlaro.lib_common.common.mvvm.model.BaseModel;
import com.norlaro.norlaRoBluetooth.BleManager;
import com.norlaro.norlaRoBluetooth.callback.BleScanCallback;

public class BleScanModel extends BaseModel {

    public BleScanModel(Application application) {
        super(application);
    }

    public void startScan(BleScanCallback call){
        final BleManager bleManager= BleManager.getInstance();
        // Returns silently when BLE is unsupported or Bluetooth is off; the callback then receives
        // nothing from this method.
        if(!bleManager.isSupportBle()){return;}
        if(!bleManager.isBlueEnable()) {return;}
        initScanRule(null,"",30000,false,"A11","Titan_90149","A12");
        bleManager.scan(call);
    }

}
