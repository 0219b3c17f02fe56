/*
 * A RecyclerView scroll listener that measures how far the first visible item has scrolled out. On
 * each scroll it also derives the same 0–237 alpha as the song list view, which is only logged.
 * updateScrollEventValues reads the assigned layout manager and recycler view and stores the
 * result in scrollRatio.
 */
package com.pelmezo.biz_party.pop;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.ktv.AppLogger;

import org.jetbrains.annotations.NotNull;

public class ScrollEventAdapter extends RecyclerView.OnScrollListener {

    /**
     * Both references must be assigned before scroll events arrive; updateScrollEventValues
     * dereferences them on every scroll.
     */
    public RecyclerView recyclerView;

    public LinearLayoutManager layoutManager;

    /**
     * A fraction of the first item's full height once the item starts scrolling away; while the
     * item sits below the top padding it holds the raw negative pixel offset.
     */
    public float scrollRatio;

    static {
        new Interpolator() {
            @Override
            public float getInterpolation(float t) {
                t -= 1.0f;
                return t * t * t * t * t + 1.0f;
            }
        };
    }

    @Override
    public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
        float computeScrollOffset = recyclerView.computeVerticalScrollOffset();
        updateScrollEventValues();
        // Example: offset 162 gives 118.5; offsets past 324 are capped at 237.
        float alpha = computeScrollOffset / 324 * 237;
        if (alpha > 237) {
            alpha = 237;
        }

        AppLogger.info("ScrollEventAdapter", "computeScrollOffset " + computeScrollOffset + "  dy " + dy + " alpha " + alpha);
    }

    @Override
    public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
    }

    /**
     * 计算第一个可见条目的滚动比例
     */
    public final void updateScrollEventValues() {
        // When no position or view is found, scrollRatio keeps its previous value.
        int position = layoutManager.findFirstVisibleItemPosition();
        if (position != RecyclerView.NO_POSITION) {
            View firstVisibleView = layoutManager.findViewByPosition(position);
            if (firstVisibleView != null) {
                int firstVisibleViewHeight = firstVisibleView.getHeight();
                int offsetTop = 0;
                int offsetBottom = 0;
                offsetTop += layoutManager.getTopDecorationHeight(firstVisibleView);
                offsetBottom += layoutManager.getBottomDecorationHeight(firstVisibleView);
                ViewGroup.LayoutParams layoutParams = firstVisibleView.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) layoutParams;
                    offsetTop += lp.topMargin;
                    offsetBottom += lp.bottomMargin;
                }
                // Full slot height includes decoration and margins, so the ratio is measured
                // against the whole space the item takes.
                firstVisibleViewHeight += offsetTop + offsetBottom;
                // Example: height 100 with 10-pixel top and bottom margins gives 120; top at -50
                // with no padding gives itemOffset -60, so scrollRatio becomes 60 / 120 = 0.5.
                int itemOffset = firstVisibleView.getTop() - offsetTop - recyclerView.getPaddingTop();
                scrollRatio = -itemOffset;
                // A zero slot height gives 0 instead of dividing by zero.
                if (scrollRatio >= 0) {
                    scrollRatio = firstVisibleViewHeight == 0 ? 0 : scrollRatio / firstVisibleViewHeight;
                }
            }
        }
    }

}
