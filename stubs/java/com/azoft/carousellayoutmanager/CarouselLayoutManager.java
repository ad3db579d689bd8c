// Stand-in for CarouselLayoutManager (com.azoft.carousellayoutmanager, not served by the registry):
// a RecyclerView layout manager that lays the items out in one row (HORIZONTAL) or column
// (VERTICAL) around the middle of the view, the selected item centred, at most maxVisibleItems on
// each side. Each laid-out item goes through the PostLayoutListener, and the
// OnCenterItemSelectionListeners are told whenever another item becomes the centre one. The
// circle (wrap-around) layout is not done: the app always passes false.
package com.azoft.carousellayoutmanager;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CarouselLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public interface OnCenterItemSelectionListener {
        void onCenterItemChanged(int adapterPosition);
    }

    public interface PostLayoutListener {
        /** itemPositionToCenterDiff is how many item sizes the child is away from the centre. */
        void transformChild(View child, float itemPositionToCenterDiff, int orientation);
    }

    private final int mOrientation;
    private final List<OnCenterItemSelectionListener> mOnCenterItemSelectionListeners = new ArrayList<>();
    private PostLayoutListener mViewPostLayout;
    private int mMaxVisibleItems = 2;
    /** Size of one item along the orientation, taken from the first item. */
    private int mItemSize;
    /** How far the items are scrolled: item i is centred when this is i * mItemSize. */
    private int mScrollOffset;
    private int mCenterItemPosition = RecyclerView.NO_POSITION;

    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        mOrientation = orientation;
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        mViewPostLayout = postLayoutListener;
        requestLayout();
    }

    public void setMaxVisibleItems(int maxVisibleItems) {
        mMaxVisibleItems = maxVisibleItems;
        requestLayout();
    }

    public void addOnItemSelectionListener(OnCenterItemSelectionListener listener) {
        mOnCenterItemSelectionListeners.add(listener);
    }

    public int getOrientation() {
        return mOrientation;
    }

    public int getCenterItemPosition() {
        return mItemSize == 0 ? 0 : Math.round((float) mScrollOffset / mItemSize);
    }

    /** The scroll that brings the nearest item to the centre. */
    public int getOffsetCenterView() {
        return getCenterItemPosition() * mItemSize - mScrollOffset;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL && getChildCount() != 0;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL && getChildCount() != 0;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mScrollOffset = 0;
            selectCenter(RecyclerView.NO_POSITION);
            return;
        }
        if (mItemSize == 0) {
            View view = recycler.getViewForPosition(0);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            mItemSize = mOrientation == HORIZONTAL ? getDecoratedMeasuredWidth(view) : getDecoratedMeasuredHeight(view);
            removeAndRecycleView(view, recycler);
        }
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, (state.getItemCount() - 1) * mItemSize));
        fill(recycler, state.getItemCount());
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(mScrollOffset + delta, (state.getItemCount() - 1) * mItemSize));
        int consumed = target - mScrollOffset;
        mScrollOffset = target;
        fill(recycler, state.getItemCount());
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        mScrollOffset = position * mItemSize;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        int delta = position * mItemSize - mScrollOffset;
        recyclerView.smoothScrollBy(mOrientation == HORIZONTAL ? delta : 0, mOrientation == VERTICAL ? delta : 0);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        float direction = Math.signum(targetPosition * mItemSize - mScrollOffset);
        return mOrientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    /** Lays out the centre item and its neighbours at their place around the middle. */
    private void fill(RecyclerView.Recycler recycler, int itemCount) {
        detachAndScrapAttachedViews(recycler);
        int center = getCenterItemPosition();
        int middleX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
        int middleY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        for (int i = Math.max(0, center - mMaxVisibleItems); i <= Math.min(itemCount - 1, center + mMaxVisibleItems); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int shift = i * mItemSize - mScrollOffset;
            int left = middleX - width / 2 + (mOrientation == HORIZONTAL ? shift : 0);
            int top = middleY - height / 2 + (mOrientation == VERTICAL ? shift : 0);
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            if (mViewPostLayout != null) {
                mViewPostLayout.transformChild(view, mItemSize == 0 ? 0f : (float) shift / mItemSize, mOrientation);
            }
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
        selectCenter(center);
    }

    /** Tells the listeners, after the current layout pass, when the centre item changed. */
    private void selectCenter(final int position) {
        if (position == mCenterItemPosition) {
            return;
        }
        mCenterItemPosition = position;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (OnCenterItemSelectionListener listener : mOnCenterItemSelectionListeners) {
                    listener.onCenterItemChanged(position);
                }
            }
        });
    }
}
