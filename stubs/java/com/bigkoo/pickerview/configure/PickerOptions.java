// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by the
// registry): the settings a TimePickerBuilder collects for the TimePickerView it builds.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    /** Which of year, month, day, hour, minute and second are shown. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public String[] labels;
    public int dividerColor = 0xFFD5D5D5;
    public int textSizeContent = 18;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public ViewGroup decorView;
    public int outSideColor;
    public boolean cancelable = true;
}
