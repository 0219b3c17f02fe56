/*
 * Startup step that first sets initial volumes and then brings up the player, retrying up to ten
 * times with ten seconds between attempts. Each attempt calls PlayerInitializer.initialize. On
 * true it initializes PlayerManager2 and registers idle callbacks on the play service; on false or
 * an exception it reports a toast. After the last failure it reports a reboot action. Progress and
 * results go out through the InitializeItem reporting methods, and the status is marked successful
 * only when an attempt succeeds.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.os.Bundle;

import com.syrilor.ktv.router.arouter.IPlayService;
import com.syrilor.ktv.router.arouter.ISettingService;

import java.util.concurrent.TimeUnit;

public class PlayerInitializeItem extends InitializeItem {

    public final Context context;

    /**
     * depends_on goes to the base class, and the step title is read from resources at construction
     * time.
     */
    public PlayerInitializeItem(int depends_on, Context context) {
        super(depends_on);
        this.context = context;
        getInfo().setTitle(AppContext.getApplication().getResources().getString(com.pelmezo.biz_launcher.R.string.init_service_player));
    }

    @Override
    public boolean initialize() {

        initVolume();

        reportProgress(0, "初始化播放器");
        AppLogger.info("PlayerInitializeItem","  初始化播放器 ");
        final int retries = 10;
        int tmp=0;
        boolean success = false;
        // tmp is incremented in the loop test, so inside the body it counts attempts 1 to 10, and
        // the body runs at most ten times.
        while(tmp++ < retries){
            try {
                boolean ret=PlayerInitializer.initialize(context);
                if (ret) {

                    PlayerManager2.getInstance().init();
                    IPlayService playService = ServiceLocator.getPlayService();
                    // A missing play service skips callback registration but still counts as
                    // success.
                    if(playService!=null){
                        playService.registerIdleCallbacks();
                    }
                    success = true;
                    break;
                } else {
                    reportProgress(90, "播放器初始化异常");
                    AppLogger.error("thunderInit", "3001002 Player initialization exception");
                    reportResult(new ActionInfo(MessageType.TOAST, "3001002 Player initialization exception"));
                }
            }catch (Exception e){
                e.printStackTrace();
                reportProgress(90, "播放器初始化异常");
                AppLogger.error("thunderInit", "3001002 Player initialization exception");
                reportResult(new ActionInfo(MessageType.TOAST, "3001002 Player initialization exception"));
            }
            // After failed attempts 1 to 9 the loop waits before retrying. The tenth failure (tmp
            // == 10) skips the wait and reports REBOOT instead, so the worst case is nine
            // ten-second sleeps, 90 seconds, plus the attempts themselves.
            if(tmp < retries){
                reportProgress(0, "初始化播放器第"+tmp+"/"+retries+"次失败，将于 10秒后重试");
                try {
                    // Blocks the calling thread for ten seconds; an interrupt only cuts this wait
                    // short, and the loop goes on.
                    TimeUnit.SECONDS.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }else{
                reportMessage("初始化播放器失败， 即将重启...");
                AppLogger.error("thunderInit", "3001003 Player initialization failed, about to restart");
                reportResult(new ActionInfo(MessageType.REBOOT, "", ResUtils.getString(com.pelmezo.biz_launcher.R.string.init_service_player_fail)));
                break;
            }
        }
        // ADB is switched off after the loop whether or not the player came up.
        CmdlineProxyClient.setAdbEnabled(false);
        if(success){
            AppLogger.error("thunderInit", "3001001 Player initialization succeeded");
            getStatus().setMessage(context.getResources().getString(com.pelmezo.biz_launcher.R.string.init_service_player_successful));
            getStatus().setSuccess(true);
        }
        // The status message and success flag are set only on success; on failure the caller just
        // gets false.
        return success;
    }

    /**
     * Sets system volumes to maximum, then passes the setting service's max, song and idle volumes
     * to VolumeManager in a Bundle. The max value fills both Mainmax_vol and Randommax_vol.
     */
    public final void initVolume(){
        try{
            reportProgress(0, "初始化音量");
            ISettingService settingService= ServiceLocator.getSettingService();
            // Without a setting service the method returns before touching any volume and before
            // the completion progress message.
            if(settingService==null)return;

            AudioVolumeUtils.setVolumesToMax();

            Bundle bundle= new Bundle();
            int musicsVolMax=settingService.getMusicMaxVolume();
            int musicVol=settingService.getMusicSongVolume();
            int backMusicVol=settingService.getMusicIdleVolume();
            bundle.putInt("Mainmax_vol",musicsVolMax);
            bundle.putInt("Maininit_vol",musicVol);
            bundle.putInt("Randominit_vol",backMusicVol);
            bundle.putInt("Randommax_vol",musicsVolMax);
            VolumeManager.getInstance().setVolumes(bundle);
        }catch (Exception e){
            // A volume exception is reported as progress but does not stop the player
            // initialization that follows.
            e.printStackTrace();
            reportProgress(0, "初始化音量异常 "+e.getLocalizedMessage());
        }
        reportProgress(0, "初始化音量完成");
    }

}
