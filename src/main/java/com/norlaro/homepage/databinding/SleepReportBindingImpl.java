/*
 * Builds the sleep report binding. A static table maps 39 view IDs to slots, mapBindings fills a
 * 40-slot array from the layout, and the private constructor casts each slot to the type the
 * parent expects while keeping slot 0 as the root LinearLayout. There are no variables or observed
 * fields, so a long dirty flag guarded by this object's lock only tracks whether a rebind was
 * requested. executeBindings resets that flag without writing to any view.
 */
package com.norlaro.homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlaro.homepage.R;

public class SleepReportBindingImpl extends SleepReportBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // Static Initializers
  static  {
    includes = null;
    // Slots 1 to 39 are listed here, with slot 0 left for the root. Each index must be unique and
    // below the 40 passed to mapBindings; for example, R.id.chart takes slot 23.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.view_state_bar, 1);
    viewsWithIds.put(R.id.btn_back, 2);
    viewsWithIds.put(R.id.selectdate, 3);
    viewsWithIds.put(R.id.scrollView, 4);
    viewsWithIds.put(R.id.btn_day, 5);
    viewsWithIds.put(R.id.btn_week, 6);
    viewsWithIds.put(R.id.btn_month, 7);
    viewsWithIds.put(R.id.ll_nodata, 8);
    viewsWithIds.put(R.id.ll_content, 9);
    viewsWithIds.put(R.id.tv_sleepType, 10);
    viewsWithIds.put(R.id.tv_duration_h, 11);
    viewsWithIds.put(R.id.tv_duration_h_company, 12);
    viewsWithIds.put(R.id.tv_duration_min, 13);
    viewsWithIds.put(R.id.tv_duration_min_company, 14);
    viewsWithIds.put(R.id.recyclerview, 15);
    viewsWithIds.put(R.id.rl_select, 16);
    viewsWithIds.put(R.id.rl_content, 17);
    viewsWithIds.put(R.id.tv_selectTime, 18);
    viewsWithIds.put(R.id.view_line, 19);
    viewsWithIds.put(R.id.mBarChart, 20);
    viewsWithIds.put(R.id.tv_starttime, 21);
    viewsWithIds.put(R.id.tv_endtime, 22);
    viewsWithIds.put(R.id.chart, 23);
    viewsWithIds.put(R.id.dot_nightsleep, 24);
    viewsWithIds.put(R.id.tv_nightSleep_total, 25);
    viewsWithIds.put(R.id.dot_nightsleep1, 26);
    viewsWithIds.put(R.id.tv_sleep_deepsleep, 27);
    viewsWithIds.put(R.id.tv_deepSleep_total, 28);
    viewsWithIds.put(R.id.dot_lightsleep, 29);
    viewsWithIds.put(R.id.tv_sleep_lightsleep, 30);
    viewsWithIds.put(R.id.tv_lightSleep_total, 31);
    viewsWithIds.put(R.id.dot_rem, 32);
    viewsWithIds.put(R.id.tv_sleep_rem, 33);
    viewsWithIds.put(R.id.tv_remSleep_total, 34);
    viewsWithIds.put(R.id.dot_awake, 35);
    viewsWithIds.put(R.id.tv_sleep_awake, 36);
    viewsWithIds.put(R.id.tv_awakeSleep_total, 37);
    viewsWithIds.put(R.id.tv_totalsleep, 38);
    viewsWithIds.put(R.id.tv_curtime, 39);
  }

  public SleepReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // For example, the view with R.id.tv_curtime lands in slot 39, the highest index, and is later
    // cast to TextView for tvCurtime.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, includes, viewsWithIds));
  }
  private SleepReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's alphabetical parameter order, not slot order, so indexes jump:
    // btnDay is slot 5, then btnMonth 7 and btnWeek 6. A wrong index here would compile and either
    // bind the wrong view or throw ClassCastException if the types differ.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (com.github.mikephil.charting.charts.PieChart) bindings[23]
        , (android.view.View) bindings[35]
        , (android.view.View) bindings[29]
        , (android.view.View) bindings[24]
        , (android.view.View) bindings[26]
        , (android.view.View) bindings[32]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (com.github.mikephil.charting.charts.BarChart) bindings[20]
        , (com.norlaro.lib_common.common.view.ScrollRecyclerView) bindings[15]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[16]
        , (com.norlaro.lib_common.common.view.LockableNestedScrollView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[38]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[1]
        );
    // The root LinearLayout in slot 0 has its layout tag cleared once it has been consumed.
    // setRootTag then stores this binding on root so it can be found from the view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag starts as all ones and is set to 0x1 here. hasPendingBindings stays true until
        // executeBindings resets it to 0 on the rebind scheduled by requestRebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id, since the layout declares no variables to assign.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the flag is reset and no view is written, so content set through the public fields is
    // not overwritten by a rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
