/*
 * Bottom sheet that shows a scrollable grid of days grouped under month headers and reports the
 * day that is tapped. buildSections flattens the month map from DateUtils into one list of header
 * and day entries, which SectionAdapter shares, and it remembers any day that arrives flagged as
 * selected. loadData then marks days that have a workout, using either a supplied list or the
 * local workout store for a user. onCreate binds the adapter and scrolls to selectedPosition, so
 * data loaded before display is still scrolled to.
 */
package com.norlaro.lib_common.common.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.lxj.xpopup.core.BottomPopupView;
import com.norlaro.lib_common.R;
import com.norlaro.lib_common.api.entity.WorkoutResultBean;
import com.norlaro.lib_common.common.util.DateUtil;
import com.norlaro.lib_common.common.util.NorlaRoDBWorkoutUtil;
import com.norlaro.lib_common.common.util.date.DateInfo;
import com.norlaro.lib_common.common.util.date.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

public class PickDatePopupWindow extends BottomPopupView {
    /**
     * Index into sections, headers included, of the selected day; used only for scrolling.
     */
    private int selectedPosition = 0;

    /**
     * 所有 月份 -> 其下面的多天
     */
    private LinkedHashMap<Long, ArrayList<DateInfo>> monthMap;

    // 内部调用selectOne后赋值, 没有则使用默认选中Item
    private DateInfo selectedDate;

    private RecyclerView calendarView;
    /**
     * The adapter wraps this same list, so clearing or appending to sections changes what it shows
     * once it is notified.
     */
    private List<DateSection> sections = new ArrayList<>();
    private SectionAdapter adapter = new SectionAdapter(sections);

    public PickDatePopupWindow(@NonNull Context context, OnDateSelectListener listener) {
        super(context);
        // The lambda's adapter parameter shadows the field; onItemClick works through the field.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(listener, adapter, view, position));
    }

    /**
     * Called from onCreate. The grid has seven cells per row, and SectionAdapter sizes each cell
     * to match.
     */
    public void initCalendarView() {
        calendarView = findViewById(R.id.m_rv_dialog_calendar);
        calendarView.setLayoutManager(new GridLayoutManager(getContext(), 7));
        adapter.bindToRecyclerView(calendarView);

        calendarView.smoothScrollToPosition(selectedPosition);
    }

    /**
     * Sets selected on the day whose timestamp equals the given one and clears it on every other
     * day; header entries, which carry no DateInfo, are skipped. If several days match, the last
     * one sets selectedPosition; if none match, selectedPosition keeps its old value. Scrolling is
     * skipped before onCreate, while calendarView is still null.
     */
    public void markSelected(DateInfo dateInfo) {
        if (dateInfo == null) {
            return;
        }

        if (sections == null) {
            return;
        }

        for (int i = 0; i < sections.size(); i++) {
            DateInfo di = sections.get(i).t;
            if (di == null) {
                continue;
            }

            boolean selected = dateInfo.timestamp == di.timestamp;
            di.selected = selected;
            if (selected) {
                selectedPosition = i;
            }
        }

        adapter.notifyDataSetChanged();
        if (calendarView != null) {
            calendarView.smoothScrollToPosition(selectedPosition);
        }
    }

    /**
     * Rebuilds sections from scratch: one header per month key, formatted as year and month, then
     * that month's day entries, and finally a closing header. When a day arrives already selected,
     * markSelected runs on the partly built list, and its index stays valid because later entries
     * are only appended. For example, if the selected day is the fifth day of the first month, its
     * position is 1 + 4 = 5.
     */
    public void buildSections(String startDate, String endDate, String selected) {
        if (!sections.isEmpty()) {
            sections.clear();
            // Notifies right after clearing so a bound RecyclerView does not keep positions that
            // point into the emptied list.
            adapter.notifyDataSetChanged();
        }

        monthMap = DateUtils.buildCalendarMonths(startDate, endDate, selected);
        for (Long month : monthMap.keySet()) {
            // 分组的头展示为 月
            DateSection section = new DateSection(true, DateUtils.formatTime(month, "yyyy年MM月"));
            sections.add(section);

            ArrayList<DateInfo> days = monthMap.get(month);
            if (days == null) {
                continue;
            }

            for (DateInfo day : days) {
                DateSection child = new DateSection(day);
                sections.add(child);

                if (day.selected) {
                    // 如果有选中默认日期, 直接赋值
                    selectedDate = day;
                    markSelected(day);
                }
            }
        }
        DateSection lastSection = new DateSection(true, "后续日期暂不可订");
        sections.add(lastSection);
    }

    /**
     * Builds the calendar, then marks workout days. A non-empty results list is used directly.
     * Otherwise, if userId is non-empty, the workout store is queried and marking happens in its
     * callback. If neither is available, no day is marked.
     */
    public void loadData(String startDate, String endDate, String selected,String userId,List<WorkoutResultBean> results) {
        buildSections(startDate, endDate, selected);

        if(results!=null && results.size()>0){
            setDataMark(results);
        }else{
            if(!TextUtils.isEmpty(userId)){
                NorlaRoDBWorkoutUtil.INSTANCE.getAllWorkoutResult(userId, new NorlaRoDBWorkoutUtil.WorkoutCallback() {
                    @Override
                    public void onResult( @NonNull List<WorkoutResultBean> list) {
                        if(list!=null && list.size()>0){
                            setDataMark(list);
                        }
                    }
                });
            }
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_sel_date;
    }

    public LinkedHashMap<Long, ArrayList<DateInfo>> getMonthMap() {
        return monthMap;
    }

    public DateInfo getSelDateInfo() {
        return selectedDate;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initCalendarView();
    }

    /**
     * Taps on headers are ignored because their t is null. Otherwise the selection moves to this
     * position, selectedDate is updated for getSelDateInfo, and the listener, if set, is told
     * before the popup closes.
     */
    private void onItemClick(OnDateSelectListener listener, BaseQuickAdapter adapter, View view, int position) {
        DateSection section = (DateSection) this.adapter.getItem(position);
        if (section == null || section.t == null) {
            return;
        }

        this.selectedPosition = position;
        this.adapter.selectOne(position);
        selectedDate = section.t;
        if (listener != null) {
            listener.onDateSelected(section.t);
        }
        dismiss();
    }

    public interface OnDateSelectListener {
        /**
         * 日期被选中
         */
        void onDateSelected(@NonNull DateInfo date);
    }

    static class SectionAdapter extends BaseSectionQuickAdapter<DateSection, BaseViewHolder> {
        /**
         * Cell side length is one seventh of the screen width; for example, 1080 px gives 154 px,
         * so seven square cells fill a row.
         */
        private int itemW = ScreenUtils.getScreenWidth() / 7;

        SectionAdapter(List<DateSection> data) {
            super(R.layout.dialog_sel_date_item2, R.layout.m_tv_dialog_sel_date_title, data);
        }

        /**
         * Sets selected only on the entry at index, clears it on every other day, and then redraws
         * all items.
         */
        void selectOne(int index) {
            for (int i = 0; i < mData.size(); i++) {
                DateInfo selected = mData.get(i).t;
                if (selected != null) {
                    selected.selected = index == i;
                }
            }
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder holder, DateSection item) {
            DateInfo dateInfo = item.t;

            LinearLayout linearLayout = holder.getView(R.id.ll_dialog_date);

            ImageView img_mark = holder.getView(R.id.img_mark);
            TextView dateText = holder.getView(R.id.m_tv_dialog_sel_date);
            dateText.setText(dateInfo.getDayText());

            // Days that are not selectable are disabled, so taps on them do not reach the item
            // click listener; they are also drawn in their own color below.
            holder.itemView.setEnabled(dateInfo.selectable);

            linearLayout.setBackgroundResource(dateInfo.selected ? R.drawable.selectdate_background : R.color.transparent);
            if(dateInfo.selectable){
                if(dateInfo.selected){
                    dateText.setTextColor(mContext.getResources().getColor(R.color.black_EEEEEE));

                }else{
                    dateText.setTextColor(mContext.getResources().getColor(R.color.gray_4B4B4B));
                }
            }else{
                dateText.setTextColor(mContext.getResources().getColor(R.color.green_CACACA));
            }

            // setDataMark sets marked for days that have a workout. The image is explicitly hidden
            // otherwise, because a recycled holder may still be showing it.
            if(dateInfo.marked){
                img_mark.setVisibility(View.VISIBLE);

            }else{
                img_mark.setVisibility(View.GONE);
            }

            // 方形显示更好
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            lp.width = itemW;
            lp.height = itemW;
        }

        @Override
        protected void convertHead(BaseViewHolder helper, DateSection item) {
            helper.setText(R.id.m_tv_dialog_sel_date_title, item.header);
        }
    }

    /**
     * Header entries carry only a title and a null t, while day entries carry a DateInfo; every
     * loop in this class uses that difference to tell them apart.
     */
    private static class DateSection extends SectionEntity<DateInfo> {
        DateSection(boolean isHeader, String header) {
            super(isHeader, header);
        }
        DateSection(DateInfo dateInfo) {
            super(dateInfo);
        }
    }


    /**
     * For each day entry, compares its calendar day with every workout's start day and sets marked
     * on the first match. Each day is checked against the whole list, so the work grows with days
     * times workouts.
     */
    public void setDataMark(List<WorkoutResultBean> list){
        try {
            Calendar calendar = Calendar.getInstance();
            Calendar workouCalendar = Calendar.getInstance();
            if(sections!=null && sections.size()>0){

                for (int i = 0; i < sections.size(); i++) {
                    DateInfo day = sections.get(i).t;
                    if(day == null){
                        continue;
                    }
                    calendar.setTimeInMillis(day.timestamp);
                    for (int j = 0; j < list.size(); j++) {
                        WorkoutResultBean workoutResultBean = list.get(j);
                        // start_timestamp is in seconds, so it is scaled to milliseconds; for
                        // example, 1,700,000,000 becomes 1,700,000,000,000.
                        workouCalendar.setTimeInMillis(workoutResultBean.getStart_timestamp()*1000L);
                        if(DateUtil.isSameDay(calendar,workouCalendar)){
                            day.marked = true;
                            break;
                        }
                    }
                }

            }

            if(adapter!=null){
                adapter.notifyDataSetChanged();
            }
        }catch (Exception e){

        }
    }




}
