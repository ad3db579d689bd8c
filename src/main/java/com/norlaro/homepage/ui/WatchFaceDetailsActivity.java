/*
 * Shows one watch face's preview image and name, and installs or selects that face on the bound
 * watch. A tap on tvExtra asks for storage permission; once it is granted, checkWatchFaceDownload
 * sends a face-list query to the watch and arms a 15-second timeout. The reply arrives as the
 * RxBus event "WATCH_FACE_LIST_IDS". If the face id is already on the watch, a select command is
 * sent; otherwise the file is downloaded and posted on "SEND_COMMAND_OTALIST". Progress and
 * outcome return on "OTA_PROGRESS_UPDATE" and "OTA_RESULT". The bus callbacks and the handler
 * share isBleConnectSuccess and hasResponseCallback.
 */
package com.norlaro.homepage.ui;

import android.Manifest;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.norlaro.homepage.R;
import com.norlaro.homepage.viewmodel.ViewModelFactory;
import com.norlaro.homepage.databinding.DetailPageBinding;
import com.norlaro.homepage.mvvm.viewmodel.WatchfaceViewModel;
import com.norlaro.lib_common.api.entity.OTAProgressBean;
import com.norlaro.lib_common.api.entity.ota.OtaDownloadBean;
import com.norlaro.lib_common.api.entity.watchface.WatchFaceIdListBean;
import com.norlaro.lib_common.api.entity.watchface.WatchfaceBean;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.callback.RequestCallback;
import com.norlaro.lib_common.common.command.BleCmdUtils;
import com.norlaro.lib_common.common.dialog.MultiPermissionDialog;
import com.norlaro.lib_common.common.glide.GlideUtils;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.lib_common.common.util.AliyunUploadFile;
import com.norlaro.lib_common.common.util.AppDirectories;
import com.norlaro.lib_common.common.util.DecimalUtil;
import com.norlaro.lib_common.common.util.PermissionHelper;
import com.norlaro.lib_common.common.util.RxTimerUtil;
import com.norlaro.lib_common.common.util.ToastBuilder;
import com.norlaro.lib_common.common.util.reminder.DisplayFormatter;
import com.norlaro.norlaRoBluetooth.BleManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import sp.NorlaRo;

@Route(path = "/main/main/WatchFaceDetailsActivity")
public class WatchFaceDetailsActivity extends BaseMvvmActivity<DetailPageBinding,
        WatchfaceViewModel> {
    /**
     * Filled by the injector from the "watchface" extra before initView runs, and stays null if
     * that extra is absent.
     */
    @Autowired(name = "watchface")
    WatchfaceBean watchfaceBean = null;
    /**
     * Starts true. It becomes false on a connect failure or disconnect, and the connect-success
     * path sets it back to true through a timer callback. checkWatchFaceDownload refuses to start
     * while it is false.
     */
    private boolean isBleConnectSuccess = true;
    /**
     * Message code for the face-list timeout that checkWatchFaceDownload queues.
     */
    private  int otaResponseWhat=1;
    /**
     * Cleared just before each face-list query and set by the "WATCH_FACE_LIST_IDS" subscriber, so
     * a timeout message that arrives after a real reply does nothing.
     */
    private boolean hasResponseCallback =false;
    /**
     * Bound to the looper of the thread that builds the activity, so handleMessage runs on that
     * thread.
     */
    Handler   handler= new Handler(Looper.myLooper())
    {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // 表盘列表查询超时且未收到回复
            if(msg.what==otaResponseWhat&&!hasResponseCallback)
            {
                // The posted bean goes to the same subscriber as a real reply, so the flow carries
                // on as if the watch had answered. If its id list is null or empty, the subscriber
                // downloads the face with id -1.
                WatchFaceIdListBean watchFaceListBeanEvent =new WatchFaceIdListBean();
                String currentMac = SPUtils.getInstance().getString("current_bind_mac");
                // The fallback only makes sense while the watch is still connected; otherwise the
                // spinner is simply cleared.
                if (!TextUtils.isEmpty(currentMac) && BleManager.getInstance().isConnected(currentMac)) {
                    RxBus.getDefault().post(watchFaceListBeanEvent, "WATCH_FACE_LIST_IDS");
                } else {
                    dismissLoading();
                }
            }

        }
    };
    /**
     * Entry point after permission is granted. It shows the loading popup, sends the face-list
     * query and queues a 15000 ms timeout. The popup stays up until the face is selected, the
     * download fails, an OTA result arrives, or the timeout finds the watch disconnected.
     */
    private void checkWatchFaceDownload() {
        if (!isBleConnectSuccess) {
            ToastBuilder toastBuilder = new ToastBuilder(this);
            toastBuilder.setMessage(R.string.tips_devicenotconnected);
            toastBuilder.show();
            dismissLoading();
            return;
        }

        // The bound watch's MAC address is read from SharedPreferences under "current_bind_mac".
        // An empty value counts as not connected.
        String currentMac = SPUtils.getInstance().getString("current_bind_mac");
        if (!TextUtils.isEmpty(currentMac) && BleManager.getInstance().isConnected(currentMac)) {
            showLoading(getString(R.string.tips_updating));
            // Must be reset before sending, or a flag left set by an earlier reply would silence
            // this query's timeout.
            hasResponseCallback = false;
            BleCmdUtils.sendCommand(NorlaRo.Code.WATCHFACE_LIST);
            //15秒超时
            handler.sendEmptyMessageDelayed(otaResponseWhat,15000);
        } else {
            ToastBuilder toastBuilder = new ToastBuilder(this);
            toastBuilder.setMessage(R.string.tips_devicenotconnected);
            toastBuilder.show();
            dismissLoading();
        }
    }
    /**
     * Downloads the face file from watchfaceBean.downloadUrl. On success it posts a one-item OTA
     * list describing the face for another component to send to the watch. id is the face id to
     * record, or -1 when the watch's list could not be read.
     */
    private void downloadAndOTAWatchFace(int id) {
        AliyunUploadFile.downloadFile(getApplication(), watchfaceBean.downloadUrl, new RequestCallback() {
            @Override
            public void onSuccess() {
                Log.e("oss", "下载完成");
                ArrayList<OtaDownloadBean> localFilePaths = new ArrayList<>();
                OtaDownloadBean otaDownloadBean = new OtaDownloadBean();
                otaDownloadBean.type = NorlaRo.OtaInfo.Type.WATCHFACE;
                // The OTA entry names "watchface.bin" under the cache root directory as the file
                // to send.
                otaDownloadBean.localPath = AppDirectories.INSTANCE.getCacheRootDir() + "watchface.bin";
                otaDownloadBean.setWatchFaceId(id);
                localFilePaths.add(otaDownloadBean);
                // The loading popup is left showing here; the "OTA_RESULT" subscriber clears it
                // when the transfer ends.
                RxBus.getDefault().post(localFilePaths, "SEND_COMMAND_OTALIST");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                Log.e("oss", "下载失败");
                // Clears the popup so the screen is usable again after a failed download.
                dismissLoading();
            }
        });
    }
    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_watchfacedetails;
    }

    @Override
    public int toolbar() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        setStateBarHeight(mBinding.vDivider);
        // Nothing below can run without the bean, so the screen closes at once when the extra was
        // missing.
        if(watchfaceBean==null)
        {finishActivity();
            return;
        }
        // Loads the preview from the bean's dail URL, with a bundled image shown in its place.
        GlideUtils.INSTANCE.loadUrl(BaseApplication.getInstance(), watchfaceBean.dail, mBinding.ivIcon,
                R.mipmap.watchface_interface_240x240_01);
        mBinding.tvValue.setText(watchfaceBean.name);
        // The two tiles only swap their backgrounds and text colours to show which one is picked.
        // Nothing in this class reads that choice.
        mBinding.rlTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.rlTitle.setBackground(getResources().getDrawable(R.drawable
                        .watchface_default_select));
                mBinding.rlContent.setBackground(getResources().getDrawable(R.drawable
                        .watchface_quench_norml));
                mBinding.tvSubtitle.setTextColor(getResources().getColor(R.color.black_EEEEEE));
                mBinding.tvTitle.setTextColor(getResources().getColor(R.color.black_ACACAC));
            }
        });
        mBinding.rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.rlContent.setBackground(getResources().getDrawable(R.drawable.watchface_quench_select));
                mBinding.rlTitle.setBackground(getResources().getDrawable(R.drawable.watchface_default_norml));
                mBinding.tvSubtitle.setTextColor(getResources().getColor(R.color.black_ACACAC));
                mBinding.tvTitle.setTextColor(getResources().getColor(R.color.black_EEEEEE));
            }
        });
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        // Starts the install flow: permission, then face-list query, then select or download.
        mBinding.tvExtra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestStoragePermission();

            }
        });

    }


    private void openAppSettings() {
        PermissionHelper.INSTANCE.openAppSettings(this);
    }

    /**
     * isAllGranted is the single Boolean that RxPermissions emits for the whole group, true only
     * when every permission in it is granted. On denial, a dialog offers a shortcut to the app's
     * system settings. The throws clause matches the subscriber's Consumer signature.
     */
    private void onStoragePermissionResult(Boolean isAllGranted) throws Exception {

        if (isAllGranted) {
            checkWatchFaceDownload();

        } else {
            MultiPermissionDialog multiPermissionDialog = new MultiPermissionDialog(WatchFaceDetailsActivity.this,
                    2);
            multiPermissionDialog.setListener(() -> {
                openAppSettings();
            });
            if (!multiPermissionDialog.isShowing()) multiPermissionDialog.show();
        }
    }

    /**
     * Requested together, so both must be granted before the flow continues.
     */
    private final String[] permissionsGroup = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private void requestStoragePermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(permissionsGroup)
                .subscribe(this::onStoragePermissionResult);
    }


    @Override
    public void initViewObservable() {
        // Result of the OTA transfer. The value 1 shows a success toast; any other value only
        // clears the loading popup.
        RxBus.getDefault().subscribe(this, "OTA_RESULT", new RxBus.Callback<Integer>() {
            @Override
            public void onEvent(Integer integer) {
                LogUtils.e("OTA结果" + integer);
                dismissLoading();
                if (integer==1) {
                    ToastBuilder toastBuilder = new ToastBuilder(WatchFaceDetailsActivity.this);
                    toastBuilder.setMessage(R.string.tips_uploadingsuccess);
                    toastBuilder.show();
                } else {
                    Log.e(TAG, " onEvent:OTA超时 发送结果 ");
                    dismissLoading();
                }
            }
        });
        RxBus.getDefault().subscribe(this, "OTA_PROGRESS_UPDATE", new RxBus.Callback<OTAProgressBean>() {
            @Override
            public void onEvent(OTAProgressBean otaProgressBean) {
                double totalNumber = 100;
                DecimalUtil.divide(totalNumber, Double.parseDouble("" + otaProgressBean.otaTotal));
                // Builds a percentage from the current and total counts and appends it to the
                // loading popup title. The popup opened by checkWatchFaceDownload must still exist
                // for this to work.
                String str = DisplayFormatter.INSTANCE.formatPercentDefault(otaProgressBean.getCurrent(), otaProgressBean.getOtaTotal());
                loadingPopup.setTitle(getString(R.string.tips_updating) + str);

            }
        });
        RxBus.getDefault().subscribe(this, "BLE_CONNECT_STATE", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) {
                // Unknown states fall through to the empty default and leave the flag unchanged.
                switch (s) {
                    case "BLE_CONNECT_CONNECTFAIL":
                        isBleConnectSuccess = false;
                        break;
                    case "BLE_CONNECT_DISCONNECTED":
                        isBleConnectSuccess = false;
                        // A disconnect also ends any pending wait, so the popup is cleared and a
                        // toast is shown.
                        dismissLoading();
                        ToastBuilder toastBuilder = new ToastBuilder(BaseApplication.getInstance());
                        toastBuilder.setText(getString(R.string.disconnect));
                        toastBuilder.show();
                        break;
                    case "BLE_CONNECT_CONNECTSUCCESS":
                        // isBleConnectSuccess is set back to true inside the timer listener's
                        // onSubscribe callback, with a 3000 ms timer.
                        RxTimerUtil.timer(3000, new RxTimerUtil.TimerListener() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                Log.e(TAG, "onSubscribe: 定时器" + isBleConnectSuccess);
                                isBleConnectSuccess = true;
                            }

                            @Override
                            public void onTick(long value) {
                            }
                        });
                        break;
                    default:
                }
            }
        });
        RxBus.getDefault().subscribe(this, "WATCH_FACE_LIST_IDS", new RxBus.Callback<WatchFaceIdListBean>() {
            @Override
            public void onEvent(WatchFaceIdListBean event) {
                // Marks the reply as received so the queued timeout message is ignored when it
                // fires.
                hasResponseCallback=true;
                List<Integer> watchFaceIdList = event.getWatchFaceIdList();
                // Example: if the watch reports [3, 7] and this face is 7, a select command for 7
                // is sent and the popup is closed. If this face is 5, it is downloaded with id 5.
                // A null or empty list means a download with id -1.
                if (watchfaceBean != null && watchFaceIdList != null && watchFaceIdList.size() > 0) {
                    if (watchFaceIdList.contains(watchfaceBean.id)) {
                        Log.e(TAG, "onEvent 表盘已经存在 ");

                        //存在,通知手表设置表盘
                        NorlaRo.Watchface.Builder builder = NorlaRo.Watchface.newBuilder().setId(watchfaceBean.id);

                        // Wraps the face id in a Data message sent with the WATCHFACE code, so the
                        // watch switches to a face it already stores.
                        BleCmdUtils.sendDataCommand(NorlaRo.Data.newBuilder().setWatchface(builder), NorlaRo.Code.WATCHFACE);
                        dismissLoading();
                    } else {
                        //不存在,更新
                        Log.e(TAG, "onEvent 表盘不存在，更新 ");
                        downloadAndOTAWatchFace(watchfaceBean.id);
                    }
                } else {
                    //如果没有查到或者失败，直接更新
                    Log.e(TAG, "onEvent 表盘id:查不到或者失败，直接不传id更新 ");
                    downloadAndOTAWatchFace(-1);
                }

            }
        });
    }

    @Override
    public Class onBindViewModel() {
        return WatchfaceViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The view model comes from the shared factory built on the application object.
        return ViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending face-list timeout so it cannot show or clear the popup after the
        // screen is gone.
        if (handler!=null){
            handler.removeCallbacksAndMessages(null);
        }

    }
}
