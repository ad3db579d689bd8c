// Stand-in for CarouselLayoutManager (com.azoft.carousellayoutmanager, not served by the registry):
// shrinks the carousel items by their distance from the centre item.
package com.azoft.carousellayoutmanager;

import android.view.View;

public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {

    /** Full size at the centre, 0.8 one item away, 0.6 from two items on. */
    @Override
    public void transformChild(View child, float itemPositionToCenterDiff, int orientation) {
        float scale = 1f - Math.min(Math.abs(itemPositionToCenterDiff), 2f) * 0.2f;
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}
