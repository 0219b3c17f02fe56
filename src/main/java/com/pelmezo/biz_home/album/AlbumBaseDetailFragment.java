/*
 * Shared base for album detail screens. It reads the album from the fragment arguments, asks
 * AlbumDetailViewModel for songs and labels using mRequest, and shows them in a paged song list
 * and a label strip. Paging and search share mPage and mRequest: load-more raises the page, while
 * mode switches, keyboard input and clearing reset it to 1. The songList observer replaces the
 * list on page 1 and appends on later pages. Search mode swaps the header for a search box fed by
 * the on-screen MiniSoftKeyboard. Empty hooks such as initPrivateView, fillData and
 * switchSearchMode let subclasses bind views and add behaviour.
 */
package com.pelmezo.biz_home.album;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.feature.entity.network.response.Album;
import com.syrilor.lib_common.gridpager.PreNextPagerHelper;
import com.pelmezo.biz_home.R;
import com.pelmezo.biz_home.adapter.LabelAdapter;
import com.pelmezo.biz_home.adapter.SongAdapter;
import com.pelmezo.biz_home.viewmodel.AlbumDetailViewModel;
import com.pelmezo.ktv.PlayerControlListener;
import com.pelmezo.ktv.ToastUtils;
import com.pelmezo.ktv.ModuleSwitches;
import com.pelmezo.ktv.ConfigOptions;
import com.pelmezo.ktv.ListLayoutMode;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.NoMatchDataPopup;
import com.pelmezo.ktv.AlbumManager;
import com.pelmezo.ktv.SongAdder;
import com.pelmezo.ktv.UiThreadUtils;
import com.pelmezo.ktv.ListUtils;
import com.pelmezo.ktv.LabelClickHandler;
import com.pelmezo.ktv.EditTextHelper;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.LoadMoreCallback;
import com.pelmezo.ktv.ScreenMiniBoardListener;
import com.pelmezo.ktv.RecyclerUtils;
import com.pelmezo.ktv.EditTextHelper2;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;
import com.pelmezo.lib_keyboard.input.mini.MiniSoftKeyboard;

import org.jetbrains.annotations.NotNull;

/**
 * 专辑详情页的公共部分
 */
public class AlbumBaseDetailFragment<VM extends AlbumDetailViewModel, VB extends ViewDataBinding> extends BaseContentFragment<AlbumDetailViewModel, VB> implements LoadMoreCallback, PreNextPagerHelper.PageListener {
    public final int mUiPageSize = 8; //UI固定一页8个数据
    public NoMatchDataPopup noMatchPopView;

    /**
     * 1-based page counter written into mRequest's mode before each request. It is reset to 1
     * whenever the query changes, and stepped back by one when a later page comes back empty.
     */
    public int mPage = 1;

    public Album mAlbum;  //专辑数据

    public ConfigOptions mRequest;

    public SongAdapter mSongAdapter;

    public TextView mTvSearchTitle;

    public TextView mSearchCancle;

    public RecyclerView mSongRecyclerView;

    public ConstraintLayout mSongNoData;

    public LabelAdapter mLabelAdapter;

    public PreNextPagerHelper mPreNextPagerHelper;

    public View emptyView;

    public RecyclerView mLabelRecyclerView;

    public ImageView mIvAlbumBg;

    public ConstraintLayout mNormalSearchLayout;

    public ConstraintLayout mSearchLayout;

    public ImageView mIvHomeBack;

    public ImageView mSearchClean;

    public MiniSoftKeyboard mSoftKeyboard;

    /**
     * Read from the album_show_num argument and passed to the song adapter's setShowIndex.
     */
    public boolean mShowNum = false;

    /**
     * Read by the back action in mAlbumDetailClickListener so that it leaves search mode before
     * navigating back.
     */
    public boolean isSearchMode = false;

    //搜索输入框
    public EditText mSearchEditText;

    //当前键盘上搜索框的内容
    public String lastInput;

    public void initSecondaryType() {

    }

    public void initPrivateView() {

    }

    /**
     * lastInput is reset so the first keyboard text after a switch is not dropped by the duplicate
     * check in onKeyboardTextChange. Entering search only resets the page; requestData is ignored
     * there and nothing is requested until text arrives. Leaving search clears the edit text and
     * the keyboard screen, restores page 1 with an empty channel, and reloads only when
     * requestData is true.
     */
    public void switchSearchMode(boolean searchMode, boolean requestData) {
        isSearchMode = searchMode;
        lastInput = "";
        if (searchMode) {
            mNormalSearchLayout.setVisibility(View.GONE);
            mIvHomeBack.setVisibility(View.GONE);
            mLabelRecyclerView.setVisibility(View.GONE);
            mSearchLayout.setVisibility(View.VISIBLE);
            mSearchCancle.setVisibility(View.VISIBLE);
            mSoftKeyboard.setVisibility(View.VISIBLE);
            if (mTvSearchTitle != null) {
                mTvSearchTitle.setVisibility(View.VISIBLE);
            }
            mSearchEditText.requestFocus();
            switchSearchMode();
            mPage = 1;
        } else {
            if (mTvSearchTitle != null) {
                mTvSearchTitle.setVisibility(View.GONE);
            }
            mNormalSearchLayout.setVisibility(View.VISIBLE);
            mIvHomeBack.setVisibility(View.VISIBLE);
            mLabelRecyclerView.setVisibility(View.VISIBLE);
            mSearchLayout.setVisibility(View.GONE);
            mSearchCancle.setVisibility(View.GONE);
            mSongNoData.setVisibility(View.GONE);
            mSearchEditText.setText("");
            mSoftKeyboard.setScreenText("");
            mSoftKeyboard.setVisibility(View.GONE);
            switchNormalMode();
            mPage = 1;
            mRequest.setMode(mPage);
            mRequest.setChannel("");
            if (requestData) {
                doRequestAlbumDetail();
            }
        }
    }

    /**
     * Every song request in this class goes through here, sending mRequest as the caller last set
     * it. Results arrive through the songList observer registered in initData.
     */
    public void doRequestAlbumDetail() {
        mViewModel.loadAlbumDetail(mRequest, getViewLifecycleOwner());
    }

    //普通流程，切换到搜索流程
    public void switchSearchMode() {

    }

    /**
     * Clears the query in the field, the keyboard screen and lastInput, but sends no request
     * itself, so the current song list stays shown.
     */
    private void clearSearchEditText() {
        lastInput = "";
        mSearchEditText.setText("");
        mSoftKeyboard.setScreenText("");
    }

    //普通流程
    public void switchNormalMode() {

    }

    private void initLabel() {
        // A non-null label list replaces the strip's contents; null is ignored, so the old labels
        // remain.
        mViewModel.labelList.observe(getViewLifecycleOwner(), list -> {
            if (list != null) {
                mLabelAdapter.setList(list);
            }
        });
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //禁止纵向滚动
                return false;
            }
        };
        // 0 is the flexbox row direction, so labels are laid out horizontally.
        layoutManager.setFlexDirection(0);
        mLabelRecyclerView.setLayoutManager(layoutManager);

        mLabelAdapter = new LabelAdapter(R.layout.home_item_singer_tab);

        mLabelRecyclerView.setAdapter(mLabelAdapter);
        mLabelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Where a label click leads is decided by LabelClickHandler, using this fragment's
                // router.
                LabelClickHandler.onLabelItemClick(baseQuickAdapter, i, mNavigatorRouter);
            }
        });
    }

    public void fillData() {
    }

    public void fillDataReload() {
    }

    @Override
    public AlbumDetailViewModel getViewModel() {
        // Scoped to this fragment, so each album detail fragment gets its own view model instance
        // that survives configuration changes.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(AlbumDetailViewModel.class);
    }

    @Override
    public int getLayoutViewId() {
        return 0;
    }

    @Override
    public boolean isSpendEvent() {
        return true;
    }

    @Override
    public void initView() {
        // The view fields used below are not assigned in this class, so initPrivateView runs first
        // to let a subclass bind them.
        initPrivateView();
        boolean isDualDisplay = mDualDisplayConfig.isDualDisplay();
        //初始化歌曲列表
        mSongAdapter = new SongAdapter(isDualDisplay);
        mSongRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        //关闭子项变化动画，避免刷新时闪烁
        ((SimpleItemAnimator) mSongRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Removing the animator entirely also drops insert and remove animations, not only change
        // animations.
        mSongRecyclerView.setItemAnimator(null);
        mSongRecyclerView.setAdapter(mSongAdapter);

        // Each pager page holds mUiPageSize (8) rows, and attach(this) hands this fragment to the
        // helper as its PageListener.
        PreNextPagerHelper.PagerConfig pagerConfig = new PreNextPagerHelper.PagerConfig(mUiPageSize);
        pagerConfig.setSnapType(ListLayoutMode.NONE);
        mPreNextPagerHelper = new PreNextPagerHelper(mSongRecyclerView, pagerConfig).attach(this);
        //点击歌曲列表区
        mSongAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                Object entity = baseQuickAdapter.getItem(i);
                if (entity instanceof Song) {
                    // Both song click paths clear the search text before adding the song; they
                    // differ only in the second SongAdder flag.
                    clearSearchEditText();
                    Song song = (Song) entity;
                    new SongAdder(true, false).addSong(mSongAdapter, view, song);
                }
            }
        });
        RecyclerUtils.setupRecyclerView(mSongRecyclerView);
        mSongAdapter.setListener(new SongAdapter.SongItemListener() {
            @Override
            public void onSongClick(View view, int position, Song song) {
                clearSearchEditText();
                new SongAdder(true, true).addSong(mSongAdapter, view, song);
            }

            @Override
            public void onSongMoreClick(View view, int position, Song song) {
                ToastUtils.showMessage(getContext(), "开发中！");
            }
        });
        // Registers this fragment with the play service; the matching removal is in onDestroy.
        ServiceLocator.getPlayService().addProgressCallback(this);
        initKeyboard();

        mSearchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The cursor shows only while the field has focus. The clean button appears only
                // when the field is focused and holds text, and the caret then moves to the end of
                // that text.
                mSearchEditText.setCursorVisible(hasFocus);
                if (hasFocus) {
                    Editable editable = mSearchEditText.getText();
                    if (editable != null && editable.length() > 0) {
                        mSearchClean.setVisibility(View.VISIBLE);
                        mSearchEditText.setSelection(editable.length());
                    } else {
                        mSearchClean.setVisibility(View.GONE);
                        mSearchEditText.setSelection(0);
                    }
                } else {
                    mSearchClean.setVisibility(View.GONE);
                }
            }
        });
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchEditText.requestFocus();
            }
        };
        // Tapping anywhere in the search box moves focus to the edit text.
        mSearchLayout.setOnClickListener(onClickListener);
    }

    @Override
    public void initData() {
        // Arguments are read first so that mAlbum is set before the fillData hook and the label
        // request below use it.
        getDataFromArguments();
        initSecondaryType();
        fillData();
        mViewModel.songList.observe(getViewLifecycleOwner(), list -> {
            // Labels are fetched lazily: when a song result arrives while the label adapter is
            // empty, for example after release cleared it, labels are requested for the current
            // album.
            if(ListUtils.isEmpty(mLabelAdapter.getData())) {
                mViewModel.loadAlbumLabels(mAlbum,getViewLifecycleOwner());
            }

            // Page 1 replaces the list, scrolls to the top, and shows the no-data view when the
            // result is empty. Later pages re-enable load-more and append their rows.
            if (mPage == 1) {
                if (list != null && list.size() > 0) {
                    mSongAdapter.setList(list);
                    mSongRecyclerView.scrollToPosition(0);
                    mSongNoData.setVisibility(View.GONE);
                } else {
                    mSongAdapter.setList(null);
                    mSongNoData.setVisibility(View.VISIBLE);
                }
            } else {
                if (mPreNextPagerHelper != null) {
                    mPreNextPagerHelper.setCanLoadMore(true);
                }
                if (list != null && list.size() > 0) {
                    mSongAdapter.addData(list);
                } else {
                    // An empty later page rolls the counter back, so the next load-more asks for
                    // the same page again. At mPage 3 an empty result leaves mPage at 2, and
                    // onLoadMore then requests 3.
                    mPage--;
                }
            }
        });

        initLabel();
    }

    public void showNoMatchSongDialog() {

    }

    @Override
    public void onLoadMore() {
        // The pre-increment makes the request carry the new page: from mPage 1 this asks for page
        // 2.
        mRequest.setMode(++mPage);
        doRequestAlbumDetail();
    }

    @Override
    public void onPageChanged(int currentPageIndex) {

    }

    @Override
    public void onLoading() {

    }

    public void getDataFromArguments() {
        // Without arguments, mAlbum is unchanged, no cover loads, and mShowNum keeps its current
        // value.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mAlbum = bundle.getParcelable("BUNDLE_ALBUM");
            mShowNum = bundle.getBoolean("album_show_num", false);
            //加载背景图
            AlbumManager.getInstance().loadCover(mAlbum, mIvAlbumBg);
        }

        // The adapter may not exist yet when this runs, so the show-index flag is applied only if
        // it does.
        if (mSongAdapter != null) {
            mSongAdapter.setShowIndex(mShowNum);
        }
    }

    @Override
    public void notifySongList() {
        if (mSongAdapter != null) {
            mSongAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDownloadComplete(int index, String path) {
        if (mSongAdapter != null) {
            mSongAdapter.updateSongPath(index, path);
        }
    }

    public void initKeyboard() {
        mSearchEditText.requestFocus();
        mSoftKeyboard.setDualDisplay(mDualDisplayConfig);
        mSoftKeyboard.setMiniKeyboardListener(new ScreenMiniBoardListener(mSoftKeyboard.getScreenHolder()) {
            @Override
            public void hide() {

            }

            @Override
            public void setHintText(CharSequence text) {
                // Hint updates and text updates from the keyboard are handled identically.
                onKeyboardTextChange(text, mSearchEditText, mSearchClean);
            }

            @Override
            public void setText(CharSequence text) {
                onKeyboardTextChange(text, mSearchEditText, mSearchClean);
            }
        });
        // The system soft input and the long-press menu are turned off on the edit text, leaving
        // the mini keyboard to supply its text.
        EditTextHelper2.disableSoftInput(mSearchEditText);
        EditTextHelper.disableLongClick(mSearchEditText);
    }

    private void onKeyboardTextChange(CharSequence text, EditText mSearchEditText, ImageView mSearchClean) {
        // Repeated text is ignored, but the check compares untrimmed text. So "ab" followed by "ab
        // " sends two requests with the same trimmed key "ab".
        if (text.toString().equals(lastInput))
            return;
        lastInput = text.toString();
        // The whole text gets one background highlight span; for empty text the span covers 0..0.
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new BackgroundColorSpan(Color.parseColor("#307617FF")), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSearchEditText.setText(spannableString);
        mSearchEditText.setSelection(mSearchEditText.getText().length());
        mSearchClean.setVisibility(TextUtils.isEmpty(lastInput) ? View.GONE : View.VISIBLE);
        AppLogger.verbose("BaseContentFragment", "text : " + text.toString());
        // Any new query restarts at page 1 with the trimmed text as the channel, so empty text
        // requests the unfiltered list.
        mPage = 1;
        String searchKey = text.toString().trim();
        mRequest.setMode(mPage);
        mRequest.setChannel(searchKey);
        doRequestAlbumDetail();
    }

    /**
     * Unlike clearSearchEditText, this also reloads the unfiltered list from page 1 and hides the
     * clean button.
     */
    public void onSearchClean() {
        clearSearchEditText();
        mPage = 1;
        mRequest.setMode(mPage);
        mRequest.setChannel("");
        doRequestAlbumDetail();
        mSearchClean.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        // Module switches are reset for the current display mode on attach and again each time the
        // fragment is shown.
        ModuleSwitches.resetAllSwitches(mDualDisplayConfig.getDisplayMode());
    }

    @Override
    public void onDestroy() {
        // Adapters are emptied and nulled, the pager helper is detached and the play callback
        // removed before super.onDestroy. Code that runs afterwards must null-check mSongAdapter,
        // as notifySongList and onDownloadComplete do.
        mSongRecyclerView.destroyDrawingCache();
        mSongAdapter.getData().clear();
        mSongAdapter = null;
        mLabelAdapter.getData().clear();
        mLabelAdapter = null;
        mSoftKeyboard.reset();
        if (mPreNextPagerHelper != null) {
            mPreNextPagerHelper.detach();
        }
        ServiceLocator.getPlayService().removeProgressCallback(this);
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        Bundle arguments = getArguments();
        // Hiding, or a change while the fragment is not added, only clears the label data. Showing
        // the fragment again re-reads the arguments through reload.
        if (hidden || !isAdded()) {
            AppLogger.info("BaseContentFragment", " AlbumFragment onHiddenChanged hidden " + hidden + " arguments " + arguments);
            release();
        } else {
            ModuleSwitches.resetAllSwitches(mDualDisplayConfig.getDisplayMode());
            AppLogger.info("BaseContentFragment", " AlbumFragment onHiddenChanged hidden " + hidden + " arguments " + arguments);
            reload(arguments);
        }
    }

    public void reload(Bundle bundle) {
        // Labels are cleared even without arguments; everything else runs only when a bundle is
        // present.
        if (mLabelAdapter != null) {
            mLabelAdapter.setList(null);
        }

        if (bundle != null) {
            mAlbum = bundle.getParcelable("BUNDLE_ALBUM");
            mShowNum = bundle.getBoolean("album_show_num", false);
            if (mSongAdapter != null) {
                mSongAdapter.setShowIndex(mShowNum);
            }
            //加载背景图
            AlbumManager.getInstance().loadCover(mAlbum, mIvAlbumBg);
            // Songs are cleared and paging restarts, but no song request is sent here. Only the
            // fillDataReload hook, empty in this class, runs before the label request.
            mSongAdapter.setList(null);
            mPage = 1;
            if (mPreNextPagerHelper != null) {
                mPreNextPagerHelper.setCanLoadMore(true);
            }

            fillDataReload();
            mViewModel.loadAlbumLabels(mAlbum,getViewLifecycleOwner());
        }
    }

    /**
     * Maps player-control events to page actions: onStart goes back, onStop goes home,
     * onStateChanged enters search, onPause clears the search, onResume calls
     * showNoMatchSongDialog, and onVisibilityChanged leaves search.
     */
    public PlayerControlListener mAlbumDetailClickListener = new PlayerControlListener() {
        @Override
        public void onStart() {
            // When UiThreadUtils.isThrottled(300L) reports true, the event is dropped.
            if (UiThreadUtils.isThrottled(300L)) {
                AppLogger.info("BaseContentFragment", " fastClick  ");
                return;
            }

            if (isSearchMode) {
                // requestData is false, so no reload is sent before back().
                switchSearchMode(false, false);
            }
            back();
        }

        @Override
        public void onStop() {
            if (UiThreadUtils.isThrottled(300L)) {
                return;
            }
            mNavigatorRouter.goHome();
        }

        @Override
        public void onStateChanged(boolean searchMode, boolean requestData) {
            // Both arguments are ignored; this always enters search mode.
            switchSearchMode(true, true);
        }

        @Override
        public void onPause() {
            onSearchClean();
        }

        @Override
        public void onResume() {
            showNoMatchSongDialog();
        }

        @Override
        public void onVisibilityChanged(boolean searchMode, boolean requestData) {
            // Both arguments are ignored; this always leaves search mode and reloads the
            // unfiltered list.
            switchSearchMode(false, true);
        }
    };

    private void release() {
        if (mLabelAdapter != null) {
            // Emptying the label data makes the songList observer request labels again on the next
            // song result.
            mLabelAdapter.getData().clear();
        }
    }
}
