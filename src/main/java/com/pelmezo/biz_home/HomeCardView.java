/*
 * Shows the home screen's cards either as a horizontal list or as a six-column grid, chosen once
 * from config.isVertical() while the view is built. setHomeCardListData filters cards by type
 * according to config, then hands the result to whichever of the two adapters exists. A click in
 * either layout first checks login, then goes to openCard, which maps the card type to a route for
 * the navigator or opens a popup. The view also listens to the play service. In multi-screen
 * horizontal mode, playback callbacks build the song title on a background executor and write it
 * into the binding, and onHomeResume and onHomeStop switch MvManager's home view on and off.
 */
package com.pelmezo.biz_home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syrilor.ktv.feature.entity.network.response.Album;
import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.syrilor.ktv.router.arouter.IPlayService;
import com.syrilor.lib_common.cypresscloud.entity.homecard.HomeCardBean;
import com.pelmezo.biz_home.adapter.LKMainProviderHomAdapter;
import com.pelmezo.biz_home.adapter.VertiaclLKMainProviderHomAdapter;
import com.pelmezo.biz_home.databinding.HomeCardViewLayoutBinding;
import com.pelmezo.biz_main.frg.mv.MvManager;
import com.pelmezo.ktv.AppContext;
import com.pelmezo.ktv.CardPopupWindow;
import com.pelmezo.ktv.DeviceConfig;
import com.pelmezo.ktv.DualDisplayConfig;
import com.pelmezo.ktv.ExecutorProvider;
import com.pelmezo.ktv.ListUtils;
import com.pelmezo.ktv.NavigatorRouter;
import com.pelmezo.ktv.ResUtils;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.ToastUtils;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.lib_base.base.recylerview.decoration.SpaceItemDecoration;
import com.pelmezo.lib_base.base.recylerview.decoration.VerticalSpaceItemDecoration;
import com.pelmezo.lib_base.base.view.pop.LKPopupWindow;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 首页卡片列表
 */
public class HomeCardView extends FrameLayout implements IPlayService.PlayerListener {

    /**
     * Set only in horizontal mode; gridAdapter is set only in vertical mode, so exactly one of
     * them stays null.
     */
    public LKMainProviderHomAdapter listAdapter;
    public HomeCardViewLayoutBinding binding;
    public final NavigatorRouter navigator;          // 导航器（用于跳转）
    public final DualDisplayConfig config;
    /**
     * Non-null while the card popup is open; showPopup uses it as a toggle and the popup's
     * onDismiss resets it.
     */
    public CardPopupWindow popup;
    public final String pageTag;  // 页面标识
    public VertiaclLKMainProviderHomAdapter gridAdapter;

    public HomeCardView(Context context,NavigatorRouter navigator,DualDisplayConfig config,String pageTag) {
        super(context);
        this.navigator = navigator;
        this.config = config;
        this.pageTag = pageTag;
        // Called only after the final fields are assigned, because initView and the setup methods
        // read config and navigator.
        initView(context,navigator);
    }

    public void setHomeCardListData(List<HomeCardBean> list) {
        try {
            List<HomeCardBean> arrayList = ListUtils.deepCopy(list);
            // A CopyOnWriteArrayList lets the loops below remove cards while iterating: its
            // iterator walks a snapshot and never throws ConcurrentModificationException.
            CopyOnWriteArrayList<HomeCardBean> copyOnWriteArrayList = new CopyOnWriteArrayList<>(arrayList);
            // With all cards enabled, only type 6 is dropped, plus type 7 in vertical mode, which
            // is replaced by the U-disk button. Otherwise types 5, 6, 7 and 9 are all dropped. For
            // example, types [1,5,7,9] become [1,5,9] with the button shown when all cards are
            // enabled in vertical mode, and become [1] when all cards are not enabled.
            if (config.isAllCardsEnabled()) {
                for (HomeCardBean homeCardBean : copyOnWriteArrayList) {
                    int type = homeCardBean.getType();
                    if (type == 6) {
                        copyOnWriteArrayList.remove(homeCardBean);
                    }
                    if (config.isVertical() && type == 7) {
                        copyOnWriteArrayList.remove(homeCardBean);
                        // Runs once per type-7 card; repeat calls only set the same visibility and
                        // listener again.
                        showUdiskButton();
                    }
                }
            } else {
                for (HomeCardBean homeCardBean : copyOnWriteArrayList) {
                    int type = homeCardBean.getType();
                    if (type == 5 || type == 6 || type == 7 || type == 9) {
                        copyOnWriteArrayList.remove(homeCardBean);
                    }
                }
            }
            // The adapter is chosen with the same orientation test as initView, and the null
            // checks cover the adapter that was never created.
            if (!config.isVertical()) {
                if (listAdapter != null) {
                    listAdapter.setList(copyOnWriteArrayList);
                }
            } else {
                if (gridAdapter != null) {
                    gridAdapter.setCards(copyOnWriteArrayList);
                }
            }
        } catch (Exception e) {
            // Any failure is logged and the adapters keep their previous data.
            e.printStackTrace();
            AppLogger.errorWithThrowable("HomeCardView", "setHomeCardListData:", e);
        }
    }

    /**
     * 初始化 View（设置布局和组件）
     */
    public final void initView(Context context, NavigatorRouter navigator) {
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.home_card_view_layout, this, true);
        IPlayService iPlayService = ServiceLocator.getPlayService();
        if (iPlayService != null) {
            iPlayService.addPlayerListener(this);
        }
        // Special devices always hide the song-title area. Elsewhere it shows only in multi-screen
        // mode, starting with the no-song text.
        if (DeviceConfig.getPlatform().isSpecialDevice()) {
            binding.setVisible(false);
        } else {
            if (config.isMultiScreen()) {
                binding.setText(ResUtils.getString(R.string.home_no_song_play));
            }
            binding.setVisible(config.isMultiScreen());
        }
        // The layout is fixed here; a later change to config.isVertical() does not rebuild the
        // list.
        if (!config.isVertical()) {
            setupHorizontalList(navigator);
        } else {
            setupGridList(navigator);
        }
    }

    public void onHomeResume() {
        // Only multi-screen horizontal mode drives MvManager, matching onHomeStop.
        if (config.isMultiScreen() && !config.isVertical()) {
            MvManager.getInstance().setHome(true);
            MvManager.getInstance().showAdapterView();
        }
        AppLogger.error("HomeCardView", "home resume");
    }


    /**
     * 设置 RecyclerView（列表）
     */
    public final void setupHorizontalList(NavigatorRouter navigator) {
        listAdapter = new LKMainProviderHomAdapter(R.layout.item_home_card_view);
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 检查用户是否登录
                if (!ServiceLocator.getErpService().isLogin()) {
                    ServiceLocator.getErpService().showLoginDialog(); // 弹出登录框
                    return;
                }
                HomeCardBean item = (HomeCardBean) adapter.getItem(position);
                // A null item is logged and the click is ignored.
                if (item == null) {
                    AppLogger.error("HomeCardView","homeCardBean is null!");
                    return;
                }
                openCard(item, navigator);
            }
        });

        // 添加间隔装饰器
        binding.cardContentList.addItemDecoration(new SpaceItemDecoration(AppContext.get().getResources().getDimensionPixelOffset(R.dimen.res_dp_20), false, true));
        // 设置横向布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.cardContentList.setLayoutManager(linearLayoutManager);
        binding.cardContentList.setAdapter(listAdapter);
        binding.cardContentList.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public final void setupGridList(NavigatorRouter navigator) {
        gridAdapter = new VertiaclLKMainProviderHomAdapter(getContext());
        gridAdapter.setListener(new VertiaclLKMainProviderHomAdapter.OnCardClickListener() {
            @Override
            public void onCardClick(View view, int position, HomeCardBean card) {
                // 检查用户是否登录
                if (!ServiceLocator.getErpService().isLogin()) {
                    ServiceLocator.getErpService().showLoginDialog(); // 弹出登录框
                    return;
                }
                openCard(card, navigator);
            }
        });
        // With six spans, positions 0 and 1 take three each, so the first row holds two large
        // cards; every later card takes two, giving three per row. Seven cards, for example, lay
        // out as rows of 2, 3 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 6);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (position == 0 || position == 1) ? 3 : 2;
            }
        });
        binding.cardContentList.setLayoutManager(layoutManager);
        binding.cardContentList.addItemDecoration(new VerticalSpaceItemDecoration(AppContext.get().getResources().getDimensionPixelOffset(R.dimen.res_dp_30)));
        binding.cardContentList.setAdapter(gridAdapter);
        binding.cardContentList.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public void showUdiskButton() {
        // The button exists only in the vertical layout; a click opens the U-disk page with an
        // empty bundle.
        if (config.isVertical()) {
            binding.clVerticalUdisk.setVisibility(VISIBLE);
            binding.clVerticalUdisk.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle args = new Bundle();
                    if (navigator != null) {
                        navigator.navigate("/biz_home/home/UdiskFragment", args);
                    }
                }
            });
        }
    }

    /**
     * Intentionally empty: the view only reacts to finish, idle and start events.
     */
    @Override
    public void prePrepare() {

    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void postPrepare() {

    }

    @Override
    public void onFinish(OrderedSong song, long seekTime, long duration) {
        // When a song finishes, the title shows the next playable song, not the one that just
        // ended. The lookup runs on the background executor, and the binding is updated through
        // post on this view's thread. For example, title "A" with artist "B" shows "A-B", and an
        // empty artist shows just "A".
        if (config.isMultiScreen() && !config.isVertical()) {   //多屏模式 首页才设置歌曲标题
            ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    //拿到下一首歌曲
                    final OrderedSong nextSong = ServiceLocator.getPlayService().getNextPlayableSong();
                    if (nextSong != null) {
                        String songName = nextSong.getSongTitle();
                        if (!TextUtils.isEmpty(nextSong.getArtistName())) {
                            songName = songName + "-" + nextSong.getArtistName();
                        }
                        final String title = songName;
                        HomeCardView.this.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.setText(title);
                                binding.cbHomeScore.setEnabled(nextSong.isSupportScore());
                            }
                        });
                    }
                }
            });
        }
    }


    @Override
    public void onIdle(boolean isEmpty) {
        // Shows the no-song text when nothing is queued, or when the number of downloading songs
        // equals the play count, meaning no song can play yet. For example, three queued songs
        // with all three downloading show the no-song text.
        if (config.isMultiScreen() && !config.isVertical()) {
            ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    if (ServiceLocator.getPlayService().getPlayCount() == 0) {
                        binding.setText(ResUtils.getString(R.string.home_no_song_play));
                    } else { //如果全部下载中，则显示无歌曲播放
                        if (ServiceLocator.getPlayService().getDownloadingSongs().size() == ServiceLocator.getPlayService().getPlayCount()) {
                            binding.setText(ResUtils.getString(R.string.home_no_song_play));
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onStarted() {
        // Same title logic as onFinish, but uses the song that has just started.
        if (!config.isVertical() && config.isMultiScreen()) {
            ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    final OrderedSong orderedSong = ServiceLocator.getPlayService().getCurrentSong();
                    if (orderedSong != null) {
                        String songName = orderedSong.getSongTitle();
                        if (!TextUtils.isEmpty(orderedSong.getArtistName())) {
                            songName = songName + "-" + orderedSong.getArtistName();
                        }
                        final String title = songName;
                        HomeCardView.this.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.setText(title);
                                binding.cbHomeScore.setEnabled(orderedSong.isSupportScore());
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * 卡片跳转逻辑，根据点击的卡片类型跳转不同的页面
     */
    public final void openCard(HomeCardBean homeCardBean, NavigatorRouter navigator) {
        // Cases that only set tag fall through to navigate with an empty bundle. Type 9 returns
        // early because it opens a popup instead of a page.
        String tag = "";
        Bundle args = new Bundle();

        switch (homeCardBean.getType()) {
            case 1:       // 按歌名点歌
                tag = "/biz_home/home/SongNameFragment";
                break;
            case 2:         // 按歌手点歌
                tag = "/biz_home/home/SingerListFragment";
                break;
            case 3:        // 歌曲排行
                tag = "/biz_home/home/RankTypeFragment";
                break;
            case 4:       // 歌曲类型
                tag = "/biz_home/home/SongTypeFragment";
                break;
            case 5:           // 聚会模式
                tag = "/biz_party/PartyHomeFragment";
                break;
            case 6:
                // 提示开发中
                ToastUtils.showMessage(getContext(), "开发中！");
                break;
            case 7:       //点击显示U盘
                tag = "/biz_home/home/UdiskFragment";
                break;
            case 8:
                // Type 8 packs the card's picture, module and label fields into an Album under
                // "BUNDLE_ALBUM". A hasSecondaryType of 1 selects the tabbed album page, and any
                // other value selects the plain one.
                Album album = new Album();
                album.setOnlinePicture(homeCardBean.getUrl());
                album.setModuleId(homeCardBean.getModuleId());
                album.setModuleName(homeCardBean.getModuleName());
                album.setSingerLabels(homeCardBean.getSingerLabels());
                album.setModuleLabels(homeCardBean.getModuleLabels());
                args.putParcelable("BUNDLE_ALBUM", album);
                if (homeCardBean.gethasSecondaryType() == 1) {
                    tag = "/biz_home/home/TabAlbumFragment";
                } else {
                    tag = "/biz_home/home/AlbumFragment";
                }
                break;
            case 9:
                showPopup();
                return;
            default:
                break;
        }
        navigator.navigate(tag, args);
    }

    public final void showPopup() {
        // Acts as a toggle: a second call while the popup is open dismisses it, and the popup's
        // onDismiss then clears popup.
        if (popup != null) {
            popup.dismiss();
        } else {
            //关闭Mv 专辑播放
            if (config.isMultiScreen() && !config.isVertical()) {
                // The MV view is hidden only in multi-screen horizontal mode, but onDismiss below
                // restores it in every mode.
                MvManager.getInstance().hideView();
            }
            CardPopupWindow popupWindow = new CardPopupWindow(getContext(), pageTag, config.isVertical()) {
                @Override
                public void onDismiss() {
                    // Clearing the field lets the next showPopup build a new popup; all
                    // LKPopupWindows tagged with pageTag are dismissed along with it.
                    popup = null;
                    LKPopupWindow.dismissAll(pageTag);
                    MvManager.getInstance().showAdapterView();
                }
            };
            popupWindow.setTouchable(false);
            popupWindow.show();
            // Assigned after show, so popup stays null if show throws.
            popup = popupWindow;
        }
    }

    public void hideUdiskButton() {
        if (config.isVertical()) {
            // INVISIBLE keeps the button's layout space, so the card list does not shift when it
            // hides.
            binding.clVerticalUdisk.setVisibility(INVISIBLE);
        }
    }

    public void onHomeStop() {
        AppLogger.error("HomeCardView", "home onStop");
        // Mirrors onHomeResume: in multi-screen horizontal mode, MvManager leaves home state and
        // hides its view.
        if (!config.isVertical() && config.isMultiScreen()) {
            MvManager.getInstance().setHome(false);
            MvManager.getInstance().hideView();
        }
    }
}
