/*
 * Manages a row of keyword candidates in a RecyclerView, with an expand button that switches
 * between one horizontally scrolling row and a taller, wrapping flexbox grid. init must run before
 * any other method, because it wires up the views, adapter and click handlers that every later
 * call dereferences. Callers supply data through setCandidates and appendCandidates and size the
 * list through setCandidateWidth or setCandidateStatus. Results come back through
 * CandidateListener for taps and page requests, VisibilityListener when the row appears or hides,
 * and ExpandListener when the mode flips. applyCandidateLayout and hideCandidateView keep the
 * expanded flag, the button's selected state and the active layout manager in step.
 */
package com.pelmezo.ktv;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.pelmezo.lib_keyboard.R;
import com.pelmezo.lib_keyboard.input.candidate.CandidateAdapter;

import java.util.List;

public class KeywordCandidateView {
    public CandidateAdapter candidateAdapter;
    public RecyclerView candidateRv;
    /**
     * Height in pixels of the single-row mode, read from a dimension in init; it is also the base
     * of the expanded height.
     */
    public int collapsedHeight;
    public DualDisplayConfig config;
    /**
     * When non-null, this view is shown and hidden in place of expandButton.
     */
    public View emptyView;
    public View expandButton;
    public View expandContainer;
    public boolean expanded;
    public ExpandListener expandListener;
    public FlexboxLayoutManager flexLayoutManager;
    public LinearLayoutManager linearLayoutManager;
    /**
     * True while a delayed page request is waiting to run; see loadNextPage.
     */
    public boolean preLoading;
    /**
     * Extra height added in expanded mode; only setCandidateStatus sets it, so it is 0 until that
     * is called.
     */
    public int rowHeight;
    public int totalWidth;
    public View toggleView;
    public VisibilityListener visibilityListener;
    /**
     * Subtracted from totalWidth to give the list's width, leaving room beside the list; it is
     * smaller on narrow layouts.
     */
    public int widthOffset;
    public CandidateListener candidateListener = null;
    public int paddingHeight;

    public interface CandidateListener {
        void onLoadMore();

        void onCandidateSelected(String candidate, int position, int total);
    }

    public interface ExpandListener {
        void onExpandChanged(boolean expanded);
    }

    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    public KeywordCandidateView(DualDisplayConfig dualDisplayConfig) {
        this.config = dualDisplayConfig;
    }

    public void setCandidateListener(CandidateListener candidateListener) {
        this.candidateListener = candidateListener;
    }

    public void setVisibilityListener(VisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    public void setExpandListener(ExpandListener expandListener) {
        this.expandListener = expandListener;
    }

    public void init(final RecyclerView recyclerView, View containerView, View toggle, final View button) {
        this.candidateRv = recyclerView;
        this.expandContainer = containerView;
        this.toggleView = toggle;
        this.expandButton = button;
        // Every dimension is converted to whole pixels here, so the arithmetic in
        // applyCandidateLayout and the width setters is all in pixels.
        this.collapsedHeight = recyclerView.getResources().getDimensionPixelOffset(R.dimen.res_dp_40);
        this.paddingHeight = recyclerView.getResources().getDimensionPixelOffset(R.dimen.res_dp_6);
        this.widthOffset = button.getResources().getDimensionPixelOffset(R.dimen.res_dp_65);
        if (this.config.isNarrowLayout()) {
            this.widthOffset = button.getResources().getDimensionPixelOffset(R.dimen.res_dp_51);
        }
        // Both layout managers are built once and swapped on the same RecyclerView: flex direction
        // 0 lays items in wrapping rows for expanded mode, and orientation 0 makes the linear
        // manager scroll horizontally for collapsed mode.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(recyclerView.getContext());
        this.flexLayoutManager = flexboxLayoutManager;
        flexboxLayoutManager.setFlexDirection(0);
        this.linearLayoutManager = new LinearLayoutManager(recyclerView.getContext(), 0, false);
        recyclerView.setLayoutManager(this.linearLayoutManager);
        CandidateAdapter candidateAdapter = new CandidateAdapter(R.layout.candidate_item_view);
        this.candidateAdapter = candidateAdapter;
        // When the adapter asks for more data, the request passes through loadNextPage's
        // pending-request guard instead of going straight to the listener.
        candidateAdapter.setLoadMoreListener(new OnDoneCallback() {
            @Override
            public void onDone() {
                KeywordCandidateView.this.loadNextPage();
            }
        });
        recyclerView.setAdapter(this.candidateAdapter);
        button.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // The button's selected state is the toggle: each click flips it and sets expanded
                // to match, then applyCandidateLayout resizes the list and swaps its layout
                // manager.
                if (button.isSelected()) {
                    button.setSelected(false);
                    KeywordCandidateView.this.expanded = false;
                } else {
                    button.setSelected(true);
                    KeywordCandidateView.this.expanded = true;
                }
                KeywordCandidateView.this.applyCandidateLayout();
                // The adapter's setPreloadEnabled receives the new expanded state, so it is on
                // only while the grid is open.
                KeywordCandidateView.this.candidateAdapter.setPreloadEnabled(KeywordCandidateView.this.expanded);
            }
        });
        this.expanded = false;
        // reset uses expandButton, so it must come after the fields above are assigned; it leaves
        // the view collapsed before any data arrives.
        reset();
        this.candidateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override // com.chad.library.adapter.base.listener.OnItemClickListener
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View itemView, int i) {
                if (KeywordCandidateView.this.candidateListener != null) {
                    // The position is reported 1-based together with the list size, so a tap on
                    // the third of eight items reports 3 and 8.
                    String candidate = baseQuickAdapter.getData().get(i).toString();
                    DebugLog.verbose("KeyWordCandidate", "推荐词 点击-上屏----" + candidate + ".....");
                    KeywordCandidateView.this.candidateListener.onCandidateSelected(candidate, i + 1, baseQuickAdapter.getData().size());
                }
            }
        });
    }

    /**
     * Returns false and does nothing when init has not run, no listener is set, or the list is
     * empty; otherwise it reports the first item as position 1 of the full size.
     */
    public boolean selectFirstCandidate() {
        CandidateListener candidateListener;
        CandidateAdapter candidateAdapter = this.candidateAdapter;
        if (candidateAdapter == null || (candidateListener = this.candidateListener) == null || candidateAdapter.getData().size() <= 0) {
            return false;
        }
        candidateListener.onCandidateSelected(this.candidateAdapter.getData().get(0), 1, this.candidateAdapter.getData().size());
        return true;
    }

    public void reset() {
        hideCandidateView();
        this.expanded = false;
        this.expandButton.setSelected(false);
    }

    /**
     * Adds a page to the end without changing visibility or expansion; an empty list is ignored.
     * Unlike setCandidates, this never shows a hidden view.
     */
    public void appendCandidates(List<String> list) {
        CandidateAdapter candidateAdapter = this.candidateAdapter;
        if (candidateAdapter != null && list.size() > 0) {
            candidateAdapter.addData(list);
        }
    }

    /**
     * The list width is totalWidth minus widthOffset; with 1080 and 195, for example, the list
     * becomes 885 pixels wide.
     */
    public void setCandidateWidth(int width) {
        DebugLog.verbose("KeyWordCandidate", "setCandidateWordViewWidth: " + width);
        this.totalWidth = width;
        ViewGroup.LayoutParams layoutParams = this.candidateRv.getLayoutParams();
        layoutParams.width = this.totalWidth - this.widthOffset;
        this.candidateRv.setLayoutParams(layoutParams);
    }

    /**
     * Besides storing the width and the expanded extra height, this forces the collapsed height
     * and hides the view if it is shown, so the list stays empty until setCandidates shows it
     * again.
     */
    public void setCandidateStatus(int width, int extraHeight) {
        DebugLog.verbose("KeyWordCandidate", "setCandidateWordStatus: " + width + ".." + extraHeight);
        this.totalWidth = width;
        this.rowHeight = extraHeight;
        ViewGroup.LayoutParams layoutParams = this.candidateRv.getLayoutParams();
        layoutParams.height = this.collapsedHeight;
        layoutParams.width = this.totalWidth - this.widthOffset;
        this.candidateRv.setLayoutParams(layoutParams);
        hideCandidateView();
    }

    /**
     * The view is shown before the list is replaced. An empty list neither shows nor hides
     * anything and leaves the previous candidates in place.
     */
    public void setCandidates(List<String> list) {
        CandidateAdapter candidateAdapter = this.candidateAdapter;
        if (candidateAdapter != null && list.size() > 0) {
            showCandidateView();
            candidateAdapter.setList(list);
        }
    }

    public final void showCandidateView() {
        // The visibility check turns repeat calls into no-ops, so VisibilityListener hears true
        // only on a change from hidden to visible, and before any view changes.
        if (this.candidateRv.getVisibility() != View.VISIBLE) {
            VisibilityListener visibilityListener = this.visibilityListener;
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChanged(true);
            }
            this.candidateRv.setVisibility(View.VISIBLE);
            DebugLog.verbose("KeyWordCandidate", "mKeyWordCandidateRv showKeyWordCandidateView: VISIBLE " + this.emptyView);
            this.expandContainer.setVisibility(View.VISIBLE);
            View view = this.emptyView;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            } else {
                this.expandButton.setVisibility(View.VISIBLE);
            }
        }
    }

    public void hideCandidateView() {
        // Guarded the same way as showCandidateView, so VisibilityListener hears false only once
        // per hide.
        if (this.candidateRv.getVisibility() == View.VISIBLE) {
            this.expandButton.setSelected(false);
            // Collapsing first restores the linear manager and the collapsed height and notifies
            // ExpandListener, so the next show starts in single-row mode.
            if (this.expanded) {
                this.expanded = false;
                applyCandidateLayout();
            }
            // The adapter's list is replaced while the view is still visible, so the candidates do
            // not survive into the next show.
            this.candidateAdapter.setList(null);
            VisibilityListener visibilityListener = this.visibilityListener;
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChanged(false);
            }
            this.candidateRv.setVisibility(View.GONE);
            // The container and toggle become INVISIBLE and keep their space in the layout, while
            // the list itself becomes GONE.
            this.expandContainer.setVisibility(View.INVISIBLE);
            this.toggleView.setVisibility(View.INVISIBLE);
            View view = this.emptyView;
            if (view != null) {
                view.setVisibility(View.GONE);
            } else {
                this.expandButton.setVisibility(View.GONE);
            }
            DebugLog.verbose("KeyWordCandidate", "mKeyWordCandidateRv noKeyWordCandidateView: gone----" + this.emptyView);
        }
    }

    public final void applyCandidateLayout() {
        ViewGroup.LayoutParams layoutParams = this.candidateRv.getLayoutParams();
        // Any running scroll is stopped before the layout manager changes.
        this.candidateRv.stopScroll();
        DebugLog.verbose("KeyWordCandidate", "setKeyWordCandidateRv: " + this.expanded);
        if (this.expanded) {
            this.candidateRv.setLayoutManager(this.flexLayoutManager);
            // With a collapsedHeight of 120, a rowHeight of 200 and a paddingHeight of 18 pixels,
            // for example, the expanded list is 338 pixels tall.
            layoutParams.height = this.collapsedHeight + this.rowHeight + this.paddingHeight;
            DebugLog.verbose("KeyWordCandidate", "setKeyWordCandidateRv: " + this.expanded + "..." + layoutParams.height + "..." + this.collapsedHeight + "..." + this.rowHeight + ".." + this.paddingHeight);
            this.toggleView.setVisibility(View.VISIBLE);
        } else {
            layoutParams.height = this.collapsedHeight;
            this.candidateRv.setLayoutManager(this.linearLayoutManager);
            this.toggleView.setVisibility(View.INVISIBLE);
        }
        // ExpandListener is told about the new state before the new size is applied to the view.
        ExpandListener expandListener = this.expandListener;
        if (expandListener != null) {
            expandListener.onExpandChanged(this.expanded);
        }
        // The width is recomputed from totalWidth on every call, so a toggle also picks up the
        // latest width set by either setter.
        layoutParams.width = this.totalWidth - this.widthOffset;
        this.candidateRv.setLayoutParams(layoutParams);
    }

    // Requests the next page at most once per 100 ms.
    public final void loadNextPage() {
        DebugLog.verbose("KeyWordCandidate", "onPreLoadNext: " + this.preLoading);
        // A call made while a request is pending is dropped, not queued. The flag clears only once
        // the posted task runs, even when no listener is set.
        if (!this.preLoading) {
            this.preLoading = true;
            // The task is posted through the view, so onLoadMore runs on the UI thread after the
            // 100 ms delay.
            this.candidateRv.postDelayed(() -> {
                CandidateListener listener = this.candidateListener;
                if (listener != null) {
                    listener.onLoadMore();
                }
                this.preLoading = false;
            }, 100L);
        }
    }
}
