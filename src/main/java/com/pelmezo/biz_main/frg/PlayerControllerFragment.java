/*
 * Drives a karaoke player control bar: it turns taps, bus events and numeric control codes into
 * playback, volume and navigation actions, and keeps the bar's selected and enabled states in
 * step. onCreateView inflates the binding, builds the view model, then runs initView (observers,
 * host config, click wiring) before initData (dispatcher listener, player config, enable-state
 * observer, auto-hide timer). The volume, atmosphere and menu popups are held in fields that are
 * non-null only while shown; each show method toggles its popup, and each popup's onDismiss
 * override clears its field and button highlight. Title updates from the play service run only on
 * large screens.
 */
package com.pelmezo.biz_main.frg;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.syrilor.ktv.router.arouter.IPlayService;
import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.FrgPlayerPanelBinding;
import com.pelmezo.biz_main.frg.viewmodel.PlayerControllerViewModel;
import com.pelmezo.ktv.AbstractPlaybackController;
import com.pelmezo.ktv.AppContext;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.AtmospherePopup;
import com.pelmezo.ktv.AudioManager2;
import com.pelmezo.ktv.BirthdayPropose;
import com.pelmezo.ktv.ControlBarState;
import com.pelmezo.ktv.DataBindingHelper;
import com.pelmezo.ktv.DeviceConfig;
import com.pelmezo.ktv.DisplayUtils;
import com.pelmezo.ktv.ErpConfig;
import com.pelmezo.ktv.ExecutorProvider;
import com.pelmezo.ktv.HomeMenuPopup;
import com.pelmezo.ktv.IntPair;
import com.pelmezo.ktv.LiveEventBus;
import com.pelmezo.ktv.MenuCallback;
import com.pelmezo.ktv.PadConfig;
import com.pelmezo.ktv.PadUpdateManager;
import com.pelmezo.ktv.PlayControlState;
import com.pelmezo.ktv.ControlDispatcher;
import com.pelmezo.ktv.ProviderSelector;
import com.pelmezo.ktv.ResUtils;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.SingletonViewHelper;
import com.pelmezo.ktv.SwitchState;
import com.pelmezo.ktv.UiThreadUtils;
import com.pelmezo.ktv.VolumePopupView;
import com.pelmezo.ktv.VolumeType;
import com.pelmezo.lib_base.base.activity.BaseActivity;
import com.pelmezo.lib_base.base.fragment.BaseFragment;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Serves as the click listener for the bar's buttons and as the play service's PlayerListener; the
 * listener half is registered only on large screens, and every PlayerListener callback that does
 * work returns early otherwise.
 */
public class PlayerControllerFragment extends BaseFragment<PlayerControllerViewModel, FrgPlayerPanelBinding> implements View.OnClickListener, IPlayService.PlayerListener {

    /**
     * Supplied through setMenuCallback. onClick calls it on the selection, space and menu paths,
     * and showMenuPopup hands it to the menu popup, so it must be set before those buttons are
     * tapped.
     */
    public MenuCallback menuCallback;
    /**
     * Assigned and initialised in initData; control codes 17 and 18 call it. That observer is
     * registered earlier, in initView.
     */
    public ErpConfig playerManager;
    /**
     * Subscription of the five-second interval from startAutoHideTimer; a non-null, undisposed
     * value means the timer is running, and onDestroyView disposes it.
     */
    public Disposable autoHideDisposable;

    /**
     * Song id last seen by the orderedSongCount observer; starts at 0 and changes only on small
     * screens.
     */
    public int lastSongId;

    @Override
    public void prePrepare() {

    }

    @Override
    public PlayerControllerViewModel getViewModel() {
        // Scoped to this fragment through the application-based AndroidViewModelFactory, so
        // repeated calls for the same fragment return the same cached instance.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.getApplication())).get(PlayerControllerViewModel.class);
    }

    /**
     * 播放切歌逻辑通知刷新控制栏
     */
    public final AbstractPlaybackController controlListener = new AbstractPlaybackController() {
        // Every control callback also clears the button selections and closes open popups, so no
        // popup stays up after a song change or a state change. The view model's musicVolumeDown and
        // micVolumeDown are the volume popup's music and mic steps; the bar's next is the cut
        // (endPlay, as the LAN cutsong), replay the play service's replay, and the track switch
        // its toggleVocalTrack (as the LAN original/accompany).
        @Override
        public void next() {
            cutSong();
            hideAllPopups();
        }

        @Override
        public void replay() {
            ServiceLocator.getPlayService().replay();
            hideAllPopups();
        }

        @Override
        public void switchVocalTrack(boolean isMute) {
            // The isMute argument is ignored; the view model flips the vocal track on each call.
            mViewModel.toggleVocalTrack();
            hideAllPopups();
        }

        @Override
        public void togglePlayPause(boolean volume) {
            // The argument is ignored; reloadPlayState calls togglePause, so each call flips
            // between playing and paused.
            reloadPlayState();
            hideAllPopups();
        }
    };

    @Override
    public void postPrepare() {

    }

    @Override
    public int getLayoutViewId() {
        return R.layout.frg_player_panel;
    }

    @Override
    public void initData() {
        // onClick sends its next, replay, track and play actions through
        // ProviderSelector.select(), and this registers controlListener on that dispatcher.
        ProviderSelector.select().setListener(controlListener);
        playerManager = ErpConfig.getInstance();
        playerManager.init();
        if (mBinding.tvRate != null) {
            // Seeds the counter with the number of playing songs; the orderedSongCount observer
            // keeps it current afterwards.
            mBinding.tvRate.setText(String.valueOf(ServiceLocator.getPlayService().getPlayingSongs().size()));
        }
        LiveEventBus.get()
                .with("show_app_upgrade_tip", boolean.class)
                .observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        mBinding.ivPlay.setVisibility(View.VISIBLE);
                    }
                });
        LiveEventBus.get().with("play_control_enable", PlayControlState.class).observe((LifecycleOwner) getContext(), new Observer<PlayControlState>() {
            @Override
            public void onChanged(PlayControlState state) {
                // Each flag is nullable, and null leaves that group unchanged. For example, a
                // state with only playPauseEnabled = false disables ivSettings and ivDanmaku and
                // touches nothing else.
                if (state.getCutSongEnabled() != null) {
                    setOrderButtonsEnabled(state.getCutSongEnabled());
                }
                if (state.getTrackSwitchEnabled() != null) {
                    setBottomButtonsEnabled(state.getTrackSwitchEnabled());
                }
                if (state.getPlayPauseEnabled() != null) {
                    setPlayButtonsEnabled(state.getPlayPauseEnabled());
                }
                if (state.getReplayEnabled() != null) {
                    setSideButtonsEnabled(state.getReplayEnabled());
                }

            }
        });
        // Starts the tick counter only if auto-hide is enabled and no interval is already running.
        startAutoHideTimer();
    }

    public final void initUIStateListener() {
        // ORIGINAL/ACCOMPANY drive ivSubtitle's selection, which onClick negates for the track
        // switch. PLAY/PAUSE drive ivSettings' selection, which onClick passes to togglePlayPause.
        // A null state is ignored.
        LiveEventBus.get().with("play_control_bar_ui", ControlBarState.class).observe((LifecycleOwner) getContext(), new Observer<ControlBarState>() {
            @Override
            public void onChanged(ControlBarState controlBarState) {
                if (null != controlBarState){
                    switch (controlBarState){
                        //切换ori状态
                        case ORIGINAL:
                            mBinding.ivSubtitle.setSelected(false);
                            mBinding.tvTime.setText(R.string.control_bar_orig);
                            break;
                        //切换伴唱
                        case ACCOMPANY:
                            mBinding.ivSubtitle.setSelected(true);
                            mBinding.tvTime.setText(R.string.control_bar_accompany);
                            break;
                        //切换播放状态
                        case PLAY:
                            if (mBinding.ivSettings != null) {
                                mBinding.ivSettings.setSelected(true);
                            }
                            break;
                        case PAUSE:
                            if (mBinding.ivSettings != null) {
                                mBinding.ivSettings.setSelected(false);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        });

        LiveEventBus.get().with("play_control_vol_ui", VolumeType.class).observe((LifecycleOwner) getContext(), new Observer<VolumeType>() {
            @Override
            public void onChanged(VolumeType volumeType) {
                if (null != volumeType){
                    switch (volumeType){
                        //调节麦克风音量
                        case MICVOL:
                            // The level written comes from the enum constant's own getValue, not
                            // from any event payload, so each event type always sets the same
                            // level.
                            AudioManager2.getInstance().setMicVolume(VolumeType.MICVOL.getValue());
                            break;
                        //调节伴唱音量
                        case MUSICVOL:
                            AudioManager2.getInstance().setMusicVolume(VolumeType.MUSICVOL.getValue());
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        mViewModel.orderedSongCount.observe((LifecycleOwner) getContext(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer songCount) {
                if (mBinding.tvRate != null) {
                    mBinding.tvRate.setText(String.valueOf(songCount));
                }

                // On large screens the count is only displayed. On small screens a positive count
                // with a play service present leads to a check of the current song.
                if (mDualDisplayConfig.isLargeScreen()) {
                    // 大屏不记录当前播放的歌曲
                } else if (songCount > 0 && ServiceLocator.getPlayService() != null) {
                    // Any exception from the play service lookup is printed and swallowed, so a
                    // failed lookup leaves lastSongId unchanged.
                    try {
                        OrderedSong orderedSong = ServiceLocator.getPlayService().getCurrentSong();
                        if (orderedSong == null) {
                            return;
                        }
                        int songId = orderedSong.getSongId();
                        // Example: with lastSongId 0 and current song 42, lastSongId becomes 42.
                        // The next count change with song 42 still playing only logs "last id 42
                        // song id 42".
                        if (lastSongId != songId) {
                            orderedSong.getArtistID();
                            lastSongId = songId;
                        } else {
                            AppLogger.info("PlayerControllerFragment", "last id " + lastSongId + " song id " + songId);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });

        mViewModel.volumeLive.observe((LifecycleOwner) getContext(), new Observer<IntPair>() {
            @Override
            public void onChanged(IntPair intPair) {
                // Volume echoes are dropped when no volume popup is showing. First value 1 routes
                // to the mic display, 2 to music, and any other type is ignored.
                if (intPair == null||volumePopup == null){
                    return;
                }
                int volType = intPair.getFirst();
                int vol = intPair.getSecond();

                if (volType == 1) {
                    volumePopup.showMicVolume(vol);
                } else if (volType == 2) {
                    volumePopup.showMusicVolume(vol);
                }
            }
        });

        //投屏设备绑定状态更新
        LiveEventBus.get().with("refresh_devices_binded_state", Boolean.class).observe((LifecycleOwner) getContext(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Re-evaluates the space button label and center visibility on every event,
                // whatever the boolean carries.
                updateSpaceButton();
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // On the special device platform the title shows the settings string; back replaces prev
        // further down.
        if (DeviceConfig.getPlatform().isSpecialDevice()){
            //设置菜单标题
            mBinding.tvTitle.setText(R.string.app_setting);
        }

        //UI变更同步监听
        initUIStateListener();
        //中控按键变更监听
        observeControlCodes();
        // Binds the view model to the play service before the host-dependent wiring below.
        mViewModel.bindPlayService();
        FragmentActivity activity = getActivity();
        // Router, window tag and dual display config are copied from the host only when it is a
        // BaseActivity, and the lines below read mDualDisplayConfig right away.
        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            mNavigatorRouter = baseActivity.getNavigatorRouter();
            WINDOW_MANAGER_TAG = baseActivity.getLogTag();
            mDualDisplayConfig = baseActivity.getDualDisplayConfig();
        }
        mBinding.ivBrightness.setOnClickListener(this);
        mBinding.ivShare.setOnClickListener(this);
        mBinding.ivFavorite.setOnClickListener(this);
        mBinding.ivNext.setOnClickListener(this);
        mBinding.ivMore.setOnClickListener(this);

        // The special device shows back instead of prev. Otherwise prev is shown, and back is
        // hidden only on small screens; large screens keep the layout's own back visibility.
        if (DeviceConfig.getPlatform().isSpecialDevice()){
            mBinding.ivPrev.setVisibility(View.GONE);
            mBinding.ivBack.setVisibility(View.VISIBLE);
        }else {
            mBinding.ivPrev.setVisibility(View.VISIBLE);
            if (!mDualDisplayConfig.isLargeScreen()){
                mBinding.ivBack.setVisibility(View.GONE);
            }
        }
        mBinding.ivFullScreen.setOnClickListener(this);
        mBinding.setControlsVisible(mDualDisplayConfig.isControlsVisible());
        // This consuming listener is replaced at the second setOnTouchListener below. The final
        // one dismisses popups and returns false, so touches still reach the bottom bar's
        // children.
        mBinding.clBottom.setOnTouchListener((view, event) -> true);
        SingletonViewHelper.getInstance().bindView(mBinding.tvRate);
        mBinding.ivVolume.setOnClickListener(this);
        mBinding.ivDanmaku.setOnClickListener(this);
        mBinding.ivMute.setOnClickListener(this);
        // Only large screens register for player callbacks, which feed the title text in
        // onStarted, onIdle and onFinish; onDestroyView removes the registration. Touching the top
        // bar there also closes open popups.
        if (mDualDisplayConfig.isLargeScreen()) {
            IPlayService playService = ServiceLocator.getPlayService();
            if (playService != null) {
                playService.addPlayerListener(this);
            }
            mBinding.clTop.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    dismissAll();
                    return false;
                }
            });
        }
        mBinding.clBottom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismissAll();
                return false;
            }
        });
        // The lock shows only when the lock feature is enabled and the screen is large.
        mBinding.setLockVisible(mDualDisplayConfig.isLockEnabled() && mDualDisplayConfig.isLargeScreen());


    }

    @Override
    public void onStarted() {
        if (!mDualDisplayConfig.isLargeScreen()) {
            return;
        }
        // Builds "title-artist", e.g. title "Yesterday" with artist "Beatles" gives
        // "Yesterday-Beatles"; an empty artist leaves just the title. Posting through the view
        // runs setText on the UI thread.
        OrderedSong orderedSong = ServiceLocator.getPlayService().getCurrentSong();
        if (orderedSong == null) {
            return;
        }
        String songTitle = orderedSong.getSongTitle();
        if (!TextUtils.isEmpty(orderedSong.getArtistName())) {
            songTitle += "-" + orderedSong.getArtistName();
        }
        final String title = songTitle;
        mBinding.tvDuration.post(new Runnable() {
            @Override
            public void run() {
                mBinding.tvDuration.setText(title);
            }
        });

    }


    @Override
    public void onPrepared() {

    }

    @Override
    public void onIdle(boolean isSyncIdleMode) {
        if (!mDualDisplayConfig.isLargeScreen()) {
            return;
        }
        mBinding.tvDuration.post(new Runnable() {
            @Override
            public void run() {
                // Shows the no-song text when nothing is queued, or when every queued song is
                // still downloading. For example, with playCount 3 and 3 downloading the text is
                // set; with 2 downloading the current text stays.
                int playCount = ServiceLocator.getPlayService().getPlayCount();
                if (playCount == 0) {
                    mBinding.tvDuration.setText(ResUtils.getString(R.string.main_no_song_play));
                } else if (ServiceLocator.getPlayService().getDownloadingSongs().size() == ServiceLocator.getPlayService().getPlayCount()) {
                    mBinding.tvDuration.setText(ResUtils.getString(R.string.main_no_song_play));
                }
            }
        });
    }

    @Override
    public void onFinish(OrderedSong song, long duration, long position) {
        AppLogger.info("PlayerControllerFragment", " onFinish ");
        if (!mDualDisplayConfig.isLargeScreen()) {
            return;
        }
        mBinding.tvDuration.post(new Runnable() {
            @Override
            public void run() {
                // The next playable song's title replaces the text. A birthday or propose party
                // theme then blanks it, overriding that title.
                OrderedSong nextOrderedSong = ServiceLocator.getPlayService().getNextPlayableSong();
                if (nextOrderedSong != null) {
                    String songTitle = nextOrderedSong.getSongTitle();
                    if (!TextUtils.isEmpty(nextOrderedSong.getArtistName())) {
                        songTitle += "-" + nextOrderedSong.getArtistName();
                    }
                    mBinding.tvDuration.setText(songTitle);
                }
                BirthdayPropose partyMode = ServiceLocator.getPartyService().getPartyTheme();
                if (partyMode == BirthdayPropose.PROPOSE || partyMode == BirthdayPropose.BIRTHDAY) {
                    mBinding.tvDuration.setText("");
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the large-screen registration from initView and stops the auto-hide interval, so
        // neither calls into this fragment after its view is gone.
        IPlayService playService = ServiceLocator.getPlayService();
        if (playService != null) {
            playService.removePlayerListener(this);
        }
        if (autoHideDisposable != null && !autoHideDisposable.isDisposed()) {
            autoHideDisposable.dispose();
        }
    }

    /**
     * Only dismisses. The popup fields are nulled and button highlights cleared in the onDismiss
     * overrides set up by the show methods, not here.
     */
    public final void dismissAll() {
        if (volumePopup != null) {
            volumePopup.dismiss();
        }

        if (atmospherePopup != null) {
            atmospherePopup.dismiss();
        }

        if (menuPopup != null) {
            menuPopup.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        // Taps inside the throttle window of 300 passed to UiThreadUtils are dropped before any
        // other check.
        if (UiThreadUtils.isThrottled(300)) return;
        // On the special device with no bound VOD info, every tap except the menu button only
        // closes popups. It also triggers an update check when the settings menu is not open.
        if (DeviceConfig.getPlatform().isSpecialDevice() && PadConfig.getInstance().getBindedVodInfo() == null && view.getId() != R.id.iv_menu_bg) {
            dismissAll();
            if (!ServiceLocator.getSettingService().isMenuShowing()) {
                PadUpdateManager.getInstance().checkUpdate();
            }
            return;
        }

        int id = view.getId();
        //跳转点歌页、把展开的监护页都关掉
        if (id == R.id.iv_selected_bg) {
            // Closes settings and backs out of the space page first, so the song order page is not
            // stacked on top of it.
            if (ServiceLocator.getSettingService().isMenuShowing()) {
                menuCallback.closeSetting();
            }
            if (mNavigatorRouter.isCurrentPage("/biz_home/home/SpaceFragment")) {
                mNavigatorRouter.navigateBack();
            }
            mNavigatorRouter.navigateTo("/biz_home/home/SongOrderFragment");
            hideAllPopups();
        } else if (id == R.id.iv_volume_bg) {
            // A false return means the volume popup was already open and has just been dismissed,
            // so no highlight is set.
            if (!showVolumePopup()) {
                return;
            }
            setVolumeSelected();
            resetOtherBtn(true, false, false, false);
        } else if (id == R.id.iv_atmosphere_bg) {
            if (!showAtmospherePopup()) {
                return;
            }
            setAtmosphereSelected();
            resetOtherBtn(false, true, false, false);
        } else if (id == R.id.iv_space_bg) {
            hideAllPopups();
            // The bundle stays null unless the pad switch is enabled or a birthday/propose theme
            // is active; in those cases the space page gets space_mv_disable = true.
            Bundle bundle = null;
            BirthdayPropose birthdayPropose = ServiceLocator.getPartyService().getPartyTheme();
            boolean isPadConnected = SwitchState.getInstance().isEnabled();
            if (isPadConnected
                    || birthdayPropose == (BirthdayPropose.BIRTHDAY)
                    || birthdayPropose == (BirthdayPropose.PROPOSE)
            ){
                bundle =  new Bundle();
                bundle.putBoolean("space_mv_disable",true);
            }

            if (ServiceLocator.getSettingService().isMenuShowing()) {
                menuCallback.closeSetting();
            }
            // Mirrors the selection branch: leaves the song order page before opening the space
            // page.
            if (mNavigatorRouter.isCurrentPage("/biz_home/home/SongOrderFragment")) {
                mNavigatorRouter.navigateBack();
            }

            mNavigatorRouter.navigate("/biz_home/home/SpaceFragment", bundle);
        } else if (id == R.id.iv_menu_bg) {
            if (DeviceConfig.getPlatform().isSpecialDevice()) {
                menuCallback.openSetting(0);
            } else {
                //设置菜单列表
                if (!showMenuPopup()) {
                    return;
                }
                setMenuSelected();
            }
            // Runs for both branches. On the special device the settings screen opens instead of
            // the popup, and the other buttons are still cleared.
            resetOtherBtn(false, false, false, true);
        } else if (id != R.id.blurview) {
            ControlDispatcher playbackControl = ProviderSelector.select();
            if (id == R.id.iv_ori_bg) {
                // Sends the opposite of the current track state: ivSubtitle is selected while
                // ACCOMPANY is shown, so tapping then passes false.
                playbackControl.switchVocalTrack(!mBinding.ivSubtitle.isSelected());
            } else if (id == R.id.iv_replay_bg) {
                playbackControl.replay();
            } else if (id == R.id.iv_play_bg) {
                playbackControl.togglePlayPause(mBinding.ivSettings.isSelected());
            } else if (id == R.id.iv_next_bg) {
                playbackControl.next();
            }
        }
    }

    /**
     * Clears the other popup buttons and keeps the opened one highlighted, and the first true flag
     * wins. For example, (false, true, false, false) clears volume and menu and leaves the
     * atmosphere highlight. The lock case and the all-false case clear all three.
     */
    public final void resetOtherBtn(boolean openVolType, boolean openAtmType, boolean openLockType, boolean openMenuType) {
        if (openVolType) {
            unselectSpaceButton();
            unselectMenuButton();
        } else if (openAtmType) {
            unselectVolumeButton();
            unselectMenuButton();
        } else if (openLockType) {
            unselectVolumeButton();
            unselectSpaceButton();
            unselectMenuButton();
        } else if (openMenuType) {
            unselectVolumeButton();
            unselectSpaceButton();
        } else {
            unselectVolumeButton();
            unselectSpaceButton();
            unselectMenuButton();
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With getLayoutViewId as written here, the first branch is always taken; the helper
        // branch reads mDualDisplayConfig before initView would set it from the host.
        if (getLayoutViewId() == R.layout.frg_player_panel) {
            mBinding = DataBindingUtil.inflate(inflater, getLayoutViewId(), container, false);
        } else {
            mBinding = DataBindingHelper.inflate(inflater, getLayoutViewId(), container, false, R.layout.frg_player_panel, mDualDisplayConfig.isLargeScreen());
        }
        // The view model must exist before initView, because its observers and bindPlayService use
        // mViewModel.
        mViewModel = getViewModel();
        initView();
        initData();
        return mBinding.getRoot();
    }

    public final void musicVolumeDown() {
        mViewModel.musicVolumeDown();
    }

    public final void cutSong() {
        mViewModel.cutSong();
    }

    /**
     * Calls togglePause, so each call flips the state rather than reloading it.
     */
    public final void reloadPlayState() {
        mViewModel.togglePause();
    }

    public final void micVolumeDown() {
        mViewModel.micVolumeDown();
    }

    /**
     * 刷新中控UI
     */
    public final void observeControlCodes() {
        LiveEventBus.get().with("control_code_refresh_control_ui", Integer.class).observe((LifecycleOwner) getContext(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                // Codes 17–30 map to player config, volume, track, tone and mute actions, and
                // other codes are ignored. Code 30 writes volume 0 through setVolumeInternal, then
                // syncs with the center control service.
                switch (code){
                    case 17:
                        playerManager.update(null);
                        break;
                    case 18:
                        playerManager.reload();
                        break;
                    case 19:
                        mViewModel.musicVolumeUp();
                        break;
                    case 20:
                        mViewModel.playNext();
                        break;
                    case 21:
                        musicVolumeDown();
                        break;
                    case 22:
                        cutSong();
                        break;
                    case 23:
                        reloadPlayState();
                        break;
                    case 24:
                        AudioManager2.getInstance().setMute(true);
                        break;
                    case 25:
                        micVolumeDown();
                        break;
                    case 26:
                        mViewModel.toggleVocalTrack();
                        break;
                    case 27:
                        mViewModel.micVolumeUp();
                        break;
                    case 28:
                        ServiceLocator.getPlayService().toneUp();
                        break;
                    case 29:
                        ServiceLocator.getPlayService().toneDown();
                        break;
                    case 30:
                        AudioManager2.getInstance().setVolumeInternal(0, true);
                        ServiceLocator.getCenterControlService().syncVolume();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Writes the same two views that unselectSpaceButton clears, so the atmosphere highlight and
     * the space reset are one pair.
     */
    public final void setAtmosphereSelected() {
        mBinding.ivPause.setSelected(true);
        mBinding.ivNext.setSelected(true);
    }

    /**
     * Driven by the track-switch enable flag.
     */
    public final void setBottomButtonsEnabled(boolean enabled) {
        //底部控制栏 禁用设置
        mBinding.ivLock.setEnabled(enabled);
        mBinding.ivMute.setEnabled(enabled);
    }

    /**
     * Driven by the replay enable flag.
     */
    public final void setSideButtonsEnabled(boolean enabled) {
        mBinding.ivCast.setEnabled(enabled);
        mBinding.ivVolume.setEnabled(enabled);
    }

    /**
     * Driven by the cut-song enable flag. Besides enabling the views, it switches the tvTime text
     * between the two colors.
     */
    public final void setOrderButtonsEnabled(boolean enabled) {
        mBinding.ivSubtitle.setEnabled(enabled);
        mBinding.ivShare.setEnabled(enabled);
        //点歌不可选的时候，选歌字体颜色处理
        if (enabled) {
            mBinding.tvTime.setTextColor(getResources().getColor(R.color.color_66FFFFFF));
        } else {
            mBinding.tvTime.setTextColor(getResources().getColor(R.color.color_33FFFFFF));
        }

    }

    /**
     * Driven by the play/pause enable flag.
     */
    public final void setPlayButtonsEnabled(boolean enabled) {
        mBinding.ivSettings.setEnabled(enabled);
        mBinding.ivDanmaku.setEnabled(enabled);
    }

    /**
     * Paired with unselectVolumeButton, which clears the same two views.
     */
    public final void setVolumeSelected() {
        mBinding.ivReplay.setSelected(true);
        mBinding.ivFavorite.setSelected(true);
    }

    /**
     * Paired with unselectMenuButton, which clears the same two views.
     */
    public final void setMenuSelected() {
        mBinding.ivPrev.setSelected(true);
        mBinding.ivFullScreen.setSelected(true);
    }

    public final void unselectSpaceButton() {
        mBinding.ivPause.setSelected(false);
        mBinding.ivNext.setSelected(false);
    }

    public final void unselectVolumeButton() {
        mBinding.ivReplay.setSelected(false);
        mBinding.ivFavorite.setSelected(false);
    }

    public final void unselectMenuButton() {
        mBinding.ivFullScreen.setSelected(false);
        mBinding.ivPrev.setSelected(false);
    }

    /**
     * Clears the highlights directly as well as dismissing, so buttons reset even when no popup is
     * open.
     */
    public final void hideAllPopups() {
        unselectVolumeButton();
        unselectSpaceButton();
        unselectMenuButton();
        dismissAll();
    }

    public void setVolumeVisibility(int visibility) {
        //音量bar
        mBinding.clProgress.setVisibility(visibility);
    }

    /**
     * Non-null only while the popup is shown; its onDismiss override resets it to null.
     */
    public VolumePopupView volumePopup;
    public AtmospherePopup atmospherePopup;
    public HomeMenuPopup menuPopup;
    /**
     * Incremented on the main thread once per five-second tick of the auto-hide interval; for
     * example, three ticks (15 seconds) leave it at 3.
     */
    public int autoHideCounter = 0;

    /**
     * Toggles: when open, it dismisses and returns false. Otherwise it shows a new non-touchable,
     * non-focusable popup at x offset 100 (the other popups use 150), stores it and returns true.
     */
    public final boolean showVolumePopup() {
        if (volumePopup != null) {
            volumePopup.dismiss();
            return false;
        }

        VolumePopupView popupView = new VolumePopupView(getContext(), WINDOW_MANAGER_TAG, mDualDisplayConfig.isLargeScreen()) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                unselectVolumeButton();
                volumePopup = null;
            }
        };

        popupView.setOutsideTouchable(true);
        popupView.setTouchable(false);
        popupView.setShadowEnabled(false);
        popupView.setFocusable(false);
        int xOff = 100;
        popupView.showWithGravity(xOff);
        this.volumePopup = popupView;
        return true;
    }

    public final boolean showAtmospherePopup() {
        if (atmospherePopup != null) {
            atmospherePopup.dismiss();
            return false;
        }

        AtmospherePopup popupView = new AtmospherePopup(getContext(), WINDOW_MANAGER_TAG, mDualDisplayConfig.isLargeScreen()) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                unselectSpaceButton();
                atmospherePopup = null;
            }
        };

        popupView.setOutsideTouchable(true);
        popupView.setTouchable(false);
        popupView.setShadowEnabled(false);
        popupView.setFocusable(false);
        int xOff = 150;
        popupView.showWithGravity(xOff);
        this.atmospherePopup = popupView;
        return true;
    }

    public void setMenuCallback(MenuCallback callback) {
        this.menuCallback = callback;
    }

    public final boolean showMenuPopup() {
        // A second tap closes the menu, and ivPlay, hidden while the menu was open with an upgrade
        // pending, is shown again on this path.
        if (menuPopup != null) {
            menuPopup.dismiss();
            if (ServiceLocator.getSettingService().isNeedUpgrade()) {
                mBinding.ivPlay.setVisibility(View.VISIBLE);
            }
            return false;
        }

        HomeMenuPopup popupView = new HomeMenuPopup(getContext(), WINDOW_MANAGER_TAG, mDualDisplayConfig.isLargeScreen()) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                unselectMenuButton();
                menuPopup = null;
            }
        };

        popupView.setOutsideTouchable(true);
        popupView.setTouchable(false);
        popupView.setShadowEnabled(false);
        popupView.setFocusable(false);
        int xOff = 150;
        // The callback is passed on before showing. A null menuCallback here reaches the popup as
        // null.
        popupView.setMenuCallback(menuCallback);
        popupView.showWithGravity(xOff);
        this.menuPopup = popupView;
        if (ServiceLocator.getSettingService().isNeedUpgrade()) {
            mBinding.ivPlay.setVisibility(View.GONE);
        }
        return true;
    }

    public final void updateSpaceButton() {
        // The control label appears and the center group is hidden only when VOD info is bound and
        // control mode is on; every other case shows the space label with the center visible.
        if (PadConfig.getInstance().getBindedVodInfo() != null) {
            if (DisplayUtils.isControlMode()) {
                mBinding.clCenter.setVisibility(View.INVISIBLE);
                mBinding.tvQuality.setText("控制");
            } else {
                mBinding.tvQuality.setText("空间");
                mBinding.clCenter.setVisibility(View.VISIBLE);
            }

        } else {
            mBinding.tvQuality.setText("空间");
            mBinding.clCenter.setVisibility(View.VISIBLE);
        }
    }

    public final void startAutoHideTimer() {
        if (ErpConfig.getInstance().isAutoHideEnabled()) {
            // The disposable check keeps a single interval running; repeated calls while it is
            // live do nothing.
            if (autoHideDisposable == null || autoHideDisposable.isDisposed()) {
                Animation hideAnim = new ScaleAnimation(0.5f, 0.1f, 0.5f, 0.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                hideAnim.setDuration(200);
                hideAnim.setFillBefore(true);
                hideAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                // Emits every 5 seconds on a new thread and delivers ticks on the main thread, so
                // autoHideCounter is only touched there.
                Observable.interval(5L, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new io.reactivex.Observer<Long>() {
                            @Override
                            public void onNext(@NotNull Long aLong) {
                                autoHideCounter++;
                            }

                            @Override
                            public void onComplete() {
                                if (autoHideDisposable != null && !autoHideDisposable.isDisposed()) {
                                    autoHideDisposable.dispose();
                                }
                            }

                            @Override
                            public void onError(@NotNull Throwable t) {
                                if (autoHideDisposable != null && !autoHideDisposable.isDisposed()) {
                                    autoHideDisposable.dispose();
                                }
                            }

                            @Override
                            public void onSubscribe(@NotNull Disposable d) {
                                // The disposable is stored as soon as the subscription starts,
                                // which lets onDestroyView and the completion/error handlers stop
                                // it.
                                autoHideDisposable = d;
                            }
                        });
            }
        }
    }
}
