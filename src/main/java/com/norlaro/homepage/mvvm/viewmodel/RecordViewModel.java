/*
 * Synchronizes workout records from the server into the local NorlaRoDB database and tells the UI
 * about it over RxBus. queryWorkoutResult fetches workout summaries for a time range and inserts
 * each row whose start timestamp is not yet stored. It then posts either the selected range or a
 * plain change signal. queryWorkoutDetails fetches detail samples for the local day of one stored
 * summary, found by its ref id with the current user and connected device, and inserts rows not
 * yet stored before posting the ref id. Both paths tag rows with the logged-in user, so LoginDTO
 * must hold a user before any sync call.
 */
package com.norlaro.homepage.mvvm.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.blankj.rxbus.RxBus;
import com.norlaro.homepage.R;
import com.norlaro.homepage.model2.RecordModel;
import com.norlaro.lib_common.api.database.NorlaRoDB;
import com.norlaro.lib_common.api.dto.LoginDTO;
import com.norlaro.lib_common.api.dto.ResultDTO;
import com.norlaro.lib_common.api.entity.RecordCalendarBean;
import com.norlaro.lib_common.api.entity.WorkoutDetailBean;
import com.norlaro.lib_common.api.entity.WorkoutResultBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadWorkoutDataBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadWorkoutDetailsDataBean;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.mvvm.model.NetworkObserver;
import com.norlaro.lib_common.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.norlaro.lib_common.common.util.DateUtil;
import com.norlaro.lib_common.common.util.ToastBuilder;
import com.norlaro.lib_common.common.util.reminder.DeviceVersionInfo;
import com.norlaro.lib_common.common.util.log.KLog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * View model whose working entry points are the public synchronize methods; mModel, inherited from
 * the base class, performs the network requests.
 */
public class RecordViewModel extends BaseRefreshViewModel<RecordModel> {
    public RecordViewModel(@NonNull Application application,RecordModel recordModel) {
        super(application,recordModel);
    }

    /**
     * Left empty, as is loadMore; all loading in this class starts from the synchronize methods.
     */
    @Override
    public void refreshData() {

    }

    @Override
    public void loadMore() {

    }

    /**
     * Maps one server detail row to a local entity, appends it to the given list and returns it.
     * The row is marked as uploaded because it came from the server. User id comes from the
     * current login; id and device id come from the row, as the duplicate check reads them. The
     * mark time is cut to int.
     */
    private WorkoutDetailBean getWorkoutDetailBean(ArrayList<WorkoutDetailBean> workoutDetailBeanList, UploadWorkoutDetailsDataBean.WorkoutDetail detail) {
        WorkoutDetailBean workoutDetailBean = new WorkoutDetailBean();
        workoutDetailBean.setTimestamp(detail.getMarkTime().intValue());
        workoutDetailBean.setId(detail.getWorkoutRefId());
        workoutDetailBean.setType(detail.getWorkoutType());
        workoutDetailBean.setState(detail.getState());
        workoutDetailBean.setCal(detail.getCal());
        workoutDetailBean.setDuration(detail.getDuration());
        workoutDetailBean.setDistance(detail.getDistance());
        workoutDetailBean.setSteps(detail.getSteps());
        workoutDetailBean.setHr(detail.getHr());
        workoutDetailBean.setSpeed(detail.getSpeed());
        workoutDetailBean.setPace(detail.getPace());
        workoutDetailBean.setStep_fre(detail.getStepFre());
        workoutDetailBean.setClimb(detail.getClimb());
        workoutDetailBean.setStroke_count(detail.getStrokeCount());
        workoutDetailBean.setStroke(detail.getStroke());
        workoutDetailBean.setLap(detail.getLap());
        workoutDetailBean.setLongitude(detail.getLongitude());
        workoutDetailBean.setLatitude(detail.getLatitude());
        workoutDetailBean.setHasUpload(true);
        workoutDetailBean.setUserId(LoginDTO.getLoginDTO().getUser().userId);
        workoutDetailBean.setDeviceId(detail.getDeviceId());
        workoutDetailBeanList.add(workoutDetailBean);
        return workoutDetailBean;
    }

    /**
     * Wraps a range into a RecordCalendarBean and posts it on the UI_RECORD_DATE_SELECT tag;
     * callers pass the same second-based bounds they sent to the server, so subscribers see
     * exactly the queried range.
     */
    private void postRecordDateSelect(long startTime, long endTime) {
        RecordCalendarBean recordCalendarBean = new RecordCalendarBean();
        recordCalendarBean.setStartTime(startTime);
        recordCalendarBean.setEndTime(endTime);
        RxBus.getDefault().post(recordCalendarBean, "UI_RECORD_DATE_SELECT");
    }

    /**
     * 同步运动详细数据
     */
    private void queryWorkoutDetails(int endWorkoutRefId) {
        // Details are requested for the local day the workout started on.
        List<WorkoutResultBean> workoutResultBeans = NorlaRoDB.getInstance(BaseApplication.getInstance()).getWorkoutResultDao().getAllWorkoutResultById(endWorkoutRefId, LoginDTO.getLoginDTO().getUser().userId, DeviceVersionInfo.INSTANCE.getConnectedDeviceName());
        // Without a stored summary for this ref id, user and connected device there is no day to
        // query, so no request is sent and nothing is posted.
        if (workoutResultBeans == null || workoutResultBeans.isEmpty()) {
            return;
        }
        // Stored start timestamps are in seconds and Calendar needs milliseconds, so 1,000 s
        // becomes 1,000,000 ms; if several rows match, only the first is used.
        long timestamp = workoutResultBeans.get(0).getStart_timestamp() * 1000L;
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(timestamp);
        //获取到的转成当天0点的时间戳
        long startDay = DateUtil.toTimestamp(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        // The range ends on the last second of the same day: with a startDay of S, adding 86,400 -
        // 1 gives the inclusive range S to S + 86,399.
        long endDay = startDay + 24L * 60 * 60 - 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("startTime", startDay);
        map.put("endTime", endDay);
        // The ref id travels with the day range, and productCode is the same fixed literal that
        // every request in this file sends.
        map.put("endWorkoutRefId", endWorkoutRefId);
        map.put("productCode", "A12");
        mModel.queryWorkoutDetail(map)
                .subscribe(new NetworkObserver<UploadWorkoutDetailsDataBean>() {
                    @Override
                    public void onNetworkNext(ResultDTO<UploadWorkoutDetailsDataBean> resultDTO) {
                        Log.e("AAAAA", "onNetworkNext: " + resultDTO.toString());
                        // When the response, its data or the list is null, the callback does
                        // nothing: no insert, no event and no toast.
                        if (resultDTO != null && resultDTO.data != null && resultDTO.data.uploadData != null) {
                            ArrayList<UploadWorkoutDetailsDataBean.WorkoutDetail> uploadData = resultDTO.data.uploadData;
                            if (uploadData != null && uploadData.size() > 0) {
                                ArrayList<WorkoutDetailBean> workoutDetailBeanList = new ArrayList<>();
                                Log.e("AAAAA", "onNetworkNext: 查询到有数据 ,检查是否存储 : " + uploadData.size());
                                // 本地数据库中不存在的记录才插入
                                for (int index = 0; index < uploadData.size(); ++index) {
                                    UploadWorkoutDetailsDataBean.WorkoutDetail detail = uploadData.get(index);
                                    // A detail row counts as already stored when a local row
                                    // matches its mark time cut to int, its workout ref id, the
                                    // logged-in user and the row's own device id, which are the
                                    // same values the helper writes into the new entity.
                                    List<WorkoutDetailBean> workoutDetailBeans = NorlaRoDB.getInstance(BaseApplication.getInstance()).getWorkoutDetailDao().getAllWorkoutResultBytimestamp(detail.getMarkTime().intValue(), detail.getWorkoutRefId().intValue(), LoginDTO.getLoginDTO().getUser().userId, detail.getDeviceId());

                                    if (workoutDetailBeans.size() <= 0) {
                                        WorkoutDetailBean workoutDetailBean = getWorkoutDetailBean(workoutDetailBeanList, detail);
                                        // Inserting right after each check means a second
                                        // identical row later in the same response finds this one
                                        // and is skipped.
                                        NorlaRoDB.getInstance(BaseApplication.getInstance()).getWorkoutDetailDao().insert(workoutDetailBean);
                                    }
                                }
                                // Posted once for every non-empty response with the ref id of the
                                // first row, whether or not anything was inserted.
                                RxBus.getDefault().post(uploadData.get(0).getWorkoutRefId(), "UI_RECORD_WORKOUT_DETAIL_CNT_EMPTY");
                            } else {
                                // Reached only when the server sends an empty list.
                                ToastBuilder toastBuilder = new ToastBuilder(BaseApplication.getInstance());
                                toastBuilder.setMessage(R.string.tips_not_data_yet);
                                toastBuilder.show();
                            }
                        }
                    }

                    // Network errors are ignored: no event is posted and no message is shown, so
                    // subscribers to the RxBus tags hear nothing.
                    @Override
                    public void onNetworkError(Throwable t, String msg) {

                    }

                    @Override
                    public void onNetworkComplete() {

                    }

                    @Override
                    public void onNetworkSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Fetches workout summaries for startTime to endTime in seconds, stores the missing ones and
     * then notifies; isRecordDateSelect only decides which event follows a non-empty response.
     */
    private void queryWorkoutResult(long startTime, long endTime, boolean isRecordDateSelect) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("productCode", "A12");
        mModel.queryWorkoutResult(map)
                .subscribe(new NetworkObserver<UploadWorkoutDataBean>() {
                    @Override
                    public void onNetworkNext(ResultDTO<UploadWorkoutDataBean> resultDTO) {
                        if (resultDTO != null && resultDTO.data != null && resultDTO.data.uploadData != null) {
                            ArrayList<UploadWorkoutDataBean.Workout> uploadData = resultDTO.data.uploadData;
                            if (uploadData != null && uploadData.size() > 0) {
                                ArrayList<WorkoutResultBean> data = new ArrayList<>();
                                // 本地数据库中不存在的记录才插入
                                for (int index = 0; index < uploadData.size(); ++index) {
                                    UploadWorkoutDataBean.Workout workoutResultDTO = uploadData.get(index);
                                    // The summary duplicate check keys on the start timestamp
                                    // alone, not on user or device.
                                    List<WorkoutResultBean> workoutResultBeanList = NorlaRoDB.getInstance(BaseApplication.getInstance()).getWorkoutResultDao().getAllWorkoutResultBytimestamp(workoutResultDTO.getStartTimeStamp());
                                    if (workoutResultBeanList.size() <= 0) {
                                        WorkoutResultBean workoutResultBean = new WorkoutResultBean();
                                        workoutResultBean.setStart_timestamp(workoutResultDTO.getStartTimeStamp());
                                        workoutResultBean.setEnd_timestamp(workoutResultDTO.getEndTimeStamp());
                                        workoutResultBean.setType(workoutResultDTO.getType());
                                        // The server ref id is stored both as id and as
                                        // workoutRefId; queryWorkoutDetails later finds the
                                        // summary by this value.
                                        workoutResultBean.setId(workoutResultDTO.getWorkoutRefId());
                                        workoutResultBean.setGoal_cal(workoutResultDTO.getGoalCal());
                                        workoutResultBean.setGoal_distance(workoutResultDTO.getDistance());
                                        workoutResultBean.setGoal_duration(workoutResultDTO.getDuration());
                                        workoutResultBean.setGoal_steps(workoutResultDTO.getSteps());
                                        workoutResultBean.setCal(workoutResultDTO.getCal());
                                        workoutResultBean.setDistance(workoutResultDTO.getDistance());
                                        workoutResultBean.setDuration(workoutResultDTO.getDuration());
                                        workoutResultBean.setSteps(workoutResultDTO.getSteps());
                                        workoutResultBean.setHr(workoutResultDTO.getHr());
                                        workoutResultBean.setWarm_up(workoutResultDTO.getWarmUp());
                                        workoutResultBean.setFat_burning(workoutResultDTO.getFatBurning());
                                        workoutResultBean.setAerobic(workoutResultDTO.getAerobic());
                                        workoutResultBean.setAnaerobic(workoutResultDTO.getAnaerobic());
                                        workoutResultBean.setLimit(workoutResultDTO.getLimitation());
                                        workoutResultBean.setSpeed(workoutResultDTO.getSpeed());
                                        workoutResultBean.setPace(workoutResultDTO.getPace());
                                        workoutResultBean.setStep_freq(workoutResultDTO.getStepFreq());
                                        workoutResultBean.setClimb(workoutResultDTO.getClimb());
                                        workoutResultBean.setLap(workoutResultDTO.getLap());
                                        workoutResultBean.setStroke(workoutResultDTO.getStrokeValue());
                                        workoutResultBean.setStroke_count(workoutResultDTO.getStrokeCount());
                                        workoutResultBean.setStroke_freq(workoutResultDTO.getStrokeFreq());
                                        workoutResultBean.setCoor_addr(workoutResultDTO.getCoorAddr());
                                        workoutResultBean.setDetail_cnt(workoutResultDTO.getDetailCnt());
                                        workoutResultBean.setUserId(LoginDTO.getLoginDTO().getUser().userId);
                                        // The device id is the name of the device connected now,
                                        // not a value from the server, so the detail sync, which
                                        // passes the same name, finds this row only while that
                                        // device is connected.
                                        workoutResultBean.setDeviceId(DeviceVersionInfo.INSTANCE.getConnectedDeviceName());
                                        workoutResultBean.setWorkoutRefId(workoutResultDTO.getWorkoutRefId());
                                        data.add(workoutResultBean);
                                        if (workoutResultBeanList.size() <= 0) {
                                            Log.e("NorlaRoDB", "onNetworkNext WorkoutResult 插入: workoutResultBean");
                                            // Inserted at once, so a later row in the same
                                            // response with the same start timestamp finds it and
                                            // is skipped.
                                            NorlaRoDB.getInstance(BaseApplication.getInstance()).getWorkoutResultDao().insert(workoutResultBean);
                                        }
                                    }
                                }
                                // Date-select callers get their range back on
                                // UI_RECORD_DATE_SELECT; other callers get an empty string on
                                // UI_CHANGE_RECORD, which carries no data and works only as a
                                // signal.
                                if (isRecordDateSelect) {
                                    //发送消息来更改当前记录日期范围
                                    postRecordDateSelect(startTime, endTime);
                                } else {
                                    RxBus.getDefault().post("", "UI_CHANGE_RECORD");
                                }
                            } else {
                                //发送消息来更改当前记录日期范围
                                postRecordDateSelect(startTime, endTime);
                                // Unlike the non-empty branch, this branch posts the range
                                // whatever isRecordDateSelect is, and then shows the no-data
                                // toast.
                                ToastBuilder toastBuilder = new ToastBuilder(BaseApplication.getInstance());
                                toastBuilder.setMessage(R.string.tips_not_data_yet);
                                toastBuilder.show();
                            }
                        } else {
                            // A null response, data or list is only logged; no event is posted.
                            KLog.error("onNetworkNext:  null ");
                        }
                    }

                    // Errors are ignored here too, so neither RxBus event fires.
                    @Override
                    public void onNetworkError(Throwable t, String msg) {
                    }

                    @Override
                    public void onNetworkComplete() {
                    }

                    @Override
                    public void onNetworkSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * Syncs summaries from the start given by DateUtil.getNextYearFirst() up to the last second of
     * today, and signals through UI_CHANGE_RECORD rather than the date-select event.
     */
    public void synchronizeWorkoutData() {
        long timestamp = System.currentTimeMillis();
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(timestamp);
        long startDay = DateUtil.getNextYearFirst();
        //获取到的转成当天0点的时间戳
        long endDay = DateUtil.toTimestamp(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        // Adds 86,399 seconds to today's midnight so that the range includes all of today; the int
        // product 86,400 is far below the int limit.
        endDay = endDay + 24 * 60 * 60 - 1;
        queryWorkoutResult(startDay, endDay, false);
    }

    /**
     * The workout's day is sent along with endWorkoutRefId; results arrive over RxBus.
     */
    public void synchronizeWorkoutDetailsData(int endWorkoutRefId) {
        queryWorkoutDetails(endWorkoutRefId);
    }

    /**
     * Runs the same summary sync over a caller-chosen range in seconds; when true, a non-empty
     * response posts the range back on UI_RECORD_DATE_SELECT instead of UI_CHANGE_RECORD.
     */
    public void synchronizeWorkoutData(long startTime, long endTime, boolean isRecordDateSelect) {
        queryWorkoutResult(startTime, endTime, isRecordDateSelect);
    }
}
