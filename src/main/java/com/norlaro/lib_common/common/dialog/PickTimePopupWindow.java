/*
 * Hosts a pickerview TimePickerView inside a bottom popup so the user can pick a year, month and
 * day. onCreate calls showTimePicker, which finds the popup's content FrameLayout, builds the
 * picker into it and shows the picker bound to targetView. The wheels run from the start of 1900
 * up to the current moment and open on initialMillis. The finish icon makes the picker report its
 * date: the select callback writes it as yyyy-MM-dd into the bound view and notifies the listener,
 * and then the popup is dismissed. Cancel only dismisses.
 */
package com.norlaro.lib_common.common.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lxj.xpopup.core.BottomPopupView;
import com.norlaro.lib_common.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PickTimePopupWindow extends BottomPopupView implements View.OnClickListener {

    /**
     * The view handed to timePicker.show; the picker passes it back to onTimeSelect, which puts
     * the formatted date into it.
     */
    private TextView targetView;
    private FrameLayout contentLayout;
    private TimePickerView timePicker;
    /**
     * Epoch milliseconds of the date the wheels open on.
     */
    private final long initialMillis;

    private TimeSelectListener listener;

    private Context context;

    public PickTimePopupWindow(@NonNull Context context, TextView targetView, long currentMillis) {
        super(context);
        this.context = context;
        this.targetView = targetView;
        this.initialMillis = currentMillis;
    }


    /**
     * Builds a new formatter on each call, using the default locale and time zone, with a
     * four-digit year and two-digit month and day joined by hyphens.
     */
    private String formatDate(Date date){
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(date);
    }

    private void buildTimePicker(){
        // setDate takes a Calendar, so the stored milliseconds are turned into one here.
        Calendar selectedDate = Calendar.getInstance();
        Date initialDate = new Date(initialMillis);
        selectedDate.setTime(initialDate);

        //时间选择器 ，自定义布局
        Calendar startData = Calendar.getInstance();
        // Calendar months count from 0, so the 0 here is the first month.
        startData.set(1900, 0, 1);
        // Left at the current time, so no date later than now can be picked.
        Calendar endData = Calendar.getInstance();

        // Fires when returnData runs; the listener must be set by then, because it is called right
        // after the text is written.
        TimePickerBuilder optionsPickerBuilder = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                ((TextView)v).setText(formatDate(date));
                listener.onTimeSelected(date);
            }
        });
        // The custom layout must contain iv_finish and iv_cancel. timePicker is only read inside a
        // click, by which time build() has assigned it.
        optionsPickerBuilder.setLayoutRes(R.layout.pickerview_custom_time, new CustomListener(){
            @Override
            public void customLayout(View v) {
                ImageView iv_finish = (ImageView)v.findViewById(R.id.iv_finish);
                ImageView iv_cancel = (ImageView)v.findViewById(R.id.iv_cancel);
                iv_finish.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData reads the wheels and fires onTimeSelect, so the result is
                        // reported before dismiss() runs.
                        timePicker.returnData();
                        dismiss();
                    }
                });

                iv_cancel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });
            }
        });
        // The flags stand for year, month, day, hour, minute and second, so only the three date
        // wheels are shown.
        optionsPickerBuilder.setType(new boolean[]{true, true, true, false, false, false});//显示"年月日时分秒"的哪几项
        // Empty labels, so no unit text appears beside the wheels.
        optionsPickerBuilder.setLabel("", "", "", "", "", "");//各项单位显示
        optionsPickerBuilder.setDividerColor(0xffe5e5e5);
        optionsPickerBuilder.setContentTextSize(20);
        optionsPickerBuilder.setDate(selectedDate);
        optionsPickerBuilder.setRangDate(startData, endData);

        // Builds the picker's views into this popup's content layout, which is why showTimePicker
        // looks that layout up before building.
        optionsPickerBuilder.setDecorView(contentLayout);
        // A transparent outside area plus disabled outside-tap and back-key cancel mean the picker
        // can only be left through the two icons.
        optionsPickerBuilder.setOutSideColor(0);
        optionsPickerBuilder.setOutSideCancelable(false);
        timePicker = optionsPickerBuilder.build();
        timePicker.setKeyBackCancelable(false);
    }

    /**
     * Find the container, then build, then show; this order matters because buildTimePicker reads
     * contentLayout.
     */
    public void showTimePicker(){
        contentLayout = (FrameLayout) this.findViewById(R.id.content);
        buildTimePicker();
        // The second argument turns off the show animation.
        timePicker.show(targetView, false);
    }

    public PickTimePopupWindow setOnTimeSelectListener(TimeSelectListener listener){
        this.listener = listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_pick_time;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        this.showTimePicker();
    }

    @Override
    public void onClick(View v) {
    }

    public interface TimeSelectListener{
        void onTimeSelected(Date date);
    }
}
