/*
 * Shows a final success or failure screen for an update, based on the results flag filled from the
 * route's "extras" boolean. initView picks the button background, texts and image, and whether the
 * success line is shown. Pressing the button closes every OtaActivity on the activity stack and
 * then this screen.
 */
package com.norlaro.module_setting.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlaro.lib_common.common.manager.ActivityStack;
import com.norlaro.lib_common.common.mvvm.BaseActivity;
import com.norlaro.module_setting.R;

@Route(path = "/setting/main/OtaResultsActivity")
public class OtaResultsActivity extends BaseActivity {

    /**
     * This field is package-visible because the injector in the same package assigns it directly;
     * it stays false when no extra is passed.
     */
    @Autowired(name = "extras")
    boolean results = false;

    @Override
    public int onBindLayout() {
        return R.layout.activity_otaresults;
    }

    @Override
    public void initData() {
    }

    @Override
    public int toolbar() {
        return 0;
    }

    @Override
    public void initView() {

        RelativeLayout rl = (RelativeLayout) findViewById(R.id.btn_bindresults);
        TextView resultsText = (TextView) findViewById(R.id.tv_bindresults);
        TextView result_success = (TextView) findViewById(R.id.tv_bindsuccee);
        TextView resultButtonText = (TextView) findViewById(R.id.tv_btn_bindresults);
        ImageView resultImage = (ImageView) findViewById(R.id.iv_bindresults);

        if (results){
            rl.setBackgroundResource(R.mipmap.btn_blue_background);
            resultsText.setText(R.string.ota_result_complete);
            result_success.setVisibility(View.VISIBLE);
            resultButtonText.setText(R.string.done);
            resultImage.setImageResource(R.mipmap.image_success);
        }else{
            // The failure layout here uses a black button background, unlike the red one in
            // OtaActivity.
            rl.setBackgroundResource(R.mipmap.btn_black_background);
            resultsText.setText(R.string.ota_result_failed);
            result_success.setVisibility(View.GONE);
            resultButtonText.setText(R.string.tryagain);
            resultImage.setImageResource(R.mipmap.image_failed);
        }

        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (results) {
                    // Closing OtaActivity too means the user does not return to the upgrade screen
                    // after leaving this one.
                    ActivityStack.getInstance().finishActivitiesOfClass(OtaActivity.class);
                    finishActivity();
                } else {
                    ActivityStack.getInstance().finishActivitiesOfClass(OtaActivity.class);
                    finishActivity();
                }
            }
        });
    }


}
