// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by the
// registry): a date/time picker. It inflates the app's layout (setLayoutRes), finds the WheelViews
// with the ids year, month, day, hour, min and second in it, keeps them within the range set by
// setRangDate, and shows itself inside the decor view given to the builder. returnData hands the
// date on the wheels to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView {

    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions mPickerOptions;
    private final FrameLayout rootView;
    private final WheelView[] wheels = new WheelView[6];
    private final List<List<Integer>> values = new ArrayList<>();
    private final Calendar startDate;
    private final Calendar endDate;
    private Calendar selected;
    private boolean keyBackCancelable = true;
    private View clickView;

    public TimePickerView(PickerOptions options) {
        mPickerOptions = options;
        rootView = new FrameLayout(options.context);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setBackgroundColor(options.outSideColor);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPickerOptions.cancelable) {
                    dismiss();
                }
            }
        });
        rootView.setFocusableInTouchMode(true);
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && keyBackCancelable) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });

        FrameLayout contentContainer = new FrameLayout(options.context);
        contentContainer.setClickable(true);
        LayoutInflater.from(options.context).inflate(options.layoutRes, contentContainer);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (options.customListener != null) {
            options.customListener.customLayout(contentContainer);
        }

        startDate = options.startDate != null ? options.startDate : yearStart(1900);
        endDate = options.endDate != null ? options.endDate : yearEnd(2100);
        OnItemSelectedListener onWheelSelected = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                showDate(readWheels());
            }
        };
        for (int i = 0; i < wheels.length; i++) {
            values.add(new ArrayList<Integer>());
            int id = options.context.getResources().getIdentifier(WHEEL_IDS[i], "id", options.context.getPackageName());
            // A layout without one of these ids leaves that wheel null, and its field then comes
            // from the selected date; the library's own picker expects all six wheels in the
            // layout.
            wheels[i] = id == 0 ? null : (WheelView) contentContainer.findViewById(id);
            if (wheels[i] == null) {
                continue;
            }
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setCyclic(false);
            wheels[i].setTextSize(options.textSizeContent);
            wheels[i].setDividerColor(options.dividerColor);
            if (options.labels != null) {
                wheels[i].setLabel(options.labels[i]);
            }
            wheels[i].setOnItemSelectedListener(onWheelSelected);
        }
        showDate(clamp(options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance()));
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.set(year, Calendar.JANUARY, 1, 0, 0, 0);
        return c;
    }

    private static Calendar yearEnd(int year) {
        Calendar c = Calendar.getInstance();
        c.set(year, Calendar.DECEMBER, 31, 23, 59, 59);
        return c;
    }

    private Calendar clamp(Calendar c) {
        if (c.before(startDate)) {
            return (Calendar) startDate.clone();
        }
        if (c.after(endDate)) {
            return (Calendar) endDate.clone();
        }
        return c;
    }

    /** The date on the wheels, the day cut to the length of its month, kept within the range. */
    private Calendar readWheels() {
        Calendar c = (Calendar) selected.clone();
        int day = wheelValue(2);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, wheelValue(0));
        c.set(Calendar.MONTH, wheelValue(1) - 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        c.set(Calendar.HOUR_OF_DAY, wheelValue(3));
        c.set(Calendar.MINUTE, wheelValue(4));
        c.set(Calendar.SECOND, wheelValue(5));
        c.set(Calendar.MILLISECOND, 0);
        return clamp(c);
    }

    /** The value on wheel i; a wheel the layout lacks keeps the field of the selected date. */
    private int wheelValue(int i) {
        if (wheels[i] == null) {
            return selected.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        }
        return values.get(i).get(wheels[i].getCurrentItem());
    }

    /** Refills the wheels for date c: months and days are limited where c meets the range ends. */
    private void showDate(Calendar c) {
        selected = c;
        int year = c.get(Calendar.YEAR);
        boolean firstYear = year == startDate.get(Calendar.YEAR);
        boolean lastYear = year == endDate.get(Calendar.YEAR);
        boolean firstMonth = firstYear && c.get(Calendar.MONTH) == startDate.get(Calendar.MONTH);
        boolean lastMonth = lastYear && c.get(Calendar.MONTH) == endDate.get(Calendar.MONTH);
        fill(0, startDate.get(Calendar.YEAR), endDate.get(Calendar.YEAR), year);
        fill(1, firstYear ? startDate.get(Calendar.MONTH) + 1 : 1,
                lastYear ? endDate.get(Calendar.MONTH) + 1 : 12, c.get(Calendar.MONTH) + 1);
        fill(2, firstMonth ? startDate.get(Calendar.DAY_OF_MONTH) : 1,
                lastMonth ? endDate.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH),
                c.get(Calendar.DAY_OF_MONTH));
        fill(3, 0, 23, c.get(Calendar.HOUR_OF_DAY));
        fill(4, 0, 59, c.get(Calendar.MINUTE));
        fill(5, 0, 59, c.get(Calendar.SECOND));
    }

    private void fill(int i, int from, int to, int value) {
        List<Integer> list = values.get(i);
        list.clear();
        for (int v = from; v <= to; v++) {
            list.add(v);
        }
        if (wheels[i] != null) {
            wheels[i].setAdapter(new ArrayWheelAdapter<>(list));
            wheels[i].setCurrentItem(value - from);
        }
    }

    public void setKeyBackCancelable(boolean isCancelable) {
        keyBackCancelable = isCancelable;
    }

    /** Adds the picker to the decor view; v is handed back to the OnTimeSelectListener. */
    public void show(View v, boolean withAnim) {
        clickView = v;
        if (rootView.getParent() == null) {
            mPickerOptions.decorView.addView(rootView);
            rootView.requestFocus();
        }
    }

    /**
     * Removes the picker at once, while the library first plays its exit animation and removes the
     * view when the animation ends.
     */
    public void dismiss() {
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(readWheels().getTime(), clickView);
        }
    }
}
