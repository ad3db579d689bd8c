/*
 * Shows a bottom sheet with a title and one non-cyclic wheel over a list of strings. The
 * constructor stores the list, the starting index and the title. onCreate finds the views and
 * wires them once popupwindow_pickonechoices is inflated. Finish looks up the string at the
 * wheel's current index and hands it to the listener from setOnOneChoiceListener, while cancel
 * only dismisses.
 */
package com.norlaro.lib_common.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.norlaro.lib_common.R;

import java.util.ArrayList;

public class PickOneChoicesPopupWindow extends BottomPopupView {
    private WheelView wheel;

    private String title = "";
    private final ArrayList<String> choices;
    private int selectedIndex = 0;

    private OneChoiceListener listener;

    /**
     * s is the title; selectedIndex is where the wheel starts and should be a valid index into
     * choices.
     */
    public PickOneChoicesPopupWindow(@NonNull Context context, String s, ArrayList<String> choices, int selectedIndex) {
        super(context);
        this.choices = choices;
        this.selectedIndex = selectedIndex;
        this.title = s;
    }

    private void setupOneChoiceViews(){
        wheel = (WheelView) this.findViewById(R.id.wheelview_choices_one);
        wheel.setCyclic(false);
        wheel.setTextSize(25);
        wheel.setAdapter(new ArrayWheelAdapter(choices));
        wheel.setCurrentItem(selectedIndex);
        
        TextView tv_title = (TextView)this.findViewById(R.id.tv_title);
        tv_title.setText(title);
        
        ImageView iv_cancel = (ImageView)this.findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        ImageView iv_finish = (ImageView)this.findViewById(R.id.iv_finish);
        iv_finish.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The wheel's index maps straight into the list it displays, so index 0 sends
                // choices.get(0); the popup stays open here.
                listener.onOneChoiceConfirmed(choices.get(wheel.getCurrentItem()));
            }
        });
    }

    /**
     * Returns this, so the setter can be chained after the constructor.
     */
    public PickOneChoicesPopupWindow setOnOneChoiceListener(OneChoiceListener listener){
        this.listener = listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupwindow_pickonechoices;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setupOneChoiceViews();
    }

    public interface OneChoiceListener{
        void onOneChoiceConfirmed(String choice);
    }
}
