/*
 * Builds rows that each hold a progress bar and a state icon; the string data is not bound.
 * Tapping the icon starts a one-second repeating timer that fills the bar in steps of 10. Once the
 * bar is full, the icon is swapped for a done icon.
 */
package com.norlaro.module_setting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norlaro.lib_common.common.util.RxTimerUtil;
import com.norlaro.module_setting.R;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class ToolsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ToolsAdapter(@Nullable List<String> data) {
        super(R.layout.item_tools, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        final ProgressBar progressBar = helper.getView(R.id.progress_bg);
        ImageView iv_state = helper.getView(R.id.iv_state);
        iv_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //每秒将进度增加10,到100后显示完成图标并停止计时
                RxTimerUtil.interval(1000L, new RxTimerUtil.TimerListener() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                    @Override
                    public void onTick(long tick) {
                        int progress = progressBar.getProgress();
                        // Example from an empty bar: ticks 1 to 10 raise it to 100. The 11th tick
                        // sees 100, shows the done icon and cancels the timer, about 11 seconds
                        // after the tap. The setProgress call that follows then asks for 110.
                        if (progress >= 100) {
                            iv_state.setImageResource(R.mipmap.tools_icon_done);
                            RxTimerUtil.cancel();
                        }
                        progressBar.setProgress(progress + 10);
                    }
                });
            }
        });
    }
}
