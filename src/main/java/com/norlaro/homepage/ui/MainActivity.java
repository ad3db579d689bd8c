/*
 * Hosts the home screen: a tab bar that switches among four content fragments in one container,
 * and a sliding side drawer with account details and navigation entries. initView takes each
 * fragment from an injected provider and drops any fragments the FragmentManager restored into the
 * container. It then adds all four and shows the first tab. setTabSelection later hides all four
 * and shows one, so every tab fragment stays attached between switches. RxBus events open or close
 * the drawer, finish the screen or refresh the user details, and the drawer's open flag decides
 * what the back key does.
 */
package com.norlaro.homepage.ui;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.norlaro.homepage.R;
import com.norlaro.homepage.StateConstants;
import com.norlaro.homepage.viewmodel.ViewModelFactory;
import com.norlaro.homepage.databinding.AbstractHomepageBinding;
import com.norlaro.homepage.mvvm.viewmodel.HomepageViewModel;
import com.norlaro.homepage.provider.IContactProvider;
import com.norlaro.homepage.provider.IMotionProvider;
import com.norlaro.homepage.provider.IRecordProvider;
import com.norlaro.homepage.provider.IWatchfaceProvider;
import com.norlaro.homepage.ui.fragment.ContactFragment;
import com.norlaro.homepage.ui.fragment.MotionFragment;
import com.norlaro.homepage.ui.fragment.RecordFragment;
import com.norlaro.homepage.ui.fragment.WatchfaceFragment;
import com.norlaro.lib_common.api.dto.LoginDTO;
import com.norlaro.lib_common.api.entity.user.UserInfo;
import com.norlaro.lib_common.common.dialog.CenterPopupwindow;
import com.norlaro.lib_common.common.glide.GlideUtils;
import com.norlaro.lib_common.common.intent.AppRouter;
import com.norlaro.lib_common.common.manager.ActivityStack;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.lib_common.common.service.BleNotifyService;
import com.norlaro.lib_common.common.util.ToastBuilder;
import com.norlaro.norlaRoBluetooth.BleManager;

/**
 * @Description: 首页
 */
@Route(path = "/main/main/MainActivity")
public class MainActivity extends BaseMvvmActivity<AbstractHomepageBinding, HomepageViewModel> implements View.OnClickListener {

    // 当前显示的页签索引
    private int mCurrentTabIndex = 0;
    // 运动
    private MotionFragment MotionFragment;
    // 记录
    private RecordFragment mRecordFragment;
    // 表盘
    private WatchfaceFragment mWatchfaceFragment;
    // 联系人
    private ContactFragment mContactFragment;
    // 当前显示的fragment
    private Fragment mCurrFragment;

    /**
     * Set by MainActivity$$ARouter$$Autowired.inject from the route named in each annotation.
     * initView dereferences all four without a null check, so they must be filled before it runs.
     */
    @Autowired(name = "/main/main/RecordFragment")
    IRecordProvider mHealthProvider;
    @Autowired(name = "/main/main/ActvityFragment")
    IMotionProvider mMotionProvider;
    @Autowired(name = "/main/main/WatchfaceFragment")
    IWatchfaceProvider mWatchfaceProvider;
    @Autowired(name = "/main/main/ContactFragment")
    IContactProvider mContactProvider;

    /**
     * True while the drawer is open, kept in step by the panel listener; onKeyUp reads it to
     * choose between closing the drawer and finishing.
     */
    private boolean isShowSlidingPaneLayout = false;

    /**
     * 清除选中状态, 重置颜色
     */
    private void clearSelection() {
        mBinding.activityTabIcon.setImageResource(R.mipmap.button_tabbar_activity_norml);
        mBinding.healthTabIcon.setImageResource(R.mipmap.button_tabbar_record_norml);
        mBinding.watchfaceTabIcon.setImageResource(R.mipmap.button_tabbar_dial_norml);
        // The contact tab is reset through its selected state rather than an image resource,
        // matching how setTabSelection marks it as chosen.
        mBinding.contactTabIcon.setSelected(false);

        mBinding.activityTabText.setTextColor(getContext().getResources().getColor(R.color.gray_4B4B4B));
        mBinding.healthTabText.setTextColor(getContext().getResources().getColor(R.color.gray_4B4B4B));
        mBinding.watchfaceTabText.setTextColor(getContext().getResources().getColor(R.color.gray_4B4B4B));
        mBinding.contactTabText.setTextColor(getContext().getResources().getColor(R.color.gray_4B4B4B));
    }

    /**
     * 隐藏所有Fragment
     */
    private void hideFragments(FragmentTransaction transaction) {
        // The null checks let this run even when some fragments have not been created yet.
        if (null != MotionFragment) {
            transaction.hide(MotionFragment);
        }
        if (null != mRecordFragment) {
            transaction.hide(mRecordFragment);
        }
        if (null != mWatchfaceFragment) {
            transaction.hide(mWatchfaceFragment);
        }
        if (null != mContactFragment) {
            transaction.hide(mContactFragment);
        }
    }

    /**
     * 初始化滑动抽屉控件
     */
    private void initSlidingPaneLayout() {
        // A colour value of 0 is fully transparent, so no fade tint is drawn over the panes while
        // the drawer slides.
        mBinding.slidingPane.setSliderFadeColor(0);

        View viewDrawer = mBinding.slidingPane.getChildAt(0);
        mBinding.slidingPane.setPanelSlideListener(new SlidingPaneLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(@NonNull View panel, float slideOffset) {
            }

            // 抽屉打开
            @Override
            public void onPanelOpened(@NonNull View panel) {
                // Opening and closing events are the only place this flag changes, so it also
                // follows drawer moves started by RxBus or by dragging.
                isShowSlidingPaneLayout = true;
            }

            // 抽屉关闭
            @Override
            public void onPanelClosed(@NonNull View panel) {
                isShowSlidingPaneLayout = false;
            }
        });
    }

    private void onRxBusListener() {
        // 打开关闭侧边抽屉
        RxBus.getDefault().subscribe(this, "UI_CHANGE_SLIDINGPANE", new RxBus.Callback<Integer>() {
            @Override
            public void onEvent(Integer showOrHide) {
                // A value of 1 opens the drawer; any other value, such as 0, closes it.
                if (showOrHide == 1) {
                    mBinding.slidingPane.openPane();
                } else {
                    mBinding.slidingPane.closePane();
                }
            }
        });

        // 关闭首页
        RxBus.getDefault().subscribe(this, "UI_CHANGE_CLOSE_MAINACTIVITY", new RxBus.Callback<Boolean>() {
            @Override
            public void onEvent(Boolean isClose) {
                // Only true finishes the screen; a false payload is ignored.
                if (isClose) {
                    finishActivity();
                }
            }
        });

        // 更新用户基本信息
        RxBus.getDefault().subscribe(this, "UI_CHANGE_USERINFO", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) {
                // The string payload is not read; the details are reloaded from the stored login
                // data instead.
                Log.e(TAG, "更新用户显示信息");
                initUserInfo();
            }
        });
    }

    /**
     * 切换fragment，更改tab图标和文字颜色
     *
     * @param index 某个Item页的索引值
     */
    private void setTabSelection(int index) {
        // The index is stored and every tab is reset before one is highlighted, so exactly the
        // chosen tab ends up coloured.
        mCurrentTabIndex = index;
        clearSelection();

        // 先用getSupportFragmentManager方法拿到API提供的FragmentTransaction
        // 所有的碎布局的显示和隐藏 都要基于这个对象的方法来实现. 有点类似于ListView的适配器
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        // 隐藏所有的碎布局, 具体显示哪几个碎布局由下面的代码块来决定
        hideFragments(transaction);

        // Tabs use indices 0, 1, 2 and 4, the values onClick sends. Any other index, such as 3,
        // leaves every fragment hidden and every tab uncoloured, and keeps mCurrFragment
        // unchanged.
        switch (index) {
            case 0:
                // Tabs 0 and 1 pass true to upImmersionBarColor, while tabs 2 and 4 pass false.
                upImmersionBarColor(true);

                // 显示
                transaction.show(MotionFragment);
                mCurrFragment = MotionFragment;

                mBinding.activityTabIcon.setImageResource(R.mipmap.button_tabbar_activity_select);
                mBinding.activityTabText.setTextColor(getContext().getResources().getColor(R.color.red_EB0606));

                // Only the motion tab passes false to setProhibitSideslip; every other case passes
                // true.
                mBinding.slidingPane.setProhibitSideslip(false);
                break;
            case 1:
                upImmersionBarColor(true);

                // 显示
                transaction.show(mRecordFragment);
                mCurrFragment = mRecordFragment;

                mBinding.healthTabIcon.setImageResource(R.mipmap.button_tabbar_record_select);
                mBinding.healthTabText.setTextColor(getContext().getResources().getColor(R.color.blue_0B9BEC));
                mBinding.slidingPane.setProhibitSideslip(true);
                break;
            case 2:
                upImmersionBarColor(false);

                mBinding.watchfaceTabIcon.setImageResource(R.mipmap.button_tabbar_dial_select);
                mBinding.watchfaceTabText.setTextColor(getContext().getResources().getColor(R.color.green_3EC100));

                // 显示
                transaction.show(mWatchfaceFragment);
                mCurrFragment = mWatchfaceFragment;

                mBinding.slidingPane.setProhibitSideslip(true);
                break;
            case 4:
                upImmersionBarColor(false);

                mBinding.contactTabIcon.setSelected(true);
                mBinding.contactTabText.setTextColor(getContext().getResources().getColor(R.color.green_3EC100));

                // 显示
                transaction.show(mContactFragment);
                mCurrFragment = mContactFragment;

                mBinding.slidingPane.setProhibitSideslip(true);
                break;
        }

        // 提交事务
        transaction.commitAllowingStateLoss();
    }

    @Override
    public int onBindVariableId() {
        return StateConstants.VIEW_MODEL_ID;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key up. With the drawer open it only closes the drawer, otherwise the
        // activity finishes. Returning true stops the default back handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            if (isShowSlidingPaneLayout) {
                mBinding.slidingPane.closePane();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        // TextUtils.isEmpty treats both null and an empty string as no bound device. The service
        // therefore starts only for a stored MAC that BleManager does not report as connected, and
        // the MAC is passed as the mac extra.
        String bindMac = SPUtils.getInstance().getString("current_bind_mac");
        if (!TextUtils.isEmpty(bindMac) && !BleManager.getInstance().isConnected(bindMac)) {
            // 启动蓝牙服务
            Log.e(TAG, "启动蓝牙服务");
            Intent intent = new Intent(this, BleNotifyService.class);
            intent.putExtra("mac", bindMac);
            startService(intent);
        }
    }

    @Override
    public void initView() {
        // The RxBus subscriptions and the drawer listener are set up before the first tab is shown
        // and before the user details are loaded.
        onRxBusListener();
        initSlidingPaneLayout();
        setStateBarHeight(mBinding.viewStateBar);

        // Each provider hands back a fragment that is cast to its concrete class; a provider
        // returning another type fails here with a ClassCastException.
        MotionFragment = (MotionFragment) mMotionProvider.getMotionFragment();
        mRecordFragment = (RecordFragment) mHealthProvider.getRecordFragment();
        mWatchfaceFragment = (WatchfaceFragment) mWatchfaceProvider.getWatchfaceFragment();
        mContactFragment = (ContactFragment) mContactProvider.getContactFragment();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After recreation the FragmentManager restores the old fragments into frame_content.
        // Removing them before the fresh ones are added keeps the container from holding two
        // copies of each tab.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.frame_content) {
                transaction.remove(restored);
            }
        }
        // All four are added and committed together, and the tab transaction queued afterwards
        // applies after this one. Switching tabs later therefore only toggles visibility and never
        // recreates a fragment.
        transaction.add(R.id.frame_content, MotionFragment);
        transaction.add(R.id.frame_content, mRecordFragment);
        transaction.add(R.id.frame_content, mWatchfaceFragment);
        transaction.add(R.id.frame_content, mContactFragment);
        transaction.commitAllowingStateLoss();

        // 首次进入，默认选中第一个页签
        setTabSelection(0);

        // 设置点击事件
        mBinding.activityTabLayout.setOnClickListener(this);
        // All four tab layouts share this activity as their listener, and onClick maps each view
        // id to its tab index.
        mBinding.healthTabLayout.setOnClickListener(this);
        mBinding.watchfaceTabLayout.setOnClickListener(this);
        mBinding.contactTabLayout.setOnClickListener(this);

        initUserInfo();
        // Each drawer entry opens its screen through AppRouter; the user block leads to editing
        // the profile.
        mBinding.userInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter.INSTANCE.navigateToUpdateInfo();
            }
        });

        mBinding.settingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter.INSTANCE.navigateToSettings();
            }
        });

        mBinding.permissionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter.INSTANCE.navigateToPermissionSettings();
            }
        });

        mBinding.faqLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter.INSTANCE.navigateToFAQ();
            }
        });

        mBinding.aboutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter.INSTANCE.navigateToAbout();
            }
        });

        // Runtime permissions only exist from API level M onward, so the permission entry is
        // hidden on older releases.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mBinding.permissionLayout.setVisibility(View.GONE);
        }

        mBinding.toolsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tools entry shows a coming-soon message instead of opening a screen.
                ToastBuilder toastBuilder = new ToastBuilder(MainActivity.this);
                toastBuilder.setMessage(getString(R.string.tips_coming_soon));
                toastBuilder.show();
            }
        });

        mBinding.devicesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter.INSTANCE.navigateToDevices();
            }
        });

        mBinding.logoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog shows the logout image and two text strings, and one click listener
                // serves all of its buttons.
                CenterPopupwindow centerPopup = new CenterPopupwindow(MainActivity.this,
                        R.mipmap.public_image_log_out, getResources().getText(R.string.tips_logout1).toString(),
                        getResources().getText(R.string.tips_logout2).toString());
                centerPopup.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every button dismisses the dialog first. Only the confirm button,
                        // btn_determine, then logs out through ActivityStack, so any other button
                        // just closes the dialog.
                        centerPopup.dismiss();
                        sendDefaultSettingsCommand();
                        if (v.getId() == R.id.btn_determine) {
                            ActivityStack.getInstance().logout();
                        }
                    }
                });

                // The builder is set to destroy the popup on dismiss and is given centerPopup,
                // then the popup itself is shown.
                XPopup.Builder popupBuilder = new XPopup.Builder(MainActivity.this);
                popupBuilder.isDestroyOnDismiss(Boolean.TRUE);
                popupBuilder.asCustom(centerPopup);
                centerPopup.show();
            }
        });
    }

    private void initUserInfo() {
        // Each empty or null field is written as an empty string, so text left over from an
        // earlier user is cleared rather than kept.
        LoginDTO loginDTO = LoginDTO.getLoginDTO();
        UserInfo userInfo = loginDTO.getUser();
        if (!TextUtils.isEmpty(userInfo.getUserEmail())) {
            mBinding.userEmailText.setText(userInfo.getUserEmail());
        } else {
            mBinding.userEmailText.setText("");
        }

        if (!TextUtils.isEmpty(userInfo.getUserName())) {
            mBinding.userNameText.setText(userInfo.getUserName());
        } else {
            mBinding.userNameText.setText("");
        }

        // A stored avatar is loaded as a circle with the launcher icon as placeholder and error
        // image. With no avatar, a fixed logo address is loaded the same way.
        if (!TextUtils.isEmpty(userInfo.getUserAvatar())) {
            GlideUtils.INSTANCE.loadCircle(this, R.mipmap.ic_launcher,
                    R.mipmap.ic_launcher, userInfo.getUserAvatar(), mBinding.userPicView);
        } else {
            GlideUtils.INSTANCE.loadCircle(this, R.mipmap.ic_launcher,
                    R.mipmap.ic_launcher, "https://assets.example/app_logo_108.png", mBinding.userPicView);
        }
    }

    @Override
    public void onClick(View v) {
        // The contact tab maps to index 4, not 3, to match its case in setTabSelection; clicks
        // from any other view id change nothing.
        if (v.getId() == R.id.rl_tab_activity) {
            setTabSelection(0);
        } else if (v.getId() == R.id.rl_tab_contact) {
            setTabSelection(4);
        } else if (v.getId() == R.id.rl_tab_health) {
            setTabSelection(1);
        } else if (v.getId() == R.id.rl_tab_watchface) {
            setTabSelection(2);
        }
    }

    @Override
    public int toolbar() {
        return 0;
    }

    private void sendDefaultSettingsCommand() {
    }

    @Override
    public Class<HomepageViewModel> onBindViewModel() {
        return HomepageViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The view model is built through ViewModelFactory.getInstance, given the application
        // rather than the activity.
        return ViewModelFactory.getInstance(this.getApplication());
    }
}
