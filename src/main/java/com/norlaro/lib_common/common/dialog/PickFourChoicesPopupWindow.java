/*
 * Shows a bottom sheet with four non-cyclic wheels, each filled from its own list of strings and
 * scrolled to its own starting index, together with a title and an optional tips line. The
 * constructor only stores the lists, indices, title and tips flag. The views are looked up and set
 * up in onCreate, after the popup library has inflated the layout returned by getImplLayoutId. The
 * cancel icon dismisses the popup. The finish icon reads each wheel's current index and passes the
 * four matching strings to the listener from setOnFourChoicesListener, so that listener has to be
 * set before finish is tapped.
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

public class PickFourChoicesPopupWindow extends BottomPopupView {
    private TextView tipsView;
    private WheelView wheelOne;
    private WheelView wheelTwo;
    private WheelView wheelThree;
    private WheelView wheelFour;

    /**
     * Read once in setupFourChoicesViews to choose between showing the tips text and removing it
     * from the layout.
     */
    private boolean showTips = false;

    private String title = "";
    private final ArrayList<String> choicesOne;
    private final ArrayList<String> choicesTwo;
    private final ArrayList<String> choicesThree;
    private final ArrayList<String> choicesFour;
    /**
     * Starting index for each wheel, applied with setCurrentItem; each should be a valid index
     * into its list, because the finish handler indexes that list with the wheel's position.
     */
    private int selectedOne = 0;
    private int selectedTwo = 0;
    private int selectedThree = 0;
    private int selectedFour = 0;

    private FourChoicesListener listener;

    /**
     * Only stores the arguments; s becomes the title, and nothing is drawn until onCreate runs.
     */
    public PickFourChoicesPopupWindow(@NonNull Context context, String s, ArrayList<String> choicesOne, ArrayList<String> choicesTwo, ArrayList<String> choicesThree, ArrayList<String> choicesFour, int selectedOne, int selectedTwo, int selectedThree, int selectedFour, boolean showTips) {
        super(context);
        this.title = s;
        this.choicesOne = choicesOne;
        this.choicesTwo = choicesTwo;
        this.choicesThree = choicesThree;
        this.choicesFour = choicesFour;
        this.selectedOne = selectedOne;
        this.selectedTwo = selectedTwo;
        this.selectedThree = selectedThree;
        this.selectedFour = selectedFour;
        this.showTips = showTips;
    }

    /**
     * Runs from onCreate, so every findViewById here relies on the ids in
     * popupwindow_pickfourchoices already being inflated.
     */
    private void setupFourChoicesViews(){
        wheelOne = (WheelView) this.findViewById(R.id.wheelview_choices_one);
        wheelTwo = (WheelView) this.findViewById(R.id.wheelview_choices_two);
        wheelThree = (WheelView) this.findViewById(R.id.wheelview_choices_three);
        wheelFour = (WheelView) this.findViewById(R.id.wheelview_choices_four);
        
        tipsView = (TextView) this.findViewById(R.id.tv_tips);
        if (showTips){
            tipsView.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden tips row takes no space.
            tipsView.setVisibility(View.GONE);
        }

        TextView tv_title = (TextView)this.findViewById(R.id.tv_title);
        tv_title.setText(title);
        
        // Each wheel stops at its ends instead of wrapping, uses text size 25, shows its list
        // through an ArrayWheelAdapter, and then moves to its start index.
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

        wheelFour.setCyclic(false);
        wheelFour.setTextSize(25);
        wheelFour.setAdapter(new ArrayWheelAdapter(choicesFour));
        wheelFour.setCurrentItem(selectedFour);
        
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
                // Each wheel's index selects from the same list that backs that wheel; for
                // example, wheel one resting on index 2 sends choicesOne.get(2). This handler does
                // not dismiss the popup.
                listener.onFourChoicesConfirmed(
                        choicesOne.get(wheelOne.getCurrentItem()),
                        choicesTwo.get(wheelTwo.getCurrentItem()),
                        choicesThree.get(wheelThree.getCurrentItem()),
                        choicesFour.get(wheelFour.getCurrentItem()));
            }
        });
    }

    /**
     * Returns this, so the setter can be chained after the constructor.
     */
    public PickFourChoicesPopupWindow setOnFourChoicesListener(FourChoicesListener listener){
        this.listener = listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupwindow_pickfourchoices;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setupFourChoicesViews();
    }

    public interface FourChoicesListener{
        /**
         * Arguments arrive in wheel order, from the first wheel to the fourth.
         */
        void onFourChoicesConfirmed(String weight,String decimal,String unit,String unit_single);
    }
}
