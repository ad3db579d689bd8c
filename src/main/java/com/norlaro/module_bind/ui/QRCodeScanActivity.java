/*
 * Scans a QR code with the camera view to start binding a device. The camera runs while the screen
 * is resumed and stops on pause, and each decoded text goes to parseResult. A text carrying a MAC
 * between "&mac=" and "&product" starts BleNotifyService with bind extras and shows a waiting
 * dialog. Any other text shows an error toast and restarts scanning.
 */
package com.norlaro.module_bind.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.norlaro.lib_common.common.mvvm.BaseActivity;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.lib_common.common.service.BleNotifyService;
import com.norlaro.lib_common.common.util.ToastBuilder;
import com.norlaro.lib_common.common.util.Utils;
import com.norlaro.module_bind.R;
import com.norlaro.module_bind.factory.BindViewModelFactory;
import com.norlaro.module_bind.databinding.ActivityQrcodescanBinding;
import com.norlaro.module_bind.mvvm.viewmodel.QRCodeScanViewModel;

import java.util.Locale;

/**
 * 二维码搜索
 */
@Route(path = "/bind/main/QRCodeScanActivity")
public class QRCodeScanActivity extends BaseMvvmActivity<ActivityQrcodescanBinding, QRCodeScanViewModel> 
        implements QRCodeView.Delegate {


    @Override
    public int onBindLayout() {
        return R.layout.activity_qrcodescan;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int toolbar() {
        return 0;
    }

    @Override
    public Class onBindViewModel() {
        return QRCodeScanViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return BindViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initView() {
        super.initView();
        // 设置状态栏高度
        Utils.INSTANCE.setStateBarHeight(mBinding.viewStateBar);
        // 控件绑定
        mBinding.zxingView.setDelegate(this);
        // 动态边距--canvas
        int screenHeight = ScreenUtils.getScreenHeight();
        // Puts the scan box's top the dip100 dimension above mid-screen. With a 1921 px screen and
        // dip100 resolving to 300.5 px, 960 - 300.5 = 659.5, which truncates to 659. If the
        // reported height is not positive, the dip90 dimension converted by pt2Px is used instead.
        int top2 = screenHeight > 0 
                ? (int) (screenHeight / 2 - getResources().getDimension(R.dimen.dip100)) 
                : AdaptScreenUtils.pt2Px(getResources().getDimension(R.dimen.dip90));
        mBinding.zxingView.getScanBoxView().setTopOffset(top2);
        // 返回首页
        mBinding.btnToSearch.setOnClickListener(new View.OnClickListener() {
            // Both buttons only close this screen; neither opens another one.
            @Override public void onClick(View v) { finishActivity(); }
        });
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { finishActivity(); }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.zxingView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.zxingView.stopCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is released on every pause and reopened with spotting on every resume, so
        // coming back from another screen restarts scanning.
        mBinding.zxingView.startCamera();
        mBinding.zxingView.startSpotAndShowRect();
    }

    @Override public void onCameraAmbientBrightnessChanged(boolean dark) {}
    @Override public void onScanQRCodeOpenCameraError() { Log.e(BaseActivity.TAG, "打开相机出错"); }
    @Override public void onScanQRCodeSuccess(String result) { parseResult(result); }

    /**
     * 解析二维码
     *
     * @param result the result
     */
    private void parseResult(String result){
        final ActivityQrcodescanBinding binding=this.mBinding;
        // stopCamera() is called first, as in onPause, before the result is handled.
        binding.zxingView.stopCamera();
        Log.e(BaseActivity.TAG, result);
        // For "id=7&mac=aa:bb:cc:dd:ee:ff&product=2", index1 is 4 and index2 is 26, so the
        // substring from 9 to 26 is aa:bb:cc:dd:ee:ff, which is uppercased to AA:BB:CC:DD:EE:FF.
        int index1=result.indexOf("&mac=");
        int index2=result.indexOf("&product");
        // index1 must be above 0, so a text that begins with "&mac=" is rejected, and "&product"
        // must come after the MAC marker.
        if(index1>0 && index2>index1){
            // Locale.US keeps the upper-casing independent of the device language.
            String mac = result.substring(index1+5, index2).toUpperCase(Locale.US);
            Intent intent=new Intent(QRCodeScanActivity.this, BleNotifyService.class);
            intent.putExtra("isBind", true);
            intent.putExtra("mac", mac);
            intent.putExtra("macName",mac);
            QRCodeScanActivity.this.startService(intent);
            // The loading dialog stays up after this method returns; this class neither dismisses
            // it nor moves on to the result screen.
            this.showLoading(QRCodeScanActivity.this.getString(R.string.tips_pleasewait));
        }else{
            final ToastBuilder toastBuilder = new ToastBuilder(QRCodeScanActivity.this);
            toastBuilder.setTextRes(R.string.tips_qrcodeerror);
            toastBuilder.show();
            // Scanning restarts right after the toast, so another code can be read without leaving
            // the screen.
            binding.zxingView.startCamera();
            binding.zxingView.startSpotAndShowRect();
        }
    }



}
