// Stand-in for CarouselLayoutManager (com.azoft.carousellayoutmanager, not served by the registry):
// makes the carousel items clickable. A click on the centre item goes to the listener; a click on
// another item scrolls it to the centre.
package com.azoft.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DefaultChildSelectionListener {

    public interface OnCenterItemClickListener {
        void onCenterItemClicked(RecyclerView recyclerView, CarouselLayoutManager carouselLayoutManager, View v);
    }

    private DefaultChildSelectionListener(final OnCenterItemClickListener listener, final RecyclerView recyclerView,
                                          final CarouselLayoutManager carouselLayoutManager) {
        final View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = recyclerView.getChildLayoutPosition(v);
                if (position == carouselLayoutManager.getCenterItemPosition()) {
                    listener.onCenterItemClicked(recyclerView, carouselLayoutManager, v);
                } else {
                    recyclerView.smoothScrollToPosition(position);
                }
            }
        };
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(onClick);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                view.setOnClickListener(null);
            }
        });
    }

    public static DefaultChildSelectionListener initCenterItemListener(OnCenterItemClickListener listener,
                                                                       RecyclerView recyclerView,
                                                                       CarouselLayoutManager carouselLayoutManager) {
        return new DefaultChildSelectionListener(listener, recyclerView, carouselLayoutManager);
    }
}
