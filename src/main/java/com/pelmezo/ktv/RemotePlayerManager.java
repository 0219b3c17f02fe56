/*
 * Forwards playback commands for integer player ids to remote player objects, which a media player
 * service creates over binder. It relays the remote's events back to locally bound client objects.
 * ensureBound or bindPlayer must run for an id before the other per-id methods do anything: they
 * look the remote up in services and quietly do nothing, or return false, 0 or null, when it is
 * missing. Clients are kept apart in clients through bindClient, and progress notifications and
 * most callbacks reach them on the main thread through runOnMainThread and notifyClient.
 * setDataSource resolves the media path and background video for each mode and source type, and
 * the surface setters wire views so that layout and surface changes reach the remote.
 */
package com.pelmezo.ktv;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.view.Surface;
import android.view.SurfaceView;

import com.syrilor.ktv.router.arouter.ITvControllerService;
import com.pelmezo.player.video.BroadcastParams;
import com.pelmezo.player.video.LyricSurfaceView;
import com.pelmezo.player.video.PlayerConfig;
import com.pelmezo.player.video.PlayerContract;
import com.pelmezo.player.video.PlayerParams;
import com.pelmezo.player.video.TDSurfaceView;
import com.pelmezo.player.video.ThunderSurfaceView;
import com.pelmezo.player.video.TrackType;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

public class RemotePlayerManager implements PlayerController {

    private static final String TAG = "PlayerService";

    /**
     * Last view passed to setSurfaceView, or null; bindPlayer applies it again to each newly
     * created remote player.
     */
    public SurfaceView surfaceView;

    /**
     * Assigned only by setLyricSurface when the id has a remote player; bindPlayer applies it
     * again, and the remote's events 8 and 9 clear its content.
     */
    public LyricSurfaceView lyricSurfaceView;
    /**
     * Remote players by id. Wrapped as synchronized because binder threads read it from callbacks
     * and the death handler clears it. An id missing here turns most methods into no-ops.
     */
    public Map<Integer, IRemotePlayer> services = Collections.synchronizedMap(new WeakHashMap<Integer, IRemotePlayer>());
    /**
     * Client objects by id, written only by bindClient; the remote callback reads them on binder
     * threads at event time.
     */
    public WeakHashMap<Integer, PlayerContract.IPlayerClient> clients = new WeakHashMap<>();
    /**
     * Bound to the main looper so that runOnMainThread can post work there from binder or worker
     * threads.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    // when set, pause() does not show the loop marquee after starting
    public boolean suppressMarquee;

    /**
     * Multiplier applied by seekTo before the level is sent to the remote; 1.0 sends the level
     * unchanged.
     */
    public float volumeScale = 1.0f;
    /**
     * Last level given to seekTo, kept even when no remote is bound.
     */
    public int volume = 30;

    /**
     * 判断当前的player是否已经准备好了
     *
     * @return prepared ? true, false
     */
    @Override
    public boolean isPrepared(int playerId) {
        IRemotePlayer service = services.get(playerId);
        if (service != null) {
            try {
                // A RemoteException falls through to the final false, so a failed call looks the
                // same as an unbound or unprepared player.
                return service.isPrepared(playerId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * 释放当前playerId的播放器
     */
    public synchronized void releasePlayer(final int playerId) {

        // Acts only on the local client and does not touch the remote or services. The client is
        // looked up again before release, so if stop() unbound it (through bindClient with null),
        // release is skipped.
        if (clients.get(playerId) != null) {
            clients.get(playerId).stop();
        }

        if (clients.get(playerId) != null) {
            clients.get(playerId).release();
        }
    }

    /**
     * Asks the remote to prepare asynchronously; completion arrives later through the bindPlayer
     * callback, where events 1 or 6 call onPrepared. A failed binder call reaches the client as
     * setProgress(0, 0).
     */
    @Override
    public void release2(int playerId) {
        Logger3.debug(TAG, "prepareAsync " + clients.get(playerId));

        IRemotePlayer service = services.get(playerId);
        if (service != null) {
            try {
                service.prepareAsync(playerId);
            } catch (RemoteException e) {
                e.printStackTrace();
                notifyClient(playerId, 0, 0);
            }
        }
    }

    /**
     * Stores the level first, then sends volume times volumeScale, truncated to int. For example,
     * 25 at scale 0.7 sends 17. setDataSource calls this with the music or accompany volume from
     * PlayerConfig.
     */
    @Override
    public void seekTo(int playerId, int volume) {
        this.volume = volume;

        IRemotePlayer service = services.get(playerId);
        if (service != null) {
            try {
                service.setVolume(playerId, (int) (this.volume * volumeScale));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * true sends pause and false sends resume; the result is the remote's answer, or false when
     * the id is unbound or the call fails.
     */
    @Override
    public boolean setPaused(int playerId, boolean pause) {
        IRemotePlayer service = services.get(playerId);
        if (service != null) {
            try {
                return pause ? service.pause(playerId) : service.resume(playerId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Sends start to the remote. If that succeeds and suppressMarquee is false, asks the TV
     * controller service, when one is available, to show its loop marquee with argument 50. A
     * failed call notifies the client with (0, 0) and returns without the marquee; an unbound id
     * does nothing.
     */
    @Override
    public void pause(int playerId) {
        Logger3.debug(TAG, "start " + clients.get(playerId));

        IRemotePlayer service = services.get(playerId);
        if (service != null) {
            try {
                service.start(playerId);
            } catch (RemoteException e) {
                e.printStackTrace();
                notifyClient(playerId, 0, 0);
                return;
            }
            //suppress弹字幕
            if(!suppressMarquee){
                ITvControllerService tvController = ServiceLocator.getTvControllerService();
                if(tvController != null)
                    tvController.showLoopMarquee(50);
            }
        }
    }

    /**
     * Sends stop to the remote, but only while a client is bound for the id. A failure is just
     * printed, unlike pause and release2, which notify the client.
     */
    @Override
    public void start(int playerId) {
        PlayerContract.IPlayerClient client = clients.get(playerId);
        Logger3.debug(TAG, "stop " + client);

        if (client == null) {
            return;
        }

        IRemotePlayer service = services.get(playerId);
        if (service != null) {
            try {
                service.stop(playerId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Resets the remote player to idle for the next song and keeps its entry in services (the
     * remote's release drops its event listeners: that is for a client that died).
     */
    @Override
    public void stop3(int playerId) {
        IRemotePlayer service = services.get(playerId);
        if (service != null) {
            try {
                // A failure here is only printed and is not reported to the client.
                service.reset(playerId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns 0 both for an unbound id and for a failed call, so a caller cannot tell these from a
     * real zero.
     */
    public long getDuration(int playerId) {
        IRemotePlayer service = services.get(playerId);
        if (service != null) {
            try {
                return service.getDuration(playerId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Same fallback as getDuration: 0 when the id is unbound or the binder call throws.
     */
    public long getCurrentPosition(int playerId) {
        IRemotePlayer service = services.get(playerId);
        if (service != null) {
            try {
                return service.getCurPosition(playerId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    @Override
    public boolean isPlaying(int playerId) {
        // Returns the remote's answer; false when the id is unbound or the call fails.
        IRemotePlayer service = services.get(playerId);
        if (service != null) {
            try {
                return service.isPlaying(playerId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Answers from the local map alone: true whenever a client is bound for the id, without asking
     * the remote.
     */
    @Override
    public boolean isBuffering(int playerId) {
        return clients.get(playerId) != null;
    }

    @Override
    public boolean isCompleted(int playerId) {
        // Delegates to the remote; false covers both an unbound id and a failed binder call.
        IRemotePlayer service = services.get(playerId);
        if (service != null) {
            try {
                return service.isCompleted(playerId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public boolean isSeeking(int playerId){
        // Delegates to the remote, with false as the fallback for an unbound id or a failed call.
        IRemotePlayer service = services.get(playerId);
        if (service != null) {
            try {
                return service.isSeeking(playerId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Synchronized on the manager, like bindClient and releasePlayer, so it sees a completed
     * replacement.
     */
    @Override
    public synchronized PlayerContract.IPlayerClient getClient(int playerId) {
        return clients.get(playerId);
    }

    @Override
    public synchronized void bindClient(PlayerContract.IPlayerClient client, int playerId) {

        // Any earlier client for the id is dropped first, so passing null leaves the id with no
        // client at all.
        if (clients.containsKey(playerId))
            clients.remove(playerId);

        if (client == null) {
            clients.remove(client);
        } else {
            clients.put(playerId, client);
        }
    }

    /**
     * Returns true as soon as services holds the id, without checking the remote is still alive;
     * after a binder death clears services, the next call binds again. A RemoteException from
     * bindPlayer yields false.
     */
    public boolean ensureBound(int id) {
        if (services.containsKey(id)) {
            return true;
        }

        try {
            return bindPlayer(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Returns false when the media player service cannot be obtained or createPlayer returns null.
     * Otherwise it registers the event callback, a death handler, the map entry and the views, in
     * that order. RemoteException from the binder calls propagates to the caller.
     */
    public final boolean bindPlayer(final int playerId) throws RemoteException {
        IMediaPlayerService service = PlayerServiceHolder.getInstance(AppContext.getContext()).getService(true);
        if (service == null) {
            return false;
        }

        IRemotePlayer remotePlayer = service.createPlayer(playerId,
                new PlayerCallback3.Stub() {
                    @Override
                    public void onNotify(int what, int extra, int level) throws RemoteException {
                        final PlayerContract.IPlayerClient client;
                        switch (what) {
                            case 1:
                            case 6:
                                client = clients.get(playerId);
                                if (client != null) {
                                    client.onPrepared();
                                }
                                break;
                            case 9:
                                client = clients.get(playerId);
                                if (client != null) {
                                    runOnMainThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            client.start();
                                        }
                                    });
                                }
                                if(lyricSurfaceView != null)
                                    lyricSurfaceView.clear();
                                break;
                            case 8:
                                if(lyricSurfaceView != null)
                                    lyricSurfaceView.clear();
                                break;
                            case 100:
                                notifyClient(playerId, extra, level);
                                break;
                            case 2:
                                client = clients.get(playerId);
                                if (client != null) {
                                    runOnMainThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            client.prepare();
                                        }
                                    });
                                }
                                break;
                        }
                    }
                });

        if (remotePlayer != null) {
            // Gives the new remote its initial TV window, from (0, 0) to (1280, 720), before any
            // surface is attached.
            remotePlayer.setTvWindow(playerId, 0, 0, 1280, 720, true, 0, 0);

            // When the remote process dies, the client for this id gets setProgress(0, 0) and
            // every id is removed from services, not just this one, so ensureBound will bind each
            // id again. If the remote is already dead, linkToDeath throws and the player is never
            // stored.
            remotePlayer.asBinder().linkToDeath(new IBinder.DeathRecipient() {
                @Override
                public void binderDied() {
                    // 播放器已经退出
                    notifyClient(playerId, 0, 0);

                    // Clear allocated players
                    services.clear();
                }
            }, 0);
            // Must come before the posted runnable below, because setSurfaceView and
            // setLyricSurface find the remote through services.
            services.put(playerId, remotePlayer);

            // 更新播放器
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (surfaceView != null) {
                        setSurfaceView(playerId, surfaceView);
                    }
                    if(lyricSurfaceView != null){
                        setLyricSurface(playerId, lyricSurfaceView);
                    }
                }
            });

            return true;
        }

        return false;
    }

    /**
     * Runs the task inline when already on the UI thread, before the caller returns; otherwise it
     * posts to the main looper. A null task is ignored.
     */
    public final void runOnMainThread(Runnable r) {
        if (r != null) {
            if (UiThreadUtils.isUiThread()) {
                r.run();
            } else {
                mainHandler.post(r);
            }
        }
    }

    /**
     * The client is captured before posting, so a client unbound in between still receives this
     * call. It is used with (0, 0) after failed binder calls and with event 100's values.
     */
    public final void notifyClient(final int playerId, final int what, final int extra) {
        final PlayerContract.IPlayerClient client = clients.get(playerId);
        if (client != null) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    client.setProgress(what, extra);
                }
            });
        }
    }

    /**
     * Chooses the media URL or path and a background video from params.mode and datasource.type,
     * then hands them to the remote. params and datasource are dereferenced in the log line, so
     * null throws even for an unbound id. Failed source calls notify the client with (0, 0) and
     * return, which skips the echo and volume settings.
     */
    @Override
    public void setDataSource(int playerId, PlayerContract.IPlayerClient.DataSource datasource, PlayerParams params) {

        IRemotePlayer service = services.get(playerId);
        Logger3.debug(TAG, "playID:" + playerId + ",params.mode:" + params.mode
                + ", datasource.type:" + datasource.type +",datasource.url:"+datasource.filePath);

        String baseUrl = "http://" + ServerConfig.getInstance().getServerIp();

        if (service != null) {

            switch (params.mode) {
                case PLAY:
                    switch (datasource.type) {
                        case FILE:
                            String bgPath = null;

                            // Local audio or lyric-type files get a computed background only when
                            // params.strBGVideoPath is empty; otherwise that path is used as
                            // given.
                            if (datasource.filePath.endsWith(".ls") || datasource.filePath.endsWith(".kls") || datasource.filePath.endsWith(".mp3") || datasource.filePath.endsWith(".wav")) {

                                if (StringUtils2.isEmpty(params.strBGVideoPath)) {
                                    // With server backgrounds off, the category's local background
                                    // from BgVideoUtils is used, falling back to a random .ts file
                                    // in rootDir/bgvideo, or null when none exist.
                                    if (!ServiceLocator.getSettingService().isServerBgVideoEnabled()) {
                                        bgPath = BgVideoUtils.getInstance().getBgVideoByType(params.getCategory());

                                        if (StringUtils2.isEmpty(bgPath)) {
                                            // find local background video
                                            String rootDir = MediaPaths.getInstance().getRootDir();
                                            File bgFile = null;
                                            if (rootDir != null) {
                                                File[] fs = new File(rootDir + "/bgvideo").listFiles(new FilenameFilter() {
                                                    @Override
                                                    public boolean accept(File file, String name) {
                                                        return name.endsWith(".ts");
                                                    }
                                                });
                                                if (fs != null && fs.length > 0) {
                                                    // The time-seeded Random picks uniformly among the
                                                    // found files; with 3 files the index is 0, 1 or 2.
                                                    bgFile = fs[new Random(System.currentTimeMillis()).nextInt(fs.length)];
                                                }
                                            }

                                            bgPath = bgFile == null ? null : bgFile.getAbsolutePath();
                                        }
                                    } else {
                                        // With server backgrounds on, the category's relative path
                                        // is appended to the server base URL.
                                        String tempPath = ShadowBgManager.getInstance().getPathForCategory(params.getCategory());
                                        bgPath = baseUrl + tempPath;
                                    }
                                    // Non-gradual params discard whatever background was chosen,
                                    // so the remote receives null.
                                    if (!params.isGradual()) {
                                        bgPath = null;
                                    }

                                    try {
                                        service.setDataSource(playerId, datasource.filePath, bgPath);
                                    } catch (RemoteException e) {
                                        e.printStackTrace();
                                        notifyClient(playerId, 0, 0);
                                        return;
                                    }
                                }else {
                                    try {
                                        service.setDataSource(playerId, datasource.filePath, params.strBGVideoPath);
                                    } catch (RemoteException e) {
                                        e.printStackTrace();
                                        notifyClient(playerId, 0, 0);
                                        return;
                                    }
                                }


                            }else if (datasource.filePath.endsWith(".ts") || datasource.filePath.endsWith(".mpg")) {
                                try {
                                    service.setDataSource(playerId, datasource.filePath, params.strBGVideoPath);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                    notifyClient(playerId, 0, 0);
                                    return;
                                }
                            } else {
                                try {
                                    service.setDataSource(playerId, datasource.filePath, params.strBGVideoPath);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                    notifyClient(playerId, 0, 0);
                                    return;
                                }
                            }

                            break;
                        case HTTP:
                            try {
                                // HTTP sources are passed through as they are, with strBGVideoPath
                                // as the background.
                                service.setDataSource(playerId, datasource.filePath, params.strBGVideoPath);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                                notifyClient(playerId, 0, 0);
                                return;
                            }
                            break;
                        case NAS:
                        case KTV:
                            // Only these extensions are handled. Any other NAS or KTV path sends
                            // no source at all, yet still goes on to the echo and volume settings
                            // below.
                            if (datasource.filePath.endsWith(".ts") || datasource.filePath.endsWith(".mpg") || datasource.filePath.endsWith(".mp3")|| datasource.filePath.endsWith(".wav") || datasource.filePath.endsWith(".ls") || datasource.filePath.endsWith(".kls")) {
                                try {
                                    String bgVideoPath = "";
                                    List<String> playbgList = null;
                                    // A background is resolved only for .ls, .kls and .mp3. KTV
                                    // gets one background URL per server IP. NAS uses the explicit
                                    // path, or else the base URL plus the category path, or stays
                                    // "".
                                    if (datasource.filePath.endsWith(".ls") || datasource.filePath.endsWith(".kls") || datasource.filePath.endsWith(".mp3")) {
                                        if (datasource.type == PlayerContract.IPlayerClient.DataSource.Type.KTV) {
                                            bgVideoPath = ShadowBgManager.getInstance().getPathForCategory(params.getCategory());
                                            playbgList = getServerUrlList(bgVideoPath);
                                        } else if (datasource.type == PlayerContract.IPlayerClient.DataSource.Type.NAS) {
                                            if (!StringUtils2.isBlank(params.strBGVideoPath)) {
                                                bgVideoPath = params.strBGVideoPath;
                                            } else {
                                                String tempPath = ShadowBgManager.getInstance().getPathForCategory(params.getCategory());
                                                if (!StringUtils2.isEmpty(tempPath)) {
                                                    bgVideoPath = baseUrl + tempPath;
                                                }
                                            }
                                        }
                                    }
                                    if (datasource.type == PlayerContract.IPlayerClient.DataSource.Type.KTV) {
                                        List<String> playList = getServerUrlList(datasource.filePath);
                                        service.setDataSourceList(playerId, playList, playbgList, null);
                                    } else if (datasource.type == PlayerContract.IPlayerClient.DataSource.Type.NAS) {
                                        String nasUrl;
                                        // "NAS/songs/1.ts" becomes the base URL plus
                                        // "/songs/1.ts"; paths without the "NAS" prefix become "".
                                        if (datasource.filePath.startsWith("NAS")) {
                                            nasUrl = baseUrl + datasource.filePath.split("NAS")[1];
                                        }else {
                                            nasUrl = "";
                                        }
                                        service.setDataSource(playerId, nasUrl, bgVideoPath);
                                    }
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                    notifyClient(playerId, 0, 0);
                                    return;
                                }
                            }

                            break;
                        default:
                            Logger3.error(TAG, "setDataSourceAndParams: " + datasource.type);
                            break;
                    }
                    // Once a PLAY source is set, the echo level goes to setRecordVolume and the
                    // music volume goes through seekTo. If the echo call fails, the break skips
                    // the volume step.
                    PlayerConfig config = PlayerConfig.getInstance();
                    try {
                        service.setRecordVolume(playerId, config.getEchoLevel());
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        notifyClient(playerId, 0, 0);
                        break;
                    }
                    seekTo(playerId,getPlayerConfigValue(config));
                    break;
                // Playback of a recording sets the accompany volume first, before any data source
                // is sent.
                case RECORD_PLAYBACK:
                    PlayerConfig recordPlayBackConfig = PlayerConfig.getInstance();
                    seekTo(playerId,(recordPlayBackConfig).getAccompanyVolume());

                    switch (datasource.type) {
                        case FILE:
                            String bgPath = "";
                            // strBGVideoPath must be non-null here; a "NAS" prefix is turned into
                            // a server URL in the same way as for NAS media.
                            if (params.strBGVideoPath.startsWith("NAS")) {
                                bgPath = baseUrl + params.strBGVideoPath.split("NAS")[1];
                            } else {
                                bgPath = params.strBGVideoPath;
                            }

                            try {
                                service.setDataSource(playerId, datasource.filePath, bgPath);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                                notifyClient(playerId, 0, 0);
                                break;
                            }
                            break;
                        case HTTP:
                            // HTTP recordings send nothing to the remote; only the volume set
                            // above takes effect.
                            break;
                        default:
                            Logger3.error(TAG, "setDataSourceAndParams: RECORD_PLAYBACK: " + datasource.type);
                            break;
                    }
                    break;
                default:
                    // Any other mode sends nothing; the log shows the source type rather than the
                    // mode.
                    Logger3.error(TAG, "setDataSourceAndParams: " + datasource.type);
                    break;
            }
        }
    }

    public List<String> getServerUrlList(String filePath) {
        List<String> playUrlList = new ArrayList();
        List<String> iplist = ServerConfig.getInstance().getServerIpList();
        if (iplist != null) {
            for (String ip : iplist) {
                if (!StringUtils2.isEmpty(ip)) {
                    String url = "http://" + ip + filePath;
                    Logger3.debug(TAG, " url " + url);
                    playUrlList.add(url);
                } else {
                    Logger3.error(" ip is null");
                }
            }
        }
        Logger3.info(TAG, " getServerUrlList playUrlList " + playUrlList.size());
        return playUrlList;
    }

    /**
     * Supplies the music volume that PLAY mode passes to seekTo.
     */
    public final int getPlayerConfigValue(PlayerConfig config) {
        int volume = config.getMusicVolume();
        return volume;
    }

    @Override
    public String getTrackName(int playerId){
        // Returns the remote's lyric string, or null when the id is unbound or the call fails.
        String trackName = null;
        IRemotePlayer service = services.get(playerId);
        if (service != null) {
            try {
                trackName = service.getLyricString(playerId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return trackName;

    }

    @Override
    public void selectTrack(int playerId, TrackType trackIndex, int offset, int accompanyOffset) {
        IRemotePlayer service = services.get(playerId);
        if (service != null) {

            try {
                switch (trackIndex) {
                    case ORIGINAL:
                        offset = accompanyOffset;
                        break;
                    case ACCOMPANY:
                        break;
                    default:
                        offset = 0;
                        break;
                }
                service.setAudioTrack(playerId, offset);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setSurfaceView(int playerId, SurfaceView surface) {
        // The device type decides which view class is expected: type 1 takes TDSurfaceView and
        // types 2, 3 and 6 take ThunderSurfaceView. Any other type binds nothing but still stores
        // the view.
        switch (DeviceProfile.getInstance().getDeviceType()){
            case 1:
                if (surface == null) {
                    bindTdSurface(playerId, null);
                } else if (surface instanceof TDSurfaceView) {
                    bindTdSurface(playerId, (TDSurfaceView) surface);
                } else {
                    Logger3.error(TAG, "wrong surface view type");
                    // For type 1 a view of the wrong class returns early, leaving surfaceView
                    // unchanged. For types 2, 3 and 6 the wrong class is logged but still stored
                    // below.
                    return;
                }
                break;
            case 2:
            case 3:
            case 6:
                if (surface == null) {
                    bindThunderSurface(playerId, null);
                } else if (surface instanceof ThunderSurfaceView) {
                    bindThunderSurface(playerId, (ThunderSurfaceView) surface);
                } else {
                    Logger3.error(TAG, "wrong surface view type");
                }
                break;
        }

        // Stored so that bindPlayer can apply it to a remote created later; null clears it.
        surfaceView = surface;
    }

    /**
     * Stores the view only when a remote exists for the id, after handing it that remote. Passing
     * null with a bound id clears the field.
     */
    public void setLyricSurface(int playerId, LyricSurfaceView lyricSurfaceView) {
        IRemotePlayer service = services.get(playerId);
        if (service != null) {
            if (lyricSurfaceView != null)
                lyricSurfaceView.setService(service);
            this.lyricSurfaceView = lyricSurfaceView;
        }
    }
    @Override
    public void setSurface(int playerId, Surface surface) {
        // Passes the surface straight to the remote on the caller's thread, unlike
        // bindThunderSurface, which uses the IO executor.
        IRemotePlayer service = services.get(playerId);
        if (service != null) {
            try {
                service.setSurface(playerId, surface);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Forwards the value to the remote's setTone; the volume field and volumeScale play no part
     * here.
     */
    @Override
    public void setVolume(int playerId, int volume) {
        IRemotePlayer service = services.get(playerId);
        if (service != null) {
            try {
                service.setTone(playerId, volume);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean setMuted(int playerId, boolean mute) {

        // true sends mute and false sends unmute; returns the remote's answer, or false when the
        // id is unbound or the call fails.
        IRemotePlayer service = services.get(playerId);
        if (service != null) {
            try {
                return mute ? service.mute(playerId) : service.unmute(playerId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Sends the port, broadcast IP and local IP from params as a broadcast source; params must be
     * non-null when the id is bound.
     */
    @Override
    public void setBroadcastParams(int playerId, BroadcastParams params) {
        IRemotePlayer service = services.get(playerId);
        if (service != null) {
            try {
                service.setDataSourceForBc(playerId, params.getBcPort(), params.getBcIP(), params.getLocalIp());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A non-null view gets a listener that sends each layout change to the remote as its VGA
     * window, looking the remote up on every update so rebinds are followed. A null view sets an
     * empty window with the flag false.
     */
    public final void bindTdSurface(final int playerId, final TDSurfaceView surfaceView) {
        if (surfaceView != null) {
            surfaceView.setController(new TDSurfaceView.PositionListener() {

                @Override
                public void updateLayout(int l, int t, int r, int b, boolean zValid, int zOrder, int stretch) {
                    IRemotePlayer service = services.get(playerId);
                    if (service != null) {
                        try {
                            service.setVgaWindow(playerId, l, t, r, b, zValid, zOrder, stretch);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else {
            IRemotePlayer service = services.get(playerId);
            if (service != null) {
                try {
                    service.setVgaWindow(playerId, 0, 0, 0, 0, false, 0, 0);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Attach and stop events from a non-null view, and the detach for a null view, run setSurface
     * on the IO executor, off the calling thread. The remote is looked up when each event fires,
     * and nothing is queued if the id is unbound.
     */
    public final void bindThunderSurface(final int playerId, final ThunderSurfaceView surfaceView) {

        if (surfaceView != null) {
            surfaceView.setController(new ThunderSurfaceView.SurfaceController() {
                @Override
                public void attachSurface(final Surface surface) {
                    final IRemotePlayer service = services.get(playerId);
                    if (service != null) {
                        ExecutorProvider.getIoExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    service.setSurface(playerId, surface);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }

                @Override
                public void stop() {
                    final IRemotePlayer service = services.get(playerId);
                    if (service != null) {
                        ExecutorProvider.getIoExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    service.setSurface(playerId, null);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
            });
        } else {
            final IRemotePlayer service = services.get(playerId);
            if (service != null) {
                ExecutorProvider.getIoExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            service.setSurface(playerId, null);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }
}
