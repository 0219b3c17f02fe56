/*
 * ARouter provider contract for the TV-side display. It shows playback states (pause, resume,
 * next, replay, mute, volume, tone, mic volume, original or accompaniment), lyrics, scores, photo
 * MVs, marquees, overlays, bars, banners, room info, the QR code and a table queue. It also drives
 * the TV's own lifecycle of init, prepare, start, stop, sync, refresh and release, and a
 * song-switch check.
 */
package com.syrilor.ktv.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ITvControllerService extends IProvider {
    void setLyricVisible(boolean visible);

    boolean isTvBusy();

    boolean isTvConnected();

    void setTvEnabled(boolean b);

    void tvRelease();

    void showMute(boolean mute);

    void tvPause();

    void tvInit();

    void tvStop();

    void tvSync();

    void showPause();

    void hideAssociation();

    void showResume();

    void hideBirthdayPropose();

    void showOrigin(boolean origin);

    void hidePresentation();

    void showAccompany(boolean accompany);

    void tvPrepare();

    void showMicVol(int micVol, boolean importConfig, boolean val);

    void showVolume(int volume);

    /**
     * showLoopMarquee takes a length, showMarquee a text and a count, while startLoopMarquee and
     * stopLoopMarquee take nothing.
     */
    void showLoopMarquee(int length);

    void updateTvState(String action, String key, String value);

    void xiPing();

    void photoMvPause();

    void tvRefresh();

    boolean checkTvKey(String key, String value);

    void sendTvMessage(String action, String text, String message);

    void scoreResume();

    void stopXiPing();

    void photoMvResume();

    void showTone(int tone);

    void transResume();

    void setTvText(String text);

    /**
     * Takes a delay in milliseconds, a String key and the Runnable to run.
     */
    void postTvTask(int delayMillis, String key, Runnable task);

    void photoMvStop();

    void mainVideoResume();

    void mainVideoPause();

    void lyricStop();

    void setTvValue(String key, int value);

    void scoreStop();

    void stopLoopMarquee();

    void showBirthdayContent(String name);

    void startPhotoMv(String photoUrl);

    void setTvFlag(boolean flag);

    void scorePause();

    void showNext();

    void showReplay();

    void showProposeContent(String c);

    void showXiaoAi(String content, long duration);

    void initController();

    void startController();

    void tvStart();

    void showPresentation();

    /**
     * isSongSwitchBlocked, prepareSongSwitch, shouldHandleNextSong and handleNextSong make up the
     * song-switch calls.
     */
    boolean isSongSwitchBlocked();

    void prepareSongSwitch();

    boolean shouldHandleNextSong();

    void handleNextSong();

    boolean isMvBgLocked();

    void showOverlay();

    void hideOverlay();

    void hideOverlays();

    void closeOverlays();

    void closeDialogs();

    void clearDisplay();

    void showBanner();

    void hideBanner();

    void showMarquee(String text, int times);

    void startLoopMarquee();

    boolean hasActiveMarquee();

    void refreshQrCode();

    void refreshRoomInfo();

    void resetRoomDisplay();

    /**
     * Takes a queue number, a URL and a Runnable named onShown; finishTableQueue ends the queue,
     * with a flag for closing the TV.
     */
    void showTableQueue(int queueNumber, String url, Runnable onShown);

    void finishTableQueue(boolean closeTv);

    /**
     * Takes a type and content string and returns a boolean.
     */
    boolean handleIncrementMessage(String type, String content);

    void sendCommandData(String data);

    void onTvOsdReady();

    void setOverlayEnabled(boolean enabled);

    void showTopBar();

    void hideTopBar();

    void showBottomBar();

    void hideBottomBar();
}
