/*
 * Shows one night of sleep for a chosen day as stage totals, percentages, a pie chart and a
 * horizontal list of stage segments, and can switch to week or month bar charts of nightly totals.
 * initView creates the adapter, the touch readout, the date picker and the pie chart, and sets
 * mCurSelectTime. initData reads that time, queries HealthRecordQuery, and turns the gaps between
 * consecutive record timestamps into stage durations in seconds. The touch listener and
 * onNothingSelected later reset the centre readout from nightSleepTotal. The week and month
 * buttons run the same stage rules per day and plot one bar for each day's total.
 */
package com.norlaro.homepage.ui;

import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.lxj.xpopup.XPopup;
import com.norlaro.homepage.R;
import com.norlaro.homepage.adapter.SleepDetailsAdapter;
import com.norlaro.homepage.databinding.SleepReportBinding;
import com.norlaro.homepage.model.SleepDetailItem;
import com.norlaro.homepage.mvvm.viewmodel.DetailViewModel;
import com.norlaro.homepage.viewmodel.ViewModelFactory;
import com.norlaro.lib_common.api.entity.SleepBean;
import com.norlaro.lib_common.common.dialog.PickDatePopupWindow;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.lib_common.common.util.date.DateInfo;
import com.norlaro.lib_common.common.util.DateUtil;
import com.norlaro.lib_common.common.util.HealthRecordQuery;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The activity registers itself as the value-selection listener on both the pie chart and the bar
 * chart, so taps on either chart arrive in onValueSelected and onNothingSelected.
 */
@Route(path = "/main/main/SleepDetailsActivity")
public class SleepDetailsActivity extends BaseMvvmActivity<SleepReportBinding, DetailViewModel> implements OnChartValueSelectedListener {
    /**
     * Holds the selected day as epoch milliseconds. initView sets it to the current time and the
     * date picker replaces it. initData and the week and month views read it.
     */
    private long mCurSelectTime = 0;
    private SleepDetailsAdapter sleepDetailsAdapter;

    /**
     * Holds the segments built by initData in record order, one for each stage span, and hands
     * them to the adapter. The touch readout looks items up by adapter position.
     */
    private ArrayList<SleepDetailItem> sleepDetailsDatas;
    /**
     * Stores the sum of the four stage totals for the shown night, in seconds. The touch listener
     * and onNothingSelected read it to put back the centre readout.
     */
    private int nightSleepTotal = 0;

    /**
     * Gives the pie slice labels in the same order as the entries in setData(int, int, int, int):
     * deep, light, REM and awake.
     */
    protected final String[] parties = new String[]{
            "Deep", "Light", "REM", "Awake"
    };

    /**
     * Setting the date to 1 and then rolling back one day wraps around inside the same month
     * without changing it, so a 30-day month yields 30.
     */
    public static int getCurrentMonthLastDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);//把日期设置为当月第一天
        calendar.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        int maxDate = calendar.get(Calendar.DATE);
        return maxDate;
    }

    @Override
    public void initData() {
        super.initData();
        sleepDetailsDatas = new ArrayList<>();
        nightSleepTotal = 0;
        int deepTotal = 0;
        int lightTotal = 0;
        int awakeTotal = 0;
        int remTotal = 0;
        // Splits the selected time into calendar fields so DateUtil can turn the day back into
        // seconds. The zero-based Calendar.MONTH is passed on unchanged.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(mCurSelectTime);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DATE);
        // The query starts six hours before the seconds value DateUtil gives for the selected
        // date, so records from the evening before count toward this night.
        long sTime = DateUtil.dateToSeconds(year, month, day) - 6 * 3600;
        ArrayList<List<SleepBean>> achSleeps = HealthRecordQuery.getSleepDay(this, sTime);

        // Only the first list decides whether the content or the no-data panel is shown. Later
        // lists still add to the totals below.
        if (achSleeps.get(0).size() > 0) {
            mBinding.llNodata.setVisibility(View.GONE);
            mBinding.llContent.setVisibility(View.VISIBLE);
        } else {
            mBinding.llNodata.setVisibility(View.VISIBLE);
            mBinding.llContent.setVisibility(View.GONE);
        }
        // Each record opens a span that ends at the next record's timestamp, so a span's length is
        // the next timestamp minus the current one, in seconds. A stage record counts only when a
        // next record exists and that record is not type 16, so the last record of a list adds
        // nothing. Example: a type 0 record at 1000 followed by a type 1 record at 2800 adds 1800
        // to deepTotal and a deep item of 1800 seconds.
        for (int i = 0; i < achSleeps.size(); i++) {
            for (int j = 0; j < achSleeps.get(i).size(); j++) {
                // When a type 16 record comes first in its list, the gap up to the next record
                // counts as light sleep. When it comes later, it adds a type 99 item lasting one
                // second at its own timestamp, and that item adds to no total.
                if (achSleeps.get(i).get(j).getType() == 16) {
                    if (j == 0) {
                        if (j + 1 < achSleeps.get(i).size()) {
                            SleepBean nextData = achSleeps.get(i).get(j + 1);
                            SleepBean curData = achSleeps.get(i).get(j);
                            int t = (int) (nextData.getTimestamp() - curData.getTimestamp());
                            lightTotal += t;
                            SleepDetailItem item = new SleepDetailItem(2, t, curData.getTimestamp());
                            sleepDetailsDatas.add(item);
                        }
                    } else if (j - 1 >= 0) {
                        //上一个
                        SleepBean preData = achSleeps.get(i).get(j - 1);
                        SleepBean curData = achSleeps.get(i).get(j);
                        SleepDetailItem item = new SleepDetailItem(99, 1, curData.getTimestamp());
                        sleepDetailsDatas.add(item);
                    }
                } else if (achSleeps.get(i).get(j).getType() == 17) {

                } else if (achSleeps.get(i).get(j).getType() == 0) {
                    //深睡求前后差值
                    if (j + 1 < achSleeps.get(i).size()) {
                        SleepBean nextData = achSleeps.get(i).get(j + 1);
                        if(nextData.getType() != 16){
                            SleepBean curData = achSleeps.get(i).get(j);
                            int t = (int) (nextData.getTimestamp() - curData.getTimestamp());
                            // The adapter and the touch readout share these item types: 1 is deep,
                            // 2 is light, 3 is REM and 4 is awake.
                            SleepDetailItem item = new SleepDetailItem(1, t, curData.getTimestamp());
                            sleepDetailsDatas.add(item);
                            deepTotal += t;
                        }
                    }
                } else if (achSleeps.get(i).get(j).getType() == 1) {
                    //浅睡
                    if (j + 1 < achSleeps.get(i).size()) {
                        SleepBean nextData = achSleeps.get(i).get(j + 1);
                        if(nextData.getType() != 16){
                            SleepBean curData = achSleeps.get(i).get(j);
                            int t = (int) (nextData.getTimestamp() - curData.getTimestamp());
                            lightTotal += t;
                            SleepDetailItem item = new SleepDetailItem(2, t, curData.getTimestamp());
                            sleepDetailsDatas.add(item);
                        }
                    }
                } else if (achSleeps.get(i).get(j).getType() == 2) {
                    //清醒
                    if (j + 1 < achSleeps.get(i).size()) {
                        SleepBean nextData = achSleeps.get(i).get(j + 1);
                        if(nextData.getType() != 16){
                            SleepBean curData = achSleeps.get(i).get(j);
                            int t = (int) (nextData.getTimestamp() - curData.getTimestamp());
                            awakeTotal += t;
                            SleepDetailItem item = new SleepDetailItem(4, t, curData.getTimestamp());
                            sleepDetailsDatas.add(item);
                        }
                    }
                } else if (achSleeps.get(i).get(j).getType() == 5) {
                    //快速眼动
                    if (j + 1 < achSleeps.get(i).size()) {
                        SleepBean nextData = achSleeps.get(i).get(j + 1);
                        if(nextData.getType() != 16){
                            SleepBean curData = achSleeps.get(i).get(j);
                            int t = (int) (nextData.getTimestamp() - curData.getTimestamp());
                            remTotal += t;
                            SleepDetailItem item = new SleepDetailItem(3, t, curData.getTimestamp());
                            sleepDetailsDatas.add(item);
                        }
                    }
                }
            }
        }
        // Example: deep 7200, light 14400, REM 5400 and awake 1800 seconds add up to 28800, which
        // shows as 8h0min.
        nightSleepTotal = deepTotal + lightTotal + awakeTotal + remTotal;
        //夜间总睡眠
        int h = nightSleepTotal / 60 / 60;
        // Minutes are the whole minutes left after the hours, and leftover seconds are dropped, so
        // 5430 seconds shows as 1h30min.
        int m = (nightSleepTotal / 60) % 60;
        mBinding.tvNightSleepTotal.setText(h + "h" + m + "min");
        //深睡
        h = deepTotal / 60 / 60;
        m = (deepTotal / 60) % 60;
        mBinding.tvDeepSleepTotal.setText(h + "h" + m + "min");
        //浅睡
        h = lightTotal / 60 / 60;
        m = (lightTotal / 60) % 60;
        mBinding.tvLightSleepTotal.setText(h + "h" + m + "min");
        //清醒
        h = awakeTotal / 60 / 60;
        m = (awakeTotal / 60) % 60;
        mBinding.tvAwakeSleepTotal.setText(h + "h" + m + "min");
        //快速眼动
        h = remTotal / 60 / 60;
        m = (remTotal / 60) % 60;
        mBinding.tvRemSleepTotal.setText(h + "h" + m + "min");

        h = nightSleepTotal / 60 / 60;
        m = (nightSleepTotal / 60) % 60;
        mBinding.tvTotalsleep.setText(h + "h" + m + "min");

        // Holds the start and end labels. Both are the text "0" when there is no first list or it
        // is empty.
        String tRunning;
        String tDRunning;
        //判断是否有睡眠数据
        if (achSleeps.size() > 0) {
            if (achSleeps.get(0).size() > 0) {
                // Timestamps are in seconds, so they are multiplied by 1000 for formatting. The
                // labels run from the first record to the last record of the first list only.
                tRunning = DateUtil.formatTime(achSleeps.get(0).get(0).getTimestamp() * 1000L, DateUtil.FormatType.HHmm);
                tDRunning = DateUtil.formatTime(achSleeps.get(0).get(achSleeps.get(0).size() - 1).getTimestamp() * 1000L, DateUtil.FormatType.HHmm);
            } else {
                tRunning = "0";
                tDRunning = "0";
            }

        } else {
            tRunning = "0";
            tDRunning = "0";
        }
        // 判断是否有睡眠数据
        if (achSleeps.size() > 0) {
            if (achSleeps.get(0).size() > 0) {
                // Dividing by one hundredth of the total gives whole percentages. With a total of
                // 28800, nightMinute is 288, and deep 7200, light 14400, REM 5400 and awake 1800
                // give 25, 50, 18 and 6. Because each value is truncated, the four can add up to
                // less than 100.
                int nightMinute = nightSleepTotal / 100;
                // less than 100 seconds of sleep gives no divisor
                int deepPercent = nightMinute > 0 ? deepTotal / nightMinute : 0;
                int lightPercent = nightMinute > 0 ? lightTotal / nightMinute : 0;
                int remPercent = nightMinute > 0 ? remTotal / nightMinute : 0;
                int awakePercent = nightMinute > 0 ? awakeTotal / nightMinute : 0;
                // These whole-number percentages become the pie slices, and the chart is set to
                // show its values as percentages.
                setData(deepPercent, lightPercent, remPercent, awakePercent);
                mBinding.tvSleepDeepsleep.setText(getString(R.string.sleep_deepsleep) + " " + deepPercent + "%");
                mBinding.tvSleepLightsleep.setText(getString(R.string.sleep_lightsleep) + " " + lightPercent + "%");
                mBinding.tvSleepRem.setText(getString(R.string.sleep_rem) + " " + remPercent + "%");
                mBinding.tvSleepAwake.setText(getString(R.string.sleep_awake) + " " + awakePercent + "%");
            }
        }
        // Puts the centre readout back to the night total and shows the hour fields again, which
        // the touch readout may have hidden.
        mBinding.tvDurationH.setVisibility(View.VISIBLE);
        mBinding.tvDurationHCompany.setVisibility(View.VISIBLE);
        mBinding.tvSleepType.setText(getString(R.string.sleep_totalsleep));
        h = nightSleepTotal / 60 / 60;
        m = (nightSleepTotal / 60) % 60;
        mBinding.tvDurationH.setText(h + "");
        mBinding.tvDurationMin.setText("" + m);

        mBinding.tvStarttime.setText(tRunning);
        mBinding.tvEndtime.setText(tDRunning);
        // The adapter gets the night total and the list built above. This list replaces the one
        // made in initView.
        sleepDetailsAdapter.setTotalDuration(nightSleepTotal);
        sleepDetailsAdapter.setNewData(sleepDetailsDatas);
        // The date label is formatted straight from the millisecond value.
        mBinding.tvCurtime.setText(DateUtil.formatTime(mCurSelectTime, DateUtil.FormatType.yyyyMMdd));
    }

    @Override
    public void initView() {
        // This method creates sleepDetailsAdapter and sets mCurSelectTime, and initData reads
        // both, so it has to run before initData.
        super.initView();
        setStateBarHeight(mBinding.viewStateBar);
        //返回
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        // The week and month buttons swap the segment list for the bar chart. The day button only
        // swaps back and does not reload any data.
        mBinding.btnDay.setOnClickListener(this::showDayDetails);
        mBinding.btnWeek.setOnClickListener(this::showWeekChart);
        mBinding.btnMonth.setOnClickListener(this::showMonthChart);
        // Until a date is picked, the shown night is the one for the current day.
        mCurSelectTime = System.currentTimeMillis();
        sleepDetailsDatas = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Uses a horizontal layout so the segments run left to right across the night.
        layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        mBinding.recyclerview.setLayoutManager(layoutManager);
        sleepDetailsAdapter = new SleepDetailsAdapter(sleepDetailsDatas);
        mBinding.recyclerview.setAdapter(sleepDetailsAdapter);
        // The listener watches touches on the segment list without taking them over. While the
        // finger is down it shows the stage, length and end time of the segment under it.
        mBinding.recyclerview.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // The position of the item under the finger, -1 when there is none. Only a
                // position on an item, the first one included, updates the readout.
                int pos = rv.getChildLayoutPosition(rv.findChildViewUnder(e.getX(), e.getY()));
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The marker follows the finger's x position within the list, whether or
                        // not an item lies under it.
                        mBinding.rlSelect.setX(e.getX());
                        if (pos >= 0) {
                            SleepDetailItem detailsData = sleepDetailsAdapter.getData().get(pos);
                            int t = detailsData.type;
                            if (t == 3) {
                                mBinding.tvSleepType.setText(getString(R.string.sleep_rem));
                            } else if (t == 4) {
                                mBinding.tvSleepType.setText(getString(R.string.sleep_awake));
                            } else if (t == 2) {
                                mBinding.tvSleepType.setText(getString(R.string.sleep_lightsleep));
                            } else if (t == 1) {
                                mBinding.tvSleepType.setText(getString(R.string.sleep_deepsleep));
                            }
                            int total = detailsData.duration;
                            int h = total / 60 / 60;
                            // A segment shorter than an hour shows only its minutes and hides the
                            // hour fields, so 2700 seconds shows 45. For longer segments this down
                            // branch sets the texts and leaves the hour fields' visibility
                            // unchanged.
                            if (h > 0) {
                                int m = (total / 60) % 60;
                                mBinding.tvDurationH.setText(h + "");
                                mBinding.tvDurationMin.setText("" + m);
                            } else {
                                mBinding.tvDurationH.setVisibility(View.GONE);
                                mBinding.tvDurationHCompany.setVisibility(View.GONE);
                                mBinding.tvDurationMin.setText(detailsData.duration / 60 + "");
                            }
                            // The time shown is the end of the segment: its start plus its
                            // duration in seconds, multiplied by 1000 to get milliseconds.
                            mBinding.tvSelectTime.setText(DateUtil.formatTime((sleepDetailsAdapter.getData().get(pos).startTime + sleepDetailsAdapter.getData().get(pos).duration) * 1000L, DateUtil.FormatType.HHmm));
                        }
                        mBinding.rlSelect.setVisibility(View.VISIBLE);
                        // The outer scroll view stops scrolling while the finger is down, so a
                        // horizontal drag stays with the list. It scrolls again after an up or
                        // cancel event.
                        mBinding.scrollView.setScrollingEnabled(false);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mBinding.rlSelect.setX(e.getX());
                        // Gives the same readout as on down, but this branch also shows the hour
                        // fields again when a segment lasts an hour or more, since an earlier
                        // short segment may have hidden them.
                        if (pos >= 0) {
                            SleepDetailItem detailsData = sleepDetailsAdapter.getData().get(pos);
                            int t = detailsData.type;
                            if (t == 3) {
                                mBinding.tvSleepType.setText(getString(R.string.sleep_rem));
                            } else if (t == 4) {
                                mBinding.tvSleepType.setText(getString(R.string.sleep_awake));
                            } else if (t == 2) {
                                mBinding.tvSleepType.setText(getString(R.string.sleep_lightsleep));
                            } else if (t == 1) {
                                mBinding.tvSleepType.setText(getString(R.string.sleep_deepsleep));
                            }

                            int total = detailsData.duration;
                            int h = total / 60 / 60;
                            int m = (total / 60) % 60;
                            if (h > 0) {
                                mBinding.tvDurationH.setVisibility(View.VISIBLE);
                                mBinding.tvDurationHCompany.setVisibility(View.VISIBLE);
                                mBinding.tvDurationH.setText(h + "");
                                mBinding.tvDurationMin.setText("" + m);
                            } else {
                                mBinding.tvDurationH.setVisibility(View.GONE);
                                mBinding.tvDurationHCompany.setVisibility(View.GONE);
                                mBinding.tvDurationMin.setText(detailsData.duration / 60 + "");
                            }
                            mBinding.tvSelectTime.setText(DateUtil.formatTime((sleepDetailsAdapter.getData().get(pos).startTime + sleepDetailsAdapter.getData().get(pos).duration) * 1000L, DateUtil.FormatType.HHmm));
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Lifting or cancelling the touch restores the night total, hides the
                        // marker and lets the page scroll again.
                        mBinding.tvDurationH.setVisibility(View.VISIBLE);
                        mBinding.tvDurationHCompany.setVisibility(View.VISIBLE);
                        mBinding.tvSleepType.setText(getString(R.string.sleep_totalsleep));
                        int h = nightSleepTotal / 60 / 60;
                        //夜间总睡眠
                        int m = (nightSleepTotal / 60) % 60;
                        mBinding.tvDurationH.setText(h + "");
                        mBinding.tvDurationMin.setText("" + m);
                        mBinding.rlSelect.setVisibility(View.GONE);
                        mBinding.scrollView.setScrollingEnabled(true);
                        break;
                }
                // Returning false leaves the RecyclerView's own scrolling and its child views'
                // touch handling as they were.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        mBinding.selectdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked date becomes seconds through DateUtil and then milliseconds. initData
                // then reloads the night for that date, while the week or month chart stays as it
                // was until its button is pressed again.
                PickDatePopupWindow pickDatePopupWindow = new PickDatePopupWindow(SleepDetailsActivity.this, new PickDatePopupWindow.OnDateSelectListener() {
                    @Override
                    public void onDateSelected(@NonNull DateInfo dateInfo) {
                        long time1 = DateUtil.dateToSeconds(dateInfo.year, dateInfo.month, dateInfo.day);
                        mCurSelectTime = time1 * 1000;
                        initData();
                    }
                });
                // The picker offers a range from a fixed first date up to today, and today is also
                // passed as the third argument.
                String currentDate = DateUtil.formatDate(Calendar.getInstance().getTime(), DateUtil.FormatType.yyyyMMdd);
                // 更新数据源
                pickDatePopupWindow.buildSections("2021-05-01", currentDate, currentDate);
                // The builder is set to destroy the popup on dismiss and is given the popup before
                // show is called.
                XPopup.Builder builder = new XPopup.Builder(SleepDetailsActivity.this);
                builder.isDestroyOnDismiss(true);
                builder.asCustom(pickDatePopupWindow);
                pickDatePopupWindow.show();
            }
        });
        // The pie is styled first, then animated, and the legend is set up last.
        initPieChart();
        mBinding.chart.animateY(1400, Easing.EaseInOutQuad);
        // The legend gets a position and orientation but is then disabled, so it is not drawn.
        Legend l = mBinding.chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setEnabled(false);
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_sleepdetails;
    }

    /**
     * Styles the night pie chart. The hole and transparent-circle radii are percentages of the
     * chart radius, so a thin ring shows between 58 and 61.
     */
    private void initPieChart() {
        mBinding.chart.setUsePercentValues(true);
        mBinding.chart.getDescription().setEnabled(false);
        mBinding.chart.setExtraOffsets(5, 10, 5, 5);
        mBinding.chart.setDragDecelerationFrictionCoef(0.95f);
        // This later call replaces the offsets set two lines above.
        mBinding.chart.setExtraOffsets(20.f, 0.f, 20.f, 0.f);
        mBinding.chart.setDrawHoleEnabled(true);
        mBinding.chart.setHoleColor(Color.WHITE);
        mBinding.chart.setTransparentCircleColor(Color.WHITE);
        mBinding.chart.setTransparentCircleAlpha(110);
        mBinding.chart.setHoleRadius(58f);
        mBinding.chart.setTransparentCircleRadius(61f);
        mBinding.chart.setDrawCenterText(true);

        mBinding.chart.setRotationAngle(0);

        // 触摸旋转
        mBinding.chart.setRotationEnabled(true);
        mBinding.chart.setHighlightPerTapEnabled(true);

        mBinding.chart.setTouchEnabled(false);
        // 添加一个选择监听器
        mBinding.chart.setOnChartValueSelectedListener(this);
    }


    /**
     * Builds four slices from whole percentages in the order of parties, and taking each index
     * modulo the array length keeps the label lookup in range. The colours are added in the same
     * order, so the first colour is for deep sleep and the last is for awake.
     */
    private void setData(int deep, int light, int rem, int awake) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(deep, parties[0 % parties.length]));
        entries.add(new PieEntry(light, parties[1 % parties.length]));
        entries.add(new PieEntry(rem, parties[2 % parties.length]));
        entries.add(new PieEntry(awake, parties[3 % parties.length]));
        PieDataSet dataSet = new PieDataSet(entries, "Election Results");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        // 添加颜色 ， 圆环颜色
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.red_8337E4));
        colors.add(getResources().getColor(R.color.red_B67DFF));
        colors.add(getResources().getColor(R.color.red_E681FF));
        colors.add(getResources().getColor(R.color.yellow_FFBD08));
        dataSet.setColors(colors);
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);

        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        // Values are switched off both on the data set and on the data, and entry labels are off
        // as well, so the slices show with no text.
        dataSet.setDrawValues(false);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        data.setDrawValues(false);
        mBinding.chart.setData(data);
        // Clearing highlights after new data is set drops any selection left from an earlier
        // night.
        mBinding.chart.highlightValues(null);
        mBinding.chart.setEntryLabelTextSize(8);
        mBinding.chart.setDrawEntryLabels(false);
        mBinding.chart.invalidate();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        mBinding.tvDurationH.setVisibility(View.VISIBLE);
        mBinding.tvDurationHCompany.setVisibility(View.VISIBLE);
        mBinding.tvSleepType.setText(getString(R.string.sleep_totalsleep));
        int h1 = (int) (e.getY() / 60 / 60);
        int m = (int) ((e.getY() / 60) % 60);
        mBinding.tvDurationH.setText(h1 + "");
        mBinding.tvDurationMin.setText("" + m);
        if (e == null)
            return;
        Log.i("VAL SELECTED",
                "Value: " + e.getY() + ", xIndex: " + e.getX()
                        + ", DataSet index: " + h.getDataSetIndex());
    }

    /**
     * Puts the centre readout back to the night total, just as lifting a finger off the segment
     * list does.
     */
    @Override
    public void onNothingSelected() {
        mBinding.tvDurationH.setVisibility(View.VISIBLE);
        mBinding.tvDurationHCompany.setVisibility(View.VISIBLE);
        mBinding.tvSleepType.setText(getString(R.string.sleep_totalsleep));
        int h = nightSleepTotal / 60 / 60;
        //夜间总睡眠
        int m = (nightSleepTotal / 60) % 60;
        mBinding.tvDurationH.setText(h + "");
        mBinding.tvDurationMin.setText("" + m);
        Log.i("PieChart", "nothing selected");
    }


    @Override
    public Class onBindViewModel() {
        return DetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int toolbar(){
        return 0;
    }

    /**
     * Only the visibility swaps here. The list keeps whatever initData last built.
     */
    private void showDayDetails(View v){
        setSelect(mBinding.btnDay);
        mBinding.recyclerview.setVisibility(View.VISIBLE);
        mBinding.mBarChart.setVisibility(View.GONE);

    }

    /**
     * Sets up the bar chart again, then asks HealthRecordQuery for per-day record lists with a
     * count of 7, starting from the selected date's seconds value, and plots one bar for each
     * list.
     */
    private void showWeekChart(View v){
        setSelect(mBinding.btnWeek);
        mBinding.recyclerview.setVisibility(View.GONE);
        mBinding.mBarChart.setVisibility(View.VISIBLE);
        initViewBarChart();
        long curTime = mCurSelectTime;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(curTime);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DATE);
        long dayTime = DateUtil.dateToSeconds(year, month, day);
        ArrayList<List<SleepBean>>achSleeps =  HealthRecordQuery.getSleepWeek(this,dayTime,7);
        initSleepData(achSleeps);
    }

    private void showMonthChart(View v){
        setSelect(mBinding.btnMonth);
        mBinding.recyclerview.setVisibility(View.GONE);
        mBinding.mBarChart.setVisibility(View.VISIBLE);
        initViewBarChart();
        long curTime = mCurSelectTime;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(curTime);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DATE);
        long dayTime = DateUtil.dateToSeconds(year, month, day);
        // Calendar.MONTH is zero-based, so getDaysOfMonth gets month + 1, while dateToSeconds gets
        // the zero-based month.
        ArrayList<List<SleepBean>>achSleeps =  HealthRecordQuery.getSleepMonth(this,dayTime,DateUtil.getDaysOfMonth(year, month + 1));
        initSleepData(achSleeps);
    }

    /**
     * Greys out all three range buttons and then highlights the one passed in, so exactly one
     * shows as selected.
     */
    private void setSelect(TextView v){
        mBinding.btnDay.setTextColor(getResources().getColor(R.color.gray_B2B2B2));
        mBinding.btnWeek.setTextColor(getResources().getColor(R.color.gray_B2B2B2));
        mBinding.btnMonth.setTextColor(getResources().getColor(R.color.gray_B2B2B2));
        v.setTextColor(getResources().getColor(R.color.blue_0B9BEC));
    }

    /**
     * Uses the same stage rules as initData, but resets the totals for each list and builds no
     * items. List i becomes bar i, and its height is that list's summed seconds.
     */
    private void initSleepData(ArrayList<List<SleepBean>> achSleeps) {
        int deepTotal= 0;
        int lightTotal= 0;
        int awakeTotal= 0;
        int remTotal= 0;
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < achSleeps.size(); i++) {
            deepTotal= 0;
            lightTotal= 0;
            awakeTotal= 0;
            remTotal= 0;
            for (int j = 0; j < achSleeps.get(i).size(); j++) {
                // A type 16 record at the start of a list counts its gap as light sleep. Type 16
                // records later in a list add nothing here.
                if (achSleeps.get(i).get(j).getType() == 16) {
                    if (j == 0) {
                        if (j + 1 < achSleeps.get(i).size()) {
                            SleepBean nextData = achSleeps.get(i).get(j + 1);
                            SleepBean curData = achSleeps.get(i).get(j);
                            int t = (int)(nextData.getTimestamp() - curData.getTimestamp());
                            lightTotal += t;
                        }
                    } else if (j - 1 > 0) {
                        //上一个
                        SleepBean preData = achSleeps.get(i).get(j - 1);
                        SleepBean curData = achSleeps.get(i).get(j);
                    }
                }else if (achSleeps.get(i).get(j).getType() == 17) {

                } else if (achSleeps.get(i).get(j).getType() == 0) {
                    //深睡求前后差值
                    if (j + 1 < achSleeps.get(i).size()) {
                        SleepBean nextData = achSleeps.get(i).get(j + 1);
                        if(nextData.getType() != 16) {
                            SleepBean curData = achSleeps.get(i).get(j);
                            int t = (int) (nextData.getTimestamp() - curData.getTimestamp());
                            deepTotal += t;
                        }
                    }
                } else if (achSleeps.get(i).get(j).getType() == 1) {
                    //浅睡
                    if (j + 1 < achSleeps.get(i).size()) {
                        SleepBean nextData = achSleeps.get(i).get(j + 1);
                        if(nextData.getType() != 16) {
                            SleepBean curData = achSleeps.get(i).get(j);
                            int t = (int) (nextData.getTimestamp() - curData.getTimestamp());
                            lightTotal += t;
                        }
                    }
                } else if (achSleeps.get(i).get(j).getType() == 2) {
                    //清醒
                    if (j + 1 < achSleeps.get(i).size()) {
                        SleepBean nextData = achSleeps.get(i).get(j + 1);
                        if(nextData.getType() != 16) {
                            SleepBean curData = achSleeps.get(i).get(j);
                            int t = (int) (nextData.getTimestamp() -curData.getTimestamp());
                            awakeTotal += t;
                        }
                    }

                } else if (achSleeps.get(i).get(j).getType() == 5) {
                    if (j + 1 < achSleeps.get(i).size()) {
                        SleepBean nextData = achSleeps.get(i).get(j + 1);
                        if(nextData.getType() != 16) {
                            SleepBean curData = achSleeps.get(i).get(j);
                            int t = (int) (nextData.getTimestamp() - curData.getTimestamp());
                            remTotal += t;
                        }
                    }
                }
            }
            // Example: a list whose spans add up to 25200 seconds becomes BarEntry(i, 25200),
            // which onValueSelected shows as 7 and 0.
            values.add(new BarEntry(i, deepTotal + lightTotal + awakeTotal + remTotal));
        }
        setData(values);
    }

    /**
     * Runs every time the week or month chart is shown, registering this activity again as the
     * listener and reapplying the axis and zoom settings. Both Y axes draw no line, labels or
     * grid, so the bars show without a scale.
     */
    public void initViewBarChart() {

        mBinding.mBarChart.setOnChartValueSelectedListener(this);

        mBinding.mBarChart.getDescription().setEnabled(false);


        // The chart draws value text only while no more than 60 entries are visible, though this
        // data set turns values off anyway.
        mBinding.mBarChart.setMaxVisibleValueCount(60);

        // scaling can now only be done on x- and y-axis separately
        mBinding.mBarChart.setPinchZoom(false);

        mBinding.mBarChart.setDrawBarShadow(false);
        mBinding.mBarChart.setDrawGridBackground(false);


        XAxis xAxis = mBinding.mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);


        //最大可见的x轴个数
        mBinding.mBarChart.getViewPortHandler().setMaximumScaleX(8f);

        //放大后y轴显示的数据(不好用)
        mBinding.mBarChart.getViewPortHandler().setMaximumScaleY(1f);


        mBinding.mBarChart.setDoubleTapToZoomEnabled(false);

        YAxis leftAxis = mBinding.mBarChart.getAxisLeft();
        YAxis RightAxis = mBinding.mBarChart.getAxisRight();
        mBinding.mBarChart.getAxisLeft().setDrawGridLines(false);
        mBinding.mBarChart.getAxisRight().setDrawGridLines(false);
        YAxis ry = mBinding.mBarChart.getAxis(YAxis.AxisDependency.RIGHT);
        ry.setDrawAxisLine(false);
        ry.setDrawLabels(false);
        ry.setDrawGridLines(false);

        YAxis ly = mBinding.mBarChart.getAxis(YAxis.AxisDependency.LEFT);
        ly.setDrawAxisLine(false);
        ly.setDrawLabels(false);
        ly.setDrawGridLines(false);
        mBinding.mBarChart.getLegend().setEnabled(false);
    }
    /**
     * After the first call the chart keeps its data set, and later calls replace its values and
     * notify both the data and the chart. The colour and highlight colour are therefore applied
     * only when the set is first built.
     */
    private void setData(ArrayList<BarEntry> values) {

        // The Y animation runs on every refresh, so switching between week and month replays it.
        mBinding.mBarChart.animateY(1500);

        if (mBinding.mBarChart.getData() != null &&
                ((BarData) mBinding.mBarChart.getData()).getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) mBinding.mBarChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            ((BarData) mBinding.mBarChart.getData()).notifyDataChanged();
            mBinding.mBarChart.notifyDataSetChanged();
        } else {
            BarDataSet set1;
            set1 = new BarDataSet(values, "Data Set");
            set1.setColors( new int[]{getResources().getColor(R.color.red_4D8337E4)});
            set1.setHighLightColor(getResources().getColor(R.color.red_8337E4));
            set1.setDrawValues(false);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            mBinding.mBarChart.setData(data);
            // Fitting the bars pads the x range by half a bar width, so the first and last bars
            // are not clipped.
            mBinding.mBarChart.setFitBars(true);
        }

        // Redraws the chart with the new or updated data set.
        mBinding.mBarChart.invalidate();
    }


}
