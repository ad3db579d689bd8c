/*
 * Shows a bottom sheet for entering a weight on three wheels: a whole number from 30 to 400, a
 * decimal digit from ".0" to ".9", and a unit wheel whose only entry is "kg". The lists are built
 * inside setupWeightViews, which onCreate runs after the layout is inflated. The finish handler
 * captures those same lists, so each wheel index maps back to the string it shows, and the three
 * strings go to the listener from setOnWeightListener. Cancel only dismisses.
 */
package com.norlaro.lib_common.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.norlaro.lib_common.R;

import java.util.ArrayList;

public class PickWeightPopupWindow extends BottomPopupView {
    private WheelView weightWheel;
    private WheelView decimalWheel;

    private WheelView unitWheel;

    private WeightListener listener;

    public PickWeightPopupWindow(@NonNull Context context) {
        super(context);
    }

    private void setupWeightViews(){
        weightWheel = (WheelView) this.findViewById(R.id.wheelview_weight);
        decimalWheel = (WheelView) this.findViewById(R.id.wheelview_weightdecimal);
        unitWheel = (WheelView) this.findViewById(R.id.wheelview_company);

        ArrayList<String> weights = new ArrayList<>();
        ArrayList<String> decimals = new ArrayList<>();
        ArrayList<String> units = new ArrayList<>();

        units.add("kg");

        // The upper bound 401 is exclusive, so this adds 371 entries from "30" to "400"; index n
        // shows 30 + n.
        for(int i = 30; i < 401; i++){
            weights.add(i + "");
        }

        // Ten entries, so index n shows "." followed by n.
        for(int i = 0; i < 10; i++){
            decimals.add("." + i);
        }

        weightWheel.setCyclic(false);
        weightWheel.setTextSize(25);
        weightWheel.setAdapter(new ArrayWheelAdapter(weights));
        // Index 20 holds 30 + 20, so the wheel opens on "50".
        weightWheel.setCurrentItem(20);

        decimalWheel.setCyclic(false);
        decimalWheel.setTextSize(25);
        // No setCurrentItem is called for this wheel or the unit wheel, so they open at the
        // wheel's default position.
        decimalWheel.setAdapter(new ArrayWheelAdapter(decimals));

        unitWheel.setCyclic(false);
        unitWheel.setTextSize(25);
        unitWheel.setAdapter(new ArrayWheelAdapter(units));
        
        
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
                // For example, weight index 20, decimal index 5 and unit index 0 send "50", ".5"
                // and "kg".
                listener.onWeightConfirmed(
                        weights.get(weightWheel.getCurrentItem()),
                        decimals.get(decimalWheel.getCurrentItem()),
                        units.get(unitWheel.getCurrentItem()));
            }
        });
    }

    /**
     * Returns this, so the setter can be chained after the constructor.
     */
    public PickWeightPopupWindow setOnWeightListener(WeightListener listener){
        this.listener = listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupwindow_pickweight;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setupWeightViews();
    }

    public interface WeightListener{
        void onWeightConfirmed(String weight,String decimal,String unit);
    }
}
