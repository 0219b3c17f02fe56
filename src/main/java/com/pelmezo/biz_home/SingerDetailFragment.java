/*
 * Shows one artist's songs and labels, and lets the user narrow the song list by typing on an
 * on-screen mini keyboard. The artist arrives in the fragment arguments. initData and reload build
 * a request whose page number travels in its column count and pass it to the view model; a
 * songList observer replaces the list for page 1 and appends for later pages. The pager helper
 * calls onLoadMore to raise mPage and fetch the next page, while switchSearchMode, the clean
 * button and the keyboard callbacks reset mPage to 1 and reissue the request. mPage, searchRequest
 * and lastInput are shared by all these paths, so each path that starts a new query resets them
 * before loading.
 */
package com.pelmezo.biz_home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.syrilor.ktv.feature.entity.Artist;
import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.lib_common.gridpager.PreNextPagerHelper;
import com.pelmezo.biz_home.adapter.LabelAdapter;
import com.pelmezo.biz_home.adapter.SongAdapter;
import com.pelmezo.biz_home.databinding.HomeFragmentSingerBinding;
import com.pelmezo.biz_home.viewmodel.SingerDetailViewModel;
import com.pelmezo.ktv.AloneVideoPlayer;
import com.pelmezo.ktv.ArtistImageLoader;
import com.pelmezo.ktv.CollectionUtils;
import com.pelmezo.ktv.EditTextHelper;
import com.pelmezo.ktv.EditTextHelper2;
import com.pelmezo.ktv.ItemExtra;
import com.pelmezo.ktv.LiveEventBus;
import com.pelmezo.ktv.LabelClickHandler;
import com.pelmezo.ktv.ListLayoutMode;
import com.pelmezo.ktv.LoadCallback;
import com.pelmezo.ktv.LoadMoreCallback;
import com.pelmezo.ktv.Logger3;
import com.pelmezo.ktv.ModuleSwitches;
import com.pelmezo.ktv.NoMatchDataPopup;
import com.pelmezo.ktv.OrderSongObserver;
import com.pelmezo.ktv.Placeholder;
import com.pelmezo.ktv.ScreenMiniBoardListener;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.SongAdder;
import com.pelmezo.ktv.ToastUtils;
import com.pelmezo.ktv.UiThreadUtils;
import com.pelmezo.ktv.ViewConfig;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;

import java.lang.reflect.Field;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as the pager's page listener and as a load-more callback, and registers itself with the
 * remote control service in initView; onDestroy unregisters it.
 */
public class SingerDetailFragment extends BaseContentFragment<SingerDetailViewModel, HomeFragmentSingerBinding> implements PreNextPagerHelper.PageListener, OrderSongObserver, LoadMoreCallback {
    public static final String TAG = "SingerFragment";
    public SongAdapter mSongAdapter;
    public LabelAdapter mLabelAdapter;

    public AlphaAnimation alphaAnimation;
    public LoadCallback onPlayerListener;
    public SurfaceHolder.Callback mSurfaceHolderCallback;

    /**
     * Current artist, read from the "BUNDLE_SINGER" argument in initData and replaced in
     * onHiddenChanged; its name feeds the hints and title, and its member id goes into every
     * request.
     */
    public Artist mArtist;
    /**
     * Video and big-picture sources; reload sets both to null, and switchSearchMode shows the
     * video surface or big icon on leaving search only when the matching string is non-empty.
     */
    public String mSingerVideo;
    public String mSingerBigPic;

    /**
     * Items per UI page given to the pager config; separate from the row count of 16 put into each
     * request.
     */
    public final int mUiPageSize = 8;
    /**
     * The single request reused for every load: columnCount carries the page number and extra
     * carries the keyword and member id. initData, reload and the keyboard callbacks rebuild it,
     * while onLoadMore, the clean button and switchSearchMode change it in place.
     */
    public ViewConfig searchRequest;
    /**
     * Page last requested, starting at 1. The songList observer replaces the list when this is 1
     * and appends otherwise; an empty appended page steps it back, so after an empty page 3 it
     * returns to 2 and the next onLoadMore asks for page 3 again.
     */
    public int mPage = 1;
    public PreNextPagerHelper mPreNextPagerHelper;

    public NoMatchDataPopup noMatchPopView;
    /**
     * Last text applied from the mini keyboard; setText and setHintText skip input equal to it,
     * and clearSearchEditText resets it to an empty string.
     */
    public String lastInput;

    @Override
    public SingerDetailViewModel getViewModel() {
        // Scoped to this fragment through the application factory, so repeated calls during the
        // fragment's life return the same view model and its LiveData.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(SingerDetailViewModel.class);
    }

    @Override
    public boolean isSpendEvent() {
        return true;
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.home_fragment_singer;
    }

    @Override
    public void initData() {
        // The arguments must hold a Parcelable Artist under "BUNDLE_SINGER"; with no arguments or
        // no artist, the name lookups below throw.
        Bundle arguments = getArguments();
        mArtist = arguments.getParcelable("BUNDLE_SINGER");
        mBinding.artistName.setText(mArtist.getName());
        mBinding.singerDetailFakeHint.setText("搜索" + mArtist.getName() + "的歌");

        // Loads the small header icon through showNormalHeader.
        showSingerPic(new PicLoadCallback() {
        });

        ItemExtra itemExtra = new ItemExtra();
        itemExtra.setSearchType(3);
        itemExtra.setSearchType(mArtist.getMemberId());
        // The page number goes into columnCount (mPage is 1 here) and 16 into rowCount, the same
        // layout every other request in this class uses.
        ViewConfig.Builder builder = new ViewConfig.Builder();
        builder.columnCount(mPage);
        builder.rowCount(16);
        builder.extra(itemExtra);
        searchRequest = builder.build();
        mViewModel.loadSingerSongs(searchRequest, getViewLifecycleOwner());
        // Runs on every song result from any path: initial load, search, clean, mode switch or
        // load-more.
        mViewModel.songList.observe(getViewLifecycleOwner(), songs -> {
            // Labels are fetched only while the label adapter is empty, which is true on the first
            // result and again after release or reload clears it.
            if (CollectionUtils.isEmpty(mLabelAdapter.getData())) {
                mViewModel.loadSingerLabels(mArtist, getViewLifecycleOwner());
            }

            // Page 1 replaces the whole list and scrolls to the top; an empty or null result
            // clears the list and shows the no-data view.
            if (mPage == 1) {
                if (songs != null && songs.size() > 0) {
                    mSongAdapter.setList(songs);
                    mBinding.singerRv.scrollToPosition(0);
                    mBinding.singerDetailNoData.setVisibility(View.GONE);
                } else {
                    mSongAdapter.setList(null);
                    mBinding.singerDetailNoData.setVisibility(View.VISIBLE);
                }
            } else {
                // A later page always re-enables load-more on the helper, even when the page is
                // empty, so the user can scroll to try again.
                if (mPreNextPagerHelper != null) {
                    mPreNextPagerHelper.setCanLoadMore(true);
                }
                if (songs != null && songs.size() > 0) {
                    mSongAdapter.addData(songs);
                } else {
                    mPage--;
                }
            }
        });

        initLabel();
    }

    private void initLabel() {
        // A null label list is ignored, keeping whatever the adapter already shows.
        mViewModel.labelList.observe(getViewLifecycleOwner(), labels -> {
            if (labels != null) {
                mLabelAdapter.setList(labels);
            }
        });

        // Vertical scrolling is turned off so the tab strip wraps into rows without scrolling
        // itself; direction 0 is the flexbox row direction, laying tabs left to right.
        FlexboxLayoutManager flexboxLayoutManager2 = new FlexboxLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        flexboxLayoutManager2.setFlexDirection(0);
        mBinding.rvTab.setLayoutManager(flexboxLayoutManager2);
        mLabelAdapter = new LabelAdapter(R.layout.home_item_singer_tab);
        mBinding.rvTab.setAdapter(mLabelAdapter);
        mLabelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Label routing is handed to LabelClickHandler together with the navigator, so
                // this fragment does not decide the destination.
                LabelClickHandler.onLabelItemClick(adapter, position, mNavigatorRouter);
            }
        });
    }

    @Override
    public void initView() {
        adapterDeal();
        mBinding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks within 300 ms of the previous one are dropped; the fade animation is
                // cancelled before leaving so it does not keep running.
                if (UiThreadUtils.isThrottled(300)) {
                    Logger3.info(TAG, " fastClick  ");
                    return;
                }
                if (alphaAnimation != null) {
                    alphaAnimation.cancel();
                }
                back();
            }
        });
        mBinding.normalSearchLayout.setOnClickListener(v -> {
            switchSearchMode(true);
        });
        mBinding.singerDetailSearchCancel.setOnClickListener(v -> {
            switchSearchMode(false);
        });

        // The song adapter is built once with the dual-display flag read at this moment; later
        // changes of the flag do not reach it.
        final boolean dualDisplay = mDualDisplayConfig.isDualDisplay();
        mSongAdapter = new SongAdapter(dualDisplay);

        ((SimpleItemAnimator) mBinding.singerRv.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are turned off and then the animator is removed entirely, so updated
        // rows redraw without animation.
        Logger3.debug(TAG, "initView: getItemAnimator = null");
        mBinding.singerRv.setItemAnimator(null);
        mBinding.singerRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mBinding.singerRv.setAdapter(mSongAdapter);
        // Eight items per UI page with no snapping; attach(this) makes this fragment the listener
        // that receives onLoadMore, onPageChanged and onLoading.
        PreNextPagerHelper.PagerConfig mPagerConfig = new PreNextPagerHelper.PagerConfig(mUiPageSize);
        mPagerConfig.setSnapType(ListLayoutMode.NONE);
        mPreNextPagerHelper = new PreNextPagerHelper(mBinding.singerRv, mPagerConfig).attach(this);

        mSongAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Adding a song also clears the search field, the keyboard screen and lastInput,
                // but does not reload the list.
                clearSearchEditText();
                Object item = adapter.getItem(position);
                if (item != null && item instanceof Song) {
                    Song song = (Song) item;
                    // Row clicks and onSongClick differ only in the second SongAdder flag.
                    new SongAdder(true, false).addSong(mSongAdapter, view, song);
                }
            }
        });
        mSongAdapter.setListener(new SongAdapter.SongItemListener() {
            @Override
            public void onSongClick(View view, int position, Song song) {
                clearSearchEditText();
                new SongAdder(true, true).addSong(mSongAdapter, view, song);
            }

            @Override
            public void onSongMoreClick(View view, int position, Song song) {
                // The more button only shows a toast.
                ToastUtils.showMessage(getContext(), "开发中！");
            }
        });

        // Paired with unregister in onDestroy.
        ServiceLocator.getRemoteControlService().register(this);

        // 拦截触摸事件
        mBinding.singerInfoLayout.setOnClickListener(v -> {
        });

        // Fades from 0.8 to 0 over 1500 ms and keeps the final state; the back click cancels it
        // before leaving.
        alphaAnimation = new AlphaAnimation(0.8f, 0);
        alphaAnimation.setDuration(1500);//设置动画持续时间
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setFillAfter(true);

        // Short 45 ms step from 0.96 to full opacity, also keeping its end state.
        restoreAlphaAnimation = new AlphaAnimation(0.96f, 1.0f);
        restoreAlphaAnimation.setDuration(45);//设置动画持续时间
        restoreAlphaAnimation.setInterpolator(new LinearInterpolator());
        restoreAlphaAnimation.setFillAfter(true);

        mBinding.singerDetailNoData.setOnClickListener(v -> {
            showNoMatchSongDialog();
        });

        // Takes focus for the search field and wires the mini keyboard before the listeners below
        // are set.
        initKeyboard();
        mBinding.searchClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing returns to page 1 with an empty keyword but keeps the request's member
                // id, reloading the artist's full list.
                clearSearchEditText();
                mPage = 1;
                if (searchRequest != null) {
                    searchRequest.setColumnCount(mPage);
                    searchRequest.getExtra().setKeyword("");
                    mViewModel.loadSingerSongs(searchRequest, getViewLifecycleOwner());
                }

                mBinding.searchClean.setVisibility(View.GONE);
            }
        });

        mBinding.searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The cursor shows only while focused; on focus the clean button appears only when
                // there is text, and the caret moves to the end of it.
                mBinding.searchEditText.setCursorVisible(hasFocus);
                if (hasFocus) {
                    Editable editable = mBinding.searchEditText.getText();
                    if (editable != null && editable.length() > 0) {
                        mBinding.searchClean.setVisibility(View.VISIBLE);
                        mBinding.searchEditText.setSelection(editable.length());
                    } else {
                        mBinding.searchClean.setVisibility(View.GONE);
                        mBinding.searchEditText.setSelection(0);
                    }
                } else {
                    mBinding.searchClean.setVisibility(View.GONE);
                }
            }
        });

        // Tapping anywhere on the search bar focuses the field, which runs the focus listener
        // above.
        View.OnClickListener clickFocusListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.searchEditText.requestFocus();
            }
        };

        mBinding.searchSearchLayout.setOnClickListener(clickFocusListener);
        mBinding.btnHomeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same 300 ms throttle as the back button.
                if (UiThreadUtils.isThrottled(300)) {
                    return;
                }
                mNavigatorRouter.navigateHome();
            }
        });
    }

    public void adapterDeal() {
    }

    /**
     * System soft input and long press are disabled on the field so that only the mini keyboard
     * changes its text.
     */
    private void initKeyboard() {
        mBinding.searchEditText.requestFocus();
        mBinding.miniSoftKeyboard.keyboard.setDualDisplay(mDualDisplayConfig);
        mBinding.miniSoftKeyboard.keyboard.setMiniKeyboardListener(new ScreenMiniBoardListener(this.mBinding.miniSoftKeyboard.keyboard.getScreenHolder()) {
            @Override
            public void hide() {
                // Focus is dropped only in dual display; with any other layout the field keeps
                // focus, and non-empty text is only logged.
                if (mDualDisplayConfig.isDualDisplay()) {
                    mBinding.searchEditText.clearFocus();
                }
                if (!TextUtils.isEmpty(mBinding.searchEditText.getText())) {
                    Logger3.error("softKeyboard", "doSearch : " + mBinding.searchEditText.getText());
                }
            }

            @Override
            public void setText(CharSequence text) {
                // Repeated identical text neither rewrites the field nor issues another request.
                if (text.toString().equals(lastInput)) {
                    return;
                }

                lastInput = text.toString();
                // The whole text gets a background colour span, and the caret is moved to the end
                // after the span is applied.
                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(new BackgroundColorSpan(Color.parseColor("#307617FF")), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.searchEditText.setText(spannableString);
                mBinding.searchEditText.setSelection(mBinding.searchEditText.getText().length());
                mBinding.searchClean.setVisibility(TextUtils.isEmpty(lastInput) ? View.GONE : View.VISIBLE);

                Logger3.verbose(TAG, "text : " + text.toString());
                // Each new text starts a fresh page-1 request with the trimmed keyword, so "  abc
                // " searches "abc" while lastInput keeps the untrimmed text.
                mPage = 1;
                ItemExtra itemExtra = new ItemExtra();
                itemExtra.setKeyword(text.toString().trim());
                itemExtra.setSearchType(mArtist.getMemberId());
                ViewConfig.Builder builder = new ViewConfig.Builder();
                builder.columnCount(mPage);
                builder.rowCount(16);
                builder.extra(itemExtra);
                // A new request object replaces searchRequest, so later load-more calls page
                // through this keyword.
                searchRequest = builder.build();
                mViewModel.loadSingerSongs(searchRequest, getViewLifecycleOwner());
            }

            @Override
            public void setHintText(CharSequence text) {
                // Same flow as setText: hint text is written into the field and searched like
                // typed text.
                if (text.toString().equals(lastInput)) {
                    return;
                }

                lastInput = text.toString();
                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(new BackgroundColorSpan(Color.parseColor("#307617FF")), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.searchEditText.setText(spannableString);
                mBinding.searchEditText.setSelection(mBinding.searchEditText.getText().length());
                mBinding.searchClean.setVisibility(TextUtils.isEmpty(lastInput) ? View.GONE : View.VISIBLE);

                Logger3.verbose(TAG, "text : " + text.toString());
                mPage = 1;
                ItemExtra itemExtra = new ItemExtra();
                itemExtra.setKeyword(text.toString().trim());
                itemExtra.setSearchType(mArtist.getMemberId());
                ViewConfig.Builder builder = new ViewConfig.Builder();
                builder.columnCount(mPage);
                builder.rowCount(16);
                builder.extra(itemExtra);
                searchRequest = builder.build();
                mViewModel.loadSingerSongs(searchRequest, getViewLifecycleOwner());
            }
        });
        EditTextHelper2.disableSoftInput(mBinding.searchEditText);
        EditTextHelper.disableLongClick(mBinding.searchEditText);
    }

    /**
     * Uses reflection to reach the TextView's editor and switch off its insertion and selection
     * handle controllers; any failure, such as a missing field, is printed and ignored.
     */
    private void setInsertionDisabled(EditText editText) {
        try {
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editorObject = editorField.get(editText);

            Class<?> editorClass = Class.forName("android.widget.Editor");
            Field mInsertionPointCursorController = editorClass.getDeclaredField("mInsertionControllerEnabled");
            mInsertionPointCursorController.setAccessible(true);
            mInsertionPointCursorController.set(editorObject, false);

            Field mSelectionControllerEnabledField = editorClass.getDeclaredField("mSelectionControllerEnabled");
            mSelectionControllerEnabledField.setAccessible(true);
            mSelectionControllerEnabledField.set(editorObject, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showNoMatchSongDialog() {
    }

    /**
     * Redraws all rows; the null check matters because onDestroy sets the adapter to null.
     */
    @Override
    public void notifySongList() {
        if (mSongAdapter != null) {
            mSongAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        // Module switches are reset with the dual-display key each time the fragment attaches, and
        // again in onHiddenChanged when it is shown.
        ModuleSwitches.resetAllSwitches(mDualDisplayConfig.getModuleVisibleKey());
    }

    /**
     * Data is cleared, adapters nulled, the pager detached and the remote service unregistered
     * before super runs; callbacks that check mSongAdapter for null then do nothing.
     */
    @Override
    public void onDestroy() {
        mBinding.singerRv.destroyDrawingCache();
        mSongAdapter.getData().clear();
        mSongAdapter = null;
        mLabelAdapter.getData().clear();
        mLabelAdapter = null;
        if (mPreNextPagerHelper != null) {
            mPreNextPagerHelper.detach();
        }
        ServiceLocator.getRemoteControlService().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The shared player's listener is always cleared, but the player itself is released only
        // when dual screen is enabled; the keyboard is reset with the view.
        AloneVideoPlayer.getInstance().setListener(null);
        if (mDualDisplayConfig.isDualScreenEnabled()) {
            AloneVideoPlayer.getInstance().releasePlayer();
        }
        mBinding.miniSoftKeyboard.keyboard.reset();
        super.onDestroyView();
    }

    @Override
    public void onDownloadComplete(int position, String path) {
        // Updates the stored path of the song at the given position; ignored once the adapter is
        // gone.
        if (mSongAdapter != null) {
            mSongAdapter.updateSongPath(position, path);
        }
    }

    /**
     * Hiding or detaching releases the video and labels; showing again resets module switches and
     * reloads with the artist now in the arguments. Null arguments or no artist keep the current
     * content.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        Bundle arguments = getArguments();
        if (hidden || !isAdded()) {
            Logger3.info(TAG, " SingerFragment onHiddenChanged hidden " + hidden + " arguments " + arguments);
            release();
            return;
        }

        ModuleSwitches.resetAllSwitches(mDualDisplayConfig.getModuleVisibleKey());
        Logger3.info(TAG, " SingerFragment onHiddenChanged hidden " + hidden + " arguments " + arguments);
        if (arguments == null) {
            return;
        }

        Artist artist = arguments.getParcelable("BUNDLE_SINGER");
        if (artist != null) {
            mArtist = artist;
            reload(artist);
        }
    }

    /**
     * Stops listening for the video download event on the view lifecycle.
     */
    private void release() {
        LiveEventBus.get()
                .with("singer_video_download_success", Placeholder.class)
                .removeObservers(getViewLifecycleOwner());

        // The video surface is shrunk to 1 dp and hidden rather than removed; the binding is
        // checked because release can run from onHiddenChanged.
        if (mBinding != null) {
            mBinding.singerVideoCover.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = mBinding.singerVideoSv.getLayoutParams();
            layoutParams.width = getResources().getDimensionPixelSize(R.dimen.res_dp_1);
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.res_dp_1);
            mBinding.singerVideoSv.setLayoutParams(layoutParams);
            mBinding.singerVideoSv.setVisibility(View.GONE);
        }

        // Emptying the label data makes the next song result fetch labels again.
        if (mLabelAdapter != null) {
            mLabelAdapter.getData().clear();
        }
    }

    /**
     * The parameter holds the same artist that onHiddenChanged has just stored in the field.
     * Clears the song list, labels, header and media sources, then rebuilds a page-1 request.
     */
    private void reload(Artist mArtist) {
        mSongAdapter.setList(null);
        adapterDeal();
        if (mLabelAdapter != null) {
            mLabelAdapter.setList(null);
        }

        mBinding.singerSmallIcon.setImageBitmap(null);
        mBinding.artistName.setText(mArtist.getName());
        mBinding.singerBigIcon.clearAnimation();
        mBinding.singerBigIcon.setVisibility(View.GONE);
        mBinding.singerVideoSv.setVisibility(View.GONE);
        mSingerVideo = null;
        mSingerBigPic = null;
        mBinding.singerDetailFakeHint.setText("搜索" + mArtist.getName() + "的歌");

        showSingerPic(new PicLoadCallback() {
        });

        mPage = 1;
        ItemExtra itemExtra = new ItemExtra();
        itemExtra.setSearchType(3);
        itemExtra.setSearchType(mArtist.getMemberId());
        ViewConfig.Builder builder = new ViewConfig.Builder();
        builder.columnCount(mPage);
        builder.rowCount(16);
        builder.extra(itemExtra);
        searchRequest = builder.build();
        // Load-more is re-enabled because a previous artist's paging may have left it off.
        if (mPreNextPagerHelper != null) {
            mPreNextPagerHelper.setCanLoadMore(true);
        }
        // Leaving search mode issues the actual load with the new request, so reload does not call
        // the view model itself.
        switchSearchMode(false);
    }

    private void showSingerPic(PicLoadCallback callback) {
        showNormalHeader();
    }

    /**
     * The small icon is always made visible and loaded from the current artist.
     */
    private void showNormalHeader() {
        mBinding.singerSmallIcon.setVisibility(View.VISIBLE);
        ArtistImageLoader.load(mBinding.singerSmallIcon, mArtist);
    }

    @Override
    public void onLoadMore() {
        Logger3.info(TAG, "onLoadMore");
        // Pre-increment requests the next page, for example mPage 1 becomes 2 before loading; the
        // songList observer appends it or steps mPage back if it is empty.
        searchRequest.setColumnCount(++mPage);
        mViewModel.loadSingerSongs(searchRequest, getViewLifecycleOwner());
    }

    @Override
    public void onPageChanged(int currentPage) {
    }

    @Override
    public void onLoading() {
    }

    public AlphaAnimation restoreAlphaAnimation;

    /**
     * Clears the search text first, then swaps the header and search layouts. Both branches end by
     * loading page 1 with an empty keyword, so entering search first shows the artist's full list
     * until the user types.
     */
    public void switchSearchMode(boolean isSearch) {
        clearSearchEditText();
        if (isSearch) {
            mBinding.singerInfoLayout.setVisibility(View.GONE);
            mBinding.singerVideoCover.setVisibility(View.GONE);
            mBinding.singerVideoSv.setVisibility(View.GONE);
            mBinding.singerBigIcon.setVisibility(View.GONE);
            mBinding.artistName.setVisibility(View.GONE);
            mBinding.btnHomeBack.setVisibility(View.GONE);
            mBinding.normalSearchLayout.setVisibility(View.GONE);
            mBinding.rvTab.setVisibility(View.GONE);

            mBinding.searchSearchLayout.setVisibility(View.VISIBLE);
            mBinding.singerDetailSearchCancel.setVisibility(View.VISIBLE);
            mBinding.miniSoftKeyboard.keyboard.setVisibility(View.VISIBLE);
            // View binding leaves this field null when the current layout variant has no such
            // view.
            if (mBinding.tvSearchTitle != null) {
                mBinding.tvSearchTitle.setVisibility(View.VISIBLE);
                mBinding.tvSearchTitle.setText("搜索\"" + mArtist.getName() + "\"的歌曲");
            }

            mBinding.searchEditText.requestFocus();
            mBinding.searchEditText.setHint("搜索" + mArtist.getName() + "的歌");

            // On a single display the back button is hidden; on dual display the list gets a
            // 92-pixel top margin and its bottom is constrained to the top of the keyboard.
            if (!mDualDisplayConfig.isDualDisplay()) {
                mBinding.tvBack.setVisibility(View.GONE);
            } else {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.singerRv.getLayoutParams();
                layoutParams.topMargin = 92;
                layoutParams.bottomToTop = mBinding.miniSoftKeyboard.keyboard.getId();
                mBinding.singerRv.setLayoutParams(layoutParams);
            }

            mPage = 1;
            // The request is built only when missing; otherwise it is reset in place to page 1,
            // the artist's member id and an empty keyword.
            if (searchRequest == null) {
                ItemExtra itemExtra = new ItemExtra();
                itemExtra.setSearchType(mArtist.getMemberId());
                ViewConfig.Builder builder = new ViewConfig.Builder();
                builder.columnCount(mPage);
                builder.rowCount(16);
                builder.extra(itemExtra);
                searchRequest = builder.build();
            } else {
                searchRequest.setColumnCount(mPage);
                searchRequest.getExtra().setSearchType(mArtist.getMemberId());
                searchRequest.getExtra().setKeyword("");
            }
            mViewModel.loadSingerSongs(searchRequest, getViewLifecycleOwner());
        } else {
            mBinding.singerInfoLayout.setVisibility(View.VISIBLE);

            if (mBinding.tvSearchTitle != null) {
                mBinding.tvSearchTitle.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mSingerVideo)) {
                mBinding.singerVideoSv.setVisibility(View.VISIBLE);
                mBinding.singerVideoCover.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(mSingerBigPic)) {
                mBinding.singerBigIcon.setVisibility(View.VISIBLE);
            }
            mBinding.artistName.setVisibility(View.VISIBLE);
            mBinding.normalSearchLayout.setVisibility(View.VISIBLE);
            mBinding.btnHomeBack.setVisibility(View.VISIBLE);
            mBinding.rvTab.setVisibility(View.VISIBLE);

            mBinding.searchSearchLayout.setVisibility(View.GONE);
            mBinding.singerDetailSearchCancel.setVisibility(View.GONE);
            mBinding.singerDetailNoData.setVisibility(View.GONE);
            mBinding.searchEditText.setText("");
            mBinding.miniSoftKeyboard.keyboard.setScreenText("");
            mBinding.miniSoftKeyboard.keyboard.setVisibility(View.GONE);

            if (!mDualDisplayConfig.isDualDisplay()) {
                mBinding.tvBack.setVisibility(View.VISIBLE);
            } else {
                // Dual display undoes the search layout: zero top margin and no bottom constraint
                // to the keyboard.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.singerRv.getLayoutParams();
                layoutParams.topMargin = 0;
                layoutParams.bottomToTop = ConstraintLayout.NO_ID;
                mBinding.singerRv.setLayoutParams(layoutParams);
            }

            mPage = 1;
            // Relies on searchRequest already being built by initData, reload or search mode.
            searchRequest.setColumnCount(mPage);
            searchRequest.getExtra().setKeyword("");
            mViewModel.loadSingerSongs(searchRequest, getViewLifecycleOwner());
        }
    }

    /**
     * Marker type with no methods; anonymous instances are passed to showSingerPic.
     */
    public interface PicLoadCallback {
    }

    /**
     * Resets lastInput along with the field and keyboard screen so the next keyboard text is
     * applied even if it matches the old one; it does not reload.
     */
    private void clearSearchEditText() {
        lastInput = "";
        mBinding.searchEditText.setText("");
        mBinding.miniSoftKeyboard.keyboard.setScreenText("");
    }
}
