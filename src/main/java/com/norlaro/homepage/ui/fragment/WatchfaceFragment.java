/*
 * Loads the watch-face catalogue from the server, shows it as a grouped list, and asks the watch
 * for its own watch-face state. initView builds the adapter and the backing list first, and
 * initData depends on that because its observer clears that list. Each response is regrouped from
 * API beans into WatchBean/WatchfaceBean rows and handed to the adapter. Pull-to-refresh re-runs
 * initData. The custom watch-face button only navigates once both storage permissions are granted.
 * If they are not, a dialog offers the app settings screen.
 */
package com.norlaro.homepage.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.rxbus.RxBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.norlaro.homepage.R;
import com.norlaro.homepage.adapter.WatchfaceAdapter;
import com.norlaro.homepage.databinding.AbstractRefreshListBinding;
import com.norlaro.homepage.mvvm.viewmodel.WatchfaceViewModel;
import com.norlaro.homepage.viewmodel.ViewModelFactory;
import com.norlaro.lib_common.api.dto.ResultDTO;
import com.norlaro.lib_common.api.entity.CommandBean;
import com.norlaro.lib_common.api.entity.watchface.ApiWatchFaceBean;
import com.norlaro.lib_common.api.entity.watchface.WatchBean;
import com.norlaro.lib_common.api.entity.watchface.WatchfaceBean;
import com.norlaro.lib_common.common.ble.BleUuids;
import com.norlaro.lib_common.common.dialog.MultiPermissionDialog;
import com.norlaro.lib_common.common.intent.AppRouter;
import com.norlaro.lib_common.common.mvvm.BaseMvvmRefreshFragment;
import com.norlaro.lib_common.common.util.PermissionHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import sp.NorlaRo;

public class WatchfaceFragment extends BaseMvvmRefreshFragment<AbstractRefreshListBinding, WatchfaceViewModel> {
    /**
     * Built in initView over watchBeans; each response replaces its contents through setNewData.
     */
    private WatchfaceAdapter mWatchfaceAdapter;
    /**
     * Null until initView runs, so any onNext arriving earlier would fail on clear().
     */
    private ArrayList<WatchBean> watchBeans;
    /**
     * Requested together: RxPermissions emits a single true only when every permission in the
     * array is granted.
     */
    private final String[] permissionsGroup = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Receives the combined grant result; on any denial it shows a dialog instead of navigating.
     */
    private void onPermissionResult(Boolean permitted) throws Exception {
        if(permitted) {
            AppRouter.INSTANCE.navigateToCustomWatchFace();
        } else {
            // 权限被拒绝，提示需跳转到系统设置授权
            MultiPermissionDialog dialog = new MultiPermissionDialog(getActivity(),2);
            // The dialog's action leads to the system settings page for this app, where denied
            // permissions can be granted by hand.
            dialog.setListener(() -> jumpToPermissionSettings());
            if(!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    public static Fragment getInstance() {
        return new WatchfaceFragment();
    }

    @SuppressLint("CheckResult")
    private void requestStoragePermission() {
        // The request is tied to this fragment; its one Boolean result is routed to
        // onPermissionResult.
        new RxPermissions(this)
                .request(permissionsGroup)
                .subscribe(this::onPermissionResult);
    }

    private void jumpToPermissionSettings() {
        PermissionHelper.INSTANCE.openAppSettings(getActivity());
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        // Hands the binding's refresh layout to the base class, which this fragment also drives
        // directly in initData.
        return mBinding.refreshLayout;
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_watchface;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class onBindViewModel() {
        return WatchfaceViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // Uses the host activity's Application, so this must only be called while the fragment is
        // attached.
        return ViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        // Runs on setup and again from the pull-to-refresh listener; each run starts a new server
        // query and posts a new watch command.
        mViewModel.queryWatchFace(new Observer<ResultDTO<ApiWatchFaceBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }
            @Override
            public void onNext(ResultDTO<ApiWatchFaceBean> watchfaceBeanResultDTO) {
                Log.e(TAG, "response===" + watchfaceBeanResultDTO.toString());
                // The old list is emptied and a fresh one is built, so repeated refreshes never
                // append duplicates to what the adapter shows.
                watchBeans.clear();
                watchBeans = new ArrayList<>();
                // Expects data and its group list to be non-null; a null here throws inside onNext
                // rather than reaching onError.
                List<ApiWatchFaceBean.WatchfaceBean> watchfaceBeanList = watchfaceBeanResultDTO.data.getWatchface();
                // Example: groups "A" with 3 faces and "B" with 0 yield two WatchBeans, titled "A"
                // and "B", holding 3 rows and an empty list.
                for(int i = 0; i < watchfaceBeanList.size(); i++) {
                    WatchBean watchBean = new WatchBean();
                    ArrayList<WatchfaceBean> watchfaceBeans = new ArrayList<>();
                    for(int j = 0;j < watchfaceBeanList.get(i).getWatchfaces().size();j++){
                        WatchfaceBean watchfaceBean = new WatchfaceBean();
                        watchfaceBean.name = watchfaceBeanList.get(i).getWatchfaces().get(j).getName();
                        // The API's default image goes into the bean's dail field; the download
                        // link and id are copied unchanged.
                        watchfaceBean.dail = watchfaceBeanList.get(i).getWatchfaces().get(j).getDefaultimg();
                        watchfaceBean.downloadUrl = watchfaceBeanList.get(i).getWatchfaces().get(j).getDownload();
                        watchfaceBean.id = watchfaceBeanList.get(i).getWatchfaces().get(j).getId();
                        watchfaceBeans.add(watchfaceBean);
                    }
                    watchBean.watchfaces = watchfaceBeans;
                    watchBean.title = watchfaceBeanList.get(i).getType();
                    watchBeans.add(watchBean);
                }

                // The adapter gets the freshly built list, then the spinner is closed as a
                // success.
                mWatchfaceAdapter.setNewData(watchBeans);
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "queryWatchFace failed", e);
                // Closes the refresh spinner as failed so the layout does not stay in the loading
                // state.
                mBinding.refreshLayout.finishRefresh(false);
            }

            @Override
            public void onComplete() {

            }
        });
        // Builds a protobuf read request for the watch-face code. It is sent whether or not the
        // HTTP query has answered.
        NorlaRo.ReadRequest.Builder requestBuilder = NorlaRo.ReadRequest.newBuilder();
        requestBuilder.setCode(NorlaRo.Code.WATCHFACE);

        NorlaRo.Pro.Builder builder = NorlaRo.Pro.newBuilder();
        builder.setReadRequest(requestBuilder);
        CommandBean commandBean = new CommandBean();
        commandBean.data = builder;
        commandBean.passageway = BleUuids.COMMAND_CHANNEL;
        // Delivered to whichever RxBus subscriber listens on the "SEND_COMMAND" tag, carrying the
        // command-channel UUID to write to.
        RxBus.getDefault().post(commandBean,"SEND_COMMAND");
    }

    @Override
    public void initView(View view) {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only pull-to-refresh is enabled; the whole list arrives in one response, so there is
        // nothing to page.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });
        // Must be created before the adapter and before any onNext, which calls clear() on it.
        watchBeans = new ArrayList<>();
        mWatchfaceAdapter = new WatchfaceAdapter(watchBeans);
        mBinding.recyclerView.setAdapter(mWatchfaceAdapter);
        mBinding.goCustomWatchFaceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation to the custom watch-face screen happens only from the permission
                // callback.
                requestStoragePermission();
            }
        });
    }
}
