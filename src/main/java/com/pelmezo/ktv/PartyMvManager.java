/*
 * Plays a party theme video through one lazily created MediaPlayerClient and reports start and
 * failure to an optional LoadCallback. play stops any current video, stores the theme and prepares
 * its URL asynchronously. The prepared listener then starts playback and reapplies the music
 * volume, and the running listener calls callback.onStart. onPartyEvent replays the stored theme,
 * and for birthday or proposal events it reports a notice on the I/O executor and may show the
 * stored content. All this state lives in the single shared instance from getInstance.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.Party;
import com.syrilor.lib_common.cypresscloud.erp.CallTypeResponse;
import com.pelmezo.biz_party.play.PartyManager;
import com.pelmezo.player.video.PlayType;
import com.pelmezo.player.video.PlayerParams;

public class PartyMvManager {

    /**
     * This is the holder-class idiom: INSTANCE is built when InstanceHolder is first loaded, which
     * the JVM does once and thread-safely.
     */
    public static PartyMvManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getThemeName() {
        if (partyTheme != null) {
            return partyTheme.getName();
        }
        return null;
    }

    /**
     * The player is created and wired only once; later calls see a non-null player and do nothing.
     */
    public final void initPlayer() {
        if (player == null) {
            player = new MediaPlayerClient();
            player.setPreparedListener(new MediaPlayerClient.PreparedListener() {
                @Override
                public void onPrepared2(MediaPlayerClient mp) {
                    AppLogger.info(TAG, " onPrepared   mp " + mp);
                    mp.setEnabled(true);
                    mp.start2();
                    // Right after starting, the music volume is set to the value AudioManager2
                    // already reports.
                    AudioManager2.getInstance().setMusicVolume(AudioManager2.getInstance().getMusicVolume());

                }
            });


            player.addRunningListener(new MediaPlayerClient.RunningListener() {
                @Override
                public void onRunning(MediaPlayerClient mp) {
                    AppLogger.info(TAG, " OnVideoRunning   mp " + mp);
                    if (callback != null) {
                        callback.onStart();
                    }

                }

            });


            player.addCompletionListener(new MediaPlayerClient.CompletionListener() {
                @Override
                public void onComplete(MediaPlayerClient mp) {

                    AppLogger.error(TAG, " onCompletion   mp " + mp);


                }

            });
            player.setStartListener(new MediaPlayerClient.StartListener() {
                @Override
                public void onStart(MediaPlayerClient mp) {
                    AppLogger.error(TAG, " onRevoked   mp " + mp);

                }

            });


            player.addErrorListener(new MediaPlayerClient.ErrorListener() {
                @Override
                public void onError(MediaPlayerClient mp, int what, int extra) {
                    AppLogger.error(TAG, " onError   what " + what + " extra " + extra);

                    // On error, three things happen in order: a toast is shown, PartyManager
                    // ends the theme party, and then the callback is told.
                    notifyPlayFailed(PartyMvManager.this);
                    PartyManager.getInstance().endThemeParty();
                    if (callback != null) {
                        callback.onError("onError   what " + what + " extra " + extra);
                    }
                }
            });

        }

    }


    public PartyMvManager() {
        initPlayer();
    }

    public static void notifyPlayFailed(PartyMvManager partyMvManager) {
        partyMvManager.showPlayError();
    }


    public boolean hasTheme() {
        return partyTheme != null;
    }

    public void clearTheme() {
        partyTheme = null;
    }

    public final void showPlayError() {
        // The toast is posted through the background executor rather than shown on the calling
        // thread.
        ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showMessage(AppContext.getContext(), "播放失败，请点播其他歌曲！");
            }
        });
    }


    public void stopVideo() {
        AppLogger.error(TAG, " stopVideo ---" + player);
        // The player is stopped both asynchronously and synchronously and then detached, but the
        // field is kept so play can reuse the same client.
        if (player != null) {
            player.stopAsync();
            player.stop2();
            player.detach();
        }


    }


    public void play(Party.Theme partyMvEntity) {
        // initPlayer runs first so that stopVideo and the setters below always have a player.
        initPlayer();
        stopVideo();
        // A null theme or an empty video URL leaves partyTheme unchanged and reports onError
        // instead of playing.
        if (partyMvEntity != null && !StringUtils4.isEmpty(partyMvEntity.getVideourl())) {
            partyTheme = partyMvEntity;
            PlayerParams params = new PlayerParams(false, 5, 1, 2, 0, "", null);
            player.setDataSource(partyMvEntity.getVideourl());
            player.setPlayerParams(params);
            player.prepareAsync(PlayType.LOCAL);
        } else {
            AppLogger.error(TAG, "partyMvEntity  is null ");
            if (callback != null) {
                callback.onError("partyMvEntity  is null");
            }
        }


    }

    public Party.Theme getTheme() {
        return partyTheme;
    }


    public void setTheme(Party.Theme partyTheme) {
        this.partyTheme = partyTheme;
    }

    public String getContent() {
        return content;
    }


    public String content;
    public Party.Theme partyTheme;
    public LoadCallback callback;
    public MediaPlayerClient player;


    public void onPartyEvent(BirthdayPropose proposeManager) {
        // A theme must have come from setTheme or an earlier play; without one the method logs and
        // returns before playing or notifying.
        if (partyTheme == null) {
            AppLogger.error(TAG, " mPartyTheme is null ");
            return;
        }
        play(partyTheme);
        // Only BIRTHDAY and PROPOSE send a notice, and any other value just replays the video;
        // content is shown on the TV only when the theme's isDraw is true.
        if (proposeManager == BirthdayPropose.BIRTHDAY) {
            sendNotice("包厢有人过生日");
            if (partyTheme.isDraw()) {
                ServiceLocator.getTvControllerService().showBirthdayContent(content);
            }
        } else if (proposeManager == BirthdayPropose.PROPOSE) {
            sendNotice("包厢有人求婚");
            if (partyTheme.isDraw()) {
                ServiceLocator.getTvControllerService().showProposeContent(content);
            }
        }
    }

    public final void sendNotice(final String type) {
        // The report runs on the I/O executor; the response is only logged, and a null response is
        // ignored.
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                CallTypeResponse bizResponse = ErpConfig.getInstance().reportCallType(new ConfigEntry(AddressManager.getInstance().getLocalIp(), type));
                if (bizResponse != null) {
                    AppLogger.info(TAG, "  errcode " + bizResponse.errcode + " errmsg  " + bizResponse.errmsg);
                }

            }
        });

    }

    public static final class InstanceHolder {
        public static final PartyMvManager INSTANCE = new PartyMvManager();

        public static PartyMvManager getInstance() {
            return INSTANCE;
        }
    }


    private static final String TAG = "BirthdayProposeManager";
}
