package com.norlaro.lib_common.common.view;

import androidx.recyclerview.widget.LinearSnapHelper;

/**
 * Settles the carousel on the item closest to the centre after a fling or drag.
 */
public class CarouselSnapHelper extends LinearSnapHelper {
}
