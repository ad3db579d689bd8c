/*
 * Keeps typed references to the views of a sleep report screen. These include day, week and month
 * buttons, an MPAndroidChart bar chart and pie chart, and coloured dot views beside per-stage
 * totals. There are also duration, start, end and current time texts, separate content and no-data
 * panels, and a lockable scroll view holding a scroll-aware list. A subclass finds each view and
 * passes it to the constructor, which stores it in a public final field for callers to fill.
 */
package com.norlaro.homepage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.norlaro.lib_common.common.view.LockableNestedScrollView;
import com.norlaro.lib_common.common.view.ScrollRecyclerView;

public abstract class SleepReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnDay;

  @NonNull
  public final TextView btnMonth;

  @NonNull
  public final TextView btnWeek;

  /**
   * A pie chart from MPAndroidChart, separate from the BarChart held in mBarChart.
   */
  @NonNull
  public final PieChart chart;

  @NonNull
  public final View dotAwake;

  @NonNull
  public final View dotLightsleep;

  @NonNull
  public final View dotNightsleep;

  /**
   * A second View next to dotNightsleep with its own field, so the two can be styled apart.
   */
  @NonNull
  public final View dotNightsleep1;

  @NonNull
  public final View dotRem;

  @NonNull
  public final LinearLayout llContent;

  /**
   * A LinearLayout separate from llContent; both panels are exposed so either can be shown or
   * hidden.
   */
  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final BarChart mBarChart;

  /**
   * Typed as ScrollRecyclerView rather than RecyclerView, so that class's own methods are
   * reachable without a cast.
   */
  @NonNull
  public final ScrollRecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlSelect;

  /**
   * Typed as LockableNestedScrollView, so its own methods are reachable without a cast.
   */
  @NonNull
  public final LockableNestedScrollView scrollView;

  @NonNull
  public final ImageView selectdate;

  @NonNull
  public final TextView tvAwakeSleepTotal;

  @NonNull
  public final TextView tvCurtime;

  @NonNull
  public final TextView tvDeepSleepTotal;

  @NonNull
  public final TextView tvDurationH;

  @NonNull
  public final TextView tvDurationHCompany;

  @NonNull
  public final TextView tvDurationMin;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvLightSleepTotal;

  @NonNull
  public final TextView tvNightSleepTotal;

  @NonNull
  public final TextView tvRemSleepTotal;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvSleepAwake;

  @NonNull
  public final TextView tvSleepDeepsleep;

  @NonNull
  public final TextView tvSleepLightsleep;

  @NonNull
  public final TextView tvSleepRem;

  @NonNull
  public final TextView tvSleepType;

  @NonNull
  public final TextView tvStarttime;

  @NonNull
  public final TextView tvTotalsleep;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewStateBar;

  /**
   * The 39 views arrive in alphabetical order of parameter name and are matched by position. With
   * so many TextView neighbours, swapping two would compile and bind the wrong text.
   */
  protected SleepReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnDay, TextView btnMonth, TextView btnWeek, PieChart chart,
      View dotAwake, View dotLightsleep, View dotNightsleep, View dotNightsleep1, View dotRem,
      LinearLayout llContent, LinearLayout llNodata, BarChart mBarChart,
      ScrollRecyclerView recyclerview, RelativeLayout rlContent, RelativeLayout rlSelect,
      LockableNestedScrollView scrollView, ImageView selectdate, TextView tvAwakeSleepTotal,
      TextView tvCurtime, TextView tvDeepSleepTotal, TextView tvDurationH,
      TextView tvDurationHCompany, TextView tvDurationMin, TextView tvDurationMinCompany,
      TextView tvEndtime, TextView tvLightSleepTotal, TextView tvNightSleepTotal,
      TextView tvRemSleepTotal, TextView tvSelectTime, TextView tvSleepAwake,
      TextView tvSleepDeepsleep, TextView tvSleepLightsleep, TextView tvSleepRem,
      TextView tvSleepType, TextView tvStarttime, TextView tvTotalsleep, View viewLine,
      View viewStateBar) {
    // ViewDataBinding takes the component, the root and the count of observed fields before any of
    // the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDay = btnDay;
    this.btnMonth = btnMonth;
    this.btnWeek = btnWeek;
    this.chart = chart;
    this.dotAwake = dotAwake;
    this.dotLightsleep = dotLightsleep;
    this.dotNightsleep = dotNightsleep;
    this.dotNightsleep1 = dotNightsleep1;
    this.dotRem = dotRem;
    this.llContent = llContent;
    this.llNodata = llNodata;
    this.mBarChart = mBarChart;
    this.recyclerview = recyclerview;
    this.rlSelect = rlSelect;
    this.scrollView = scrollView;
    this.selectdate = selectdate;
    this.tvAwakeSleepTotal = tvAwakeSleepTotal;
    this.tvCurtime = tvCurtime;
    this.tvDeepSleepTotal = tvDeepSleepTotal;
    this.tvDurationH = tvDurationH;
    this.tvDurationHCompany = tvDurationHCompany;
    this.tvDurationMin = tvDurationMin;
    this.tvEndtime = tvEndtime;
    this.tvLightSleepTotal = tvLightSleepTotal;
    this.tvNightSleepTotal = tvNightSleepTotal;
    this.tvRemSleepTotal = tvRemSleepTotal;
    this.tvSelectTime = tvSelectTime;
    this.tvSleepAwake = tvSleepAwake;
    this.tvSleepDeepsleep = tvSleepDeepsleep;
    this.tvSleepLightsleep = tvSleepLightsleep;
    this.tvSleepRem = tvSleepRem;
    this.tvSleepType = tvSleepType;
    this.tvStarttime = tvStarttime;
    this.tvTotalsleep = tvTotalsleep;
    this.viewLine = viewLine;
    this.viewStateBar = viewStateBar;
  }
}
