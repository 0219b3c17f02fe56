/*
 * Runs the settings home screen: a left-hand list of setting categories whose selection swaps a
 * cached child fragment into the content area, plus full-panel views for the hot and collection
 * carousel, the custom carousel with its song search, wallpapers, and the song and singer
 * blacklist. Data flows from SettingViewModel LiveData, through observers registered in initData,
 * into several adapters that take turns on one RecyclerView per panel, so each observer first
 * attaches the adapter it fills. Most panels open from AppEventBus channels, and handleBack closes
 * the first visible one and restores the settings list. The fields searchKeyword, currentPage,
 * inBlackList and showSongs are shared by both search panels and decide where a search result is
 * shown. The on-screen keyboards report input through ScreenMiniBoardListener callbacks, which
 * highlight the query and start a view-model search.
 */
package com.syrilor.ktv.setting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syrilor.ktv.feature.entity.Artist;
import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.setting.adapter.BlackSingerAdapter;
import com.syrilor.ktv.setting.adapter.BlackSongAdapter;
import com.syrilor.ktv.setting.adapter.CarouselSongAdapter;
import com.syrilor.ktv.setting.adapter.SettingAdapter;
import com.syrilor.ktv.setting.adapter.WallPapersAdapter;
import com.syrilor.ktv.setting.audio.AudioManageFragment;
import com.syrilor.ktv.setting.base.BaseSettingItemFragment;
import com.syrilor.ktv.setting.databinding.SettingFragmentBinding;
import com.syrilor.ktv.setting.device.DeviceInfoFragment;
import com.syrilor.ktv.setting.display.SettingDisplayFragment;
import com.syrilor.ktv.setting.general.GeneralSettingFragment;
import com.syrilor.ktv.setting.network.view.SettingItemDividerDecoration;
import com.syrilor.ktv.setting.peripheral.SettingPeripheralFragment;
import com.syrilor.ktv.setting.songmanage.SongManageFragment;
import com.syrilor.ktv.setting.viewmodel.BlackPopupViewModel;
import com.syrilor.ktv.setting.viewmodel.SettingViewModel;
import com.pelmezo.ktv.ArouterClient;
import com.pelmezo.ktv.ToastUtils;
import com.pelmezo.ktv.AppEventBus;
import com.pelmezo.ktv.KvStore;
import com.pelmezo.ktv.CommonDialog;
import com.pelmezo.ktv.SettingCategory;
import com.pelmezo.ktv.DialogConfig;
import com.pelmezo.ktv.NoMatchDataPopup;
import com.pelmezo.ktv.ArtistActionListener;
import com.pelmezo.ktv.SongActionListener;
import com.pelmezo.ktv.CarouselType;
import com.pelmezo.ktv.AppContext;
import com.pelmezo.ktv.ActivityStack;
import com.pelmezo.ktv.WallPaperType;
import com.pelmezo.ktv.Listener;
import com.pelmezo.ktv.DensityUtils;
import com.pelmezo.ktv.EditTextHelper;
import com.pelmezo.ktv.EventHandler;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.WallPaperItem;
import com.pelmezo.ktv.ScreenMiniBoardListener;
import com.pelmezo.ktv.SettingServiceManager;
import com.pelmezo.ktv.ResUtils;
import com.pelmezo.ktv.SettingDataCacheManager;
import com.pelmezo.ktv.StringUtils4;
import com.pelmezo.lib_base.base.fragment.BaseFragment;
import com.pelmezo.lib_base.base.recylerview.decoration.SpaceItemDecoration;
import com.pelmezo.lib_keyboard.input.CustomKeyboardView;
import com.pelmezo.lib_keyboard.input.mini.MiniSoftKeyboard;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @description 设置首页fragment
 */
@Route(path = "/setting_fragment/setting")
public class SettingFragment extends BaseFragment<SettingViewModel, SettingFragmentBinding> implements View.OnClickListener {

    //首页跳转的来源
    @Autowired(name = "FROM")
    public String source;

    //左侧设置侧边栏项Adapter
    public SettingAdapter settingAdapter;
    //常规设置fragment
    public GeneralSettingFragment generalSettingFragment;
    //设备信息fragment
    public DeviceInfoFragment deviceInfoFragment;
    //歌曲管理fragment
    public SongManageFragment songManageFragment;
    //音效设置fragment
    public AudioManageFragment audioManageFragment;
    //显示设置fragment
    public SettingDisplayFragment displayFragment;
    //外设设置fragment
    public SettingPeripheralFragment peripheralFragment;
    //壁纸设备Adapter
    public WallPapersAdapter wallPapersAdapter;
    //提示弹窗
    public NoMatchDataPopup popupDialog;

    //黑名单退出搜索的按钮
    public TextView blackSongTab;
    //黑名单进入搜索的按钮
    public ConstraintLayout blackSingerTab;
    //黑名单搜索结果的歌曲Adapter
    public BlackSongAdapter blackSongSearchAdapter;
    //黑名单中的歌曲Adapter
    public BlackSongAdapter blackSongListAdapter;
    //黑名单搜索结果的歌手Adapter
    public BlackSingerAdapter blackSingerSearchAdapter;
    //黑名单中的歌手Adapter
    public BlackSingerAdapter blackSingerListAdapter;
    //自定义轮播歌单
    public TextView customSearchShowButton;
    /**
     * Search entry of the custom carousel. It is assigned only on dual display and stays null
     * otherwise, so every use of it sits behind an isDualDisplay check or inside a dual-display
     * listener.
     */
    public ConstraintLayout customSearchHideButton;
    //热门/收藏轮播的Adapter
    public CarouselSongAdapter carouselAdapter;
    //自定义轮播搜索结果的Adapter
    public CarouselSongAdapter collectCarouselAdapter;
    //自定义轮播的Adapter
    public CarouselSongAdapter customCarouselAdapter;
    //壁纸列表数据
    public final List<WallPaperItem> wallPaperItems = new ArrayList<>();
    //记录当前选中的索引
    public int selectedIndex = -1;

    //选中的位置
    @Autowired(name = "SETTING_SELECT_POSITION")
    public int selectPosition = 1;

    //当前选中的壁纸索引
    public int wallPaperIndex = 0;
    //记录当前是轮播搜索 还是 黑名单搜索  true 黑名单搜索   false 轮播搜索
    public boolean inBlackList = false;
    //记录当前黑名单 是 歌曲 / 歌手  true 黑名单-歌曲数据   false 黑名单-歌手数据
    public boolean showSongs = true;
    //搜索关键字
    public String searchKeyword;
    //搜索进行到第几页
    public int currentPage = 1;

    @Override
    public int getLayoutViewId() {
        return R.layout.setting_fragment;
    }

    /**
     * Registers every view-model observer against the view lifecycle owner, so each one stops when
     * the view is destroyed. loadSettingItems runs right after its observer is in place, so the
     * first emission reaches it and selects a setting.
     */
    @Override
    public void initData() {
        //设置item
        mViewModel.settingItems.observe(getViewLifecycleOwner(), new Observer<List<EventHandler>>() {
            @Override
            public void onChanged(List<EventHandler> settingItems) {
                // The left list is refreshed only once initView has created the adapter; the
                // selection step below runs in either case.
                if (SettingFragment.this.settingAdapter != null) {
                    settingAdapter.setList(settingItems);
                    settingAdapter.notifyDataSetChanged();
                }

                // On the first emission selectedIndex is still -1, so the routed selectPosition is
                // shown; selectPosition was already clamped in onCreateView. For example,
                // selectedIndex -1 and selectPosition 1 open item 1. On later refreshes, such as
                // the one triggered by the upgrade-tip channel, selectedIndex is 0 or more, so the
                // item the user last chose stays open.
                int selectIndex = selectedIndex < 0 ? selectPosition : selectedIndex;
                SettingFragment.this.showSettingItem(selectIndex);
            }
        });
        mViewModel.loadSettingItems();

        //热门轮播
        mViewModel.topSongs.observe(getViewLifecycleOwner(), new Observer<List<Song>>() {
            @Override
            public void onChanged(List<Song> songs) {
                if (SettingFragment.this.carouselAdapter != null) {
                    carouselAdapter.setList(songs);
                    carouselAdapter.notifyDataSetChanged();
                }
            }
        });

        //自定义的轮播
        mViewModel.carouselSongs.observe(getViewLifecycleOwner(), new Observer<List<Song>>() {
            @Override
            public void onChanged(List<Song> songs) {

                // The custom list and the search results share songRecycler, so a new custom list
                // first returns the panel to its non-search layout and reattaches the custom
                // adapter before the list is filled.
                switchSearchMode(false);
                mBinding.customCarouselBinding.songRecycler.setAdapter(customCarouselAdapter);
                // Null and empty lists both post false. Any listener on this channel learns
                // whether the custom carousel holds at least one song.
                boolean isClickable = songs != null && songs.size() > 0;
                AppEventBus.get().channel("setting_custom_carousel_clickable", Boolean.class)
                        .postValue(isClickable);
                // With isCollect false, showCarouselSongs also clears searchKeyword, the keyboard
                // screen text and the search field.
                showCarouselSongs(songs, false);
            }
        });

        //搜索歌曲的结果回调（自定义轮播 / 黑名单）
        mViewModel.songSearchResults.observe(getViewLifecycleOwner(), songs -> {

            // inBlackList routes a song search result. When it is false, the result belongs to the
            // custom-carousel search; when it is true, it belongs to the blacklist song search.
            // The blacklist observers set it to true, and closing the blacklist in handleBack sets
            // it back to false.
            if (!inBlackList) {
                switchSearchMode(true);

                // A null result shows the no-match view in the search layout and stops here,
                // before any adapter is attached.
                if (songs == null) {
                    showCarouselSongs(null, true);
                    return;
                }

                mBinding.customCarouselBinding.songRecycler.setAdapter(collectCarouselAdapter);
                // currentPage is reset to 1 by each new keyword in the keyboard listeners. Page 1
                // replaces the shown results; any other page is appended to what
                // collectCarouselAdapter already holds.
                if (currentPage == 1) {
                    showCarouselSongs(songs, true);
                } else {
                    List<Song> shownSongs = collectCarouselAdapter.getData();
                    if (shownSongs != null) {
                        shownSongs.addAll(songs);
                    }
                    showCarouselSongs(shownSongs, true);
                    if (songs != null || songs.size() >= 0) {
                        currentPage--;
                    }
                }
            } else {
                // The blacklist search paging follows one rule. Page 1 with results replaces the
                // list, and page 1 with none clears it and shows the no-match view. A later page
                // with results is appended; a later page with none steps currentPage back by one.
                mBinding.blacksongBinding.blackListRecycler.setAdapter(blackSongSearchAdapter);
                if (currentPage == 1) {
                    if (songs != null && songs.size() > 0) {
                        blackSongSearchAdapter.setList(songs);

                        mBinding.blacksongBinding.noMatchView.setVisibility(View.GONE);
                    } else {
                        blackSongSearchAdapter.setList(null);

                        mBinding.blacksongBinding.noMatchView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (songs != null && songs.size() > 0) {
                        blackSongSearchAdapter.addData(songs);
                        mBinding.blacksongBinding.noMatchView.setVisibility(View.GONE);
                    } else {
                        currentPage--;
                    }
                }
                // The empty-blacklist view belongs to the blacklist itself, so it is hidden
                // whenever search results arrive; the no-match view above covers an empty search.
                mBinding.blacksongBinding.emptyView.setVisibility(View.GONE);
            }
        });

        //黑名单中的歌
        mViewModel.blackSongs.observe(getViewLifecycleOwner(), new Observer<List<Song>>() {
            @Override
            public void onChanged(List<Song> songs) {
                // Any new blacklist song list marks the blacklist as the search target.
                // showBlackListData then attaches the song or singer list adapter according to
                // showSongs.
                inBlackList = true;
                showBlackListData();
                blackSongListAdapter.setList(songs);
                blackSongListAdapter.notifyDataSetChanged();

                // Clear-all is enabled when either blacklist, songs or singers, holds at least one
                // entry. Both observers run this same check against both LiveData values, so the
                // button reflects the pair, whichever list changed last.
                if (mViewModel.blackSongs.getValue() != null && mViewModel.blackSongs.getValue().size() != 0
                        || mViewModel.blackSingers.getValue() != null && mViewModel.blackSingers.getValue().size() != 0) {
                    AppLogger.debug("SettingFragment", " blackSongSongsLiveData  tvClearAll  true ");
                    mBinding.blacksongBinding.clearAllButton.setEnabled(true);
                } else {
                    AppLogger.debug("SettingFragment", " blackSongSongsLiveData  tvClearAll  false ");
                    mBinding.blacksongBinding.clearAllButton.setEnabled(false);
                }
            }
        });

        //搜索黑名单，搜索的歌手的结果回调
        mViewModel.singerSearchResults.observe(getViewLifecycleOwner(), singers -> {
            // Singer search results follow the same page rule as song results, with two
            // differences. Page 1 also scrolls back to the top, and an empty later page leaves
            // currentPage unchanged.
            mBinding.blacksongBinding.blackListRecycler.setAdapter(blackSingerSearchAdapter);
            AppLogger.debug("SettingFragment", " searchSingerResultLiveData ===>  " + (singers == null ? null : singers.size()) + "; mPage = " + currentPage);
            if (currentPage == 1) {
                if (singers != null && singers.size() > 0) {
                    blackSingerSearchAdapter.setList(singers);

                    mBinding.blacksongBinding.blackListRecycler.scrollToPosition(0);
                    mBinding.blacksongBinding.noMatchView.setVisibility(View.GONE);
                } else {
                    blackSingerSearchAdapter.setList(null);
                    mBinding.blacksongBinding.noMatchView.setVisibility(View.VISIBLE);
                }
            } else {
                if (singers != null && singers.size() > 0) {
                    blackSingerSearchAdapter.addData(singers);
                    mBinding.blacksongBinding.noMatchView.setVisibility(View.GONE);
                }
            }
        });

        //黑名单中的歌手的结果回调
        mViewModel.blackSingers.observe(getViewLifecycleOwner(), new Observer<List<Artist>>() {
            @Override
            public void onChanged(List<Artist> singers) {
                inBlackList = true;
                // The singer list is attached and filled before showBlackListData runs. That
                // method leaves a non-empty singer list as it is, but swaps in the song adapter
                // when showSongs is true.
                mBinding.blacksongBinding.blackListRecycler.setAdapter(blackSingerListAdapter);
                blackSingerListAdapter.setList(singers);
                showBlackListData();

                if (mViewModel.blackSongs.getValue() != null && mViewModel.blackSongs.getValue().size() != 0
                        || mViewModel.blackSingers.getValue() != null && mViewModel.blackSingers.getValue().size() != 0) {
                    AppLogger.debug("SettingFragment", " blackSongSingersLiveData  tvClearAll  true ");
                    mBinding.blacksongBinding.clearAllButton.setEnabled(true);
                } else {
                    AppLogger.debug("SettingFragment", " blackSongSingersLiveData  tvClearAll  false ");
                    mBinding.blacksongBinding.clearAllButton.setEnabled(false);
                }
            }
        });

        // Only the primary display listens for the upgrade tip. Each event reloads the setting
        // items, and the settingItems observer then reselects the current item.
        if (mDualDisplayConfig.isPrimaryDisplay()) {
            AppEventBus.get().channel("show_app_upgrade_tip", boolean.class)
                    .observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean isShow) {
                            mViewModel.refreshSettingItems();
                        }
                    });
        }

    }

    @Override
    public void initView() {
        // Both keyboards start hidden; the panel setup below shows the blacklist keyboard again on
        // single display.
        hideKeyboards();

        //黑名单初始化
        initBlackListView();
        //壁纸初始化
        initWallPapers();
        //轮播初始化
        initCarouselView();

        //左侧设置item
        if (mDualDisplayConfig.isDualDisplay()) {
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            mBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(getContext(), 6f), true, false, false));
        } else {
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(getContext(), 6f), false));
        }

        // The adapter starts with whatever settingItems holds now, possibly null. The settingItems
        // observer replaces the list when loadSettingItems emits.
        settingAdapter = new SettingAdapter(R.layout.setting_item, mViewModel.settingItems.getValue());
        mBinding.recyclerView.setAdapter(settingAdapter);

        ((SimpleItemAnimator) mBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        settingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // showSettingItem already sets selectedIndex through selectItem; the next line
                // stores the same position again.
                showSettingItem(position);
                selectedIndex = position;
            }
        });

        // The binding's viewModel variable receives a Listener whose onChanged runs handleBack, so
        // the layout's back control closes panels in the same order as any other back action.
        mBinding.setViewModel(new Listener() {
            @Override
            public void onChanged() {
                SettingFragment.this.handleBack();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both no-match views register this fragment as their click listener, in initBlackListView
        // and initCarouselView. Either one opens a NoMatchDataPopup on the currently resumed
        // activity, and popupDialog is cleared when that popup is dismissed.
        if ((v == mBinding.customCarouselBinding.noMatchView || v == mBinding.blacksongBinding.noMatchView)) {
            new NoMatchDataPopup(ActivityStack.getInstance().getResumedActivity(), WINDOW_MANAGER_TAG) {
                @Override
                public void onDismiss() {
                    super.onDismiss();
                    popupDialog = null;
                }
            }.show();
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        AppLogger.verbose("SettingFragment", "onCreateView  ");
        // The route's FROM and SETTING_SELECT_POSITION arguments fill the @Autowired fields;
        // selectPosition is clamped here, before the view is created, so it is already in range
        // when the settings list first reads it.
        ArouterClient.getInstance().inject(this);
        checkSelectPosition();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The idle handler runs once, the first time the main looper's queue goes idle after
        // resume; returning false removes it. So the cache refresh runs once per resume, after
        // pending messages such as layout have been handled.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                resetCarouselCache();
                return false;
            }
        });
    }

    /**
     * Changes layout only on dual display and only while the custom carousel panel is visible.
     * isShow true fits the song list between a fixed top margin and the custom keyboard, which
     * becomes visible. isShow false lets the list fill the parent and hides the keyboard. The
     * empty and no-match views get matching height changes.
     */
    public void switchSearchMode(boolean isShow) {

        if (!mDualDisplayConfig.isDualDisplay()) return;

        if (mBinding.customCarouselBinding.customCarouselLayout.getVisibility() == View.VISIBLE) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.customCarouselBinding.songRecycler.getLayoutParams();
            if (isShow) {
                mBinding.customCarouselBinding.searchEdit.requestFocus();

                // In ConstraintLayout a height of 0 with both top and bottom constraints means
                // match-constraints, so the list stretches from its 110-pixel top margin down to
                // the keyboard's top edge.
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                params.topMargin = 110;
                params.height = 0;
                params.bottomToTop = mBinding.customCarouselBinding.keyboardLayout.keyboard.getId();

                mBinding.customCarouselBinding.keyboardLayout.keyboard.setVisibility(View.VISIBLE);
            } else {
                mBinding.customCarouselBinding.searchEdit.clearFocus();

                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                params.topMargin = 110;
                params.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
                params.bottomToTop = ConstraintLayout.LayoutParams.MATCH_PARENT;

                mBinding.customCarouselBinding.keyboardLayout.keyboard.setVisibility(View.GONE);
            }
            // The edited params object is set back on the view so the new constraints trigger a
            // relayout.
            mBinding.customCarouselBinding.songRecycler.setLayoutParams(params);

            ConstraintLayout.LayoutParams emptyParams = (ConstraintLayout.LayoutParams) mBinding.customCarouselBinding.emptyView.getLayoutParams();
            if (isShow) {
                emptyParams.height = 0;
                emptyParams.bottomToTop = mBinding.customCarouselBinding.keyboardLayout.keyboard.getId();
            } else {
                emptyParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
                emptyParams.bottomToTop = ConstraintLayout.LayoutParams.MATCH_PARENT;
            }
            mBinding.customCarouselBinding.noMatchView.setLayoutParams(emptyParams);
            mBinding.customCarouselBinding.emptyView.setLayoutParams(emptyParams);
        }

    }

    /**
     * 返回处理：依次关闭轮播、自定义轮播、壁纸、黑名单页面，都未显示时重新选中默认设置项
     */
    public final void handleBack() {
        // When the screen was opened from SettingActivity, back finishes that activity and no
        // panel is checked. isAdded and isFinishing guard against finishing an activity that is
        // detached or already closing.
        if ("SettingActivity".equals(source)) {
            if (isAdded()) {
                Activity activity = getActivity();
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
            }
        } else {
            // Leaving the SpaceFragment or SongOrderFragment page navigates back first, but the
            // panel checks below still run in the same call.
            if (mNavigatorRouter.isCurrentPage("/biz_home/home/SpaceFragment")
                    || mNavigatorRouter.isCurrentPage("/biz_home/home/SongOrderFragment")) {
                mNavigatorRouter.navigateBack();
            }
            //热门/收藏轮播
            if (mBinding.carouselBinding.carouselLayout.getVisibility() == View.VISIBLE) {
                mBinding.carouselBinding.carouselLayout.setVisibility(View.GONE);
                mBinding.firstLabel.setText(R.string.setting_name);
                mBinding.recyclerView.setVisibility(View.VISIBLE);
                mBinding.placeholderView.setVisibility(View.VISIBLE);
                mBinding.rootLayout.setVisibility(View.VISIBLE);
                return;
            }
            //自定义轮播
            if (mBinding.customCarouselBinding.customCarouselLayout.getVisibility() == View.VISIBLE) {
                mBinding.customCarouselBinding.customCarouselLayout.setVisibility(View.GONE);
                // Closing the custom carousel resets its search: empty keyword, blank keyboard
                // screen, pinyin layout, empty field, hidden keyboard. The custom list is emptied,
                // so the next open shows only what loadCarouselSongs delivers.
                searchKeyword = "";
                mBinding.customCarouselBinding.keyboardLayout.keyboard.setScreenText("");
                mBinding.customCarouselBinding.keyboardLayout.keyboard.setKeyboardType(CustomKeyboardView.KeyboardType.pinyin);
                mBinding.customCarouselBinding.searchEdit.setText("");
                mBinding.customCarouselBinding.keyboardLayout.keyboard.setVisibility(View.GONE);
                mBinding.firstLabel.setText(R.string.setting_name);
                mBinding.recyclerView.setVisibility(View.VISIBLE);
                mBinding.placeholderView.setVisibility(View.VISIBLE);
                mBinding.rootLayout.setVisibility(View.VISIBLE);
                if (mDualDisplayConfig.isDualDisplay()) {
                    customSearchHideButton.setVisibility(View.INVISIBLE);
                }
                customCarouselAdapter.setList(null);
                return;
            }
            //壁纸
            if (mBinding.wallpapersBinding.wallpaperLayout.getVisibility() == View.VISIBLE) {
                // Posts true on both background-mark channels, undoing the false that was posted
                // when the wallpaper panel opened.
                AppEventBus.get().channel("main_home_bg_mark_key_primary", Boolean.class).postValue(true);
                AppEventBus.get().channel("main_home_bg_mark_key_secondary", Boolean.class).postValue(true);
                mBinding.wallpapersBinding.wallpaperLayout.setVisibility(View.GONE);
                mBinding.firstLabel.setText(R.string.setting_name);
                mBinding.firstLabel.setVisibility(View.VISIBLE);
                mBinding.recyclerView.setVisibility(View.VISIBLE);
                mBinding.placeholderView.setVisibility(View.VISIBLE);
                mBinding.rootLayout.setVisibility(View.VISIBLE);
                return;
            }
            //黑名单
            if (mBinding.blacksongBinding.blackListLayout.getVisibility() == View.VISIBLE) {
                // Resetting inBlackList sends later song search results to the custom-carousel
                // branch of the songSearchResults observer.
                inBlackList = false;
                mBinding.blacksongBinding.blackListLayout.setVisibility(View.GONE);
                mBinding.firstLabel.setText(R.string.setting_name);
                mBinding.firstLabel.setVisibility(View.VISIBLE);
                mBinding.recyclerView.setVisibility(View.VISIBLE);
                mBinding.placeholderView.setVisibility(View.VISIBLE);
                mBinding.rootLayout.setVisibility(View.VISIBLE);
                searchKeyword = "";
                // The blacklist keyboard is returned to pinyin with empty screen text, so
                // reopening the blacklist starts a fresh search.
                MiniSoftKeyboard keyboard = mBinding.blacksongBinding.keyboardLayout.keyboard;
                keyboard.setScreenText("");
                keyboard.setKeyboardType(CustomKeyboardView.KeyboardType.pinyin);
                mBinding.blacksongBinding.searchEdit.setText("");
                return;
            }
            // With no panel open, the peripheral fragment, if it was ever created, returns to its
            // device list. SettingServiceManager is then told about the back step.
            SettingPeripheralFragment fragment = peripheralFragment;
            if (fragment != null) {
                fragment.showPeripheralList();
            }
            SettingServiceManager.getInstance().onBack();
            // Back with no panel open reselects the routed default selectPosition, not the last
            // clicked item; selectItem moves the highlight there.
            showSettingItem(selectPosition);
        }
    }

    @Override
    public SettingViewModel getViewModel() {
        // The view model is scoped to this fragment through the application-backed
        // AndroidViewModelFactory. It lives as long as this fragment and is not the activity's
        // instance.
        return new ViewModelProvider(SettingFragment.this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(SettingViewModel.class);
    }

    /**
     * 隐藏键盘
     */
    public final void hideKeyboards() {
        mBinding.blacksongBinding.keyboardLayout.keyboard.setVisibility(View.GONE);
        mBinding.customCarouselBinding.keyboardLayout.keyboard.setVisibility(View.GONE);
    }

    /**
     * 展示黑名单数据（可能是歌曲的 、 可能是歌手）
     */
    public final void showBlackListData() {
        // Attaches the list adapter for the active tab, either songs or singers. For songs, a
        // non-empty LiveData value fills the list and hides the empty view, while null or empty
        // clears the list and shows it. The singer branch leaves a non-empty list untouched; in
        // the blackSingers observer path that list is filled just before this call.
        if (showSongs) { //显示黑名单的歌曲
            mBinding.blacksongBinding.blackListRecycler.setAdapter(blackSongListAdapter);
            if (mViewModel.blackSongs.getValue() != null && mViewModel.blackSongs.getValue().size() > 0) {
                blackSongListAdapter.setList(mViewModel.blackSongs.getValue());
                mBinding.blacksongBinding.emptyView.setVisibility(View.GONE);
            } else {
                blackSongListAdapter.setList(null);
                mBinding.blacksongBinding.emptyView.setVisibility(View.VISIBLE);
            }
        } else {  //显示黑名单的歌手
            mBinding.blacksongBinding.blackListRecycler.setAdapter(blackSingerListAdapter);
            if (mViewModel.blackSingers.getValue() != null && mViewModel.blackSingers.getValue().size() > 0) {
                mBinding.blacksongBinding.emptyView.setVisibility(View.GONE);
            } else {
                blackSingerListAdapter.setList(null);
                mBinding.blacksongBinding.emptyView.setVisibility(View.VISIBLE);
            }
        }
        // The no-match view belongs to search results, so it is always hidden when the blacklist
        // itself is shown.
        mBinding.blacksongBinding.noMatchView.setVisibility(View.GONE);
    }

    /**
     * 黑名单初始化
     */
    public final void initBlackListView() {
        // The blacklist always starts on the song tab. On dual display, search is a separate mode
        // entered and left through two buttons. On single display, the keyboard stays visible and
        // is tied to no mode.
        showSongs = true;
        mBinding.blacksongBinding.keyboardLayout.keyboard.setDualDisplay(mDualDisplayConfig);
        if (mDualDisplayConfig.isDualDisplay()) {

            // blackSongTab is the cancel-search button. Its click leaves search mode: it restores
            // the labels and tab row, clears the keyword, the field and both search adapters, and
            // reattaches the list adapter for the current tab with its empty view.
            blackSongTab = mBinding.blacksongBinding.cancelSearchButton;
            blackSongTab.setVisibility(View.INVISIBLE);
            blackSongTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.secondLabel.setVisibility(View.VISIBLE);
                    mBinding.firstLabel.setVisibility(View.VISIBLE);

                    blackSingerTab.setVisibility(View.VISIBLE);
                    mBinding.blacksongBinding.searchTitle.setVisibility(View.GONE);
                    mBinding.blacksongBinding.tabLayout.setVisibility(View.VISIBLE);
                    searchKeyword = "";
                    mBinding.blacksongBinding.keyboardLayout.keyboard.setScreenText("");
                    mBinding.blacksongBinding.searchEdit.setText("");
                    blackSongSearchAdapter.setList(null);
                    blackSingerSearchAdapter.setList(null);
                    mBinding.blacksongBinding.noMatchView.setVisibility(View.INVISIBLE);

                    if (showSongs) {
                        mBinding.blacksongBinding.blackListRecycler.setAdapter(blackSongListAdapter);
                        if (mViewModel.blackSongs.getValue() != null && mViewModel.blackSongs.getValue().size() > 0) {
                            mBinding.blacksongBinding.emptyView.setVisibility(View.INVISIBLE);
                        } else {
                            mBinding.blacksongBinding.emptyView.setVisibility(View.VISIBLE);
                        }
                        blackSongListAdapter.setList(mViewModel.blackSongs.getValue());
                    } else {
                        mBinding.blacksongBinding.blackListRecycler.setAdapter(blackSingerListAdapter);
                        if (mViewModel.blackSingers.getValue() == null || mViewModel.blackSingers.getValue().size() <= 0) {
                            mBinding.blacksongBinding.emptyView.setVisibility(View.VISIBLE);
                        }
                        blackSingerListAdapter.setList(mViewModel.blackSingers.getValue());
                    }
                    mBinding.blacksongBinding.searchLayout.setVisibility(View.INVISIBLE);
                    blackSongTab.setVisibility(View.INVISIBLE);
                    mBinding.blacksongBinding.searchEdit.clearFocus();
                    mBinding.blacksongBinding.keyboardLayout.keyboard.setVisibility(View.GONE);
                    showCarouselSongs(mViewModel.carouselSongs.getValue(), false);
                }
            });

            // blackSingerTab is the search entry. Its click enters search mode: it hides the
            // labels and tab row, shows the search title and field, attaches the song or singer
            // search adapter with matching title and hint according to showSongs, and shows the
            // keyboard.
            blackSingerTab = mBinding.blacksongBinding.searchEntry;
            blackSingerTab.setVisibility(View.INVISIBLE);
            blackSingerTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mBinding.secondLabel.setVisibility(View.INVISIBLE);
                    mBinding.firstLabel.setVisibility(View.INVISIBLE);

                    blackSingerTab.setVisibility(View.INVISIBLE);
                    mBinding.blacksongBinding.tabLayout.setVisibility(View.GONE);
                    mBinding.blacksongBinding.searchTitle.setVisibility(View.VISIBLE);
                    if (showSongs) {
                        mBinding.blacksongBinding.blackListRecycler.setAdapter(blackSongSearchAdapter);
                        mBinding.blacksongBinding.searchTitle.setText(getResources().getText(R.string.setting_black_song));
                        mBinding.blacksongBinding.searchEdit.setHint(getResources().getText(R.string.setting_search_song));
                    } else {
                        mBinding.blacksongBinding.blackListRecycler.setAdapter(blackSingerSearchAdapter);
                        mBinding.blacksongBinding.searchTitle.setText(getResources().getText(R.string.setting_black_singer));
                        mBinding.blacksongBinding.searchEdit.setHint(getResources().getText(R.string.setting_search_singer));
                    }
                    mBinding.blacksongBinding.searchLayout.setVisibility(View.VISIBLE);
                    blackSongTab.setVisibility(View.VISIBLE);
                    mBinding.blacksongBinding.searchEdit.requestFocus();
                    mBinding.blacksongBinding.keyboardLayout.keyboard.setVisibility(View.VISIBLE);
                }
            });

            // On dual display the blacklist keyboard follows the search field's focus: shown on
            // focus, hidden when focus leaves.
            mBinding.blacksongBinding.searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        mBinding.blacksongBinding.keyboardLayout.keyboard.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.blacksongBinding.keyboardLayout.keyboard.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            //单屏
            mBinding.blacksongBinding.keyboardLayout.keyboard.setVisibility(View.VISIBLE);

            // Touches on the custom carousel field only request focus and are consumed by
            // returning true, so the field does no touch handling of its own.
            mBinding.customCarouselBinding.searchEdit.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    mBinding.customCarouselBinding.searchEdit.requestFocus();
                    return true;
                }
            });
        }
        //初始化键盘
        initSearchKeyboard();

        mBinding.blacksongBinding.blackListRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The list adapter is built with mode 1 and the search adapter with mode 2. On the list
        // adapter only remove is wired; it passes the song id and the status reported by the
        // adapter to the view model.
        blackSongListAdapter = new BlackSongAdapter(1, R.layout.item_black_song, new SongActionListener() {
            @Override
            public void onRemove(Song song, int songStatus) {
                mViewModel.removeBlackSong(song.getSongId(), songStatus);
            }

            @Override
            public void onAdd(Song song) {

            }

            @Override
            public void onSelect(Song song) {

            }

        });
        mBinding.blacksongBinding.blackListRecycler.setAdapter(blackSongListAdapter);

        // On the search adapter only add is wired. After adding, showBlackListData draws whatever
        // blackSongs holds at that moment, and the blackSongs observer redraws when the view model
        // posts a new list.
        blackSongSearchAdapter = new BlackSongAdapter(2, R.layout.item_black_song, new SongActionListener() {
            @Override
            public void onSelect(Song song) {

            }

            @Override
            public void onRemove(Song song, int songStatus) {

            }

            //搜索歌曲后的添加黑名单操作，添加后，重置搜索信息，显示黑名单数据。
            @Override
            public void onAdd(Song song) {
                mViewModel.addBlackSong(song);
                //返回黑名单列表
                showBlackListData();
                searchKeyword = "";
                mBinding.blacksongBinding.keyboardLayout.keyboard.setScreenText("");
                mBinding.blacksongBinding.searchEdit.setText("");
            }
        });

        // Singers are removed by passing the whole Artist, unlike songs, which are removed by id
        // and status.
        blackSingerListAdapter = new BlackSingerAdapter(1, R.layout.item_black_singer, new ArtistActionListener() {
            @Override
            public void onRemove(Artist artist, int singerStatus) {
                mViewModel.removeBlackSinger(artist);
            }

            @Override
            public void onAdd(Artist artist) {

            }

        });

        blackSingerSearchAdapter = new BlackSingerAdapter(2, R.layout.item_black_singer, new ArtistActionListener() {
            @Override
            public void onRemove(Artist artist, int singerStatus) {

            }

            //搜索歌手后的添加黑名单操作，添加后，重置搜索信息，显示黑名单数据。
            @Override
            public void onAdd(Artist artist) {

                mViewModel.addBlackSinger(artist);
                //返回黑名单列表
                showBlackListData();
                searchKeyword = "";
                mBinding.blacksongBinding.keyboardLayout.keyboard.setScreenText("");
                mBinding.blacksongBinding.searchEdit.setText("");

            }
        });
        // Setup ends with the singer search adapter attached. The blackSongs and blackSingers
        // observers attach the adapter they need whenever data arrives.
        mBinding.blacksongBinding.blackListRecycler.setAdapter(blackSingerSearchAdapter);

        //设置“歌曲”和“歌手”的被点击的监听
        mBinding.blacksongBinding.typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //清空搜索结果
                blackSongSearchAdapter.setList(null);
                blackSingerSearchAdapter.setList(null);
                searchKeyword = "";
                mBinding.blacksongBinding.keyboardLayout.keyboard.setScreenText("");
                mBinding.blacksongBinding.searchEdit.setText("");
                if (checkedId == R.id.songButton) {
                    showBlackListLayout(true);
                } else if (checkedId == R.id.singerButton) {
                    showBlackListLayout(false);
                }
            }
        });


        //清空黑名单（歌曲/歌手）
        mBinding.blacksongBinding.clearAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is shown first and given its model afterwards. The positive slot
                // carries the cancel text and only dismisses; the negative slot carries the
                // confirm text and clears both blacklists through the view model.
                CommonDialog dialog = new CommonDialog(getActivity());
                dialog.show();
                DialogConfig.DialogConfigBuilder builder = new DialogConfig.DialogConfigBuilder();
                builder.withMessage(ResUtils.getString(R.string.setting_clear_black_data));
                builder.withPositiveText(ResUtils.getString(com.pelmezo.biz_main.R.string.cancel));
                builder.withPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });


                builder.withNegativeText(ResUtils.getString(com.pelmezo.biz_main.R.string.sure));
                builder.withNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //清空黑名单。
                        mViewModel.clearBlackList();
                        dialog.dismiss();
                    }
                });
                dialog.setDialogModel(builder.build());

            }
        });

        //黑名单中导入usb
        mBinding.blacksongBinding.importUsbButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // USB import follows the active tab: showSongs true imports songs, false imports
                // singers.
                if (showSongs) {
                    mViewModel.importBlackSongsFromUsb();
                } else {
                    mViewModel.importBlackSingersFromUsb();
                }
            }
        });

        mBinding.blacksongBinding.noMatchView.setOnClickListener(this);

        //点击黑名单歌曲显示时调用，需要被监听到的方法
        AppEventBus.get().channel("setting_black_song_show", Boolean.class)
                .observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean show) {
                        mBinding.blacksongBinding.songButton.setChecked(true);
                        showBlackListLayout(true);

                        //显示
                        showBlackListData();

                        //重置搜索框，搜索歌曲的结果
                        searchKeyword = "";
                        mBinding.blacksongBinding.keyboardLayout.keyboard.setScreenText("");
                        mBinding.blacksongBinding.searchEdit.setText("");

                        // On dual display the keyboard stays hidden until the search entry is
                        // pressed.
                        if (mDualDisplayConfig.isDualDisplay()) {
                            mBinding.blacksongBinding.keyboardLayout.keyboard.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 黑名单键盘初始化。
     */
    public final void initSearchKeyboard() {
        // Runs after the dual-display setup in initBlackListView has hidden searchEntry (the same
        // view as blackSingerTab), so on dual display it ends up visible here, with cancel hidden,
        // the search row hidden and the keyboard gone.
        if (mDualDisplayConfig.isDualDisplay()) {
            mBinding.blacksongBinding.searchEntry.setVisibility(View.VISIBLE);
            mBinding.blacksongBinding.cancelSearchButton.setVisibility(View.INVISIBLE);
            mBinding.blacksongBinding.searchLayout.setVisibility(View.INVISIBLE);
            mBinding.blacksongBinding.keyboardLayout.keyboard.setVisibility(View.GONE);
        } else {
            mBinding.blacksongBinding.searchEdit.requestFocus();
            mBinding.blacksongBinding.keyboardLayout.keyboard.setVisibility(View.VISIBLE);
        }

        // Keyboard input arrives in three callbacks. hide closes the keyboard on dual display.
        // setHintText and setText write the highlighted query into the field and search songs or
        // singers according to showSongs. searchKeyword de-duplicates both, so repeating the
        // current text does nothing.
        mBinding.blacksongBinding.keyboardLayout.keyboard.setMiniKeyboardListener(new ScreenMiniBoardListener(mBinding.blacksongBinding.keyboardLayout.keyboard.getScreenHolder()) {

            //双屏时，搜索后隐藏键盘
            @Override
            public void hide() {
                if (mDualDisplayConfig.isDualDisplay()) {
                    mBinding.blacksongBinding.searchEdit.clearFocus();
                    mBinding.blacksongBinding.keyboardLayout.keyboard.setVisibility(View.GONE);
                }
            }

            @Override
            public void setHintText(CharSequence hint) {
                AppLogger.info("SettingFragment", " BlackSong hintText text : " + hint);
                // A null or blank hint first resets the search and empties the current search
                // adapter. For a blank, non-empty hint such as two spaces, the check below still
                // passes, because searchKeyword is now empty. The keyword becomes the two spaces,
                // the trimmed keyword is empty, the clear button hides and showBlackListData
                // redraws the blacklist.
                if (hint == null || StringUtils4.isBlank(hint.toString())) {

                    searchKeyword = "";
                    mBinding.blacksongBinding.keyboardLayout.keyboard.setScreenText("");
                    mBinding.blacksongBinding.searchEdit.setText("");
                    if (showSongs) {
                        mBinding.blacksongBinding.blackListRecycler.setAdapter(blackSongSearchAdapter);
                        blackSongSearchAdapter.setList(null);
                    } else {
                        mBinding.blacksongBinding.blackListRecycler.setAdapter(blackSingerSearchAdapter);
                        blackSingerSearchAdapter.setList(null);
                    }
                }

                if (hint == null || hint.toString().equals(searchKeyword)) {
                    return;
                }
                searchKeyword = hint.toString();
                SpannableString spannableString = new SpannableString(hint);
                // The whole query gets one background span. SPAN_EXCLUSIVE_EXCLUSIVE keeps the
                // span from growing when text is typed at either end.
                BackgroundColorSpan backgroundSpan = new BackgroundColorSpan(Color.parseColor("#307617FF"));
                spannableString.setSpan(backgroundSpan, 0, hint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.blacksongBinding.searchEdit.setText(spannableString);
                // setText moves the cursor back to the start, so the selection is set to the end
                // of the new text.
                mBinding.blacksongBinding.searchEdit.setSelection(mBinding.blacksongBinding.searchEdit.getText().length());
                // Each new keyword restarts paging, so the result observers treat the next result
                // as page 1 and replace the list.
                currentPage = 1;
                String curKeyword = hint.toString().trim();
                mBinding.blacksongBinding.clearSearchButton.setVisibility(StringUtils4.isEmpty(curKeyword) ? View.GONE : View.VISIBLE);

                if (StringUtils4.hasText(curKeyword)) {
                    if (showSongs) {
                        mViewModel.searchByType(BlackPopupViewModel.SearcherType.SEARCHER_TYPE_SONG, curKeyword);
                    } else {
                        mViewModel.searchByType(BlackPopupViewModel.SearcherType.SEARCHER_TYPE_SINGER, curKeyword);
                    }

                } else {
                    showBlackListData();
                }
            }


            @Override
            public void setText(CharSequence text) {
                AppLogger.info("SettingFragment", " BlackSong text : " + text);
                // A null text or one equal to searchKeyword is ignored. For example, after "ab"
                // has been searched, a second "ab" returns here, while "abc" becomes the new
                // keyword and searches again.
                if (text == null || (text != null && text.toString().equals(searchKeyword))) {
                    return;
                }
                searchKeyword = text.toString();
                // Emptied input does not search. It shows the full blacklist of the active tab
                // through the search adapter, with the empty view when that blacklist is null or
                // empty.
                if (StringUtils4.isEmpty(text.toString())) {
                    mBinding.blacksongBinding.searchEdit.setText("");
                    mBinding.blacksongBinding.clearSearchButton.setVisibility(View.GONE);

                    if (showSongs) {
                        mBinding.blacksongBinding.blackListRecycler.setAdapter(blackSongSearchAdapter);
                        if (mViewModel.blackSongs.getValue() != null && mViewModel.blackSongs.getValue().size() > 0) {
                            blackSongSearchAdapter.setList(mViewModel.blackSongs.getValue());
                            mBinding.blacksongBinding.emptyView.setVisibility(View.INVISIBLE);
                        } else {
                            blackSongSearchAdapter.setList(null);
                            mBinding.blacksongBinding.emptyView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mBinding.blacksongBinding.blackListRecycler.setAdapter(blackSingerSearchAdapter);
                        if (mViewModel.blackSingers.getValue() != null && mViewModel.blackSingers.getValue().size() > 0) {
                            blackSingerSearchAdapter.setList(mViewModel.blackSingers.getValue());
                            mBinding.blacksongBinding.emptyView.setVisibility(View.INVISIBLE);
                        } else {
                            blackSingerSearchAdapter.setList(null);
                            mBinding.blacksongBinding.emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                    return;
                }
                SpannableString spannableString = new SpannableString(text);
                BackgroundColorSpan backgroundSpan = new BackgroundColorSpan(Color.parseColor("#307617FF"));
                spannableString.setSpan(backgroundSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.blacksongBinding.searchEdit.setText(spannableString);
                mBinding.blacksongBinding.searchEdit.setSelection(mBinding.blacksongBinding.searchEdit.getText().length());

                currentPage = 1;
                String curKeyword = text.toString().trim();
                if (showSongs) {
                    mViewModel.searchByType(BlackPopupViewModel.SearcherType.SEARCHER_TYPE_SONG, curKeyword);
                } else {
                    mViewModel.searchByType(BlackPopupViewModel.SearcherType.SEARCHER_TYPE_SINGER, curKeyword);
                }
                mBinding.blacksongBinding.clearSearchButton.setVisibility(StringUtils4.isEmpty(curKeyword) ? View.GONE : View.VISIBLE);
            }
        });


        // Stops the system soft keyboard from opening on focus, so the on-screen custom keyboard
        // is the field's only input. Long-click is also turned off through EditTextHelper.
        disableSoftInputOnFocus(mBinding.blacksongBinding.searchEdit);
        EditTextHelper.disableLongClick(mBinding.blacksongBinding.searchEdit);

        //清除按钮的监听
        mBinding.blacksongBinding.clearSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing returns to the blacklist itself: the list adapter for the active tab is
                // reattached and refilled from the view model, and the no-match view is hidden.
                mBinding.blacksongBinding.clearSearchButton.setVisibility(View.INVISIBLE);
                searchKeyword = "";
                mBinding.blacksongBinding.keyboardLayout.keyboard.setScreenText("");
                mBinding.blacksongBinding.searchEdit.setText("");
                if (showSongs) {
                    mBinding.blacksongBinding.blackListRecycler.setAdapter(blackSongListAdapter);
                    blackSongListAdapter.setList(mViewModel.blackSongs.getValue());
                } else {
                    mBinding.blacksongBinding.blackListRecycler.setAdapter(blackSingerListAdapter);
                    blackSingerListAdapter.setList(mViewModel.blackSingers.getValue());
                }
                mBinding.blacksongBinding.noMatchView.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * 轮播初始化
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initCarouselView() {

        // On dual display, search in the custom carousel is a separate mode.
        // customSearchShowButton is the cancel button and leaves search; customSearchHideButton is
        // the search entry and enters it. Both start invisible; switchCarouselType shows the entry
        // when the panel opens.
        if (mDualDisplayConfig.isDualDisplay()) {
            customSearchShowButton = mBinding.customCarouselBinding.cancelSearchButton;
            customSearchShowButton.setVisibility(View.INVISIBLE);
            customSearchShowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Leaving search restores the labels and the entry button, reattaches the
                    // custom list adapter and redraws the current carouselSongs value.
                    // showCarouselSongs also clears the query.
                    switchSearchMode(false);

                    mBinding.secondLabel.setVisibility(View.VISIBLE);
                    mBinding.firstLabel.setVisibility(View.VISIBLE);

                    customSearchHideButton.setVisibility(View.VISIBLE);
                    mBinding.customCarouselBinding.songRecycler.setAdapter(customCarouselAdapter);
                    mBinding.customCarouselBinding.searchLayout.setVisibility(View.INVISIBLE);
                    customSearchShowButton.setVisibility(View.INVISIBLE);
                    mBinding.customCarouselBinding.searchEdit.clearFocus();
                    showCarouselSongs(mViewModel.carouselSongs.getValue(), false);
                }
            });

            customSearchHideButton = mBinding.customCarouselBinding.searchEntry;
            customSearchHideButton.setVisibility(View.INVISIBLE);
            customSearchHideButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Entering search shows the keyboard through switchSearchMode, hides the
                    // labels, swaps the entry button for cancel and focuses the field.
                    switchSearchMode(true);

                    mBinding.secondLabel.setVisibility(View.INVISIBLE);
                    mBinding.firstLabel.setVisibility(View.INVISIBLE);

                    customSearchHideButton.setVisibility(View.INVISIBLE);
                    mBinding.customCarouselBinding.searchLayout.setVisibility(View.VISIBLE);
                    customSearchShowButton.setVisibility(View.VISIBLE);
                    mBinding.customCarouselBinding.searchEdit.requestFocus();
                }
            });
        }

        // Focus on the custom search field always shows the keyboard and the search layout. If the
        // field already holds text, the previous search results are shown again. If it is empty,
        // the search adapter is attached with no items.
        mBinding.customCarouselBinding.searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //当获取焦点时，切换到搜索列表
                if (hasFocus) {
                    mBinding.customCarouselBinding.keyboardLayout.getRoot().setVisibility(View.VISIBLE);

                    switchSearchMode(true);

                    Editable editable = mBinding.customCarouselBinding.searchEdit.getText();
                    if (editable != null && !(editable.length() <= 0)) {
                        mBinding.customCarouselBinding.clearSearchButton.setVisibility(View.VISIBLE);
                        mBinding.customCarouselBinding.searchEdit.setSelection(editable.length());
                        showCarouselSongs(collectCarouselAdapter.getData(), true);
                        mBinding.customCarouselBinding.noMatchView.setVisibility(View.INVISIBLE);
                        mBinding.customCarouselBinding.emptyView.setVisibility(View.INVISIBLE);
                    } else {

                        mBinding.customCarouselBinding.clearSearchButton.setVisibility(View.GONE);
                        mBinding.customCarouselBinding.searchEdit.setSelection(0);
                        mBinding.customCarouselBinding.songRecycler.setAdapter(collectCarouselAdapter);
                        collectCarouselAdapter.setList(null);
                    }
                }
            }
        });

        // Touches only request focus and are consumed, so focus changes come only through this
        // path and the buttons, not through the field's own touch handling.
        mBinding.customCarouselBinding.searchEdit.setOnTouchListener((v, event) -> {
            mBinding.customCarouselBinding.searchEdit.requestFocus();
            return true;
        });

        // The hot and collection carousels share this panel and carouselAdapter, which is built
        // with mode 0 and no action listener. The topSongs observer fills it.
        mBinding.carouselBinding.carouselLayout.setVisibility(View.GONE);
        //全部列表，热门
        carouselAdapter = new CarouselSongAdapter(0, R.layout.item_carouse_song, null);
        mBinding.carouselBinding.songRecycler.addItemDecoration(new SettingItemDividerDecoration(getContext(), DensityUtils.dp2px(getContext(), 104f), 0));
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.carouselBinding.songRecycler.setLayoutManager(manager);
        mBinding.carouselBinding.songRecycler.setAdapter(carouselAdapter);
        mBinding.carouselBinding.songRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);


        //切换 热门轮播、收藏轮播、自定义收藏
        AppEventBus.get().channel("setting_carousel_show", String.class)
                .observe(getViewLifecycleOwner(), new Observer<String>() {
                    @Override
                    public void onChanged(String carouselTitle) {
                        switchCarouselType(carouselTitle);
                    }
                });

        // 自定义收藏歌单
        SettingItemDividerDecoration decoration = new SettingItemDividerDecoration(getContext(), DensityUtils.dp2px(getContext(), 104f), 0);
        // The custom list adapter, mode 1, only removes songs, passing the song id and the row
        // position to the view model.
        customCarouselAdapter = new CarouselSongAdapter(1, R.layout.item_carouse_song, new SongActionListener() {
            @Override
            public void onRemove(Song song, int position) {
                mViewModel.removeCarouselSong(song.getSongId(), position);
            }

            @Override
            public void onAdd(Song song) {

            }

            @Override
            public void onSelect(Song song) {

            }

        });
        mBinding.customCarouselBinding.songRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.customCarouselBinding.songRecycler.addItemDecoration(decoration);
        mBinding.customCarouselBinding.songRecycler.setAdapter(customCarouselAdapter);

        // 搜索结果列表初始化
        collectCarouselAdapter = new CarouselSongAdapter(2, R.layout.item_carouse_song, new SongActionListener() {
            @Override
            public void onRemove(Song song, int position) {

            }

            @Override
            public void onAdd(Song song) {
                mViewModel.addCarouselSong(song);
            }

            @Override
            public void onSelect(Song song) {
                ToastUtils.showMessage(getContext(), "开发中");
            }

        });
        mBinding.customCarouselBinding.songRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Setup ends with the search adapter attached; the carouselSongs observer attaches the
        // custom adapter when its data arrives.
        mBinding.customCarouselBinding.songRecycler.setAdapter(collectCarouselAdapter);

        mBinding.customCarouselBinding.noMatchView.setOnClickListener(this);

        mBinding.customCarouselBinding.keyboardLayout.keyboard.setDualDisplay(mDualDisplayConfig);
    }


    /**
     * 自定义轮播歌单中键盘的初始化
     */
    public final void initCustomCarouselSearch() {
        // Runs each time the custom carousel opens from switchCarouselType. The keyboard listener
        // and the clear-button listener are replaced on every open.
        switchSearchMode(false);
        mBinding.customCarouselBinding.keyboardLayout.keyboard.setMiniKeyboardListener(new ScreenMiniBoardListener
                (mBinding.customCarouselBinding.keyboardLayout.keyboard.getScreenHolder()) {
            @Override
            public void hide() {

                // On dual display, hiding the keyboard returns to the non-search layout; the
                // field's text is only logged, and no search is started here.
                if (mDualDisplayConfig.isDualDisplay()) {
                    if (!TextUtils.isEmpty(mBinding.customCarouselBinding.searchEdit.getText())) {
                        AppLogger.error("SettingFragment", "CustomCarouse doSearch : " + mBinding.customCarouselBinding.searchEdit.getText());
                    }
                    switchSearchMode(false);
                }
            }

            @Override
            public void setText(CharSequence text) {

                // Input equal to searchKeyword is ignored. Emptied input clears the results, hides
                // the list and shows the empty view without searching. Any other input is
                // highlighted, resets paging to page 1 and starts searchSongs. Its result reaches
                // the songSearchResults observer while inBlackList is false.
                if (text.toString().equals(searchKeyword)) {
                    return;
                }
                searchKeyword = text.toString();
                if (StringUtils4.isEmpty(text.toString())) {
                    mBinding.customCarouselBinding.searchEdit.setText("");
                    mBinding.customCarouselBinding.clearSearchButton.setVisibility(View.GONE);

                    collectCarouselAdapter.setList(null);
                    mBinding.customCarouselBinding.emptyView.setVisibility(View.VISIBLE);
                    mBinding.customCarouselBinding.songRecycler.setVisibility(View.INVISIBLE);

                    return;
                }
                SpannableString spannableString = new SpannableString(text);
                BackgroundColorSpan backgroundSpan = new BackgroundColorSpan(Color.parseColor("#307617FF"));
                spannableString.setSpan(backgroundSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.customCarouselBinding.searchEdit.setText(spannableString);
                mBinding.customCarouselBinding.searchEdit.setSelection(mBinding.customCarouselBinding.searchEdit.getText().length());
                currentPage = 1;
                String curKeyword = text.toString().trim();

                mViewModel.searchSongs(curKeyword);
                mBinding.customCarouselBinding.clearSearchButton.setVisibility(StringUtils4.isEmpty(curKeyword) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void setHintText(CharSequence hintText) {
                AppLogger.error("SettingFragment", "CustomCarouse hintText text : " + hintText);
                // Same de-duplication as setText. A hint that is blank after trimming skips the
                // search. For example, a hint of three spaces hides the clear button, and
                // showCarouselSongs(null, false) then clears the keyword and field, empties the
                // custom list and shows the empty view.
                if (hintText.toString().equals(searchKeyword)) {
                    return;
                }
                searchKeyword = hintText.toString();
                SpannableString spannableString = new SpannableString(hintText);
                BackgroundColorSpan backgroundSpan = new BackgroundColorSpan(Color.parseColor("#307617FF"));
                spannableString.setSpan(backgroundSpan, 0, hintText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.customCarouselBinding.searchEdit.setText(spannableString);
                mBinding.customCarouselBinding.searchEdit.setSelection(mBinding.customCarouselBinding.searchEdit.getText().length());

                currentPage = 1;
                String curKeyword = hintText.toString().trim();
                mBinding.customCarouselBinding.clearSearchButton.setVisibility(StringUtils4.isEmpty(curKeyword) ? View.GONE : View.VISIBLE);
                if (StringUtils4.hasText(curKeyword)) {
                    mViewModel.searchSongs(curKeyword);
                } else {
                    mBinding.customCarouselBinding.songRecycler.setAdapter(collectCarouselAdapter);
                    //这里是无匹配数据
                    showCarouselSongs(null, false);
                }
            }
        });

        disableSoftInputOnFocus(mBinding.customCarouselBinding.searchEdit);
        EditTextHelper.disableLongClick(mBinding.customCarouselBinding.searchEdit);
        mBinding.customCarouselBinding.clearSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing leaves search and redraws the custom list from carouselSongs;
                // showCarouselSongs with false also empties the keyword and the field.
                switchSearchMode(false);

                mBinding.customCarouselBinding.songRecycler.setAdapter(customCarouselAdapter);
                showCarouselSongs(mViewModel.carouselSongs.getValue(), false);
            }
        });
    }

    /**
     * 选中位置越界时重置为0
     */
    public final void checkSelectPosition() {
        //这个位置防越界修改位置
        selectPosition = selectPosition < SettingCategory.values().length ? selectPosition : 0;
    }

    /**
     * 初始化壁纸
     */
    public final void initWallPapers() {
        // The list is cleared first, so running initView again rebuilds the items instead of
        // appending duplicates.
        wallPaperItems.clear();

        // The stored wallpaper value defaults to 0 when nothing is saved. The loop marks as
        // selected the WallPaperType whose id equals that value, and every other type as not
        // selected.
        wallPaperIndex = KvStore.getInstance().getPreferences().getInt("setting_device_wall_paper", 0);

        for (int i = 0; i < WallPaperType.values().length; i++) {
            WallPaperType w = WallPaperType.values()[i];
            wallPaperItems.add(new WallPaperItem(w.getName(), w.getThumbRes(), w.getImageRes(), w.getId() == wallPaperIndex));
        }
        wallPapersAdapter = new WallPapersAdapter(R.layout.setting_item_wallpaper, wallPaperItems);
        wallPapersAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A click only previews: it moves the selected flag to the clicked item, redraws
                // the row list and sets the panel background to that item's image. Nothing is
                // stored or posted until the apply button is pressed.
                wallPaperIndex = position;
                for (int i = 0; i < wallPaperItems.size(); i++) {
                    wallPaperItems.get(i).setSelected(position == i);
                }
                wallPapersAdapter.notifyDataSetChanged();
                mBinding.wallpapersBinding.wallpaperLayout.setBackgroundResource(wallPaperItems.get(position).getBackgroundRes());
            }
        });
        mBinding.wallpapersBinding.wallpaperRecycler.addItemDecoration(new SpaceItemDecoration(AppContext.get().getResources().getDimensionPixelOffset(R.dimen.res_dp_30), false, true));
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.wallpapersBinding.wallpaperRecycler.setLayoutManager(manager);
        mBinding.wallpapersBinding.wallpaperRecycler.setAdapter(wallPapersAdapter);
        mBinding.wallpapersBinding.wallpaperRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.wallpapersBinding.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Apply posts the chosen index on main_home_bg_key; any saving is left to the
                // listeners of that channel.
                AppEventBus.get().channel("main_home_bg_key", Integer.class).postValue(wallPaperIndex);
            }
        });

        // Opening the wallpaper panel posts false on both background-mark channels. handleBack
        // posts true on them again when the panel closes.
        AppEventBus.get().channel("show_wall_paper_fragment_key", Boolean.class).observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                AppEventBus.get().channel("main_home_bg_mark_key_primary", Boolean.class).postValue(false);
                AppEventBus.get().channel("main_home_bg_mark_key_secondary", Boolean.class).postValue(false);
                mBinding.wallpapersBinding.wallpaperLayout.setVisibility(View.VISIBLE);
                mBinding.firstLabel.setVisibility(View.GONE);
                mBinding.recyclerView.setVisibility(View.GONE);
                mBinding.placeholderView.setVisibility(View.GONE);
                mBinding.rootLayout.setVisibility(View.GONE);
            }
        });
    }

    public final void resetCarouselCache() {
        // Refreshes the stored-space information and the song counts held by
        // SettingDataCacheManager; it runs from the idle handler registered in onResume.
        SettingDataCacheManager.getInstance().refreshStorageInfo();
        SettingDataCacheManager.getInstance().refreshSongCounts();
    }

    /**
     * 显示设置item
     *
     * @param selectIndex 左侧item位置
     */
    public final void showSettingItem(int selectIndex) {
        //左侧item
        selectItem(selectIndex);
        //右侧fragment
        SettingCategory category = SettingCategory.fromTitle(settingAdapter.getItem(selectIndex).getTitle());
        // The category is resolved from the item's title, not its position. Each category's
        // fragment is created once and kept in its field, so returning to a category reuses the
        // same instance. replace swaps it into fl_content in place of the previous one. The
        // position must be a valid index in settingAdapter.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        AppLogger.debug("SettingFragment", "showFragment:" + category.title);
        try {
            BaseSettingItemFragment settingItemFragment = null;
            switch (category) {
                //常规
                case GENERAL:
                    if (generalSettingFragment == null) {
                        generalSettingFragment = new GeneralSettingFragment();
                    }
                    settingItemFragment = generalSettingFragment;
                    break;
                //歌曲管理
                case SONG_MANAGER:
                    if (songManageFragment == null) {
                        songManageFragment = new SongManageFragment();
                    }
                    settingItemFragment = songManageFragment;
                    break;
                //外设接入
                case PERIPHERAL_DEVICE:
                    if (peripheralFragment == null) {
                        peripheralFragment = new SettingPeripheralFragment();
                    }
                    settingItemFragment = peripheralFragment;
                    break;
                case AUDIO:
                    if (audioManageFragment == null) {
                        audioManageFragment = new AudioManageFragment();
                    }
                    settingItemFragment = audioManageFragment;
                    break;
                case DISPLAY:
                    if (displayFragment == null) {
                        displayFragment = new SettingDisplayFragment();
                    }
                    settingItemFragment = displayFragment;
                    break;
                case ABOUT_DEVICE:
                    if (deviceInfoFragment == null) {
                        deviceInfoFragment = new DeviceInfoFragment();
                    }
                    settingItemFragment = deviceInfoFragment;
                    break;
                default:
                    break;
            }

            // Categories with no case here reach the default branch; they get a toast, and the
            // current content stays in place.
            if (settingItemFragment == null) {
                ToastUtils.showMessage(getContext(), "开发中");
                return;
            }
            // commit is asynchronous. Committing after the state has been saved throws
            // IllegalStateException, which the catch below logs instead of crashing.
            fragmentTransaction.replace(R.id.fl_content, settingItemFragment);
            fragmentTransaction.commit();
        } catch (Exception e) {
            AppLogger.errorWithThrowable("SettingFragment", "showFragment", e);
        }
    }

    /**
     * 选择那个item（记住上一次点击的item）
     *
     * @param position 选中的item位置
     */
    public final void selectItem(int position) {

        // Selection changes touch only two rows. For example, with item 2 selected, clicking item
        // 0 flags item 0, unflags item 2 and notifies both; clicking item 2 again changes nothing.
        if (selectedIndex != position) {
            settingAdapter.getItem(position).setSelected(true);
            settingAdapter.notifyItemChanged(position);

            // -1 means nothing has been selected yet, so on the first selection there is no
            // previous row to clear.
            if (selectedIndex != -1) {
                settingAdapter.getItem(selectedIndex).setSelected(false);
                settingAdapter.notifyItemChanged(selectedIndex);
            }
        }
        selectedIndex = position;
    }

    public final void showBlackListLayout(boolean isSong) {
        // showSongs is set before loading, so when the blackSongs or blackSingers observer fires,
        // showBlackListData already attaches the matching adapter.
        showSongs = isSong;
        AppLogger.debug("SettingFragment", " showBlackSongLayout ");
        mBinding.firstLabel.setText(ResUtils.getString(R.string.setting_black_title));
        //关闭其他页面
        mBinding.recyclerView.setVisibility(View.GONE);
        mBinding.placeholderView.setVisibility(View.GONE);
        mBinding.rootLayout.setVisibility(View.GONE);
        if (isSong) {
            if (mDualDisplayConfig.isDualDisplay()) {
                mBinding.blacksongBinding.searchHint.setText(ResUtils.getString(R.string.setting_search_song));
            }
            // Loading triggers the matching blacklist observer, which sets inBlackList and draws
            // the list; this method only prepares the panel.
            mViewModel.loadBlackSongs();
        } else {
            if (mDualDisplayConfig.isDualDisplay()) {
                mBinding.blacksongBinding.searchHint.setText(ResUtils.getString(R.string.setting_search_singer));
            }
            mViewModel.loadBlackSingers();
        }

        mBinding.blacksongBinding.blackListLayout.setVisibility(View.VISIBLE);
        searchKeyword = "";
        mBinding.blacksongBinding.searchEdit.setText("");
    }

    /**
     * Hides the settings list and titles the panel with the given carousel title. Hot and
     * collection load different data into the same carousel panel, and custom opens its own panel.
     * A title matching none of the three hides the list without showing any panel.
     */
    public final void switchCarouselType(String carouselTitle) {

        mBinding.firstLabel.setText(carouselTitle);
        mBinding.recyclerView.setVisibility(View.GONE);
        mBinding.placeholderView.setVisibility(View.GONE);
        mBinding.rootLayout.setVisibility(View.GONE);

        if (carouselTitle.equals(CarouselType.CAROUSE_HOT.getTitle())) {
            //热门轮播
            mViewModel.loadTopSongs();
            mBinding.carouselBinding.carouselLayout.setVisibility(View.VISIBLE);
        } else if (carouselTitle.equals(CarouselType.CAROUSE_COLLECT.getTitle())) {
            //收藏轮播
            mViewModel.loadAllSongs();
            mBinding.carouselBinding.carouselLayout.setVisibility(View.VISIBLE);
        } else if (carouselTitle.equals(CarouselType.CAROUSEL_CUSTOM.getTitle())) {
            //自定义收藏歌单
            initCustomCarouselSearch();
            mViewModel.loadCarouselSongs();
            mBinding.customCarouselBinding.customCarouselLayout.setVisibility(View.VISIBLE);
            if (mDualDisplayConfig.isDualDisplay()) {
                customSearchHideButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 自定义轮播中 '搜索结果' 和 '自定义收藏歌单' 处理
     *
     * @param list
     * @param isCollect
     */
    public final void showCarouselSongs(List<Song> list, boolean isCollect) {
        // isCollect true targets the search results, false the custom list. The custom list
        // (false) always resets the query first. An empty list hides the recycler and shows the
        // no-match view for search results or the empty view for the custom list. A non-empty list
        // attaches the matching adapter and shows the recycler with both placeholder views hidden.
        if (!isCollect) {
            searchKeyword = "";
            mBinding.customCarouselBinding.keyboardLayout.keyboard.setScreenText("");
            mBinding.customCarouselBinding.searchEdit.setText("");
            mBinding.customCarouselBinding.clearSearchButton.setVisibility(View.INVISIBLE);
        }
        if (list == null || list.size() == 0) {
            mBinding.customCarouselBinding.songRecycler.setVisibility(View.INVISIBLE);
            if (isCollect) {
                mBinding.customCarouselBinding.songRecycler.setAdapter(collectCarouselAdapter);
                collectCarouselAdapter.setList(null);
                mBinding.customCarouselBinding.noMatchView.setVisibility(View.VISIBLE);
                mBinding.customCarouselBinding.emptyView.setVisibility(View.INVISIBLE);
            } else {
                mBinding.customCarouselBinding.songRecycler.setAdapter(customCarouselAdapter);
                customCarouselAdapter.setList(null);
                mBinding.customCarouselBinding.noMatchView.setVisibility(View.INVISIBLE);
                mBinding.customCarouselBinding.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            if (isCollect) {
                mBinding.customCarouselBinding.songRecycler.setAdapter(collectCarouselAdapter);
                collectCarouselAdapter.setList(list);
            } else {
                mBinding.customCarouselBinding.songRecycler.setAdapter(customCarouselAdapter);
                customCarouselAdapter.setList(list);
            }
            mBinding.customCarouselBinding.songRecycler.setVisibility(View.VISIBLE);
            mBinding.customCarouselBinding.noMatchView.setVisibility(View.INVISIBLE);
            mBinding.customCarouselBinding.emptyView.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Turns off the system soft keyboard on focus by calling EditText's
     * setShowSoftInputOnFocus(false) through reflection, then also tries the alternative name
     * setSoftInputShownOnFocus. Each call has its own try, so a missing method on one path does
     * not skip the other. Failures are printed or ignored, and the field keeps its default
     * behavior.
     */
    public void disableSoftInputOnFocus(AppCompatEditText editText) {
        try {
            final Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", new Class[]{boolean.class});
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(editText, new Object[]{false});
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Method setSoftInputShownOnFocus = EditText.class.getMethod("setSoftInputShownOnFocus", new Class[]{boolean.class});
            setSoftInputShownOnFocus.setAccessible(true);
            setSoftInputShownOnFocus.invoke(editText, new Object[]{false});
        } catch (Exception e) {

        }
    }
}
