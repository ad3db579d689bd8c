/*
 * Shows the reminders stored on a BLE-connected device and lets the user add, open, switch on or
 * off, and delete them. All device traffic goes over RxBus: commands are posted as a CommandBean
 * on "SEND_COMMAND" over uuid1001, and replies come back on "RECEIVED_COMMAND_READ" (the reminder
 * count), "RECEIVED_COMMAND" (one reminder per event) and "RECEIVED_COMMAND_WRITE" (delete
 * replies). queryData empties the list and the id map and then asks for REMIND_CHECK. The id map
 * is rebuilt only when the number of collected reminders matches the announced count.
 * goToaddRemind reads that map to pick a free id from 0 to 9, and mDelIds matches each delete
 * reply to the oldest pending delete.
 */
package com.norlaro.module_setting.ui;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.norlaro.lib_common.api.entity.CommandBean;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.ble.BleUuids;
import com.norlaro.lib_common.common.intent.AppRouter;
import com.norlaro.lib_common.common.mvvm.BaseMvvmRefreshActivity;
import com.norlaro.lib_common.common.util.ToastBuilder;
import com.norlaro.lib_common.common.view.NoDataView;
import com.norlaro.module_setting.R;
import com.norlaro.module_setting.adapter.ReminderAdapter;
import com.norlaro.module_setting.binding.SwipeRecyclerBinding;
import com.norlaro.module_setting.factory.ViewModelFactory;
import com.norlaro.module_setting.mvvm.viewmodel.RemindersViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import sp.NorlaRo;

@Route(path = "/setting/main/RemindersActivity")
public class RemindersActivity extends BaseMvvmRefreshActivity<SwipeRecyclerBinding, RemindersViewModel> {
    private String TAG = RemindersActivity.class.getName();
    private ReminderAdapter reminderAdapter;

    /**
     * Backing list given to the adapter; reminder replies are appended here one by one as they
     * arrive.
     */
    private ArrayList<NorlaRo.Remind> mDatas;
    /**
     * Count taken from the last count reply that was not zero; a zero reply leaves the earlier
     * value in place, and queryData does not reset it.
     */
    private int mRemindCount = 0;
    /**
     * Reminder id to reminder, replaced with an empty map by every queryData and filled only after
     * all announced reminders have arrived.
     */
    HashMap<Integer, NorlaRo.Remind> map = new HashMap<Integer, NorlaRo.Remind>();
    /**
     * Ids of deletes sent but not yet answered, oldest first.
     */
    private ArrayList<Integer> mDelIds = new ArrayList<>();

    /**
     * Installs the empty-state view at most once, since it returns early when the adapter already
     * has one; its add button starts the same add flow as the toolbar button.
     */
    private void addNoDataView() {
        if (reminderAdapter.getEmptyView()==null) {
            NoDataView noDataView = new NoDataView(this);
            noDataView.emptyView.setText(R.string.nodata_noreminders);
            noDataView.backView.setVisibility(View.VISIBLE);
            noDataView.addBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToaddRemind();
                }
            });
            reminderAdapter.setEmptyView(noDataView);
        }

    }

    /**
     * Allows at most 10 reminders and opens the details screen in add mode with the lowest id from
     * 0 to 9 that is not in the map, plus a blank Remind. For example, with ids 0, 1 and 3 in the
     * map it opens id 2. If the list has fewer than 10 rows but all ten ids are in the map,
     * nothing happens.
     */
    private void goToaddRemind() {
        if (reminderAdapter.getData().size() < 10) {
            for (int i = 0; i < 10; i++) {
                if (!map.containsKey(i)) {
                    AppRouter.INSTANCE.navigateToReminderDetails(i, true, NorlaRo.Remind.newBuilder().build());
                    return;
                }
            }
        } else {
            ToastBuilder toastBuilder = new ToastBuilder(BaseApplication.getInstance());
            toastBuilder.setMessage(R.string.reminder_tips_max_count);
            toastBuilder.show();
        }
    }

    /**
     * Clears the rows and the id map first, so that the replies rebuild them from empty. The count
     * and the rows arrive later through the subscriptions in initViewObservable. It dereferences
     * mDatas and reminderAdapter, so it needs initView to have run.
     */
    private void queryData() {
        mDatas.clear();
        reminderAdapter.notifyDataSetChanged();
        map = new HashMap<Integer, NorlaRo.Remind>();
        NorlaRo.ReadRequest.Builder readRequest = NorlaRo.ReadRequest.newBuilder().setCode(NorlaRo.Code.REMIND_CHECK);
        NorlaRo.Pro.Builder pro = NorlaRo.Pro.newBuilder().setReadRequest(readRequest);
        CommandBean commandBean = new CommandBean();
        commandBean.data = pro;
        commandBean.passageway = BleUuids.uuid1001;
        RxBus.getDefault().post(commandBean, "SEND_COMMAND");
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_reminders;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class onBindViewModel() {
        return RemindersViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());

    }

    @Override
    public int toolbar() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        setStateBarHeight(mBinding.viewStateBar);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.swipeRefreshLayout.setEnableLoadMore(false);
        mBinding.swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                queryData();
                mBinding.swipeRefreshLayout.finishRefresh();
            }
        });
        mDatas = new ArrayList<>();

        reminderAdapter = new ReminderAdapter(mDatas);
        reminderAdapter.setPreLoadNumber(3);
        // Delete and open both act on the row at the given position, using its reminder id.
        reminderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is range-checked here because the id is read from the adapter data
                // before anything is sent.
                if (view.getId() == R.id.btnDelete && position >= 0 && position < reminderAdapter.getData().size()) {
                    // The id of each delete is queued, because the write reply handled below
                    // removes the row by that id.
                    mDelIds.add(reminderAdapter.getData().get(position).getId());
                    // The delete command carries only the reminder id. The row stays visible until
                    // the REMIND_DEL reply removes it.
                    NorlaRo.RemindDel.Builder builder = NorlaRo.RemindDel.newBuilder()
                            .setId(reminderAdapter.getData().get(position).getId());
                    NorlaRo.Data.Builder data = NorlaRo.Data.newBuilder().setRemindDel(builder);
                    NorlaRo.WriteRequest.Builder write = NorlaRo.WriteRequest.newBuilder().setData(data).setCode(NorlaRo.Code.REMIND_DEL);
                    NorlaRo.Pro.Builder pro = NorlaRo.Pro.newBuilder().setWriteRequest(write);
                    CommandBean commandBean = new CommandBean();
                    commandBean.data = pro;
                    commandBean.passageway = BleUuids.uuid1001;
                    RxBus.getDefault().post(commandBean, "SEND_COMMAND");
                } else if (view.getId() == R.id.ll_content) {
                    // Unlike the delete branch, only a non-empty list is checked here, not the
                    // position range; the reminder opens in edit mode (false) with its current
                    // values.
                    if (mDatas != null && mDatas.size() > 0) {
                        AppRouter.INSTANCE.navigateToReminderDetails(reminderAdapter.getData().get(position).getId(), false, reminderAdapter.getData().get(position));
                    }
                }
            }
        });

        reminderAdapter.setOnCheckedChangeListener(new ReminderAdapter.CheckedChangeListener() {
            @Override
            public void onCheckedChanged2(int position, CompoundButton button, boolean isChecked) {
                //只处理用户手动触发的切换
                if (!button.isPressed()) {
                    return;
                }
                // The full Remind is rebuilt from the row's type, timestamp, week cycle, id and
                // name, so every field goes to the device unchanged except sw.
                NorlaRo.Remind.Builder remind = NorlaRo.Remind.newBuilder().setType(reminderAdapter.getData().get(position).getType())
                        .setSw(isChecked).setTimestamp(reminderAdapter.getData().get(position).getTimestamp())
                        .setWeekCycle(reminderAdapter.getData().get(position).getWeekCycle())
                        .setId(reminderAdapter.getData().get(position).getId())
                        .setName(reminderAdapter.getData().get(position).getName());
                NorlaRo.Data.Builder data = NorlaRo.Data.newBuilder().setRemindEdit(remind);
                NorlaRo.WriteRequest.Builder write = NorlaRo.WriteRequest.newBuilder().setData(data).setCode(NorlaRo.Code.REMIND_EDIT);
                NorlaRo.Pro.Builder pro = NorlaRo.Pro.newBuilder().setWriteRequest(write);
                CommandBean commandBean = new CommandBean();
                commandBean.data = pro;
                commandBean.passageway = BleUuids.uuid1001;
                RxBus.getDefault().post(commandBean, "SEND_COMMAND");
            }
        });
        mBinding.recyclerView.setAdapter(reminderAdapter);

        mBinding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToaddRemind();
            }
        });

        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        queryData();
    }

    @Override
    public void initViewObservable() {
        // Any event on this tag triggers a full reload of the list, whatever string it carries.
        RxBus.getDefault().subscribe(this, "UI_CHANGE_REMIND_REFRESH", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String o) {
                queryData();
            }
        });

        RxBus.getDefault().subscribe(this, "RECEIVED_COMMAND_WRITE", new RxBus.Callback<NorlaRo.Pro>() {
            @Override
            public void onEvent(NorlaRo.Pro o) {

                // Removes the row of the oldest delete still waiting for its reply, then frees that
                // id slot for goToaddRemind.
                if (o.getResponse().getCode() == NorlaRo.Code.REMIND_DEL) {
                    if (!mDelIds.isEmpty()) {
                        int delId = mDelIds.remove(0);
                        for (int i = 0; i < reminderAdapter.getData().size(); i++) {
                            if (reminderAdapter.getData().get(i).getId() == delId) {
                                reminderAdapter.getData().remove(i);
                                break;
                            }
                        }
                        map.remove(delId);
                    }
                    // The list is refreshed and the success toast shown for every REMIND_DEL
                    // reply, even when no delete was waiting.
                    reminderAdapter.notifyDataSetChanged();
                    ToastBuilder toastBuilder = new ToastBuilder(BaseApplication.getInstance());
                    toastBuilder.setMessage(R.string.success);
                    toastBuilder.show();
                }
            }
        });

        RxBus.getDefault().subscribe(this, "RECEIVED_COMMAND_READ", new RxBus.Callback<NorlaRo.Pro>() {
            @Override
            public void onEvent(NorlaRo.Pro o) {
                // The count reply arrives before the individual reminders and sets how many rows
                // must be collected before the list is committed.
                if (o.getResponse().getCode() == NorlaRo.Code.REMIND_CHECK) {
                    Log.e("AAAAA", "onEvent: " + "RECEIVED_COMMAND_READ" + "  REMIND_CHECK");
                    NorlaRo.RemindCount remindCount = o.getResponse().getData().getRemindCount();
                    if (remindCount.getCount() != 0) {
                        Log.e(TAG, "remindCount==" + remindCount.toString());
                        mRemindCount = remindCount.getCount();
                    }
                    // The empty view is installed whatever the count was, so it is ready if no
                    // rows follow.
                    addNoDataView();
                }
            }
        });

        RxBus.getDefault().subscribe(this, "RECEIVED_COMMAND", new RxBus.Callback<NorlaRo.Pro>() {
            @Override
            public void onEvent(NorlaRo.Pro o) {
                // Each REMIND_CHECK reply on this tag carries one reminder.
                if (o.getResponse().getCode() == NorlaRo.Code.REMIND_CHECK) {
                    Log.e("AAAAA", "onEvent: " + "RECEIVED_COMMAND" + "  REMIND_CHECK");

                    NorlaRo.Remind remind = o.getResponse().getData().getRemindCheck();
                    // A reminder with an empty name is not added as a row; it only triggers a
                    // redraw.
                    if (TextUtils.isEmpty(remind.getName())) {
                        reminderAdapter.notifyDataSetChanged();
                    } else {
                        mDatas.add(remind);
                        // The map and adapter data are set only when the collected size equals the
                        // announced count. With a count of 3, the first two replies just append,
                        // and the third fills the map with all three ids and passes the list to
                        // setNewData.
                        if (mDatas.size() == mRemindCount) {
                            for (int i = 0; i < mDatas.size(); i++) {
                                map.put(mDatas.get(i).getId(), mDatas.get(i));
                            }
                            reminderAdapter.setNewData(mDatas);
                            addNoDataView();
                        }
                    }
                }
            }
        });
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.swipeRefreshLayout;
    }
}
