/*
 * Manages third-party apps through a lazily created shared instance. It stores app records by
 * package, queues APK installs, launches apps with device and store details as intent extras, and
 * switches video output and playback around them. launchThirdApp registers one lifecycle observer
 * on the launching context. When that host stops, the observer shows the floating ball and, for
 * fullscreen launches, calls startCastScreen; when the host resumes, it restores the home view,
 * unbinds the game service and reports usage. startCastScreen saves the prior pause state in
 * playerWasPaused, and stopCastScreen reads it to decide whether to resume playback.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pelmezo.biz_game.holder.ThirdAppCrlHolder;
import com.pelmezo.biz_main.frg.mv.MvManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class OtherAppMarketManager {

    /**
     * Created on the first getInstance call, under a class lock.
     */
    public static OtherAppMarketManager instance;

    /**
     * Synchronized, insertion-ordered app records keyed by package name.
     */
    public final Map<String, GameInfo> appsByPackage = Collections.synchronizedMap(new LinkedHashMap<>());
    /**
     * FIFO of one-entry maps (package to app) waiting to be installed.
     */
    public LinkedList<Map<String, GameInfo>> installQueue = new LinkedList<>();
    /**
     * Package names announced as installing; each is removed after its install attempt.
     */
    public List<String> installingPackages = new ArrayList<>();
    public boolean installing = false;

    /**
     * Set when the host reaches ON_STOP after a launch; the ON_RESUME branch runs only while this
     * is true.
     */
    public boolean thirdAppPaused = false;
    /**
     * Playback pause state from before the third-party app took over; stopCastScreen uses it to
     * decide whether to resume.
     */
    public boolean playerWasPaused;
    public boolean floatingBallShown;

    public boolean castScreenActive = false;
    /**
     * A value of 2 selects screen_two and overlay codec output, and 1 selects fb output; any other
     * value only sets the screen_one status.
     */
    public int castScreenMode = 0;

    /**
     * The current host lifecycle observer; while it is null, launchThirdApp may register a new
     * one.
     */
    public LifecycleEventObserver lifecycleObserver;

    public static OtherAppMarketManager getInstance() {
        if (instance == null) {
            synchronized (OtherAppMarketManager.class) {
                if (instance == null) {
                    instance = new OtherAppMarketManager();
                }
            }
        }
        return instance;
    }

    public void onThirdAppLaunched(String pkg) {
    }

    public void putApp(String packageName, GameInfo appInfo) {
        appsByPackage.put(packageName, appInfo);
    }

    public GameInfo getApp(String appId) {
        // Returns null for an empty map as well as for an unknown package.
        if (appsByPackage == null || appsByPackage.isEmpty()) return null;
        return appsByPackage.get(appId);
    }

    /**
     * Acts only on type one/three devices. When the VGA output is rotated, it forces fullscreen
     * video and, for two fixed groups of packages, freezes the video window or hides a framebuffer
     * layer through root commands. One package gets the freeze even when the output is not
     * rotated. restoreScreen undoes both.
     */
    public final void applyFullscreenForPackage(String pkg) {
        if (ScreenUtil.isVgaRotated() && DeviceProfile.getInstance().isTypeOneOrThree()) {
            CmdlineProxyClient.setProp("persist.sys.video.fullscreen", "true");
            if (pkg.equals("com.gx.mygame") || pkg.equals("souyu.roomapp") || pkg.equals("com.thunderstone.crystal")) {
                CmdlineProxyClient.submitAsRoot(new String[]{"echo freeze black > /proc/msp/win0100"});
            } else if (pkg.equals("com.qiyi.video.pad") || pkg.equals("com.dianshijia.newlive")) {
                CmdlineProxyClient.submitAsRoot(new String[]{"echo hide >  /proc/msp/hifb1"});
            }
        }
        if (DeviceProfile.getInstance().isTypeOneOrThree() && pkg.equals("com.gx.mygame") && !ScreenUtil.isVgaRotated()) {
            CmdlineProxyClient.submitAsRoot(new String[]{"echo freeze black > /proc/msp/win0100"});
        }
    }

    public boolean uninstallPackage(String pkg) {
        // the package name goes into a root shell command
        if (pkg == null || !pkg.matches("[A-Za-z0-9_.]+")) {
            return false;
        }
        boolean success = CmdlineProxyClient.submitAsRoot(new String[]{"pm uninstall " + pkg});
        if (success) {
            LiveEventBus.get().with("refresh_uninstall_app_end", String.class).postValue(pkg);
        }
        return success;
    }

    /**
     * Output properties are set first, then the fullscreen step runs. The pause state is saved
     * before pausing, because otherwise it would always read as paused and stopCastScreen could
     * not restore it.
     */
    public void startCastScreen(String pkg) {
        CmdlineProxyClient.setProp("third_cast_screen_status", castScreenMode == 2 ? "screen_two" : "screen_one");

        if (DeviceProfile.getInstance().isTypeOneOrThree()) {
            CmdlineProxyClient.setProp("service.media.hiplayer", "false");
            CmdlineProxyClient.setProp("service.media.hiplayer.output", "overlay");

            if (castScreenMode == 2) {
                ScreenUtil.isVgaRotated();
                CmdlineProxyClient.setProp("service.media.codec.output", "overlay");
                CmdlineProxyClient.setProp("persist.sys.video.fullscreen", "true");
            } else if (castScreenMode == 1) {
                CmdlineProxyClient.setProp("service.media.codec.output", "fb");
            }

            PlayerManager2.getInstance().enterOverlayOutput();
        }

        applyFullscreenForPackage(pkg);
        SystemApiHelper.getInstance().setDeviceFlag(true);
        playerWasPaused = ServiceLocator.getPlayService().isPaused();
        ServiceLocator.getPlayService().setPaused(true);
        ClientHolder.getInstance().pauseForThirdApp();

        if (ServiceLocator.getBizHomeService().isHomeVisible()) {
            ServiceLocator.getBizHomeService().hideHome();
        }

        ServiceLocator.getBizHomeService().controlPresentation(0);
        castScreenActive = true;
    }

    public void downloadApp(GameInfo gameInfo, GameCallback callback) {
        // Downloads the app's URL into its downloadDir under fileName and reports progress through
        // callback.
        ProviderHolder.getInstance().getProvider().download(gameInfo.appInfo.getUrl(), gameInfo.downloadDir, gameInfo.fileName, null, false, 1, null, callback);
    }

    public boolean isFloatingBallShown() { return floatingBallShown; }

    public boolean jumpOtherApp(Context context, OtherAppInfo otherAppInfo, boolean fullscreen) {
        AppLogger.debug("OtherAppMarketManagerHelper", " jumpOtherApp => " + otherAppInfo.toString());
        return launchThirdApp(context, otherAppInfo.getPkg(), fullscreen, otherAppInfo);
    }

    /**
     * Handles at most one queued entry per call. Exceptions are printed and swallowed, so a
     * failure never propagates to enqueueInstall.
     */
    public void processInstallQueue() {
        try {
            if (installQueue.size() > 0) {
                Map<String, GameInfo> app = installQueue.poll();
                // enqueueInstall stores exactly one entry per map, so the first value is the app.
                GameInfo installApkInfo = (GameInfo) app.values().toArray()[0];
                String grantFlag = installApkInfo.appInfo.getJsonRemarkInfo() == null ? null : installApkInfo.appInfo.getJsonRemarkInfo().getPermissionType();
                installing = true;
                String param = installApkInfo.downloadDir + "/" + installApkInfo.fileName;
                try {
                    // Permission type "1" selects the install variant that grants permissions; a
                    // missing remark or any other value uses the plain install.
                    if (!TextUtils.isEmpty(grantFlag) && "1".equals(grantFlag)) {
                        CmdlineProxyClient.installApkGranted(param);
                    } else {
                        CmdlineProxyClient.installApk(param);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Removes every matching name through the iterator and posts one refresh event per
                // removal, even if the install call threw.
                Iterator<String> iterator = installingPackages.iterator();
                while(iterator.hasNext()) {
                    String packageName = iterator.next();
                    if (packageName.equals(installApkInfo.appInfo.getPkg())) {
                        iterator.remove();
                        LiveEventBus.get().with("refresh_installing_app", String.class).postValue(packageName);
                    }
                }
                installing = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true once the launch intent has been started, and false when the package has no
     * launch intent; both outcomes are reported as a tracking event.
     */
    public boolean launchThirdApp(Context context, String pkg, boolean fullscreen, OtherAppInfo appInfo) {
        // These packages go through setApplicationEnabledSetting before the launch intent is
        // looked up.
        if (pkg.equals("com.qiyi.video.pad") || pkg.equals("com.dianshijia.newlive") || pkg.equals("com.tencent.qqmusictv")) {
            SystemApiHelper.getInstance().setApplicationEnabledSetting(pkg, 1, 0);
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent != null) {
            EventReporter eventReporter = EventReporter.getInstance();
            TrackEvent.TrackEventBuilder openBuilder = new TrackEvent.TrackEventBuilder();
            openBuilder.setName("开启三方应用");
            openBuilder.setType("APP");
            openBuilder.setValue(pkg);
            openBuilder.setResult(String.valueOf(true));
            eventReporter.report(openBuilder.build());
            ServiceLocator.getPartyService().notifyThirdAppOpen();
            if (!TextUtils.isEmpty(pkg) && pkg.equals("com.tencent.qqmusictv")) {
                ServiceLocator.getGameService().revokePhonePermission("com.tencent.qqmusictv");
            }
            String erpServiceName = AddressManager.getInstance().getAddressConfig().getErpServerName();
            String erpServiceIp = AddressManager.getInstance().getAddressConfig().getValue("ThirdERPServerIP");
            // The ERP IP extra is left blank for the first named server, or for the second when no
            // third-party IP is configured; otherwise the configured IP is passed.
            if (StringUtils4.isNotEmpty(erpServiceName) && (erpServiceName.equals("智娱ERP") || (erpServiceName.equals("搜娱ERP") && TextUtils.isEmpty(erpServiceIp)))) {
                intent.putExtra("ERPSERVER_IP", "");
            } else {
                intent.putExtra("ERPSERVER_IP", erpServiceIp);
            }

            // Starts the app in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("musicControl", 0);
            // 传递mac地址
            intent.putExtra("mac_id", NetworkUtils2.getMacAddress());
            intent.putExtra("store_id", AddressManager.getInstance().getKtvId());
            // 0横屏 1竖屏
            intent.putExtra("orientation", ScreenUtil.isVgaRotated() ? 1 : 0);
            // 0横屏 1竖屏
            intent.putExtra("SCREENORIENTATION", ScreenUtil.isVgaRotated() ? 1 : 0);

            intent.putExtra("from_id", 1);
            // The floating ball service is held while the app runs (IGameService.isGameRunning).
            GameServiceManager.getInstance().bind(context);
            context.startActivity(intent);

            // openType tags the app group for the floating ball; only type "1" has its music
            // volume set here and its events flushed on stop.
            String openType;
            if (pkg.equals("com.thunderstone.crystal") || pkg.equals("souyu.roomapp")) {
                openType = "2";
            } else if (pkg.equals("com.gx.mygame")) {
                openType = "3";
            } else {
                openType = "1";
            }

            // The volume is read once at launch and captured by the observer for the floating
            // ball.
            int musicVolume = ServiceLocator.getSettingService().getAppVolume();
            if ("1".equals(openType)) {
                setMusicVolume(musicVolume);
            }
            // The context must implement LifecycleOwner; otherwise this cast fails after the app
            // has already been started.
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            // Only one observer exists at a time. If one is still registered, this launch adds
            // none and skips onThirdAppLaunched, and the existing observer keeps the package,
            // openType and fullscreen flag from the earlier launch.
            if (lifecycleObserver == null) {
                lifecycleObserver = (source, event) -> {
                    // The host has stopped as the launched app comes to the front: the observer
                    // marks the app paused, saves the playback state, shows the floating ball with
                    // a remote callback, and starts cast screen for fullscreen launches.
                    if (event == Lifecycle.Event.ON_STOP) {
                        if (ScreenUtil.isVgaRotated()) {
                            try {
                                SystemApiHelper.getInstance().enterVerticalVideoApp(0);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                        thirdAppPaused = true;
                        playerWasPaused = ServiceLocator.getPlayService().isPaused();
                        try {
                            if ("1".equals(openType)) {
                                EventReporter.getInstance().flush();
                            }
                            ThirdAppCrlHolder.getInstance().showFloatingBall(true, pkg, openType, musicVolume);
                            ThirdAppCrlHolder.getInstance().setFloatingMenuCallback(new RemoteControlCallback(this, fullscreen, pkg));
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        floatingBallShown = true;
                        if (fullscreen) {
                            startCastScreen(pkg);
                        }
                    } else if (event == Lifecycle.Event.ON_RESUME && thirdAppPaused) {
                        MvManager.getInstance().setHome(true);
                        MvManager.getInstance().showAdapterView();

                        if (ScreenUtil.isVgaRotated()) {
                            try {
                                SystemApiHelper.getInstance().exitVerticalVideoApp();
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                        floatingBallShown = false;
                        // Clearing the field lets the next launch register a fresh observer.
                        lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
                        lifecycleObserver = null;
                        try {
                            ThirdAppCrlHolder.getInstance().clearThirdAppCrl();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        GameServiceManager.getInstance().unbind(context);
                        thirdAppPaused = false;
                        // Usage is reported only when a non-empty event app name is configured;
                        // the stored "event_app_name" value is then cleared.
                        String eventName = AddressManager.getInstance().getEventAppName();
                        if (!TextUtils.isEmpty(eventName)) {
                            EventReporter usageReporter = EventReporter.getInstance();
                            TrackEvent.TrackEventBuilder usageBuilder = new TrackEvent.TrackEventBuilder();
                            usageBuilder.setName("三方应用使用");
                            usageBuilder.setType("APP");
                            usageBuilder.setValue(String.valueOf(eventName));
                            usageReporter.report(usageBuilder.build());
                            KvStore.getInstance().put("event_app_name", "");
                        }
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
                        lifecycleObserver = null;
                        GameServiceManager.getInstance().unbind(context);
                    }
                };
                lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
                onThirdAppLaunched(pkg);
            }
            return true;
        } else {
            // No launch intent was found, meaning the package is not installed or has no launcher
            // activity.
            EventReporter eventReporter = EventReporter.getInstance();
            TrackEvent.TrackEventBuilder failBuilder = new TrackEvent.TrackEventBuilder();
            failBuilder.setName("开启三方应用");
            failBuilder.setType("APP");
            failBuilder.setValue(pkg);
            failBuilder.setResult(String.valueOf(false));
            eventReporter.report(failBuilder.build());
            ToastUtils.showMessage(context, "应用未安装~");
        }
        return false;
    }

    public final void restoreScreen() {
        if (DeviceProfile.getInstance().isTypeOneOrThree()) {
            CmdlineProxyClient.submitAsRoot(new String[]{"echo freeze off > /proc/msp/win0100"});
            CmdlineProxyClient.submitAsRoot(new String[]{"echo show >  /proc/msp/hifb1"});
        }
    }

    /**
     * Wraps the app in a one-entry map, marks it as installing and announces it; the queue head is
     * processed right away unless installing is set.
     */
    public void enqueueInstall(GameInfo gameInfo) {
        Map<String, GameInfo> installMap = new ArrayMap<>();
        String packageName = gameInfo.appInfo.getPkg();
        installMap.put(packageName, gameInfo);
        installQueue.offer(installMap);
        installingPackages.add(packageName);
        LiveEventBus.get().with("refresh_installing_app_start", String.class).postValue(packageName);
        if (!installing) {
            processInstallQueue();
        }
    }

    public boolean revokePhonePermission(String pkg) {
        // the package name goes into a root shell command
        if (pkg == null || !pkg.matches("[A-Za-z0-9_.]+")) {
            return false;
        }
        return CmdlineProxyClient.submitAsRoot(new String[]{"pm revoke " + pkg + " android.permission.READ_PHONE_STATE"});
    }

    public void setMusicVolume(int volume) {
        try {
            // Maps a 0–100 volume onto stream steps 0–15, treating 0 as 20. E.g. 0 gives 20*16/100
            // = 3, 50 gives 8, and 100 gives 16, which is clamped to 15.
            int musicVol = (volume == 0 ? 20 : volume) * 16 / 100;
            if (musicVol >= 16) {
                musicVol = 15;
            }
            AudioManager audioManager = (AudioManager) AppContext.get().getSystemService(Context.AUDIO_SERVICE);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, musicVol, AudioManager.FLAG_PLAY_SOUND);

            // Reads the volume back only to log the value the stream actually took.
            int curMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            AppLogger.info("OtherAppMarketManagerHelper", " " + " musicVol " + musicVol + " volume " + volume + " curMusicVolume " + curMusicVolume);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Undoes startCastScreen, lifting the screen freezes first. On type one/three devices it
     * restores sideband output and resumes playback unless playback was paused before casting.
     * Other devices resume only if casting was active.
     */
    public void stopCastScreen(boolean backToKtv) {
        restoreScreen();
        if (DeviceProfile.getInstance().isTypeOneOrThree()) {
            if (castScreenMode == 2) {
                ScreenUtil.isVgaRotated();
            }

            CmdlineProxyClient.setProp("service.media.hiplayer", "true");
            CmdlineProxyClient.setProp("service.media.hiplayer.output", "sideband");
            CmdlineProxyClient.setProp("service.media.codec.output", "sideband");

            if (!playerWasPaused) {
                ServiceLocator.getPlayService().setPaused(false);
            }

            PlayerManager2.getInstance().exitOverlayOutput();
        } else {
            if (castScreenActive && !playerWasPaused) {
                ServiceLocator.getPlayService().setPaused(false);
            }
        }

        // Teardown common to all devices, ending with castScreenActive cleared.
        SystemApiHelper.getInstance().setDeviceFlag(false);
        CmdlineProxyClient.setProp("third_cast_screen_status", "false");
        ServiceLocator.getBizHomeService().controlPresentation(1);
        ClientHolder.getInstance().resumeFromThirdApp();
        castScreenActive = false;
    }

    public boolean isCastScreenActive() {
        return castScreenActive;
    }
}
