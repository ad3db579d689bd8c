/*
 * Binds reminder rows with a type icon, a name, an on/off switch, a time and a repeat-days text.
 * Clicks on the delete button and the content area go to the caller's item-child click listener.
 * Switch changes are passed, with the row position, to the CheckedChangeListener given through
 * setOnCheckedChangeListener. That listener has to be set before rows are bound, because binding
 * itself can fire it.
 */
package com.norlaro.module_setting.adapter;

import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norlaro.lib_common.common.util.WeekRepeat;
import com.norlaro.module_setting.R;

import java.util.List;

import sp.NorlaRo.Remind;

public class ReminderAdapter extends BaseQuickAdapter<Remind, BaseViewHolder> {

    /**
     * Callback for switch toggles; it receives the row's layout position, the switch and the
     * switch's new state.
     */
    public interface CheckedChangeListener {
        void onCheckedChanged2(int position, CompoundButton buttonView, boolean isChecked);
    }

    private CheckedChangeListener checkedChangeListener;

    public void setOnCheckedChangeListener(CheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    public ReminderAdapter(@Nullable List<Remind> data) {
        super(R.layout.item_reminders, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Remind item) {
        ImageView iv_type = helper.getView(R.id.iv_type);
        TextView tv_typeName = helper.getView(R.id.tv_typename);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_week = helper.getView(R.id.tv_week);
        //绑定删除按钮和内容布局的点击事件
        helper.addOnClickListener(new int[]{R.id.btnDelete, R.id.ll_content});
        Switch switchOpen = helper.getView(R.id.switch_isopen);
        //switch开关 将下标和当前switch状态回调出去
        switchOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkedChangeListener.onCheckedChanged2(helper.getLayoutPosition(), buttonView, isChecked);
            }
        });
        // Each listed type gets its matching icon. A type missing from this chain leaves the image
        // view showing whatever it held before.
        if (item.getType() == Remind.Type.DRINK) {
            iv_type.setImageResource(R.mipmap.icon_reminders_drink_select);
        } else if (item.getType() == Remind.Type.PILLS) {
            iv_type.setImageResource(R.mipmap.icon_reminders_medicine_select);
        } else if (item.getType() == Remind.Type.SPORT) {
            iv_type.setImageResource(R.mipmap.icon_reminders_sport_select);
        } else if (item.getType() == Remind.Type.EAT) {
            iv_type.setImageResource(R.mipmap.icon_reminders__eat_select);
        } else if (item.getType() == Remind.Type.SLEEP) {
            iv_type.setImageResource(R.mipmap.icon_reminders_sleep_select);
        } else if (item.getType() == Remind.Type.MEETING) {
            iv_type.setImageResource(R.mipmap.icon_reminders_meeting_select);
        } else if (item.getType() == Remind.Type.BILLS) {
            iv_type.setImageResource(R.mipmap.icon_reminders_order_select);
        } else if (item.getType() == Remind.Type.CUSTOM) {
            iv_type.setImageResource(R.mipmap.icon_reminders_cuntom_select);
        } else if (item.getType() == Remind.Type.ALARM) {
            iv_type.setImageResource(R.mipmap.setting_reminders_icon_alarm_select);
        } else if (item.getType() == Remind.Type.WALKDOG) {
            iv_type.setImageResource(R.mipmap.setting_reminders_icon_pet_select);
        }
        tv_typeName.setText(item.getName());
        switchOpen.setChecked(item.getSw());
        // The timestamp is treated as a count of seconds: integer division by 3600 gives hours,
        // (t/60)%60 gives minutes, and each part is zero-padded below 10. Example: 27000 shows 07
        // : 30 and 3900 shows 01 : 05. Hours are not wrapped, so 90000 shows 25 : 00.
        if (item.getTimestamp() / 60 / 60 < 10) {
            if ((item.getTimestamp() / 60) % 60 < 10) {
                tv_time.setText("0" + item.getTimestamp() / 60 / 60 + " : 0" + (item.getTimestamp() / 60) % 60);
            } else {
                tv_time.setText("0" + item.getTimestamp() / 60 / 60 + " : " + (item.getTimestamp() / 60) % 60);
            }

        } else {
            if ((item.getTimestamp() / 60) % 60 < 10) {
                tv_time.setText((item.getTimestamp() / 60 / 60) + " : 0" + (item.getTimestamp() / 60) % 60);
            } else {
                tv_time.setText(item.getTimestamp() / 60 / 60 + " : " + (item.getTimestamp() / 60) % 60);
            }

        }
        // The repeat-day text is built by WeekRepeat from the whole reminder.
        String week_repeat = WeekRepeat.INSTANCE.getWeekText(mContext, item);
        tv_week.setText(week_repeat);
    }
}
