/*
 * Bottom sheet for reviewing and editing three stored cycle values: the last period start date and
 * two day counts, which it persists through SPUtils. onCreate reads the stored values before
 * initViews writes them into the labels and wires the buttons. Three panels share the popup: a
 * summary panel, a date panel that hosts a year-month-day picker, and a day panel whose two wheels
 * are refilled for whichever field opened it. Button handlers switch which panel is visible, and
 * isPeriodMode tells the day panel's save button which value to write back.
 */
package com.norlaro.lib_common.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.SPUtils;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.norlaro.lib_common.R;
import com.norlaro.lib_common.common.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class MenstrualPeriodPopupWindow extends BottomPopupView {

    /**
     * Kept so showTimePicker, which runs long after construction, can build the picker with it.
     */
    private final Context context;

    public MenstrualPeriodPopupWindow(@NonNull Context context) {
        super(context);
        this.context = context;
    }


    /*时间*/
    private TextView datetext;

    //开始时间
    private long lastPeriodDate;


    /**
     * Renders a date as a four-digit year, two-digit month and two-digit day joined by hyphens;
     * only the picker callback uses it.
     */
    private String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }


    /**
     * Builds a fresh picker each time the date row is tapped. It shows only year, month and day
     * wheels, limited to the range from January 1971 up to the current moment, and it preselects
     * now rather than the stored lastPeriodDate. It is attached to pickerContainer so it renders
     * inside this popup, and neither outside taps nor the back key cancel it. A date is committed
     * only when the year save button calls returnData.
     */
    private void showTimePicker() {

        //时间选择器 ，自定义布局
        // 注意：传入的Calendar对象的月份是实际月份-1, 从0开始
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January.
        startDate.set(1971, 0, 1);
        Calendar.getInstance().set(2019, 11, 28);
        // 时间选择器
        TimePickerBuilder pvTime = new TimePickerBuilder(context, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                ((TextView) v).setText(formatDate(date));
                lastPeriodDate =date.getTime() ;
            }
        })

                .setLayoutRes(R.layout.pickerview_custom_time_notitle, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒
                .setLabel("", "", "", "", "", "")
                .setDividerColor(0xFFe5e5e5)//分割线的颜色
                .setContentTextSize(20)
                .setDate(selectedDate)//设置默认选中的时间
                .setRangDate(startDate, selectedDate)// 时间区间
                .setDecorView(pickerContainer)//添加布局
                .setOutSideColor(0)
                .setOutSideCancelable(false)
        ;
        // Kept in a field so the year save handler can later ask this same picker for its current
        // date.
        picker = pvTime.build();
        picker.setKeyBackCancelable(false);
    }


    // 时间控件
    private com.bigkoo.pickerview.view.TimePickerView picker;

    //时间控件
    private FrameLayout pickerContainer;


    /**
     * Looks up every panel and control, fills the summary labels from the values onCreate loaded,
     * and installs all click handlers. The handlers communicate only through the fields
     * lastPeriodDate, lastIntervalDays, lastContinuedDays, isPeriodMode and picker.
     */
    private void initViews() {

        ((ImageView) findViewById(R.id.btn_close)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout rl_content = findViewById(R.id.rl_content);
        LinearLayout ll_select_day = findViewById(R.id.ll_select_day);
        LinearLayout select_periods_day = findViewById(R.id.select_periods_day);
        ImageView btn_select_day_back = findViewById(R.id.btn_select_day_back);
        LinearLayout select_normal_day = findViewById(R.id.select_normal_day);
        LinearLayout ll_select_year = findViewById(R.id.ll_select_year);
        LinearLayout select_date = findViewById(R.id.select_date);
        ImageView btn_select_year_back = findViewById(R.id.btn_select_year_back);
        RelativeLayout rl_save = findViewById(R.id.rl_save);
        TextView tv_last_interval_menstrual_period = findViewById(R.id.tv_last_interval_menstrual_period);
        TextView tv_last_continued_menstrual_period = findViewById(R.id.tv_last_continued_menstrual_period);
        RelativeLayout rl_select_day_save = findViewById(R.id.rl_select_day_save);
        RelativeLayout rl_select_year_save = findViewById(R.id.rl_select_year_save);
        datetext = findViewById(R.id.tv_date);

        // lastPeriodDate must already be loaded at this point; when nothing was saved it holds the
        // current time, so today's date is shown.
        String date = DateUtil.formatDate(new Date(lastPeriodDate), DateUtil.FormatType.yyyy_MM_dd);
        datetext.setText(date);

        tv_last_interval_menstrual_period.setText(lastIntervalDays + " days");
        tv_last_continued_menstrual_period.setText(lastContinuedDays + " days");

        pickerContainer = findViewById(R.id.content);
        dayWheel = findViewById(R.id.wheelview_choices_one);
        unitWheel = findViewById(R.id.wheelview_choices_two);
        // Opens the date panel and rebuilds the picker inside it. show receives datetext so the
        // selection callback can update that label.
        select_date.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_select_year.setVisibility(View.VISIBLE);
                rl_content.setVisibility(View.GONE);
                showTimePicker();
                picker.show(datetext, false);
            }
        });

        // Opens the day panel for the interval value, with 44 options from 17 to 60 and a single
        // Day unit. The lists are cleared first because each tap refills them. The wheel starts at
        // dayIndex, which nothing reassigns from 0, so it always opens on 17 rather than on the
        // stored value.
        select_periods_day.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tells the day save handler to read periodDayOptions and write lastIntervalDays.
                isPeriodMode = true;
                rl_content.setVisibility(View.GONE);
                ll_select_year.setVisibility(View.GONE);
                ll_select_day.setVisibility(View.VISIBLE);
                periodDayOptions.clear();
                for (int i = 17; i < 61; i++) {
                    periodDayOptions.add("" + i);
                }

                unitOptions.clear();
                unitOptions.add("Day");

                dayWheel.setCyclic(false);
                dayWheel.setTextSize(25);
                dayWheel.setAdapter(new ArrayWheelAdapter<>(periodDayOptions));
                dayWheel.setCurrentItem(dayIndex);

                unitWheel.setCyclic(false);
                unitWheel.setTextSize(25);
                unitWheel.setAdapter(new ArrayWheelAdapter<>(unitOptions));
                unitWheel.setCurrentItem(unitIndex);

            }
        });


        // Reuses the same panel and wheels for the continued value, with 13 options from 3 to 15.
        // Because the wheels are shared, isPeriodMode must be set on every open so the save
        // handler reads the list that is currently bound to the wheel.
        select_normal_day.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                isPeriodMode = false;

                rl_content.setVisibility(View.GONE);
                ll_select_year.setVisibility(View.GONE);
                ll_select_day.setVisibility(View.VISIBLE);
                normalDayOptions.clear();
                for (int i = 3; i < 16; i++) {


                    normalDayOptions.add("" + i);
                }

                unitOptions.clear();
                unitOptions.add("Day");

                dayWheel.setCyclic(false);
                dayWheel.setTextSize(25);
                dayWheel.setAdapter(new ArrayWheelAdapter<>(normalDayOptions));
                dayWheel.setCurrentItem(dayIndex);

                unitWheel.setCyclic(false);
                unitWheel.setTextSize(25);
                unitWheel.setAdapter(new ArrayWheelAdapter<>(unitOptions));
                unitWheel.setCurrentItem(unitIndex);

            }
        });

        // Both back buttons discard the wheel choice and return to the summary panel without
        // touching any stored field.
        btn_select_day_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                rl_content.setVisibility(View.VISIBLE);
                ll_select_day.setVisibility(View.GONE);
                ll_select_year.setVisibility(View.GONE);
            }
        });


        btn_select_year_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                rl_content.setVisibility(View.VISIBLE);
                ll_select_day.setVisibility(View.GONE);
                ll_select_year.setVisibility(View.GONE);
            }
        });


        // Persists all three values under the same keys onCreate reads, then notifies and closes.
        // setSaveListener must be called before this button is tapped, because the listener is
        // invoked directly.
        rl_save.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.getInstance().put("LAST_MENSTRUAL_PERIOD",lastPeriodDate);

                SPUtils.getInstance().put("LAST_INTERVAL_MENSTRUAL_PERIOD",lastIntervalDays);

                SPUtils.getInstance().put("LAST_CONTINUED_MENSTRUAL_PERIOD",lastContinuedDays);

                saveListener.onSave();
                dismiss();
            }
        });


        // Maps the wheel position back to its option string and parses it. For example, position 5
        // in period mode reads "22" from 17, 18, …, 22, which sets lastIntervalDays to 22 and the
        // label to "22 days". Nothing is persisted until rl_save is tapped.
        rl_select_day_save.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPeriodMode) {
                    String day1 = periodDayOptions.get(dayWheel.getCurrentItem());

                    lastIntervalDays = Integer.parseInt(day1);

                    tv_last_interval_menstrual_period.setText(day1 + " days");
                } else {
                    String day1 = normalDayOptions.get(dayWheel.getCurrentItem());
                    lastContinuedDays = Integer.parseInt(day1);
                    tv_last_continued_menstrual_period.setText(day1 + " days");

                }

                rl_content.setVisibility(View.VISIBLE);
                ll_select_day.setVisibility(View.GONE);
                ll_select_year.setVisibility(View.GONE);
            }
        });

        rl_select_year_save.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Makes the picker report its current wheel date through onTimeSelect, which
                // updates lastPeriodDate and datetext; the label is then rewritten in DateUtil's
                // format. This relies on picker having been built by the select_date handler.
                picker.returnData();
                //显示日期
                String date = DateUtil.formatDate(new Date(lastPeriodDate), DateUtil.FormatType.yyyy_MM_dd);
                datetext.setText(date);

                rl_content.setVisibility(View.VISIBLE);
                ll_select_day.setVisibility(View.GONE);
                ll_select_year.setVisibility(View.GONE);
            }
        });

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popupwindow_menstrualperiod;
    }


    /**
     * Backing lists for the wheels. They are final and are refilled in place each time a day panel
     * opens, and the save handler indexes into whichever one matches isPeriodMode.
     */
    private final ArrayList<String> periodDayOptions = new ArrayList<>();  // 经期日数选项
    private final ArrayList<String> normalDayOptions = new ArrayList<>(); // 正常日数选项
    private final ArrayList<String> unitOptions = new ArrayList<>();      // 单位选项

    private WheelView dayWheel;  // 日选择器
    private WheelView unitWheel; // 单位选择器


    /**
     * Initial wheel positions; nothing reassigns them after this.
     */
    private int unitIndex = 0; // 单位选择 Index
    private int dayIndex = 0;  // 日选择 Index


    private boolean isPeriodMode = true; // 当前选择器对应的模式


    // 上次经期
    private int lastIntervalDays;
    /**
     * lastIntervalDays is set from the periods-day wheel and lastContinuedDays from the normal-day
     * wheel; both are persisted only by rl_save.
     */
    private int lastContinuedDays;

    @Override
    protected void onCreate() {
        super.onCreate();
//设置进来先展示 日期 ，天数

        lastPeriodDate = SPUtils.getInstance().getLong("LAST_MENSTRUAL_PERIOD", System.currentTimeMillis());
        // The day defaults, 17 and 3, match the first option of each wheel, and the date falls
        // back to the current time when nothing was saved.
        lastIntervalDays = SPUtils.getInstance().getInt("LAST_INTERVAL_MENSTRUAL_PERIOD", 17);
        lastContinuedDays = SPUtils.getInstance().getInt("LAST_CONTINUED_MENSTRUAL_PERIOD", 3);


        // Must come after the loads above, because initViews writes these values into the labels.
        initViews();
    }

    /**
     * Fired after rl_save has written the values, so the caller can reread them from SPUtils.
     */
    public interface SaveListener{

        void onSave();
    }

    private SaveListener saveListener;
    public void setSaveListener(SaveListener saveListener) {
        this.saveListener = saveListener;
    }

}
