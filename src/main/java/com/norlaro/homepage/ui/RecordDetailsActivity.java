/*
 * Shows the full detail page for one stored workout record. initView sets up the back button, the
 * map and four charts, and initData then fills them. initData reads the per-sample detail rows and
 * the summary rows for the routed record id, the logged-in user and the connected device from the
 * local database. From the samples it builds chart series, per-kilometre pace splits and a GPS
 * track, which it draws on the map. It then inflates a summary card chosen by workout type and
 * adds it to sportLayout. The map view's lifecycle is forwarded from this activity's onResume,
 * onPause and onDestroy.
 */
package com.norlaro.homepage.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.CoordinateConverter;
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
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Fill;
import com.norlaro.homepage.R;
import com.norlaro.homepage.adapter.RecordPaceAdapter;
import com.norlaro.homepage.databinding.SportDetailBinding;
import com.norlaro.homepage.viewmodel.ViewModelFactory;
import com.norlaro.homepage.model.PaceRecord;
import com.norlaro.homepage.mvvm.viewmodel.RecordViewModel;
import com.norlaro.lib_common.api.database.NorlaRoDB;
import com.norlaro.lib_common.api.dto.LoginDTO;
import com.norlaro.lib_common.api.entity.WorkoutDetailBean;
import com.norlaro.lib_common.api.entity.WorkoutResultBean;
import com.norlaro.lib_common.api.entity.user.UserInfo;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.glide.GlideUtils;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.lib_common.common.util.DateUtil;
import com.norlaro.lib_common.common.util.DecimalUtil;
import com.norlaro.lib_common.common.util.GeoUtil;
import com.norlaro.lib_common.common.util.reminder.DeviceVersionInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sp.NorlaRo;

/**
 * Router-reachable activity built on BaseMvvmActivity with the SportDetailBinding layout binding
 * and RecordViewModel. All work goes through mBinding, cast to SportDetailBinding at each use. The
 * map fields below are shared between initBaiduMap, initData and coordinateConvert. initData
 * relies on mBaiduMap and the chart setup done in initView, so initView has to have run before
 * initData.
 */
@Route(path = "/main/main/RecordDetailsActivity")
public class RecordDetailsActivity extends BaseMvvmActivity<SportDetailBinding, RecordViewModel> {
    /**
     * Injected by ARouter from the "extras" key. It stays -1 when nothing is passed, and it is the
     * record key for both database queries in initData.
     */
    @Autowired(name = "extras")
    int recordId = -1;

    /**
     * Track points as "longitude,latitude" strings in degrees, longitude first. initData fills it
     * and may clear it, and coordinateConvert parses it in the same order.
     */
    private ArrayList<String> gps = new ArrayList<>();
    /**
     * Start-of-track marker returned by addOverlay. It is set only when a track is drawn.
     */
    private com.baidu.mapapi.map.Marker mMarkerA;

    /**
     * End-of-track marker, set alongside mMarkerA.
     */
    private com.baidu.mapapi.map.Marker mMarkerB;
    /**
     * Track points converted into the map's coordinate system, in the same order as gps.
     * coordinateConvert appends to this list without clearing it, so it assumes a single
     * conversion per activity instance.
     */
    List<LatLng> latLngs = new ArrayList();
    /**
     * Marker icons are created once per activity instance, used by the start and finish markers,
     * and recycled in onDestroy.
     */
    BitmapDescriptor startBD = BitmapDescriptorFactory.fromResource(R.mipmap.workout_icon_trajectory_start);
    BitmapDescriptor finishBD = BitmapDescriptorFactory.fromResource(R.mipmap.workout_icon_trajectory_end);

    /**
     * Track line overlay. It is drawn above both markers through its z-index.
     */
    Polyline mPolyline;

    MapStatus.Builder builder;

    /**
     * First converted track point. coordinateConvert sets it after the conversion loop.
     */
    LatLng target;

    /**
     * Obtained from bmapView in initBaiduMap. Every marker and polyline in initData is added
     * through it, so it must be set before initData runs.
     */
    private BaiduMap mBaiduMap;  //baidu地图界面管理

    /**
     * Clears the map's overlays and destroys the map view before the two marker bitmaps are
     * recycled. super.onDestroy runs last.
     */
    @Override
    protected void onDestroy() {
        ((SportDetailBinding) mBinding).bmapView.getMap().clear();
        ((SportDetailBinding) mBinding).bmapView.onDestroy();
        // Releases the start icon bitmap. The descriptor is not usable after this.
        startBD.recycle();
        finishBD.recycle();
        super.onDestroy();
    }

    /**
     * The base class pauses first, then the map view is paused, following the map SDK's
     * requirement that the host forward its lifecycle.
     */
    @Override
    protected void onPause() {
        super.onPause();
        ((SportDetailBinding) mBinding).bmapView.onPause();
    }

    /**
     * The base class resumes first, then the map view resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ((SportDetailBinding) mBinding).bmapView.onResume();
    }

    /**
     * Builds the page from two database queries in one pass. The sample loop collects chart
     * entries, pace splits and GPS strings. Each chart section then either gets its data and
     * min/max/time labels or is hidden when it has no nonzero samples. The pace split list and the
     * track are handled next, and last a summary card is chosen by workout type. All summary
     * values come from the first summary row only.
     */
    @Override
    public void initData() {
        super.initData();
        // Per-sample detail rows, keyed by record id, the logged-in user's id and the connected
        // device name. The list index is used as the x value of every chart entry, and cumulative
        // distance and duration are read from these rows for the pace splits.
        List<WorkoutDetailBean> list = NorlaRoDB.getInstance(BaseApplication.getInstance()).getWorkoutDetailDao().getAllWorkoutDetailById(recordId, LoginDTO.getLoginDTO().getUser().userId, DeviceVersionInfo.INSTANCE.getConnectedDeviceName());
        // Summary rows for the same key. Only element 0 is ever read, for type, totals, averages
        // and the start and end timestamps in seconds.
        List<WorkoutResultBean> list1 = NorlaRoDB.getInstance(BaseApplication.getInstance()).getWorkoutResultDao().getAllWorkoutResultById(recordId, LoginDTO.getLoginDTO().getUser().userId, DeviceVersionInfo.INSTANCE.getConnectedDeviceName());
        // Everything below reads the first result row, so an empty result list returns early
        // here. type selects both the GPS handling and the summary
        // layout.
        if (list1.isEmpty()) {
            return;
        }
        // Workout type number, compared against NorlaRo.WorkoutType values. It decides whether the
        // GPS track is discarded and which summary card is inflated.
        int type = list1.get(0).getType();
        ArrayList<Entry> hrEntries = new ArrayList<>();  //心率
        ArrayList<Entry> paceEnties = new ArrayList<>(); //速度
        ArrayList<Entry> climbEnties = new ArrayList<>(); //爬坡
        ArrayList<BarEntry> strideEnties = new ArrayList<>();     //步频
        ArrayList<BarEntry> frequencyEnties = new ArrayList<>();     //频率
        // One translucent green colour is added per stroke-frequency sample. The list is passed to
        // the bar chart together with whichever bar series is drawn.
        List<Integer> iColor = new ArrayList<>();
        // One entry per completed kilometre, plus one trailing partial split closed at the last
        // sample.
        ArrayList<PaceRecord> paceRecords = new ArrayList<>();
        // paceTotal and paceAvg are the running sum and count of pace samples in the current
        // split. The count is the divisor, and 0 means no usable pace.
        int paceTotal = 0;
        int paceAvg = 0;
        // Cumulative distance and duration at the end of the previous split, so that each split
        // stores deltas rather than running totals.
        int claDistance = 0;
        int claTime = 0;
        // Single pass over the samples. Each sample can feed any of the five chart series, the
        // split logic and the track.
        for (int i = 0; i < list.size(); i++) {
            // A zero reading counts as "no value" and is skipped. Because x is the sample index,
            // skipped samples leave horizontal gaps rather than shifting later points left.
            if (list.get(i).getHr() != 0) {
                // Heart-rate sample plotted as is, with x equal to the sample index.
                Entry entry = new Entry(i, list.get(i).getHr());
                hrEntries.add(entry);
            }
            if (list.get(i).getSpeed() != 0) {
                // Raw speed is divided by 100 and rounded half-down through DecimalUtil. For
                // example, a stored 1234 plots as 12.34, and these are the values later shown with
                // a km/h suffix.
                Entry entry = new Entry(i, DecimalUtil.divideFloat(list.get(i).getSpeed(), 100f, 3, 2, RoundingMode.HALF_DOWN));
                paceEnties.add(entry);
            }
            if (list.get(i).getClimb() != 0) {
                // Raw climb is divided by 10. For example, 57 plots as 5.7.
                Entry entry = new Entry(i, DecimalUtil.divideFloat(list.get(i).getClimb(), 10f, 1, 2, RoundingMode.HALF_DOWN));
                climbEnties.add(entry);
            }
            if (list.get(i).getStep_fre() != 0) {
                // Step frequency goes into the bar series unscaled.
                BarEntry entry = new BarEntry(i, list.get(i).getStep_fre());
                strideEnties.add(entry);
            }
            if (list.get(i).getStroke_fre() != 0) {
                // Stroke-frequency bar, paired with one colour entry in iColor.
                BarEntry entry = new BarEntry(i, list.get(i).getStroke_fre());
                frequencyEnties.add(entry);
                iColor.add(Color.parseColor("#4D10A755"));


            }
            // Closes a split when cumulative distance reaches the next whole kilometre mark. That
            // mark is 1000 times the number of splits already closed, plus 1000. For example, with
            // two splits done, the threshold is 3000, and a sample at 3004 m closes split three.
            // The closing sample's own pace is not added to the average.
            if (paceRecords.size() * 1000 + 1000 <= list.get(i).getDistance()) {
                PaceRecord paceRecord = new PaceRecord();
                // Split distance and duration are deltas from the previous boundary. For example,
                // with claDistance 2010 and claTime 660, a sample at 3004 m and 1020 s gives a
                // split of 994 m in 360 s.
                paceRecord.setDistance(list.get(i).getDistance() - claDistance);
                paceRecord.setDuration(list.get(i).getDuration() - claTime);
                // Average pace is paceTotal divided by paceAvg, cast to int so the fraction is
                // dropped. A split without any positive pace sample gets pace 0 instead of
                // dividing by zero.
                if (paceAvg != 0) {
                    paceRecord.setPace((int) DecimalUtil.divide((double) paceTotal, (double) paceAvg, 2, 2, RoundingMode.HALF_DOWN).doubleValue());
                } else {
                    paceRecord.setPace(0);
                }
                paceRecords.add(paceRecord);
                //重新定义下个数据的开始时间和距离，方便计算去距离和时间
                claTime = list.get(i).getDuration();
                claDistance = list.get(i).getDistance();
                paceAvg = 0;
                paceTotal = 0;

            } else {
                // For a sample before the last one that is still short of the next kilometre, only
                // positive pace readings count toward the split average.
                if (i != list.size() - 1) {
                    if (list.get(i).getPace() > 0) {
                        paceTotal += list.get(i).getPace();
                        paceAvg++;
                    }
                } else {
                    // At the final sample, its pace is counted even when it is zero, and the
                    // remaining distance becomes one more split. For example, a 2500 m workout
                    // yields splits ending at 1000 m and 2000 m plus a 500 m remainder. If the
                    // last sample itself crosses a kilometre mark, the branch above handles it and
                    // no remainder split is added.
                    paceTotal += list.get(i).getPace();
                    paceAvg++;
                    PaceRecord paceRecord = new PaceRecord();
                    paceRecord.setDistance(list.get(i).getDistance() - claDistance);
                    paceRecord.setDuration(list.get(i).getDuration() - claTime);
                    if (paceAvg != 0) {
                        paceRecord.setPace((int) DecimalUtil.divide((double) paceTotal, (double) paceAvg, 2, 2, RoundingMode.HALF_DOWN).doubleValue());
                    } else {
                        paceRecord.setPace(0);
                    }
                    paceRecords.add(paceRecord);
                    paceTotal = 0;
                    paceAvg = 0;
                }


            }

            // 经纬度为(0,0)的异常数据无意义
            if (list.get(i).getLongitude() != 0 || list.get(i).getLatitude() != 0)
                gps.add(DecimalUtil.divide((double) list.get(i).getLongitude(), 1E06, 7, 2, RoundingMode.HALF_DOWN).doubleValue() + "," + DecimalUtil.divide((double) list.get(i).getLatitude(), 1E06, 7, 2, RoundingMode.HALF_DOWN).doubleValue());
        }


        // The peak and lowest sample heart rates go to heartRateMaxText and heartRateMinText.
        // heartRateAvgText shows the summary row's hr, and the two time labels show the start and
        // end times.
        if (hrEntries.size() > 0) {
            // Min and max are seeded from the first plotted sample. Because zero readings were
            // never added, the minimum is the lowest nonzero heart rate.
            float max = hrEntries.get(0).getY();
            float min = hrEntries.get(0).getY();
            float total = 0;
            for (int t = 0; t < hrEntries.size(); t++) {
                total += hrEntries.get(t).getY();
                if (max < hrEntries.get(t).getY()) {
                    max = hrEntries.get(t).getY();
                }
                if (min > hrEntries.get(t).getY()) {
                    min = hrEntries.get(t).getY();
                }

            }
            float avg = DecimalUtil.divideFloat(total, hrEntries.size(), 1, 2, RoundingMode.HALF_DOWN);
            ((SportDetailBinding) mBinding).heartRateAvgText.setText(list1.get(0).getHr() + "");
            ((SportDetailBinding) mBinding).heartRateMaxText.setText(max + "");
            ((SportDetailBinding) mBinding).heartRateMinText.setText(min + "");
            ((SportDetailBinding) mBinding).heartRateStartText.setText(DateUtil.formatDate(new Date(list1.get(0).getStart_timestamp() * 1000L), DateUtil.FormatType.HHmm));
            ((SportDetailBinding) mBinding).heartRateEndText.setText(DateUtil.formatDate(new Date(list1.get(0).getEnd_timestamp() * 1000L), DateUtil.FormatType.HHmm));
            // Line-chart overload of setData, which draws on heartRateChart.
            setData(hrEntries);
        } else {
            ((SportDetailBinding) mBinding).heartRateTitle.setVisibility(View.GONE);
            ((SportDetailBinding) mBinding).heartRateChart.setVisibility(View.GONE);
            ((SportDetailBinding) mBinding).heartRateTime.setVisibility(View.GONE);
        }
        //速度
        if (paceEnties.size() > 0) {
            // Draws the speed series on paceChart, using the chart prepared by initCadenceChat.
            setCadenceData(paceEnties);

            // Max and min speed in km/h go to speedMaxText and speedMinText, and speedAvgText
            // shows the summary speed divided by 100.
            float max = paceEnties.get(0).getY();
            // Lowest nonzero speed sample, already scaled by 1/100.
            float min = paceEnties.get(0).getY();
            float total = 0;
            for (int t = 0; t < paceEnties.size(); t++) {
                total += paceEnties.get(t).getY();
                if (max < paceEnties.get(t).getY()) {
                    max = paceEnties.get(t).getY();
                }
                if (min > paceEnties.get(t).getY()) {
                    min = paceEnties.get(t).getY();
                }

            }
            float avg = DecimalUtil.divideFloat(total, paceEnties.size(), 3, 2, RoundingMode.HALF_DOWN);
            ((SportDetailBinding) mBinding).speedAvgText.setText(list1.get(0).getSpeed() / 100 + "km/h");
            ((SportDetailBinding) mBinding).speedMaxText.setText(max + "km/h");
            ((SportDetailBinding) mBinding).speedMinText.setText(min + "km/h");
            ((SportDetailBinding) mBinding).paceStartText.setText(DateUtil.formatDate(new Date(list1.get(0).getStart_timestamp()
                    * 1000L), DateUtil.FormatType.HHmm));
            ((SportDetailBinding) mBinding).paceEndText.setText(DateUtil.formatDate(new Date(list1.get(0).getEnd_timestamp()
                    * 1000L), DateUtil.FormatType.HHmm));

        } else {
            ((SportDetailBinding) mBinding).speedTitle.setVisibility(View.GONE);
            ((SportDetailBinding) mBinding).paceChart.setVisibility(View.GONE);
            ((SportDetailBinding) mBinding).paceTime.setVisibility(View.GONE);
        }
        //爬坡
        if (climbEnties.size() > 0) {
            // Only the peak climb is shown, in climbAvgText.
            setClimbingData(climbEnties);
            // Peak of the scaled climb samples. It is the only climb figure written to a label.
            float max = climbEnties.get(0).getY();
            float total = 0;
            for (int t = 0; t < climbEnties.size(); t++) {
                total += climbEnties.get(t).getY();
                if (max < climbEnties.get(t).getY()) {
                    max = climbEnties.get(t).getY();
                }
            }
            float avg = DecimalUtil.divideFloat(total, climbEnties.size(), 1, 2, RoundingMode.HALF_DOWN);
            ((SportDetailBinding) mBinding).climbAvgText.setText(max + "");
            ((SportDetailBinding) mBinding).climbingStartText.setText(DateUtil.formatDate(new Date(list1.get(0).getStart_timestamp()
                    * 1000L), DateUtil.FormatType.HHmm));
            ((SportDetailBinding) mBinding).climbingEndText.setText(DateUtil.formatDate(new Date(list1.get(0).getEnd_timestamp()
                    * 1000L), DateUtil.FormatType.HHmm));
        } else {
            ((SportDetailBinding) mBinding).climbingTitle.setVisibility(View.GONE);
            ((SportDetailBinding) mBinding).climbingChart.setVisibility(View.GONE);
            ((SportDetailBinding) mBinding).climbingTime.setVisibility(View.GONE);
        }
        //步频
        if (strideEnties.size() > 0) {
            // Step frequency takes priority, and stroke frequency is drawn only when there are no
            // step samples. Both paths show the summary value in frequencyAvgText and the peak
            // sample in frequencyMaxText.
            setData(strideEnties, iColor);
            // Highest step-frequency sample, written to frequencyMaxText.
            float max = strideEnties.get(0).getY();
            float total = 0;
            for (int t = 0; t < strideEnties.size(); t++) {
                total += strideEnties.get(t).getY();
                if (max < strideEnties.get(t).getY()) {
                    max = strideEnties.get(t).getY();
                }
            }
            float avg = DecimalUtil.divideFloat(total, strideEnties.size(), 1, 2, RoundingMode.HALF_DOWN);
            ((SportDetailBinding) mBinding).frequencyAvgText.setText(list1.get(0).getStep_freq() + "");
            ((SportDetailBinding) mBinding).frequencyMaxText.setText(max + "");
            ((SportDetailBinding) mBinding).frequencyTitle.setVisibility(View.VISIBLE);
            ((SportDetailBinding) mBinding).frequencyBarChart.setVisibility(View.VISIBLE);

            ((SportDetailBinding) mBinding).frequencyStartText.setText(DateUtil.formatDate(new Date(list1.get(0).getStart_timestamp()
                    * 1000L), DateUtil.FormatType.HHmm));
            ((SportDetailBinding) mBinding).frequencyEndText.setText(DateUtil.formatDate(new Date(list1.get(0).getEnd_timestamp()
                    * 1000L), DateUtil.FormatType.HHmm));
        } else if (frequencyEnties.size() > 0) {
            // Reached only when there are no step samples but at least one stroke sample. The same
            // bar chart and labels are reused.
            setData(frequencyEnties, iColor);
            float max = frequencyEnties.get(0).getY();
            float total = 0;
            for (int t = 0; t < frequencyEnties.size(); t++) {
                total += frequencyEnties.get(t).getY();
                if (max < frequencyEnties.get(t).getY()) {
                    max = frequencyEnties.get(t).getY();
                }
            }
            float avg = DecimalUtil.divideFloat(total, frequencyEnties.size(), 1, 2, RoundingMode.HALF_DOWN);
            ((SportDetailBinding) mBinding).frequencyAvgText.setText(list1.get(0).getStroke_freq() + "");
            ((SportDetailBinding) mBinding).frequencyMaxText.setText(max + "");
            ((SportDetailBinding) mBinding).frequencyTitle.setVisibility(View.VISIBLE);
            ((SportDetailBinding) mBinding).frequencyBarChart.setVisibility(View.VISIBLE);
            ((SportDetailBinding) mBinding).frequencyStartText.setText(DateUtil.formatDate(new Date(list1.get(0).getStart_timestamp()
                    * 1000L), DateUtil.FormatType.HHmm));
            ((SportDetailBinding) mBinding).frequencyEndText.setText(DateUtil.formatDate(new Date(list1.get(0).getEnd_timestamp()
                    * 1000L), DateUtil.FormatType.HHmm));
        } else {
            ((SportDetailBinding) mBinding).frequencyTitle.setVisibility(View.GONE);
            ((SportDetailBinding) mBinding).frequencyBarChart.setVisibility(View.GONE);
            ((SportDetailBinding) mBinding).frequencyTimeLayout.setVisibility(View.GONE);
        }
        //配速
        if (paceRecords.size() > 0) {
            ((SportDetailBinding) mBinding).paceTitle.setVisibility(View.VISIBLE);
            ((SportDetailBinding) mBinding).paceContent.setVisibility(View.VISIBLE);
            // Slowest and fastest split, both seeded from split 0. minPosition is the index of the
            // fastest split and is passed to the adapter.
            int maxPace = paceRecords.get(0).getPace();
            int minPace = paceRecords.get(0).getPace();
            int minPosition = 0;
            int totalTime = 0;
            int totalDistance = 0;
            for (int i = 0; i < paceRecords.size(); i++) {
                // The last split can set the maximum only if it covers at least 1000 m, so a short
                // remainder does not count. For example, with paces 360 and 340 and a final 500 m
                // split at 420, the maximum stays 360.
                if (maxPace < paceRecords.get(i).getPace()) {
                    if (i < paceRecords.size() - 1)
                        maxPace = paceRecords.get(i).getPace();
                    else {
                        if (paceRecords.get(i).getDistance() >= 1000) {
                            maxPace = paceRecords.get(i).getPace();

                        }
                    }
                }
                // Same rule for the fastest split. A short trailing split is ignored, so
                // minPosition always points at a split that qualifies.
                if (minPace > paceRecords.get(i).getPace()) {
                    if (i < paceRecords.size() - 1) {
                        minPace = paceRecords.get(i).getPace();
                        minPosition = i;
                    } else {
                        if (paceRecords.get(i).getDistance() >= 1000) {
                            minPace = paceRecords.get(i).getPace();
                            minPosition = i;

                        }
                    }
                }
                // Sums of split deltas. Because the deltas chain from one boundary to the next,
                // these equal the last sample's cumulative duration and distance.
                totalTime += paceRecords.get(i).getDuration();
                totalDistance += paceRecords.get(i).getDistance();
            }
            // Hides the split section when the samples never recorded any distance or time, even
            // though split rows exist.
            if (totalTime == 0 || totalDistance == 0) {
                ((SportDetailBinding) mBinding).paceTitle.setVisibility(View.GONE);
                ((SportDetailBinding) mBinding).paceContent.setVisibility(View.GONE);
            } else {
                ((SportDetailBinding) mBinding).paceRecycler.setLayoutManager(new LinearLayoutManager(this));
                // The adapter lists every split, including a short remainder. It receives the
                // slowest qualifying pace through setMax and the fastest split's index through
                // setRedProgressPosition.
                RecordPaceAdapter recordPaceAdapter = new RecordPaceAdapter(paceRecords);
                recordPaceAdapter.setMax(maxPace);
                recordPaceAdapter.setRedProgressPosition(minPosition);
                ((SportDetailBinding) mBinding).paceRecycler.setAdapter(recordPaceAdapter);
                // Summary pace split into minutes and seconds without zero padding. For example,
                // 375 shows as 6’15”.
                int minuteA = list1.get(0).getPace() / 60;
                int secondA = list1.get(0).getPace() % 60;
                ((SportDetailBinding) mBinding).paceMinDurationText.setText(minuteA + "’" + secondA + "”");
                // Fastest split pace formatted as zero-padded hours, minutes and seconds. For
                // example, 345 gives 00’05’45”, and 3725 gives 62 minutes, carried over as
                // 01’02’05”.
                int minuteB = minPace / 60;
                int secondB = minPace % 60;
                int hourA = 0;
                if (minuteB >= 60) {
                    hourA = minuteB / 60;
                    minuteB = minuteB % 60;
                }
                String hour = hourA < 10 ? "0" + hourA : hourA + "";
                String minute = minuteB < 10 ? "0" + minuteB : minuteB + "";
                String second = secondB < 10 ? "0" + secondB : secondB + "";
                ((SportDetailBinding) mBinding).paceMaxDurationText.setText(hour + "’" + minute + "’" + second + "”");
                // Total time is the last detail sample's cumulative duration. The list cannot be
                // empty here, because a split exists only if the loop ran. For example, 4000 gives
                // 01’06’40”.
                int timeB = list.get(list.size() - 1).getDuration();
                int minuteC = timeB / 60;
                int secondC = timeB % 60;
                hourA = 0;
                if (minuteC >= 60) {
                    hourA = minuteC / 60;
                    minuteC = minuteC % 60;
                }
                String hourC = hourA < 10 ? "0" + hourA : hourA + "";
                String minuteCh = minuteC < 10 ? "0" + minuteC : minuteC + "";
                String secondCh = secondC < 10 ? "0" + secondC : secondC + "";

                ((SportDetailBinding) mBinding).paceDurationText.setText(hourC + "’" + minuteCh + "’" + secondCh + "”");
            }
        } else {
            ((SportDetailBinding) mBinding).paceTitle.setVisibility(View.GONE);
            ((SportDetailBinding) mBinding).paceContent.setVisibility(View.GONE);
        }

        // For these indoor and stationary types, any recorded coordinates are dropped, so the map
        // is hidden below.
        if (type == NorlaRo.WorkoutType.INDOOR_RUNNING.getNumber() || type == NorlaRo.WorkoutType.INDOOR_WALKING.getNumber() || type == NorlaRo.WorkoutType.INDOOR_CYCLING.getNumber() || type == NorlaRo.WorkoutType.ELLIPTICAL.getNumber() || type == NorlaRo.WorkoutType.ROWING_MACHINE.getNumber() || type == NorlaRo.WorkoutType.YOGA.getNumber()) {
            gps.clear();
        }
        //轨迹
        if (gps.size() > 0) {
            // Fills latLngs from gps. It must run before any latLngs.get(0) below, and it needs
            // gps to be non-empty.
            coordinateConvert();
            //起点
            MarkerOptions startOptions = new MarkerOptions();
            // Start marker at the first converted point. The z-index order is start 1, finish 2
            // and polyline 3, so the line draws above both icons.
            startOptions.position(latLngs.get(0));
            startOptions.icon(startBD);
            startOptions.zIndex(1);
            mMarkerA = (Marker) mBaiduMap.addOverlay(startOptions);
            //终点
            MarkerOptions finishOptions = new MarkerOptions().position(latLngs.get(latLngs.size() - 1)).icon(finishBD).zIndex(2);
            // Finish marker at the last converted point. With a single coordinate, it sits on top
            // of the start marker.
            mMarkerB = (Marker) mBaiduMap.addOverlay(finishOptions);
            //轨迹线
            PolylineOptions polylineOptions = new PolylineOptions().width(13).color(0xFF388BEC).points(latLngs);
            // Track line in the map's coordinates, 13 wide, in a fixed opaque blue.
            mPolyline = (Polyline) mBaiduMap.addOverlay(polylineOptions);
            // Raises the line above the markers' z-indexes 1 and 2.
            mPolyline.setZIndex(3);
            //显示完整轨迹
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            // Bounds covering every track point, used to fit the whole route on screen.
            for (int i = 0; i < latLngs.size(); i++) {
                boundsBuilder.include(latLngs.get(i));
            }
            // Animates the camera to fit the bounds. The zoom set just below then replaces the
            // fitted zoom level.
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(boundsBuilder.build()));
            //根据起点和终点的距离设置缩放级别
            double distance = GeoUtil.getDistance(latLngs.get(0).latitude, latLngs.get(0).longitude, latLngs.get(latLngs.size() - 1).latitude, latLngs.get(latLngs.size() - 1).longitude);
            // Zoom is chosen from the straight-line distance between the first and last points as
            // GeoUtil returns it, not from the route's length. For example, 1.5 gives 15, 7 gives
            // 12 and anything above 50 gives 9. A loop that ends near its start gets 17 whatever
            // its extent.
            if (distance < 1.0) {
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(17.0f).build()));
            } else if (distance > 1.0 && distance <= 2.0) {
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(15.0f).build()));
            } else if (distance > 2.0 && distance <= 3.0) {
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(13.0f).build()));
            } else if (distance > 3.0 && distance <= 4.0) {
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(13.0f).build()));
            } else if (distance > 4.0 && distance <= 5.0) {
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(12.0f).build()));
            } else if (distance > 5.0 && distance <= 10.0) {
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(12.0f).build()));
            } else if (distance > 10.0 && distance <= 20.0) {
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(11.0f).build()));
            } else if (distance > 20.0 && distance <= 50.0) {
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(11.0f).build()));
            } else {
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(9.0f).build()));
            }
            Log.e("xxxx", "distance===" + distance);
        } else {
            ((SportDetailBinding) mBinding).bmapView.setVisibility(View.GONE);
        }
        // Stays null for a type with no branch below, and then no summary card is added.
        View view = null;
        // Each branch inflates the card layout for its type, sets the type icon and label, fills
        // its fields from summary row 0, and makes its content sections visible. Sections hidden
        // earlier for lack of samples were hidden by separate views, so this does not bring back
        // charts that have no data.
        if (type == NorlaRo.WorkoutType.OUTDOOR_WALKING.getNumber()) {
            //「户外步行」
            /*
             * |距离||卡路里| |时长| |步数|
             * |平均步频||平均爬坡||平均配速||运动时间|
             */
            view = LayoutInflater.from(this).inflate(R.layout.recorddetail_outdoorrunning_outdoorwalking_hiking, null, false);
            // Outdoor walking shares its layout and field ids with outdoor running and hiking.
            // Only the icon and label differ among the three.
            ImageView iv_type = view.findViewById(R.id.iv_type);
            TextView tv_type = view.findViewById(R.id.tv_type);
            iv_type.setImageResource(R.mipmap.workout_icon_outdoor_walking_b);
            tv_type.setText(getString(R.string.record_type_outdoorwalking));


            TextView tv_distance = view.findViewById(R.id.tv_distance);
            TextView tv_cal = view.findViewById(R.id.tv_cal);
            TextView tv_Duration = view.findViewById(R.id.tv_Duration);
            TextView tv_step = view.findViewById(R.id.tv_step);
            TextView tv_Cadence = view.findViewById(R.id.tv_Cadence);
            TextView tv_Climb = view.findViewById(R.id.tv_Climb);
            TextView tv_Pace = view.findViewById(R.id.tv_Pace);
            TextView tv_time = view.findViewById(R.id.tv_time);

            // Summary distance in metres is divided by 1000 for the Km label. For example, 5230
            // shows as about 5.23 Km.
            tv_distance.setText(DecimalUtil.divide(Double.valueOf(list1.get(0).getDistance()), Double.valueOf(1000), 3, 2, RoundingMode.HALF_DOWN) + " Km");
            tv_cal.setText(list1.get(0).getCal() + "");
            // Duration in seconds turns into HH:mm:ss. h holds minutes with a fraction, the hour
            // is the int part of h over 60, h wraps to minutes within the hour, and the seconds
            // come from duration % 60. For example, 3725 gives h ≈ 62.08, then hour "01", minutes
            // "02" and seconds "05", so "01:02:05". Under 60 s, the result is "00:00:ss".
            double h = DecimalUtil.divide((double) list1.get(0).getDuration(), 60.0, 3, 2, RoundingMode.HALF_DOWN);
            String hour = (int) h / 60 < 10 ? "0" + (int) h / 60 : (int) h / 60 + "";
            int secondA = (Integer.parseInt("" + list1.get(0).getDuration()) % 60);
            if (h >= 60) {
                h = h % 60;
            }
            hour = hour + ":" + ((int) h < 10 ? "0" + (int) h : (int) h + "") + ":" + (secondA < 10 ? "0" + secondA : secondA + "");
            tv_Duration.setText(hour);
            tv_step.setText(list1.get(0).getSteps() + "");
            tv_Cadence.setText(list1.get(0).getStep_freq() + "");
            // Summary climb is scaled by 1/10, the same as the climb chart samples.
            tv_Climb.setText(DecimalUtil.divideFloat(list1.get(0).getClimb(), 10f, 1, 2, RoundingMode.HALF_DOWN) + "");
            // Pace as minutes’seconds” without padding. For example, 605 shows as 10’5”.
            tv_Pace.setText(list1.get(0).getPace() / 60 + "’" + list1.get(0).getPace() % 60 + "”");
            // Start time of the workout. The timestamp is stored in seconds and multiplied by 1000
            // for Date.
            tv_time.setText(DateUtil.formatDate(new Date(list1.get(0).getStart_timestamp()
                    * 1000L), DateUtil.FormatType.yyyyMMddHHmm));
            ((SportDetailBinding) mBinding).heartRateContent.setVisibility(View.VISIBLE);
            ((SportDetailBinding) mBinding).frequencyContent.setVisibility(View.VISIBLE);
            ((SportDetailBinding) mBinding).contentPace.setVisibility(View.VISIBLE);
            ((SportDetailBinding) mBinding).climbingContent.setVisibility(View.VISIBLE);

        } else if (type == NorlaRo.WorkoutType.OUTDOOR_RUNNING.getNumber()) {
            //「户外跑步」
            /*
             * |距离||卡路里| |时长| |步数|
             * |平均步频||平均爬坡||平均配速||运动时间|
             */
            view = LayoutInflater.from(this).inflate(R.layout.recorddetail_outdoorrunning_outdoorwalking_hiking, null, false);
            // Same fields and formulas as outdoor walking, with the running icon and label.
            ImageView iv_type = view.findViewById(R.id.iv_type);
            TextView tv_type = view.findViewById(R.id.tv_type);
            iv_type.setImageResource(R.mipmap.workout_icon_outdoor_running_b);
            tv_type.setText(getString(R.string.record_type_outdoorrunning));


            TextView tv_distance = view.findViewById(R.id.tv_distance);
            TextView tv_cal = view.findViewById(R.id.tv_cal);
            TextView tv_Duration = view.findViewById(R.id.tv_Duration);
            TextView tv_step = view.findViewById(R.id.tv_step);
            TextView tv_Cadence = view.findViewById(R.id.tv_Cadence);
            TextView tv_Climb = view.findViewById(R.id.tv_Climb);
            TextView tv_Pace = view.findViewById(R.id.tv_Pace);
            TextView tv_time = view.findViewById(R.id.tv_time);

            // Distance in km, duration in HH:mm:ss, climb scaled by 1/10 and pace in minutes and
            // seconds, computed exactly as in the walking branch.
            tv_distance.setText(DecimalUtil.divide(Double.valueOf(list1.get(0).getDistance()), Double.valueOf(1000), 3, 2, RoundingMode.HALF_DOWN) + " Km");
            tv_cal.setText(list1.get(0).getCal() + "");
            double h = DecimalUtil.divide((double) list1.get(0).getDuration(), 60.0, 3, 2, RoundingMode.HALF_DOWN);
            String hour = (int) h / 60 < 10 ? "0" + (int) h / 60 : (int) h / 60 + "";
            int secondA = (Integer.parseInt("" + list1.get(0).getDuration()) % 60);
            if (h >= 60) {
                h = h % 60;
            }
            hour = hour + ":" + ((int) h < 10 ? "0" + (int) h : (int) h + "") + ":" + (secondA < 10 ? "0" + secondA : secondA + "");
            tv_Duration.setText(hour);
            tv_step.setText(list1.get(0).getSteps() + "");
            tv_Cadence.setText(list1.get(0).getStep_freq() + "");
            tv_Climb.setText(DecimalUtil.divideFloat(list1.get(0).getClimb(), 10f, 1, 2, RoundingMode.HALF_DOWN) + "");
            tv_Pace.setText(list1.get(0).getPace() / 60 + "’" + list1.get(0).getPace() % 60 + "”");
            tv_time.setText(DateUtil.formatDate(new Date(list1.get(0).getStart_timestamp()
                    * 1000L), DateUtil.FormatType.yyyyMMddHHmm));
            ((SportDetailBinding) mBinding).heartRateContent.setVisibility(View.VISIBLE);
            ((SportDetailBinding) mBinding).frequencyContent.setVisibility(View.VISIBLE);
            ((SportDetailBinding) mBinding).contentPace.setVisibility(View.VISIBLE);
            ((SportDetailBinding) mBinding).climbingContent.setVisibility(View.VISIBLE);

        } else if (type == NorlaRo.WorkoutType.OUTDOOR_SWIMMING.getNumber()) {
            //「户外游泳」
            /*
             * |卡路里||时长| |距离| |平均划频| |平均划数||运动时间|
             */
            view = LayoutInflater.from(this).inflate(R.layout.recorddetail_outdoorswimming, null, false);
            // The outdoor swimming card has no steps, climb or pace. It shows stroke frequency and
            // stroke count, and only the heart-rate and frequency sections are revealed.
            ImageView iv_type = view.findViewById(R.id.iv_type);
            TextView tv_type = view.findViewById(R.id.tv_type);
            iv_type.setImageResource(R.mipmap.workout_icon_outdoor_swimming_b);
            tv_type.setText(getString(R.string.record_type_outdoorswimming));

            TextView tv_cal = view.findViewById(R.id.tv_cal);
            TextView tv_Duration = view.findViewById(R.id.tv_Duration);
            TextView tv_distance = view.findViewById(R.id.tv_distance);
            TextView tv_Frequency = view.findViewById(R.id.tv_Frequency);
            TextView tv_Strokecount = view.findViewById(R.id.tv_Strokecount);
            TextView tv_time = view.findViewById(R.id.tv_time);


            tv_cal.setText(list1.get(0).getCal() + "");
            tv_distance.setText(DecimalUtil.divide(Double.valueOf(list1.get(0).getDistance()), Double.valueOf(1000), 3, 2, RoundingMode.HALF_DOWN) + " Km");

            // Same HH:mm:ss conversion as the walking branch.
            double h = DecimalUtil.divide((double) list1.get(0).getDuration(), 60.0, 3, 2, RoundingMode.HALF_DOWN);
            String hour = (int) h / 60 < 10 ? "0" + (int) h / 60 : (int) h / 60 + "";
            int secondA = (Integer.parseInt("" + list1.get(0).getDuration()) % 60);
            if (h >= 60) {
                h = h % 60;
            }
            hour = hour + ":" + ((int) h < 10 ? "0" + (int) h : (int) h + "") + ":" + (secondA < 10 ? "0" + secondA : secondA + "");
            tv_Duration.setText(hour);


            // Stroke values are shown straight from the summary row, unscaled.
            tv_Frequency.setText(list1.get(0).getStroke_freq() + "");
            tv_Strokecount.setText(list1.get(0).getStroke_count() + "");
            tv_time.setText(DateUtil.formatDate(new Date(list1.get(0).getStart_timestamp()
                    * 1000L), DateUtil.FormatType.yyyyMMddHHmm));
            ((SportDetailBinding) mBinding).heartRateContent.setVisibility(View.VISIBLE);
            ((SportDetailBinding) mBinding).frequencyContent.setVisibility(View.VISIBLE);


        } else if (type == NorlaRo.WorkoutType.OUTDOOR_CYCLING.getNumber()) {
            //「户外骑行」
            /*
             * |距离| |时长| |卡路里|
             * |平均速度||平均爬坡||运动时间|
             */
            view = LayoutInflater.from(this).inflate(R.layout.recorddetail_outdoorcycling, null, false);
            // The outdoor cycling card shows average speed instead of steps and pace. It reveals
            // the speed section, which no other branch turns on.
            ImageView iv_type = view.findViewById(R.id.iv_type);
            TextView tv_type = view.findViewById(R.id.tv_type);
            iv_type.setImageResource(R.mipmap.workout_icon_outdoor_cycling_b);
            tv_type.setText(getString(R.string.record_type_outdoorcycling));

            TextView tv_distance = view.findViewById(R.id.tv_distance);
            TextView tv_cal = view.findViewById(R.id.tv_cal);
            TextView tv_Duration = view.findViewById(R.id.tv_Duration);
            TextView tv_Climb = view.findViewById(R.id.tv_Climb);
            TextView tv_SpeedAvg = view.findViewById(R.id.tv_SpeedAvg);
            TextView tv_time = view.findViewById(R.id.tv_time);

            tv_distance.setText(DecimalUtil.divide(Double.valueOf(list1.get(0).getDistance()), Double.valueOf(1000), 3, 2, RoundingMode.HALF_DOWN) + " Km");
            tv_cal.setText(list1.get(0).getCal() + "");
            double h = DecimalUtil.divide((double) list1.get(0).getDuration(), 60.0, 3, 2, RoundingMode.HALF_DOWN);
            String hour = (int) h / 60 < 10 ? "0" + (int) h / 60 : (int) h / 60 + "";
            int secondA = (Integer.parseInt("" + list1.get(0).getDuration()) % 60);
            if (h >= 60) {
                h = h % 60;
            }
            hour = hour + ":" + ((int) h < 10 ? "0" + (int) h : (int) h + "") + ":" + (secondA < 10 ? "0" + secondA : secondA + "");
            tv_Duration.setText(hour);
            tv_Climb.setText(DecimalUtil.divideFloat(list1.get(0).getClimb(), 10f, 1, 2, RoundingMode.HALF_DOWN) + "");
            // Summary speed divided by 100, matching the 1/100 scaling of the speed chart samples.
            tv_SpeedAvg.setText((list1.get(0).getSpeed() / 100) + "");
            tv_time.setText(DateUtil.formatDate(new Date(list1.get(0).getStart_timestamp()
                    * 1000L), DateUtil.FormatType.yyyyMMddHHmm));
            ((SportDetailBinding) mBinding).heartRateContent.setVisibility(View.VISIBLE);
            ((SportDetailBinding) mBinding).speedContent.setVisibility(View.VISIBLE);
            ((SportDetailBinding) mBinding).climbingContent.setVisibility(View.VISIBLE);


        } else if (type == NorlaRo.WorkoutType.CROSS_COUNTRY.getNumber()) {
            //「越野」
            /*
             * |距离||卡路里| |时长| |步数|
             * |平均步频||平均爬坡||运动时间|
             */
            view = LayoutInflater.from(this).inflate(R.layout.recorddetail_climbing_corsscountry, null, false);
            // Cross-country uses the layout it shares with climbing, which has no pace field. The
            // pace section is therefore not revealed here.
            ImageView iv_type = view.findViewById(R.id.iv_type);
            TextView tv_type = view.findViewById(R.id.tv_type);
            iv_type.setImageResource(R.mipmap.workout_icon_cross_country_b);
            tv_type.setText(getString(R.string.record_type_cross_country));

            TextView tv_distance = view.findViewById(R.id.tv_distance);
            TextView tv_cal = view.findViewById(R.id.tv_cal);
            TextView tv_Duration = view.findViewById(R.id.tv_Duration);
            TextView tv_step = view.findViewById(R.id.tv_step);
            TextView tv_Cadence = view.findViewById(R.id.tv_Cadence);
            TextView tv_Climb = view.findViewById(R.id.tv_Climb);

            TextView tv_time = view.findViewById(R.id.tv_time);

            tv_distance.setText(DecimalUtil.divide(Double.valueOf(list1.get(0).getDistance()), Double.valueOf(1000), 3, 2, RoundingMode.HALF_DOWN) + " Km");
            tv_cal.setText(list1.get(0).getCal() + "");
            // Same duration formatting as the other branches.
            double h = DecimalUtil.divide((double) list1.get(0).getDuration(), 60.0, 3, 2, RoundingMode.HALF_DOWN);
            String hour = (int) h / 60 < 10 ? "0" + (int) h / 60 : (int) h / 60 + "";
            int secondA = (Integer.parseInt("" + list1.get(0).getDuration()) % 60);
            if (h >= 60) {
                h = h % 60;
            }
            hour = hour + ":" + ((int) h < 10 ? "0" + (int) h : (int) h + "") + ":" + (secondA < 10 ? "0" + secondA : secondA + "");
            tv_Duration.setText(hour);
            tv_step.setText(list1.get(0).getSteps() + "");
            tv_Cadence.setText(list1.get(0).getStep_freq() + "");
            tv_Climb.setText(DecimalUtil.divideFloat(list1.get(0).getClimb(), 10f, 1, 2, RoundingMode.HALF_DOWN) + "");

            tv_time.setText(DateUtil.formatDate(new Date(list1.get(0).getStart_timestamp()
                    * 1000L), DateUtil.FormatType.yyyyMMddHHmm));
            ((SportDetailBinding) mBinding).heartRateContent.setVisibility(View.VISIBLE);
            ((SportDetailBinding) mBinding).frequencyContent.setVisibility(View.VISIBLE);
            ((SportDetailBinding) mBinding).climbingContent.setVisibility(View.VISIBLE);


        } else if (type == NorlaRo.WorkoutType.HIKING.getNumber()) {
            //「徒步」
            /*
             * |距离||卡路里| |时长| |步数|
             * |平均步频||平均爬坡||平均配速||运动时间|
             */
            view = LayoutInflater.from(this).inflate(R.layout.recorddetail_outdoorrunning_outdoorwalking_hiking, null, false);
            // Hiking uses the outdoor running and walking layout and reveals the same four
            // sections.
            ImageView iv_type = view.findViewById(R.id.iv_type);
            TextView tv_type = view.findViewById(R.id.tv_type);
            iv_type.setImageResource(R.mipmap.workout_icon_hiking_b);
            tv_type.setText(getString(R.string.record_type_hiking));


            TextView tv_distance = view.findViewById(R.id.tv_distance);
            TextView tv_cal = view.findViewById(R.id.tv_cal);
            TextView tv_Duration = view.findViewById(R.id.tv_Duration);
            TextView tv_step = view.findViewById(R.id.tv_step);
            TextView tv_Cadence = view.findViewById(R.id.tv_Cadence);
            TextView tv_Climb = view.findViewById(R.id.tv_Climb);
            TextView tv_Pace = view.findViewById(R.id.tv_Pace);
            TextView tv_time = view.findViewById(R.id.tv_time);

            tv_distance.setText(DecimalUtil.divide(Double.valueOf(list1.get(0).getDistance()), Double.valueOf(1000), 3, 2, RoundingMode.HALF_DOWN) + " Km");
            tv_cal.setText(list1.get(0).getCal() + "");
            // Same duration formatting as the other branches.
            double h = DecimalUtil.divide((double) list1.get(0).getDuration(), 60.0, 3, 2, RoundingMode.HALF_DOWN);
            String hour = (int) h / 60 < 10 ? "0" + (int) h / 60 : (int) h / 60 + "";
            int secondA = (Integer.parseInt("" + list1.get(0).getDuration()) % 60);
            if (h >= 60) {
                h = h % 60;
            }
            hour = hour + ":" + ((int) h < 10 ? "0" + (int) h : (int) h + "") + ":" + (secondA < 10 ? "0" + secondA : secondA + "");
            tv_Duration.setText(hour);
            tv_step.setText(list1.get(0).getSteps() + "");
            tv_Cadence.setText(list1.get(0).getStep_freq() + "");
            tv_Climb.setText(DecimalUtil.divideFloat(list1.get(0).getClimb(), 10f, 1, 2, RoundingMode.HALF_DOWN) + "");
            tv_Pace.setText(list1.get(0).getPace() / 60 + "’" + list1.get(0).getPace() % 60 + "”");
            tv_time.setText(DateUtil.formatDate(new Date(list1.get(0).getStart_timestamp()
                    * 1000L), DateUtil.FormatType.yyyyMMddHHmm));
            ((SportDetailBinding) mBinding).heartRateContent.setVisibility(View.VISIBLE);
            ((SportDetailBinding) mBinding).frequencyContent.setVisibility(View.VISIBLE);
            ((SportDetailBinding) mBinding).contentPace.setVisibility(View.VISIBLE);
            ((SportDetailBinding) mBinding).climbingContent.setVisibility(View.VISIBLE);

        } else if (type == NorlaRo.WorkoutType.CLIMBING.getNumber()) {
            //「爬山」
            /*
             * |距离||卡路里| |时长| |步数|
             * |平均步频||平均爬坡||运动时间|
             */
            view = LayoutInflater.from(this).inflate(R.layout.recorddetail_climbing_corsscountry, null, false);
            // Climbing uses the cross-country layout and fields, differing only in its icon and
            // label.
            ImageView iv_type = view.findViewById(R.id.iv_type);
            TextView tv_type = view.findViewById(R.id.tv_type);
            iv_type.setImageResource(R.mipmap.workout_icon_climbing_b);
            tv_type.setText(getString(R.string.record_type_climbing));

            TextView tv_distance = view.findViewById(R.id.tv_distance);
            TextView tv_cal = view.findViewById(R.id.tv_cal);
            TextView tv_Duration = view.findViewById(R.id.tv_Duration);
            TextView tv_step = view.findViewById(R.id.tv_step);
            TextView tv_Cadence = view.findViewById(R.id.tv_Cadence);
            TextView tv_Climb = view.findViewById(R.id.tv_Climb);

            TextView tv_time = view.findViewById(R.id.tv_time);

            tv_distance.setText(DecimalUtil.divide(Double.valueOf(list1.get(0).getDistance()), Double.valueOf(1000), 3, 2, RoundingMode.HALF_DOWN) + " Km");
            tv_cal.setText(list1.get(0).getCal() + "");
            // Same duration formatting as the other branches.
            double h = DecimalUtil.divide((double) list1.get(0).getDuration(), 60.0, 3, 2, RoundingMode.HALF_DOWN);
            String hour = (int) h / 60 < 10 ? "0" + (int) h / 60 : (int) h / 60 + "";
            int secondA = (Integer.parseInt("" + list1.get(0).getDuration()) % 60);
            if (h >= 60) {
                h = h % 60;
            }
            hour = hour + ":" + ((int) h < 10 ? "0" + (int) h : (int) h + "") + ":" + (secondA < 10 ? "0" + secondA : secondA + "");
            tv_Duration.setText(hour);
            tv_step.setText(list1.get(0).getSteps() + "");
            tv_Cadence.setText(list1.get(0).getStep_freq() + "");
            tv_Climb.setText(DecimalUtil.divideFloat(list1.get(0).getClimb(), 10f, 1, 2, RoundingMode.HALF_DOWN) + "");

            tv_time.setText(DateUtil.formatDate(new Date(list1.get(0).getStart_timestamp()
                    * 1000L), DateUtil.FormatType.yyyyMMddHHmm));
            ((SportDetailBinding) mBinding).heartRateContent.setVisibility(View.VISIBLE);
            ((SportDetailBinding) mBinding).frequencyContent.setVisibility(View.VISIBLE);
            ((SportDetailBinding) mBinding).climbingContent.setVisibility(View.VISIBLE);


        } else if (type == NorlaRo.WorkoutType.WORKOUT_T.getNumber()) {
            //「T动」
            /*
             * |卡路里| |时长| |运动时间|
             */
            view = LayoutInflater.from(this).inflate(R.layout.recorddetail_indoorcycling_yoga_workout_swimming, null, false);
            // This type uses the minimal card shared with indoor cycling and yoga: calories,
            // duration and start time, with only the heart-rate section revealed.
            ImageView iv_type = view.findViewById(R.id.iv_type);
            TextView tv_type = view.findViewById(R.id.tv_type);
            iv_type.setImageResource(R.mipmap.workout_icon_workout_b);
            tv_type.setText(getString(R.string.record_type_workout_t));


            TextView tv_cal = view.findViewById(R.id.tv_cal);
            TextView tv_Duration = view.findViewById(R.id.tv_Duration);
            TextView tv_time = view.findViewById(R.id.tv_time);

            tv_cal.setText(list1.get(0).getCal() + "");
            // Same duration formatting as the other branches.
            double h = DecimalUtil.divide((double) list1.get(0).getDuration(), 60.0, 3, 2, RoundingMode.HALF_DOWN);
            String hour = (int) h / 60 < 10 ? "0" + (int) h / 60 : (int) h / 60 + "";
            int secondA = (Integer.parseInt("" + list1.get(0).getDuration()) % 60);
            if (h >= 60) {
                h = h % 60;
            }
            hour = hour + ":" + ((int) h < 10 ? "0" + (int) h : (int) h + "") + ":" + (secondA < 10 ? "0" + secondA : secondA + "");
            tv_Duration.setText(hour);
            tv_time.setText(DateUtil.formatDate(new Date(list1.get(0).getStart_timestamp()
                    * 1000L), DateUtil.FormatType.yyyyMMddHHmm));
            ((SportDetailBinding) mBinding).heartRateContent.setVisibility(View.VISIBLE);
        } else if (type == NorlaRo.WorkoutType.INDOOR_WALKING.getNumber()) {
            //「室内步行」
            /*
             * |距离||卡路里| |时长| |步数|
             * |平均步频||平均配速||运动时间|
             */
            view = LayoutInflater.from(this).inflate(R.layout.recorddetail_indoorrunning_indoorwalking, null, false);
            // Indoor walking shares its layout with indoor running. It has no climb field, and its
            // track was already cleared above.
            ImageView iv_type = view.findViewById(R.id.iv_type);
            TextView tv_type = view.findViewById(R.id.tv_type);
            iv_type.setImageResource(R.mipmap.workout_icon_indoor_walking_b);
            tv_type.setText(getString(R.string.record_type_indoor_walking));


            TextView tv_distance = view.findViewById(R.id.tv_distance);
            TextView tv_cal = view.findViewById(R.id.tv_cal);
            TextView tv_Duration = view.findViewById(R.id.tv_Duration);
            TextView tv_step = view.findViewById(R.id.tv_step);
            TextView tv_Cadence = view.findViewById(R.id.tv_Cadence);
            TextView tv_Pace = view.findViewById(R.id.tv_Pace);
            TextView tv_time = view.findViewById(R.id.tv_time);

            tv_distance.setText(DecimalUtil.divide(Double.valueOf(list1.get(0).getDistance()), Double.valueOf(1000), 3, 2, RoundingMode.HALF_DOWN) + " Km");
            tv_cal.setText(list1.get(0).getCal() + "");
            // Same duration formatting as the other branches.
            double h = DecimalUtil.divide((double) list1.get(0).getDuration(), 60.0, 3, 2, RoundingMode.HALF_DOWN);
            String hour = (int) h / 60 < 10 ? "0" + (int) h / 60 : (int) h / 60 + "";
            int secondA = (Integer.parseInt("" + list1.get(0).getDuration()) % 60);
            if (h >= 60) {
                h = h % 60;
            }
            hour = hour + ":" + ((int) h < 10 ? "0" + (int) h : (int) h + "") + ":" + (secondA < 10 ? "0" + secondA : secondA + "");
            tv_Duration.setText(hour);
            tv_step.setText(list1.get(0).getSteps() + "");
            tv_Cadence.setText(list1.get(0).getStep_freq() + "");
            tv_Pace.setText(list1.get(0).getPace() / 60 + "’" + list1.get(0).getPace() % 60 + "”");
            tv_time.setText(DateUtil.formatDate(new Date(list1.get(0).getStart_timestamp()
                    * 1000L), DateUtil.FormatType.yyyyMMddHHmm));
            ((SportDetailBinding) mBinding).heartRateContent.setVisibility(View.VISIBLE);
            ((SportDetailBinding) mBinding).contentPace.setVisibility(View.VISIBLE);
            ((SportDetailBinding) mBinding).frequencyContent.setVisibility(View.VISIBLE);

        } else if (type == NorlaRo.WorkoutType.INDOOR_RUNNING.getNumber()) {
            //「室内跑步」
            /*
             * |距离||卡路里| |时长| |步数|
             * |平均步频||平均配速||运动时间|
             */
            view = LayoutInflater.from(this).inflate(R.layout.recorddetail_indoorrunning_indoorwalking, null, false);
            // Indoor running uses the same card and fields as indoor walking.
            ImageView iv_type = view.findViewById(R.id.iv_type);
            TextView tv_type = view.findViewById(R.id.tv_type);
            iv_type.setImageResource(R.mipmap.workout_icon_indoor_runnning_b);
            tv_type.setText(getString(R.string.record_type_indoor_running));


            TextView tv_distance = view.findViewById(R.id.tv_distance);
            TextView tv_cal = view.findViewById(R.id.tv_cal);
            TextView tv_Duration = view.findViewById(R.id.tv_Duration);
            TextView tv_step = view.findViewById(R.id.tv_step);
            TextView tv_Cadence = view.findViewById(R.id.tv_Cadence);
            TextView tv_Pace = view.findViewById(R.id.tv_Pace);
            TextView tv_time = view.findViewById(R.id.tv_time);

            tv_distance.setText(DecimalUtil.divide(Double.valueOf(list1.get(0).getDistance()), Double.valueOf(1000), 3, 2, RoundingMode.HALF_DOWN) + " Km");
            tv_cal.setText(list1.get(0).getCal() + "");
            // Same duration formatting as the other branches.
            double h = DecimalUtil.divide((double) list1.get(0).getDuration(), 60.0, 3, 2, RoundingMode.HALF_DOWN);
            String hour = (int) h / 60 < 10 ? "0" + (int) h / 60 : (int) h / 60 + "";
            int secondA = (Integer.parseInt("" + list1.get(0).getDuration()) % 60);
            if (h >= 60) {
                h = h % 60;
            }
            hour = hour + ":" + ((int) h < 10 ? "0" + (int) h : (int) h + "") + ":" + (secondA < 10 ? "0" + secondA : secondA + "");
            tv_Duration.setText(hour);
            tv_step.setText(list1.get(0).getSteps() + "");
            tv_Cadence.setText(list1.get(0).getStep_freq() + "");
            tv_Pace.setText(list1.get(0).getPace() / 60 + "’" + list1.get(0).getPace() % 60 + "”");
            tv_time.setText(DateUtil.formatDate(new Date(list1.get(0).getStart_timestamp()
                    * 1000L), DateUtil.FormatType.yyyyMMddHHmm));
            ((SportDetailBinding) mBinding).heartRateContent.setVisibility(View.VISIBLE);
            ((SportDetailBinding) mBinding).contentPace.setVisibility(View.VISIBLE);
            ((SportDetailBinding) mBinding).frequencyContent.setVisibility(View.VISIBLE);

        } else if (type == NorlaRo.WorkoutType.INDOOR_SWIMMING.getNumber()) {
            //「室内游泳」
            /*
             * |卡路里||时长| |距离| |游泳趟数| |平均划频| |平均划数||运动时间|
             */
            view = LayoutInflater.from(this).inflate(R.layout.recorddetail_indoorswimming, null, false);
            // The indoor swimming card adds a lap count to the outdoor swimming fields. Only the
            // heart-rate section is revealed.
            ImageView iv_type = view.findViewById(R.id.iv_type);
            TextView tv_type = view.findViewById(R.id.tv_type);
            iv_type.setImageResource(R.mipmap.workout_icon_indoor_swimming_b);
            tv_type.setText(getString(R.string.record_type_indoor_swimming));

            TextView tv_cal = view.findViewById(R.id.tv_cal);
            TextView tv_Duration = view.findViewById(R.id.tv_Duration);
            TextView tv_distance = view.findViewById(R.id.tv_distance);
            TextView tv_Lap = view.findViewById(R.id.tv_Lap);
            TextView tv_Frequency = view.findViewById(R.id.tv_Frequency);
            TextView tv_Strokecount = view.findViewById(R.id.tv_Strokecount);
            TextView tv_time = view.findViewById(R.id.tv_time);


            tv_cal.setText(list1.get(0).getCal() + "");
            tv_distance.setText(DecimalUtil.divide(Double.valueOf(list1.get(0).getDistance()), Double.valueOf(1000), 3, 2, RoundingMode.HALF_DOWN) + " Km");

            // Same duration formatting as the other branches.
            double h = DecimalUtil.divide((double) list1.get(0).getDuration(), 60.0, 3, 2, RoundingMode.HALF_DOWN);
            String hour = (int) h / 60 < 10 ? "0" + (int) h / 60 : (int) h / 60 + "";
            int secondA = (Integer.parseInt("" + list1.get(0).getDuration()) % 60);
            if (h >= 60) {
                h = h % 60;
            }
            hour = hour + ":" + ((int) h < 10 ? "0" + (int) h : (int) h + "") + ":" + (secondA < 10 ? "0" + secondA : secondA + "");
            tv_Duration.setText(hour);

            tv_Frequency.setText(list1.get(0).getStroke_freq() + "");
            tv_Strokecount.setText(list1.get(0).getStroke_count() + "");
            // Lap count from the summary row, shown as is.
            tv_Lap.setText(list1.get(0).getLap() + "");
            tv_time.setText(DateUtil.formatDate(new Date(list1.get(0).getStart_timestamp()
                    * 1000L), DateUtil.FormatType.yyyyMMddHHmm));
            ((SportDetailBinding) mBinding).heartRateContent.setVisibility(View.VISIBLE);


        } else if (type == NorlaRo.WorkoutType.INDOOR_CYCLING.getNumber()) {
            //「室内骑行」
            /*
             * |卡路里| |时长| |运动时间|
             */
            view = LayoutInflater.from(this).inflate(R.layout.recorddetail_indoorcycling_yoga_workout_swimming, null, false);
            // Indoor cycling uses the minimal calories, duration and start time card.
            ImageView iv_type = view.findViewById(R.id.iv_type);
            TextView tv_type = view.findViewById(R.id.tv_type);
            iv_type.setImageResource(R.mipmap.workout_icon_indoor_cycling_b);
            tv_type.setText(getString(R.string.record_type_indoor_cycling));


            TextView tv_cal = view.findViewById(R.id.tv_cal);
            TextView tv_Duration = view.findViewById(R.id.tv_Duration);
            TextView tv_time = view.findViewById(R.id.tv_time);

            tv_cal.setText(list1.get(0).getCal() + "");
            // Same duration formatting as the other branches.
            double h = DecimalUtil.divide((double) list1.get(0).getDuration(), 60.0, 3, 2, RoundingMode.HALF_DOWN);
            String hour = (int) h / 60 < 10 ? "0" + (int) h / 60 : (int) h / 60 + "";
            int secondA = (Integer.parseInt("" + list1.get(0).getDuration()) % 60);
            if (h >= 60) {
                h = h % 60;
            }
            hour = hour + ":" + ((int) h < 10 ? "0" + (int) h : (int) h + "") + ":" + (secondA < 10 ? "0" + secondA : secondA + "");
            tv_Duration.setText(hour);
            tv_time.setText(DateUtil.formatDate(new Date(list1.get(0).getStart_timestamp()
                    * 1000L), DateUtil.FormatType.yyyyMMddHHmm));
            ((SportDetailBinding) mBinding).heartRateContent.setVisibility(View.VISIBLE);
        } else if (type == NorlaRo.WorkoutType.ELLIPTICAL.getNumber()) {
            //「椭圆机」
            /*
             * |卡路里| |时长| |步数| |运动时间|
             */
            view = LayoutInflater.from(this).inflate(R.layout.recorddetail_elliptical, null, false);
            // The elliptical card adds a step count. Its id is tv_Step, with a capital S, unlike
            // tv_step in the walking layouts.
            ImageView iv_type = view.findViewById(R.id.iv_type);
            TextView tv_type = view.findViewById(R.id.tv_type);
            iv_type.setImageResource(R.mipmap.workout_icon_elliptical_b);
            tv_type.setText(getString(R.string.record_type_elliptical));

            TextView tv_cal = view.findViewById(R.id.tv_cal);
            TextView tv_Duration = view.findViewById(R.id.tv_Duration);
            TextView tv_step = view.findViewById(R.id.tv_Step);
            TextView tv_time = view.findViewById(R.id.tv_time);


            tv_cal.setText(list1.get(0).getCal() + "");
            // Same duration formatting as the other branches.
            double h = DecimalUtil.divide((double) list1.get(0).getDuration(), 60.0, 3, 2, RoundingMode.HALF_DOWN);
            String hour = (int) h / 60 < 10 ? "0" + (int) h / 60 : (int) h / 60 + "";
            int secondA = (Integer.parseInt("" + list1.get(0).getDuration()) % 60);
            if (h >= 60) {
                h = h % 60;
            }
            hour = hour + ":" + ((int) h < 10 ? "0" + (int) h : (int) h + "") + ":" + (secondA < 10 ? "0" + secondA : secondA + "");
            tv_Duration.setText(hour);
            tv_step.setText(list1.get(0).getSteps() + "");

            tv_time.setText(DateUtil.formatDate(new Date(list1.get(0).getStart_timestamp()
                    * 1000L), DateUtil.FormatType.yyyyMMddHHmm));
            ((SportDetailBinding) mBinding).heartRateContent.setVisibility(View.VISIBLE);
        } else if (type == NorlaRo.WorkoutType.ROWING_MACHINE.getNumber()) {
            //「划船机」
            /*
             * |卡路里| |时长| |平均划频| |平均划数| |运动时间|
             */
            view = LayoutInflater.from(this).inflate(R.layout.recorddetail_rowingmachine, null, false);
            // The rowing machine card shows stroke frequency and stroke count, and reveals the
            // frequency section where stroke bars can appear.
            ImageView iv_type = view.findViewById(R.id.iv_type);
            TextView tv_type = view.findViewById(R.id.tv_type);
            iv_type.setImageResource(R.mipmap.workout_icon_rowing_b);
            tv_type.setText(getString(R.string.record_type_rowing_machine));

            TextView tv_cal = view.findViewById(R.id.tv_cal);
            TextView tv_Duration = view.findViewById(R.id.tv_Duration);
            TextView tv_Frequency = view.findViewById(R.id.tv_Frequency);
            TextView tv_Strokecount = view.findViewById(R.id.tv_Strokecount);
            TextView tv_time = view.findViewById(R.id.tv_time);


            tv_cal.setText(list1.get(0).getCal() + "");
            // Same duration formatting as the other branches.
            double h = DecimalUtil.divide((double) list1.get(0).getDuration(), 60.0, 3, 2, RoundingMode.HALF_DOWN);
            String hour = (int) h / 60 < 10 ? "0" + (int) h / 60 : (int) h / 60 + "";
            int secondA = (Integer.parseInt("" + list1.get(0).getDuration()) % 60);
            if (h >= 60) {
                h = h % 60;
            }
            hour = hour + ":" + ((int) h < 10 ? "0" + (int) h : (int) h + "") + ":" + (secondA < 10 ? "0" + secondA : secondA + "");
            tv_Duration.setText(hour);

            tv_Frequency.setText(list1.get(0).getStroke_freq() + "");
            tv_Strokecount.setText(list1.get(0).getStroke_count() + "");
            tv_time.setText(DateUtil.formatDate(new Date(list1.get(0).getStart_timestamp()
                    * 1000L), DateUtil.FormatType.yyyyMMddHHmm));
            ((SportDetailBinding) mBinding).heartRateContent.setVisibility(View.VISIBLE);
            ((SportDetailBinding) mBinding).frequencyContent.setVisibility(View.VISIBLE);

        } else if (type == NorlaRo.WorkoutType.YOGA.getNumber()) {
            //「瑜伽」
            /*
             * |卡路里| |时长| |运动时间|
             */
            view = LayoutInflater.from(this).inflate(R.layout.recorddetail_indoorcycling_yoga_workout_swimming, null, false);
            // Yoga uses the minimal card shared with indoor cycling and the T type.
            ImageView iv_type = view.findViewById(R.id.iv_type);
            TextView tv_type = view.findViewById(R.id.tv_type);
            iv_type.setImageResource(R.mipmap.workout_icon_yoga_b);
            tv_type.setText(getString(R.string.record_type_yoga));

            TextView tv_cal = view.findViewById(R.id.tv_cal);
            TextView tv_Duration = view.findViewById(R.id.tv_Duration);
            TextView tv_time = view.findViewById(R.id.tv_time);


            tv_cal.setText(list1.get(0).getCal() + "");
            // Same duration formatting as the other branches.
            double h = DecimalUtil.divide((double) list1.get(0).getDuration(), 60.0, 3, 2, RoundingMode.HALF_DOWN);
            String hour = (int) h / 60 < 10 ? "0" + (int) h / 60 : (int) h / 60 + "";
            int secondA = (Integer.parseInt("" + list1.get(0).getDuration()) % 60);
            if (h >= 60) {
                h = h % 60;
            }
            hour = hour + ":" + ((int) h < 10 ? "0" + (int) h : (int) h + "") + ":" + (secondA < 10 ? "0" + secondA : secondA + "");
            tv_Duration.setText(hour);
            tv_time.setText(DateUtil.formatDate(new Date(list1.get(0).getStart_timestamp()
                    * 1000L), DateUtil.FormatType.yyyyMMddHHmm));
            ((SportDetailBinding) mBinding).heartRateContent.setVisibility(View.VISIBLE);
        }

        // The logged-in user's name and avatar are placed on whichever card was inflated. This
        // reads the same login object used for the database queries.
        UserInfo userInfo = LoginDTO.getLoginDTO().getUser();
        if (view != null) {
            TextView tv_username = view.findViewById(R.id.tv_username);
            ImageView iv_userpic = view.findViewById(R.id.iv_userpic);
            tv_username.setText(userInfo.getUserName());
            // Loads the avatar as a circle with the launcher icon as placeholder and error image.
            // When the user has no avatar, a fixed remote image is loaded instead.
            if (!TextUtils.isEmpty(userInfo.getUserAvatar())) {
                GlideUtils.INSTANCE.loadCircle(this, R.mipmap.ic_launcher, R.mipmap.ic_launcher, userInfo.getUserAvatar(), iv_userpic);
            } else {
                GlideUtils.INSTANCE.loadCircle(this, R.mipmap.ic_launcher, R.mipmap.ic_launcher, "https://cdn.example/app_logo_108.png", iv_userpic);
            }
            ((SportDetailBinding) mBinding).sportLayout.addView(view);
        }
    }

    /**
     * Configures paceChart, which displays the speed series from setCadenceData. With touch
     * disabled, the drag, scale and pinch settings have no effect unless touch is turned back on.
     * The left axis is not given a fixed range, so it follows the data.
     */
    private void initCadenceChat() {
        ((SportDetailBinding) mBinding).paceChart.setViewPortOffsets(10, 20, 10, -20);
        //整个背景颜色
        ((SportDetailBinding) mBinding).paceChart.setBackgroundResource(R.mipmap.workout_diagram_bg);
        //描述
        ((SportDetailBinding) mBinding).paceChart.getDescription().setEnabled(false);

        // 可以触摸，拖拽  缩放。默认的是true
        ((SportDetailBinding) mBinding).paceChart.setTouchEnabled(false);
        ((SportDetailBinding) mBinding).paceChart.setDragEnabled(true);
        ((SportDetailBinding) mBinding).paceChart.setScaleEnabled(true);
        // 缩放时是否一致，如果为true 表示x，y轴按比例缩放，如果为false 则分别进行比例缩放。
        ((SportDetailBinding) mBinding).paceChart.setPinchZoom(true);
        //是否绘制网格的背景
        ((SportDetailBinding) mBinding).paceChart.setDrawGridBackground(false);
        //高亮的最大距离
        ((SportDetailBinding) mBinding).paceChart.setMaxHighlightDistance(300);
        //不显示x轴
        XAxis xAxis = ((SportDetailBinding) mBinding).paceChart.getXAxis();

        // The x values are only sample indexes, so the x axis is hidden entirely.
        xAxis.setEnabled(false);
        //y轴左侧的设置
        YAxis leftAxis = ((SportDetailBinding) mBinding).paceChart.getAxisLeft();
        // 设置Y轴上的标签个数
        leftAxis.setLabelCount(6, false);
        //y轴左侧的文字的颜色
        leftAxis.setTextColor(Color.parseColor("#4b4b4b"));
        // Y labels are drawn inside the chart area and grid lines are off, so only the curve and
        // the labels sit on the background image.
        leftAxis.setTextSize(16);
        //y轴左侧文字的位置是在图形里面还是在外面
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        // 是否绘制网格线条
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisLineColor(Color.WHITE);
        //y轴右侧不进行显示
        YAxis rightAxis = ((SportDetailBinding) mBinding).paceChart.getAxisRight();
        rightAxis.setEnabled(false);


        // There is a single series, so the legend is turned off. The form set afterwards does not
        // show while it is disabled.
        Legend l = ((SportDetailBinding) mBinding).paceChart.getLegend();
        l.setEnabled(false);
        ((SportDetailBinding) mBinding).paceChart.animateXY(2000, 2000);

        l.setForm(Legend.LegendForm.LINE);


        //刷新view
        ((SportDetailBinding) mBinding).paceChart.invalidate();
    }

    /**
     * Configures heartRateChart in the same way as the speed chart, except that the left axis has
     * a fixed range, set below.
     */
    private void initChat() {
        ((SportDetailBinding) mBinding).heartRateChart.setViewPortOffsets(10, 20, 10, -20);
        //整个背景颜色
        ((SportDetailBinding) mBinding).heartRateChart.setBackgroundResource(R.mipmap.workout_diagram_bg);
        //描述
        ((SportDetailBinding) mBinding).heartRateChart.getDescription().setEnabled(false);

        // 可以触摸，拖拽  缩放。默认的是true
        ((SportDetailBinding) mBinding).heartRateChart.setTouchEnabled(false);
        ((SportDetailBinding) mBinding).heartRateChart.setDragEnabled(true);
        ((SportDetailBinding) mBinding).heartRateChart.setScaleEnabled(true);
        // 缩放时是否一致，如果为true 表示x，y轴按比例缩放，如果为false 则分别进行比例缩放。
        ((SportDetailBinding) mBinding).heartRateChart.setPinchZoom(true);
        //是否绘制网格的背景
        ((SportDetailBinding) mBinding).heartRateChart.setDrawGridBackground(false);
        //高亮的最大距离
        ((SportDetailBinding) mBinding).heartRateChart.setMaxHighlightDistance(300);
        //不显示x轴
        XAxis xAxis = ((SportDetailBinding) mBinding).heartRateChart.getXAxis();

        // Hidden for the same reason as on the speed chart: the x values are sample indexes.
        xAxis.setEnabled(false);
        //y轴左侧的设置
        YAxis leftAxis = ((SportDetailBinding) mBinding).heartRateChart.getAxisLeft();
        // 设置Y轴上的标签个数
        leftAxis.setLabelCount(6, false);
        //y轴左侧的文字的颜色
        leftAxis.setTextColor(Color.parseColor("#4b4b4b"));
        // The label styling matches the other two line charts, so the three sections look alike.
        leftAxis.setTextSize(16);
        //y轴左侧文字的位置是在图形里面还是在外面
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        // 是否绘制网格线条
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisLineColor(Color.WHITE);
        //最大值和最小值的控制
        leftAxis.setAxisMaximum(200);
        // A fixed 0 to 200 range keeps the heart-rate scale the same from record to record. The
        // speed and climb charts scale to their data instead.
        leftAxis.setAxisMinimum(0);
        //y轴右侧不进行显示
        YAxis rightAxis = ((SportDetailBinding) mBinding).heartRateChart.getAxisRight();
        rightAxis.setEnabled(false);


        // The legend is disabled, as on the other line charts.
        Legend l = ((SportDetailBinding) mBinding).heartRateChart.getLegend();
        l.setEnabled(false);
        ((SportDetailBinding) mBinding).heartRateChart.animateXY(2000, 2000);

        l.setForm(Legend.LegendForm.LINE);


        //刷新view
        ((SportDetailBinding) mBinding).heartRateChart.invalidate();
    }

    /**
     * Configures climbingChart with the same settings as the speed chart, with no fixed y range.
     */
    private void initClimbingChat() {
        ((SportDetailBinding) mBinding).climbingChart.setViewPortOffsets(10, 20, 10, -20);
        //整个背景颜色
        ((SportDetailBinding) mBinding).climbingChart.setBackgroundResource(R.mipmap.workout_diagram_bg);
        //描述
        ((SportDetailBinding) mBinding).climbingChart.getDescription().setEnabled(false);

        // 可以触摸，拖拽  缩放。默认的是true
        ((SportDetailBinding) mBinding).climbingChart.setTouchEnabled(false);
        ((SportDetailBinding) mBinding).climbingChart.setDragEnabled(true);
        ((SportDetailBinding) mBinding).climbingChart.setScaleEnabled(true);
        // 缩放时是否一致，如果为true 表示x，y轴按比例缩放，如果为false 则分别进行比例缩放。
        ((SportDetailBinding) mBinding).climbingChart.setPinchZoom(true);
        //是否绘制网格的背景
        ((SportDetailBinding) mBinding).climbingChart.setDrawGridBackground(false);
        //高亮的最大距离
        ((SportDetailBinding) mBinding).climbingChart.setMaxHighlightDistance(300);
        //不显示x轴
        XAxis xAxis = ((SportDetailBinding) mBinding).climbingChart.getXAxis();

        // The x axis is hidden because the x values are sample indexes.
        xAxis.setEnabled(false);
        //y轴左侧的设置
        YAxis leftAxis = ((SportDetailBinding) mBinding).climbingChart.getAxisLeft();
        // 设置Y轴上的标签个数
        leftAxis.setLabelCount(6, false);
        //y轴左侧的文字的颜色
        leftAxis.setTextColor(Color.parseColor("#4b4b4b"));
        leftAxis.setTextSize(16);
        //y轴左侧文字的位置是在图形里面还是在外面
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        // 是否绘制网格线条
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisLineColor(Color.WHITE);
        //y轴右侧不进行显示
        YAxis rightAxis = ((SportDetailBinding) mBinding).climbingChart.getAxisRight();
        rightAxis.setEnabled(false);


        // The legend is disabled, as on the other line charts.
        Legend l = ((SportDetailBinding) mBinding).climbingChart.getLegend();
        l.setEnabled(false);
        ((SportDetailBinding) mBinding).climbingChart.animateXY(2000, 2000);

        l.setForm(Legend.LegendForm.LINE);


        //刷新view
        ((SportDetailBinding) mBinding).climbingChart.invalidate();
    }

    /**
     * 步频
     */
    private void initFrequencyBarChart() {
        //不显示描述
        ((SportDetailBinding) mBinding).frequencyBarChart.getDescription().setEnabled(false);


        // 设置最大显示值数量
        ((SportDetailBinding) mBinding).frequencyBarChart.setMaxVisibleValueCount(60);

        // 缩放时是否一致，如果为true 表示x，y轴按比例缩放，如果为false 则分别进行比例缩放。
        ((SportDetailBinding) mBinding).frequencyBarChart.setPinchZoom(false);
        //不绘制柱子的阴影
        ((SportDetailBinding) mBinding).frequencyBarChart.setDrawBarShadow(false);

        // 是否绘制背景
        ((SportDetailBinding) mBinding).frequencyBarChart.setDrawGridBackground(false);
        //不可触摸
        ((SportDetailBinding) mBinding).frequencyBarChart.setTouchEnabled(false);

        // 设置最大缩放比例
        ((SportDetailBinding) mBinding).frequencyBarChart.getViewPortHandler().setMaximumScaleX(8.0f);
        ((SportDetailBinding) mBinding).frequencyBarChart.getViewPortHandler().setMaximumScaleY(1.0f);

        // 设置双击是否放大
        ((SportDetailBinding) mBinding).frequencyBarChart.setDoubleTapToZoomEnabled(false);

        //x轴的设置
        XAxis xAxis = ((SportDetailBinding) mBinding).frequencyBarChart.getXAxis();
        // Unlike the line charts, the bar chart keeps its x axis at the bottom, without grid
        // lines. The viewport is capped at 8x horizontal and 1x vertical zoom.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        YAxis leftAxis = ((SportDetailBinding) mBinding).frequencyBarChart.getAxisLeft();
        YAxis rightAxis = ((SportDetailBinding) mBinding).frequencyBarChart.getAxisRight();
        // 不显示左侧网格线路
        ((SportDetailBinding) mBinding).frequencyBarChart.getAxisLeft().setDrawGridLines(false);

        // 不显示左侧轴线
        ((SportDetailBinding) mBinding).frequencyBarChart.getAxisLeft().setDrawAxisLine(false);
        // 左侧数值位置设置为图形内，默认有两种（内图形，外）
        ((SportDetailBinding) mBinding).frequencyBarChart.getAxisLeft().setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        // 不显示右侧网格线路
        ((SportDetailBinding) mBinding).frequencyBarChart.getAxisRight()
                .setDrawGridLines(false);
        // 不显示右侧轴线和文字
        ((SportDetailBinding) mBinding).frequencyBarChart.getAxis(YAxis.AxisDependency.RIGHT).setDrawAxisLine(false);
        ((SportDetailBinding) mBinding).frequencyBarChart.getAxis(YAxis.AxisDependency.RIGHT).setDrawLabels(false);

        // The legend is disabled, as on the line charts.
        Legend l = ((SportDetailBinding) mBinding).frequencyBarChart.getLegend();
        l.setEnabled(false);
    }

    /**
     * Puts a step or stroke bar series into frequencyBarChart. On a chart that already has data,
     * it replaces the first data set's values and applies sTheColor as per-bar colours. On a first
     * call, it builds a new set painted with a single gradient fill between two colour resources,
     * and sTheColor is not used.
     */
    private void setData(ArrayList<BarEntry> pace, List<Integer> sTheColor) {
        int size = 0;
        for (int i = 0; i < pace.size(); i++) {
            float value = pace.get(i).getY();
            if (value > 0) {
                size++;
            }
        }

        ((SportDetailBinding) mBinding).frequencyBarChart.animateY(500);

        // Reuse path: it refreshes the existing set and notifies both the data and the chart so
        // that the axes recompute their range.
        if (((SportDetailBinding) mBinding).frequencyBarChart.getData() != null && ((SportDetailBinding) mBinding).frequencyBarChart.getData().getDataSetCount() > 0) {

            BarDataSet set1 = (BarDataSet) ((SportDetailBinding) mBinding).frequencyBarChart.getData().getDataSetByIndex(0);
            set1.setValues(pace);
            set1.setColors(sTheColor);
            ((SportDetailBinding) mBinding).frequencyBarChart.getData().notifyDataChanged();
            ((SportDetailBinding) mBinding).frequencyBarChart.notifyDataSetChanged();
        } else {
            BarDataSet set1;

            // 创建一个数据集,并给它一个类型
            set1 = new BarDataSet(pace, "Data Set");
            // 在这里设置颜色
            int startColor1 = ContextCompat.getColor(this, R.color.green_0010A755);
            // The gradient runs between two colour resources, and the single Fill is used for
            // every bar.
            int endColor1 = ContextCompat.getColor(this, R.color.green_10A755);
            List<Fill> gradientFills = new ArrayList<>();
            gradientFills.add(new Fill(startColor1, endColor1));
            set1.setFills(gradientFills);

            // 创建一个数据集的数据对象
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData dataC = new BarData(dataSets);

            //设置数据
            ((SportDetailBinding) mBinding).frequencyBarChart.setData(dataC);
            ((SportDetailBinding) mBinding).frequencyBarChart.setFitBars(true);
        }
        ((SportDetailBinding) mBinding).frequencyBarChart.invalidate();
    }

    /**
     * Puts the speed series on paceChart. It either swaps the values of the existing first data
     * set or builds a filled cubic curve with circles and value labels off. The chart redraws
     * through the animation started in initCadenceChat.
     */
    private void setCadenceData(ArrayList<Entry> entries) {
        if (((SportDetailBinding) mBinding).paceChart.getData() != null &&
                ((LineData) ((SportDetailBinding) mBinding).paceChart.getData()).getDataSetCount() > 0) {
            ((LineDataSet) ((LineData) ((SportDetailBinding) mBinding).paceChart.getData()).getDataSetByIndex(0)).setValues(entries);
            ((LineData) ((SportDetailBinding) mBinding).paceChart.getData()).notifyDataChanged();
            ((SportDetailBinding) mBinding).paceChart.notifyDataSetChanged();
        } else {
            LineDataSet set1;
            set1 = new LineDataSet(entries, "DataSet 1");

            //设置曲线展示为圆滑曲线（如果不设置则直线绘制）
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            // 曲线的平滑度
            set1.setCubicIntensity(0.2f);
            //是否填充颜色
            set1.setDrawFilled(true);
            //绘制点
            set1.setDrawCircles(false);

            //设置线宽
            set1.setLineWidth(1.8f);
            //点的大小
            set1.setCircleRadius(4f);

            //点的颜色
            set1.setCircleColor(Color.parseColor("#10A755"));
            //点击后的线条颜色
            set1.setHighLightColor(Color.rgb(244, 117, 117));

            //折线本身的颜色
            set1.setColor(Color.parseColor("#10A755"));

            //填充的颜色
            set1.setFillColor(Color.parseColor("#10A755"));
            //透明度
            set1.setFillAlpha(30);

            //水平轴绘制高亮指示
            set1.setDrawHorizontalHighlightIndicator(false);
            // Anchors the fill to the left axis minimum, so the shaded area reaches down to the
            // bottom of the visible range rather than to y = 0.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return ((SportDetailBinding) mBinding).paceChart.getAxisLeft().getAxisMinimum();
                }
            });
            LineData data = new LineData(set1);
            data.setValueTextSize(9f);
            data.setDrawValues(false);
            ((SportDetailBinding) mBinding).paceChart.setData(data);
        }

    }

    /**
     * Same update-or-create flow as setCadenceData, for climbingChart. It draws straight segments
     * with a drawable gradient fill from a resource instead of a flat colour.
     */
    private void setClimbingData(ArrayList<Entry> entries) {
        if (((SportDetailBinding) mBinding).climbingChart.getData() != null &&
                ((LineData) ((SportDetailBinding) mBinding).climbingChart.getData()).getDataSetCount() > 0) {
            ((LineDataSet) ((LineData) ((SportDetailBinding) mBinding).climbingChart.getData()).getDataSetByIndex(0)).setValues(entries);
            ((LineData) ((SportDetailBinding) mBinding).climbingChart.getData()).notifyDataChanged();
            ((SportDetailBinding) mBinding).climbingChart.notifyDataSetChanged();
        } else {
            LineDataSet set1;
            set1 = new LineDataSet(entries, "DataSet 1");

            //直线绘制
            set1.setMode(LineDataSet.Mode.LINEAR);

            // 曲线的平滑度
            set1.setCubicIntensity(0.2f);
            //是否填充颜色
            set1.setDrawFilled(true);
            //绘制点
            set1.setDrawCircles(false);

            //设置线宽
            set1.setLineWidth(1.8f);
            //点的大小
            set1.setCircleRadius(4f);

            //点的颜色
            set1.setCircleColor(Color.RED);
            //点击后的线条颜色
            set1.setHighLightColor(Color.rgb(244, 117, 117));

            //折线本身的颜色
            set1.setColor(Color.parseColor("#0B9BEC"));


            //设置渐层颜色
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.heartrate_blue);
            // The fill uses the drawable, so a flat fill colour set on the data set would not
            // show.
            set1.setFillDrawable(drawable);
            //透明度
            set1.setFillAlpha(30);

            //水平轴绘制高亮指示
            set1.setDrawHorizontalHighlightIndicator(false);
            // Fill is anchored to the climbing axis minimum, as on the speed chart.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return ((SportDetailBinding) mBinding).climbingChart.getAxisLeft().getAxisMinimum();
                }
            });
            LineData data = new LineData(set1);
            data.setValueTextSize(9f);
            data.setDrawValues(false);
            ((SportDetailBinding) mBinding).climbingChart.setData(data);
        }

    }

    /**
     * Line-chart overload for the heart-rate series. It uses the same update-or-create flow, with
     * straight segments in red and a translucent red fill.
     */
    private void setData(ArrayList<Entry> entries) {
        if (((SportDetailBinding) mBinding).heartRateChart.getData() != null &&
                ((LineData) ((SportDetailBinding) mBinding).heartRateChart.getData()).getDataSetCount() > 0) {
            ((LineDataSet) ((LineData) ((SportDetailBinding) mBinding).heartRateChart.getData()).getDataSetByIndex(0)).setValues(entries);
            ((LineData) ((SportDetailBinding) mBinding).heartRateChart.getData()).notifyDataChanged();
            ((SportDetailBinding) mBinding).heartRateChart.notifyDataSetChanged();
        } else {
            LineDataSet set1;
            set1 = new LineDataSet(entries, "DataSet 1");

            //直线绘制
            set1.setMode(LineDataSet.Mode.LINEAR);

            // 曲线的平滑度
            set1.setCubicIntensity(0.2f);
            //是否填充颜色
            set1.setDrawFilled(true);
            //绘制点
            set1.setDrawCircles(false);

            //设置线宽
            set1.setLineWidth(1.8f);
            //点的大小
            set1.setCircleRadius(4f);

            //点的颜色
            set1.setCircleColor(Color.RED);
            //点击后的线条颜色
            set1.setHighLightColor(Color.rgb(244, 117, 117));

            //折线本身的颜色
            set1.setColor(Color.parseColor("#FB212F"));

            //填充的颜色
            set1.setFillColor(Color.parseColor("#FB212F"));
            //透明度
            set1.setFillAlpha(30);

            //水平轴绘制高亮指示
            set1.setDrawHorizontalHighlightIndicator(false);
            // Fill is anchored to the heart-rate axis minimum, which the fixed range set in
            // initChat makes 0.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return ((SportDetailBinding) mBinding).heartRateChart.getAxisLeft().getAxisMinimum();
                }
            });
            LineData data = new LineData(set1);
            data.setValueTextSize(9f);
            data.setDrawValues(false);
            ((SportDetailBinding) mBinding).heartRateChart.setData(data);
        }

    }

    /**
     * 将ScrollView的内容绘制成图片
     */
    public static Bitmap getBitmapByView(ScrollView scrollView) {
        // The bitmap height is the sum of all children's heights, so the full scrolled content is
        // captured, not just the visible part. Each child gets a solid background first so the
        // image has no transparent areas. The view must already be laid out, since a zero width or
        // height makes Bitmap.createBitmap throw.
        int h = 0;
        Bitmap bitmap;
        // 获取Scrollview实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i).setBackgroundResource(R.color.black_EEEEEE);
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Draws the whole ScrollView hierarchy into the bitmap, then writes it as a PNG to a fixed
        // path on external storage before returning it.
        scrollView.draw(canvas);

        FileOutputStream fos = null;
        try {
            // If the file cannot be opened, the stack trace is printed and the PNG step is
            // skipped. The bitmap is still returned.
            fos = new FileOutputStream("/sdcard/screen_test.png");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (null != fos) {
            // Quality 100 is ignored for PNG, which is lossless. A close failure is swallowed.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            try {
                fos.flush();
                fos.close();
            } catch (IOException e) {
            }
        }
        return bitmap;
    }

    /**
     * Takes the map from bmapView and configures it. The custom style path is registered, but
     * custom styling is switched off right after, so the normal map style is drawn. Gestures stay
     * on except tilt and rotation, and the zoom buttons are hidden.
     */
    private void initBaiduMap() {
        mBaiduMap = ((SportDetailBinding) mBinding).bmapView.getMap();

        // 设置个性化样式
        String customStyleFilePath = getCustomStyleFilePath(this, CUSTOM_FILE_NAME_CX);
        ((SportDetailBinding) mBinding).bmapView.setMapCustomStylePath(customStyleFilePath);

        ((SportDetailBinding) mBinding).bmapView.setMapCustomStyleEnable(false);
        // Rotation and tilt gestures are turned off after enabling all gestures, so only pan and
        // zoom remain.
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        uiSettings.setAllGesturesEnabled(true);
        uiSettings.setOverlookingGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setZoomGesturesEnabled(true);
        ((SportDetailBinding) mBinding).bmapView.showZoomControls(false);
        // Normal map type, as opposed to satellite or blank.
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 操作地图时禁止外层滚动
        ((SportDetailBinding) mBinding).bmapView.getMap().setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent event) {
                // While a finger is down or moving on the map, the enclosing scrollView stops
                // scrolling, so drags pan the map instead of the page. Scrolling resumes on up or
                // cancel. Other actions leave the current state unchanged.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        ((SportDetailBinding) mBinding).scrollView.setScrollingEnabled(false);
                        break;
                    case MotionEvent.ACTION_UP:
                        ((SportDetailBinding) mBinding).scrollView.setScrollingEnabled(true);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        ((SportDetailBinding) mBinding).scrollView.setScrollingEnabled(true);
                        break;
                    case MotionEvent.ACTION_DOWN:
                        ((SportDetailBinding) mBinding).scrollView.setScrollingEnabled(false);
                        break;
                }
            }
        });
    }

    /**
     * 读入个性化地图样式文件，复制到应用私有目录，返回文件全路径名
     */
    private static final String CUSTOM_FILE_NAME_CX = "fac83e5c517ba0e61d95ed8cb7fcd79d.sty";

    /**
     * Copies a style file from assets into the app's private files directory and returns its full
     * path. An existing copy is deleted and rewritten on every call, so the file always matches
     * the asset. A copy failure is only logged, and null is returned only when closing a stream
     * fails.
     */
    private String getCustomStyleFilePath(Context context, String customStyleFileName) {
        String filepath = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = context.getAssets().open(customStyleFileName);
            // The buffer is sized by available() and filled with a single read before the output
            // file is touched.
            byte[] b = new byte[inputStream.available()];
            inputStream.read(b);

            filepath = context.getFilesDir().getAbsolutePath();
            File file = new File(filepath + "/" + customStyleFileName);
            // Deleting and recreating the file ensures the write starts from an empty file rather
            // than appending to an old copy.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            outputStream = new FileOutputStream(file);
            outputStream.write(b);
        } catch (IOException e) {
            Log.e("CustomMapDemo", "Copy custom style file failed", e);
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                Log.e("CustomMapDemo", "Close stream failed", e);
                return null;
            }
        }
        return filepath + "/" + customStyleFileName;
    }

    /**
     * Prepares everything initData needs. The status bar spacer is sized, the share button gets an
     * empty handler, and back finishes the activity. The map is set up first so that mBaiduMap
     * exists, then all four charts are configured so their settings are in place before data
     * arrives.
     */
    @Override
    public void initView() {
        super.initView();
        setStateBarHeight(((SportDetailBinding) mBinding).stateBarView);
        ((SportDetailBinding) mBinding).shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ((SportDetailBinding) mBinding).backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishActivity comes from the base class and closes this screen.
                finishActivity();
            }
        });
        // This sets mBaiduMap, and initData's track drawing depends on it.
        initBaiduMap();

        initChat();
        initFrequencyBarChart();
        initCadenceChat();
        initClimbingChat();
    }

    /**
     * Turns each "longitude,latitude" string in gps into a map coordinate. LatLng takes latitude
     * first, so the two parts are swapped when building it. CoordinateConverter converts from raw
     * GPS coordinates to the map's coordinate system. The caller checks that gps is non-empty,
     * because target reads element 0.
     */
    private void coordinateConvert() {
        CoordinateConverter converter = new CoordinateConverter();
        // CoordType.GPS 待转换坐标类型
        converter.from(CoordinateConverter.CoordType.GPS);
        // 逐个转换轨迹坐标
        for (int i = 0; i < gps.size(); i++) {
            // Index 0 is longitude and index 1 is latitude, matching how initData builds each
            // string.
            String txt[] = gps.get(i).split(",");
            // One converter is reused, and its coord is replaced on each pass before convert.
            converter.coord(new com.baidu.mapapi.model.LatLng(Double.valueOf(txt[1]), Double.valueOf(txt[0])));
            LatLng desLatLng = converter.convert();
            LatLng sourceLatLng = new LatLng(Double.valueOf(txt[1]), Double.valueOf(txt[0]));
            latLngs.add(desLatLng);
        }
        // Copies the first converted point into target.
        target = new LatLng(latLngs.get(0).latitude,latLngs.get(0).longitude);
    }

    @Override
    public int onBindLayout() {
        // Layout bound to SportDetailBinding for this activity.
        return R.layout.activity_recorddetails;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class onBindViewModel() {
        // View model class created by the base class through the factory below.
        return RecordViewModel.class;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // Shared factory instance built from the application.
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int toolbar() {
        return 0;
    }
}
