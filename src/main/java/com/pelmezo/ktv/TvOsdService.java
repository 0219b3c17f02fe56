/*
 * Binder service behind ITVOSD: remote calls drive the on-screen display and are mostly forwarded
 * to UI, lyric, score, report and settings singletons. The constructor registers three local
 * callbacks with OsdProviderRegistry. The media and marquee callbacks query whichever remote
 * provider was last set, and turn a missing provider or a RemoteException into null. Each provider
 * setter swaps its binder under the lock of its AtomicReference and moves the death link to the
 * new binder, while binderDied clears all three providers.
 */
package com.pelmezo.ktv;

import android.os.IBinder;
import android.os.RemoteException;

import com.pelmezo.ktv.tvinterface.IKtvHolderProvider;
import com.pelmezo.ktv.tvinterface.ISongInfoProvider;
import com.pelmezo.ktv.tvinterface.ITVMarqueeStringProvider;
import com.pelmezo.ktv.tvinterface.ITVOSD;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 显示
 */
public final class TvOsdService extends ITVOSD.Stub implements IBinder.DeathRecipient {

    /**
     * Each reference holds one remote provider and is also the lock for changing it, so a swap and
     * its link or unlink calls happen as one step against binderDied.
     */
    public AtomicReference<ISongInfoProvider> songInfoProvider = new AtomicReference<>();
    public AtomicReference<ITVMarqueeStringProvider> marqueeProvider = new AtomicReference<>();
    public AtomicReference<IKtvHolderProvider> ktvHolderProvider = new AtomicReference<>();

    /**
     * Looks the provider up on every call, so a replaced or cleared provider is seen at once. It
     * returns null when none is set, when the remote call fails, or when the provider answers
     * null.
     */
    public MediaInfoProvider playingMediaCallback = new MediaInfoProvider() {
        @Override
        public MediaInfo2 getPlayingMediaInfo() {
            ISongInfoProvider provider = songInfoProvider.get();
            if (provider == null) {
                return null;
            }
            try {
                return MediaInfoMapper.toMediaInfo(provider.getPlayingMediaInfo());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public MediaInfo2 getStandByMedia(int index) {
            ISongInfoProvider provider = songInfoProvider.get();
            if (provider == null) {
                return null;
            }
            try {
                // The standby index is passed through unchanged to the remote provider.
                return MediaInfoMapper.toMediaInfo(provider.getStandByMedia(index));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return null;
        }
    };

    public MarqueeStringProvider marqueeStringCallback = new MarqueeStringProvider() {
        @Override
        public String getMarqueeString(int index) {
            // Same pattern as the media callback: it returns null when no provider is set or when
            // the remote call throws.
            ITVMarqueeStringProvider provider = marqueeProvider.get();
            if (provider != null) {
                try {
                    return provider.GetTVStringByIndex(index);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
    };

    /**
     * Registered without overriding anything from ExtraInfoProvider.
     */
    public ExtraInfoProvider extraInfoCallback = new ExtraInfoProvider() {
    };


    /**
     * Registration happens here, so the registry's callbacks exist before any remote provider is
     * set, and they answer null until one is.
     */
    public TvOsdService() {
        OsdProviderRegistry.getInstance().setMediaInfoProvider(playingMediaCallback);
        OsdProviderRegistry.getInstance().setMarqueeStringProvider(marqueeStringCallback);
        OsdProviderRegistry.getInstance().setExtraInfoProvider(extraInfoCallback);
    }

    @Override
    public void onVaddRequest(String path) {
        AppLogger.debug("TvOSD", "onVaddRequest->" + path);
    }

    @Override
    public void binderDied() {
        // One death recipient serves all three providers, and the no-argument binderDied gives no
        // hint of which binder died. So every provider is cleared and unlinked, and callers must
        // set again any provider that is still alive.
        synchronized (songInfoProvider) {
            // getAndSet takes and clears the provider in one atomic step, so a concurrent reader
            // sees either the old provider or null.
            ISongInfoProvider song = songInfoProvider.getAndSet(null);
            if (song != null) {
                song.asBinder().unlinkToDeath(this, 0);
            }
        }
        synchronized (marqueeProvider) {
            ITVMarqueeStringProvider marquee = marqueeProvider.getAndSet(null);
            if (marquee != null) {
                marquee.asBinder().unlinkToDeath(this, 0);
            }
        }
        synchronized (ktvHolderProvider) {
            IKtvHolderProvider holder = ktvHolderProvider.getAndSet(null);
            if (holder != null) {
                holder.asBinder().unlinkToDeath(this, 0);
            }
        }
    }

    @Override
    public void setSongListInfoProvider(ISongInfoProvider provider) throws RemoteException {
        // The old binder is unlinked before the new one is stored; otherwise its later death would
        // fire binderDied and clear the new provider too. A null provider simply clears the slot.
        synchronized (songInfoProvider) {
            ISongInfoProvider current = songInfoProvider.get();
            if (current != null) {
                current.asBinder().unlinkToDeath(this, 0);
            }
            songInfoProvider.set(provider);
            if (provider != null) {
                provider.asBinder().linkToDeath(this, 0);
            }
        }
    }

    @Override
    public void setOsdPictureShow(String json, int interval) {
    }

    @Override
    public void showOsdPicturesAndText(String json) {
        // Showing and hiding OSD pictures both only pass the JSON to ReportManager, as an
        // immediate track and a default track respectively.
        ReportManager.getInstance().trackImmediate(json);
    }

    @Override
    public void hideOsdPicturesAndText(String json) {
        ReportManager.getInstance().trackDefault(json);
    }

    @Override
    public void initShowBGInfo(String xml) {
        // The background-info XML goes to AdScoreManager, and setShowBGQuit calls clear on the
        // same manager.
        AdScoreManager.getInstance().showAdScore(xml);
    }

    @Override
    public void setShowBGQuit() {
        AdScoreManager.getInstance().clear();
    }

    @Override
    public void showMicVol(int micNum, boolean showMax, boolean showPeak) throws RemoteException {
        // The mic number and the max and peak switches pass straight to UiFacade.setIndexOptions.
        UiFacade.getInstance().setIndexOptions(micNum, showMax, showPeak);
    }

    @Override
    public void showMute(boolean show) {
        AppLogger.debug("TvOSD", "showMute: " + show);
        // Mute state maps onto UiFacade flag B. Pause and resume map onto the enabled flag, as
        // true and false.
        UiFacade.getInstance().setFlagB(show);
    }

    @Override
    public void hideMute() throws RemoteException {

    }

    @Override
    public void showPause() {
        UiFacade.getInstance().setEnabledFlag(true);
    }

    @Override
    public void showResume() {
        UiFacade.getInstance().setEnabledFlag(false);
    }

    @Override
    public void hidePause() throws RemoteException {
    }

    @Override
    public void lyricStart(String path, String table, String song, String name) {
        // Lyrics start either from a path or from a byte buffer with a key. Both are handed to
        // LyricManager, and every lyric and translation call below goes to that same singleton.
        LyricManager.getInstance().startLyricText(path, table, song, name);
    }

    @Override
    public void lyricStartBytes(String table, String song, String name, byte[] buf, String key) {
        LyricManager.getInstance().startLyricBytesWithExtra(table, song, name, buf, key);
    }

    @Override
    public void lyricStop() {
        LyricManager.getInstance().stopLyric();
    }

    @Override
    public void transResume() {
        LyricManager.getInstance().clearTranslate();
    }

    @Override
    public void transPause() {
        LyricManager.getInstance().clearLyric();
    }

    @Override
    public void transLyricStart(String path) {
        LyricManager.getInstance().startTranslate(path);
    }

    @Override
    public void transLyricStop() {
        LyricManager.getInstance().stopTranslate();
    }

    @Override
    public void setMediaPts(long time) {
        // The media timestamp is stored in AppSettingsManager.
        AppSettingsManager.getInstance().setMediaPts(time);
    }

    @Override
    public void setTransLyricPlayState(boolean playing) {
        LyricManager.getInstance().setTranslateVisible(playing);
    }

    @Override
    public void setLyricVisible(boolean show) {
        LyricManager.getInstance().setLyricVisible(show);
    }

    @Override
    public void hideLogo() {
        UiFacade.getInstance().hideLogoView();
    }

    @Override
    public void showLogo() {
        UiFacade.getInstance().showLogoView();
    }

    @Override
    public void showReplay() {
        // Replay sets UiFacade flag A; showRecordPlay resets everything and showNext starts
        // everything.
        UiFacade.getInstance().setFlagA(true);
    }

    @Override
    public void showRecordPlay() {
        UiFacade.getInstance().resetAll();
    }

    @Override
    public void startPhotoMv(String path) {

    }

    @Override
    public void photoMvStop() {

    }

    @Override
    public void photoMvResume() {

    }

    @Override
    public void photoMvPause() {

    }

    @Override
    public void hideRecordPlay() {

    }

    @Override
    public void setPlayingVideoPauseState(boolean pause) {

    }

    @Override
    public void setTVMarqueeStringProvider(ITVMarqueeStringProvider provider) throws RemoteException {
        // Same unlink, store, link order as setSongListInfoProvider.
        synchronized (marqueeProvider) {
            ITVMarqueeStringProvider current = marqueeProvider.get();
            if (current != null) {
                current.asBinder().unlinkToDeath(this, 0);
            }
            marqueeProvider.set(provider);
            if (provider != null) {
                provider.asBinder().linkToDeath(this, 0);
            }
        }
    }

    @Override
    public void showTvQr(String url, int quality) {
        // The QR URL and quality go to EventDispatcher2 as an error notification on show and as a
        // progress notification on hide.
        EventDispatcher2.getInstance().notifyError(url, quality);
    }

    @Override
    public void hideTvQr(String url, int quality) {
        EventDispatcher2.getInstance().notifyProgress(url, quality);
    }

    @Override
    public int showAd(String ad) throws RemoteException {
        EventDispatcher2.getInstance().showAd(ad);
        // Returns 1 whatever the dispatcher did with the ad.
        return 1;
    }

    @Override
    public void showVolume(int volume) {
        AppLogger.debug("TvOSD", "showVolume: " + volume);
        UiFacade.getInstance().setLevel(volume);
    }

    @Override
    public void showTone(int tone) {
        UiFacade.getInstance().setIndex(tone);
    }

    @Override
    public void showAccompany(boolean accompany) {
        // showAccompany and showOrigin share setIndexFlag, using indexes 0 and 1.
        UiFacade.getInstance().setIndexFlag(0, accompany);
    }

    @Override
    public void showOrigin(boolean origin) {
        UiFacade.getInstance().setIndexFlag(1, origin);
    }

    @Override
    public void showTune(int volume, String text) throws RemoteException {
        // The tune value and its label go together to setIndexText.
        UiFacade.getInstance().setIndexText(volume, text);
    }

    @Override
    public void showWords(String name, int speed, int lightFmt, int lightNum, String nextName, int largeFmt, int largeNum) {
        // WordsView takes the two names as one array and the numbers in another order: speed,
        // largeNum, lightFmt, lightNum, largeFmt. For example, showWords("A", 3, 1, 2, "B", 4, 5)
        // becomes showWords({"A","B"}, 3, 5, 1, 2, 4).
        WordsView.showWords(new String[]{name, nextName}, speed, largeNum, lightFmt, lightNum, largeFmt);
    }

    @Override
    public boolean showXiaoAiHumming(String message, long duration) {
        AppLogger.debug("TvOSD", String.format("showXiaoAiHumming: text[%s] duration[%s]", message, duration));
        // Unlike showXiaoAi, the humming view is shown with a fixed third argument of 2. Both
        // methods return the view's result.
        return XiaoAiHummingView.getInstance().show(message, duration, 2);
    }

    @Override
    public boolean showXiaoAi(String message, long duration) {
        AppLogger.debug("TvOSD", String.format("showXiaoAi: text[%s] duration[%s]", message, duration));
        return XiaoAiView.getInstance().show(message, duration);
    }

    @Override
    public void showWordsArray(String[] song) {
        WordsView.showWordsArray(song);
    }

    @Override
    public void hideXiaoAi() {
        AppLogger.debug("TvOSD", "hide: ");
        XiaoAiView.getInstance().hide();
    }

    @Override
    public void hideXiaoAiHumming() {
        AppLogger.debug("TvOSD", "hide: ");
        XiaoAiHummingView.getInstance().hide();
    }

    @Override
    public void setServerIp(int roomId, String server) {
        // Reuses the stored ServerInfo when there is one, else starts a new one. It then writes
        // the address and room and stores the record back, so the other fields of an existing
        // record are kept.
        ServerInfo serverInfo = ServerManager.getInstance().getServer();
        if (serverInfo == null) {
            serverInfo = new ServerInfo();
        }
        serverInfo.setServerIp(server);
        serverInfo.setRoomId(roomId);
        ServerManager.getInstance().setServer(serverInfo);
    }

    @Override
    public void hideBirthdayPropose() throws RemoteException {
        // Birthday and proposal content JSON goes to TvPartyManager, and hiding calls hidePrompt
        // on it.
        TvPartyManager.getInstance().hidePrompt();
    }

    @Override
    public void showBirthdayContent(String json) throws RemoteException {
        TvPartyManager.getInstance().postBirthdayContent(json);
    }

    @Override
    public void showProposeContent(String json) throws RemoteException {
        TvPartyManager.getInstance().postProposeContent(json);
    }

    @Override
    public void setThirdLyricVisible(boolean visible) throws RemoteException {
        // Third-party lyric calls go to OsdLyricSender, including the player class name on start.
        OsdLyricSender.getInstance().setLyricVisible(visible);
    }

    @Override
    public void lyricThirdOsdStart(String lyricPath, String singer, String songName, String playerClassName) throws RemoteException {
        OsdLyricSender.getInstance().lyricStart(lyricPath, singer, songName, playerClassName);
    }

    @Override
    public void lyricThirdOsdStop() throws RemoteException {
        OsdLyricSender.getInstance().lyricStop();
    }

    @Override
    public void hideHifb0() {

    }

    @Override
    public void showHifb0() {

    }

    @Override
    public void showNext() {
        UiFacade.getInstance().startAll();
    }

    @Override
    public void changeTVMode(int mode) throws RemoteException {
        // The mode is stored statically in OsdModeHolder.
        OsdModeHolder.setOsdMode(mode);
    }

    @Override
    public void showCoupon(String couponName) throws RemoteException {

    }

    @Override
    public void showTVSongAdopt() throws RemoteException {

    }

    @Override
    public void stopAdopt() throws RemoteException {

    }

    @Override
    public void showAssociation(int type, String targetId) throws RemoteException {
        // The type and target id pass unchanged to TvAssociation.
        TvAssociation.getInstance().showAssociation(type, targetId);
    }

    @Override
    public void hideAssociation() throws RemoteException {
        TvAssociation.getInstance().hideAssociation();
    }

    @Override
    public void showLoopMarquee(int stringIdx) throws RemoteException {
        LoopMarqueeView.getInstance().show(stringIdx);
    }

    @Override
    public void stopLoopMarquee() throws RemoteException {
        LoopMarqueeView.getInstance().stop();
    }

    @Override
    public void showInform(String title, String content) throws RemoteException {
        InformView.show(title, content);
    }

    @Override
    public void xiPing() {
        XiPingController.getInstance().start();
    }

    @Override
    public void stopXiPing() {
        XiPingController.getInstance().stop();
    }

    @Override
    public void setRoomState(boolean flag) throws RemoteException {

    }

    @Override
    public void setKtvHolderProvider(IKtvHolderProvider provider) throws RemoteException {
        synchronized (ktvHolderProvider) {
            // Same unlink, store, link order as setSongListInfoProvider, for the same reason.
            IKtvHolderProvider current = ktvHolderProvider.get();
            if (current != null) {
                current.asBinder().unlinkToDeath(this, 0);
            }
            ktvHolderProvider.set(provider);
            if (provider != null) {
                provider.asBinder().linkToDeath(this, 0);
            }
        }
    }

    @Override
    public void scoreStart(String songName, String singer) {
        // Score calls go through ScoreHelper; only the state and visibility calls reach
        // ScoreControl.
        ScoreHelper.start(songName, singer);
    }

    @Override
    public void scorePause() {
        ScoreHelper.pause();
    }

    @Override
    public void scoreResume() {
        ScoreHelper.resume();
    }

    @Override
    public void scoreStop() {
        ScoreHelper.stop();
    }

    @Override
    public void setScoreState(boolean visible) {
        ScoreHelper.applyScoreState(visible);
    }

    @Override
    public void setScoreVisibility(boolean visible) {
        ScoreHelper.applyScoreVisibility(visible);
    }

    @Override
    public void showRecord() {
    }

    @Override
    public void hideRecord() {
    }

    @Override
    public void openTVLayer() {
    }

    @Override
    public void hideTVLayer() {
    }

    @Override
    public void showPresentation() {
        // Presentation state is stored as 1 when shown and 0 when hidden.
        AppSettingsManager.getInstance().setPresentationState(1);
    }

    @Override
    public void hidePresentation() {
        AppSettingsManager.getInstance().setPresentationState(0);
    }



    /**
     * Static bridge for score calls. State and visibility both end in ScoreControl.setScoring, so
     * setScoreState and setScoreVisibility have the same effect.
     */
    public static class ScoreHelper {
        public static void start(String songName, String singer) {
        }

        public static void pause() {
        }

        public static void resume() {
        }

        public static void stop() {
        }

        public static void applyScoreState(boolean visible) {
            ScoreControl.getInstance().setScoring(visible);
        }

        public static void applyScoreVisibility(boolean visible) {
            applyScoreState(visible);
        }
    }
}
