/*
 * Binds one workout summary to a list row: it shows the start time, a per-type icon and label, a
 * GPS marker and a horizontal strip of metric cells built as Option objects and handed to
 * RecordTargetItemAdapter. For each row it reads the workout's stored detail points from the local
 * database for the logged-in user and connected device. Whether any points exist decides the
 * download button, and whether any have non-zero coordinates decides the GPS marker. Taps on the
 * report, details and download views go through the base adapter's child-click mechanism, so the
 * host handles them.
 */
package com.norlaro.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norlaro.homepage.R;
import com.norlaro.homepage.model.Option;
import com.norlaro.lib_common.api.database.NorlaRoDB;
import com.norlaro.lib_common.api.dto.LoginDTO;
import com.norlaro.lib_common.api.entity.WorkoutDetailBean;
import com.norlaro.lib_common.api.entity.WorkoutResultBean;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.util.CoordinateUtil;
import com.norlaro.lib_common.common.util.DateUtil;
import com.norlaro.lib_common.common.util.reminder.DeviceVersionInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sp.NorlaRo;

public class RecordAdapter extends BaseQuickAdapter<WorkoutResultBean,BaseViewHolder> {

    public RecordAdapter(@Nullable List<WorkoutResultBean> data) {
        super(R.layout.item_record, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WorkoutResultBean item) {

        // Registers these child views so their taps reach the item-child click listener the host
        // sets on this adapter; the download view stays registered even when it is hidden below.
        helper.addOnClickListener(R.id.rl_report,R.id.rl_recorddetails,R.id.btn_download);

        RelativeLayout report = helper.getView(R.id.rl_report);
        TextView yearmonth = helper.getView(R.id.tv_yearmonth);
        LinearLayout dividingline = helper.getView(R.id.ll_dividingline);

        ImageView type_icon = helper.getView(R.id.iv_type);
        TextView  type_text = helper.getView(R.id.tv_type);
        TextView time = helper.getView(R.id.tv_time);
        ImageView ishaveGps = helper.getView(R.id.iv_ishaveGps);
        RecyclerView recyclerView =  helper.getView(R.id.recyclerview);
        RelativeLayout download  = helper.getView(R.id.btn_download);

        // A new horizontal layout manager and a new nested adapter are created on every bind, so a
        // recycled row never keeps the previous workout's metric cells.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The start timestamp is in seconds; multiplying by the long 1000L gives Date its
        // milliseconds without int overflow.
        time.setText(DateUtil.formatDate(new Date(item.getStart_timestamp() * 1000L), DateUtil.FormatType.MMddHHmm));

        // Each workout type number maps to one icon and one label string; the checks run in order
        // and the first equal type wins.
        if(item.getType()==NorlaRo.WorkoutType.OUTDOOR_WALKING.getNumber()){
            type_icon.setImageResource(R.mipmap.workout_icon_outdoor_walking);
            type_text.setText(R.string.record_type_outdoorwalking);
        } else if(item.getType()==NorlaRo.WorkoutType.OUTDOOR_RUNNING.getNumber()){
            type_icon.setImageResource(R.mipmap.workout_icon_outdoor_running);
            type_text.setText(R.string.record_type_outdoorrunning);
        }else if(item.getType()==NorlaRo.WorkoutType.OUTDOOR_SWIMMING.getNumber()){
            type_icon.setImageResource(R.mipmap.workout_icon_outdoor_swimming);
            type_text.setText(R.string.record_type_outdoorswimming);
        }else if(item.getType()==NorlaRo.WorkoutType.OUTDOOR_CYCLING.getNumber()){
            type_icon.setImageResource(R.mipmap.workout_icon_outdoor_cycling);
            type_text.setText(R.string.record_type_outdoorcycling);
        }else if(item.getType()==NorlaRo.WorkoutType.CROSS_COUNTRY.getNumber()){
            type_icon.setImageResource(R.mipmap.workout_icon_cross_country);
            type_text.setText(R.string.record_type_cross_country);
        }else if(item.getType()==NorlaRo.WorkoutType.HIKING.getNumber()){
            type_icon.setImageResource(R.mipmap.workout_icon_hiking);
            type_text.setText(R.string.record_type_hiking);
        }else if(item.getType()==NorlaRo.WorkoutType.CLIMBING.getNumber()){
            type_icon.setImageResource(R.mipmap.workout_icon_climbing);
            type_text.setText(R.string.record_type_climbing);
        }else if(item.getType()==NorlaRo.WorkoutType.WORKOUT_T.getNumber()){
            type_icon.setImageResource(R.mipmap.workout_icon_workout);
            type_text.setText(R.string.record_type_workout_t);
        }else if(item.getType()==NorlaRo.WorkoutType.INDOOR_WALKING.getNumber()){
            type_icon.setImageResource(R.mipmap.workout_icon_indoor_walking);
            type_text.setText(R.string.record_type_indoor_walking);
        }else if(item.getType()==NorlaRo.WorkoutType.INDOOR_RUNNING.getNumber()){
            type_icon.setImageResource(R.mipmap.workout_icon_indoor_runnning);
            type_text.setText(R.string.record_type_indoor_running);
        }else if(item.getType()==NorlaRo.WorkoutType.INDOOR_SWIMMING.getNumber()){
            type_icon.setImageResource(R.mipmap.workout_icon_indoor_swimming);
            type_text.setText(R.string.record_type_indoor_swimming);
        }else if(item.getType()==NorlaRo.WorkoutType.INDOOR_CYCLING.getNumber()){
            type_icon.setImageResource(R.mipmap.workout_icon_indoor_cycling);
            type_text.setText(R.string.record_type_indoor_cycling);
        }else if(item.getType()==NorlaRo.WorkoutType.ELLIPTICAL.getNumber()){
            type_icon.setImageResource(R.mipmap.workout_icon_elliptical);
            type_text.setText(R.string.record_type_elliptical);
        }else if(item.getType()==NorlaRo.WorkoutType.ROWING_MACHINE.getNumber()){
            type_icon.setImageResource(R.mipmap.workout_icon_rowing);
            type_text.setText(R.string.record_type_rowing_machine);
        }else if(item.getType()==NorlaRo.WorkoutType.YOGA.getNumber()){
            type_icon.setImageResource(R.mipmap.workout_icon_yoga);
            type_text.setText(R.string.record_type_yoga);
        }

        // Detail points are looked up by workout id, current user id and connected device name, so
        // the same workout id under another user or device yields no rows.
        List<WorkoutDetailBean> detailBeanList = NorlaRoDB.getInstance(BaseApplication.getInstance()).getWorkoutDetailDao().getAllWorkoutDetailById(item.getId(),
                LoginDTO.getLoginDTO().getUser().userId,DeviceVersionInfo.instance.getConnectedDeviceName());

        // When any detail rows exist locally the download button is removed from the layout; with
        // none it is shown.
        if(detailBeanList.size()>0){
            download.setVisibility(View.GONE);
        }else {
            download.setVisibility(View.VISIBLE);
        }

        // Only points where longitude or latitude is non-zero count; each is converted with
        // CoordinateUtil and joined as "longitude,latitude", and below only the list's size is
        // used.
        List<String> path  = new ArrayList<>();
        for(int i =0;i<detailBeanList.size();i++){
            //判断经纬度不为0
            if(detailBeanList.get(i).getLongitude()!=0||detailBeanList.get(i).getLatitude()!=0){
                path.add(CoordinateUtil.convert(detailBeanList.get(i).getLongitude())+","+ CoordinateUtil.convert(detailBeanList.get(i).getLatitude()));
            }
        }
        // The GPS marker appears only when at least one located point exists and the type is not
        // one of the six listed here (indoor running, walking and cycling, elliptical, rowing
        // machine, yoga); otherwise it is hidden.
        if(path.size()>0){
            if (item.getType() == NorlaRo.WorkoutType.INDOOR_RUNNING.getNumber()
                    || item.getType() == NorlaRo.WorkoutType.INDOOR_WALKING.getNumber()
                    || item.getType() == NorlaRo.WorkoutType.INDOOR_CYCLING.getNumber()
                    || item.getType() == NorlaRo.WorkoutType.ELLIPTICAL.getNumber()
                    || item.getType() == NorlaRo.WorkoutType.ROWING_MACHINE.getNumber()
                    || item.getType() == NorlaRo.WorkoutType.YOGA.getNumber()
            ){
                ishaveGps.setVisibility(View.GONE);
            }else{
                ishaveGps.setVisibility(View.VISIBLE);
            }
        }else {
            ishaveGps.setVisibility(View.GONE);
        }


        // Option codes tell RecordTargetItemAdapter how to render each cell: 1 duration, 2
        // calories, 3 distance, 4 steps; each label carries the raw value as a string.
        List<Option> list = new ArrayList<Option>();

        Option option_duration = new Option();
        option_duration.code = 1;
        option_duration.label = item.getDuration()+"";
        list.add(option_duration);

        Option calotie = new Option();
        calotie.code = 2;
        calotie.label = item.getCal()+"";
        list.add(calotie);

        // Rowing machine, yoga and elliptical workouts get no distance cell, so their strip has
        // three cells instead of four.
        if(item.getType() != NorlaRo.WorkoutType.ROWING_MACHINE.getNumber()
                &&item.getType() != NorlaRo.WorkoutType.YOGA.getNumber() && item.getType() != NorlaRo.WorkoutType.ELLIPTICAL.getNumber()) {
            Option distance = new Option();
            distance.code = 3;
            distance.label = item.getDistance() + "";
            list.add(distance);
        }

        Option steps = new Option();
        steps.code = 4;
        // The steps cell also carries the workout type in value, which the nested adapter checks
        // to hide steps for indoor swimming.
        steps.value = item.getType();
        steps.label = item.getSteps() + "";
        list.add(steps);

        recyclerView.setAdapter(new RecordTargetItemAdapter(list));

        // These three views are hidden on every row bound here, whatever the data.
        report.setVisibility(View.GONE);
        yearmonth.setVisibility(View.GONE);
        dividingline.setVisibility(View.GONE);

    }

}
