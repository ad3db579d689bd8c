/*
 * Fetches over-the-air update packages for the watch and pulls six kinds of health history from
 * the server into the local database. queryFirmwareVersion reports the device's current versions,
 * turns the reply into sorted OtaDownloadBean items and downloads them. An AGPS-only list is then
 * pushed to the device over RxBus, and a mixed list is parked in PublicVar. synchronizeData checks
 * the sync log for a time range and, if it is new, starts six queries. Each query inserts the
 * records missing locally, logs the range and posts UI_CHANGE_MOTION. The mOtaDownloadBeans field
 * carries the last AGPS list between startAgpsOTA and the OTA_AGPS_CHECK subscription.
 */
package com.norlaro.homepage.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.SPUtils;
import com.norlaro.homepage.model2.MotionModel;
import com.norlaro.lib_common.api.database.NorlaRoDB;
import com.norlaro.lib_common.api.dto.LoginDTO;
import com.norlaro.lib_common.api.dto.ResultDTO;
import com.norlaro.lib_common.api.entity.CommandBean;
import com.norlaro.lib_common.api.entity.HeartrateBean;
import com.norlaro.lib_common.api.entity.PressureBean;
import com.norlaro.lib_common.api.entity.SleepBean;
import com.norlaro.lib_common.api.entity.Spo2Bean;
import com.norlaro.lib_common.api.entity.SportBean;
import com.norlaro.lib_common.api.entity.SyncLogBean;
import com.norlaro.lib_common.api.entity.TemperatureBean;
import com.norlaro.lib_common.api.entity.ota.OtaDownloadBean;
import com.norlaro.lib_common.api.entity.ota.OtaRequestBean;
import com.norlaro.lib_common.api.entity.ota.OtaResponsesBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadHeartrateDataBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadPressureDataBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadSleepDataBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadSpo2DataBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadSportDataBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadTemperatureDataBean;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.ble.BleUuids;
import com.norlaro.lib_common.common.callback.RequestCallback;
import com.norlaro.lib_common.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.norlaro.lib_common.common.util.AliyunUploadFile;
import com.norlaro.lib_common.common.util.AppDirectories;
import com.norlaro.lib_common.common.util.PublicVar;
import com.norlaro.lib_common.common.util.reminder.DeviceVersionInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sp.NorlaRo;

public class MotionViewModel extends BaseRefreshViewModel<MotionModel> {

    public MotionViewModel(@NonNull Application application, MotionModel model) {
        super(application, model);
    }

    //获取字库版本号
    private int getFontVersionCode() {
        // The font library version string is reduced to a plain integer so the server can compare
        // it numerically.
        String fontCode = DeviceVersionInfo.INSTANCE.getFontVersionCode();
        return convertVersionCode(fontCode);
    }

    //获取GPS版本号
    private int getGPSVersionCode() {
        // Same conversion as the font version, for the GPS module version string.
        String gpsVersionCode = DeviceVersionInfo.INSTANCE.getGpsVersionCode();
        int gpsCode = convertVersionCode(gpsVersionCode);
        return gpsCode;
    }

    /**
     * Turns a dotted version into one integer: one leading zero is dropped, then every dot becomes
     * "00". For example "01.2.3" becomes "1.2.3", then "1002003", which parses to 1002003. A
     * result that does not parse as an int, such as "a.b" or a value too large for int, yields 0.
     */
    private int convertVersionCode(String versionCode) {
        if (versionCode.startsWith("0")) {
            versionCode = versionCode.substring(1);
        }
        String replacedVersionCode = versionCode.replace(".", "00");
        int resultVersionCode = 0;
        try {
            resultVersionCode = Integer.parseInt(replacedVersionCode);
        } catch (Exception e) {
            resultVersionCode = 0;
        }
        return resultVersionCode;
    }

    public void queryFirmwareVersion(RequestCallback callback) {
        // Registers this view model for OTA_AGPS_CHECK on every call. When that event arrives, the
        // AGPS list cached by startAgpsOTA is sent to the device again. The field starts as an
        // empty list, so the null check always passes and an empty list may be posted.
        RxBus.getDefault().subscribe(this, "OTA_AGPS_CHECK", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) {
                if (mOtaDownloadBeans != null) {
                    startSendCommandAgpsOTA(mOtaDownloadBeans);
                }
            }
        });


        // The request carries the firmware, GPS and picture versions read from the device. AGPS,
        // heart rate and touch panel versions are sent as 0, and the client type, version number,
        // product code and customer code are fixed values.
        OtaRequestBean otaRequestBean = new OtaRequestBean(); //请求体
        otaRequestBean.setApollo3pVersion(DeviceVersionInfo.INSTANCE.getFirmwareVersionCode());
        otaRequestBean.setAgpsVersion(0);
        otaRequestBean.setGpsVersion(getGPSVersionCode());
        otaRequestBean.setHrVersion(0);
        otaRequestBean.setTpVersion(0);
        otaRequestBean.setPictureVersion(getFontVersionCode());
        otaRequestBean.setClientType(1);
        otaRequestBean.setVersionNo(1);
        otaRequestBean.setProductCode("A12");
        otaRequestBean.setCustomerCode("A11");
        mModel.queryFirmwareVersion(otaRequestBean).subscribe(new Observer<ResultDTO<OtaResponsesBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<OtaResponsesBean> otaResponsesBeanResultDTO) {
                // The reply has three lists: AGPS, picture and APOLLO3P. Every AGPS entry becomes
                // a bean, but only the first entry of the picture and APOLLO3P lists is used.
                OtaResponsesBean.FirmwareVersionDTO firmwareVersionDTOList = otaResponsesBeanResultDTO.data.getFirmwareVersion();
                List<OtaResponsesBean.FirmwareVersionDTO.APOLLO3PDTO> apollo3P_list = firmwareVersionDTOList.getAPOLLO3P();
                List<OtaResponsesBean.FirmwareVersionDTO.APOLLO3PDTO> agps_list = firmwareVersionDTOList.getAGPS();
                List<OtaResponsesBean.FirmwareVersionDTO.APOLLO3PDTO> picture_list = firmwareVersionDTOList.getPICTURE();
                ArrayList<OtaDownloadBean> otaDownloadBeans = new ArrayList<>();
                // Both lists receive the same bean objects. Only otaDownloadBeans is sorted
                // afterwards, and allBeanList keeps the order in which the beans were built.
                ArrayList<OtaDownloadBean> allBeanList = new ArrayList<>();
                if (agps_list != null && agps_list.size() > 0) {
                    for (int i = 0; i < agps_list.size(); i++) {
                        OtaDownloadBean agpsOtaDownloadBean = new OtaDownloadBean();
                        agpsOtaDownloadBean.download = agps_list.get(i).getDownloadurl();
                        // If the stored AGPS update time is not today, the cached AGPS file is
                        // deleted first. That way the download step fetches a fresh copy instead
                        // of reusing yesterday's file.
                        boolean isToday = isToday(SPUtils.getInstance().getLong("OTA_AGPS_TIME"));
                        if (!isToday) {
                            //主动删除agps
                            File file = new File(AppDirectories.INSTANCE.getCacheRootDir() + agps_list.get(i).getDownloadurl());
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                        // The local path is the cache root joined with the server download path,
                        // so the same server file always maps to the same cache file.
                        agpsOtaDownloadBean.localPath = AppDirectories.INSTANCE.getCacheRootDir() + agps_list.get(i).getDownloadurl();
                        agpsOtaDownloadBean.md5 = agps_list.get(i).getMd5();
                        agpsOtaDownloadBean.type = NorlaRo.OtaInfo.Type.AGPS;
                        agpsOtaDownloadBean.setTypeNumber(agpsOtaDownloadBean.getAgpsTypeNumber());
                        // The numeric version is stored as a string. onOtaDownloadBeanSort later
                        // parses it back with Integer.parseInt.
                        agpsOtaDownloadBean.versions = agps_list.get(i).getVersion() + "";
                        agpsOtaDownloadBean.setAGPS(true);
                        otaDownloadBeans.add(agpsOtaDownloadBean);
                        allBeanList.add(agpsOtaDownloadBean);
                    }
                }
                if (picture_list != null && picture_list.size() > 0) {
                    OtaResponsesBean.FirmwareVersionDTO.APOLLO3PDTO temp = picture_list.get(0);
                    OtaDownloadBean pictureBean = new OtaDownloadBean();
                    pictureBean.download = temp.getDownloadurl();
                    pictureBean.localPath = AppDirectories.INSTANCE.getCacheRootDir() + temp.getDownloadurl();
                    pictureBean.md5 = temp.getMd5();
                    pictureBean.type = NorlaRo.OtaInfo.Type.PICTURE;
                    pictureBean.setTypeNumber(pictureBean.getPictureTypeNumber());
                    pictureBean.versions = temp.getVersion() + "";
                    otaDownloadBeans.add(pictureBean);
                    allBeanList.add(pictureBean);
                }
                if (apollo3P_list != null && apollo3P_list.size() > 0) {
                    OtaDownloadBean apollo3pBean = new OtaDownloadBean();
                    apollo3pBean.download = apollo3P_list.get(0).getDownloadurl();
                    apollo3pBean.localPath = AppDirectories.INSTANCE.getCacheRootDir() + apollo3P_list.get(0).getDownloadurl();
                    apollo3pBean.md5 = apollo3P_list.get(0).getMd5();
                    apollo3pBean.type = NorlaRo.OtaInfo.Type.APOLLO3P;
                    apollo3pBean.setTypeNumber(apollo3pBean.getApollo3pTypeNumber());
                    apollo3pBean.versions = apollo3P_list.get(0).getVersion() + "";
                    otaDownloadBeans.add(apollo3pBean);
                    allBeanList.add(apollo3pBean);
                }
                // Sorting has to happen before the download. otaDownload hands this same list on
                // to startAgpsOTA or to PublicVar, and its order is the order it is passed on.
                onOtaDownloadBeanSort(otaDownloadBeans);
                otaDownload(otaDownloadBeans, allBeanList, callback);
            }

            @Override
            public void onError(Throwable e) {
                // Network or parsing errors reach the caller with code 0 and the exception
                // message.
                callback.onFailure(0, e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * True only when the list is non-empty and every bean is of type AGPS. An empty list gives
     * false, so it takes the PublicVar branch in otaDownload.
     */
    private boolean isAllAgps(ArrayList<OtaDownloadBean> beans) {
        for (OtaDownloadBean bean : beans) {
            if (bean.type != NorlaRo.OtaInfo.Type.AGPS) {
                return false;
            }
        }
        return !beans.isEmpty();
    }

    /**
     * Downloads every bean in allBeanList. It reports success to the caller only after the
     * download callback succeeds, and after the sorted list has been routed on.
     */
    private void otaDownload(ArrayList<OtaDownloadBean> otaDownloadBeans, ArrayList<OtaDownloadBean> allBeanList, RequestCallback callback) {
        AliyunUploadFile.downloadOtaFiles(getApplication(), allBeanList, new RequestCallback() {
            @Override
            public void onSuccess() {
                // An AGPS-only list is sent to the device at once. Any list that also holds a
                // picture or APOLLO3P package is stored in PublicVar, and nothing here sends it to
                // the device.
                if (isAllAgps(otaDownloadBeans)) {
                    startAgpsOTA(otaDownloadBeans);
                } else {
                    Log.e("AAAAA","onSuccess:非 Agps ");
                    PublicVar.INSTANCE.setOtaUpdate(otaDownloadBeans);
                }
                Log.e("xxxx","size===="+PublicVar.INSTANCE.getOtaUpdate().size()+"=======otaDownloadBeans===="+PublicVar.INSTANCE.getOtaUpdate().toString());
                callback.onSuccess();
            }


            @Override
            public void onFailure(int code, String msg) {
                // A download failure reaches the caller with code 0 and the downloader's message.
                // The device is not contacted and PublicVar is left unchanged.
                Log.e("AAA oos ", "下载失败");
                callback.onFailure(0, msg);
            }
        });
    }

    /**
     * Compares calendar days, not 24-hour spans, using the yyyy-MM-dd format in the default time
     * zone. For example, 23:59 yesterday and 00:01 today count as different days.
     */
    public static boolean isToday(long lastTime) {
        Date startTime1 = new Date(lastTime);
        Date nowTime = new Date();
        if (dateFormater2.get().format(nowTime).equals(dateFormater2.get().format(startTime1))) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Returns true only when version1 is strictly newer than version2, comparing dot-separated
     * numeric parts from the left. Either string being empty gives false. A non-numeric part makes
     * Integer.parseInt throw NumberFormatException, and this method does not catch it.
     */
    public static boolean compareVersions(String version1, String version2) {
        Boolean isOTA = false;
        if (TextUtils.equals(version1, "") || TextUtils.equals(version2, "")) {
            isOTA = false;
            return isOTA;
        }
        // 拆分版本号字符串为数组
        String[] parts1 = version1.split("\\.");
        String[] parts2 = version2.split("\\.");
        // 比较版本号位数是否一致
        if (parts1.length == parts2.length) {
            for (int i = 0; i < parts1.length; i++) {
                // 将版本号的每一位转化为整数进行比较
                int num1 = Integer.parseInt(parts1[i]);
                int num2 = Integer.parseInt(parts2[i]);
                // 比较每一位大小
                if (num1 > num2) {
                    isOTA = true;
                    return isOTA;
                } else if (num1 < num2) {
                    isOTA = false;
                    return isOTA;
                }
            }
        } else if (parts1.length > parts2.length) {
            for (int i = 0; i < parts2.length; i++) {
                int num1 = Integer.parseInt(parts1[i]);
                int num2 = Integer.parseInt(parts2[i]);
                // 比较每一位大小
                if (num1 > num2) {
                    isOTA = true;
                    return isOTA;
                } else if (num1 < num2) {
                    isOTA = false;
                    return isOTA;
                } else {
                    if (num1 == num2) {
                        if (i != parts2.length - 1) {
                            continue;
                        }
                        for (i++; i < parts1.length; i++) {
                            if (Integer.parseInt(parts1[i]) != 0) {
                                isOTA = true;
                                return isOTA;
                            } else {
                                if (i == parts1.length - 1) {
                                    isOTA = false;
                                    return isOTA;
                                } else {
                                    continue;
                                }
                            }
                        }
                        isOTA = true;
                        return isOTA;
                    } else {
                        continue;
                    }

                }

            }
        } else if (parts1.length < parts2.length) {
            for (int i = 0; i < parts1.length; i++) {
                int num1 = Integer.parseInt(parts1[i]);
                int num2 = Integer.parseInt(parts2[i]);
                // 比较每一位大小
                if (num1 > num2) {
                    isOTA = true;
                    return isOTA;
                } else if (num1 < num2) {
                    isOTA = false;
                    return isOTA;
                } else {
                    if (num1 == num2) {
                        if (parts1.length == 1) {
                            continue;
                        }
                        if (i != parts1.length - 1) {
                            continue;
                        } else {
                            //不更新
                            isOTA = false;
                            return isOTA;
                        }
                    } else {
                        continue;
                    }

                }

            }
        }


        return isOTA;
    }

    /**
     * Holds the last AGPS list that was not re-sent because AGPS had already been updated today.
     * The OTA_AGPS_CHECK subscriber reads it to send that list later.
     */
    private ArrayList<OtaDownloadBean> mOtaDownloadBeans = new ArrayList<>();

    private void startAgpsOTA(ArrayList<OtaDownloadBean> otaDownloadBeans) {
        // AGPS is pushed at most once per calendar day by this path. A second call on the same day
        // caches the list and only asks the device to check its AGPS data.
        boolean isToday = isToday(SPUtils.getInstance().getLong("OTA_AGPS_TIME"));
        if (!isToday) {
            startSendCommandAgpsOTA(otaDownloadBeans);
        } else {
            Log.e("motionViewModel", "今天已经更新过了 检查有效性");
            if (mOtaDownloadBeans != null) {
                mOtaDownloadBeans.clear();
                mOtaDownloadBeans.addAll(otaDownloadBeans);
            }
            checkAgpsValid();
        }
    }

    private void startSendCommandAgpsOTA(ArrayList<OtaDownloadBean> otaDownloadBeans) {
        // Hands the whole list to whatever listens on SEND_COMMAND_OTALIST. This class does not
        // talk to the device directly.
        RxBus.getDefault().post(otaDownloadBeans, "SEND_COMMAND_OTALIST");
    }

    private void checkAgpsValid() {
        // Builds a protobuf read request with code AGPS_CHK, wraps it in a Pro message, and posts
        // it on SEND_COMMAND for the BLE SEND channel.
        NorlaRo.ReadRequest.Builder readRequet = NorlaRo.ReadRequest.newBuilder().setCode(NorlaRo.Code.AGPS_CHK);
        NorlaRo.Pro.Builder reg = NorlaRo.Pro.newBuilder().setReadRequest(readRequet);
        CommandBean commandBean = new CommandBean();
        commandBean.setData(reg);
        commandBean.passageway = BleUuids.SEND;
        RxBus.getDefault().post(commandBean, "SEND_COMMAND");
    }


    /**
     * Two sorts run in turn. The first applies only when either bean's download path contains
     * "fontlib", and puts the higher parsed version first.
     */
    private void onOtaDownloadBeanSort(ArrayList<OtaDownloadBean> otaDownloadBeans) {
        Collections.sort(otaDownloadBeans, new Comparator<OtaDownloadBean>() {
            @Override
            public int compare(OtaDownloadBean o1, OtaDownloadBean o2) {
                if (o1.getDownload().contains("fontlib") || o2.getDownload().contains("fontlib")) {
                    if (Integer.parseInt(o1.getVersions()) < Integer.parseInt(o2.getVersions())) {
                        return 1;
                    } else {
                        return -1;
                    }
                } else {
                    return -1;
                }
            }
        });
        // The second sort orders by typeNumber, lowest first. This decides the final order in
        // which packages are handed to the device.
        Collections.sort(otaDownloadBeans, new Comparator<OtaDownloadBean>() {
            @Override
            public int compare(OtaDownloadBean o1, OtaDownloadBean o2) {
                if (o1.getTypeNumber() > o2.getTypeNumber()) {
                    return 1;
                } else {
                    return -1;
                }

            }
        });
    }


    /**
     * Asks the server for heart rate records between startTime and endTime for the fixed product
     * code. The sleep, SpO2, pressure and temperature queries below follow the same pattern.
     */
    public void queryHeartrateData(long startTime, long endTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("productCode", "A12");
        mModel.queryHeartRate(map).subscribe(new Observer<ResultDTO<UploadHeartrateDataBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<UploadHeartrateDataBean> uploadHeartrateDataBeanResultDTO) {
                Log.e("xxx", "data===" + uploadHeartrateDataBeanResultDTO.toString());
                if (uploadHeartrateDataBeanResultDTO != null) {
                    UploadHeartrateDataBean data = uploadHeartrateDataBeanResultDTO.data;
                    if (data != null && uploadHeartrateDataBeanResultDTO.data.uploadData != null) {
                        ArrayList<UploadHeartrateDataBean.Heartrate> uploadData = uploadHeartrateDataBeanResultDTO.data.uploadData;
                        ArrayList<HeartrateBean> heartrateBeans = new ArrayList<>();
                        for (int i = 0; i < uploadData.size(); i++) {
                            // A record is skipped when any local row already has the same
                            // markTime. So repeated syncs of overlapping ranges do not insert
                            // duplicates.
                            List<HeartrateBean> allHeartrateBytimestamp = NorlaRoDB.getInstance(BaseApplication.getInstance()).getHeartrateDao().getAllHeartrateBytimestamp(uploadData.get(i).markTime);
                            if (allHeartrateBytimestamp.size() <= 0) {
                                HeartrateBean heartrateBean = new HeartrateBean();
                                // Rows built from server data are flagged hasUpload true. They are
                                // stamped with the logged-in user, not with a user from the
                                // response.
                                heartrateBean.setHasUpload(true);
                                heartrateBean.setHeartrate(uploadData.get(i).heartrate);
                                heartrateBean.setHrv(uploadData.get(i).hrv);
                                heartrateBean.setTimestamp(uploadData.get(i).markTime);
                                heartrateBean.setDeviceId(uploadData.get(i).deviceId);
                                heartrateBean.setUserId(LoginDTO.getLoginDTO().getUser().getUserId());
                                heartrateBeans.add(heartrateBean);
                                NorlaRoDB.getInstance(BaseApplication.getInstance()).getHeartrateDao().insert(heartrateBean);
                            }
                        }
                        // The range is logged even when the response list is empty or every record
                        // was already present. That stops synchronizeData from querying this range
                        // again.
                        insertSyncLog(startTime, endTime);
                        // Posted after each successful response, so the motion screen may refresh
                        // up to six times for one synchronizeData call.
                        RxBus.getDefault().post("", "UI_CHANGE_MOTION");
                    }
                }
            }

            // Errors are ignored. No sync log is written, so the range stays eligible for another
            // synchronizeData call unless one of the other queries succeeded.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Pressure history: markTime is used for de-duplication, and each new row stores the pressure
     * value and device id.
     */
    public void queryPressureData(long startTime, long endTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("productCode", "A12");
        mModel.queryPressure(map).subscribe(new Observer<ResultDTO<UploadPressureDataBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<UploadPressureDataBean> uploadPressureDataBeanResultDTO) {
                Log.e("xxx", "data===" + uploadPressureDataBeanResultDTO.toString());
                if (uploadPressureDataBeanResultDTO != null) {
                    UploadPressureDataBean data = uploadPressureDataBeanResultDTO.data;
                    if (data != null && uploadPressureDataBeanResultDTO.data.uploadData != null) {
                        ArrayList<UploadPressureDataBean.Pressure> uploadData = uploadPressureDataBeanResultDTO.data.uploadData;
                        ArrayList<PressureBean> pressureBeans = new ArrayList<>();
                        for (int i = 0; i < uploadData.size(); i++) {
                            List<PressureBean> allPressureBytimestamp = NorlaRoDB.getInstance(BaseApplication.getInstance()).getPressureDao().getAllPressureBytimestamp(uploadData.get(i).markTime);
                            if (allPressureBytimestamp.size() <= 0) {
                                PressureBean pressureBean = new PressureBean();
                                pressureBean.setHasUpload(true);
                                pressureBean.setPressure(uploadData.get(i).pressure);
                                pressureBean.setTimestamp(uploadData.get(i).markTime);
                                pressureBean.setDeviceId(uploadData.get(i).deviceId);
                                pressureBean.setUserId(LoginDTO.getLoginDTO().getUser().getUserId());
                                pressureBeans.add(pressureBean);
                                NorlaRoDB.getInstance(BaseApplication.getInstance()).getPressureDao().insert(pressureBean);
                            }
                        }
                        insertSyncLog(startTime, endTime);
                        RxBus.getDefault().post("", "UI_CHANGE_MOTION");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Adds at most one log row per exact start and end pair. queryLog is called with the same two
     * values, and if a row is found nothing is inserted.
     */
    private void insertSyncLog(long startTime, long endTime) {
        List<SyncLogBean> syncLogBeans = NorlaRoDB.getInstance(BaseApplication.getInstance()).getSyncLogDao().queryLog(startTime, endTime);
        if (syncLogBeans.size() <= 0) {
            SyncLogBean syncLogBean = new SyncLogBean(LoginDTO.getLoginDTO().getUser().getUserId(), startTime, endTime);
            NorlaRoDB.getInstance(BaseApplication.getInstance()).getSyncLogDao().insert(syncLogBean);
        }
    }

    /**
     * Sleep history: each record stores its sleep type, and new rows are detected by markTime as
     * in the other queries.
     */
    public void querySleepData(long startTime, long endTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("productCode", "A12");
        mModel.querySleep(map).subscribe(new Observer<ResultDTO<UploadSleepDataBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<UploadSleepDataBean> uploadSleepDataBeanResultDTO) {
                Log.e("xxx", "data===" + uploadSleepDataBeanResultDTO.toString());
                if (uploadSleepDataBeanResultDTO != null) {
                    UploadSleepDataBean data = uploadSleepDataBeanResultDTO.data;
                    if (data != null && uploadSleepDataBeanResultDTO.data.uploadData != null) {
                        ArrayList<UploadSleepDataBean.Sleep> uploadData = uploadSleepDataBeanResultDTO.data.uploadData;
                        ArrayList<SleepBean> sleepBeans = new ArrayList<>();
                        for (int i = 0; i < uploadData.size(); i++) {
                            List<SleepBean> allSleepBytimestamp = NorlaRoDB.getInstance(BaseApplication.getInstance()).getSleepDao().getAllSleepBytimestamp(uploadData.get(i).markTime);
                            if (allSleepBytimestamp.size() <= 0) {
                                SleepBean sleepBean = new SleepBean();
                                sleepBean.setHasUpload(true);
                                sleepBean.setType(uploadData.get(i).type);
                                sleepBean.setTimestamp(uploadData.get(i).markTime);
                                sleepBean.setDeviceId(uploadData.get(i).deviceId);
                                sleepBean.setUserId(LoginDTO.getLoginDTO().getUser().getUserId());
                                sleepBeans.add(sleepBean);
                                NorlaRoDB.getInstance(BaseApplication.getInstance()).getSleepDao().insert(sleepBean);
                            }
                        }
                        insertSyncLog(startTime, endTime);
                        RxBus.getDefault().post("", "UI_CHANGE_MOTION");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * SpO2 history: stores spo2Value per markTime and skips markTimes already in the local table.
     */
    public void querySpo2Data(long startTime, long endTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("productCode", "A12");
        mModel.querySpo2(map).subscribe(new Observer<ResultDTO<UploadSpo2DataBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<UploadSpo2DataBean> uploadSpo2DataBeanResultDTO) {
                Log.e("xxx", "data===" + uploadSpo2DataBeanResultDTO.toString());
                if (uploadSpo2DataBeanResultDTO != null) {
                    UploadSpo2DataBean data = uploadSpo2DataBeanResultDTO.data;
                    if (data != null && uploadSpo2DataBeanResultDTO.data.uploadData != null) {
                        ArrayList<UploadSpo2DataBean.Spo2> uploadData = uploadSpo2DataBeanResultDTO.data.uploadData;
                        ArrayList<Spo2Bean> spo2Beans = new ArrayList<>();
                        for (int i = 0; i < uploadData.size(); i++) {
                            List<Spo2Bean> allSpo2Bytimestamp = NorlaRoDB.getInstance(BaseApplication.getInstance()).getSpo2Dao().getAllSpo2Bytimestamp(uploadData.get(i).markTime);
                            if (allSpo2Bytimestamp.size() <= 0) {
                                Spo2Bean spo2Bean = new Spo2Bean();
                                spo2Bean.setHasUpload(true);
                                spo2Bean.setSpo2Value(uploadData.get(i).spo2Value);
                                spo2Bean.setTimestamp(uploadData.get(i).markTime);
                                spo2Bean.setDeviceId(uploadData.get(i).deviceId);
                                spo2Bean.setUserId(LoginDTO.getLoginDTO().getUser().getUserId());
                                spo2Beans.add(spo2Bean);
                                NorlaRoDB.getInstance(BaseApplication.getInstance()).getSpo2Dao().insert(spo2Bean);
                            }
                        }
                        insertSyncLog(startTime, endTime);
                        RxBus.getDefault().post("", "UI_CHANGE_MOTION");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sport history differs from the other five: an empty upload list writes no sync log and posts
     * no UI event.
     */
    public void querySportData(long startTime, long endTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("productCode", "A12");
        mModel.querySport(map).subscribe(new Observer<ResultDTO<UploadSportDataBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<UploadSportDataBean> uploadSportDataBeanResultDTO) {
                if (uploadSportDataBeanResultDTO != null) {
                    UploadSportDataBean data = uploadSportDataBeanResultDTO.data;
                    if (data != null && uploadSportDataBeanResultDTO.data.uploadData != null) {
                        Log.e("xxx", "data===" + uploadSportDataBeanResultDTO.toString());
                        ArrayList<UploadSportDataBean.Sport> uploadData = uploadSportDataBeanResultDTO.data.uploadData;
                        if (uploadData != null && uploadData.size() > 0) {
                            ArrayList<SportBean> sportBeans = new ArrayList<>();
                            for (int i = 0; i < uploadData.size(); i++) {
                                List<SportBean> allSportBytimestamp = NorlaRoDB.getInstance(BaseApplication.getInstance()).getSportDao().getAllSportBytimestamp(uploadData.get(i).markTime);
                                if (allSportBytimestamp.size() <= 0) {
                                    SportBean sportBean = new SportBean();
                                    sportBean.setHasUpload(true);
                                    // Server staticCalorie maps to base calorie and calorie maps
                                    // to active calorie. Distance, duration and step are copied
                                    // across unchanged.
                                    sportBean.setBase_calorie(uploadData.get(i).staticCalorie);
                                    sportBean.setActive_calorie(uploadData.get(i).calorie);
                                    sportBean.setDistance(uploadData.get(i).distance);
                                    sportBean.setDuration(uploadData.get(i).duration);
                                    sportBean.setStep(uploadData.get(i).step);
                                    sportBean.setTimestamp(uploadData.get(i).markTime);
                                    sportBean.setDeviceId(uploadData.get(i).deviceId);
                                    sportBean.setUserId(LoginDTO.getLoginDTO().getUser().getUserId());
                                    sportBeans.add(sportBean);
                                    Log.e("xxx", "sportBeans===" + sportBean.toString());
                                    NorlaRoDB.getInstance(BaseApplication.getInstance()).getSportDao().insert(sportBean);
                                }
                            }
                            insertSyncLog(startTime, endTime);
                            RxBus.getDefault().post("", "UI_CHANGE_MOTION");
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
        });
    }

    /**
     * Temperature history: stores the temperature value per markTime and follows the same insert,
     * log and notify steps.
     */
    public void queryTemperatureData(long startTime, long endTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("productCode", "A12");
        mModel.queryTemperature(map).subscribe(new Observer<ResultDTO<UploadTemperatureDataBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<UploadTemperatureDataBean> uploadTemperatureDataBeanResultDTO) {
                Log.e("xxx", "data===" + uploadTemperatureDataBeanResultDTO.toString());
                if (uploadTemperatureDataBeanResultDTO != null) {
                    UploadTemperatureDataBean data = uploadTemperatureDataBeanResultDTO.data;
                    if (data != null && uploadTemperatureDataBeanResultDTO.data.uploadData != null) {
                        ArrayList<UploadTemperatureDataBean.Temperature> uploadData = uploadTemperatureDataBeanResultDTO.data.uploadData;
                        ArrayList<TemperatureBean> temperatureBeans = new ArrayList<>();
                        for (int i = 0; i < uploadData.size(); i++) {
                            List<TemperatureBean> allTemperatureBytimestamp = NorlaRoDB.getInstance(BaseApplication.getInstance()).getTemperatureDao().getAllTemperatureBytimestamp(uploadData.get(i).markTime);
                            if (allTemperatureBytimestamp.size() <= 0) {
                                TemperatureBean temperatureBean = new TemperatureBean();
                                temperatureBean.setHasUpload(true);
                                temperatureBean.setTemperature(uploadData.get(i).temperature);
                                temperatureBean.setTimestamp(uploadData.get(i).markTime);
                                temperatureBean.setDeviceId(uploadData.get(i).deviceId);
                                temperatureBean.setUserId(LoginDTO.getLoginDTO().getUser().getUserId());
                                temperatureBeans.add(temperatureBean);
                                NorlaRoDB.getInstance(BaseApplication.getInstance()).getTemperatureDao().insert(temperatureBean);
                            }
                        }
                        insertSyncLog(startTime, endTime);
                        RxBus.getDefault().post("", "UI_CHANGE_MOTION");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Left empty, so refresh requests from the base class do nothing in this view model.
     */
    @Override
    public void refreshData() {

    }

    /**
     * Left empty, so load-more requests do nothing here.
     */
    @Override
    public void loadMore() {

    }

    /**
     * Gates all six queries on the sync log for the exact start and end pair. The queries are
     * started together without waiting for one another, and whichever response succeeds first
     * writes the log row.
     */
    public void synchronizeData(long startTime, long endTime) {
        List<SyncLogBean> syncLogBeans = NorlaRoDB.getInstance(BaseApplication.getInstance()).getSyncLogDao().queryLog(startTime, endTime);
        if (syncLogBeans.size() <= 0) {
            querySportData(startTime, endTime);
            querySleepData(startTime, endTime);
            queryHeartrateData(startTime, endTime);
            querySpo2Data(startTime, endTime);
            queryPressureData(startTime, endTime);
            queryTemperatureData(startTime, endTime);
        } else {
            Log.e("xxxx", "这个时间段已经获取过数据了");
        }
    }


    /**
     * ThreadLocal gives each thread its own SimpleDateFormat, because one instance must not be
     * shared across threads.
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormater = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };

    /**
     * Date-only pattern. isToday relies on it so that two times on the same day format to the same
     * string.
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormater2 = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };


}
