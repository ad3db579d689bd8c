/*
 * Declares the click and long-click callback interfaces that list items report through, each
 * passing the view and its position.
 */
package com.norlaro.lib_common.common.adapter;

import android.view.View;

/**
 * Item listeners of the list screens.
 */
public class BaseAdapter {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, int position);
    }
}
