/*
 * A vertical linear layout manager that estimates the scroll offset from remembered item heights
 * instead of assuming equal rows. After every layout it caches the height of each visible
 * position, and the offset is the sum of cached heights above the first visible item plus how far
 * that item is scrolled out. Smooth scrolls go through TopLinearSmoothScroller.
 */
package com.pelmezo.biz_party.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.ktv.AppLogger;

import java.util.HashMap;
import java.util.Map;

public class OffsetLinearLayoutManager extends LinearLayoutManager {

    /**
     * 每一个Item的高度
     */
    public Map<Integer, Integer> childHeights = new HashMap<>();

    public OffsetLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        final int childCount = getChildCount();
        if (childCount == 0) {
            return 0;
        }
        try {
            final int firstVisibleItemPosition = findFirstVisibleItemPosition();
            final View item = findViewByPosition(firstVisibleItemPosition);
            // Example: first visible position 2 at y = -40, cached heights 378 and 120 give 40 +
            // 378 + 120 = 538.
            int offsetY = -(int) item.getY();
            // Positions never laid out have no cached height and add 0, so the estimate can be low
            // after a jump.
            for (int i = 0; i < firstVisibleItemPosition; i++) {
                offsetY += childHeights.get(i) == null ? 0 : childHeights.get(i);
            }
            AppLogger.info("OffsetLinearLayoutManager", " firstVisiblePosition " + firstVisibleItemPosition + " offsetY " + offsetY);
            return offsetY;
        } catch (Exception e) {
            // Any failure, such as no view for the first visible position, reports offset 0.
            return 0;
        }
    }

    /**
     * Heights are stored per adapter position and only overwritten by later layouts; positions are
     * never removed from the map here.
     */
    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        final int firstVisibleItemPosition = findFirstVisibleItemPosition();
        final int lastVisibleItemPosition = findLastVisibleItemPosition();
        // Skips the cache update when nothing is visible or the range is inverted.
        if (firstVisibleItemPosition < 0 || lastVisibleItemPosition < 0 || lastVisibleItemPosition < firstVisibleItemPosition) {
            return;
        }
        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
            final View item = findViewByPosition(i);
            if (item != null) {
                childHeights.put(i, item.getHeight());
            }
        }
    }

    /**
     * The state argument is not used; only the target position is passed to the scroller.
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new TopLinearSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
