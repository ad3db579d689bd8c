/*
 * Binds question-and-answer rows whose answer is shown or hidden according to each FaqItem's
 * expanded flag. The arrow icon sits at 90 degrees when a row is open and at 0 when it is closed.
 * Tapping a row flips the flag in the data, then toggles the answer and animates the icon to
 * match. A later bind of the same item redraws that state directly, without animation.
 */
package com.norlaro.module_setting.adapter;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norlaro.module_setting.R;
import com.norlaro.module_setting.bean.FaqItem;

import java.util.List;

public class FAQAdapter extends BaseQuickAdapter<FaqItem, BaseViewHolder> {

    public FAQAdapter(@Nullable List<FaqItem> data) {
        super(R.layout.item_faq, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper,FaqItem item) {
        // Kept out of recycling. The icon rotation is set from the model on every bind.
        helper.setIsRecyclable(false);
        TextView tv_name= helper.<TextView>getView(R.id.tv_faq_name);
        TextView tv_faq= helper.<TextView>getView(R.id.tv_faq);
        ImageView img_icon= helper.<ImageView>getView(R.id.img_icon);
        tv_name.setText(item.getQuestion());
        tv_faq.setText(item.getAnswer());
        // On bind the rotation is set directly rather than animated, so a rebuilt row starts in
        // its final pose.
        if(item.isExpanded()){
            tv_faq.setVisibility(View.VISIBLE);
            img_icon.setRotation(90.0F);
        }else{
            tv_faq.setVisibility(View.GONE);
            img_icon.setRotation(0.0F);
        }
        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored flag is flipped first, and the branch then follows the new value. A
                // collapsed row becomes expanded, so the else branch shows the answer and turns
                // the icon from 0 to 90 degrees over 300 ms; a second tap reverses both.
                getData().get(helper.getLayoutPosition()).setExpanded(!item.isExpanded());
                if(!item.isExpanded()){
                    tv_faq.setVisibility(View.GONE);
                    //利用ViewCompat获取图标的动画对象
                    ViewPropertyAnimatorCompat animator= ViewCompat.animate(img_icon);
                    //将动画时长设置为300:
                    animator.setDuration(300L);
                    //减速插值
                    animator.setInterpolator(new DecelerateInterpolator());
                    //角度旋转
                    animator.rotation(0.0F);
                    //开始动画：
                    animator.start();
                }else{
                    //问答展开时更新图标指向
                    tv_faq.setVisibility(View.VISIBLE);
                    ViewPropertyAnimatorCompat animator= ViewCompat.animate(img_icon);
                    //将动画时长设置为300:
                    animator.setDuration(300L);
                    //减速插值
                    animator.setInterpolator(new DecelerateInterpolator());
                    //角度旋转
                    animator.rotation(90.0F);
                    //开始动画：
                    animator.start();
                }
            }
        });

    }
}
