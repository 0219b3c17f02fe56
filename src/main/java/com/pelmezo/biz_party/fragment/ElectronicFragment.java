/*
 * Runs a party screen for electronic music albums: it loads albums page by page into a horizontal
 * list, plays the chosen album's video on a SurfaceView through the shared PartyVgaVideoPlayer,
 * and shows that album's songs in djSongListView. The current album is kept in mCurSelectAlbum,
 * and its module id is marked in IntFlagHolder; the album observer, item clicks and the surface
 * callback all read or write both. On type one or three devices, the album observer and item
 * clicks do not call startVideo themselves, because surfaceCreated plays mCurSelectAlbum for them.
 * Play, skip, replay and volume controls go through ElectronicViewModel, whose LiveData drive the
 * play button, the SVGA animation, the ordered-song count and the two volume dials. Light,
 * atmosphere, song-list and exit popups are tracked in fields that each popup clears on dismiss.
 */
package com.pelmezo.biz_party.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syrilor.ktv.feature.entity.network.response.Album;
import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.syrilor.ktv.feature.util.SongConvert;
import com.syrilor.ktv.router.arouter.ICenterControlService;
import com.syrilor.lib_common.gridpager.PreNextPagerHelper;
import com.pelmezo.biz_main.frg.view.ScrollSVGAImageView;
import com.pelmezo.biz_party.CirqueProgressView;
import com.pelmezo.biz_party.R;
import com.pelmezo.biz_party.adapter.DJAdapter;
import com.pelmezo.biz_party.databinding.PartyElectronicFrgBinding;
import com.pelmezo.biz_party.play.PartyManager;
import com.pelmezo.biz_party.pop.DjSongListView;
import com.pelmezo.biz_party.viewmodel.ElectronicViewModel;
import com.pelmezo.ktv.AudioManager2;
import com.pelmezo.ktv.ModuleSwitches;
import com.pelmezo.ktv.ConfigOptions;
import com.pelmezo.ktv.ListLayoutMode;
import com.pelmezo.ktv.LiveEventBus;
import com.pelmezo.ktv.ImageLoader2;
import com.pelmezo.ktv.SongPlaybackListenerHub;
import com.pelmezo.ktv.IntFlagHolder;
import com.pelmezo.ktv.KvStore;
import com.pelmezo.ktv.PlaybackListener;
import com.pelmezo.ktv.DisplayNotifier;
import com.pelmezo.ktv.ServiceLocator;
import com.bumptech.glide.load.DecodeFormat;
import com.pelmezo.ktv.DjPlayerService;
import com.pelmezo.ktv.SelectedSongListManager;
import com.pelmezo.ktv.BirthdayPropose;
import com.pelmezo.ktv.ControlBarState;
import com.pelmezo.ktv.DjSongListPopup;
import com.pelmezo.ktv.AppContext;
import com.pelmezo.ktv.ElectronicPopView;
import com.pelmezo.ktv.LightPopup;
import com.pelmezo.ktv.ErpListener;
import com.pelmezo.ktv.ResultCallback12;
import com.pelmezo.ktv.UiThreadUtils;
import com.pelmezo.ktv.AtmospherePopup;
import com.pelmezo.ktv.ResourceCache;
import com.pelmezo.ktv.SongRepository5;
import com.pelmezo.ktv.ControlPanel;
import com.pelmezo.ktv.PartyVgaVideoPlayer;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.SongCountRegistry;
import com.pelmezo.ktv.AddressManager;
import com.pelmezo.ktv.LightCodeManager;
import com.pelmezo.ktv.IntPair;
import com.pelmezo.ktv.DeviceProfile;
import com.pelmezo.ktv.StringUtils4;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Besides taking its own button clicks, the fragment is handed to the pager helper as its page
 * listener, to SongPlaybackListenerHub for onPrepared and onCompletion, and to the ERP service for
 * onCloseErp; the hub and ERP registrations are removed in onDestroy.
 */
public class ElectronicFragment extends BaseContentFragment<ElectronicViewModel, PartyElectronicFrgBinding> implements View.OnClickListener, PreNextPagerHelper.PageListener, PlaybackListener, ErpListener, ResultCallback12 {
    public static final String TAG = "ElectronicFragment";
    /**
     * Smallest leftMargin of rvElectronic, used when djSongListView is scrolled fully to the left.
     */
    public static final int rvElectronicMinMargin = 50;
    /**
     * Passed to PagerConfig in initView as the pager's page size.
     */
    public final int mUiPageSize = 8; //UI每页显示的条数
    public int mErpType = 0;

    public DJAdapter mDjAdapter;
    /**
     * 1-based album page number. onLoadMore raises it before fetching, and the album observer
     * lowers it again when a page comes back empty, so the same page is asked for on the next
     * load.
     */
    public int mPage = 1;

    public DjSongListPopup mDjSongListPopView;

    /**
     * Last music volume sent to the play service; onTextFinish compares the new dial value with it
     * to choose increase or decrease.
     */
    public int mMusicProgress;
    /**
     * Last mic volume sent to the play service; used the same way as mMusicProgress for the mic
     * dial.
     */
    public int mMicProgress;

    public PreNextPagerHelper mPreNextPagerHelper;

    /**
     * Song id last seen by the ordered-song count observer; it starts at 0.
     */
    public int lastSongId;

    /**
     * The default of 1.0 is replaced in initView with a ratio derived from the max margin.
     */
    public float rvElectronicMarginRatio = 1.0f; // 滚动偏移映射为 leftMargin 的系数
    /**
     * Set in initView to 800 on the sub display and 700 otherwise.
     */
    public int rvElectronicMaxMargin; // rvElectronic leftMargin 最大值

    /**
     * Set true when the SVGA player reports start and false on cancel; onPrepared binds the
     * animation only while this is false.
     */
    public boolean isBindSvgA;
    /**
     * Built once in initData and then mutated in place by onLoadMore, so every page request reuses
     * the same options object.
     */
    public ConfigOptions mRequest;
    /**
     * Read from the surface callback in surfaceCreated as well as from UI observers and clicks.
     */
    public volatile Album mCurSelectAlbum;//当前点击的Album

    /**
     * The light, atmosphere and exit popups are non-null only while shown. Each popup's onDismiss
     * sets its own field back to null, and the show methods use that to toggle.
     */
    public LightPopup mLightPopView;
    public AtmospherePopup mAirView;
    public ElectronicPopView mElectronicPopView;


    @Override
    public int getLayoutViewId() {
        return R.layout.party_electronic_frg;
    }

    @Override
    public ElectronicViewModel getViewModel() {
        // The ViewModel is scoped to this fragment, and AndroidViewModelFactory builds it with the
        // Application.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(ElectronicViewModel.class);
    }

    @Override
    public void initData() {
        ConfigOptions.Builder builder = new ConfigOptions.Builder();
        // Mode carries the page number, 1 at this point; onLoadMore later raises it.
        builder.withMode(mPage);
        builder.withFlags(16);
        mRequest = builder.build();
        // Results arrive through mViewModel.albums, so the single observer below handles the first
        // page and every later page.
        mViewModel.loadAlbums(mRequest, getViewLifecycleOwner());
        mViewModel.albums.observe(getViewLifecycleOwner(), albums -> {
            // First page: the first album becomes current, its title, image and title colour are
            // shown, the list is replaced, and the video and song list are started.
            if (mPage == 1) {
                if (albums != null && albums.size() > 0) {
                    Album entity = albums.get(0);
                    if (entity != null) {
                        mCurSelectAlbum = entity;
                        // The flag marks the current album; the item click handler returns early
                        // when the tapped album's id is already flagged.
                        IntFlagHolder.setFlag(entity.getModuleId());
                        mBinding.tvDjTitle.setText(SongConvert.getSongName(entity.getModulenNme()));
                        // setSingerBitmap runs before setDjTitleColor so that, when the bitmap
                        // came from ResourceCache, the colour step reads this album's image from
                        // ivSinger.
                        setSingerBitmap(entity);
                        setDjTitleColor(entity);
                    }

                    mDjAdapter.setList(albums);
                    // No startVideo call is made on type one or three devices. Playback for them
                    // comes from surfaceCreated, which plays mCurSelectAlbum through startVideo,
                    // so mCurSelectAlbum must already be set at this point.
                    if (DeviceProfile.getInstance().isTypeOneOrThree()) {
                        mBinding.surfaceView.setVisibility(View.INVISIBLE);
                        mBinding.surfaceView.setVisibility(View.VISIBLE);
                    } else {
                        if (DeviceProfile.getInstance().isTypeOneOrThree()) {
                            mBinding.surfaceView.setVisibility(View.INVISIBLE);
                            mBinding.surfaceView.setVisibility(View.VISIBLE);
                        } else {
                            // Plays at once only if the player already holds a surface; otherwise
                            // surfaceCreated plays mCurSelectAlbum once the surface exists.
                            Surface surface = PartyVgaVideoPlayer.getInstance().getSurface();
                            if (null != surface) {
                                startVideo(entity);
                            }
                        }
                    }
                    showDjSongList();
                }
            } else {
                // Paging is re-enabled after any later page arrives, whether or not it held
                // albums.
                if (mPreNextPagerHelper != null) {
                    mPreNextPagerHelper.setCanLoadMore(true);
                }
                if (albums != null && albums.size() > 0) {
                    Album entity = albums.get(0);
                    if (entity != null) {
                        // On later pages, the first album of the page also becomes current and
                        // flagged, but the title, image, colour and video are left unchanged.
                        mCurSelectAlbum = entity;
                        IntFlagHolder.setFlag(entity.getModuleId());
                    }
                    mDjAdapter.addData(albums);
                } else {
                    // An empty page undoes the increment from onLoadMore. For example, if page 3
                    // is empty, mPage goes back to 2, and the next onLoadMore asks for page 3
                    // again.
                    mPage--;
                }
            }

        });
        mErpType = AddressManager.getInstance().getErpType();
        if (mBinding.tvSelectedCount != null) {
            // Seeds the count from the ordered list size; after this, the orderedSongCount
            // observer keeps the text current.
            mBinding.tvSelectedCount.setText(String.valueOf(SelectedSongListManager.getInstance().getOrderedSongList().size()));
        }
        // This registration is removed in onDestroyView.
        SongCountRegistry.getInstance().register(mBinding.tvSelectedCount);

        ICenterControlService centerControl = ServiceLocator.getCenterControlService();
        if (null != centerControl && centerControl.isAutoLightEnabled()) {
            // Entering this screen with automatic lights on, in a room with four or eight lights,
            // switches the lights to the dynamic (rock) mode.
            if (centerControl.isFourLightMode() || centerControl.isEightLightMode()) {
                //four or eight lights
                ServiceLocator.getCenterControlService().rockLight();
            }
        }
    }


    @Override
    public void initView() {
        initUIStateListener();
        // Paired with unregisterListeners in onDestroy.
        mViewModel.registerListeners();
        // Sets the player listener and the SurfaceHolder callback before any album is chosen, so
        // the first surfaceCreated can play the current album.
        initSurfaceView();
        RecyclerView preNextPager = mBinding.rvElectronic;
        PreNextPagerHelper.PagerConfig pagerConfig = new PreNextPagerHelper.PagerConfig(mUiPageSize);
        pagerConfig.setSnapType(ListLayoutMode.LINEAR);
        // The fragment is the helper's listener, which is how onLoadMore gets called to fetch the
        // next page of albums.
        mPreNextPagerHelper = new PreNextPagerHelper(preNextPager, pagerConfig).attach(this);

        mBinding.clSelected.setOnClickListener(this);
        mBinding.clCall.setOnClickListener(this);
        mBinding.clAtmosphere.setOnClickListener(this);
        // The light button gets its click listener only when the lights are not in off mode.
        updateClLightClick();
        mBinding.btnClose.setOnClickListener(this);
        mBinding.btnJump.setOnClickListener(this);
        mBinding.surfaceView.setOnClickListener(this);
        mBinding.btnMusicSub.setOnClickListener(this);
        mBinding.btnMusicAdd.setOnClickListener(this);

        mBinding.btnMicSub.setOnClickListener(this);
        mBinding.btnMicAdd.setOnClickListener(this);
        mBinding.btnAgain.setOnClickListener(this);
        mBinding.btnPlay.setOnClickListener(this);
        mBinding.btnNext.setOnClickListener(this);

        mDjAdapter = new DJAdapter(R.layout.dj_item_layout);
        // The horizontal fading edge is turned on for all devices except type two.
        if (!DeviceProfile.getInstance().isTypeTwo()) {
            mBinding.rvElectronic.setHorizontalFadingEdgeEnabled(true);
        }
        mBinding.rvElectronic.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mBinding.rvElectronic.setAdapter(mDjAdapter);

        mDjAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Taps that fall inside the 500 ms throttle window are logged and dropped.
                if (UiThreadUtils.isThrottled(500L)) {
                    AppLogger.error("ElectronicFragment", " isFastClick is true ");
                    return;
                }

                Object object = adapter.getItem(position);
                if (!(object instanceof Album)) {
                    return;
                }
                // On the main display, opening an album closes the light and atmosphere popups; on
                // the sub display they stay open.
                if (!mDualDisplayConfig.isSubDisplay()) {
                    dismissAll();
                }
                Album albumEntity = (Album) object;
                //当前专辑重复点击
                if (IntFlagHolder.isFlag(albumEntity.getModuleId())) {
                    return;
                }
                mCurSelectAlbum = albumEntity;
                // The surface is shrunk to 1x1 until the player's onStart callback sets it back to
                // MATCH_PARENT.
                setVideoParams(1, 1);

                IntFlagHolder.setFlag(albumEntity.getModuleId());
                // A full refresh lets every row re-bind against the newly flagged album.
                mDjAdapter.notifyDataSetChanged();
                mBinding.tvDjTitle.setText(SongConvert.getSongName(albumEntity.getModulenNme()));
                ElectronicFragment.this.setSingerBitmap(albumEntity);

                setDjTitleColor(albumEntity);
                // Same device split as in initData: type one or three devices leave playback to
                // surfaceCreated, and others call startVideo directly.
                if (DeviceProfile.getInstance().isTypeOneOrThree()) {
                    mBinding.surfaceView.setVisibility(View.INVISIBLE);
                    mBinding.surfaceView.setVisibility(View.VISIBLE);
                } else {
                    startVideo(albumEntity);
                }

                showDjSongList();

            }
        });

        rvElectronicMaxMargin = mDualDisplayConfig.isSubDisplay() ? 800 : 700;
        // Worked example: on the main display, (700 - 50) / 237 = 2.7426, ×100 rounds to 274, so
        // the ratio is 2.74. On the sub display, (800 - 50) / 237 = 3.1646, which gives 3.16.
        rvElectronicMarginRatio = Math.round((rvElectronicMaxMargin - rvElectronicMinMargin) / 237.0f * 100) / 100.0f; // 后续会通过 $rem 乘以该系数，作为 leftMargin
        AppLogger.debug(TAG, "rvElectronicMarginRatio: " + rvElectronicMarginRatio);

        mBinding.djSongListView.setOnRecyclerViewScrollListener(new DjSongListView.OnScrollOffsetListener() {
            @Override
            public void onScrollOffset(int currentScrollX, float rem) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.rvElectronic.getLayoutParams();

                // Example on the main display: rem 0 gives margin 50; rem equal to currentScrollX
                // gives 700; rem 100 gives 50 + (int)(100 × 2.74) = 324.
                if (rem == 0) {
                    // 从左往右划，已经划到最左的位置
                    layoutParams.leftMargin = rvElectronicMinMargin;
                } else if (currentScrollX == rem) {
                    // 从右往左划，已经划到最右的位置
                    layoutParams.leftMargin = rvElectronicMaxMargin;
                } else {
                    // 从左往右划，或者从右往左划，计算 leftMargin: rem * rvElectronicMarginRatio
                    layoutParams.leftMargin = rvElectronicMinMargin + (int) (rem * rvElectronicMarginRatio);
                }

                // The changed params must be set again for the new margin to take effect in
                // layout.
                mBinding.rvElectronic.setLayoutParams(layoutParams);
            }
        });

        mViewModel.paused.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

            }
        });

        // This callback is removed in onDestroy; the listener's onCloseErp ends the party.
        ServiceLocator.getErpService().addErpCallback((ErpListener) this);

    }

    private void setSingerBitmap(Album albumEntity) {
        // The cache is keyed by module id. On a miss, the album's local video picture is loaded
        // into ivSinger with ARGB_8888 decoding.
        Bitmap bitmap = ResourceCache.getInstance().getBitmap(albumEntity.getModuleId());
        if (null != bitmap) {
            mBinding.ivSinger.setImageBitmap(bitmap);
        } else {
            ImageLoader2 controller = ImageLoader2.getInstance();
            controller.format(DecodeFormat.PREFER_ARGB_8888);
            controller.load(getContext(), mBinding.ivSinger, albumEntity.getLocalVideoPic());
        }
    }

    @Override
    public boolean isSpendEvent() {
        return true;
    }

    @Override
    public void onLoadMore() {
        // Pre-increment: the first call moves from page 1 to 2 before the request is sent.
        mRequest.setMode(++mPage);
        mViewModel.loadAlbums(mRequest, getViewLifecycleOwner());
    }

    private void checkAtmosphere() {
        mBinding.ivAtmosphere.setSelected(true);
        mBinding.tvAtmosphere.setSelected(true);
    }

    private void checkLightBtn() {
        mBinding.ivLight.setSelected(true);
        mBinding.tvLight.setSelected(true);
    }

    private void checkCallBtn() {
        mBinding.ivCall.setSelected(true);
        mBinding.tvCall.setSelected(true);
    }

    private void resetAtmosphereBtn() {
        mBinding.ivAtmosphere.setSelected(false);
        mBinding.tvAtmosphere.setSelected(false);
    }

    private void resetLightBtn() {
        mBinding.ivLight.setSelected(false);
        mBinding.tvLight.setSelected(false);
    }

    private void resetCallBtn() {
        mBinding.ivCall.setSelected(false);
        mBinding.tvCall.setSelected(false);
    }

    /**
     * Only the first true flag is acted on. resetAll, resetCall and no flag at all each clear the
     * atmosphere and call buttons; resetAtmosphere clears only atmosphere; resetLight clears light
     * and call. The light button is otherwise cleared only by its popup's onDismiss.
     */
    private void resetOtherBtn(boolean resetAll, boolean resetAtmosphere, boolean resetLight, boolean resetCall) {
        if (resetAll) {
            resetAtmosphereBtn();
            resetCallBtn();
        } else if (resetAtmosphere) {
            resetAtmosphereBtn();
        } else if (resetLight) {
            resetLightBtn();
            resetCallBtn();
        } else if (resetCall) {
            resetAtmosphereBtn();
            resetCallBtn();
        } else {
            resetAtmosphereBtn();
            resetCallBtn();
        }
    }

    //set 牌子颜色
    private void setDjTitleColor(Album albumEntity) {

        // The mapped id is a colour int stored by the palette listener below; 0 means no colour is
        // cached yet.
        int moduleId = ResourceCache.getInstance().getMappedId(albumEntity.getModuleId());
        if (moduleId != 0) {
            mBinding.tvDjTitle.setTextColor(moduleId);
        } else {
            Drawable drawable = mBinding.ivSinger.getDrawable();
            Bitmap bitmap = null;
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                bitmap = bitmapDrawable.getBitmap();
            }
            if (bitmap != null) {
                // Palette is generated off the current call, and its result is only cached, not
                // applied. The next time this album is selected, the cached colour is used. The
                // light-muted swatch falls back to color_FFD9F0 when none is found.
                Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
                    @Override
                    public void onGenerated(Palette palette) {
                        ResourceCache.getInstance().putMappedId(albumEntity.getModuleId(), palette.getLightMutedColor(AppContext.get().getResources().getColor(R.color.color_FFD9F0)));
                    }
                });
            }
        }

    }

    //播放
    private void startVideo(Album albumEntity) {
        // The surface is GONE only after onFinished, which also clears the player listener, so
        // both are restored here before playing.
        if (mBinding.surfaceView.getVisibility() == View.GONE) {
            mBinding.surfaceView.setVisibility(View.VISIBLE);
            PartyVgaVideoPlayer.getInstance().setListener(onPlayerListener);
        }
        // Any running video is stopped before a new URL is played.
        PartyVgaVideoPlayer.getInstance().stopVideo();
        String localPath = SongRepository5.getInstance().searchSongs(albumEntity.getOnlineVideo());
        // An empty or null local path means no local copy was found, so the online URL is
        // streamed.
        String playUrl = TextUtils.isEmpty(localPath) ? albumEntity.getOnlineVideo() : localPath;
        PartyVgaVideoPlayer.getInstance().playVideo(playUrl);
    }

    private void pauseSvgAData() {
        mBinding.svgaAudio.stopSelfAnimation();
    }

    private void startSvgAData() {
        mBinding.svgaAudio.startAnimation();
    }

    private void initUIStateListener() {
        // PLAY sets the play-selector background and stops the SVGA animation; PAUSE sets the
        // pause-selector background and starts it. Any other state and null are ignored.
        mViewModel.playState.observe(getViewLifecycleOwner(), new Observer<ControlBarState>() {
            @Override
            public void onChanged(ControlBarState controlBarState) {
                if (controlBarState == null) {
                    return;
                }
                switch (controlBarState) {
                    case PLAY:
                        mBinding.btnPlay.setBackgroundResource(R.drawable.electroacoustic_play_selector);
                        pauseSvgAData();
                        break;
                    case PAUSE:
                        mBinding.btnPlay.setBackgroundResource(R.drawable.electroacoustic_pause_selector);
                        startSvgAData();
                        break;
                }
            }
        });
        mViewModel.orderedSongCount.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                if (mBinding.tvSelectedCount != null) {
                    mBinding.tvSelectedCount.setText(String.valueOf(count));
                }

                // The sub display only updates the count; the current-song check below runs on the
                // main display.
                if (mDualDisplayConfig.isSubDisplay()) {
                    return;
                }

                // With songs ordered, the current song's id is stored in lastSongId when it
                // differs; a repeat of the same id is only logged.
                if (count > 0) {
                    if (null == ServiceLocator.getPlayService()) {
                        return;
                    }
                    try {
                        OrderedSong currentOrderedSong = ServiceLocator.getPlayService().getCurrentSong();
                        if (null == currentOrderedSong) {
                            return;
                        }
                        int songId = currentOrderedSong.getSongId();
                        if (lastSongId != songId) {
                            currentOrderedSong.getArtistID();
                            lastSongId = songId;
                        } else {
                            AppLogger.error(TAG, "last id " + lastSongId + " song id " + songId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        mViewModel.volumeLiveData.observe(getViewLifecycleOwner(), new Observer<IntPair>() {
            @Override
            public void onChanged(IntPair first) {
                if (first == null) {
                    return;
                }

                // The second value is the source (1 for music, 2 for mic) and the first is the
                // volume, as ElectronicViewModel posts them. Any other source is ignored.
                int requestSource = first.getSecond();
                int volume = first.getFirst();

                switch (requestSource) {
                    case 1:
                        mBinding.cpvMusic.setProgress(volume);
                        break;
                    case 2:
                        mBinding.cpvMic.setProgress(volume);
                        break;
                }
            }
        });

        ICenterControlService centerControl = ServiceLocator.getCenterControlService();
        // Each "refresh_space_light_count" event re-runs the light button's clickable check.
        LiveEventBus.getInstance().get(
                "refresh_space_light_count",
                Boolean.class
        ).observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                updateClLightClick();
            }
        });
        LiveEventBus.getInstance().get("control_code_refresh_space_ui", Integer.class).observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer refreshIndex) {
                if (mLightPopView == null) {
                    return;
                }
                // Index updates are ignored while no light popup is open, while the lights
                // are set to off, or when the index is past the end of the light code list.
                if (centerControl.isLightsOffMode()) {
                    return;
                }
                if (refreshIndex >= LightCodeManager.getInstance().getLights().size()) {
                    return;
                }
                mLightPopView.selectLight(refreshIndex);
            }
        });


        // Each dial runs 0 to 100 without animation, starts at the current volume, and its
        // last-sent value is read back from the dial.
        mBinding.cpvMusic.setRange(0, 100);
        mBinding.cpvMusic.setIsAnim(false);
        mBinding.cpvMusic.setProgress(AudioManager2.getInstance().getMusicVolume());
        mMusicProgress = mBinding.cpvMusic.getProgress();
        mBinding.cpvMusic.setOnTextFinishListener(new CirqueProgressView.OnTextFinishListener() {
            @Override
            public void onTextChanged(int what, int max, int progress) {

            }

            @Override
            public void onTextFinish(int what, int max, int progress) {
                // mMusicProgress starts at the volume set above, so the first change is compared
                // against it. Equal values are dropped, and the direction of the change picks
                // increase or decrease.
                if (mMusicProgress == progress) {
                    return;
                }
                // Example: with mMusicProgress at 40, a finish at 55 sets volume 55, calls
                // musicVolAdd and stores 55; a later finish at 30 sets 30 and calls
                // musicVolDecrease.
                ServiceLocator.getPlayService().setVolume(progress);
                if (progress < mMusicProgress) {
                    ControlPanel.getInstance().getAction().musicVolDecrease();
                } else {
                    ControlPanel.getInstance().getAction().musicVolAdd();
                }
                mMusicProgress = progress;
            }
        });

        mBinding.cpvMic.setRange(0, 100);
        mBinding.cpvMic.setIsAnim(false);
        mBinding.cpvMic.setProgress(AudioManager2.getInstance().getMicVolume());
        mMicProgress = mBinding.cpvMic.getProgress();
        mBinding.cpvMic.setOnTextFinishListener(new CirqueProgressView.OnTextFinishListener() {
            @Override
            public void onTextChanged(int what, int max, int progress) {

            }

            @Override
            public void onTextFinish(int what, int max, int progress) {
                // Same rule as the music dial: mMicProgress starts at the volume set above, equal
                // values are dropped, and the direction picks increase or decrease.
                if (mMicProgress == progress) {
                    return;
                }

                // Example: with mMicProgress at 60, a finish at 45 sets mic volume 45 and calls
                // micVolDecrease.
                ServiceLocator.getPlayService().setMicVolume(progress);
                if (progress < mMicProgress) {
                    ControlPanel.getInstance().getAction().micVolDecrease();
                } else {
                    ControlPanel.getInstance().getAction().micVolAdd();
                }
                mMicProgress = progress;
            }
        });
    }

    //切换歌曲 UI刷新
    private void showDjSongList() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_ALBUM", mCurSelectAlbum);
        // The list is bound to mCurSelectAlbum, so callers set that field before calling this.
        mBinding.djSongListView.setVisibility(View.VISIBLE);
        mBinding.djSongListView.bindAlbum(mCurSelectAlbum);
    }

    @Override
    public void onClick(View view) {
        // Clicks inside the 500 ms throttle window are logged and ignored.
        if (UiThreadUtils.isThrottled(500L)) {
            AppLogger.info("ElectronicFragment", " isFastClick is true");
            return;
        }

        int id = view.getId();
        if (id == R.id.cl_selected) {
            //选歌
            if (!mDualDisplayConfig.isSubDisplay()) {
                dismissAll();
            }
            showDjSongListPopView();
        } else if (id == R.id.cl_atmosphere) {
            // A false result means the tap closed an open popup or had nothing to show, so the
            // highlight is left to that popup's onDismiss.
            if (!showAtmospherePopView()) {
                return;
            }
            checkAtmosphere();
            // The resetLight path clears the light and call highlights and keeps atmosphere
            // highlighted.
            resetOtherBtn(false, false, true, false);
        } else if (id == R.id.cl_light) {
            if (!showLightPopView()) {
                return;
            }
            checkLightBtn();
            // The resetCall path clears the atmosphere and call highlights and keeps light
            // highlighted.
            resetOtherBtn(false, false, false, true);
        } else if (id == R.id.cl_call) {
            mViewModel.removePlayerCallback(this);
        } else if (id == R.id.btn_top_tip) {
            mViewModel.addPlayerCallback(this);
        } else if (id == R.id.btn_close) {
            showElectronicPopViewView();
        } else if (id == R.id.btn_play) {
            mViewModel.togglePause();
        } else if (id == R.id.btn_again) {
            mViewModel.replay();
        } else if (id == R.id.btn_jump) {
        } else if (id == R.id.btn_mic_sub) {
            mViewModel.micVolumeDown();
        } else if (id == R.id.btn_mic_add) {
            mViewModel.micVolumeUp();
        } else if (id == R.id.btn_music_sub) {
            mViewModel.musicVolumeDown();
        } else if (id == R.id.btn_music_add) {
            mViewModel.musicVolumeUp();
        } else if (id == R.id.btn_next) {
            mViewModel.skipNext();
        }
    }

    /**
     * Acts as a toggle: a second tap dismisses the open light popup and returns false. Opening it
     * first closes the atmosphere popup, whose onDismiss clears its own button.
     */
    private boolean showLightPopView() {
        if (mLightPopView != null) {
            mLightPopView.dismiss();
            return false;
        }
        if (mAirView != null) {
            mAirView.dismiss();
        }
        // onDismiss clears the button highlight and the field, so the next tap opens a new popup.
        LightPopup popup = new LightPopup(getContext(), WINDOW_MANAGER_TAG, mDualDisplayConfig.isSubDisplay()) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                resetLightBtn();
                mLightPopView = null;
            }
        };
        popup.setShadowEnabled(false);
        popup.setDismissOnTouchOutside(false);
        popup.setFocusable(false);

        // The sub display offsets the popup to x 720 and the main display to x 700, both at y 90.
        if (mDualDisplayConfig.isSubDisplay()) {
            popup.setOffset(720, 90);
        } else {
            popup.setOffset(700, 90);
        }

        popup.show();
        mLightPopView = popup;
        return true;
    }

    private boolean showAtmospherePopView() {
        // With no saved "save_emoji" value, the popup is never shown and the tap changes nothing.
        String emoji = KvStore.getInstance().getPreferences().getString("save_emoji", "");
        if (StringUtils4.isBlankString(emoji)) {
            return false;
        }

        // Same toggle as the light popup: a second tap dismisses the open popup and returns false,
        // and opening it closes the light popup.
        if (mAirView != null) {
            mAirView.dismiss();
            return false;
        }
        if (mLightPopView != null) {
            mLightPopView.dismiss();
        }
        AtmospherePopup popup = new AtmospherePopup(getContext(), WINDOW_MANAGER_TAG, mDualDisplayConfig.isSubDisplay()) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                resetAtmosphereBtn();
                mAirView = null;
            }
        };
        popup.setShadowEnabled(false);
        popup.setDismissOnTouchOutside(false);
        popup.setFocusable(false);

        if (mDualDisplayConfig.isSubDisplay()) {
            popup.setOffset(720, 90);
        } else {
            popup.setOffset(700, 90);
        }
        popup.showWithGravity(150);
        mAirView = popup;
        return true;
    }

    /**
     * Each popup's onDismiss resets its button and nulls its field, so no cleanup is needed here.
     */
    private void dismissAll() {
        if (mAirView != null) {
            mAirView.dismiss();
        }
        if (mLightPopView != null) {
            mLightPopView.dismiss();
        }
    }

    /**
     * Toggle: a tap while the popup is shown dismisses it. While it is shown, "can_show_top_tip"
     * is false, and "set_top_tip_visibility" is false when the ERP room is enabled; onDismiss
     * posts true to both under the same condition.
     */
    private void showDjSongListPopView() {
        if (mDjSongListPopView != null) {
            mDjSongListPopView.dismiss();
            return;
        }
        DjSongListPopup popup = new DjSongListPopup(getContext(), this, WINDOW_MANAGER_TAG) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                if (ServiceLocator.getErpService().isRoomEnabled()) {
                    LiveEventBus.getInstance().get("set_top_tip_visibility", Boolean.class).postValue(true);
                }
                LiveEventBus.getInstance().get("can_show_top_tip", Boolean.class).postValue(true);
                resetAtmosphereBtn();
                mDjSongListPopView = null;
            }
        };
        popup.setShadowEnabled(false);
        popup.setDismissOnTouchOutside(false);
        // The popup is shown as not touchable and not focusable.
        popup.setTouchable(false);
        popup.setFocusable(false);
        popup.show();
        mDjSongListPopView = popup;
        if (ServiceLocator.getErpService().isRoomEnabled()) {
            LiveEventBus.getInstance().get("set_top_tip_visibility", Boolean.class).postValue(false);
        }
        LiveEventBus.getInstance().get("can_show_top_tip", Boolean.class).postValue(false);
    }

    private void showElectronicPopViewView() {
        // Toggle: a tap while the exit popup is shown dismisses it.
        if (mElectronicPopView != null) {
            mElectronicPopView.dismiss();
            return;
        }
        ElectronicPopView popup = new ElectronicPopView(getContext(), WINDOW_MANAGER_TAG, mDualDisplayConfig.isSubDisplay()) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                mElectronicPopView = null;
            }
        };
        // The exit popup gets the song list popup, which is null when that popup is not shown.
        popup.setDjSongListPopView(mDjSongListPopView);
        popup.setContent(AppContext.get().getString(R.string.exit_electronic_model_content));
        popup.setDismissOnTouchOutside(false);
        popup.setModeType(BirthdayPropose.ELECTRONIC_MUSIC);
        popup.show();
        mElectronicPopView = popup;
    }

    public SurfaceHolder.Callback mSurfaceHolderCallback;

    private void initSurfaceView() {
        mBinding.surfaceView.setVisibility(View.VISIBLE);
        if (null == onPlayerListener) {
            // The listener is built once and kept in a field, so the same instance is reused each
            // time the view is recreated.
            onPlayerListener = new PartyVgaVideoPlayer.PlaybackCallback() {
                @Override
                public void onStart() {
                    // Posted to the SurfaceView's queue, this restores full size after the 1x1
                    // shrink and makes the surface visible.
                    mBinding.surfaceView.post(() -> {
                        setVideoParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        mBinding.surfaceView.setVisibility(View.VISIBLE);
                    });
                }

                @Override
                public void onFinished() {
                    // Clearing the listener and hiding with GONE are the two steps that startVideo
                    // checks for and undoes on the next play.
                    PartyVgaVideoPlayer.getInstance().setListener(null);
                    mBinding.surfaceView.setVisibility(View.GONE);
                }
            };
        }
        PartyVgaVideoPlayer.getInstance().setListener(onPlayerListener);

        // The callback object is built once and then added to the holder of each new SurfaceView.
        if (null == mSurfaceHolderCallback) {
            mSurfaceHolderCallback = new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
                    AppLogger.debug(TAG, "surfaceCreated: ");
                    // The player is given the new surface before any play call. It then replays
                    // the current album with startVideo's local-or-online choice.
                    PartyVgaVideoPlayer.getInstance().setSurface(surfaceHolder.getSurface());
                    if (null != mCurSelectAlbum) {
                        startVideo(mCurSelectAlbum);
                    }
                }

                @Override
                public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int format, int width, int height) {
                    AppLogger.debug(TAG, "surfaceChanged: " + width + ".." + height);
                }

                @Override
                public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {
                    AppLogger.debug(TAG, "surfaceDestroyed: ");
                }
            };
        }
        mBinding.surfaceView.getHolder().addCallback(mSurfaceHolderCallback);
    }

    @Override
    public void onCompletion(boolean nextPlay, OrderedSong music) {
        // Completion stops the SVGA animation whether or not another song plays next.
        pauseSvgAData();
    }

    @Override
    public void onPrepared(OrderedSong music) {
        // The animation is bound once; after a cancel, the flag is false again, so the next
        // onPrepared retries.
        if (!isBindSvgA) {
            bindSvgAData();
        }
    }

    @Override
    public void onVideoRunning(OrderedSong music) {
    }

    private void updateClLightClick() {
        // The light button takes clicks only while the lights are not set to off. The
        // "refresh_space_light_count" event re-runs this check.
        if (!ServiceLocator.getCenterControlService().isLightsOffMode()) {
            mBinding.clLight.setClickable(true);
            mBinding.clLight.setOnClickListener(this);
        } else {
            mBinding.clLight.setClickable(false);
        }
    }

    private void setVideoParams(int width, int height) {
        ViewGroup.LayoutParams layoutParams = mBinding.surfaceView.getLayoutParams();
        // Params are set only when the size differs, so a matching size causes no new layout
        // request.
        if (layoutParams.width != width || layoutParams.height != height) {
            layoutParams.width = width;
            layoutParams.height = height;
            mBinding.surfaceView.setLayoutParams(layoutParams);
        }
    }

    /*
     * 绑定并加载 SVGA 动画
     * */
    private void bindSvgAData() {
        // isBindSvgA is set true only when the player actually starts, not when the path is set.
        mBinding.svgaAudio.setPlayerListener(new ScrollSVGAImageView.PlayerListener() {
            @Override
            public void onStart() {
                mBinding.svgaAudio.setVisibility(View.VISIBLE);
                isBindSvgA = true;
            }

            @Override
            public void onCancel() {
                AppLogger.error(TAG, " onVideoOnError ");
                isBindSvgA = false;
            }
        });
        mBinding.svgaAudio.setPath("audio.svga");
    }

    public PartyVgaVideoPlayer.PlaybackCallback onPlayerListener;

    @Override
    public void onResume() {
        super.onResume();
        // While this screen is resumed, the shared play control view is not hidden; onPause hides
        // it again.
        LiveEventBus.getInstance().get("hide_play_control_view", Boolean.class).postValue(false);
    }

    @Override
    public void onPageChanged(int position) {
    }

    @Override
    public void onPause() {
        super.onPause();
        LiveEventBus.getInstance().get("hide_play_control_view", Boolean.class).postValue(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener added here and the service started here are removed and stopped in
        // onDestroy.
        SongPlaybackListenerHub.getInstance().addListener(this);
        DjPlayerService.getInstance().startService();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Module switches are reset for this display type on attach and again each time the
        // fragment is shown after being hidden.
        ModuleSwitches.resetAllSwitches(mDualDisplayConfig.getDisplayType());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ModuleSwitches.resetAllSwitches(mDualDisplayConfig.getDisplayType());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view-bound parts: the song list observers, the SVGA resources and the count
        // view registered in initData.
        mBinding.djSongListView.unobserveAll();
        mBinding.svgaAudio.releaseSvga();
        SongCountRegistry.getInstance().unregister();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the video and clears the player listener, so the shared player no longer calls
        // into this fragment. Then it undoes the hub, ViewModel, DJ service and ERP registrations
        // made at start.
        PartyVgaVideoPlayer.getInstance().stopVideo();
        PartyVgaVideoPlayer.getInstance().setListener(null);
        ServiceLocator.getXiaoAiService().release();
        SongPlaybackListenerHub.getInstance().removeListener(this);
        mViewModel.unregisterListeners();
        DjPlayerService.getInstance().stopService();
        mViewModel.updateState();
        ServiceLocator.getErpService().removeErpCallback((ErpListener) this);
    }

    @Override
    public void onOpenErp() {

    }

    @Override
    public void onCloseErp(boolean success) {
        // Closing ERP ends the electronic party for this display whether or not the close
        // succeeded.
        PartyManager.getInstance().endElectronicParty(mDualDisplayConfig.isSubDisplay());
    }

    @Override
    public void onCancelResult(boolean success) {

    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onCloseRoomSwitch() {

    }

    @Override
    public void onResult(boolean result) {

    }

    @Override
    public void callError(String msg) {
        // The message is shown in a DisplayNotifier under this fragment's WINDOW_MANAGER_TAG.
        DisplayNotifier displayNotifier = new DisplayNotifier(getContext(), msg, WINDOW_MANAGER_TAG);
        displayNotifier.show();
    }
}
