/*
 * Shows a bottom sheet of time wheels with fixed label wheels beside them, in one of two modes.
 * Mode 1 hides the left group and fills only the minute wheel, from singleModeMinutes, labelled
 * "min". Any other mode shows both groups, with hours labelled "h" and minutes labelled "m". The
 * protected constructor only stores the mode and the lists, and onCreate runs setupTimeViews after
 * popupwindow_selecttime is inflated. Item-selected listeners keep the latest hour index and
 * minute index in fields.
 */
package com.norlaro.lib_common.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.norlaro.lib_common.R;

import java.util.ArrayList;
import java.util.List;

public class SelectTimePopupWindow extends BottomPopupView {
    /**
     * Set by the minute wheel's item-selected listener; the hour wheel's sets selectedHourIndex.
     */
    private int selectedIndex;
    /**
     * Updated only by the hour wheel's listener, which exists only when mode is not 1; until then
     * it holds the int default of 0.
     */
    private int selectedHourIndex;
    /**
     * 1 means minutes only; any other value means hours and minutes.
     */
    private int mode ;
    /**
     * Passed in as List, but setupTimeViews casts them to ArrayList, so the caller must pass
     * ArrayList instances or the cast throws ClassCastException.
     */
    private List<String> hours;
    private List<String> minutes;
    private List<String> singleModeMinutes;

    //mode弹框模式：1Text只显示分钟，2显示小时+分钟
    private ArrayList<String> hourWheelItems;
    private ArrayList<String> minWheelItems;
    private ArrayList<String> hourLabelItems;
    private ArrayList<String> minLabelItems;
    private WheelView hourWheel;
    private WheelView minWheel;
    private WheelView hourLabelWheel;
    private WheelView minLabelWheel;

    private void setupTimeViews(){
        minWheel = (WheelView) this.findViewById(R.id.wheelview_min);
        hourLabelWheel = (WheelView) this.findViewById(R.id.wheelview_hourlabel);
        hourWheel = (WheelView) this.findViewById(R.id.wheelview_h);
        minLabelWheel = (WheelView) this.findViewById(R.id.wheelview_minlabel);

        // Mode 1 hides ll_left and sets up only the minute and minute-label wheels, so the hour
        // and hour-label wheels then have no adapter.
        LinearLayout ll_left = (LinearLayout)this.findViewById(R.id.ll_left);
        LinearLayout ll_right = (LinearLayout)this.findViewById(R.id.ll_right);



        // Mode 1 branch: only the minute side is shown.
        if (mode == 1){
            ll_left.setVisibility(View.GONE);
            ll_right.setVisibility(View.VISIBLE);

            minWheel.setCyclic(false);
            minWheel.setTextSize(25);
            // The cast requires singleModeMinutes to be an ArrayList.
            this.minWheelItems = (ArrayList<String>)singleModeMinutes;
            minWheel.setAdapter(new ArrayWheelAdapter(minWheelItems));
            // Keeps the index of the entry the wheel settles on, as an index into minWheelItems.
            minWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    selectedIndex = index;
                }
            });

            minLabelWheel.setCyclic(false);
            minLabelWheel.setTextSize(25);
            // A one-item list, so the label wheel shows a single fixed "min".
            minLabelItems = new ArrayList<>();
            minLabelItems.add("min");
            minLabelWheel.setAdapter(new ArrayWheelAdapter(minLabelItems));

        } else {
            // Any mode other than 1, for example 0 or 2, shows both groups.
            ll_left.setVisibility(View.VISIBLE);
            ll_right.setVisibility(View.VISIBLE);

            minWheel.setCyclic(false);
            minWheel.setTextSize(25);
            // Uses minutes instead of singleModeMinutes, so the minute wheel lists different
            // entries in the two modes.
            this.minWheelItems = (ArrayList<String>)minutes;
            minWheel.setAdapter(new ArrayWheelAdapter(minWheelItems));
            minWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    selectedIndex = index;
                }
            });

            minLabelWheel.setCyclic(false);
            minLabelWheel.setTextSize(25);
            minLabelItems = new ArrayList<>();
            minLabelItems.add("m");
            minLabelWheel.setAdapter(new ArrayWheelAdapter(minLabelItems));


            hourLabelWheel.setCyclic(false);
            hourLabelWheel.setTextSize(25);
            hourLabelItems = new ArrayList<>();
            hourLabelItems.add("h");
            hourLabelWheel.setAdapter(new ArrayWheelAdapter(hourLabelItems));

            hourWheel.setCyclic(false);
            hourWheel.setTextSize(25);
            this.hourWheelItems = (ArrayList<String>)hours;
            hourWheel.setAdapter(new ArrayWheelAdapter(hourWheelItems));
            // Records the hour position separately from the minute one, so the two indices never
            // overwrite each other.
            hourWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    selectedHourIndex = index;
                }
            });
        }
    }

    /**
     * Only subclasses or code in this package can construct it; nothing is drawn until onCreate.
     */
    protected SelectTimePopupWindow(Context context, int mode, List<String> hours, List<String> minutes, List<String> singleModeMinutes) {
        super(context);
        this.mode = mode;
        this.hours = hours;
        this.minutes = minutes;
        this.singleModeMinutes = singleModeMinutes;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupwindow_selecttime;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setupTimeViews();
    }
}
