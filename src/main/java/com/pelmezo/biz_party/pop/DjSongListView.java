/*
 * A scrollable song list for one album: bindAlbum requests the first page, the view model's song
 * data fills or extends a RecyclerView adapter, and the pager helper calls onLoadMore to fetch
 * later pages. The list's vertical offset drives the title bar: its black background darkens as
 * the header scrolls away, the title text appears once the header is fully gone, and when
 * scrolling stops the list snaps either back to the header or past it. Song taps and long presses
 * go to DjSongClickListener and are reported as tracking events. Download-complete callbacks from
 * SelectedSongListManager refresh the rows while the view is attached. Shared state is the current
 * page, the request built in bindAlbum and the last accepted scroll offset.
 */
package com.pelmezo.biz_party.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.feature.entity.network.response.Album;
import com.syrilor.ktv.feature.entity.song.DownloadProgressInfo;
import com.syrilor.ktv.feature.util.SongConvert;
import com.syrilor.lib_common.gridpager.PreNextPagerHelper;
import com.pelmezo.biz_party.R;
import com.pelmezo.biz_party.adapter.DjSongListAdapter;
import com.pelmezo.biz_party.databinding.PartyDjDetailViewTwoBinding;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.ActivityUtils;
import com.pelmezo.ktv.ConfigOptions;
import com.pelmezo.ktv.DjSongClickListener;
import com.pelmezo.ktv.EventReporter;
import com.pelmezo.ktv.ListLayoutMode;
import com.pelmezo.ktv.LiveEventBus;
import com.pelmezo.ktv.ResUtils;
import com.pelmezo.ktv.ScreenUtil;
import com.pelmezo.ktv.SelectedSongListManager;
import com.pelmezo.ktv.SongListViewModel;
import com.pelmezo.ktv.SongQueueListener;
import com.pelmezo.ktv.TrackEvent;
import com.pelmezo.ktv.UiThreadUtils;
import com.pelmezo.lib_base.base.activity.BaseActivity;

import org.jetbrains.annotations.NotNull;

/**
 * 描述:专辑详情歌曲的一些操作
 */
public class DjSongListView extends FrameLayout implements PreNextPagerHelper.PageListener, SongQueueListener {
    public final Context context;
    public PartyDjDetailViewTwoBinding binding;
    public DjSongListAdapter adapter;
    public SongListViewModel viewModel;
    public PreNextPagerHelper pagerHelper;
    /**
     * Built only in bindAlbum and changed in place by onLoadMore, so bindAlbum must run before the
     * pager can ask for more.
     */
    public ConfigOptions request;
    /**
     * One-based page counter: reset to 1 on every bind and reset, incremented per load-more and
     * stepped back when a later page comes back empty.
     */
    public int page = 1;
    public int moduleId = 0;
    public String albumName = "";
    public LinearLayout headerLayout;
    public TextView headerTitle;
    /**
     * Pixel height of the header row (300 on large layouts, 378 otherwise); once the scroll offset
     * reaches it the title text is shown.
     */
    public int headerHeight;

    public OnScrollOffsetListener scrollListener;
    public OffsetLinearLayoutManager layoutManager;

    // 当前的滚动距离
    public float mScrollYDistance;

    /**
     * Offset in pixels over which the title bar goes from clear to its darkest alpha of 237, and
     * whose half decides the idle snap; 280 on large layouts.
     */
    public float mCollapseDistance = 324;

    @RequiresApi(api = Build.VERSION_CODES.M)
    public DjSongListView(@NonNull Context context) {
        this(context, null);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public DjSongListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public DjSongListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new Interpolator() {
            @Override
            public float getInterpolation(float t) {
                return t;
            }
        };
        this.context = context;
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void initView() {
        // A BaseActivity answers from its dual-display config; any other host counts as large
        // whenever the screen is not in landscape.
        boolean isLargeLayout = false;
        Activity activity = ActivityUtils.getActivity(this);
        if (activity instanceof BaseActivity) {
            isLargeLayout = ((BaseActivity) activity).getDualDisplayConfig().isLargeScreen();
        } else {
            isLargeLayout = !ScreenUtil.isLandscape(ScreenUtil.getRotationDegrees());
        }
        mCollapseDistance = 324;
        if (isLargeLayout) {
            mCollapseDistance = 280;
        }
        // Attaches the inflated layout to this view; everything below reaches the widgets through
        // this binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.party_dj_detail_view_two, this, true);
        viewModel = new SongListViewModel();
        binding.backButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Taps within 300 ms of the previous one are dropped, so the list cannot be reset
                // twice by a double tap.
                if (UiThreadUtils.isThrottled(300L)) {
                    AppLogger.info("DjSongListViewModel", " fastClick  ");
                    return;
                }
                hideHeaderAndReset();
            }
        });
        adapter = new DjSongListAdapter();
        // The adapter must exist before this call, which registers the header as the list's first
        // row (position 0); its title is empty until bindAlbum sets it.
        setHeaderView(isLargeLayout);
        layoutManager = new OffsetLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        //设置上下切换歌曲
        PreNextPagerHelper.PagerConfig pagerConfig = new PreNextPagerHelper.PagerConfig(8);
        // Snapping is turned off here because idle snapping to the header or the first song is
        // done by the scroll listener below.
        pagerConfig.setSnapType(ListLayoutMode.NONE);
        pagerHelper = new PreNextPagerHelper(binding.recyclerView, pagerConfig).attach(this);
        // 点击整行
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Position 0 is the header, which is not a Song, so the instanceof check keeps header
            // taps out of the click and tracking path.
            Object listData = adapter.getItem(position);
            if (listData instanceof Song) {
                Song song = (Song) listData;
                TextView textView = view.findViewById(R.id.song_name);
                new DjSongClickListener().onSongClick(song, textView, position);

                EventReporter reporter = EventReporter.getInstance();
                TrackEvent.TrackEventBuilder builder = new TrackEvent.TrackEventBuilder();
                builder.setPageName("\u7535\u97f3\u6d3e\u5bf9\u70b9\u6b4c");
                builder.setModuleName("\u6d3e\u5bf9");
                builder.setArtistName(song.getArtistName());
                // A song with an empty path is reported as still needing a download.
                builder.setNeedDownload((TextUtils.isEmpty(song.getPath())) ? "true" : "false");
                builder.setLongClick("false");
                builder.setSongName(song.getTitle());
                reporter.report(builder.build());
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public int firstVisiblePosition;

            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Snapping is judged only while the header row is still the first visible item;
                // deeper in the list an idle state does nothing.
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                AppLogger.info("DjSongListViewModel", "  newState " + newState + " firstVisibleItemPosition " + firstVisiblePosition + " mScrollYDistance " + mScrollYDistance);
                if (firstVisiblePosition == 0) {
                    //停止滑动时处理
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                            // 只在停止滑动时才处理复原事件
                            if (mScrollYDistance < mCollapseDistance / 2f) {
                                // Example with the default collapse of 324: stopping at offset 150
                                // (below 162) scrolls back to the header, stopping at 200 scrolls
                                // to position 1, the first song.
                                binding.recyclerView.smoothScrollToPosition(0);
                            } else {
                                binding.recyclerView.smoothScrollToPosition(1);
                            }
                            break;
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Uses OffsetLinearLayoutManager's estimate, built from cached row heights, rather
                // than the default one.
                float computeScrollOffset = recyclerView.computeVerticalScrollOffset();
                // An upward finger move that reports a smaller offset than the stored one is
                // skipped, so mScrollYDistance, the title bar and the snap decision keep the last
                // larger value.
                if (dy > 0 && computeScrollOffset < mScrollYDistance) {
                    AppLogger.info("DjSongListViewModel", "  computeScrollOffset " + computeScrollOffset + "  mScrollYDistance " + mScrollYDistance);
                    // 向上滑动但偏移量变小，忽略这一次回调
                    return;
                }
                mScrollYDistance = computeScrollOffset;
                // Alpha grows linearly with offset: with collapse 324, offset 162 gives 118.5 and
                // anything past 324 is capped at 237.
                float alpha = ((computeScrollOffset / mCollapseDistance) * 237);
                if (alpha > 237) {
                    alpha = 237;
                }

                // With a 378-pixel header, the title text appears at offset 378 and hides again as
                // soon as the offset drops below it.
                if (mScrollYDistance >= headerHeight) {
                    binding.titleText.setVisibility(VISIBLE);
                } else {
                    binding.titleText.setVisibility(GONE);
                }
                AppLogger.info("DjSongListViewModel", "  computeScrollOffset " + computeScrollOffset + "  mScrollYDistance " + mScrollYDistance + " dy " + dy);
                applyHeaderAlpha(alpha);
            }
        });
        // Long press path; it mirrors the tap path but reports the click as long.
        adapter.setListener(new DjSongListAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int pos, Song song) {
                TextView textView = view.findViewById(R.id.song_name);
                new DjSongClickListener().onSongLongClick(song, textView, pos, true);
                EventReporter reporter = EventReporter.getInstance();
                TrackEvent.TrackEventBuilder builder = new TrackEvent.TrackEventBuilder();
                builder.setPageName("\u7535\u97f3\u6d3e\u5bf9\u70b9\u6b4c");
                builder.setModuleName("\u6d3e\u5bf9");
                builder.setArtistName(song.getArtistName());
                builder.setNeedDownload((TextUtils.isEmpty(song.getPath())) ? "true" : "false");
                builder.setLongClick("true");
                builder.setSongName(song.getTitle());
                reporter.report(builder.build());
            }
        });
        //全局刷新歌曲列表
        LiveEventBus.getInstance().getChannel("notify_song_list", Integer.class).observe((LifecycleOwner) context, new Observer<Integer>() {
            @Override
            public void onChanged(Integer positions) {
                // Any value on this channel redraws every row; the posted integer is not used.
                adapter.notifyDataSetChanged();
            }
        });

        //处理DJ歌曲数据返回
        viewModel.songListData.observe((LifecycleOwner) context, songs -> {
            // Page 1 replaces the list, or shows the empty view when nothing came back; an empty
            // first page leaves the adapter's current rows untouched.
            if (page == 1) {
                if (songs != null && songs.size() > 0) {
                    binding.emptyView.setVisibility(GONE);
                    adapter.setList(songs);
                } else {
                    binding.emptyView.setVisibility(VISIBLE);
                }
            } else {
                // Re-enabled for every later page, even an empty one, so the pager can try again.
                if (pagerHelper != null) pagerHelper.setCanLoadMore(true);

                if (songs != null && songs.size() > 0) {
                    binding.emptyView.setVisibility(GONE);
                    adapter.addData(songs);
                } else {
                    //没数据，重置到之前的page
                    page--;
                }
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void setHeaderView(boolean isLargeLayout) {

        headerLayout = new LinearLayout(context);
        // Heights are raw pixel values; the title is inset 50 pixels from the left and sits at the
        // bottom of this header.
        headerHeight = isLargeLayout ? 300 : 378;

        headerLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight));

        headerTitle = new TextView(this.context);
        headerTitle.setTextSize(60);
        // At construction albumName is still empty; bindAlbum overwrites this text with the real
        // name.
        headerTitle.setText(SongConvert.getSongName(albumName));
        headerTitle.setTextColor(ResUtils.getColor(R.color.color_FFFFFF));

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.LEFT | Gravity.BOTTOM;
        lp.leftMargin = 50;
        headerLayout.addView(headerTitle, lp);

        adapter.addHeaderView(headerLayout);

    }

    /**
     * The listener receives the fixed ceiling 237 as its first argument and the current alpha as
     * the second; the title bar gets black with that alpha, truncated to an int.
     */
    public final void applyHeaderAlpha(float alpha) {
        if (scrollListener != null) {
            scrollListener.onScrollOffset(237, alpha);
        }
        binding.titleBar.setBackgroundColor(Color.argb((int) alpha, 0, 0, 0));
    }

    /**
     * 复原
     */
    public final void hideHeaderAndReset() {
        // Hides the title bar and empties the list; page goes back to 1 so the next bindAlbum
        // starts clean, and bindAlbum shows the title bar again.
        binding.titleBar.setVisibility(GONE);
        page = 1;
        adapter.setList(null);
    }

    /**
     * Removes the observers added in initView, keyed on the same hosting context, which must be a
     * LifecycleOwner as in initView.
     */
    public void unobserveAll() {
        viewModel.songListData.removeObservers((LifecycleOwner) context);
        LiveEventBus.getInstance().getChannel("notify_song_list", Integer.class).removeObservers((LifecycleOwner) context);
    }


    /**
     * Download callbacks are received only between attach and detach, so a detached view is never
     * updated by SelectedSongListManager.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SelectedSongListManager.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        SelectedSongListManager.getInstance().removeListener(this);
        super.onDetachedFromWindow();
    }

    //切换page 加载数据
    public void bindAlbum(Album album) {
        // A null album is ignored and leaves the current list and request in place.
        if (album == null) {
            return;
        }

        // The old rows are cleared and page reset before the request is built, so the first
        // response goes through the page-1 branch and replaces the list.
        moduleId = album.getModuleId();
        albumName = album.getModulenNme();
        adapter.setList(null);
        page = 1;
        // The request carries the page number as its mode, a fixed flag value of 16 and the
        // album's module id as level; onLoadMore later only changes the mode.
        ConfigOptions.Builder builder = new ConfigOptions.Builder();
        builder.withMode(page);
        builder.withFlags(16);
        builder.withLevel(moduleId);
        request = builder.build();
        viewModel.requestSongs(request);

        binding.titleText.setVisibility(GONE);
        binding.titleText.setText(SongConvert.getSongName(albumName));
        headerTitle.setText(SongConvert.getSongName(albumName));
        binding.titleBar.setVisibility(VISIBLE);
    }

    /**
     * 加载更多数据
     */
    @Override
    public void onLoadMore() {
        // Example: after page 1 this asks for page 2; if page 2 is empty the observer steps page
        // back to 1, so the next call asks for page 2 again.
        page++;
        request.setMode(page);
        viewModel.requestSongs(request);
    }

    /**
     * Stores the downloaded path in the adapter's rows before redrawing, so later taps and
     * tracking see a non-empty path.
     */
    @Override
    public void onDownloadComplete(int count, String path) {
        if (adapter != null) {
            adapter.updateSongPath(count, path);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDownloadComplete() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only one listener is kept; a new call replaces the previous one, and null stops the
     * callbacks.
     */
    public void setOnRecyclerViewScrollListener(OnScrollOffsetListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface OnScrollOffsetListener {
        void onScrollOffset(int dy, float offsetY);
    }

    /**
     * The remaining pager and song-queue callbacks have empty bodies; this view reacts only to
     * load-more and download completion.
     */
    @Override
    public void onPageChanged(int pageNo) {

    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onDownloadProgressChange(DownloadProgressInfo downloadProgressInfo) {

    }

    @Override
    public void onRandomSortComplete() {

    }

    @Override
    public void onOrderedSongCountChanged(int totalOrderedSongsCount, int totalPlayCount) {

    }

    @Override
    public void onOrderedSongAdded(int index) {

    }

    @Override
    public void onOrderedSongRemoved(int beforeIndex, int afterRemovedPlayCount) {

    }

    @Override
    public void onOrderedSongMoved(int fromPosition, int toPosition) {

    }
}
