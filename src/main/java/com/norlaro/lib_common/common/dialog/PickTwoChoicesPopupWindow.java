/*
 * Shows a bottom sheet with a title and two non-cyclic wheels, each backed by its own list of
 * strings and started at its own index. The constructor only stores these values. onCreate finds
 * and sets up the views after popupwindow_picktwochoices is inflated. Cancel dismisses the popup.
 * Finish reads both wheels' positions and sends the matching strings to the listener from
 * setOnTwoChoicesListener.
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

public class PickTwoChoicesPopupWindow extends BottomPopupView {
    private WheelView wheelOne;
    private WheelView wheelTwo;

    private String title = "";
    private final ArrayList<String> choicesOne;
    private final ArrayList<String> choicesTwo;
    private int selectedOne = 0;
    private int selectedTwo = 0;

    private TwoChoicesListener listener;

    /**
     * s becomes the title; each start index should be valid for its own list.
     */
    public PickTwoChoicesPopupWindow(@NonNull Context context, String s, ArrayList<String> choicesOne, ArrayList<String> choicesTwo, int selectedOne, int selectedTwo) {
        super(context);
        this.title = s;
        this.choicesOne = choicesOne;
        this.choicesTwo = choicesTwo;
        this.selectedOne = selectedOne;
        this.selectedTwo = selectedTwo;
    }

    /**
     * Called from onCreate, because it looks up ids that only exist once the layout is inflated.
     */
    private void setupTwoChoicesViews(){
        wheelOne = (WheelView) this.findViewById(R.id.wheelview_choices_one);
        wheelTwo = (WheelView) this.findViewById(R.id.wheelview_choices_two);

        // Both wheels stop at their ends, use text size 25, show their list through an adapter and
        // then move to their start index.
        wheelOne.setCyclic(false);
        wheelOne.setTextSize(25);
        wheelOne.setAdapter(new ArrayWheelAdapter(choicesOne));
        wheelOne.setCurrentItem(selectedOne);

        wheelTwo.setCyclic(false);
        wheelTwo.setTextSize(25);
        wheelTwo.setAdapter(new ArrayWheelAdapter(choicesTwo));
        wheelTwo.setCurrentItem(selectedTwo);
        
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
                // For example, with wheel one on index 1 and wheel two on index 0, the listener
                // gets choicesOne.get(1) and choicesTwo.get(0); the popup stays open.
                listener.onTwoChoicesConfirmed(
                        choicesOne.get(wheelOne.getCurrentItem()),
                        choicesTwo.get(wheelTwo.getCurrentItem()));
            }
        });
    }

    /**
     * Returns this, so the setter can be chained after the constructor.
     */
    public PickTwoChoicesPopupWindow setOnTwoChoicesListener(TwoChoicesListener listener){
        this.listener = listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupwindow_picktwochoices;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setupTwoChoicesViews();
    }

    public interface TwoChoicesListener{
        /**
         * choiceOne comes from the first wheel and choiceTwo from the second.
         */
        void onTwoChoicesConfirmed(String choiceOne, String choiceTwo);
    }
}
