/*
 * Watches a RecyclerView's scrolling to report the current page and to ask for more items near the
 * end of the list. Each onScrolled refreshes the last visible positions, reports the page and
 * records the scroll delta. When scrolling goes idle, onScrollStateChanged checks those positions
 * and that delta to call onLoadMore or onLoading. PagerConfig supplies page size, line count,
 * preload mode and snap style, and nothing is reported until attach registers the listener.
 */
package com.syrilor.lib_common.gridpager;

import android.util.Log;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.ktv.ListLayoutMode;

import org.jetbrains.annotations.NotNull;

public class PreNextPagerHelper extends RecyclerView.OnScrollListener {
    /**
     * Becomes false after a load trigger and stays false until setCanLoadMore(true), so repeated
     * triggers report onLoading instead of asking again.
     */
    public boolean canLoadMore = true;
    public boolean preloadEnabled = true;
    public int lineCount = 1;

    public RecyclerView recyclerView;
    public PageListener listener;

    /**
     * Items per page; dispatchPageChanged divides by it, so it must be nonzero, which PagerConfig
     * enforces.
     */
    public int pageSize;

    public int lastVisiblePosition;
    public int lastCompletelyVisiblePosition;

    public int scrollDx;
    public int scrollDy;


    public PreNextPagerHelper(RecyclerView recyclerView, PagerConfig config) {
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }

        if (config != null) {
            preloadEnabled = PagerConfig.isPreloadEnabled(config);
            pageSize = PagerConfig.getPageSize(config);
            lineCount = PagerConfig.getLineCount(config);

            // Attaching a snap helper throws IllegalStateException if the view already has an
            // OnFlingListener, such as one set by an earlier helper.
            if (PagerConfig.getSnapType(config) == ListLayoutMode.PAGER) {
                new PagerSnapHelper().attachToRecyclerView(this.recyclerView);
            } else if (PagerConfig.getSnapType(config) == ListLayoutMode.LINEAR) {
                new LinearSnapHelper().attachToRecyclerView(this.recyclerView);
            }
        }
    }


    /**
     * Calling attach twice registers the scroll listener twice and keeps the first PageListener;
     * call detach first to swap listeners.
     */
    public PreNextPagerHelper attach(PageListener listener) {
        if (this.listener == null) this.listener = listener;
        if (recyclerView != null) recyclerView.addOnScrollListener(this);
        return this;
    }

    public void detach() {
        if (this.listener != null) this.listener = null;
        if (this.recyclerView != null) this.recyclerView.removeOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Loading is judged only when scrolling goes idle, so once per gesture; GridLayoutManager
        // extends LinearLayoutManager, which makes the cast below valid for both.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && (recyclerView.getLayoutManager() instanceof GridLayoutManager
                || recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            updateVisibleRange(layoutManager);
            final int lastItemPosition = layoutManager.getItemCount() - 1;
            if (preloadEnabled) {
                // Example: 40 items, pageSize 6 and lineCount 2 give a threshold of 39 - 12 = 27,
                // so a last visible position of 28 while moving forward triggers loading.
                if (lastVisiblePosition > lastItemPosition - pageSize * lineCount && isScrollingForward(layoutManager)) {
                    if (canLoadMore) listener.onLoadMore();
                    else {
                        listener.onLoading();
                    }
                    canLoadMore = false;
                }
            } else {
                // Without preload, loading waits until the very last item is at least partly
                // visible.
                if (lastVisiblePosition == lastItemPosition && isScrollingForward(layoutManager)) {
                    if (canLoadMore) listener.onLoadMore();
                    else
                        listener.onLoading();
                    canLoadMore = false;
                }
            }
        }
    }

    @Override
    public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager
                || recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            updateVisibleRange((LinearLayoutManager) recyclerView.getLayoutManager());
            dispatchPageChanged();
            scrollDx = dx;
            scrollDy = dy;
        }
    }

    public final void dispatchPageChanged() {
        // With pageSize 6, last completely visible position 11 gives index 12 and page 2, and
        // position 12 gives 13 / 6 + 1 = 3; with no item fully visible the position is -1, so the
        // page is 0.
        int index = lastCompletelyVisiblePosition + 1;
        int currentPage = 0;
        if (index % pageSize == 0) {
            currentPage = index / pageSize;
        } else {
            currentPage = index / pageSize + 1;
        }
        Log.v("PreNextPagerHelper", "currentPage : " + currentPage);
        if (listener != null) listener.onPageChanged(currentPage);
    }

    public final boolean isScrollingForward(LinearLayoutManager layoutManager) {
        // Forward means a positive delta along the layout's orientation
        final int orientation = layoutManager.getOrientation();
        if (orientation == RecyclerView.HORIZONTAL) {
            return scrollDx > 0;
        } else {
            return scrollDy > 0;
        }
    }

    public final void updateVisibleRange(LinearLayoutManager layoutManager) {
        layoutManager.findFirstVisibleItemPosition();
        lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        layoutManager.findFirstCompletelyVisibleItemPosition();
        lastCompletelyVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
    }

    /**
     * Call after a load finishes so the next trigger reaches onLoadMore again.
     */
    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /**
     * Builder-style settings read by the PreNextPagerHelper constructor; preloadEnabled has no
     * setter, so it changes only by writing the field directly.
     */
    public static class PagerConfig {
        public boolean preloadEnabled = true;
        public int lineCount = 1;
        public int pageSize;
        public ListLayoutMode snapType = ListLayoutMode.PAGER;

        public PagerConfig(int pageSize) {
            super();
            // A page size of zero or less is rejected here, which keeps the page arithmetic from
            // dividing by zero.
            if (pageSize <= 0) throw new IllegalArgumentException();
            this.pageSize = pageSize;
        }

        /**
         * The 1 to 3 range is only a lint hint and is not checked at runtime; lineCount multiplies
         * pageSize in the preload threshold.
         */
        public PagerConfig setLineCount(@IntRange(from = 1, to = 3) int lineCount) {
            this.lineCount = lineCount;
            return this;
        }

        public PagerConfig setSnapType(ListLayoutMode mode) {
            snapType = mode;
            return this;
        }

        public static boolean isPreloadEnabled(PagerConfig config) {
            return config.preloadEnabled;
        }

        public static int getPageSize(PagerConfig config) {
            return config.pageSize;
        }

        public static int getLineCount(PagerConfig config) {
            return config.lineCount;
        }

        public static ListLayoutMode getSnapType(PagerConfig config) {
            return config.snapType;
        }

    }


    /**
     * onPageChanged gets a 1-based page number on every scroll, or 0 when no item is fully
     * visible.
     */
    public interface PageListener {
        void onLoadMore();
        void onLoading();
        void onPageChanged(int page);
    }
}
