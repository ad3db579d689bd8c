/*
 * Abstract binding that exposes the menstrual calendar screen's views as final fields: two image
 * buttons, the calendar widget, an autosync image, a switch, the year text and a status-bar view.
 * It declares no bindable variables; a generated subclass finds the views and passes them in once
 * through the constructor.
 */
package com.norlaro.homepage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;

public abstract class MenstrualCalendarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final Switch menstruationSwitch;
    @NonNull
    public final ImageView ivAutosync;
    @NonNull
    public final ImageView setMenstrualPeriodButton;
    @NonNull
    public final View stateBarView;
    @NonNull
    public final TextView yearText;
    /**
     * Parameter order differs from the field order. The subclass passes its bindings slots in
     * exactly this order, so reordering here needs the same change there.
     */
    protected MenstrualCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView backButton, ImageView setMenstrualPeriodButton,
                                   CalendarView calendarView,
                                   ImageView ivAutosync,
                                   Switch menstruationSwitch, TextView yearText,
                                   View stateBarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.setMenstrualPeriodButton = setMenstrualPeriodButton;
        this.calendarView = calendarView;
        this.ivAutosync = ivAutosync;
        this.menstruationSwitch = menstruationSwitch;
        this.yearText = yearText;
        this.stateBarView = stateBarView;
    }

}
