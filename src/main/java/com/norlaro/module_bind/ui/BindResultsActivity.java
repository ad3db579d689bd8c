/*
 * Shows the outcome of a device binding. The routed boolean extra decides whether initView paints
 * the success or the failure layout. The single button then either closes the binding screens and
 * goes to the main screen, or sends the user back to the Bluetooth search for another try.
 */
package com.norlaro.module_bind.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlaro.lib_common.common.intent.AppRouter;
import com.norlaro.lib_common.common.manager.ActivityStack;
import com.norlaro.lib_common.common.mvvm.BaseActivity;
import com.norlaro.module_bind.R;

/**
 * 绑定结果
 */
@Route(path = "/bind/main/BindResultsActivity")
public class BindResultsActivity extends BaseActivity {

    @Autowired(name = "extras")
    boolean bindResults=false;

    @Override
    public int onBindLayout() {
        return R.layout.activity_bindsuccee;
    }

    @Override
    public int toolbar() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        final RelativeLayout btn_bindresults=(RelativeLayout)this.findViewById(R.id.btn_bindresults);
        final TextView tv_bindresults=(TextView)this.findViewById(R.id.tv_bindresults);
        final TextView tv_bindsuccee=(TextView)this.findViewById(R.id.tv_bindsuccee);
        final TextView tv_btn_bindresults=(TextView)this.findViewById(R.id.tv_btn_bindresults);
        final ImageView iv_bindresults=(ImageView)this.findViewById(R.id.iv_bindresults);
        // Both branches set the same five views, so each view's look depends only on bindResults
        // and not on any earlier layout state.
        if(this.bindResults){
            // 绑定结果，状态成功
            btn_bindresults.setBackgroundResource(R.mipmap.btn_blue_background);
            tv_bindresults.setText(R.string.bindsuccess);
            tv_bindsuccee.setVisibility(View.VISIBLE);
            tv_btn_bindresults.setText(R.string.begintouse);
            iv_bindresults.setImageResource(R.mipmap.image_success);
        }else{
            btn_bindresults.setBackgroundResource(R.mipmap.btn_red_background);
            tv_bindresults.setText(R.string.bindfail);
            tv_bindsuccee.setVisibility(View.GONE);
            tv_btn_bindresults.setText(R.string.tryagain);
            iv_bindresults.setImageResource(R.mipmap.image_failed);
        }
        
        btn_bindresults.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field at click time, which matches the value used to paint the screen
                // because nothing here changes it afterwards.
                if(bindResults){
                    // 返回首頁
                    ActivityStack.getInstance().finishActivitiesOfClass(ChooseProductsActivity.class);
                    ActivityStack.getInstance().finishActivitiesOfClass(SearchActivity.class);
                    ActivityStack.getInstance().finishActivitiesOfClass(QRCodeScanActivity.class);
                    AppRouter.INSTANCE.navigateToMain();
                    BindResultsActivity.this.finishActivity();
                }else{
                    // 重新添加  
                    AppRouter.INSTANCE.navigateToSearch();
                    ActivityStack.getInstance().finishActivitiesOfClass(QRCodeScanActivity.class);
                    BindResultsActivity.this.finishActivity();
                }
            }
        });
    }
}
