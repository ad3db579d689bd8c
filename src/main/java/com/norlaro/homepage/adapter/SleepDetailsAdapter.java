/*
 * Renders a sleep timeline as a horizontal row of bars, one RecyclerView item per SleepDetailItem.
 * Each item's type picks which of four coloured bar views is shown, or a thin line for type 99,
 * and its duration sets the bar width. setTotalDuration must be called before items bind, because
 * it derives the scale that convert divides every duration by. While binding, convert looks at the
 * neighbouring items in mData to square off corners where bars meet and to add 0.5 dp connector
 * views, shifting the row left so adjacent bars overlap.
 */
package com.norlaro.homepage.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norlaro.homepage.R;
import com.norlaro.homepage.model.SleepDetailItem;
import com.norlaro.lib_common.common.util.DecimalUtil;
import com.norlaro.lib_common.common.util.DensityUtil;

import java.math.RoundingMode;
import java.util.List;

public class SleepDetailsAdapter extends BaseQuickAdapter<SleepDetailItem, BaseViewHolder> {


    /**
     * Views of the holder currently being bound; convert reassigns them at the start of every
     * bind, and showView relies on them, so they only point at the right holder during a bind.
     */
    private View mViewDeep;
    private View mViewLight;
    private View mViewAwake;
    private View mViewRem;
    private View mViewNullLine;

    /**
     * Corner radius in dp for rounded bar ends, converted to px with dp2px wherever it is used.
     */
    private int circleAngle = 5;

    /**
     * Total sleep duration last given to setTotalDuration; the per-item width math goes through
     * scale instead.
     */
    private int totalDuration = 0 ;

    /**
     * Duration units per dp of available width; it stays 0 until setTotalDuration runs, so that
     * call has to come before binding.
     */
    private double scale;


    public SleepDetailsAdapter(List<SleepDetailItem> data) {
        super(R.layout.item_sleepdetails, data);
    }

    /**
     * Builds a filled, stroked rectangle; cornerRadius holds four radii in GradientDrawable corner
     * order (top-left, top-right, bottom-right, bottom-left). A null array or one of any other
     * length leaves square corners, and if building throws, an empty GradientDrawable is returned
     * instead.
     */
    public static GradientDrawable createRectangleDrawable(@ColorInt int bgColor,
                                                           @ColorInt int strokeColor,
                                                           int strokeWidth,
                                                           float[] cornerRadius) {
        try {
            GradientDrawable drawable = new GradientDrawable();

            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(bgColor);
            drawable.setStroke(strokeWidth, strokeColor);
            if (cornerRadius != null && cornerRadius.length == 4) {
                // Each radius is doubled because setCornerRadii takes an x and a y radius per
                // corner, e.g. {5,5,0,0} becomes {5,5,5,5,0,0,0,0}.
                drawable.setCornerRadii(new float[]{cornerRadius[0], cornerRadius[0], cornerRadius[1], cornerRadius[1], cornerRadius[2], cornerRadius[2], cornerRadius[3], cornerRadius[3]});
            }

            return drawable;
        } catch (Exception e) {
            return new GradientDrawable();
        }
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
        // 35 dp of the screen width is held back, so bars share only the remaining width.
        int width = 35;
        int w = DensityUtil.px2dp(ScreenUtils.getScreenWidth());
        // scale = totalDuration / (screen width in dp - 35). For example, a 395 dp screen and a
        // total of 480 give 480 / 360 ≈ 1.333 units per dp, so a 120-unit item later becomes about
        // 90 dp wide.
        scale = DecimalUtil.divide(totalDuration,w-width,3,2, RoundingMode.HALF_DOWN);
    }

    public void setViewBackground(View view, @ColorInt int color, float[] cornerRadius) {
        // Stroke colour equals fill and stroke width is 0, so only the fill shows.
        view.setBackground(createRectangleDrawable(color, color, 0, cornerRadius));
    }

    /**
     * Edits the view's existing LayoutParams in place, so the view must already have them, as
     * views inflated from the item layout do.
     */
    public void setViewWidth(View view, int width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Recycled holders keep the visibility from their last item, so all four bars are reset to
     * INVISIBLE (keeping their space) and the null line to GONE before the requested view is
     * shown.
     */
    public void showView(View view){
        mViewDeep.setVisibility(View.INVISIBLE);
        mViewLight.setVisibility(View.INVISIBLE);
        mViewAwake.setVisibility(View.INVISIBLE);
        mViewRem.setVisibility(View.INVISIBLE);
        mViewNullLine.setVisibility(View.GONE);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SleepDetailItem item) {
        mViewDeep = helper.getView(R.id.view_deep);
        mViewLight = helper.getView(R.id.view_light);
        mViewAwake = helper.getView(R.id.view_awake);
        mViewRem = helper.getView(R.id.view_rem);
        mViewNullLine = helper.getView(R.id.view_nullline);
        RelativeLayout resl_content = helper.getView(R.id.ll_content);
        RecyclerView.LayoutParams contentParams = (RecyclerView.LayoutParams) resl_content.getLayoutParams();
        // Resets the left margin because a recycled holder may still carry the -0.5 dp overlap set
        // for a previous item.
        contentParams.leftMargin = 0;
        resl_content.setLayoutParams(contentParams);

        // Adapter position used to read the previous and next items from mData when choosing
        // corners and connectors.
        int position = helper.getLayoutPosition();


        // A type other than 1 to 4 or 99 matches no case, so the holder's views keep whatever the
        // previous bind left, apart from the reset margin.
        switch (item.type) {
            case 1:  //深
                showView(mViewDeep);

                // Bar width in dp is duration / scale, then converted to px; with scale 1.333, a
                // duration of 60 gives about 45 dp.
                double width = DecimalUtil.divide(item.duration, scale, 3, 2, RoundingMode.HALF_DOWN);
                setViewWidth(mViewDeep, DensityUtil.dp2px((float) width));
                // The deep bar rounds only its bottom-right and bottom-left corners; its top
                // corners stay square.
                float[] deepAngle = new float[]{DensityUtil.dp2px(0), DensityUtil.dp2px(0), DensityUtil.dp2px(circleAngle), DensityUtil.dp2px(circleAngle)};
                setViewBackground(mViewDeep, mContext.getResources().getColor(R.color.red_8337E4), deepAngle);

                // After an awake (4) or REM (3) item, the light and REM views show as 0.5 dp
                // connectors, and the row moves 0.5 dp left so it overlaps the previous bar.
                if (position != 0) {
                    if (mData.get(position - 1).type == 4) {
                        mViewLight.setVisibility(View.VISIBLE);
                        mViewRem.setVisibility(View.VISIBLE);
                        setViewWidth(mViewLight, DensityUtil.dp2px(0.5f));
                        setViewWidth(mViewRem, DensityUtil.dp2px(0.5f));
                        RecyclerView.LayoutParams stype_layoutParams = (RecyclerView.LayoutParams) resl_content.getLayoutParams();
                        stype_layoutParams.leftMargin = -DensityUtil.dp2px(0.5f);
                        resl_content.setLayoutParams(stype_layoutParams);
                    } else if (mData.get(position - 1).type == 3) {
                        mViewLight.setVisibility(View.VISIBLE);
                        mViewRem.setVisibility(View.VISIBLE);
                        setViewWidth(mViewLight, DensityUtil.dp2px(0.5f));
                        setViewWidth(mViewRem, DensityUtil.dp2px(0.5f));
                        RecyclerView.LayoutParams stype_layoutParams = (RecyclerView.LayoutParams) resl_content.getLayoutParams();
                        stype_layoutParams.leftMargin = -DensityUtil.dp2px(0.5f);
                        resl_content.setLayoutParams(stype_layoutParams);
                    }
                }
                
                break;
            case 2:  //浅
                showView(mViewLight);

                width = DecimalUtil.divide(item.duration, scale, 3, 2, RoundingMode.HALF_DOWN);
                setViewWidth(mViewLight, DensityUtil.dp2px((float) width));
                // The light bar starts fully rounded; neighbours square off the meeting side: a
                // previous deep clears bottom-left, a previous awake or REM clears top-left, a
                // next deep clears bottom-right, and a next awake or REM clears top-right.
                float[] lightAngle = new float[]{DensityUtil.dp2px(circleAngle), DensityUtil.dp2px(circleAngle), DensityUtil.dp2px(circleAngle), DensityUtil.dp2px(circleAngle)};
                if (position != 0) {
                    if (mData.get(position - 1).type == 1) {
                        lightAngle[3] = 0;
                    } else if (mData.get(position - 1).type == 4) {
                        // After an awake item, only the REM view is shown as a 0.5 dp connector,
                        // together with the same -0.5 dp overlap.
                        mViewRem.setVisibility(View.VISIBLE);
                        setViewWidth(mViewRem, DensityUtil.dp2px(0.5f));
                        RecyclerView.LayoutParams stype_layoutParams = (RecyclerView.LayoutParams) resl_content.getLayoutParams();
                        stype_layoutParams.leftMargin = -DensityUtil.dp2px(0.5f);
                        resl_content.setLayoutParams(stype_layoutParams);

                        lightAngle[0] = 0;
                    } else if (mData.get(position - 1).type == 3) {
                        lightAngle[0] = 0;
                    }
                    if (mData.size() > position) {
                        // Skips the last item so position + 1 stays inside mData.
                        if (position != mData.size() - 1) {
                            if (mData.get(position + 1).type == 1) {
                                lightAngle[2] = 0;
                            } else if (mData.get(position + 1).type == 4) {
                                lightAngle[1] = 0;
                            } else if (mData.get(position + 1).type == 3) {
                                lightAngle[1] = 0;
                            }
                        }
                    }
                }
                setViewBackground(mViewLight, mContext.getResources().getColor(R.color.red_B67DFF), lightAngle);
                break;
            case 4:  //醒
                showView(mViewAwake);

                width = DecimalUtil.divide(item.duration, scale, 3, 2, RoundingMode.HALF_DOWN);
                setViewWidth(mViewAwake, DensityUtil.dp2px((float) width));
                // The awake bar rounds only its two top corners.
                float[] awakeAngle = new float[]{DensityUtil.dp2px(circleAngle), DensityUtil.dp2px(circleAngle), DensityUtil.dp2px(0), DensityUtil.dp2px(0)};
                if (position != 0) {
                    // A previous light item needs only the REM connector; a previous deep item,
                    // below, needs both the light and REM connectors.
                    if (mData.get(position - 1).type == 2) {
                        mViewRem.setVisibility(View.VISIBLE);
                        setViewWidth(mViewRem, DensityUtil.dp2px(0.5f));
                        RecyclerView.LayoutParams stype_layoutParams = (RecyclerView.LayoutParams) resl_content.getLayoutParams();
                        stype_layoutParams.leftMargin = -DensityUtil.dp2px(0.5f);
                        resl_content.setLayoutParams(stype_layoutParams);
                    } else if (mData.get(position - 1).type == 1) {
                        mViewLight.setVisibility(View.VISIBLE);
                        mViewRem.setVisibility(View.VISIBLE);
                        setViewWidth(mViewLight, DensityUtil.dp2px(0.5f));
                        setViewWidth(mViewRem, DensityUtil.dp2px(0.5f));
                        RecyclerView.LayoutParams stype_layoutParams = (RecyclerView.LayoutParams) resl_content.getLayoutParams();
                        stype_layoutParams.leftMargin = -DensityUtil.dp2px(0.5f);
                        resl_content.setLayoutParams(stype_layoutParams);
                    }
                }

                setViewBackground(mViewAwake, mContext.getResources().getColor(R.color.yellow_FFBD08), awakeAngle);
                break;
            case 3:  //眼
                showView(mViewRem);

                width = DecimalUtil.divide(item.duration, scale, 3, 2, RoundingMode.HALF_DOWN);
                setViewWidth(mViewRem, DensityUtil.dp2px((float) width));
                // The REM bar starts fully rounded; a previous deep or light item clears
                // bottom-left, and a previous awake item clears top-left.
                float[] debAngle = new float[]{DensityUtil.dp2px(circleAngle), DensityUtil.dp2px(circleAngle), DensityUtil.dp2px(circleAngle), DensityUtil.dp2px(circleAngle)};
                if (position != 0) {
                    // After a deep item, the light view shows as a 0.5 dp connector and the row
                    // overlaps the previous bar by 0.5 dp.
                    if (mData.get(position - 1).type == 1) {
                        mViewLight.setVisibility(View.VISIBLE);
                        setViewWidth(mViewLight, DensityUtil.dp2px(0.5f));
                        RecyclerView.LayoutParams stype_layoutParams = (RecyclerView.LayoutParams) resl_content.getLayoutParams();
                        stype_layoutParams.leftMargin = -DensityUtil.dp2px(0.5f);
                        resl_content.setLayoutParams(stype_layoutParams);

                        debAngle[3] = 0;
                    } else if (mData.get(position - 1).type == 2) {
                        mViewLight.setVisibility(View.INVISIBLE);
                        mViewDeep.setVisibility(View.INVISIBLE);
                        debAngle[3] = 0;
                    } else if (mData.get(position - 1).type == 4) {
                        mViewLight.setVisibility(View.INVISIBLE);
                        mViewDeep.setVisibility(View.INVISIBLE);
                        debAngle[0] = 0;
                    }

                    if (mData.size() > position) {
                        // For the next item, a deep or light neighbour squares bottom-right and an
                        // awake neighbour squares top-right; the last item skips this check.
                        if (position != mData.size() - 1) {
                            if (mData.get(position + 1).type == 1) {
                                debAngle[2] = 0;
                            } else if (mData.get(position + 1).type == 4) {
                                debAngle[1] = 0;
                            } else if (mData.get(position + 1).type == 2) {
                                debAngle[2] = 0;
                            }
                        }
                    }
                }
                setViewBackground(mViewRem, mContext.getResources().getColor(R.color.red_E681FF), debAngle);
                break;
            case 99:

                // Type 99 shows only a fixed 1 dp line whatever its duration.
                showView(mViewNullLine);
                double dl = DecimalUtil.divide(item.duration,scale,3,2, RoundingMode.HALF_DOWN);
                setViewWidth(mViewNullLine, DensityUtil.dp2px(1f));
                break;
        }
    }
}
