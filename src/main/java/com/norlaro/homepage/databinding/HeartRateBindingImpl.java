/*
 * Builds the heart rate binding from a 28-slot array. The id table gives 27 views slots 1 to 27,
 * mapBindings places the RelativeLayout root at slot 0, and the private constructor casts each
 * slot into HeartRateBinding in that class's parameter order, not in slot order. Afterwards this
 * binding replaces the root's tag and a first rebind is requested; with no variables, rebinding
 * only clears the dirty flag.
 */
package com.norlaro.homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.homepage.R;

public class HeartRateBindingImpl extends HeartRateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this list, for example ll_content is 1 and tv_deta is 27, and the
        // constructor below indexes bindings by these numbers.
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.view_state_bar, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.selectdate, 5);
        sViewsWithIds.put(R.id.btn_day, 6);
        sViewsWithIds.put(R.id.btn_week, 7);
        sViewsWithIds.put(R.id.btn_month, 8);
        sViewsWithIds.put(R.id.ll_goal, 9);
        sViewsWithIds.put(R.id.tv_total, 10);
        sViewsWithIds.put(R.id.tv_goal, 11);
        sViewsWithIds.put(R.id.tv_company, 12);
        sViewsWithIds.put(R.id.ll_maxmin, 13);
        sViewsWithIds.put(R.id.tv_max, 14);
        sViewsWithIds.put(R.id.tv_min, 15);
        sViewsWithIds.put(R.id.mBarChart, 16);
        sViewsWithIds.put(R.id.heartrate_chart, 17);
        sViewsWithIds.put(R.id.ll_nodata, 18);
        sViewsWithIds.put(R.id.ll_lineandtimeline, 19);
        sViewsWithIds.put(R.id.ll_line, 20);
        sViewsWithIds.put(R.id.ll_timeline, 21);
        sViewsWithIds.put(R.id.tv_hr_starttime, 22);
        sViewsWithIds.put(R.id.tv_hr_6, 23);
        sViewsWithIds.put(R.id.tv_hr_12, 24);
        sViewsWithIds.put(R.id.tv_hr_18, 25);
        sViewsWithIds.put(R.id.tv_hr_endtime, 26);
        sViewsWithIds.put(R.id.tv_deta, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public HeartRateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is one more than the highest slot, 27.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private HeartRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot rather than in sequence: first btn_back (3), btn_day (6)
        // and btn_month (8), then btn_week (7), matching HeartRateBinding's name-ordered
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.github.mikephil.charting.charts.LineChart) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (com.github.mikephil.charting.charts.BarChart) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[2]
            );
        // HeartRateBinding has no public field for the RelativeLayout root, so it is kept here to
        // clear its tag before setRootTag stores this binding on it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true. requestRebind then
                // schedules executeBindings, which sets the flag back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
            // Reports any variable id as accepted and stores nothing.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
