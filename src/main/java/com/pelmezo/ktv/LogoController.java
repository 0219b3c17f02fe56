package com.pelmezo.ktv;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelmezo.ktv.tvinterface.ITVMarqueeStringProvider;
import com.pelmezo.ktv.tvinterface.ITVOSD;
import com.pelmezo.ktv.tvinterface.ITVService;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.command.MarqueeParamCommand;
import com.syrilor.ktv.router.arouter.ISettingService;
import com.syrilor.ktv.router.arouter.ITvControllerService;

import java.util.Calendar;
import java.util.Collections;

/**
 * The app's side of the TV OSD (TVOSDService): each call goes to the ITVOSD that TVServiceHolder
 * gets. A call made while the service is not bound and initialised yet starts the binding and is
 * dropped, as TVServiceHolder.getService(false) does. It is also the /TvService/service provider
 * the player and the other parts reach the OSD through; the calls that have no OSD counterpart
 * are logged only.
 */
@Route(path = "/TvService/service")
public class LogoController implements ITvControllerService {
    public static final String TAG = "LogoController";
    /** Seconds the table-queue screen counts down (its countdown box holds one digit). */
    public static final int TABLE_QUEUE_SECONDS = 5;
    /** The QR picture the OSD shows for the ERP's code (TvOsdService.showTvQr: 0 the WX one). */
    public static final int ERP_QR = 0;
    /** What the loop marquee is started with (the value the player's start passes). */
    public static final int LOOP_MARQUEE = 50;

    public interface OsdCall {
        void run(ITVOSD osd) throws RemoteException;
    }

    public static final class InstanceHolder {
        public static final LogoController instance = new LogoController();
    }

    public static LogoController getInstance() {
        return InstanceHolder.instance;
    }

    /** The index the loop marquee runs with while it is on (showLoopMarquee), else -1. */
    public volatile int loopMarquee = -1;

    /**
     * The venue's marquee text (Settings, General), whatever the index: the scheduled text while
     * now lies in its start..end window (one past midnight when the end comes first), else the
     * always text.
     */
    public final ITVMarqueeStringProvider marqueeText = new ITVMarqueeStringProvider.Stub() {
        @Override
        public String GetTVStringByIndex(int index) {
            ISettingService settings = ServiceLocator.getSettingService();
            Calendar now = Calendar.getInstance();
            int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
            int start = settings.getScheduledMarqueeStartHour() * 60 + settings.getScheduledMarqueeStartMinute();
            int end = settings.getScheduledMarqueeEndHour() * 60 + settings.getScheduledMarqueeEndMinute();
            boolean scheduled = start <= end ? start <= minute && minute < end : start <= minute || minute < end;
            return scheduled ? settings.getScheduledMarqueeContent() : settings.getAlwaysMarqueeContent();
        }
    };

    /** A marquee's end (the TV service's MARQUEEEND) starts the next one while the loop is on. */
    public final ICommonDrawCallback marqueeEnd = (type, layer, alpha, text, version) -> {
        int index = loopMarquee;
        if (index >= 0) {
            call("showLoopMarquee", osd -> osd.showLoopMarquee(index));
        }
    };

    @Override
    public void init(Context context) {
    }

    public static TVServiceHolder holder() {
        return TVServiceHolder.getInstance(AppContext.get());
    }

    /**
     * Runs the call on the OSD; false when the OSD is not there or the call failed.
     */
    public boolean call(String name, OsdCall call) {
        ITVService service = holder().getService(false);
        if (service == null) {
            AppLogger.error(TAG, name + ": TV OSD not ready");
            return false;
        }
        try {
            ITVOSD osd = service.createTVOSD();
            if (osd == null) {
                return false;
            }
            call.run(osd);
            return true;
        } catch (RemoteException e) {
            AppLogger.errorWithThrowable(TAG, name, e);
            return false;
        }
    }

    public void notBacked(String name) {
        AppLogger.debug(TAG, name + ": nothing on the TV OSD for it");
    }

    // ---- the calls only the app's own classes make (not in ITvControllerService)

    public void openTVLayer() {
        call("openTVLayer", ITVOSD::openTVLayer);
    }

    public void setShowBGQuit() {
        call("setShowBGQuit", ITVOSD::setShowBGQuit);
    }

    public void hideLogo() {
        call("hideLogo", ITVOSD::hideLogo);
    }

    public void showLogo() {
        call("showLogo", ITVOSD::showLogo);
    }

    public void hideRecord() {
        call("hideRecord", ITVOSD::hideRecord);
    }

    public void setMediaPts(long time) {
        call("setMediaPts", osd -> osd.setMediaPts(time));
    }

    // ---- ITvControllerService

    @Override
    public void setLyricVisible(boolean visible) {
        call("setLyricVisible", osd -> osd.setLyricVisible(visible));
    }

    @Override
    public boolean isTvBusy() {
        return false;
    }

    @Override
    public boolean isTvConnected() {
        return holder().service != null;
    }

    @Override
    public void setTvEnabled(boolean b) {
        notBacked("setTvEnabled");
    }

    @Override
    public void tvRelease() {
        notBacked("tvRelease");
    }

    @Override
    public void showMute(boolean mute) {
        call("showMute", osd -> osd.showMute(mute));
    }

    @Override
    public void tvPause() {
        notBacked("tvPause");
    }

    @Override
    public void tvInit() {
        notBacked("tvInit");
    }

    @Override
    public void tvStop() {
        notBacked("tvStop");
    }

    @Override
    public void tvSync() {
        notBacked("tvSync");
    }

    @Override
    public void showPause() {
        call("showPause", ITVOSD::showPause);
    }

    @Override
    public void hideAssociation() {
        call("hideAssociation", ITVOSD::hideAssociation);
    }

    @Override
    public void showResume() {
        call("showResume", ITVOSD::showResume);
    }

    @Override
    public void hideBirthdayPropose() {
        call("hideBirthdayPropose", ITVOSD::hideBirthdayPropose);
    }

    @Override
    public void showOrigin(boolean origin) {
        call("showOrigin", osd -> osd.showOrigin(origin));
    }

    /**
     * Hides the presentation on the TV.
     */
    @Override
    public void hidePresentation() {
        call("tvReset", ITVOSD::hidePresentation);
    }

    @Override
    public void showAccompany(boolean accompany) {
        call("showAccompany", osd -> osd.showAccompany(accompany));
    }

    @Override
    public void tvPrepare() {
        notBacked("tvPrepare");
    }

    @Override
    public void showMicVol(int micVol, boolean showMax, boolean showPeak) {
        call("showMicVol", osd -> osd.showMicVol(micVol, showMax, showPeak));
    }

    @Override
    public void showVolume(int volume) {
        call("showVolume", osd -> osd.showVolume(volume));
    }

    @Override
    public void showLoopMarquee(int stringIdx) {
        loopMarquee = stringIdx;
        call("showLoopMarquee", osd -> osd.showLoopMarquee(stringIdx));
    }

    @Override
    public void updateTvState(String action, String key, String value) {
        notBacked("updateTvState");
    }

    @Override
    public void xiPing() {
        call("xiPing", ITVOSD::xiPing);
    }

    @Override
    public void photoMvPause() {
        call("photoMvPause", ITVOSD::photoMvPause);
    }

    @Override
    public void tvRefresh() {
        notBacked("tvRefresh");
    }

    @Override
    public boolean checkTvKey(String key, String value) {
        return false;
    }

    @Override
    public void sendTvMessage(String action, String text, String message) {
        notBacked("sendTvMessage");
    }

    @Override
    public void scoreResume() {
        call("scoreResume", ITVOSD::scoreResume);
    }

    @Override
    public void stopXiPing() {
        call("stopXiPing", ITVOSD::stopXiPing);
    }

    @Override
    public void photoMvResume() {
        call("photoMvResume", ITVOSD::photoMvResume);
    }

    @Override
    public void showTone(int tone) {
        call("showTone", osd -> osd.showTone(tone));
    }

    @Override
    public void transResume() {
        call("transResume", ITVOSD::transResume);
    }

    @Override
    public void setTvText(String text) {
        notBacked("setTvText");
    }

    @Override
    public void postTvTask(int delayMillis, String key, Runnable task) {
        notBacked("postTvTask");
    }

    @Override
    public void photoMvStop() {
        call("photoMvStop", ITVOSD::photoMvStop);
    }

    @Override
    public void mainVideoResume() {
        AppSettingsManager.getInstance().connector.resumeMainVideo();
    }

    @Override
    public void mainVideoPause() {
        AppSettingsManager.getInstance().connector.pauseMainVideo();
    }

    @Override
    public void lyricStop() {
        call("lyricStop", ITVOSD::lyricStop);
    }

    @Override
    public void setTvValue(String key, int value) {
        notBacked("setTvValue");
    }

    @Override
    public void scoreStop() {
        call("scoreStop", ITVOSD::scoreStop);
    }

    @Override
    public void stopLoopMarquee() {
        loopMarquee = -1;
        call("stopLoopMarquee", ITVOSD::stopLoopMarquee);
    }

    @Override
    public void showBirthdayContent(String content) {
        call("showBirthdayContent", osd -> osd.showBirthdayContent(content));
    }

    @Override
    public void startPhotoMv(String photoUrl) {
        call("startPhotoMv", osd -> osd.startPhotoMv(photoUrl));
    }

    /**
     * The pause flag on the TV (VodPlayerStateManager clears it once playing resumes).
     */
    @Override
    public void setTvFlag(boolean flag) {
        call("setTvFlag", osd -> {
            if (flag) {
                osd.showPause();
            } else {
                osd.hidePause();
            }
        });
    }

    @Override
    public void scorePause() {
        call("scorePause", ITVOSD::scorePause);
    }

    @Override
    public void showNext() {
        call("showNext", ITVOSD::showNext);
    }

    @Override
    public void showReplay() {
        call("showReplay", ITVOSD::showReplay);
    }

    @Override
    public void showProposeContent(String content) {
        call("showProposeContent", osd -> osd.showProposeContent(content));
    }

    @Override
    public void showXiaoAi(String content, long duration) {
        call("showXiaoAi", osd -> osd.showXiaoAi(content, duration));
    }

    /**
     * Starts binding the TV OSD at the app's start; the home frame's launch task initialises it
     * (XiaoAiInitializer), and ProcessCrashManager's listener again on each connect it hears of.
     */
    @Override
    public void initController() {
        holder().getService(false);
    }

    /**
     * Opens the TV OSD layer.
     */
    @Override
    public void startController() {
        openTVLayer();
    }

    @Override
    public void tvStart() {
        notBacked("tvStart");
    }

    /**
     * Shows the presentation on the TV.
     */
    @Override
    public void showPresentation() {
        call("tvWakeUp", ITVOSD::showPresentation);
    }

    @Override
    public boolean isSongSwitchBlocked() {
        return false;
    }

    @Override
    public void prepareSongSwitch() {
        notBacked("prepareSongSwitch");
    }

    @Override
    public boolean shouldHandleNextSong() {
        return false;
    }

    @Override
    public void handleNextSong() {
        notBacked("handleNextSong");
    }

    @Override
    public boolean isMvBgLocked() {
        return false;
    }

    @Override
    public void setOverlayEnabled(boolean enabled) {
        if (enabled) {
            showOverlay();
        } else {
            hideOverlay();
        }
    }

    @Override
    public void showTopBar() {
        notBacked("showTopBar");
    }

    @Override
    public void hideTopBar() {
        notBacked("hideTopBar");
    }

    @Override
    public void showBottomBar() {
        notBacked("showBottomBar");
    }

    @Override
    public void hideBottomBar() {
        notBacked("hideBottomBar");
    }

    /**
     * The OSD's layer over the TV's video.
     */
    @Override
    public void showOverlay() {
        openTVLayer();
    }

    @Override
    public void hideOverlay() {
        call("hideOverlay", ITVOSD::hideTVLayer);
    }

    @Override
    public void hideOverlays() {
        call("hideOverlays", ITVOSD::hideTVLayer);
    }

    @Override
    public void closeOverlays() {
        call("closeOverlays", ITVOSD::hideTVLayer);
    }

    @Override
    public void closeDialogs() {
        notBacked("closeDialogs");
    }

    /**
     * Hides the presentation on the TV.
     */
    @Override
    public void clearDisplay() {
        call("clearDisplay", ITVOSD::hidePresentation);
    }

    @Override
    public void showBanner() {
        notBacked("showBanner");
    }

    @Override
    public void hideBanner() {
        notBacked("hideBanner");
    }

    /**
     * Scrolls the text on the TV's marquee the given number of times.
     */
    @Override
    public void showMarquee(String text, int times) {
        MarqueeParamCommand command = new MarqueeParamCommand("MARQUEE_START", text);
        command.loop = times;
        AppSettingsManager.getInstance().send(command);
    }

    /**
     * The loop marquee, as the player's start asks for it (RemotePlayerManager: 50).
     */
    @Override
    public void startLoopMarquee() {
        showLoopMarquee(LOOP_MARQUEE);
    }

    @Override
    public boolean hasActiveMarquee() {
        return false;
    }

    /**
     * The QR code the room's ERP gave (its address, which ErpManager stores as erp_qr_url) is
     * drawn anew on the TV as the OSD's QR picture: the one shown is taken down, and the stored
     * one, when there is one, is shown.
     */
    @Override
    public void refreshQrCode() {
        String address = KvStore.getInstance().getPreferences().getString("erp_qr_url", "");
        FileTask.OverlayImage image = new FileTask.OverlayImage();
        image.picture = address;
        FileTask qr = new FileTask();
        qr.setImages(Collections.singletonList(image));
        String data = JsonUtil.toJson(qr);
        call("refreshQrCode", osd -> {
            osd.hideTvQr(data, ERP_QR);
            if (!TextUtils.isEmpty(address)) {
                osd.showTvQr(data, ERP_QR);
            }
        });
    }

    /**
     * The room's state on the TV: open while the ERP's room is.
     */
    @Override
    public void refreshRoomInfo() {
        boolean open = ServiceLocator.getErpService().isRoomOpen();
        call("refreshRoomInfo", osd -> osd.setRoomState(open));
    }

    @Override
    public void resetRoomDisplay() {
        call("resetRoomDisplay", osd -> osd.setRoomState(false));
    }

    /**
     * Shows the table's number and the song it ordered (TableQueueController hands the song's
     * name) on the TV with a countdown; onShown runs once the countdown has hidden it.
     */
    @Override
    public void showTableQueue(int queueNumber, String url, Runnable onShown) {
        TableQueueDisplay.showTableQueue(queueNumber, url, onShown, TABLE_QUEUE_SECONDS);
    }

    /**
     * Hides the table-queue screen; closeTv also shows the presentation on the TV again.
     */
    @Override
    public void finishTableQueue(boolean closeTv) {
        TableQueueDisplay.hideQueue(closeTv);
    }

    @Override
    public boolean handleIncrementMessage(String type, String content) {
        return CommandDispatcher2.dispatchCommand(type, content);
    }

    /**
     * The JSON command goes to the TV display service as it is.
     */
    @Override
    public void sendCommandData(String data) {
        AppSettingsManager.getInstance().sendCommand(data);
    }

    /**
     * Each initialisation of the OSD (at the start, and when its process starts anew) hands it
     * the venue's marquee text and listens for the marquee's end.
     */
    @Override
    public void onTvOsdReady() {
        call("setTVMarqueeStringProvider", osd -> osd.setTVMarqueeStringProvider(marqueeText));
        CommonDrawDispatcher.getInstance().registerCallback("MARQUEE", "MarqueeBack", marqueeEnd);
        AppLogger.info(TAG, "TV OSD initialised");
    }
}
