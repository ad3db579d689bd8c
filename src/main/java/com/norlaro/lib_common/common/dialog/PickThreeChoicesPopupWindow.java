/*
 * Shows a bottom sheet with a title and three non-cyclic wheels, each backed by its own string
 * list and started at its own index. The constructor only stores these values. onCreate builds the
 * wheels once popupwindow_pickthreechoices has been inflated. Cancel dismisses the popup. Finish
 * reads every wheel's current position and sends the three matching strings, in wheel order, to
 * the listener from setOnThreeChoicesListener.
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

public class PickThreeChoicesPopupWindow extends BottomPopupView {
    private WheelView wheelOne;
    private WheelView wheelTwo;
    private WheelView wheelThree;

    private String title = "";
    private final ArrayList<String> choicesOne;
    private final ArrayList<String> choicesTwo;
    private final ArrayList<String> choicesThree;
    private int selectedOne = 0;
    private int selectedTwo = 0;
    private int selectedThree = 0;

    private ThreeChoicesListener listener;

    /**
     * Stores the title plus one list and one start index per wheel; no view is touched until
     * onCreate.
     */
    public PickThreeChoicesPopupWindow(@NonNull Context context, String s, ArrayList<String> choicesOne, ArrayList<String> choicesTwo, ArrayList<String> choicesThree, int selectedOne, int selectedTwo, int selectedThree) {
        super(context);
        this.title = s;
        this.choicesOne = choicesOne;
        this.choicesTwo = choicesTwo;
        this.choicesThree = choicesThree;
        this.selectedOne = selectedOne;
        this.selectedTwo = selectedTwo;
        this.selectedThree = selectedThree;
    }

    /**
     * Needs the inflated layout, which is why it is called from onCreate and not from the
     * constructor.
     */
    private void setupThreeChoicesViews(){
        wheelOne = (WheelView) this.findViewById(R.id.wheelview_choices_one);
        wheelTwo = (WheelView) this.findViewById(R.id.wheelview_choices_two);
        wheelThree = (WheelView) this.findViewById(R.id.wheelview_choices_three);

        TextView tv_title = (TextView)this.findViewById(R.id.tv_title);
        tv_title.setText(title);
        
        // The same four steps are used for every wheel: no wrap at the ends, text size 25, an
        // adapter over its list, then the start index, which should fall inside that list.
        wheelOne.setCyclic(false);
        wheelOne.setTextSize(25);
        wheelOne.setAdapter(new ArrayWheelAdapter(choicesOne));
        wheelOne.setCurrentItem(selectedOne);

        wheelTwo.setCyclic(false);
        wheelTwo.setTextSize(25);
        wheelTwo.setAdapter(new ArrayWheelAdapter(choicesTwo));
        wheelTwo.setCurrentItem(selectedTwo);

        wheelThree.setCyclic(false);
        wheelThree.setTextSize(25);
        wheelThree.setAdapter(new ArrayWheelAdapter(choicesThree));
        wheelThree.setCurrentItem(selectedThree);
        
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
                // Each string comes from the list that backs that wheel, at the wheel's current
                // index; the popup is not dismissed here.
                listener.onThreeChoicesConfirmed(
                        choicesOne.get(wheelOne.getCurrentItem()),
                        choicesTwo.get(wheelTwo.getCurrentItem()),
                        choicesThree.get(wheelThree.getCurrentItem()));
            }
        });
    }

    /**
     * Returns this, so the setter can be chained after the constructor.
     */
    public PickThreeChoicesPopupWindow setOnThreeChoicesListener(ThreeChoicesListener listener){
        this.listener = listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupwindow_pickthreechoices;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setupThreeChoicesViews();
    }

    public interface ThreeChoicesListener{
        /**
         * choice1 to choice3 match wheels one to three.
         */
        void onThreeChoicesConfirmed(String choice1,String choice2,String choice3);
    }
}
