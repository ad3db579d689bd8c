/*
 * Boot task that runs a one-time check on the text in SharedTextHolder when a stored flag says the
 * app came back from the background, and clears that text when it carries the expected marker.
 * Both run and start lead to handleFrontBackState: on Android 10 it is delayed by one second, and
 * elsewhere it runs immediately.
 */
package com.norlaro.lib_common.common.boot;

import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.norlaro.lib_common.common.util.RegexUtils2;
import com.norlaro.lib_common.common.util.SharedTextHolder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FrontBackBootTask extends AbstractBootTask{

    private void handleFrontBackState() {
        // Defaults to false when absent; removing the key right after reading means each stored
        // flag triggers at most one check.
        boolean isFromBackground = SPUtils.getInstance().getBoolean("app_front_back",false);
        //只检测一次置为false
        SPUtils.getInstance().remove("app_front_back");
        //条件成立，前后台切换
        if (isFromBackground) {
            String sharedText = SharedTextHolder.getText().toString();
            if (!TextUtils.isEmpty(sharedText)&&sharedText.contains("【Happy语音】")) {
                if(sharedText.contains("£")){
                    TextUtils.isEmpty(RegexUtils2.getInstance().extract(sharedText,"\u00A3(.*?)\u00A3"));
                }else {
                    Pattern p = Pattern.compile("https?://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]");
                    Matcher m = p.matcher(sharedText);
                    if (m.find()) {
                        TextUtils.isEmpty(m.group());
                    }
                }
                //置空数据
                SharedTextHolder.setText(null);
            }
        }
    }

    private void handleFrontBackStateDelayed() {
        handleFrontBackState();
    }
    public void start(){
        //适配Android10
        if(Build.VERSION.SDK_INT==Build.VERSION_CODES.Q){
            // Handler() binds to the calling thread's Looper, so start must be called on a thread
            // that has one.
            new Handler().postDelayed(() -> {
                //需延迟检测
                handleFrontBackStateDelayed();
            },1000);
        }else {
            handleFrontBackState();
        }
    }

    @Override
    public void run(Object o) {
        start();
    }
}
