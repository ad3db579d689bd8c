/*
 * Shows one health metric, picked by the injected type string, as a day, week or month chart with
 * a summary total. initView configures both charts, sets mCurSelectTime to now and wires the range
 * buttons and the date picker; initData and the click handlers turn a date into a range start and
 * call one loader. Each loader reduces HealthRecordQuery's slotted lists (one inner list per time
 * slot) to entries, colours and summary texts, then calls setData for the bar chart or
 * setHeartrateData for the day heart-rate line. Loaded lists, averages and showType stay in fields
 * so the selection callbacks can map a tapped x to its slot and restore the summary.
 */
package com.norlaro.homepage.ui;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.lxj.xpopup.XPopup;
import com.norlaro.homepage.R;
import com.norlaro.homepage.databinding.HeartRateBinding;
import com.norlaro.homepage.mvvm.viewmodel.DetailViewModel;
import com.norlaro.homepage.viewmodel.ViewModelFactory;
import com.norlaro.lib_common.api.entity.HeartrateBean;
import com.norlaro.lib_common.api.entity.PressureBean;
import com.norlaro.lib_common.api.entity.Spo2Bean;
import com.norlaro.lib_common.api.entity.SportBean;
import com.norlaro.lib_common.api.entity.TemperatureBean;
import com.norlaro.lib_common.common.dialog.PickDatePopupWindow;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.lib_common.common.util.DateUtil;
import com.norlaro.lib_common.common.util.DecimalUtil;
import com.norlaro.lib_common.common.util.HealthRecordQuery;
import com.norlaro.lib_common.common.util.date.DateInfo;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 详情页
 */
@Route(path = "/main/main/DetailActivity")
public class DetailActivity extends BaseMvvmActivity<HeartRateBinding, DetailViewModel> implements OnChartValueSelectedListener {

    /**
     * Range codes for day, week and month clicks; they use the same numbering (1, 2, 3) as the
     * DATALENGTH_TYPE_* fields that the loaders actually compare against.
     */
    public static final int INIT_TYPE_DAY = 1;    //点击日
    public static final int INIT_TYPE_MONTH = 3;  //点击月
    public static final int INIT_TYPE_WEEK = 2;    //点击周
    /**
     * Each metric owns a colour pair: the 4D alpha prefix makes the translucent form used for bar
     * fills, and the opaque form colours the total text, the selected range button and the
     * bar-chart highlight.
     */
    private final int stepsUnSelectColor = Color.parseColor("#4D388BEC");
    private final int stepsSelectColor = Color.parseColor("#388BEC");
    private final int distanceUnSelectColor = Color.parseColor("#4D10A755");
    private final int distanceSelectColor = Color.parseColor("#10A755");
    private final int calorieUnSelectColor = Color.parseColor("#4DFB212F");
    private final int calorieSelectColor = Color.parseColor("#FB212F");
    private final int durationUnSelectColor = Color.parseColor("#4DFFBD08");
    private final int durationSelectColor = Color.parseColor("#FFBD08");
    private final int temperatureUnSelectColor = Color.parseColor("#4DFF6B00");
    /**
     * Spo2WarningColor is the opaque variant and marks SpO2 bars below 94; orange has the same
     * translucent value as temperatureUnSelectColor and marks stress bars above 59, as well as
     * empty day slots in initPressure.
     */
    private final int Spo2WarningColor = Color.parseColor("#FF6B00");
    private final int orange = Color.parseColor("#4DFF6B00");
    /**
     * Slot counts for month, week and day; showType takes the same values (30, 7, 24) when a range
     * is chosen.
     */
    private static final int MonthSum = 30;
    private static final int WeekSum = 7;
    private static final int DaySum = 24;
    /**
     * Summary total that onNothingSelected puts back into tvTotal: initStep stores the range sum
     * of the charted sport field, while initHeartrateOfDay stores the raw sum of all heart-rate
     * readings for the day.
     */
    private int mCurTotal = 0;
    /**
     * Integer average heart rate for the day view, e.g. readings 70, 75 and 81 give 226 / 3 = 75;
     * reset to 0 on every day load and shown again when a selection is cleared.
     */
    private int mCurHeartrateAvg = 0;
    /**
     * Metric key filled by ARouter injection from the extra named "extras"; every branch in this
     * class compares it to literals such as "Steps", "SpO2" or "Heart Rate", so the exact spelling
     * and case decide which loader, colours and layout are used.
     */
    @Autowired(name = "extras")
    String type = "";
    /**
     * Selected day in epoch milliseconds: initView sets it to now and the date picker sets it to
     * the picked day's toTimestamp value times 1000. The range handlers derive their start from
     * its calendar fields rather than from the raw value.
     */
    private long mCurSelectTime;                   //当前日期选择时间戳
    private BarChart mBarChart;
    /**
     * Current range as a slot count: 24 for day, 7 for week, 30 for month. The selection callbacks
     * look up a reading's time only when it is 24, because only the day loaders index entries the
     * way those lookups expect.
     */
    private int showType = 24;
    /**
     * Range selectors passed to the loaders as their length argument; a value other than these
     * three loads nothing in initPressure and initStep, and leaves the previous list in place in
     * the SpO2, temperature and heart-rate loaders.
     */
    public int DATALENGTH_TYPE_DAY = 1;
    public int DATALENGTH_TYPE_WEEK = 2;
    public int DATALENGTH_TYPE_MONTH = 3;
    /**
     * Select which SportBean field initStep sums and charts: steps, distance, duration or
     * calories.
     */
    public int DATA_TYPE_STEPS = 1;
    public int DATA_TYPE_DISTANCE = 2;
    public int DATA_TYPE_DURATION = 3;
    public int DATA_TYPE_CALORIE = 4;

    //心率
    private double HeartrateAvg;
    /**
     * Heart-rate readings grouped per slot, the outer index matching a chart entry's x; kept after
     * loading so onValueSelected can show the time of a tapped slot's first reading.
     */
    private ArrayList<List<HeartrateBean>> mCurHeartrateData;
    /**
     * Day readings flattened across all slots; cleared and refilled on each day load and used for
     * the day's min, max and averaging divisor.
     */
    private List<HeartrateBean> mTempHeartRateBeanList = new ArrayList<>();
    /**
     * Sum of the non-empty slots' averages in week and month view, divided by their count to give
     * HeartrateAvg.
     */
    private double mCurHeartrateDataTotal;
    //压力
    private ArrayList<List<PressureBean>> mCurPressureData;
    /**
     * PressureAvg is mCurPressureTotal (sum of slot averages) over the number of non-empty slots,
     * e.g. slot averages 40 and 62 give 51.0; onNothingSelected shows it again.
     */
    private double PressureAvg;
    private double mCurPressureTotal;
    //血氧
    private ArrayList<List<Spo2Bean>> mCurSpo2Data;
    /**
     * In day view mCurSpo2Total sums raw readings; in week and month it sums per-slot averages.
     * Spo2Avg divides it by slot 0's reading count (day) or by the non-empty slot count (week,
     * month).
     */
    private double mCurSpo2Total;
    private double Spo2Avg;
    //体温
    private ArrayList<List<TemperatureBean>> mCurtemperatureData;
    /**
     * Temperature readings are stored as ten times the shown value (365 shows as 36.5), so
     * TemperatureAvg and mCurTemperatureTotal stay in that scale and are divided by 10 only when
     * written to a view.
     */
    private double TemperatureAvg;
    private double mCurTemperatureTotal;

    /**
     * Called from initView and again before each SpO2, stress or temperature day load, because
     * week and month clicks change the bar chart's bottom offset to 50 and hide the timeline row
     * and the 6/12/18 labels; the first type switch restores the day layout with offset -5. It
     * must run before any bar loader, since it assigns the mBarChart field that setData draws on.
     * The last switch sets the title, total colour, goal or max/min row and unit text; loaders
     * later replace the numbers.
     */
    private void initBarChart() {
        if (type.equals("Steps")) {
            //步数
            mBinding.llLineAndTimeline.setVisibility(View.GONE);
        } else if (type.equals("Calorie")) {
            //卡路里
            mBinding.llLineAndTimeline.setVisibility(View.GONE);
        } else if (type.equals("Distance")) {
            //运动距离
            mBinding.llLineAndTimeline.setVisibility(View.GONE);
        } else if (type.equals("Duration")) {
            //运动时长
            mBinding.llLineAndTimeline.setVisibility(View.GONE);
        } else if (type.equals("Temperature")) {
            //体温
            mBinding.mBarChart.setViewPortOffsets(10f, 20f, 10f, -5);
            mBinding.llLineAndTimeline.setVisibility(View.VISIBLE);
            mBinding.tvHr6.setVisibility(View.VISIBLE);
            mBinding.tvHr12.setVisibility(View.VISIBLE);
            mBinding.tvHr18.setVisibility(View.VISIBLE);
        } else if (type.equals("SpO2")) {
            //血氧
            mBinding.mBarChart.setViewPortOffsets(10f, 20f, 10f, -5);
            mBinding.llLineAndTimeline.setVisibility(View.VISIBLE);
            mBinding.tvHr6.setVisibility(View.VISIBLE);
            mBinding.tvHr12.setVisibility(View.VISIBLE);
            mBinding.tvHr18.setVisibility(View.VISIBLE);
        } else if (type.equals("Stress")) {
            //压力
            mBinding.mBarChart.setViewPortOffsets(10f, 20f, 10f, -5);
            mBinding.llLineAndTimeline.setVisibility(View.VISIBLE);
            mBinding.tvHr6.setVisibility(View.VISIBLE);
            mBinding.tvHr12.setVisibility(View.VISIBLE);
            mBinding.tvHr18.setVisibility(View.VISIBLE);
        }
        // Same view as mBinding.mBarChart, looked up by id; registering this activity routes bar
        // taps to onValueSelected and onNothingSelected.
        mBarChart = (BarChart) findViewById(R.id.mBarChart);
        mBarChart.setOnChartValueSelectedListener(this);

        mBarChart.getDescription().setEnabled(false);

        mBarChart.setMaxVisibleValueCount(60);

        mBarChart.setPinchZoom(false);

        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawGridBackground(false);
        //缩放
        mBarChart.getViewPortHandler().setMaximumScaleX(8f);
        mBarChart.getViewPortHandler().setMaximumScaleY(1f);
        mBarChart.setDoubleTapToZoomEnabled(false);

        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        // Granularity 1 keeps labels on whole slot indices; 24 labels fit the day view's slot
        // count.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(24);

        AxisBase axisBase = mBarChart.getAxisLeft();
        // SpO2 gets a fixed 120 ceiling so readings near 100 have headroom. The minimum of 1 is
        // then applied to every type, so a slot drawn at 0 sits below the visible range.
        if (type.equals("SpO2")) {
            axisBase.setAxisMaximum(120f);
            axisBase.setAxisMinimum(1f);
        }
        axisBase.setAxisMinimum(1f);

        YAxis rightAxis = mBarChart.getAxisRight();
        mBarChart.getAxisLeft().setDrawGridLines(false);
        mBarChart.getAxisLeft().setDrawAxisLine(false);
        mBarChart.getAxisLeft().setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        mBarChart.getAxisRight().setDrawGridLines(false);
        // Fetches the same right axis again through the binding; hiding its line and labels leaves
        // only the inner left-axis labels visible.
        YAxis rightAxisin = mBinding.mBarChart.getAxis(YAxis.AxisDependency.RIGHT);
        rightAxisin.setDrawAxisLine(false);
        rightAxisin.setDrawLabels(false);
        mBarChart.getLegend().setEnabled(false);
        // Heart Rate appears only in this second switch, so its timeline row visibility is set in
        // initView instead. Any unrecognised type falls to the last branch and is titled as Steps.
        if (type.equals("Steps")) {
            //步数
            mBinding.tvTitle.setText("Steps");
            mBinding.tvTotal.setTextColor(stepsSelectColor);
            mBinding.tvGoal.setVisibility(View.VISIBLE);
            mBinding.llMaxMin.setVisibility(View.GONE);
            mBinding.tvCompany.setText(R.string.steps_company);
        } else if (type.equals("Calorie")) {
            //卡路里
            mBinding.tvTitle.setText("Calorie");
            mBinding.tvGoal.setText("500/750");
            mBinding.tvTotal.setTextColor(calorieSelectColor);
            mBinding.tvGoal.setVisibility(View.VISIBLE);
            mBinding.llMaxMin.setVisibility(View.GONE);
            mBinding.tvCompany.setText(R.string.calorie_company);
        } else if (type.equals("Distance")) {
            //运动距离
            mBinding.tvTitle.setText("Distance");
            mBinding.tvTotal.setText(24 + "");
            mBinding.tvGoal.setText(24 + "" + "/" + 50);
            mBinding.tvTotal.setTextColor(distanceSelectColor);
            mBinding.tvGoal.setVisibility(View.VISIBLE);
            mBinding.llMaxMin.setVisibility(View.GONE);
            mBinding.tvCompany.setText(R.string.distance_company);
        } else if (type.equals("Duration")) {
            //运动时长
            mBinding.tvTitle.setText("Duration");
            mBinding.tvTotal.setText(90 + "");
            mBinding.tvGoal.setText(124 + "" + "/" + 300);
            mBinding.tvTotal.setTextColor(durationSelectColor);
            mBinding.tvGoal.setVisibility(View.VISIBLE);
            mBinding.llMaxMin.setVisibility(View.GONE);
            mBinding.tvCompany.setText(R.string.duration_company);
        } else if (type.equals("Heart Rate")) {
            //心率
            mBinding.tvTitle.setText("Heart Rate");
            mBinding.tvTotal.setText(94 + "");
            mBinding.tvTotal.setTextColor(calorieSelectColor);
            mBinding.tvMax.setText("100");
            mBinding.tvMin.setText("78");
            mBinding.tvGoal.setVisibility(View.GONE);
            mBinding.llMaxMin.setVisibility(View.VISIBLE);
            mBinding.tvCompany.setText(R.string.heartrate_company);
        } else if (type.equals("SpO2")) {
            //血氧
            mBinding.tvTitle.setText("SpO2");
            mBinding.tvTotal.setText("98%");
            mBinding.tvMax.setText("96%");
            mBinding.tvMin.setText("91%");
            mBinding.tvTotal.setTextColor(distanceSelectColor);
            mBinding.tvGoal.setVisibility(View.GONE);
            mBinding.llMaxMin.setVisibility(View.VISIBLE);
            mBinding.tvCompany.setText(R.string.spo2_company);
        } else if (type.equals("Stress")) {
            //压力
            mBinding.tvTitle.setText("Stress");
            mBinding.tvTotal.setText("57");
            mBinding.tvMax.setText("86");
            mBinding.tvMin.setText("34");
            mBinding.tvTotal.setTextColor(stepsSelectColor);
            mBinding.tvGoal.setVisibility(View.GONE);
            mBinding.llMaxMin.setVisibility(View.VISIBLE);
            mBinding.tvCompany.setText(R.string.perssure_company);
        } else if (type.equals("Temperature")) {
            //体温
            mBinding.tvTitle.setText("Temperature");
            mBinding.tvTotal.setText("57");
            mBinding.tvMax.setText("0℃");
            mBinding.tvMin.setText("0℃");
            mBinding.tvTotal.setTextColor(stepsSelectColor);
            mBinding.tvGoal.setVisibility(View.GONE);
            mBinding.llMaxMin.setVisibility(View.VISIBLE);
            mBinding.tvCompany.setText(R.string.perssure_company);
        } else {
            mBinding.tvTitle.setText("Steps");
            mBinding.tvTotal.setTextColor(stepsSelectColor);
        }

    }

    /**
     * Week or month heart rate drawn as bars; the int parameter named type shadows the type string
     * field inside this method. Only WEEK and MONTH load data, any other value reuses whatever
     * mCurHeartrateData already holds. Each slot's bar is its reading average, e.g. 70, 80 and 81
     * give 231 / 3 = 77.0, and an empty slot gets a 0 bar. Max and min are taken over slot
     * averages, not single readings; the first non-empty slot seeds both because they start at 0.
     */
    private void initHeartrate(long time, int type) {
        ArrayList<BarEntry> yVals = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        if (type == DATALENGTH_TYPE_WEEK) {
            //周
            mCurHeartrateData = HealthRecordQuery.getHeartrateWeek(this, time);
        } else if (type == DATALENGTH_TYPE_MONTH) {
            //月
            mCurHeartrateData = HealthRecordQuery.getHeartrateMonth(this, time);
        }

        // Reset on every call so a week load followed by a month load does not add to the earlier
        // sum.
        mCurHeartrateDataTotal = 0;
        int total = 0;
        double minhr = 0;
        double maxhr = 0;
        for (int i = 0; i < mCurHeartrateData.size(); i++) {
            total = 0;
            for (int j = 0; j < mCurHeartrateData.get(i).size(); j++) {
                total += mCurHeartrateData.get(i).get(j).getHeartrate();
            }
            if (mCurHeartrateData.get(i).size() > 0) {
                double encode = DecimalUtil.divide(total, mCurHeartrateData.get(i).size(), 1, 2, RoundingMode.HALF_DOWN);
                if (maxhr == 0 && minhr == 0) {
                    maxhr = encode;
                    minhr = maxhr;
                }
                if (maxhr < encode) {
                    maxhr = encode;
                }
                if (minhr > encode) {
                    minhr = encode;
                }
                mCurHeartrateDataTotal += encode;
                yVals.add(new BarEntry(i, (float) encode));
                colors.add(calorieUnSelectColor);
            } else {
                // total is 0 here, so an empty slot still gets an entry and a colour, keeping each
                // entry's x equal to its slot index.
                yVals.add(new BarEntry(i, (float) total));
                colors.add(calorieUnSelectColor);
            }
        }
        //平均值
        if (mCurHeartrateData.size() > 0) {
            // The average counts only slots with readings, e.g. slot averages 77.0, empty and 83.0
            // give 160 / 2 = 80.0. If no slot has data tvTotal keeps its previous text while max
            // and min show 0.0.
            int size = 0;
            for (int i = 0; i < mCurHeartrateData.size(); i++) {
                if (mCurHeartrateData.get(i).size() > 0) {
                    size++;
                }
            }
            if (size > 0) {
                HeartrateAvg = DecimalUtil.divide(mCurHeartrateDataTotal, size, 1, 2, RoundingMode.HALF_DOWN);
                mBinding.tvTotal.setText(HeartrateAvg + "");
            }
        }

        mBinding.tvMax.setText(maxhr + "");
        mBinding.tvMin.setText(minhr + "");
        setData(yVals, colors);

    }

    /**
     * Configures the day heart-rate line chart once from initView: touch, drag and pinch zoom on,
     * x axis hidden, left axis fixed to 0–220 with six inner labels, right axis and legend off.
     */
    private void initHeartrateChart() {
        mBinding.heartRateChart.setViewPortOffsets(10, 20, 10, -20);
        mBinding.heartRateChart.setBackgroundResource(R.mipmap.workout_diagram_bg);


        mBinding.heartRateChart.setOnChartValueSelectedListener(this);
        // no description text
        mBinding.heartRateChart.getDescription().setEnabled(false);

        // enable touch gestures
        mBinding.heartRateChart.setTouchEnabled(true);

        // enable scaling and dragging
        mBinding.heartRateChart.setDragEnabled(true);
        mBinding.heartRateChart.setScaleEnabled(true);

        mBinding.heartRateChart.setPinchZoom(true);

        mBinding.heartRateChart.setDrawGridBackground(false);
        // A touch up to 300 dp from a point still highlights it, so the thin line is easy to
        // select.
        mBinding.heartRateChart.setMaxHighlightDistance(300);
        //缩放
        mBinding.heartRateChart.getViewPortHandler().setMaximumScaleX(8f);
        mBinding.heartRateChart.getViewPortHandler().setMaximumScaleY(1f);

        XAxis x = mBinding.heartRateChart.getXAxis();
        x.setEnabled(false);

        YAxis y = mBinding.heartRateChart.getAxisLeft();
        y.setLabelCount(6, false);
        y.setTextColor(Color.parseColor("#4b4b4b"));
        y.setTextSize(16f);
        y.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        y.setDrawGridLines(false);
        y.setAxisLineColor(Color.WHITE);
        y.setAxisMaximum(220);
        y.setAxisMinimum(0f);

        mBinding.heartRateChart.getAxisRight().setEnabled(false);

        mBinding.heartRateChart.getLegend().setEnabled(false);
        mBinding.heartRateChart.animateXY(1000, 1000);

        Legend l = mBinding.heartRateChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);

        mBinding.heartRateChart.invalidate();
    }


    /**
     * 获取某天心率
     *
     * @param timestamp
     */
    private void initHeartrateOfDay(long timestamp) {
        // Builds one line Entry per reading with x set to its slot index, so readings in the same
        // slot share an x, while an empty slot contributes a single (i, 0) point. Everything lands
        // in setHeartrateData, which switches to the line chart unless all values are 0.
        ArrayList<Entry> yVals = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        mCurHeartrateData = HealthRecordQuery.getHeartrateDay(this, timestamp);
        int min = 0, max = 0;
        mCurHeartrateAvg = 0;
        mCurTotal = 0;
        // Cleared first because the flattened list is appended to on every call; without it a
        // second day load would mix in the previous day's readings.
        mTempHeartRateBeanList.clear();
        for (int i = 0; i < mCurHeartrateData.size(); i++) {
            if (mCurHeartrateData.get(i).size() > 0) {
                for (int k = 0; k < mCurHeartrateData.get(i).size(); k++) {
                    HeartrateBean heartrateBean = mCurHeartrateData.get(i).get(k);
                    mTempHeartRateBeanList.add(heartrateBean);
                    mCurTotal += heartrateBean.getHeartrate();
                    if (k == 0) {
                        max = mCurHeartrateData.get(i).get(k).getHeartrate();
                        min = mCurHeartrateData.get(i).get(k).getHeartrate();
                    }
                    if (max < mCurHeartrateData.get(i).get(k).getHeartrate()) {
                        max = mCurHeartrateData.get(i).get(k).getHeartrate();
                    }
                    if (min > mCurHeartrateData.get(i).get(k).getHeartrate()) {
                        min = mCurHeartrateData.get(i).get(k).getHeartrate();
                    }
                    yVals.add(new Entry(i, mCurHeartrateData.get(i).get(k).getHeartrate()));
                    colors.add(stepsUnSelectColor);
                }
            } else {
                yVals.add(new Entry(i, 0f));
                colors.add(stepsUnSelectColor);
            }
        }
        //平均值
        if (mCurTotal != 0) {
            mCurHeartrateAvg = mCurTotal / mCurHeartrateData.size();
        }
        // The displayed max and min come from this pass over every flattened reading; the first
        // reading seeds both, e.g. 72, 65, 90 give min 65 and max 90.
        min = 0;
        max = 0;
        for (int i = 0; i < mTempHeartRateBeanList.size(); i++) {

            int hr = mTempHeartRateBeanList.get(i).getHeartrate();
            if (i == 0) {
                max = hr;
                min = max;
            }
            if (hr > max) {
                max = hr;
            }

            if (hr < min) {
                min = hr;
            }
        }

        // This result replaces the slot-count division above, since both run under the same
        // non-zero guard; integer division truncates, e.g. 143 over 2 readings gives 71.
        if (mCurTotal != 0) {
            mCurHeartrateAvg = mCurTotal / mTempHeartRateBeanList.size();
        }

        mBinding.tvTotal.setText(mCurHeartrateAvg + "");
        mBinding.tvMax.setText(max + "");
        mBinding.tvMin.setText(min + "");
        // Start and end labels come from the first and last reading of slot 0; timestamps are
        // seconds, hence the multiply by 1000L. If slot 0 is empty both labels keep their previous
        // text.
        if (mCurHeartrateData.size() > 0 && mCurHeartrateData.get(0).size() > 0) {
            String startTime = DateUtil.formatMillis(mCurHeartrateData.get(0).get(0).getTimestamp() * 1000L, DateUtil.FormatType.HHmm);
            String endTime = DateUtil.formatMillis(mCurHeartrateData.get(0).get(mCurHeartrateData.get(0).size() - 1).getTimestamp() * 1000L, DateUtil.FormatType.HHmm);
            mBinding.tvHrStartTime.setText(startTime);
            mBinding.tvHrEndTime.setText(endTime);
        }
        setHeartrateData(yVals);
    }

    //压力
    private void initPressure(long time, int type1, int day) {
        // Stress bars for one range. Each slot's bar is the mean of its readings, coloured
        // stepsUnSelectColor up to 59 and orange above. Day, week and month average only the
        // non-empty slots. For example, slots averaging 50 and 70 plus one empty slot give 60.
        ArrayList<BarEntry> yVals = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        // Starts empty so an unknown length value leaves nothing to iterate instead of the
        // previous range's data.
        mCurPressureData = new ArrayList<List<PressureBean>>();
        if (type1 == DATALENGTH_TYPE_DAY) {
            mCurPressureData = HealthRecordQuery.getPressureDay(this, time);
        } else if (type1 == DATALENGTH_TYPE_WEEK) {
            mCurPressureData = HealthRecordQuery.getPressureWeek(this, time, day);
        } else if (type1 == DATALENGTH_TYPE_MONTH) {
            mCurPressureData = HealthRecordQuery.getPressureMonth(this, time, day);
        }


        // These totals are fields, so without this reset a second load would add to the previous
        // range's sum.
        mCurPressureTotal = 0;

        Log.e(TAG, "allSport====" + mCurPressureData.size());
        // slots counts non-empty slots in day mode only; week and month count them again after the
        // loop.
        int total = 0, slots = 0;
        int min = 0, max = 0;
        for (int i = 0; i < mCurPressureData.size(); i++) {
            total = 0;
            if (mCurPressureData.get(i).size() > 0) {
                for (int j = 0; j < mCurPressureData.get(i).size(); j++) {
                    // While both are 0 the current reading seeds max and min, so the first reading
                    // found starts the comparison.
                    if (max == 0 && min == 0) {
                        max = mCurPressureData.get(i).get(j).getPressure();
                        min = mCurPressureData.get(i).get(j).getPressure();
                    }
                    if (max < mCurPressureData.get(i).get(j).getPressure()) {
                        max = mCurPressureData.get(i).get(j).getPressure();
                    }
                    if (min > mCurPressureData.get(i).get(j).getPressure()) {
                        min = mCurPressureData.get(i).get(j).getPressure();
                    }

                    total += mCurPressureData.get(i).get(j).getPressure();
                }
                // Day mode adds its bar inside this branch, while week and month add theirs in the
                // block after it; each slot still gets exactly one entry and one colour in either
                // mode.
                if (type1 == DATALENGTH_TYPE_DAY) {
                    double encode = DecimalUtil.divide(total, mCurPressureData.get(i).size(), 1, 2, RoundingMode.HALF_DOWN);
                    mCurPressureTotal += encode;
                    slots++;
                    yVals.add(new BarEntry(i, (float) encode));
                    // The colour threshold compares the slot average, so 59.0 stays
                    // stepsUnSelectColor while 59.5 turns orange.
                    if (encode <= 59.00) {
                        colors.add(stepsUnSelectColor);
                    } else {
                        colors.add(orange);
                    }
                }
            } else {
                if (type1 == DATALENGTH_TYPE_DAY) {
                    yVals.add(new BarEntry(i, (float) 0));
                    colors.add(orange);
                }
            }
            if (type1 != DATALENGTH_TYPE_DAY) {
                if (mCurPressureData.get(i).size() > 0) {
                    double encode = DecimalUtil.divide(total, mCurPressureData.get(i).size(), 1, 2, RoundingMode.HALF_DOWN);
                    mCurPressureTotal += encode;
                    yVals.add(new BarEntry(i, (float) encode));
                    if (encode <= 59.00) {
                        colors.add(stepsUnSelectColor);
                    } else {
                        colors.add(orange);
                    }

                } else {
                    // total is 0 for an empty slot, so this adds nothing and draws a 0 bar.
                    mCurPressureTotal += total;
                    yVals.add(new BarEntry(i, total));
                    colors.add(stepsUnSelectColor);
                }

            }

        }

        if (type1 == DATALENGTH_TYPE_DAY) {
            if (slots > 0) {
                PressureAvg = DecimalUtil.divide(mCurPressureTotal, slots, 1, 2, RoundingMode.HALF_DOWN);
            } else {
                PressureAvg = 0;
            }
            mBinding.tvTotal.setText(PressureAvg + "");
        } else {
            // If no slot has data in week or month, tvTotal keeps its previous text; day mode
            // instead shows 0.0.
            int size = 0;
            for (int i = 0; i < mCurPressureData.size(); i++) {
                if (mCurPressureData.get(i).size() > 0) {
                    size++;
                }
            }
            if (size > 0) {
                PressureAvg = DecimalUtil.divide(mCurPressureTotal, size, 1, 2, RoundingMode.HALF_DOWN);
                mBinding.tvTotal.setText(PressureAvg + "");
            }
        }


        // Max and min are single readings across the whole range, unlike week and month heart
        // rate, which uses slot averages.
        mBinding.tvMax.setText(max + "");
        mBinding.tvMin.setText(min + "");

        setData(yVals, colors);
    }

    //血氧
    private void initSpo2(long time, int type1, int daysCount) {
        ArrayList<BarEntry> yVals = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        if (type1 == DATALENGTH_TYPE_DAY) {
            mCurSpo2Data = HealthRecordQuery.getSpo2Day(this, time);
        } else if (type1 == DATALENGTH_TYPE_WEEK) {
            mCurSpo2Data = HealthRecordQuery.getSpo2Week(this, time, daysCount);
        } else if (type1 == DATALENGTH_TYPE_MONTH) {
            mCurSpo2Data = HealthRecordQuery.getSpo2Month(this, time, daysCount);
        }

        mCurSpo2Total = 0;

        Log.e(TAG, "allSport====" + mCurSpo2Data.size());
        int total = 0;
        int min = 0, max = 0;
        for (int i = 0; i < mCurSpo2Data.size(); i++) {
            total = 0;
            for (int j = 0; j < mCurSpo2Data.get(i).size(); j++) {
                if (max == 0 && min == 0) {
                    max = mCurSpo2Data.get(i).get(j).getSpo2Value();
                    min = mCurSpo2Data.get(i).get(j).getSpo2Value();
                }
                if (max < mCurSpo2Data.get(i).get(j).getSpo2Value()) {
                    max = mCurSpo2Data.get(i).get(j).getSpo2Value();
                }
                if (min > mCurSpo2Data.get(i).get(j).getSpo2Value()) {
                    min = mCurSpo2Data.get(i).get(j).getSpo2Value();
                }
                total += mCurSpo2Data.get(i).get(j).getSpo2Value();

                if (type1 == DATALENGTH_TYPE_DAY) {
                    mCurSpo2Total += mCurSpo2Data.get(i).get(j).getSpo2Value();
                    yVals.add(new BarEntry(j, mCurSpo2Data.get(i).get(j).getSpo2Value()));
                    if (mCurSpo2Data.get(i).get(j).getSpo2Value() >= 94) {
                        //正常
                        colors.add(distanceUnSelectColor);
                    } else {
                        colors.add(Spo2WarningColor);
                    }
                }
            }
            // Week and month add one entry per slot here, the slot average or a 0 bar for an empty
            // slot; the day path above adds none in this block.
            if (type1 != DATALENGTH_TYPE_DAY) {
                if (mCurSpo2Data.get(i).size() > 0) {
                    double encode = DecimalUtil.divide(total, mCurSpo2Data.get(i).size(), 1, 2, RoundingMode.HALF_DOWN);
                    mCurSpo2Total += encode;
                    yVals.add(new BarEntry(i, (float) encode));
                    if (encode >= 94) {
                        //正常
                        colors.add(distanceUnSelectColor);
                    } else {
                        colors.add(Spo2WarningColor);
                    }
                } else {
                    mCurSpo2Total += total;
                    yVals.add(new BarEntry(i, total));
                    colors.add(distanceUnSelectColor);
                }

            }

        }

        if (type1 == DATALENGTH_TYPE_DAY) {
            if (mCurSpo2Data.get(0).size() > 0) {
                Spo2Avg = DecimalUtil.divide(mCurSpo2Total, mCurSpo2Data.get(0).size(), 1, 2, RoundingMode.HALF_DOWN);
            } else {
                Spo2Avg = 0;
            }
            mBinding.tvTotal.setText(Spo2Avg + "%");
        } else {
            int size = 0;
            for (int i = 0; i < mCurSpo2Data.size(); i++) {
                if (mCurSpo2Data.get(i).size() > 0) {
                    size++;
                }
            }
            // Week and month average the slot averages over non-empty slots only; with none,
            // tvTotal keeps its earlier text.
            if (size > 0) {
                Spo2Avg = DecimalUtil.divide(mCurSpo2Total, size, 1, 2, RoundingMode.HALF_DOWN);
                mBinding.tvTotal.setText(Spo2Avg + "%");
            }
        }

        mBinding.tvMax.setText(max + "%");
        mBinding.tvMin.setText(min + "%");
        setData(yVals, colors);
    }

    //体温
    private void initTemperature(long time, int type1, int daysCount) {
        ArrayList<BarEntry> yVals = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        if (type1 == DATALENGTH_TYPE_DAY) {
            mCurtemperatureData = HealthRecordQuery.getTemperatureDay(this, time);
        } else if (type1 == DATALENGTH_TYPE_WEEK) {
            mCurtemperatureData = HealthRecordQuery.getTemperatureWeek(this, time, daysCount);
        } else if (type1 == DATALENGTH_TYPE_MONTH) {
            mCurtemperatureData = HealthRecordQuery.getTemperatureMonth(this, time, daysCount);
        }

        mCurTemperatureTotal = 0;

        Log.e(TAG, "allSport====" + mCurtemperatureData.size());
        int total = 0, readings = 0;
        int min = 0, max = 0;
        for (int i = 0; i < mCurtemperatureData.size(); i++) {
            total = 0;
            if (mCurtemperatureData.get(i).size() > 0) {
                for (int j = 0; j < mCurtemperatureData.get(i).size(); j++) {
                    if (max == 0 && min == 0) {
                        max = mCurtemperatureData.get(i).get(j).getTemperature();
                        min = mCurtemperatureData.get(i).get(j).getTemperature();
                    }
                    if (max < mCurtemperatureData.get(i).get(j).getTemperature()) {
                        max = mCurtemperatureData.get(i).get(j).getTemperature();
                    }
                    if (min > mCurtemperatureData.get(i).get(j).getTemperature()) {
                        min = mCurtemperatureData.get(i).get(j).getTemperature();
                    }
                    total += mCurtemperatureData.get(i).get(j).getTemperature();

                    // In day mode every reading becomes its own bar at its slot's x, so several
                    // readings in one slot draw at the same position; readings counts them for the
                    // day average.
                    if (type1 == DATALENGTH_TYPE_DAY) {
                        mCurTemperatureTotal += mCurtemperatureData.get(i).get(j).getTemperature();
                        readings++;
                        // The reading is divided by 10, then formatted with one decimal and parsed
                        // back, so the bar value is rounded to one decimal, e.g. 367 gives 36.7.
                        float encode10 = DecimalUtil.divideToFloat(mCurtemperatureData.get(i).get(j).getTemperature(), 10F, 1, 2, RoundingMode.HALF_DOWN);
                        DecimalFormat decimalFormat = new DecimalFormat("0.0");
                        String p = decimalFormat.format(encode10);
                        yVals.add(new BarEntry(i, Float.parseFloat(p)));

                        if (mCurtemperatureData.get(i).get(j).getTemperature() >= 373 && mCurtemperatureData.get(i).get(j).getTemperature() <= 380) {
                            //偏高
                            colors.add(durationUnSelectColor);
                        } else if (mCurtemperatureData.get(i).get(j).getTemperature() >= 381 && mCurtemperatureData.get(i).get(j).getTemperature() <= 390) {
                            //发烧
                            colors.add(temperatureUnSelectColor);
                        } else if (mCurtemperatureData.get(i).get(j).getTemperature() >= 361 && mCurtemperatureData.get(i).get(j).getTemperature() <= 372) {
                            //正常
                            colors.add(distanceUnSelectColor);
                        } else if (mCurtemperatureData.get(i).get(j).getTemperature() > 391) {
                            //高烧
                            colors.add(calorieUnSelectColor);
                        } else if (mCurtemperatureData.get(i).get(j).getTemperature() < 360) {
                            //偏低
                            colors.add(stepsUnSelectColor);
                        } else {
                            colors.add(distanceUnSelectColor);
                        }
                    }
                }
            } else {
                yVals.add(new BarEntry(i, (float) 0));
                colors.add(distanceUnSelectColor);
            }
            if (type1 != DATALENGTH_TYPE_DAY) {
                if (mCurtemperatureData.get(i).size() > 0) {
                    // Week and month divide the slot sum by its reading count, keep that average
                    // in the stored scale for the total and the colour test, and chart it divided
                    // by 10, e.g. readings 366 and 370 give 368.0 and a 36.8 bar.
                    double encode = DecimalUtil.divide(total, mCurtemperatureData.get(i).size(), 1, 2, RoundingMode.HALF_DOWN);
                    double encode10 = DecimalUtil.divide(encode, 10D, 1, 2, RoundingMode.HALF_DOWN);
                    mCurTemperatureTotal += encode;
                    yVals.add(new BarEntry(i, (float) encode10));
                    if (encode >= 373 && encode <= 380) {
                        //偏高
                        colors.add(durationUnSelectColor);
                    } else if (encode >= 381 && encode <= 390) {
                        //发烧
                        colors.add(temperatureUnSelectColor);
                    } else if (encode >= 361 && encode <= 372) {
                        //正常
                        colors.add(distanceUnSelectColor);
                    } else if (encode > 391) {
                        //高烧
                        colors.add(calorieUnSelectColor);
                    } else if (encode < 360) {
                        //偏低
                        colors.add(stepsUnSelectColor);
                    } else {
                        colors.add(distanceUnSelectColor);
                    }
                } else {
                    mCurTemperatureTotal += total;
                    yVals.add(new BarEntry(i, total));
                    colors.add(distanceUnSelectColor);
                }

            }

        }
        // The day average divides by the reading count, floored at 1 by Math.max so an empty day
        // divides by 1 rather than 0, and the shown text is divided by 10, e.g. 365 and 371 give
        // 368.0 and 36.8.
        if (type1 == DATALENGTH_TYPE_DAY) {
            if (mCurtemperatureData.size() > 0) {
                TemperatureAvg = DecimalUtil.divide(mCurTemperatureTotal, Math.max(readings, 1), 1, 2, RoundingMode.HALF_DOWN);
                mBinding.tvTotal.setText(DecimalUtil.divide((Double) TemperatureAvg, (Double) 10D, 1, 2, RoundingMode.HALF_DOWN) + "");
            }
        } else {
            int size = 0;
            for (int i = 0; i < mCurtemperatureData.size(); i++) {
                if (mCurtemperatureData.get(i).size() > 0) {
                    size++;
                }
            }
            if (size > 0) {
                TemperatureAvg = DecimalUtil.divide(mCurTemperatureTotal, size, 1, 2, RoundingMode.HALF_DOWN);
                mBinding.tvTotal.setText(DecimalUtil.divide((Double) TemperatureAvg, (Double) 10D, 1, 2, RoundingMode.HALF_DOWN) + "");
            }
        }


        // Max and min are single stored readings converted for display, e.g. 372 shows as 37.2.
        mBinding.tvMax.setText(DecimalUtil.divide(max, 10D, 1, 2, RoundingMode.HALF_DOWN) + "");
        mBinding.tvMin.setText(DecimalUtil.divide(min, 10D, 1, 2, RoundingMode.HALF_DOWN) + "");
        setData(yVals, colors);
    }

    /**
     * Sport bars: each slot's records are summed per field, and dataType picks the field to chart
     * and add to mCurTotal. The slot lists are requested with the range start only, and the type
     * field, not dataType, decides which goal text is written.
     */
    private void initStep(long time, int dataType, int type1) {
        ArrayList<BarEntry> yVals = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        ArrayList<List<SportBean>> allSport = new ArrayList<>();
        if (type1 == DATALENGTH_TYPE_DAY) {
            allSport = HealthRecordQuery.getSportDay(this, time);
        } else if (type1 == DATALENGTH_TYPE_WEEK) {
            allSport = HealthRecordQuery.getSportWeek(this, time);
        } else if (type1 == DATALENGTH_TYPE_MONTH) {
            allSport = HealthRecordQuery.getSportMonth(this, time);
        }

        // mCurTotal is shared with the heart-rate day view and is reset here before summing.
        mCurTotal = 0;

        Log.e(TAG, "allSport====" + allSport.size());
        for (int i = 0; i < allSport.size(); i++) {
            int steps = 0;
            int distance = 0;
            int duration = 0;
            int calorie = 0;
            int encode = 0;
            for (int j = 0; j < allSport.get(i).size(); j++) {
                steps += allSport.get(i).get(j).getStep();
                distance += allSport.get(i).get(j).getDistance();
                duration += allSport.get(i).get(j).getDuration();
                //是否包含基础卡路里
                if (SPUtils.getInstance().getBoolean("BASIC_CAL", false)) {
                    calorie += allSport.get(i).get(j).getBase_calorie();
                    encode = allSport.get(i).get(j).getActive_calorie();
                } else {
                    encode = allSport.get(i).get(j).getActive_calorie();
                }
                calorie += encode;
            }
            if (dataType == DATA_TYPE_STEPS) {
                //步数
                mCurTotal += steps;
                yVals.add(new BarEntry(i, steps));
                colors.add(stepsUnSelectColor);
            } else if (dataType == DATA_TYPE_DISTANCE) {
                //运动距离
                mCurTotal += distance;
                yVals.add(new BarEntry(i, distance));
                colors.add(distanceUnSelectColor);
            } else if (dataType == DATA_TYPE_DURATION) {
                //运动时长
                mCurTotal += duration;
                yVals.add(new BarEntry(i, duration));
                colors.add(durationUnSelectColor);
            } else if (dataType == DATA_TYPE_CALORIE) {
                //卡路里
                mCurTotal += calorie;
                yVals.add(new BarEntry(i, calorie));
                colors.add(calorieUnSelectColor);
            }
        }


        mBinding.tvTotal.setText(mCurTotal + "");
        // Goals come from SPUtils with defaults 6000 steps, 3 distance, 510 duration and 300
        // calories. Distance is divided by 1000 before display, e.g. a total of 1500 shows as 1.5
        // with goal text 1.5/3.
        if (type.equals("Steps")) {
            mBinding.tvGoal.setText(mCurTotal + "/" + SPUtils.getInstance().getInt("GOALS_STEP", 6000));
        } else if (type.equals("Distance")) {
            double encode = DecimalUtil.divide(mCurTotal, 1000D, 2, 2, RoundingMode.HALF_DOWN);
            mBinding.tvTotal.setText(encode + "");
            mBinding.tvGoal.setText(encode + "/" + SPUtils.getInstance().getInt("GOALS_DISTANCE", 3));
        } else if (type.equals("Duration")) {
            mBinding.tvGoal.setText(mCurTotal + "/" + SPUtils.getInstance().getInt("GOALS_DURATION", 510));
        } else if (type.equals("Calorie")) {
            mBinding.tvGoal.setText(mCurTotal + "/" + SPUtils.getInstance().getInt("GOALS_CALORIE", 300));
        } else {
            mBinding.tvGoal.setText(mCurTotal + "/" + SPUtils.getInstance().getInt("GOALS_STEP", 6000));
        }

        setData(yVals, colors);
    }

    /**
     * 点击日
     *
     * @param view
     */
    private void onDayClick(View view) {

        long time = mCurSelectTime;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        long start = DateUtil.toTimestamp(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE));
        if (type.equals("Heart Rate")) {
            showType = 24;//24h
            mBinding.heartRateChart.setVisibility(View.VISIBLE);
            mBinding.mBarChart.setVisibility(View.GONE);
            initHeartrateOfDay(start);
        } else if (type.equals("Steps")) {
            //步数
            mBinding.heartRateChart.setVisibility(View.GONE);
            mBinding.mBarChart.setVisibility(View.VISIBLE);
            initStep(start, DATA_TYPE_STEPS, DATALENGTH_TYPE_DAY);
        } else if (type.equals("Distance")) {
            //运动距离
            mBinding.heartRateChart.setVisibility(View.GONE);
            mBinding.mBarChart.setVisibility(View.VISIBLE);
            initStep(start, DATA_TYPE_DISTANCE, DATALENGTH_TYPE_DAY);
        } else if (type.equals("Duration")) {
            //运动时长
            mBinding.heartRateChart.setVisibility(View.GONE);
            mBinding.mBarChart.setVisibility(View.VISIBLE);
            initStep(start, DATA_TYPE_DURATION, DATALENGTH_TYPE_DAY);
        } else if (type.equals("Calorie")) {
            //卡路里
            mBinding.heartRateChart.setVisibility(View.GONE);
            mBinding.mBarChart.setVisibility(View.VISIBLE);
            initStep(start, DATA_TYPE_CALORIE, DATALENGTH_TYPE_DAY);
        } else if (type.equals("SpO2")) {
            //血氧
            initBarChart();
            mBinding.heartRateChart.setVisibility(View.GONE);
            mBinding.mBarChart.setVisibility(View.VISIBLE);
            initSpo2(start, DATALENGTH_TYPE_DAY, 1);
        } else if (type.equals("Stress")) {
            //压力
            initBarChart();
            mBinding.heartRateChart.setVisibility(View.GONE);
            mBinding.mBarChart.setVisibility(View.VISIBLE);
            initPressure(start, DATALENGTH_TYPE_DAY, 1);
        } else if (type.equals("Temperature")) {
            //体温
            initBarChart();
            mBinding.heartRateChart.setVisibility(View.GONE);
            mBinding.mBarChart.setVisibility(View.VISIBLE);
            initTemperature(start, DATALENGTH_TYPE_DAY, 1);
        }
        // showType is set to 24 for every type, so the selection callbacks treat the chart as a
        // day view.
        showType = 24;
        setSelect(mBinding.btnDay);
    }

    /**
     * 点击周
     *
     * @param view
     */
    private void onWeekClick(View view) {
        mBinding.heartRateChart.setVisibility(View.GONE);
        mBinding.mBarChart.setVisibility(View.VISIBLE);
        setSelect(mBinding.btnWeek);
        showType = 7;
        long time = mCurSelectTime;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        long start = DateUtil.toTimestamp(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE));

        if (type.equals("Steps")) {
            //步数
            initStep(start, DATA_TYPE_STEPS, DATALENGTH_TYPE_WEEK);
        } else if (type.equals("Distance")) {
            //运动距离
            initStep(start, DATA_TYPE_DISTANCE, DATALENGTH_TYPE_WEEK);
        } else if (type.equals("Duration")) {
            //运动时长
            initStep(start, DATA_TYPE_DURATION, DATALENGTH_TYPE_WEEK);
        } else if (type.equals("Calorie")) {
            //卡路里
            initStep(start, DATA_TYPE_CALORIE, DATALENGTH_TYPE_WEEK);
        } else if (type.equals("Heart Rate")) {
            initHeartrate(start, DATALENGTH_TYPE_WEEK);
        } else if (type.equals("SpO2")) {
            //血氧
            mBinding.mBarChart.setViewPortOffsets(10f, 20f, 10f, 50);
            mBinding.llLineAndTimeline.setVisibility(View.GONE);
            mBinding.tvHr6.setVisibility(View.GONE);
            mBinding.tvHr12.setVisibility(View.GONE);
            mBinding.tvHr18.setVisibility(View.GONE);
            initSpo2(start, DATALENGTH_TYPE_WEEK, 7);
        } else if (type.equals("Stress")) {
            //压力
            mBinding.mBarChart.setViewPortOffsets(10f, 20f, 10f, 50);
            mBinding.llLineAndTimeline.setVisibility(View.GONE);
            mBinding.tvHr6.setVisibility(View.GONE);
            mBinding.tvHr12.setVisibility(View.GONE);
            mBinding.tvHr18.setVisibility(View.GONE);
            initPressure(start, DATALENGTH_TYPE_WEEK, 7);
        } else if (type.equals("Temperature")) {
            //体温
            mBinding.mBarChart.setViewPortOffsets(10f, 20f, 10f, 50);
            mBinding.llLineAndTimeline.setVisibility(View.GONE);
            mBinding.tvHr6.setVisibility(View.GONE);
            mBinding.tvHr12.setVisibility(View.GONE);
            mBinding.tvHr18.setVisibility(View.GONE);
            initTemperature(start, DATALENGTH_TYPE_WEEK, 7);
        }

    }


    /**
     * 点击月
     *
     * @param view
     */
    private void onMonthClick(View view) {
        mBinding.heartRateChart.setVisibility(View.GONE);
        mBinding.mBarChart.setVisibility(View.VISIBLE);
        setSelect(mBinding.btnMonth);
        showType = 30;
        long time = mCurSelectTime;
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(time);
        long start = DateUtil.toTimestamp(calendar1.get(Calendar.YEAR),
                calendar1.get(Calendar.MONTH),
                1);
        if (type.equals("Steps")) {
            //步数
            initStep(start, DATA_TYPE_STEPS, DATALENGTH_TYPE_MONTH);
        } else if (type.equals("Distance")) {
            //运动距离
            initStep(start, DATA_TYPE_DISTANCE, DATALENGTH_TYPE_MONTH);
        } else if (type.equals("Duration")) {
            //运动时长
            initStep(start, DATA_TYPE_DURATION, DATALENGTH_TYPE_MONTH);
        } else if (type.equals("Calorie")) {
            //卡路里
            initStep(start, DATA_TYPE_CALORIE, DATALENGTH_TYPE_MONTH);
        } else if (type.equals("Heart Rate")) {
            initHeartrate(start, DATALENGTH_TYPE_MONTH);
        } else if (type.equals("SpO2")) {
            //血氧
            mBinding.mBarChart.setViewPortOffsets(10f, 20f, 10f, 50);
            mBinding.llLineAndTimeline.setVisibility(View.GONE);
            mBinding.tvHr6.setVisibility(View.GONE);
            mBinding.tvHr12.setVisibility(View.GONE);
            mBinding.tvHr18.setVisibility(View.GONE);
            initSpo2(start, DATALENGTH_TYPE_MONTH, DateUtil.getDaysOfMonth(calendar1.get(Calendar.YEAR), (calendar1.get(Calendar.MONTH)) + 1));
        } else if (type.equals("Stress")) {
            //压力
            mBinding.mBarChart.setViewPortOffsets(10f, 20f, 10f, 50);
            mBinding.llLineAndTimeline.setVisibility(View.GONE);
            mBinding.tvHr6.setVisibility(View.GONE);
            mBinding.tvHr12.setVisibility(View.GONE);
            mBinding.tvHr18.setVisibility(View.GONE);
            initPressure(start, DATALENGTH_TYPE_MONTH, DateUtil.getDaysOfMonth(calendar1.get(Calendar.YEAR), (calendar1.get(Calendar.MONTH)) + 1));
        } else if (type.equals("Temperature")) {
            //体温
            mBinding.mBarChart.setViewPortOffsets(10f, 20f, 10f, 50);
            mBinding.llLineAndTimeline.setVisibility(View.GONE);
            mBinding.tvHr6.setVisibility(View.GONE);
            mBinding.tvHr12.setVisibility(View.GONE);
            mBinding.tvHr18.setVisibility(View.GONE);
            initTemperature(start, DATALENGTH_TYPE_MONTH, DateUtil.getDaysOfMonth(calendar1.get(Calendar.YEAR), (calendar1.get(Calendar.MONTH)) + 1));
        }
    }


    /**
     * 初始化数据
     *
     * @param values
     */
    private void setData(ArrayList<BarEntry> values, List<Integer> colors) {
        // isAllZero stays true for an empty list as well as for all-zero values; it decides
        // between the no-data panel and the bar chart at the end.
        boolean isAllZero = true;
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i).getY() != 0) {
                isAllZero = false;
            }
        }

        mBarChart.animateY(500);

        // After the first call the single dataset is reused: values and the colour list are
        // swapped in place and the chart is told its data changed. The highlight colour chosen on
        // first creation is therefore kept for later loads.
        if (mBarChart.getData() != null && mBarChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.setColors(colors);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();

        } else {
            BarDataSet set1;
            set1 = new BarDataSet(values, "Data Set");

            // On first creation the sport types and Heart Rate use one fixed colour and ignore the
            // colours list; the other types take the per-bar colours and a fully transparent
            // highlight, so a tapped bar shows no highlight overlay.
            if (type.equals("Steps")) {
                //步数
                set1.setColors(new int[]{stepsUnSelectColor});
                set1.setHighLightColor(stepsSelectColor);
            } else if (type.equals("Calorie")) {
                //卡路里
                set1.setColors(new int[]{calorieUnSelectColor});
                set1.setHighLightColor(calorieSelectColor);
            } else if (type.equals("Distance")) {
                //运动距离
                set1.setColors(new int[]{distanceUnSelectColor});
                set1.setHighLightColor(distanceSelectColor);
            } else if (type.equals("Duration")) {
                //运动时长
                set1.setColors(new int[]{durationUnSelectColor});
                set1.setHighLightColor(durationSelectColor);
            } else if (type.equals("Heart Rate")) {
                set1.setColors(new int[]{calorieUnSelectColor});
                set1.setHighLightColor(calorieSelectColor);
            } else {
                set1.setColors(colors);
                set1.setHighLightColor(Color.parseColor("#00000000"));
            }
            set1.setDrawValues(false);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            mBarChart.setData(data);
            // setFitBars pads the x range by half a bar width so the first and last bars are drawn
            // in full.
            mBarChart.setFitBars(true);

        }

        mBarChart.invalidate();
        // This final visibility pass overrides what the caller set: with any non-zero value the
        // bar chart is shown and the heart-rate chart hidden, otherwise both charts and the goal
        // row are hidden and llNoData is shown.
        if (isAllZero) {
            mBinding.llNoData.setVisibility(View.VISIBLE);
            mBinding.mBarChart.setVisibility(View.GONE);
            mBinding.heartRateChart.setVisibility(View.GONE);
            mBinding.llGoal.setVisibility(View.GONE);
        } else {
            mBinding.llNoData.setVisibility(View.GONE);
            mBinding.mBarChart.setVisibility(View.VISIBLE);
            mBinding.heartRateChart.setVisibility(View.GONE);
            mBinding.llGoal.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Line-chart counterpart of setData for the day heart-rate view, with the same reuse-or-create
     * rule and the same no-data switch, except that non-zero data shows the line chart and hides
     * the bars.
     */
    private void setHeartrateData(List<Entry> values) {
        boolean isAllZero = true;
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i).getY() != 0) {
                isAllZero = false;
            }
        }

        // The line dataset is reused after the first load, so its style below is applied only when
        // it is created.
        if (mBinding.heartRateChart.getData() != null &&
                mBinding.heartRateChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mBinding.heartRateChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mBinding.heartRateChart.getData().notifyDataChanged();
            mBinding.heartRateChart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values, "heartrate");
            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setCubicIntensity(0.2f);
            set1.setDrawFilled(true);
            set1.setDrawCircles(false);

            set1.setLineWidth(1.8f);
            set1.setCircleRadius(4f);
            set1.setCircleColor(Color.RED);
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setColor(Color.parseColor("#FB212F"));
            set1.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.heartrate_red));
            set1.setFillAlpha(30);

            //十字架
            set1.setDrawHorizontalHighlightIndicator(false);
            // The fill reaches down to the left axis minimum, which initHeartrateChart fixes at 0.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return mBinding.heartRateChart.getAxisLeft().getAxisMinimum();
                }
            });

            // create a data object with the data sets
            LineData data = new LineData(set1);
            data.setValueTextSize(9f);
            data.setDrawValues(false);
            // set data
            mBinding.heartRateChart.setData(data);
        }
        mBinding.heartRateChart.invalidate();
        if (isAllZero) {
            mBinding.llNoData.setVisibility(View.VISIBLE);
            mBinding.mBarChart.setVisibility(View.GONE);
            mBinding.heartRateChart.setVisibility(View.GONE);
            mBinding.llGoal.setVisibility(View.GONE);
        } else {
            mBinding.llNoData.setVisibility(View.GONE);
            mBinding.mBarChart.setVisibility(View.GONE);
            mBinding.heartRateChart.setVisibility(View.VISIBLE);
            mBinding.llGoal.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Greys all three range buttons, then colours the given one with the opaque colour of the
     * current type; an unknown type uses stepsSelectColor.
     */
    private void setSelect(TextView view) {

        int color = 0;
        if (type.equals("Steps")) {
            //步数
            color = stepsSelectColor;
        } else if (type.equals("Calorie")) {
            //卡路里
            color = calorieSelectColor;
        } else if (type.equals("Distance")) {
            //运动距离
            color = distanceSelectColor;
        } else if (type.equals("Duration")) {
            //运动时长
            color = durationSelectColor;
        } else if (type.equals("Heart Rate")) {
            color = calorieSelectColor;
        } else if (type.equals("SpO2")) {
            color = distanceSelectColor;
        } else if (type.equals("Stress")) {
            color = stepsSelectColor;
        } else if (type.equals("Temperature")) {
            color = stepsSelectColor;
        } else {
            color = stepsSelectColor;
        }
        mBinding.btnDay.setTextColor(getResources().getColor(R.color.gray_B2B2B2));
        mBinding.btnWeek.setTextColor(getResources().getColor(R.color.gray_B2B2B2));
        mBinding.btnMonth.setTextColor(getResources().getColor(R.color.gray_B2B2B2));

        view.setTextColor(color);

    }


    /**
     * Loads the day view for the current type. Heart Rate uses the current time directly; the
     * other types use mCurSelectTime, so they depend on initView having set it first, since left
     * at 0 it would resolve to the epoch's day. The day bar layout comes from the initBarChart
     * call in initView.
     */
    @Override
    public void initData() {
        if (type.equals("Heart Rate")) {
            long time = System.currentTimeMillis();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            long start = DateUtil.toTimestamp(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DATE));
            mBinding.heartRateChart.setVisibility(View.VISIBLE);
            mBinding.mBarChart.setVisibility(View.GONE);
            initHeartrateOfDay(start);
        } else {
            long time = mCurSelectTime;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            long start = DateUtil.toTimestamp(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DATE));
            mBinding.heartRateChart.setVisibility(View.GONE);
            mBinding.mBarChart.setVisibility(View.VISIBLE);
            if (type.equals("Steps")) {
                initStep(start, DATA_TYPE_STEPS, DATALENGTH_TYPE_DAY);
            } else if (type.equals("Calorie")) {
                //卡路里
                initStep(start, DATA_TYPE_CALORIE, DATALENGTH_TYPE_DAY);
            } else if (type.equals("Distance")) {
                //运动距离
                initStep(start, DATA_TYPE_DISTANCE, DATALENGTH_TYPE_DAY);
            } else if (type.equals("Duration")) {
                //运动时长
                initStep(start, DATA_TYPE_DURATION, DATALENGTH_TYPE_DAY);
            } else if (type.equals("Temperature")) {
                //体温
                initTemperature(start, DATALENGTH_TYPE_DAY, 1);
            } else if (type.equals("SpO2")) {
                //血氧
                initSpo2(start, DATALENGTH_TYPE_DAY, 1);
            } else if (type.equals("Stress")) {
                //压力
                initPressure(start, DATALENGTH_TYPE_DAY, 1);
            }
        }
    }

    @Override
    public void initView() {
        setStateBarHeight(mBinding.viewStateBar);

        // initBarChart runs first because it assigns mBarChart, which setData needs;
        // initHeartrateChart only prepares the line chart's look.
        initBarChart();
        initHeartrateChart();


        mCurSelectTime = System.currentTimeMillis();
        mBinding.tvDeta.setText(DateUtil.formatDate(new Date(mCurSelectTime), DateUtil.FormatType.yyyy_MM_dd) + "");
        //添加事件
        mBinding.btnBack.setOnClickListener(this::onBackClick);
        mBinding.btnDay.setOnClickListener(this::onDayClick);
        mBinding.btnWeek.setOnClickListener(this::onWeekClick);
        mBinding.btnMonth.setOnClickListener(this::onMonthClick);
        mBinding.selectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picked day's toTimestamp value is used directly for loading and, times 1000,
                // stored as mCurSelectTime in milliseconds. The view resets to day mode with the
                // day button highlighted; SpO2, stress and temperature call initBarChart first to
                // restore the day layout.
                PickDatePopupWindow pickDatePopupWindow = new PickDatePopupWindow(DetailActivity.this, new PickDatePopupWindow.OnDateSelectListener() {
                    @Override
                    public void onDateSelected(@NonNull DateInfo dateInfo) {
                        long time = DateUtil.toTimestamp(dateInfo.year, dateInfo.month, dateInfo.day);
                        mCurSelectTime = time * 1000;
                        mBinding.tvDeta.setText(DateUtil.formatDate(new Date(mCurSelectTime), DateUtil.FormatType.yyyy_MM_dd) + "");
                        showType = 24;
                        setSelect(mBinding.btnDay);
                        // Only heart rate switches charts here; the bar-based types leave
                        // visibility to setData.
                        if (type.equals("Heart Rate")) {
                            mBinding.heartRateChart.setVisibility(View.VISIBLE);
                            mBinding.mBarChart.setVisibility(View.GONE);
                            initHeartrateOfDay(time);
                        } else if (type.equals("Steps")) {
                            //步数
                            initStep(time, DATA_TYPE_STEPS, DATALENGTH_TYPE_DAY);
                        } else if (type.equals("Distance")) {
                            //运动距离
                            initStep(time, DATA_TYPE_DISTANCE, DATALENGTH_TYPE_DAY);
                        } else if (type.equals("Duration")) {
                            //运动时长
                            initStep(time, DATA_TYPE_DURATION, DATALENGTH_TYPE_DAY);
                        } else if (type.equals("Calorie")) {
                            //卡路里
                            initStep(time, DATA_TYPE_CALORIE, DATALENGTH_TYPE_DAY);
                        } else if (type.equals("SpO2")) {
                            //血氧
                            initBarChart();
                            initSpo2(time, DATALENGTH_TYPE_DAY, 1);
                        } else if (type.equals("Stress")) {
                            //压力
                            initBarChart();
                            initPressure(time, DATALENGTH_TYPE_DAY, 1);
                        } else if (type.equals("Temperature")) {
                            //体温
                            initBarChart();
                            initTemperature(time, DATALENGTH_TYPE_DAY, 1);
                        }
                    }
                });
                String startDate = "2021-05-01";
                String endDate = DateUtil.formatDate(Calendar.getInstance().getTime(), DateUtil.FormatType.yyyyMMdd);
                String lastDate = endDate;
                pickDatePopupWindow.buildSections(startDate, endDate, lastDate);
                XPopup.Builder popupBuilder = new XPopup.Builder(DetailActivity.this);
                popupBuilder.isDestroyOnDismiss(Boolean.TRUE);
                popupBuilder.asCustom(pickDatePopupWindow);
                pickDatePopupWindow.show();

            }
        });
        setSelect(mBinding.btnDay);
        // initBarChart's first switch has no Heart Rate branch, so the timeline row is shown here.
        if (type.equals("Heart Rate")) {
            //心率
            mBinding.llLineAndTimeline.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_detail;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<DetailViewModel> onBindViewModel() {
        return DetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int toolbar() {
        return 0;
    }

    /**
     * 点击返回
     *
     * @param view
     */
    private void onBackClick(View view) {
        finishActivity();
    }

    /**
     * Shows the tapped entry's value in tvTotal, formatted per type. In day view (showType 24),
     * heart rate, stress and temperature use the entry's x as a slot index and show that slot's
     * first reading time in tvCompany, replacing the unit text; SpO2 uses x as a position in slot
     * 0, matching how initSpo2 indexes day bars. Week and month taps change only the number.
     */
    @Override
    public void onValueSelected(Entry entry, Highlight h) {

        Log.i("Activity", "Selected: " + entry.toString() + ", dataSet: " + h.getDataSetIndex());
        if (type.equals("Heart Rate")) {
            if (showType == 24) {
                mBinding.tvTotal.setText(entry.getY() + "");
                // Line entries use the slot index as x, so the cast recovers the slot; an empty
                // slot leaves tvCompany unchanged.
                if (mCurHeartrateData.get((int) entry.getX()).size() > 0) {
                    HeartrateBean heartrateBean = mCurHeartrateData.get((int) entry.getX()).get(0);
                    Log.e(TAG, heartrateBean.toString());
                    mBinding.tvCompany.setText(DateUtil.formatMillis(heartrateBean.getTimestamp() * 1000L, DateUtil.FormatType.HHmm));
                }
            } else {
                mBinding.tvTotal.setText(entry.getY() + "");
            }
        } else if (type.equals("Steps")) {
            //步数
            mBinding.tvTotal.setText((int) entry.getY() + "");
        } else if (type.equals("Distance")) {
            //运动距离
            float distance = (float) (entry.getY() / 1000f);
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String p = decimalFormat.format(distance);
            mBinding.tvTotal.setText(p + "");
        } else if (type.equals("SpO2")) {
            //血氧
            mBinding.tvTotal.setText((int) entry.getY() + "%");
            if (showType == 24) {
                // Day SpO2 bars use the reading's position in slot 0 as x, so this fetches the
                // tapped reading itself.
                Spo2Bean spo2Bean = mCurSpo2Data.get(0).get((int) entry.getX());
                Log.e(TAG, spo2Bean.toString());
                mBinding.tvCompany.setText(DateUtil.formatMillis(spo2Bean.getTimestamp() * 1000L, DateUtil.FormatType.HHmm));
            }
        } else if (type.equals("Stress")) {
            //压力
            mBinding.tvTotal.setText((int) entry.getY() + "");
            if (showType == 24) {
                // Stress day bars are one per slot, so x picks the slot and its first reading
                // supplies the time.
                if (mCurPressureData.get((int) entry.getX()).size() > 0) {
                    PressureBean pressureBean = mCurPressureData.get((int) entry.getX()).get(0);
                    Log.e(TAG, pressureBean.toString());
                    mBinding.tvCompany.setText(DateUtil.formatMillis(pressureBean.getTimestamp() * 1000L, DateUtil.FormatType.HHmm));
                }
            }
        } else if (type.equals("Temperature")) {
            //体温
            mBinding.tvTotal.setText(entry.getY() + "");
            if (showType == 24) {
                if (mCurtemperatureData.get((int) entry.getX()).size() > 0) {
                    TemperatureBean temperatureBean = mCurtemperatureData.get((int) entry.getX()).get(0);
                    Log.e(TAG, temperatureBean.toString());
                    mBinding.tvCompany.setText(DateUtil.formatMillis(temperatureBean.getTimestamp() * 1000L, DateUtil.FormatType.HHmm));
                }
            }
        } else {
            // Duration, Calorie and any unrecognised type fall here and show the value truncated
            // to an integer.
            mBinding.tvTotal.setText((int) entry.getY() + "");
        }
    }

    /**
     * Puts back the range summary when a selection is cleared. Heart rate shows the integer day
     * average or the week and month HeartrateAvg depending on showType, and restores its unit
     * text; other types start from mCurTotal and then overwrite it for distance (divided by 1000),
     * SpO2, stress and temperature (average divided by 10). Steps, duration and calorie keep
     * mCurTotal. Only heart rate resets tvCompany, so for the others the time written by
     * onValueSelected stays.
     */
    @Override
    public void onNothingSelected() {
        Log.i("Activity", "Nothing selected.");
        if (type.equals("Heart Rate")) {
            if (showType == 24) {
                mBinding.tvTotal.setText(mCurHeartrateAvg + "");
            } else {
                mBinding.tvTotal.setText(HeartrateAvg + "");
            }
            mBinding.tvCompany.setText(R.string.detail_heartrate_company);
        } else {
            mBinding.tvTotal.setText(mCurTotal + "");
            if (type.equals("Steps")) {
                //步数
            } else if (type.equals("Distance")) {
                //运动距离
                double encode = DecimalUtil.divide(mCurTotal, 1000D, 2, 2, RoundingMode.HALF_DOWN);
                mBinding.tvTotal.setText(encode + "");
            } else if (type.equals("Duration")) {
            } else if (type.equals("Calorie")) {
                //卡路里
            } else if (type.equals("SpO2")) {
                //血氧
                mBinding.tvTotal.setText(Spo2Avg + "%");
            } else if (type.equals("Stress")) {
                //压力
                mBinding.tvTotal.setText(PressureAvg + "");
            } else if (type.equals("Temperature")) {
                //体温
                mBinding.tvTotal.setText(DecimalUtil.divide(TemperatureAvg, 10, 1, 2, RoundingMode.HALF_DOWN) + "");
            }
        }
    }
}
