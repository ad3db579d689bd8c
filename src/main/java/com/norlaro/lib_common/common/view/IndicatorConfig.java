package com.norlaro.lib_common.common.view;

/**
 * Settings read from the layout attributes of a BaseCircleIndicator; -1 and 0 mean "not given"
 * and are replaced by defaults in applyConfig.
 */
class IndicatorConfig {
    int width = -1;
    int height = -1;
    int margin = -1;
    int animatorResId;
    int animatorReverseResId = 0;
    int drawableResId;
    int unselectedDrawableResId;
    int orientation = -1;
    int gravity = -1;
}
