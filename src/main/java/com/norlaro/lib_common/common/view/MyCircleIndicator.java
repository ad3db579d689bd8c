/*
 * Keeps a row of dots in step with a RecyclerView. attachToRecyclerView rebuilds the dots from the
 * adapter's item count. A scroll listener moves the selection to whichever item the SnapHelper
 * would settle on, and an adapter observer rebuilds the dots after the data changes. The dot state
 * itself lives in BaseCircleIndicator and is reached through reset, setCurrentItem and
 * currentPosition.
 */
package com.norlaro.lib_common.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Dots for a RecyclerView with a SnapHelper: one dot per item, the snapped item's dot selected.
 */
public class MyCircleIndicator extends BaseCircleIndicator {
    private RecyclerView mRecyclerView;
    private SnapHelper mSnapHelper;
    private RecyclerView.Adapter<?> mObservedAdapter;

    public MyCircleIndicator(Context context) {
        super(context);
    }

    public MyCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void attachToRecyclerView(@NonNull RecyclerView recyclerView, @NonNull SnapHelper snapHelper) {
        mRecyclerView = recyclerView;
        mSnapHelper = snapHelper;
        currentPosition = -1;
        createIndicators();
        // Removing the listener first keeps repeated calls on the same RecyclerView from adding it
        // twice.
        recyclerView.removeOnScrollListener(mScrollListener);
        recyclerView.addOnScrollListener(mScrollListener);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // The observer moves only when the adapter differs from the one already observed. A null
        // adapter just drops the old registration.
        if (adapter != mObservedAdapter) {
            if (mObservedAdapter != null) {
                mObservedAdapter.unregisterAdapterDataObserver(mAdapterDataObserver);
            }
            mObservedAdapter = adapter;
            if (adapter != null) {
                adapter.registerAdapterDataObserver(mAdapterDataObserver);
            }
        }
    }

    /**
     * Selects the dot of the given item, as a snap onto that item does.
     */
    public void setSelectedPosition(int position) {
        setCurrentItem(position);
    }

    private void createIndicators() {
        RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        // Before layout, or with no items, the snap position is NO_POSITION and is passed on as
        // such.
        reset(count, getSnapPosition());
    }

    /**
     * Adapter position of the item the snap helper settles on, or RecyclerView.NO_POSITION.
     */
    private int getSnapPosition() {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return RecyclerView.NO_POSITION;
        }
        // A null snap view, as when no child is laid out, becomes NO_POSITION.
        View snapView = mSnapHelper.findSnapView(layoutManager);
        return snapView == null ? RecyclerView.NO_POSITION : layoutManager.getPosition(snapView);
    }

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // This runs on every scroll step, so the dot switches as soon as another item becomes
            // the snap target, before the scroll settles. A missing target leaves the selection
            // unchanged.
            int position = getSnapPosition();
            if (position != RecyclerView.NO_POSITION) {
                setCurrentItem(position);
            }
        }
    };

    private final RecyclerView.AdapterDataObserver mAdapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (mRecyclerView != null) {
                createIndicators();
            }
        }

        // Inserts and removes change the item count, so they rebuild the dots as onChanged does.
        // Range changes and moves keep the count and fall to the default no-op callbacks.
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    };
}
