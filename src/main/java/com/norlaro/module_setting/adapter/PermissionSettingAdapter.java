/*
 * Lists permissions, each with a name, a hint and a status label. The label text reads opened or
 * unopened from isOpened, and its colour is red only when the status value is 1, gray otherwise.
 * Each bind sets the colour, the text, the name and the hint, so a recycled row carries nothing
 * over from the previous permission.
 */
package com.norlaro.module_setting.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norlaro.module_setting.R;
import com.norlaro.module_setting.bean.PermissionItem;

import java.util.List;

public class PermissionSettingAdapter extends BaseQuickAdapter<PermissionItem, BaseViewHolder> {

    public PermissionSettingAdapter(@Nullable List<PermissionItem> data) {
        super(R.layout.item_permission_setting, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper,PermissionItem item) {
        //提前获取权限所在视图的引用
        TextView tv_name= helper.<TextView>getView(R.id.tv_permission_name);//权限名
        TextView tv_name_tips= helper.<TextView>getView(R.id.tv_permission_name_tips);//权限提示
        TextView tv_opened= helper.<TextView>getView(R.id.tv_permission_status);//权限是否打开
        //设置权限名
        tv_name.setText(item.getName());
        //设置权限提示
        tv_name_tips.setText(item.getTips());
        //状态为1时状态文字显示红色,否则显示灰色
        if(item.getStatus() == 1){
            tv_opened.setTextColor(mContext.getResources().getColor(R.color.red));
        }else{
            tv_opened.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
        }
        //设置权限是否打开
        tv_opened.setText(item.isOpened()?mContext.getString(R.string.permission_setting_opened):mContext.getString(R.string.permission_setting_unopened));
    }
}
