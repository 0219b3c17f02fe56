/*
 * Runs the party modes (birthday, propose and electronic) as a singleton: it fetches party data in
 * the background, caches the theme lists, and switches the app's player, lighting, banner and
 * control panel into and out of each mode. A background fetch (startFetch, then FetchPartyTask,
 * fetchParty and loadPartyThemes) fills mParty and the theme maps. createParty and
 * startElectronicParty read those themes, set partyType and save the current light effect.
 * endThemeParty and endElectronicParty undo those steps. partyType is the one field that every
 * is-predicate reads, and savedLightEffect is shared between each start and its matching end.
 */
package com.pelmezo.biz_party.play;

import android.content.Context;
import android.text.TextUtils;

import com.syrilor.ktv.feature.entity.Party;
import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.syrilor.ktv.feature.util.SongConvert;
import com.syrilor.ktv.router.arouter.IPartyService;
import com.pelmezo.biz_main.bean.SettingMvControl;
import com.pelmezo.biz_main.frg.mv.MvManager;
import com.pelmezo.biz_party.R;
import com.pelmezo.ktv.SimpleActionCallback;
import com.pelmezo.ktv.AppContext;
import com.pelmezo.ktv.BirthdayPropose;
import com.pelmezo.ktv.BirthdayProposeListener;
import com.pelmezo.ktv.Callback;
import com.pelmezo.ktv.CollectionUtils;
import com.pelmezo.ktv.ControlPanel;
import com.pelmezo.ktv.DjPlayerService;
import com.pelmezo.ktv.EventReporter;
import com.pelmezo.ktv.ExecutorProvider;
import com.pelmezo.ktv.ListenerManager;
import com.pelmezo.ktv.LoadingDialog;
import com.pelmezo.ktv.Logger3;
import com.pelmezo.ktv.MediaPaths;
import com.pelmezo.ktv.MessageBus;
import com.pelmezo.ktv.NavigatorRouter;
import com.pelmezo.ktv.OnInputResultListener;
import com.pelmezo.ktv.PartyMvManager;
import com.pelmezo.ktv.PlayControlState;
import com.pelmezo.ktv.ResUtils;
import com.pelmezo.ktv.SelectedSongListManager;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.SongPreferenceKey;
import com.pelmezo.ktv.SongRepository3;
import com.pelmezo.ktv.SongRepository5;
import com.pelmezo.ktv.StringUtils2;
import com.pelmezo.ktv.ThemePopup;
import com.pelmezo.ktv.ToastUtils;
import com.pelmezo.ktv.TrackEvent;
import com.pelmezo.lib_base.base.view.pop.LKPopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 派对模式（生日、求婚、电音）管理：主题缓存、派对歌单以及进入/退出派对模式。
 */
public class PartyManager implements IPartyService {
    protected static final String TAG = "PartyManager";

    /**
     * Written only by fetchParty on the IO thread and read by isPartyPrepared from other threads,
     * hence volatile; null until a fetch returns a party, and a failed fetch leaves the previous
     * value.
     */
    public volatile Party mParty;
    /**
     * The single mode switch: null means no party, otherwise the is-predicates compare it against
     * BIRTHDAY, PROPOSE or ELECTRONIC_MUSIC.
     */
    public BirthdayPropose partyType;

    /**
     * Iterated directly by the notify methods, which skip null entries; addPartyCallback keeps one
     * entry per equal listener.
     */
    public final List<BirthdayProposeListener> listeners = new ArrayList<>();
    /**
     * Keyed by theme name and filled from the IO thread by loadPartyThemes, which only adds or
     * replaces entries, so a name repeated in the list resolves to its last theme.
     */
    public final Map<String, Party.Theme> birthdayThemeMap = Collections.synchronizedMap(new HashMap<String, Party.Theme>());
    /**
     * Assigned after its themes have had their video URLs rewritten, so a reader that sees the
     * list through this volatile field also sees the rewritten paths.
     */
    public volatile List<Party.Theme> birthdayThemes;
    public volatile List<Party.Theme> marryThemes;
    public final Map<String, Party.Theme> proposeThemeMap = Collections.synchronizedMap(new HashMap<String, Party.Theme>());

    /**
     * Non-null while a theme popup is open; the popup's onDismiss clears it, which lets
     * showPartyDialog open a new one.
     */
    public ThemePopup dialog;

    /**
     * True from the moment startFetch queues a fetch until that fetch's finally block, so at most
     * one fetch runs at a time.
     */
    public final AtomicBoolean starting = new AtomicBoolean(false);

    /**
     * The instance is created when getInstance first loads this holder class, which gives lazy,
     * thread-safe construction without locking.
     */
    public static final class SingletonHolder {
        public final static PartyManager INSTANCE = new PartyManager();
    }

    public static PartyManager getInstance() {
        return PartyManager.SingletonHolder.INSTANCE;
    }

    public PartyManager() {
        new OnInputResultListener() {
            @Override
            public void onInputResultListener(BirthdayPropose type, String inputs) {
                PartyManager partyManager = PartyManager.getInstance();
                if (type == BirthdayPropose.PROPOSE) {
                    partyManager.onProposeInput(inputs);
                } else if (type == BirthdayPropose.BIRTHDAY) {
                    partyManager.onBirthdayInput(inputs);
                }
            }
        };
        starting.set(false);
    }

    public void onBirthdayInput(String inputs) {
    }

    public void onProposeInput(String inputs) {
    }

    @Override
    public boolean createParty(Party.Theme theme, String sourceSongName, BirthdayPropose type) {
        // Normal playback is disabled and loose popups are closed before the party video takes the
        // screen.
        ServiceLocator.getPlayService().setPlayEnabled(false);
        LKPopupWindow.dismissAllUnkeyed();

        ServiceLocator.getBizHomeService().hideHome();
        // Captured before enterPartyMode so endThemeParty can hand the earlier light effect back to
        // setLightEffect.
        savedLightEffect = ServiceLocator.getCenterControlService().getLightEffect();
        ServiceLocator.getCenterControlService().enterPartyMode();
        // The theme, the typed name and the event are set on PartyMvManager before partyType
        // changes; getPartyCode and getPartyName later read the theme name and content back from
        // it.
        PartyMvManager.getInstance().setTheme(theme);

        ServiceLocator.getPlayService().onPause();

        PartyMvManager.getInstance().setContent(sourceSongName);

        PartyMvManager.getInstance().onPartyEvent(type);

        // partyType is set before listeners are notified, so a listener that asks isBirthdayParty
        // or isProposeParty already sees the new mode.
        setPartyTheme(type);
        notifyStartPropose(type, sourceSongName);
        ServiceLocator.getTvControllerService().hideBanner();
        ServiceLocator.getTvControllerService().stopLoopMarquee();
        ControlPanel.getInstance().getAction().startParty();
        // 派对期间禁用播放控制
        PlayControlState.Builder builder = new PlayControlState.Builder();
        builder.setPlayPauseEnabled(false);
        builder.setCutSongEnabled(false);
        builder.setReplayEnabled(false);
        builder.setTrackSwitchEnabled(false);
        PlayControlState state = builder.build();
        MessageBus.get().with("play_control_enable", PlayControlState.class)
                .postValue(state);
        // Stays up while the party runs and is dismissed at the end of endThemeParty.
        LoadingDialog.getInstance().show(ResUtils.getString(R.string.party_secondary_screen_not_operable));

        return false;
    }

    /**
     * Callbacks run on the caller's thread, in registration order.
     */
    public void notifyStopPropose(BirthdayPropose type) {
        for (BirthdayProposeListener callback : listeners) {
            if (null == callback) continue;
            callback.onStopBirthdayPropose(type);
        }
    }

    /**
     * Listeners receive the type together with the source name that createParty passed to
     * PartyMvManager as content.
     */
    public void notifyStartPropose(BirthdayPropose type, String source) {
        for (BirthdayProposeListener callback : listeners) {
            if (null == callback) continue;
            callback.onStartBirthdayPropose(type, source);
        }
    }

    @Override
    public void restartDjSong() {
        // Restarts the current DJ track through DjPlayerService; the normal player is not
        // involved.
        Logger3.info(TAG, " restart ");
        DjPlayerService.getInstance().restart();
    }

    @Override
    public void playNextSong() {
        Logger3.info(TAG, " nextSong ");
        DjPlayerService.getInstance().next();
    }

    /**
     * 结束生日/求婚派对：上报事件、恢复播放控制与界面，并恢复派对前的播放状态。
     */
    @Override
    public void endThemeParty() {
        // Only a BIRTHDAY or PROPOSE party is ended here. Electronic mode is ended by
        // endElectronicParty.
        if (!ServiceLocator.getPartyService().isBirthdayParty() && !ServiceLocator.getPartyService().isProposeParty()) {
            return;
        }

        TrackEvent.TrackEventBuilder eventBuilder = new TrackEvent.TrackEventBuilder();
        eventBuilder.setName("结束派对模式");
        eventBuilder.setCategory("派对");
        // Any partyType other than BIRTHDAY gets the propose title, so a PROPOSE party is reported
        // as propose.
        eventBuilder.setLabel(partyType == BirthdayPropose.BIRTHDAY ?
                AppContext.get().getString(R.string.birthday_title) :
                AppContext.get().getString(R.string.propose_title));
        EventReporter.getInstance().report(eventBuilder.build());

        PlayControlState.Builder builder = new PlayControlState.Builder();
        builder.setPlayPauseEnabled(true);
        builder.setCutSongEnabled(true);
        builder.setReplayEnabled(true);
        builder.setTrackSwitchEnabled(true);
        PlayControlState state = builder.build();
        MessageBus.get().with("play_control_enable", PlayControlState.class)
                .postValue(state);
        ControlPanel.getInstance().getAction().stopParty();
        // Runs before setPartyTheme(null) so the listeners are told which type is ending.
        notifyStopPropose(partyType);

        ServiceLocator.getTvControllerService().showBanner();
        PartyMvManager.getInstance().stopVideo();
        PartyMvManager.getInstance().clearTheme();
        setPartyTheme((BirthdayPropose) null);
        //更新状态
        onBirthdayInput(null);
        onProposeInput(null);
        ServiceLocator.getTvControllerService().hideBirthdayPropose();
        // Normal playback resumes only after the party video and theme have been torn down.
        ServiceLocator.getPlayService().onResume();
        // savedLightEffect holds whatever createParty or startElectronicParty saved last.
        ServiceLocator.getCenterControlService().setLightEffect(savedLightEffect, true);
        LoadingDialog.getInstance().dismiss();
    }

    /**
     * Null until createParty or startElectronicParty captures the light effect; each end method
     * passes it back to setLightEffect.
     */
    public String savedLightEffect;

    @Override
    public boolean isPartyPrepared() {
        if (null == mParty) {
            Logger3.error(TAG, "  isPrepared mParty is null ");
            return false;
        }
        Party.Electronic electronic = mParty.getElectronic();
        if (null == electronic) {
            Logger3.error(TAG, "  isPrepared electronic  " + electronic
                    + " local_startmv " + (electronic != null ? electronic.getLocal_startmv() : null));
            return false;
        }
        return true;
    }

    /**
     * 开启电音模式；派对资源未就绪时先拉取资源并返回 false。
     */
    @Override
    public boolean startElectronicParty(boolean isAutoPlay) {
        LKPopupWindow.dismissAllUnkeyed();
        // If the settings page is open, it is hidden over the message bus before electronic mode
        // takes the screen.
        if (ServiceLocator.getSettingService().isInSetting()) {
            MessageBus.get().with("SET_SETTING_VISIBILITY", SettingMvControl.class)
                    .postValue(new SettingMvControl(false, false));
        }
        PartyManager partyManager = PartyManager.getInstance();
        // Returning early keeps a repeated call from overwriting savedLightEffect with the
        // electronic mode's light effect.
        if (partyManager.isElectronicMusic()) {
            Logger3.info(TAG, " startElectronic current model already started electronicMusicModel");
            return true;
        }
        // When resources are missing, a fetch is started (a no-op if one is already running), a
        // failed start is reported, and the caller gets false; the caller has to call again once
        // the fetch has finished.
        if (!partyManager.isPartyPrepared()) {
            ToastUtils.showMessage(AppContext.get(), "正在准备轰趴资源!");
            partyManager.startFetch();
            TrackEvent.TrackEventBuilder failBuilder = new TrackEvent.TrackEventBuilder();
            failBuilder.setName("派对模式开启");
            failBuilder.setCategory("派对");
            failBuilder.setLabel(AppContext.get().getString(R.string.electronic_title));
            failBuilder.setResult("false");
            failBuilder.setExtra("false");
            EventReporter.getInstance().report(failBuilder.build());
            return false;
        }
        // Playback, the overlay, the banner and the marquee are turned off here;
        // endElectronicParty turns the same ones back on.
        ServiceLocator.getPlayService().setPlayEnabled(false);
        ServiceLocator.getTvControllerService().hideOverlay();
        ServiceLocator.getTvControllerService().hideBanner();
        ServiceLocator.getTvControllerService().stopLoopMarquee();
        // endThemeParty returns at once unless a birthday or propose party is active. Otherwise it
        // ends that party here before electronic mode is set.
        PartyManager.getInstance().endThemeParty();
        // Must come after endThemeParty, because endThemeParty sets partyType to null.
        PartyManager.getInstance().setPartyTheme(BirthdayPropose.ELECTRONIC_MUSIC);
        ServiceLocator.getBizHomeService().hideHome();
        ServiceLocator.getPlayService().onPause();
        // Overwrites any state saved by createParty. endElectronicParty later restores from this
        // value.
        savedLightEffect = ServiceLocator.getCenterControlService().getLightEffect();
        // The light effect is saved before switching, so endElectronicParty can hand the earlier
        // effect back.
        ServiceLocator.getCenterControlService().enterElectronicMode();
        // This routes to the electronic party screen through the listener dispatcher.
        ListenerManager.getInstance().dispatchMessage("/biz_party/ElectronicFragment");
        ControlPanel.getInstance().getAction().startElectronic();
        TrackEvent.TrackEventBuilder successBuilder = new TrackEvent.TrackEventBuilder();
        successBuilder.setName("派对模式开启");
        successBuilder.setCategory("派对");
        successBuilder.setLabel(AppContext.get().getString(R.string.electronic_title));
        successBuilder.setResult("true");
        successBuilder.setExtra("false");
        EventReporter.getInstance().report(successBuilder.build());
        MvManager.getInstance().hideView();
        return true;
    }

    @Override
    public Party.Theme findTheme(String themeName) {
        if (StringUtils2.isEmpty(themeName)) {
            Logger3.error(TAG, "getBirthdayTheme themeName  " + themeName);
            return null;
        }
        return birthdayThemeMap.get(themeName);
    }

    /**
     * Fetches only while isPartyPrepared is false; repeated calls during a running fetch are
     * absorbed by startFetch's flag.
     */
    public void startIfNotPrepared() {
        boolean partyPrepared = isPartyPrepared();
        if (!partyPrepared) {
            startFetch();
        }
    }

    public List<Party.Theme> getBirthdayThemes() {
        return birthdayThemes;
    }

    @Override
    public boolean isPartyModel() {
        return isBirthdayParty() || isProposeParty() || isElectronicMusic();
    }

    public List<Party.Theme> getMarryThemes() {
        return marryThemes;
    }

    /**
     * False before the first fetch, since the list is still null, and also when the fetched list
     * was empty.
     */
    public boolean hasBirthdayThemes() {
        return !CollectionUtils.isEmpty(getBirthdayThemes());
    }

    public boolean hasMarryThemes() {
        return !CollectionUtils.isEmpty(getMarryThemes());
    }

    public void removeListener(BirthdayProposeListener callback) {
        if (null != callback) listeners.remove(callback);
    }

    /**
     * A null callback can be added here; the notify loops skip it.
     */
    @Override
    public void addPartyCallback(BirthdayProposeListener callback) {
        if (!listeners.contains(callback)) {
            listeners.add(callback);
        }
    }

    @Override
    public void setPartyTheme(BirthdayPropose type) {
        partyType = type;
    }

    /**
     * 退出电音模式，恢复派对前的播放状态与界面。
     */
    @Override
    public void endElectronicParty(boolean showAdapterView) {
        // The adapter view is shown even when electronic mode is not active, since this runs
        // before the guard.
        if (showAdapterView) {
            MvManager.getInstance().showAdapterView();
        }
        PartyManager partyManager = PartyManager.getInstance();
        if (!partyManager.isElectronicMusic()) {
            Logger3.info(TAG, " stopElectronic current model not electronicMusicModel");
            return;
        }
        LKPopupWindow.dismissAllUnkeyed();
        ControlPanel.getInstance().getAction().endElectronic();
        SelectedSongListManager.getInstance().reset();

        // The mode is cleared before the DJ stops and normal playback resumes, so
        // isElectronicMusic is already false when playback comes back.
        partyManager.setPartyTheme((BirthdayPropose) null);
        DjPlayerService.getInstance().stopCurrentPlay();
        ServiceLocator.getPlayService().onResume();
        ServiceLocator.getCenterControlService().setLightEffect(savedLightEffect, true);

        // Runs after the mode is cleared, so anything it triggers that asks isElectronicMusic gets
        // false.
        ListenerManager.getInstance().dispatchAll();

        ServiceLocator.getTvControllerService().showOverlay();
        ServiceLocator.getTvControllerService().showBanner();
        ServiceLocator.getTvControllerService().startLoopMarquee();
    }

    @Override
    public boolean setPlayPaused(boolean isPause) {
        Logger3.info(TAG, "switchPlay  isPause " + isPause);
        ServiceLocator.getPlayService().setPaused(isPause);
        return true;
    }

    public boolean isPartyPaused() {
        return false;
    }

    @Override
    public boolean isElectronicMusic() {
        return partyType != null && partyType == BirthdayPropose.ELECTRONIC_MUSIC;
    }

    @Override
    public boolean isProposeParty() {
        return partyType != null && partyType == BirthdayPropose.PROPOSE;
    }

    @Override
    public boolean isBirthdayParty() {
        return partyType != null && partyType == BirthdayPropose.BIRTHDAY;
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public Party.Theme getThemeByName(String name) {
        if (StringUtils2.isEmpty(name)) {
            Logger3.error(TAG, "getProposeTheme themeName  " + name);
            return null;
        } else {
            return proposeThemeMap.get(name);
        }
    }

    public void showPartyDialog(BirthdayPropose type,
                                String sourceSongName,
                                Party.Theme theme,
                                String title,
                                NavigatorRouter router) {
        // A call made while a popup is open only closes it, so the calls toggle; the next call
        // opens a fresh popup.
        if (null != dialog) {
            dialog.dismiss();
            return;
        }
        dialog = new ThemePopup(AppContext.get(), type, theme, title, router) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                dialog = null;
            }
        };

        // Only BIRTHDAY and PROPOSE prefill the name, so an electronic or null type opens the
        // popup with no input name.
        if (type == BirthdayPropose.PROPOSE) {
            dialog.setInputName(sourceSongName);
        } else if (type == BirthdayPropose.BIRTHDAY) {
            dialog.setInputName(sourceSongName);
        }
        dialog.show();
    }

    public void loadCarouselSongs(final SimpleActionCallback callback) {
        // Only the first successful load counts. songsRequested is reset when a load reaches
        // onError, so a later call can try again.
        if (songsRequested) return;
        songsRequested = true;
        SongRepository5.getInstance().loadAllSongs(new Callback<List<Song>>() {
            @Override
            public void onSuccess(List<Song> songs) {
                // Each song that SongRepository3 already knows is downloaded into the
                // electronic-music folder under the home-party key; each other non-null song
                // becomes a carousel entry. For example, [A known, B unknown, null] downloads A,
                // skips null and passes [B] to addCarouselSongs.
                List<OrderedSong> toOrdered = new ArrayList<>();
                if (null == songs || songs.size() <= 0) {
                } else {
                    for (int index = 0; index < songs.size(); index++) {
                        Song item = songs.get(index);
                        if (null == item) continue;
                        if (SongRepository3.getInstance().containsSong(item.getSongId())) {
                            ServiceLocator.getSongDownloaderService().download(item.getSongId(), item.getTitle(), item.getArtistName(), MediaPaths.getInstance().getDianyinDir(), SongPreferenceKey.HOME_PARTY_DEFAULT_SONG,true);
                        } else {
                            OrderedSong orderedSong = SongConvert.songToOrderedSong(item);
                            toOrdered.add(orderedSong);
                            orderedSong.setPartyCarousel(true);
                        }

                    }
                }
                // Runs even when the list is null or empty, so the carousel receives an empty list
                // and the callback still fires; on error the callback is not called.
                SelectedSongListManager.getInstance().addCarouselSongs(toOrdered);
                if (null != callback) callback.execute();
            }

            @Override
            public void onError(String message) {
                Logger3.error(TAG, " loadCarouselSongs onError " + message);
                songsRequested = false;
            }
        });
    }

    /**
     * Set on the first request and cleared only in onError; after a success, later calls return at
     * once.
     */
    public boolean songsRequested;

    /**
     * 触发拉取派对资源：CAS 防重入，未在拉取中时提交到后台线程执行，否则直接跳过。
     */
    public void startFetch() {
        if (starting.compareAndSet(false, true)) {
            ExecutorProvider.getIoExecutor().execute(new FetchPartyTask());
        } else {
            Logger3.error(TAG, TAG + " has been started request " + starting.get());
        }
    }

    public class FetchPartyTask implements Runnable {
        @Override
        public void run() {
            // Only Exception is caught here; the finally block still clears starting on any exit,
            // so the next startFetch can run.
            try {
                fetchParty();
            } catch (Exception e) {
                e.printStackTrace();
                Logger3.info(TAG, " Exception " + e.getMessage());
            } finally {
                starting.set(false);
                Logger3.info(TAG, "  finally ");
            }
        }
    }

    @Override
    public void refreshParty() {
        startIfNotPrepared();
        SelectedSongListManager.getInstance();
        // Passes no callback, so the carousel is filled without notifying anyone.
        loadCarouselSongs((SimpleActionCallback) null);
    }

    /**
     * 拉取派对资源并解析 {@link Party.Theme}，主题视频下载到本地成功后改用本地路径。
     */
    public final void fetchParty() {
        Logger3.info(TAG, "  start fetch ");
        // Runs on the IO thread through FetchPartyTask; a null party leaves both mParty and the
        // theme caches as they were.
        Party party = SongRepository5.getInstance().fetchParty();

        Logger3.info(TAG, " end fetch party " + party);

        if (null != party) {
            // mParty is published before the themes are loaded. isPartyPrepared can therefore
            // report true while theme videos are still downloading.
            this.mParty = party;

            loadPartyThemes(party);
        }
    }

    public final void loadPartyThemes(Party party) {
        if (party == null) {
            Logger3.error(TAG, " party is null  ");
            return;
        }
        List<Party.Theme> birthdayListInfo = party.getBirthdayListInfo();
        Logger3.info(TAG, "  localBirthdayListInfo mv size " + (birthdayListInfo == null ? 0 : birthdayListInfo.size()));
        if (null != birthdayListInfo && birthdayListInfo.size() > 0) {
            // Theme ids are 1-based list positions and count null slots too: for [t0, null, t2],
            // t0 gets id 1 and t2 gets id 3.
            for (int i = 0; i < birthdayListInfo.size(); i++) {
                Party.Theme theme = birthdayListInfo.get(i);
                if (null == theme) continue;
                theme.setThemeId(i + 1);
                // downloadFile is called inline for each theme; an empty result keeps the remote
                // URL, so a failed download still leaves the theme playable from its remote URL.
                String downloadPath = SongRepository5.getInstance().downloadFile(theme.getVideourl(), MediaPaths.getInstance().getBirthdayDir());
                if (!TextUtils.isEmpty(downloadPath)) {
                    theme.setVideourl(downloadPath);
                }
                birthdayThemeMap.put(theme.getName(), theme);
            }
        }
        // Assigned even when the fetched list is null, so hasBirthdayThemes becomes false again
        // after such a fetch, while birthdayThemeMap keeps its earlier entries.
        birthdayThemes = birthdayListInfo;

        List<Party.Theme> marryListInfo = party.getMarryListInfo();
        Logger3.info(TAG, "  localMarryListInfo mv size " + (marryListInfo == null ? 0 : marryListInfo.size()));
        if (null != marryListInfo) {
            for (int i = 0; i < marryListInfo.size(); i++) {
                Party.Theme theme = marryListInfo.get(i);
                if (null == theme) continue;
                theme.setThemeId(i + 1);
                // Propose theme videos go to the propose folder and are keyed in proposeThemeMap,
                // which getThemeByName reads.
                String downloadPath = SongRepository5.getInstance().downloadFile(theme.getVideourl(), MediaPaths.getInstance().getProposeDir());
                if (!TextUtils.isEmpty(downloadPath)) {
                    theme.setVideourl(downloadPath);
                }

                proposeThemeMap.put(theme.getName(), theme);
            }
        }
        // As with birthdayThemes, a null list from the fetch clears this field but leaves the
        // propose map untouched.
        marryThemes = marryListInfo;
    }

    @Override
    public void removePartySong(OrderedSong song) {

    }

    @Override
    public void clearPartySongs() {

    }

    @Override
    public void addPartySong(OrderedSong song) {

    }

    @Override
    public OrderedSong getCurrentDjSong() {
        // Reads the current track from the DJ player, so it describes the electronic party and not
        // the normal playlist.
        return DjPlayerService.getInstance().getCurrentSong();
    }

    @Override
    public String getPartyCode() {
        // This is the theme name that createParty set on PartyMvManager.
        return PartyMvManager.getInstance().getThemeName();
    }

    @Override
    public String getPartyName() {
        // This is the content that createParty set from sourceSongName.
        return PartyMvManager.getInstance().getContent();
    }

    @Override
    public int getPartySlot(int order) {
        return 0;
    }

    @Override
    public List<OrderedSong> getPartySongs() {
        // Returns null rather than an empty list, so a caller has to check for null before
        // iterating.
        return null;
    }

    @Override
    public void removePartySlot(int order) {

    }

    @Override
    public void setPartySlot(int order, int delta) {

    }

    @Override
    public int getPartyOrder(int order) {
        return 0;
    }

    @Override
    public int getPartyCount() {
        return 0;
    }

    /*
     * The party service's other names for the members above, as its callers use them: the DJ
     * (electronic) party is the active one; ending it a song at a time is endParty.
     */
    @Override
    public boolean isPartyActive() {
        return isElectronicMusic();
    }

    @Override
    public void endParty() {
        // Ending in this sense skips to the next DJ track; the electronic mode itself stays on.
        playNextSong();
    }

    @Override
    public void removePartyCallback(BirthdayProposeListener callback) {
        removeListener(callback);
    }

    @Override
    public void init() {
        refreshParty();
    }

    @Override
    public String getInputContent() {
        return getPartyName();
    }

    @Override
    public String getThemeName() {
        return getPartyCode();
    }

    @Override
    public OrderedSong getCurrentSong() {
        return getCurrentDjSong();
    }

    @Override
    public void setPaused(boolean paused) {
        setPlayPaused(paused);
    }

    @Override
    public void togglePlay() {
        // Reads the play service's paused flag and asks for the opposite, so two calls return it
        // to where it began.
        setPlayPaused(!ServiceLocator.getPlayService().isPaused());
    }

    @Override
    public void replay() {
        restartDjSong();
    }

    @Override
    public void stopTheme() {
        // Ends only a birthday or propose party; with no such party active, endThemeParty returns
        // at once.
        endThemeParty();
    }

    @Override
    public boolean isElectronicStarted() {
        return isElectronicMusic();
    }

    @Override
    public boolean isElectronicReady() {
        return isPartyPrepared();
    }

    /**
     * A third-party app takes the screen and the sound: the electronic party ends.
     */
    @Override
    public void notifyThirdAppOpen() {
        // Passing false means the adapter view is not shown on the way out.
        endElectronicParty(false);
    }

    /**
     * The voice control's questions: during a birthday or a propose theme it stays quiet, and
     * during the electronic party it shows its help.
     */
    @Override
    public boolean isTvPlayer() {
        return isBirthdayParty();
    }

    @Override
    public boolean isControlTv() {
        return isProposeParty();
    }

    @Override
    public boolean isRemoteRoom() {
        return isElectronicMusic();
    }

    @Override
    public BirthdayPropose getPartyTheme() {
        // Null when no party is active, otherwise the type most recently passed to setPartyTheme.
        return partyType;
    }
}
