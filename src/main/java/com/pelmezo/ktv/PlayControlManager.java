/*
 * Carries out remote play-control commands named by subName and writes each result code, message
 * and data into a caller-supplied map through ResponseHelper. Adding a song runs a fixed series of
 * checks. It looks the song up locally or fetches and stores it, then passes it through the
 * interceptor list via PlayRequestDispatcher and waits up to one second for a callback. "cutsong"
 * ends the current song on the background executor while the caller blocks on lock until the
 * shared finished flag is set. Volume and tone commands adjust the player and report a volume
 * value as a string.
 */
package com.pelmezo.ktv;

import fi.iki.elonen.NanoHTTPD;

import android.text.TextUtils;

import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.syrilor.ktv.feature.util.SongConvert;
import com.syrilor.ktv.router.arouter.IPartyService;
import com.syrilor.ktv.router.arouter.IPlayService;
import com.syrilor.lib_common.feature.order.VodSong;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class PlayControlManager {


    /**
     * Returns the instance created when SingletonHolder is first loaded.
     */
    public static PlayControlManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        public static final PlayControlManager INSTANCE = new PlayControlManager();

        public static PlayControlManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Static list shared by every addSong dispatch. Insertion order is the order handed to the
     * dispatcher.
     */
    public static final List<BasePresenter> actionHandlers = new ArrayList<>();

    static {
        // The song-order interceptors there are (as XiaoAiManager2's): the room must be open, and
        // a table number is asked for where the venue wants one.
        actionHandlers.add(new RoomClosedChecker());
        actionHandlers.add(new SongTableHandler());
    }

    /**
     * Monitor that queryPlayingInfo waits on. finished is the static volatile flag the background
     * task sets, so all instances share it.
     */
    public final Object lock = new Object();
    public static volatile boolean finished = false;

    public PlayControlManager() {
    }

    // 实现具体的业务逻辑来处理不同的方法和参数
    public NanoHTTPD.Response handleCommand(String subName, String data, Map<String, Object> objectMap) {
        if (objectMap == null) {
            objectMap = new HashMap<>();
        }
        AppLogger.debug("PlayControlManager", "subName = " + objectMap + ";data = " + data);

        switch (subName) {
            case "addsong":
                addSong(objectMap, data);
                break;
            // "cutsong" ends the current song and reports the song that follows it, along with the
            // ended song's id.
            case "cutsong":
                queryPlayingInfo(objectMap);
                break;
            // "play" and "pause" both toggle the paused state rather than setting it.
            case "play":
            case "pause":
                playPause(objectMap);
                break;
            // "replay" calls playNext in normal mode and restarts the DJ song in party mode.
            case "replay":
                replay(objectMap);
                break;
            // "original" and "accompany" perform the same toggle, whichever one is sent.
            case "original":
            case "accompany":
                switchAccompaniment(objectMap);
                break;
            case "musicvolincrease":
                musicVolumeIncrease(objectMap);
                break;
            case "musicvoldecrease":
                musicVolumeDecrease(objectMap);
                break;
            case "micvolincrease":
                micVolumeIncrease(objectMap);
                break;
            case "micvoldecrease":
                micVolumeDecrease(objectMap);
                break;
            case "tuneincrease":
                tuneIncrease(objectMap);
                break;
            case "tunedecrease":
                tuneDecrease(objectMap);
                break;
            default:
                // Unknown commands get ERR_UNSUPPORTED in the map.
                ResponseHelper.setResult(objectMap, ResponseCode.ERR_UNSUPPORTED);
                break;
        }

        return null;
    }

    /**
     * After toneUp, the value reported under "vol" is the play service's getVolume result, as a
     * string.
     */
    public final void tuneIncrease(Map<String, Object> objectMap) {
        ServiceLocator.getPlayService().toneUp();
        int volume = ServiceLocator.getPlayService().getVolume();
        Map<String, Object> data = new HashMap<>();
        data.put("vol", String.valueOf(volume));
        ResponseHelper.putResult(objectMap, ResponseCode.OK.code, ResponseCode.OK.message, data);
    }

    public final void tuneDecrease(Map<String, Object> objectMap) {
        ServiceLocator.getPlayService().toneDown();
        int volume = ServiceLocator.getPlayService().getVolume();
        Map<String, Object> data = new HashMap<>();
        data.put("vol", String.valueOf(volume));
        ResponseHelper.putResult(objectMap, ResponseCode.OK.code, ResponseCode.OK.message, data);
    }

    /**
     * Mic volume is changed through the play service but read back from the player client service.
     */
    public final void micVolumeDecrease(Map<String, Object> objectMap) {
        ServiceLocator.getPlayService().micVolumeDown();
        int volume = ServiceLocator.getPlayerClientService().getMicVolume();
        Map<String, Object> data = new HashMap<>();
        data.put("vol", String.valueOf(volume));
        ResponseHelper.putResult(objectMap, ResponseCode.OK.code, ResponseCode.OK.message, data);
    }

    public final void micVolumeIncrease(Map<String, Object> objectMap) {
        ServiceLocator.getPlayService().micVolumeUp();
        int volume = ServiceLocator.getPlayerClientService().getMicVolume();
        Map<String, Object> data = new HashMap<>();
        data.put("vol", String.valueOf(volume));
        ResponseHelper.putResult(objectMap, ResponseCode.OK.code, ResponseCode.OK.message, data);
    }

    /**
     * Music volume is likewise read back from the player client service after the change.
     */
    public final void musicVolumeDecrease(Map<String, Object> objectMap) {
        ServiceLocator.getPlayService().musicVolumeDown();
        int volume = ServiceLocator.getPlayerClientService().getMusicVolume();
        Map<String, Object> data = new HashMap<>();
        data.put("vol", String.valueOf(volume));
        ResponseHelper.putResult(objectMap, ResponseCode.OK.code, ResponseCode.OK.message, data);
    }

    public final void musicVolumeIncrease(Map<String, Object> objectMap) {
        ServiceLocator.getPlayService().musicVolumeUp();
        int volume = ServiceLocator.getPlayerClientService().getMusicVolume();
        Map<String, Object> data = new HashMap<>();
        data.put("vol", String.valueOf(volume));
        ResponseHelper.putResult(objectMap, ResponseCode.OK.code, ResponseCode.OK.message, data);
    }

    /**
     * Parses the body into a VodSong, and a null parse gives ERR_PARAMETER. canAddSong then
     * applies its checks. The song id is parsed with Integer.parseInt, and an empty id becomes 0.
     * Example: "12a" throws NumberFormatException, which the outer catch turns into ERR_INTERNAL.
     */
    public final Map<String, Object> addSong(Map<String, Object> objectMap, String postData) {
        if (objectMap == null) {
            objectMap = new HashMap<>();
        }

        try {
            VodSong vodSong = AppConfig.getInstance().getJsonUtil().fromJson(postData, VodSong.class);
            if (vodSong == null) {
                ResponseHelper.setResult(objectMap, ResponseCode.ERR_PARAMETER);
                return objectMap;
            }
            if (vodSong != null) {
                String songNo = vodSong.getSongId();
                if (!canAddSong(objectMap, songNo)) {
                    AppLogger.error("PlayControlManager", " addSong no pass ");
                    return objectMap;
                }

                // A song missing locally is fetched from SongApi. A fetch that finds nothing gives
                // NO_SONG, and a found song is saved to DataFacade and WeixinSongDb before
                // ordering.
                Song song = SongDatabase.getSongById(TextUtils.isEmpty(songNo) ? 0 : Integer.parseInt(songNo));
                // 如果本地没有该歌曲，则从服务器获取
                if (song == null) {
                    song = SongApi.getInstance().fetchSongByNos(songNo);
                    if (song == null) {
                        ResponseHelper.setResult(objectMap, ResponseCode.NO_SONG);
                        return objectMap;
                    }
                    DataFacade.getInstance().saveSong(song, true);
                    WeixinSongDb.getInstance().insert(song);
                }
                Song songToOrder = song;
                // Either dispatcher callback counts the latch down. params and finalObjectMap are
                // the same map, so both callbacks write the same response.
                CountDownLatch latch = new CountDownLatch(1);
                Map<String, Object> params = objectMap;
                Map<String, Object> finalObjectMap = objectMap;
                PlayRequestDispatcher.getInstance().dispatch(null, song, actionHandlers, new CallbackHub() {
                    @Override
                    public void register(OptionsHolder options) {
                        ResponseHelper.putResult(finalObjectMap, options.number, options.text);
                        latch.countDown();
                    }

                    @Override
                    public void unregisterAll() {
                        songToOrder.setAppId(vodSong.getAppId());
                        songToOrder.setUserID(vodSong.getUserId());

                        // 首先判断一下系统是否为聚会点歌已开启
                        IPartyService partyService = ServiceLocator.getPartyService();
                        boolean isVodToTop = vodSong.getIsSongTop();
                        // Outside party mode the song goes to SongManager with the top flag. The
                        // callback shows the returned song info on both the "PrimaryDisplay" and
                        // "SecondaryDisplay" notifiers.
                        if (!partyService.isPartyActive()) {
                            SongManager.getInstance().handleSong(songToOrder, isVodToTop, new StringResultCallback() {
                                @Override
                                public void onResult(String songInfo) {
                                    DisplayNotifier primaryNotifier = new DisplayNotifier(AppContext.getInstance(), songInfo, "PrimaryDisplay");
                                    primaryNotifier.show();

                                    DisplayNotifier secondaryNotifier = new DisplayNotifier(AppContext.getInstance(), songInfo, "SecondaryDisplay");
                                    secondaryNotifier.show();
                                }
                            });
                        } else {
                            // In party mode both branches make the same addPartySong call, so the
                            // top flag does not change the result.
                            if (isVodToTop) {
                                partyService.addPartySong(SongConvert.songToOrderedSong(songToOrder));
                            } else {
                                partyService.addPartySong(SongConvert.songToOrderedSong(songToOrder));
                            }
                        }
                        // OK is set once the order has been handed to SongManager or the party
                        // service.
                        ResponseHelper.setResult(params, ResponseCode.OK);
                        latch.countDown();
                    }
                });

                try {
                    AppLogger.debug("PlayControlManager", "wechat order song before await");
                    // The await result is not checked. After 1000 ms the map is returned with
                    // whatever the callbacks have written so far.
                    latch.await(1000, TimeUnit.MILLISECONDS);
                    AppLogger.debug("PlayControlManager", "wechat order song after await");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            ResponseHelper.setResult(objectMap, ResponseCode.ERR_INTERNAL);
        }
        return objectMap;
    }

    /**
     * Checks run in a fixed order and the first failure sets its code and returns false. The order
     * is banned song, fire in progress, party mode, room closed, then trial mode. Example: a
     * banned song requested while the room is closed gets BLACK_SONG, because the ban is checked
     * first. A non-numeric song id throws here.
     */
    public final boolean canAddSong(Map<String, Object> objectMap, String songNo) {
        // 黑名单过滤没成功
        if (SongDatabase.getBannedSongById(TextUtils.isEmpty(songNo) ? 0 : Integer.parseInt(songNo)) != null) {
            ResponseHelper.setResult(objectMap, ResponseCode.BLACK_SONG);
            return false;
        }

        // 正在消防
        if (FireManager.getInstance().isFired()) {
            ResponseHelper.setResult(objectMap, ResponseCode.FIRING);
            return false;
        }

        // 当前处于聚会模式
        if (ServiceLocator.getPartyService().isPartyModel()) {
            ResponseHelper.setResult(objectMap, ResponseCode.HOME_PARTY);
            return false;
        }

        // 房台关闭
        if (!ServiceLocator.getErpService().isRoomOpen()) {
            ResponseHelper.setResult(objectMap, ResponseCode.ROOM_CLOSE);
            return false;
        }

        // 审核模式
        if (SceneModeManager.getInstance().isTrialMode()) {
            Song song = SongDatabase.getSongById(TextUtils.isEmpty(songNo) ? 0 : Integer.parseInt(songNo));
            if (song == null || TextUtils.isEmpty(song.getPath())) {
                ResponseHelper.setResult(objectMap, ResponseCode.DEVICE_NO_ACTIVE);
                return false;
            }

        }

        return true;
    }

    //查询当前播放的歌曲信息和选歌总数量
    public synchronized Map<String, Object> queryPlayingInfo(Map<String, Object> objectMap) {
        try {
            String[] songName = {null};
            String[] singerName = {null};
            int[] selectCount = {0};
            int[] accompaniment = {1};
            int[] del_songid = {0};
            int[] play_songid = {0};
            IPlayService playService = ServiceLocator.getPlayService();
            // Resets the shared flag to false before scheduling, so the wait below blocks until
            // this task sets it.
            finished = playService == null;
            if (playService != null) {
                ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        OrderedSong preSong = null;
                        OrderedSong currSong = null;
                        IPartyService partyService = ServiceLocator.getPartyService();
                        // Records the current song, ends it, then reads the new current song and
                        // count. Party mode does the same with the DJ song and party count.
                        if (!partyService.isPartyActive()) {
                            preSong = playService.getCurrentSong();
                            playService.endPlay();

                            currSong = playService.getCurrentSong();
                            selectCount[0] = playService.getPlayCount();
                        } else {
                            preSong = partyService.getCurrentDjSong();
                            partyService.endParty();

                            currSong = partyService.getCurrentDjSong();
                            selectCount[0] = partyService.getPartyCount();
                        }

                        if (currSong != null) {
                            songName[0] = currSong.getSongTitle();
                            singerName[0] = currSong.getArtistName();
                            play_songid[0] = currSong.getSongId();
                        }
                        if (preSong != null) {
                            del_songid[0] = preSong.getSongId();
                        }
                        // Accompaniment is the numeric value of the controller's AudioState, and
                        // ORIGINAL is used when the controller reports null.
                        AudioState state = playService.getPlayerController();
                        if (state == null) {
                            state = AudioState.ORIGINAL;
                        }
                        accompaniment[0] = state.value;
                        } finally {
                        synchronized (lock) {
                            try {
                                setFinished(true);
                                lock.notify();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        }
                    }
                });
            }
            synchronized (lock) {
                // The loop rechecks the flag after each wakeup. An interrupt is only logged, and
                // waiting continues.
                while (!finished) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            AppLogger.info("PlayControlManager", " songName " + songName[0] + " singerName "
                    + singerName[0] + " selectCount " + selectCount[0] + " accompaniment "
                    + accompaniment[0] + " del_songid " + del_songid[0] + " play_songid "
                    + play_songid[0]);

            Map<String, Object> data = new HashMap<>();
            // "del_songid" is the song that was ended, and "songId" is the one now current.
            data.put("song_name", songName[0]);
            data.put("singer_name", singerName[0]);
            data.put("select_count", selectCount[0]);
            data.put("accompaniment", accompaniment[0]);
            data.put("del_songid", del_songid[0]);
            data.put("songId", play_songid[0]);
            ResponseHelper.putResult(objectMap, ResponseCode.OK.code, ResponseCode.OK.message, data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return objectMap;
    }

    public final Map<String, Object> playPause(Map<String, Object> objectMap) {
        if (objectMap == null) {
            objectMap = new HashMap<>();
        }

        if (isUnsupported()) {
            ResponseHelper.setResult(objectMap, ResponseCode.ERR_UNSUPPORTED);
            return objectMap;
        }

        try {
            // Passes the inverse of isPaused. Example: while paused it passes true to resume, and
            // while playing it passes false to pause.
            ServiceLocator.getPlayService().setPlayEnabled(!ServiceLocator.getPlayService().isPaused());

            ResponseHelper.setResult(objectMap, ResponseCode.OK);
        } catch (Exception e) {
            e.printStackTrace();
            ResponseHelper.setResult(objectMap, ResponseCode.ERR_INTERNAL);
        }
        return objectMap;
    }

    //播放当前歌曲
    public final Map<String, Object> replay(Map<String, Object> objectMap) {
        if (objectMap == null) {
            objectMap = new HashMap<>();
        }

        if (isUnsupported()) {
            ResponseHelper.setResult(objectMap, ResponseCode.ERR_UNSUPPORTED);
            return objectMap;
        }
        try {
            IPartyService partyService = ServiceLocator.getPartyService();
            if (!partyService.isPartyActive()) {
                ServiceLocator.getPlayService().playNext();
            } else {
                partyService.restartDjSong();
            }
            ResponseHelper.setResult(objectMap, ResponseCode.OK);
        } catch (Exception e) {
            e.printStackTrace();
            ResponseHelper.setResult(objectMap, ResponseCode.ERR_INTERNAL);
        }
        return objectMap;
    }

    public Map<String, Object> switchAccompaniment(Map<String, Object> objectMap) {
        if (objectMap == null) {
            objectMap = new HashMap<>();
        }

        if (isUnsupported()) {
            ResponseHelper.setResult(objectMap, ResponseCode.ERR_UNSUPPORTED);
            return objectMap;
        }

        try {
            // Toggles the vocal track whether "original" or "accompany" was requested.
            ServiceLocator.getPlayService().toggleVocalTrack();
            ResponseHelper.setResult(objectMap, ResponseCode.OK);
        } catch (Exception e) {
            e.printStackTrace();
            ResponseHelper.setResult(objectMap, ResponseCode.ERR_INTERNAL);
        }
        return objectMap;
    }

    /**
     * Returns false in every case.
     */
    public final boolean isUnsupported() {
        return false;
    }

    /**
     * @param finished The value to assign to <code>finished</code>.
     */
    public static boolean setFinished(boolean finished) {
        PlayControlManager.finished = finished;
        return finished;
    }
}
