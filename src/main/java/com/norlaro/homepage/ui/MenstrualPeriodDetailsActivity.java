/*
 * Shows a cycle calendar built from three saved values: the start of the last period in
 * milliseconds, the cycle length in days and the period length in days. initData reads these from
 * SPUtils. If no start is stored, it opens MenstrualPeriodPopupWindow, and that popup's save
 * callback runs initData again. Otherwise initData walks day by day from the last start to 90 days
 * after now, marks each day as period, fertile or ordinary, hands the resulting map to the
 * CalendarView, and posts the dates of the next upcoming cycle as a NorlaRo write request on
 * RxBus. The listeners set up in initView let the user flip the period mark of the selected day in
 * that same map.
 */
package com.norlaro.homepage.ui;

import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.SPUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.XPopup;
import com.norlaro.homepage.R;
import com.norlaro.homepage.databinding.MenstrualCalendarBinding;
import com.norlaro.homepage.mvvm.viewmodel.DetailViewModel;
import com.norlaro.homepage.viewmodel.ViewModelFactory;
import com.norlaro.lib_common.api.entity.CommandBean;
import com.norlaro.lib_common.common.ble.BleUuids;
import com.norlaro.lib_common.common.dialog.MenstrualPeriodPopupWindow;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import sp.NorlaRo;

@Route(path = "/main/main/MenstrualPeriodDetailsActivity")
public class MenstrualPeriodDetailsActivity extends BaseMvvmActivity<MenstrualCalendarBinding, DetailViewModel> {
    /**
     * End of the day walk in initData, in milliseconds: the time when initData runs plus 90 days.
     */
    private long mCurTime;
    /**
     * Day last picked in the calendar; the period switch edits the mark of this day.
     */
    private Calendar mCurCalendar;
    /**
     * Marks shown in the calendar, keyed by the toString of a Calendar built by getSchemeCalendar;
     * initData fills it and the period switch changes it.
     */
    private Map<String, Calendar> map;
    /**
     * Start of the last period in milliseconds; it is -1 when nothing is saved, which makes
     * initData ask for it.
     */
    private long last_menstrual_period;
    /**
     * Period length in days, read with getInt and used as a count of days.
     */
    private long last_continued_menstrual_period;
    /**
     * Cycle length in days; cycle starts are this many days apart.
     */
    private  long  last_interval_menstrual_period;



    @Override
    public void initData() {
        super.initData();
        // All three values default to -1 when absent, but only the start is checked below.
        last_menstrual_period=SPUtils.getInstance().getLong("LAST_MENSTRUAL_PERIOD",-1L);
        last_interval_menstrual_period=SPUtils.getInstance().getInt("LAST_INTERVAL_MENSTRUAL_PERIOD",-1);
        last_continued_menstrual_period=SPUtils.getInstance().getInt("LAST_CONTINUED_MENSTRUAL_PERIOD",-1);
        long startTime = System.currentTimeMillis();
        Log.e(TAG, "initData:      "+startTime);
        // Nothing can be drawn without a saved start, so the popup is shown and this call returns;
        // saving in the popup calls initData again, which draws with the new values.
        if(last_menstrual_period<=0){
            MenstrualPeriodPopupWindow menstrualPeriodPopupWindow=new  MenstrualPeriodPopupWindow(MenstrualPeriodDetailsActivity.this);
            menstrualPeriodPopupWindow.setSaveListener(new MenstrualPeriodPopupWindow.SaveListener(){

                @Override
                public void onSave() {
                    initData();
                }
            });
            new XPopup.Builder(MenstrualPeriodDetailsActivity.this)
                    //设置弹窗显示的内容
                    .isDestroyOnDismiss(true)
                    .asCustom(menstrualPeriodPopupWindow).show();
            return;
        }

        int curYear = mBinding.calendarView.getCurYear();
        int curMonth = mBinding.calendarView.getCurMonth();
        int curDay = mBinding.calendarView.getCurDay();
        // The header shows the year, a dot and the month number without padding.
        mBinding.yearText.setText(curYear+"."+curMonth);
        // A fresh map is made on each run, so marks from an earlier run are dropped once this map
        // is set on the view.
        map = new HashMap<>();

        mCurTime=System.currentTimeMillis();
        mCurTime=mCurTime+90*86400000L;
        Log.e(TAG, "interval_day===" + (mCurTime-last_menstrual_period) / 86400000);
        // start sits one cycle before the last start, so on the first pass tempstart equals
        // last_menstrual_period and the first cycle begins there; after each cycle start, start
        // moves forward to it.
        long start = last_menstrual_period - 86400000L * last_interval_menstrual_period;
        long end =  last_menstrual_period;

        // Protocol values in seconds; they stay 0, and are sent as 0, unless a cycle start falls
        // inside the window tested below.
        int menstrualStart=0;
        int  menstrualEnd=0;
        int fertileStart=0;
        int fertileEnd=0;
        int ovulationDay=0;



        // Steps one day at a time. Because i and every cycle start are whole days after
        // last_menstrual_period, i equals tempstart exactly on each cycle start. Example: start
        // day D, a 28-day cycle and a 5-day period give cycle starts D, D+28, D+56 and so on.
        for (long i =last_menstrual_period; i < mCurTime; i+=86400000) {
            long tempstart = start+86400000*last_interval_menstrual_period;  //下一个周期是
            if (i == tempstart) {

                // Only a cycle that starts after now and less than one cycle length ahead fills
                // the protocol values, and since starts are one cycle apart at most one does.
                // Example: if that cycle starts at D+28, the period runs from D+28 to D+33, the
                // fertile window from D+40 to D+50 and ovulation falls on D+45; each end value is
                // the day after the last marked day.
                if(i > System.currentTimeMillis() && i < System.currentTimeMillis()+86400000*last_interval_menstrual_period){
                    Log.e("xxxx","大于当前时间i===="+i);

                    //将当前的时间秒
                     menstrualStart = (int) (i / 1000);
                     menstrualEnd = (int) ((i+last_continued_menstrual_period * 86400000) / 1000);
                     fertileStart = (int) ((tempstart + (last_continued_menstrual_period + 7 + 0) * 86400000) / 1000);
                     fertileEnd = (int) ((tempstart + (last_continued_menstrual_period + 17+ 0) * 86400000) / 1000);
                    ovulationDay = (int) ((tempstart + (last_continued_menstrual_period + 12+ 0) * 86400000) / 1000);
                }

                // Marks the days of this cycle's period in red with the menstruation flag, from
                // tempstart through tempstart plus length minus one; in the example that is D to
                // D+4.
                for(int t=0;t<last_continued_menstrual_period;t++){
                    java.util.Calendar cal = java.util.Calendar.getInstance();
                    cal.setTime(new Date(tempstart+t*86400000));
                    int year = cal.get(java.util.Calendar.YEAR);
                    int month = cal.get(java.util.Calendar.MONTH) + 1;
                    int day = cal.get(java.util.Calendar.DAY_OF_MONTH);
                    // Only cycles that began before now are also passed to
                    // calendarView.addSchemeDate day by day; every period day goes into the map.
                    if(i < System.currentTimeMillis()){
                        mBinding.calendarView.addSchemeDate(getSchemeCalendar(year, month, day, getResources().getColor(R.color.red_F4878E), "",true,false));
                    }
                    map.put(getSchemeCalendar(year, month, day, getResources().getColor(R.color.red_F4878E), "",true,false).toString(),getSchemeCalendar(year, month, day, getResources().getColor(R.color.red_F4878E), "",true,false));
                }

                // Marks ten fertile days in violet, starting seven days after the day following
                // the period, which is D+12 to D+21 in the example. The sixth of them, D+17,
                // carries the ovulation flag and matches ovulationDay.
                for(int t=0;t<10;t++){
                    long dat=tempstart+(last_continued_menstrual_period + 7+t) * 86400000;
                    java.util.Calendar cal = java.util.Calendar.getInstance();
                    cal.setTime(new Date(dat));
                    int year = cal.get(java.util.Calendar.YEAR);
                    int month = cal.get(java.util.Calendar.MONTH) + 1;
                    int day = cal.get(java.util.Calendar.DAY_OF_MONTH);
                    if(t==5){
                        map.put(getSchemeCalendar(year, month, day, getResources().getColor(R.color.violet_B892E9), "",false,true).toString(),getSchemeCalendar(year, month, day, getResources().getColor(R.color.violet_B892E9), "",false,true));
                    }else {
                        map.put(getSchemeCalendar(year, month, day, getResources().getColor(R.color.violet_B892E9), "",false,false).toString(),getSchemeCalendar(year, month, day, getResources().getColor(R.color.violet_B892E9), "",false,false));

                    }
                }

                start = tempstart;
            } else {
                // Any other day becomes green unless a red entry or a plain violet entry with the
                // same key is already there; period and fertile days were put at their cycle
                // start, before the walk reaches them.
                end = i;
                java.util.Calendar cal = java.util.Calendar.getInstance();
                cal.setTime(new Date(end));
                int year = cal.get(java.util.Calendar.YEAR);
                int month = cal.get(java.util.Calendar.MONTH) + 1;
                int day = cal.get(java.util.Calendar.DAY_OF_MONTH);

                if(map.containsKey(getSchemeCalendar(year, month, day, getResources().getColor(R.color.red_F4878E), "",true,false).toString())
                        || map.containsKey(getSchemeCalendar(year, month, day, getResources().getColor(R.color.violet_B892E9), "",false,false).toString())){

                }else{
                    map.put(getSchemeCalendar(year, month, day, getResources().getColor(R.color.green_48D488), "",false,false).toString(),getSchemeCalendar(year, month, day, getResources().getColor(R.color.green_48D488), "",false,false));
                }

            }

        }

        // Replaces the calendar's marks with the whole map.
        mBinding.calendarView.setSchemeDate(map);

        // Packs the five values, in seconds, into a NorlaRo Menstrual message inside a write
        // request with code MENSTRUAL.
        NorlaRo.Menstrual.Builder menstrual= NorlaRo.Menstrual.newBuilder();
        menstrual.setMenstrualStart(menstrualStart);
        menstrual.setMenstrualEnd(menstrualEnd);
        menstrual.setFertileStart(fertileStart);
        menstrual.setFertileEnd(fertileEnd);
        menstrual.setOvulationDay(ovulationDay);
        NorlaRo.Data.Builder data= NorlaRo.Data.newBuilder().setMenstrual(menstrual);

        NorlaRo.WriteRequest.Builder wr= NorlaRo.WriteRequest.newBuilder().setData(data).setCode(NorlaRo.Code.MENSTRUAL);

        NorlaRo.Pro.Builder play = NorlaRo.Pro.newBuilder().setWriteRequest(wr);
        CommandBean bean=new CommandBean();
        bean.data = play;
        bean.passageway = BleUuids.uuid1001;
        // Posted under the tag SEND_COMMAND with passageway uuid1001 for subscribers to that tag.
        // This runs on every initData that gets past the popup, including the reruns after the
        // popup saves.
        RxBus.getDefault().post(bean,  "SEND_COMMAND");

        long endTime = System.currentTimeMillis();
        Log.e(TAG, "initData: "+(endTime-startTime)+"     "+endTime);
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initView() {
        super.initView();
        setStateBarHeight(mBinding.stateBarView);
        // Opens the same popup as initData; saving there redraws the calendar and posts the
        // command again.
        mBinding.setMenstrualPeriodButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MenstrualPeriodPopupWindow  menstrualPeriodPopupWindow=new  MenstrualPeriodPopupWindow(MenstrualPeriodDetailsActivity.this);
                menstrualPeriodPopupWindow.setSaveListener(new MenstrualPeriodPopupWindow.SaveListener(){

                    @Override
                    public void onSave() {
                        initData();
                    }
                });
                new XPopup.Builder(MenstrualPeriodDetailsActivity.this)
                        //设置弹窗显示的内容
                        .isDestroyOnDismiss(true)
                        .asCustom(menstrualPeriodPopupWindow).show();
            }
        });
        mBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        mBinding.calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Keeps the header in step with the shown month, using the same format as
                // initData.
                mBinding.yearText.setText(year+"."+month);
            }
        });


//单击事件
        mBinding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Stored for the switch listener, and the switch is set to match this day's
                // menstruation flag.
                mCurCalendar=calendar;
                if(calendar.isMenstruation()){
                    mBinding.menstruationSwitch.setChecked(true);
                }else {
                    mBinding.menstruationSwitch.setChecked(false);
                }
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }
        });


        mBinding.menstruationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!buttonView.isPressed()) {//判断用户是否有点击行为
                    return;
                }
                // Only user taps reach this point, because setChecked from the select listener is
                // filtered out above. Checked puts a red period mark on the selected day;
                // unchecked stores a green, unflagged Calendar under the key built from the red
                // one, replacing any entry that shares that key.
                if(isChecked){
                    map.put(getSchemeCalendar(mCurCalendar.getYear(),mCurCalendar.getMonth(), mCurCalendar.getDay(), getResources().getColor(R.color.red_F4878E), "",true,false).toString(),getSchemeCalendar(mCurCalendar.getYear(),mCurCalendar.getMonth(), mCurCalendar.getDay(), getResources().getColor(R.color.red_F4878E), "",true,false));

                }else {
                    map.put(getSchemeCalendar(mCurCalendar.getYear(),mCurCalendar.getMonth(), mCurCalendar.getDay(), getResources().getColor(R.color.red_F4878E), "",true,false).toString(),getSchemeCalendar(mCurCalendar.getYear(),mCurCalendar.getMonth(), mCurCalendar.getDay(), getResources().getColor(R.color.green_48D488), "",false,false));
                }
                // Redraws the marks; this listener neither saves the change to SPUtils nor posts
                // it on RxBus.
                mBinding.calendarView.setSchemeDate(map);
            }
        });



    }

    @Override

    public int onBindLayout() {
        return R.layout.activity_menstrualperioddetails;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int toolbar() {
        return 0;
    }


    /**
     * Builds one day mark with the given colour, text and flags; every caller in this class passes
     * an empty text.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text,boolean MENSTRUATION,boolean OVULATION) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.setMenstruation(MENSTRUATION);
        calendar.setOvulation(OVULATION);

        return calendar;
    }
    @Override
    public Class onBindViewModel() {
        return DetailViewModel.class;
    }
    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }


}
