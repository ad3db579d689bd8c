/*
 * Shows the signed-in user's workout results for the connected device as a list, loading them from
 * the local database in pages and letting the user filter to one picked day. Pull-to-refresh
 * either repeats the day filter or sends a workout-count read request over the bus and asks the
 * view model to synchronize; pull-up appends the rows that follow the last one shown. Every list
 * change goes through the shared mAllWorkoutResult list, which is handed to the adapter again
 * after each change. The results of Bluetooth work arrive as bus events subscribed in
 * initViewObservable, and these reload the list, update the loading popup or open a record's
 * details.
 */
package com.norlaro.homepage.ui.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.norlaro.homepage.R;
import com.norlaro.homepage.adapter.RecordAdapter;
import com.norlaro.homepage.databinding.RefreshListBinding;
import com.norlaro.homepage.mvvm.viewmodel.RecordViewModel;
import com.norlaro.homepage.viewmodel.ViewModelFactory;
import com.norlaro.lib_common.api.database.NorlaRoDB;
import com.norlaro.lib_common.api.dto.LoginDTO;
import com.norlaro.lib_common.api.entity.CommandBean;
import com.norlaro.lib_common.api.entity.RecordCalendarBean;
import com.norlaro.lib_common.api.entity.RecordProgressBean;
import com.norlaro.lib_common.api.entity.WorkoutResultBean;
import com.norlaro.lib_common.api.entity.user.UserInfo;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.ble.BleUuids;
import com.norlaro.lib_common.common.dialog.PickDatePopupWindow;
import com.norlaro.lib_common.common.intent.AppRouter;
import com.norlaro.lib_common.common.mvvm.BaseMvvmRefreshFragment;
import com.norlaro.lib_common.common.util.DateUtil;
import com.norlaro.lib_common.common.util.date.DateInfo;
import com.norlaro.lib_common.common.util.date.DateUtils;
import com.norlaro.lib_common.common.util.NorlaRoDBWorkoutUtil;
import com.norlaro.lib_common.common.util.ToastBuilder;
import com.norlaro.lib_common.common.util.reminder.DeviceVersionInfo;
import com.norlaro.lib_common.common.util.reminder.DisplayFormatter;
import com.norlaro.lib_common.common.util.reminder.ToastHelper;
import com.norlaro.norlaRoBluetooth.BleManager;
import com.norlaro.norlaRoBluetooth.callback.MtuCallback;
import com.norlaro.norlaRoBluetooth.data.BleDevice;
import com.norlaro.norlaRoBluetooth.exception.BleException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import sp.NorlaRo;

public class RecordFragment extends BaseMvvmRefreshFragment<RefreshListBinding, RecordViewModel> {

    /**
     * Signed-in user. Every database query here reads user.userId, so user must be set before any
     * of them runs; initData fills it from LoginDTO before its first query.
     */
    private UserInfo user;
    /**
     * Footer holding a link back to the full list. It is created once with the adapter and
     * attached only while a day filter is active.
     */
    private View mFooterView;

    /**
     * 当前设备已经连接的蓝牙MAC地址
     */
    private String mBleMac;
    /**
     * Created once in initRecyclerView. The null check there keeps the empty view and footer from
     * being built a second time if the view is set up again.
     */
    private RecordAdapter mRecordAdapter;
    /**
     * Rows currently shown. The list is cleared and refilled in place rather than replaced, and
     * after each change it is passed to setNewData again; load-more uses its last element as the
     * paging cursor.
     */
    private List<WorkoutResultBean> mAllWorkoutResult = new ArrayList<>();
    /**
     * Every result for the user, filled asynchronously by getAllWorkoutResult and handed to the
     * date picker. It stays null until that callback has run.
     */
    private List<WorkoutResultBean> mAllWorkoutResultTemp;

    private void onPickDateClicked(View view) {
        showPickDatePopupWindow();
    }

    /**
     * Starts an asynchronous load of all the user's results into mAllWorkoutResultTemp. With an
     * empty userId nothing is requested, and the field keeps its previous value.
     */
    private void getAllWorkoutResult() {
        if (!TextUtils.isEmpty(user.userId)) {
            NorlaRoDBWorkoutUtil.INSTANCE.getAllWorkoutResult(user.userId, new NorlaRoDBWorkoutUtil.WorkoutCallback() {
                @Override
                public void onResult(@NonNull List<WorkoutResultBean> allWorkoutResult) {
                    mAllWorkoutResultTemp = allWorkoutResult;
                }
            });
        }
    }

    /**
     * First page for the user and the currently connected device name, returned directly by the
     * DAO in the calling thread.
     */
    private List<WorkoutResultBean> getAllWorkoutResult10() {
        List<WorkoutResultBean> allWorkoutResult10 = NorlaRoDB.getInstance(getActivity()).getWorkoutResultDao().getAllWorkoutResult10(user.userId, DeviceVersionInfo.INSTANCE.getConnectedDeviceName());
        return allWorkoutResult10;
    }

    /**
     * Next page, keyed by the start_timestamp of the last row shown. The caller must make sure
     * mAllWorkoutResult is not empty, since get(size() - 1) throws on an empty list.
     */
    private List<WorkoutResultBean> getAllWorkoutResultStartTimeTimestamp() {
        List<WorkoutResultBean> allWorkoutResultStartTimeTimestamp = NorlaRoDB.getInstance(getActivity()).getWorkoutResultDao().getAllWorkoutResult(user.userId, DeviceVersionInfo.INSTANCE.getConnectedDeviceName(),
                mAllWorkoutResult.get(mAllWorkoutResult.size() - 1).getStart_timestamp());
        return allWorkoutResultStartTimeTimestamp;
    }

    /**
     * Both bounds go straight to the DAO together with the user and device name; the date picker
     * supplies them in seconds.
     */
    private List<WorkoutResultBean> getAllWorkoutResultTimestamp(long startDateTimeSecond, long endDateTimeSecond) {
        List<WorkoutResultBean> allWorkoutResultTimestamp = NorlaRoDB.getInstance(getActivity()).getWorkoutResultDao().getAllWorkoutResultTimestamp(user.userId, DeviceVersionInfo.INSTANCE.getConnectedDeviceName(),
                startDateTimeSecond, endDateTimeSecond);
        return allWorkoutResultTimestamp;
    }

    /**
     * Returns the cached MAC, or, when that is empty, the one stored under current_bind_mac in
     * SharedPreferences. The stored value may itself be empty.
     */
    private String getBleMac() {
        if (TextUtils.isEmpty(mBleMac)) {
            String current_bind_mac = SPUtils.getInstance().getString("current_bind_mac");
            return current_bind_mac;
        } else {
            return mBleMac;
        }
    }

    /**
     * Factory for a fresh instance; no arguments are passed.
     */
    public static Fragment getInstance() {
        return new RecordFragment();
    }

    /**
     * True only when a MAC is known and BleManager reports that address as connected.
     */
    private boolean getIsBleConnected() {
        String seekMac = getBleMac();
        if (TextUtils.isEmpty(seekMac)) {
            return false;
        }
        boolean connected = BleManager.getInstance().isConnected(seekMac);
        return connected;
    }

    /**
     * Millisecond timestamp of the last picked day, or -1 until one is picked. It presets the
     * picker's selection.
     */
    private long currentSelectDateTime = -1;

    @Override
    public void initData() {
        List<WorkoutResultBean> data = new ArrayList<>();
        LoginDTO loginDTO = LoginDTO.getLoginDTO();
        if (null == user) {
            user = loginDTO.getUser();
        }
        // Rebuilds the list from the first page. mAllWorkoutResult is cleared even when the query
        // returns nothing, which leaves the adapter with no rows and so shows its empty view.
        List<WorkoutResultBean> mWorkoutResultList = getAllWorkoutResult10();
        mAllWorkoutResult.clear();
        // initSmartRefresh turns load-more off, so it is switched on only once a first page has
        // rows; with no rows its state is left as it was.
        if (mWorkoutResultList.size() > 0) {
            //默认显示10条，所以要再次设置为true
            mBinding.swipeRefreshLayout.setEnableLoadMore(true);
            mAllWorkoutResult.addAll(mWorkoutResultList);
            for (int i = 0; i < mWorkoutResultList.size(); i++) {
                data.add(mWorkoutResultList.get(i));
            }
        }
        printList(mAllWorkoutResult);
        mRecordAdapter.setNewData(mAllWorkoutResult);

        // Refreshes the picker's full history each time the list is reloaded.
        getAllWorkoutResult();
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_record;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initView(View view) {
        mBinding.recyclerView.setVisibility(View.VISIBLE);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        //点击打开日期选择弹窗
        ClickUtils.applySingleDebouncing(mBinding.ivHeader, 1000, view1 -> onPickDateClicked(view1));

        // Caches the MAC once. Later calls to getBleMac return this value for as long as it is not
        // empty.
        mBleMac = getBleMac();
        initRecyclerView();
        initSmartRefresh();
    }

    /**
     * Adapter position of the last download tap, or -1 before any tap. The detail-count events use
     * it to find the row to sync or mark.
     */
    private int currentClickWorkoutDataPosition = -1;

    /**
     * Shown by the adapter when the list has no rows; its link resets to the unfiltered list.
     */
    @NotNull
    private View initRecyclerViewEmptyView() {
        View emptyView = View.inflate(getContext(), R.layout.record_no_data, null);
        TextView tv_check_all_record = emptyView.findViewById(R.id.tv_check_all_record);
        tv_check_all_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清除加载更多，重置设定，加载最新
                resetDefaultRecordData();
            }
        });
        return emptyView;
    }

    /**
     * Same link as the empty view, but placed as a footer so it also appears under a filtered list
     * that has rows.
     */
    private View initRecyclerViewFooterView() {
        View mFooterView = View.inflate(getContext(), R.layout.record_load_more, null);
        TextView tv_check_all_record = mFooterView.findViewById(R.id.tv_check_all_record);
        tv_check_all_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清除加载更多，重置设定，加载最新
                resetDefaultRecordData();
            }
        });
        return mFooterView;
    }

    private void initRecyclerView() {
        if (null == mRecordAdapter) {
            mRecordAdapter = new RecordAdapter(null);
            View emptyView = initRecyclerViewEmptyView();
            mRecordAdapter.setEmptyView(emptyView);
            mFooterView = initRecyclerViewFooterView();
        }
        mRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                // Report rows are ignored. A detail row opens only when detail records for that
                // workout, user and device already exist locally; otherwise a toast asks for a
                // download first.
                if (viewId == R.id.rl_report) {
                    //报告项不做处理
                } else if (viewId == R.id.rl_recorddetails) {
                    if (NorlaRoDB.getInstance(BaseApplication.getInstance()).getWorkoutDetailDao().getAllWorkoutDetailById(
                            ((WorkoutResultBean) mRecordAdapter.getData().get(position)).getId(),
                            LoginDTO.getLoginDTO().getUser().userId,
                            DeviceVersionInfo.INSTANCE.getConnectedDeviceName()).size() > 0) {
                        AppRouter.INSTANCE.navigateToRecordDetails(((WorkoutResultBean) mRecordAdapter.getData().get(position)).getId());
                    } else {
                        ToastBuilder alert920Toast = new ToastBuilder(BaseApplication.getInstance());
                        alert920Toast.setMessage(R.string.tips_downloaddata);
                        alert920Toast.show();
                    }
                } else if (viewId == R.id.btn_download) {
                    // Remembered for the UI_RECORD_WORKOUT_DETAIL_CNT_EMPTY handlers, which run
                    // after the device answers.
                    currentClickWorkoutDataPosition = position;
                    if (!getIsBleConnected()) {
                        ToastHelper.showToast(R.string.tips_devicenotconnected);
                        return;
                    }

                    //获取当前 item 的运动的id
                    final int workoutId = ((WorkoutResultBean) mRecordAdapter.getData().get(position)).getId();
                    showLoading(getString(R.string.tips_synchronizingpleasewait));
                    // Only the first connected device is used. The detail-count request is sent
                    // only from onMtuChanged, so the MTU request must succeed first; a failure
                    // closes the loading popup and shows a retry toast.
                    List<BleDevice> list = BleManager.getInstance().getAllConnectedDevice();


                    if (list.size() > 0) {

                        BleDevice device = list.get(0);
                        BleManager.getInstance().setMtu(device, 180, new MtuCallback() {
                            @Override
                            public void onSetMTUFailed(BleException exception) {
                                Log.e("nolan", "nolan 设置MTU失败");
                                ToastBuilder toastBuilder = new ToastBuilder(BaseApplication.getInstance());
                                toastBuilder.setMessage(R.string.tryagain);
                                toastBuilder.show();
                                dismissLoading();
                            }

                            @Override
                            public void onMtuChanged(int mtu) {

                                Log.e("nolan", "nolan 设置MTU成功，并获得当前设备传输支持的MTU值  " + mtu);
                                // Builds a WORKOUT_DETAIL_CNT read for this workout id and posts
                                // it on SEND_COMMAND over the uuid1001 channel. The loading popup
                                // stays open until a later bus event dismisses it.
                                NorlaRo.ReadRequest.Param.Builder param = NorlaRo.ReadRequest.Param.newBuilder().
                                        setWorkoutDatId(workoutId);
                                NorlaRo.ReadRequest.Builder readRequest = NorlaRo.ReadRequest.newBuilder().
                                        setCode(NorlaRo.Code.WORKOUT_DETAIL_CNT).setParam(param);
                                NorlaRo.Pro.Builder pro = NorlaRo.Pro.newBuilder().setReadRequest(readRequest);
                                CommandBean cmdBean = new CommandBean();
                                cmdBean.data = pro;
                                cmdBean.passageway = BleUuids.uuid1001;
                                RxBus.getDefault().post(cmdBean, "SEND_COMMAND");

                            }
                        });

                    } else {
                        // No connected device was found even though the MAC check passed, so the
                        // loading popup shown above is closed here.
                        ToastBuilder alert920Toast = new ToastBuilder(BaseApplication.getInstance());
                        alert920Toast.setMessage(R.string.tips_devicenotconnected);
                        alert920Toast.show();
                        dismissLoading();
                    }
                }
            }
        });

        mBinding.recyclerView.setAdapter(mRecordAdapter);

    }


    private void initSmartRefresh() {
        // Load-more starts off and is turned on by initData only when the first page has rows.
        mBinding.swipeRefreshLayout.setEnableLoadMore(false);
        mBinding.swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // In day-filter mode the stored range is queried again. Otherwise the device is
                // asked for its workout count and the view model synchronizes.
                if (isRecordDateSelect) {
                    //按日期选择结果刷新
                    queryWorkoutDateData(mRecordDateSelectStartTime, mRecordDateSelectEndTime);
                } else {
                    //默认刷新

                    //发送同步运动结果的记录
                    loadRecord();
                    //发送查询命令
                    queryWorkoutData();
                }
                // The refresh header closes at once; progress of the sync is shown by the loading
                // popup, not by the header.
                mBinding.swipeRefreshLayout.finishRefresh();
            }
        });


        mBinding.swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Skips the query on an empty list, where the cursor row would not exist.
                if (mAllWorkoutResult.size() > 0) {
                    List<WorkoutResultBean> allWorkoutResultStartTimeTimestamp = getAllWorkoutResultStartTimeTimestamp();
                    // Appends the next page and hands the whole list to the adapter again.
                    mAllWorkoutResult.addAll(allWorkoutResultStartTimeTimestamp);
                    mRecordAdapter.setNewData(mAllWorkoutResult);
                    printList(mAllWorkoutResult);
                }
                // Called on every path so the load-more spinner always stops.
                mBinding.swipeRefreshLayout.finishLoadMore();
            }
        });

    }

    @Override
    public Class onBindViewModel() {
        return RecordViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // Builds the view model through ViewModelFactory from the Activity's Application, so the
        // fragment must be attached when this runs.
        return ViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.swipeRefreshLayout;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    /**
     * Debug aid that logs each row's ids and full text at error level.
     */
    private void printList(List<WorkoutResultBean> data) {
        for (int i = 0; i < data.size(); i++) {
            WorkoutResultBean memberEntity = (WorkoutResultBean) data.get(i);
            Log.e("RecordFragment", "workoutRefId: " + memberEntity.getWorkoutRefId() + "     deviceId: " + memberEntity.getDeviceId() + "     id: " + memberEntity.getId() + "\n" + memberEntity.toString());
        }
    }

    /**
     * Default sync, with no date range.
     */
    private void queryWorkoutData() {
        mViewModel.synchronizeWorkoutData();
    }


    /**
     * Bounds of the active day filter in seconds, or -1 when there is none. They are kept so that
     * a refresh repeats the same query.
     */
    private long mRecordDateSelectStartTime = -1;
    private long mRecordDateSelectEndTime = -1;

    /**
     * Switches to day-filter mode. The flag and the stored range make onRefresh repeat this query,
     * and the footer offers a way back to the full list.
     */
    private void queryWorkoutDateData(long startDateTimeSecond, long endDateTimeSecond) {
        isRecordDateSelect = true;
        //按日期选择
        setFooterView();
        mRecordDateSelectStartTime = startDateTimeSecond;
        mRecordDateSelectEndTime = endDateTimeSecond;
        mViewModel.synchronizeWorkoutData(startDateTimeSecond, endDateTimeSecond, isRecordDateSelect);
    }

    /**
     * True while a day filter is active; it decides which branch onRefresh takes.
     */
    private boolean isRecordDateSelect = false;

    /**
     * Reads the MAC straight from preferences rather than through getBleMac. When the device is
     * connected, any open loading popup is dismissed before a new one is shown, and then a
     * WORKOUT_COUNT read is posted. When it is not connected, nothing is sent and no popup
     * appears.
     */
    private void loadRecord() {
        String mac = SPUtils.getInstance().getString("current_bind_mac");
        if (!TextUtils.isEmpty(mac)) {
            boolean connected = BleManager.getInstance().isConnected(mac);
            if (connected) {
                dismissLoading();
                showLoading(getString(R.string.tips_synchronizingpleasewait));
                NorlaRo.ReadRequest.Builder readRequest = NorlaRo.ReadRequest.newBuilder().
                        setCode(NorlaRo.Code.WORKOUT_COUNT);
                NorlaRo.Pro.Builder pro = NorlaRo.Pro.newBuilder().setReadRequest(readRequest);

                CommandBean cmdBean = new CommandBean();
                cmdBean.data = pro;
                cmdBean.passageway = BleUuids.uuid1001;
                RxBus.getDefault().post(cmdBean, "SEND_COMMAND");
            }
        }
    }

    /**
     * Does nothing until initRecyclerView has created the footer.
     */
    private void removeFooterView() {
        if (null != mFooterView) {
            mRecordAdapter.removeFooterView(mFooterView);
        }
    }

    /**
     * Does nothing until initRecyclerView has created the footer.
     */
    private void setFooterView() {
        if (null != mFooterView) {
            mRecordAdapter.setFooterView(mFooterView);
        }
    }

    /**
     * Leaves day-filter mode: removes the footer, resets the range to -1 and clears the flag, asks
     * for the default sync and scrolls to the top.
     */
    private void resetDefaultRecordData() {
        removeFooterView();
        mRecordDateSelectStartTime = -1;
        mRecordDateSelectEndTime = -1;
        isRecordDateSelect = false;
        queryWorkoutData();
        mBinding.recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void initViewObservable() {
        // Reloads the first page from the database and closes the loading popup. The event's
        // userId is not used.
        RxBus.getDefault().subscribe(this, "UI_CHANGE_RECORD", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String userId) {
                initData();
                dismissLoading();
            }
        });

        //选择日期
        RxBus.getDefault().subscribe(this, "UI_RECORD_DATE_SELECT", new RxBus.Callback<RecordCalendarBean>() {
            @Override
            public void onEvent(RecordCalendarBean recordData) {
                // Replaces the shown rows with those inside the event's start and end times.
                // Load-more keeps its current state, which the picker has already turned off.
                List<WorkoutResultBean> allWorkoutResultTimestamp = getAllWorkoutResultTimestamp(recordData.getStartTime(), recordData.getEndTime());
                mAllWorkoutResult.clear();
                if (allWorkoutResultTimestamp.size() > 0) {
                    mAllWorkoutResult.addAll(allWorkoutResultTimestamp);
                }
                mRecordAdapter.setNewData(mAllWorkoutResult);
                printList(mAllWorkoutResult);
                dismissLoading();
            }
        });

        // 更新运动结果进度
        RxBus.getDefault().subscribe(this, "UI_CHANGE_RECORD_DATA_PROGRESS", new RxBus.Callback<RecordProgressBean>() {
            @Override
            public void onEvent(RecordProgressBean recordProgressBean) {
                // Turns the received counts into percent text with formatPercentDefault and
                // appends it to the popup title; for example, 30 of 120 is a quarter of the work.
                double curProgress = recordProgressBean.curProgress;
                double total = recordProgressBean.total;
                String percentDefault = DisplayFormatter.INSTANCE.formatPercentDefault(curProgress, total);
                loadingPopup.setTitle(getString(R.string.tips_updating) + percentDefault);
            }
        });


        RxBus.getDefault().subscribe(this, "BLE_CONNECT_STATE", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) {
                // Only the disconnect message is handled. It closes the loading popup that a
                // download or sync may have opened.
                switch (s) {
                    case "BLE_CONNECT_DISCONNECTED":
                        dismissLoading();
                        break;
                }
            }
        });

        RxBus.getDefault().subscribe(this, "UI_RECORD_WORKOUT_DETAIL_CNT_EMPTY", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) {
                // When a download tap has been recorded, asks the view model to synchronize
                // details for that row's workoutRefId. The popup is closed in either case.
                if (currentClickWorkoutDataPosition != -1) {
                    Log.e(TAG, "onEvent currentClickWorkoutDataPosition : " + currentClickWorkoutDataPosition);
                    mViewModel.synchronizeWorkoutDetailsData(((WorkoutResultBean) mRecordAdapter.getData().get(currentClickWorkoutDataPosition)).getWorkoutRefId());
                }
                dismissLoading();
            }
        });

        // Second subscription on the same tag, taking an Integer workout id instead of a String.
        RxBus.getDefault().subscribe(this, "UI_RECORD_WORKOUT_DETAIL_CNT_EMPTY", new RxBus.Callback<Integer>() {
            @Override
            public void onEvent(Integer id) {
                // If details for that id now exist locally, opens them and marks the tapped row as
                // uploaded so its item redraws; otherwise shows a no-data toast.
                if (NorlaRoDB.getInstance(BaseApplication.getInstance()).getWorkoutDetailDao().getAllWorkoutDetailById(
                        id,
                        LoginDTO.getLoginDTO().getUser().userId,
                        DeviceVersionInfo.INSTANCE.getConnectedDeviceName()).size() > 0) {

                    AppRouter.INSTANCE.navigateToRecordDetails(id);
                    ((WorkoutResultBean) mRecordAdapter.getData().get(currentClickWorkoutDataPosition)).setHasUpload(true);
                    mRecordAdapter.notifyItemChanged(currentClickWorkoutDataPosition);
                } else {
                    ToastBuilder alert920Toast = new ToastBuilder(BaseApplication.getInstance());
                    alert920Toast.setMessage(R.string.tips_not_data_yet);
                    alert920Toast.show();
                }

            }
        });

    }

    /**
     * 显示日期选择弹窗
     */
    private void showPickDatePopupWindow() {
        final PickDatePopupWindow popupWindow = new PickDatePopupWindow(this.getActivity(), new PickDatePopupWindow.OnDateSelectListener() {
            @Override
            public void onDateSelected(@NonNull DateInfo dateInfo) {
                // Remembered so that the picker opens on this day next time.
                currentSelectDateTime = dateInfo.timestamp;
                // Rebuilds a yyyy-MM-dd string from the picked parts, with one added to month
                // before formatting, so a month value of 4 gives 5 in the text; the string is then
                // parsed back to milliseconds.
                String dateText = dateInfo.year + "-" + (dateInfo.month + 1) + "-" + dateInfo.day;
                long startTime;
                long endTime;

                long startTimeTemp = DateUtils.parseTime(dateText, "yyyy-MM-dd");
                // Load-more is turned off while a single day is shown; initData may turn it on
                // again.
                mBinding.swipeRefreshLayout.setEnableLoadMore(false);
                //开始时间是所选时间0点的时间戳
                startTime = startTimeTemp / 1000;
                //加上一天，减去一秒，就是结束时间
                endTime = startTime + 24 * 60 * 60 - 1;

                // Example: a parse result of 86,400,000 ms gives startTime 86,400 and endTime
                // 86,400 + 86,400 - 1 = 172,799, the last second of that day.
                queryWorkoutDateData(startTime, endTime);
            }
        });
        // The selection defaults to today when no day has been picked yet. The same Calendar is
        // then reset to now to give the upper bound of the range.
        Calendar calendar = Calendar.getInstance();
        if (currentSelectDateTime != -1) {
            calendar.setTimeInMillis(currentSelectDateTime);
        }
        Date date = calendar.getTime();
        String selectDateStartTimePoint = DateUtil.formatDate(date, DateUtil.FormatType.yyyyMMdd);
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The picker gets a fixed earliest day, today as the latest day, the preselected day and
        // the user's full history. That history may still be null if its asynchronous load has not
        // finished.
        popupWindow.loadData(
                "2021-05-01",
                DateUtil.formatDate(calendar.getTime(), DateUtil.FormatType.yyyyMMdd),
                selectDateStartTimePoint,
                user.userId, mAllWorkoutResultTemp);
        // Registers the popup with XPopup and destroys it on dismiss; a fresh PickDatePopupWindow
        // is created on every open.
        new XPopup.Builder(getActivity()).isDestroyOnDismiss(true).asCustom(popupWindow);
        popupWindow.show();
    }

}
