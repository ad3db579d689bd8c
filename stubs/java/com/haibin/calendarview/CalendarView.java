// Stand-in for the CalendarView library (com.haibin:calendarview, not served by the registry): a
// plain month view. It keeps the scheme dates it is given and draws each marked day in its scheme
// colour. Tapping a day, or scrollToCalendar, selects it: the listener gets a Calendar that carries
// that day's scheme (colour, text, menstruation and ovulation flags). Showing another month tells
// the OnMonthChangeListener.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Map<String, Calendar> schemeDates = new HashMap<>();
    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener calendarSelectListener;
    private Calendar selected;
    /** The month on screen, MONTH zero-based, DAY_OF_MONTH 1. */
    private final java.util.Calendar shown = java.util.Calendar.getInstance();

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shown.set(java.util.Calendar.DAY_OF_MONTH, 1);
        selected = withScheme(getCurYear(), getCurMonth(), getCurDay());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Replaces all scheme dates; keys are Calendar.toString(). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        this.schemeDates.clear();
        this.schemeDates.putAll(schemeDates);
        invalidate();
    }

    public void addSchemeDate(Calendar calendar) {
        schemeDates.put(calendar.toString(), calendar);
        invalidate();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** The listener is told the selected day at once, as it is whenever the selection changes. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        calendarSelectListener = listener;
        if (listener != null) {
            selected = withScheme(selected.getYear(), selected.getMonth(), selected.getDay());
            listener.onCalendarSelect(selected, false);
        }
    }

    /** Shows the month of the given day (month 1 to 12) and selects the day. */
    public void scrollToCalendar(int year, int month, int day) {
        select(year, month, day, false);
    }

    private void select(int year, int month, int day, boolean isClick) {
        if (year != shown.get(java.util.Calendar.YEAR) || month != shown.get(java.util.Calendar.MONTH) + 1) {
            shown.set(year, month - 1, 1);
            if (monthChangeListener != null) {
                monthChangeListener.onMonthChange(year, month);
            }
        }
        selected = withScheme(year, month, day);
        invalidate();
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(selected, isClick);
        }
    }

    /** A new Calendar for the day, carrying the scheme stored for it if there is one. */
    private Calendar withScheme(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        Calendar scheme = schemeDates.get(calendar.toString());
        if (scheme != null) {
            calendar.setScheme(scheme.getScheme());
            calendar.setSchemeColor(scheme.getSchemeColor());
            calendar.setMenstruation(scheme.isMenstruation());
            calendar.setOvulation(scheme.isOvulation());
        }
        return calendar;
    }

    /** The grid cell (0..41, Sunday first) that holds day 1 of the shown month. */
    private int firstCell() {
        return shown.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 7f;
        float cellH = getHeight() / 6f;
        paint.setTextSize(Math.min(cellW, cellH) / 3f);
        int year = shown.get(java.util.Calendar.YEAR);
        int month = shown.get(java.util.Calendar.MONTH) + 1;
        int days = shown.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            int cell = firstCell() + day - 1;
            float cx = (cell % 7 + 0.5f) * cellW;
            float cy = (cell / 7 + 0.5f) * cellH;
            Calendar calendar = withScheme(year, month, day);
            if (schemeDates.containsKey(calendar.toString())) {
                paint.setColor(calendar.getSchemeColor());
                canvas.drawCircle(cx, cy, Math.min(cellW, cellH) / 2.5f, paint);
            }
            if (calendar.toString().equals(selected.toString())) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(0xFF333333);
                canvas.drawCircle(cx, cy, Math.min(cellW, cellH) / 2.2f, paint);
                paint.setStyle(Paint.Style.FILL);
            }
            paint.setColor(0xFF333333);
            canvas.drawText(String.valueOf(day), cx, cy + paint.getTextSize() / 3f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            int cell = (int) (event.getY() / (getHeight() / 6f)) * 7 + (int) (event.getX() / (getWidth() / 7f));
            int day = cell - firstCell() + 1;
            if (day >= 1 && day <= shown.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) {
                select(shown.get(java.util.Calendar.YEAR), shown.get(java.util.Calendar.MONTH) + 1, day, true);
            }
        }
        return true;
    }
}
