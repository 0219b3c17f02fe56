/*
 * Singleton that serves song-queue requests from an embedded NanoHTTPD server, chosen by an action
 * string. The two read actions turn the ordered list or the history list into JSON. The write
 * actions (delete, top, drag, randomsort) parse a SongCommand from the body and apply the change
 * through the play or party service on a background executor. They also write a result code into
 * the headers map through ResponseHelper and notify ControlPanel's action. The party service's
 * isPartyModel decides which service's queue is used. Callers read the outcome from the returned
 * Response or from headers.
 */
package com.pelmezo.ktv;

import fi.iki.elonen.NanoHTTPD;

import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.syrilor.ktv.nats.local.service.handler.ResponseBean;
import com.syrilor.ktv.router.arouter.IPartyService;
import com.syrilor.ktv.router.arouter.IPlayService;
import com.syrilor.ktv.wechat.entity.cmd.SongCommand;
import com.syrilor.lib_common.entity.box.ResponseSongEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SongListController {
    /**
     * Monitor used only by handleDeleteSong to wait for its background lookup; all calls on this
     * instance share it.
     */
    public final Object lock = new Object();
    /**
     * Cleared when each delete starts and set when a lookup finishes; with overlapping deletes it
     * reflects whichever touched it last.
     */
    public static volatile boolean sendCompleted;;

    public SongListController() {}

    /**
     * The holder class is initialized on first access, which gives one lazily created instance
     * without explicit locking.
     */
    public static class Singleton2 {
        public static final SongListController INSTANCE = new SongListController();

        public static SongListController getInstance() {
            return INSTANCE;
        }
    }

    public static SongListController getInstance() {
        return Singleton2.getInstance();
    }

    /**
     * Returns a 200 JSON response only for "selected" and "singed" when the list is non-empty.
     * Every other path returns null, including unknown actions and all write actions, and leaves
     * the result in headers. For an empty list, OK has already been written to headers, so null
     * does not mean failure. A null action makes the string switch throw NullPointerException.
     */
    public NanoHTTPD.Response handleRequest(String action, String json, Map<String, Object> headers) {
        switch (action) {
            case "selected":      // 已点歌单
                String selected = getSelectedSongList(headers);
                if (StringUtils4.isNotEmpty(selected)) {
                    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, "application/json", selected);
                }
                break;

            case "singed": // 已播放
                String playing = getPlayingSongList(headers);
                if (StringUtils4.isNotEmpty(playing)) {
                    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, "application/json", playing);
                }
                break;

            // This action clears the current queue (party or normal) and then tells the panel
            // selectRandom.
            case "randomsort":
                handleRandomSort(headers);
                break;

            case "songdelete":
                handleDeleteSong(headers,json);
                break;
            case "songtop":
                handleTopSong(headers,json);
                break;
            case "songdrag":
                handleMoveSong(headers,json); // 调整歌曲顺序
            break;
        }
        return null;
    }
    /**
     * Looks up the song id at the given position on the background executor and blocks the calling
     * thread until that lookup finishes. It then reports OK with {songId} and asks ControlPanel to
     * delete by position; that call is the only removal step here. Example: not in party mode,
     * source 0, position 3 gives songId = playService.getPlaySlot(3), followed by
     * selectedDelByPosition(3). Any exception gives ERR_INTERNAL.
     */
    public final void handleDeleteSong(Map<String, Object> headers, String JsonStr) {
        try{
            if (StringUtils4.isEmpty(JsonStr)) {
                ResponseHelper.setResult(headers, ResponseCode.ERR_PARAMETER);
                return;
            }
            JsonSerializer2 jsonSerializer2 = AppConfig.getInstance().getJsonSerializer();
            SongCommand songCommand = jsonSerializer2.fromJson(JsonStr, SongCommand.class);
            if (songCommand==null){
                ResponseHelper.setResult(headers, ResponseCode.ERR_INTERNAL);
                return;
            }
            // A per-call flag, created before the task is submitted, so neither an earlier nor a
            // concurrent call can skip or reset the wait below.
            final boolean[] done = {false};
            sendCompleted = false;
            AppLogger.info("SongListControlManager", " handleDeleteSong  songCommand "+songCommand);
            int position = songCommand.getPosition();
            int source =songCommand.getSource();
            IPlayService playService = ServiceLocator.getPlayService();
            IPartyService partyService = ServiceLocator.getPartyService();
            // One-element arrays let the lambda hand its result back to this thread after the
            // wait.
            final int[] songId = {0};
            if (playService != null) {
                ExecutorProvider.getBackgroundExecutor().execute(() -> {
                    try {
                    // partyService is not null-checked. If it is null, this throws inside the
                    // task, the finally block still signals, and songId stays 0.
                    if (!partyService.isPartyModel()){
                        if (source==0){
                            songId[0]=playService.getPlaySlot(position);
                        }else{
                            songId[0]=playService.getSlotState(position);
                        }
                    }else{
                        if (source==0){
                            songId[0]=partyService.getPartySlot(position);
                        }else{
                            songId[0]=partyService.getPartyOrder(position);
                        }
                    }
                    } finally {
                    // Signalling in finally releases the waiting thread even when a service call
                    // throws. In that case songId stays 0 and OK is still reported.
                    synchronized (lock) {
                        try {
                            done[0]=true;
                            sendCompleted=true;
                            lock.notifyAll();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    }
                });
            }
            synchronized (lock) {
                // The loop guards against spurious wakeups and against notifyAll from other
                // deletes that share lock. With playService null, no task was submitted and the
                // wait is skipped, leaving songId at 0.
                while (playService != null && !done[0]) {
                    try {
                        // 等待后台任务完成的通知
                        lock.wait();
                    } catch (InterruptedException e) {
                        // An interrupt is only printed and the loop waits again, so interruption
                        // does not end the wait.
                        e.printStackTrace();
                    }
                }
            }
            Map<String, Object> data = new HashMap<>();
            data.put("songId", songId[0]);
            AppLogger.info("SongListControlManager", " songId  "+songId[0]);
            ResponseHelper.setResult(headers, ResponseCode.OK.code, ResponseCode.OK.message,data);
            // Source 0 targets the selected list; any other value targets the played list.
            if (source==0){
                ControlPanel.getInstance().getAction().selectedDelByPosition(position);
            }else{
                ControlPanel.getInstance().getAction().singedDelByPosition(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ResponseHelper.setResult(headers, ResponseCode.ERR_INTERNAL);
        }
    }

    /**
     * Submits removeSlot or removePartySlot for the position without waiting, then reports OK and
     * calls selectedSongTop. The service change may therefore not have happened yet when the
     * response is read.
     */
    public final void handleTopSong(Map<String, Object> headers, String JsonStr) {
        try{
            if (StringUtils4.isEmpty(JsonStr)) {
                ResponseHelper.setResult(headers, ResponseCode.ERR_PARAMETER);
                return;
            }
            JsonSerializer2 jsonSerializer2 = AppConfig.getInstance().getJsonSerializer();
            SongCommand songCommand = jsonSerializer2.fromJson(JsonStr, SongCommand.class);
            if (songCommand==null){
                ResponseHelper.setResult(headers, ResponseCode.ERR_INTERNAL);
                return;
            }
            int position = songCommand.getPosition();
            AppLogger.info("SongListControlManager", " handleTopSong  songCommand "+songCommand);
            IPlayService playService = ServiceLocator.getPlayService();
            IPartyService partyService = ServiceLocator.getPartyService();
            // With playService null, nothing is submitted but OK is still reported.
            if (playService != null) {
                ExecutorProvider.getBackgroundExecutor().execute(() -> {
                    if (!partyService.isPartyModel()){
                        playService.removeSlot(position);
                    }else{
                        partyService.removePartySlot(position);
                    }
                });
            }
            ResponseHelper.setResult(headers, ResponseCode.OK);
            ControlPanel.getInstance().getAction().selectedSongTop();
        } catch (Exception e) {
            e.printStackTrace();
            ResponseHelper.setResult(headers, ResponseCode.ERR_INTERNAL);
        }
    }

    public final void handleMoveSong(Map<String, Object> headers, String JsonStr) {
        try{
            if (StringUtils4.isEmpty(JsonStr)) {
                ResponseHelper.setResult(headers, ResponseCode.ERR_PARAMETER);
                return;
            }
            JsonSerializer2 jsonSerializer2 = AppConfig.getInstance().getJsonSerializer();
            SongCommand songCommand = jsonSerializer2.fromJson(JsonStr, SongCommand.class);
            if (songCommand==null){
                ResponseHelper.setResult(headers, ResponseCode.ERR_INTERNAL);
                return;
            }
            int position = songCommand.getPosition();
            int targetPosition = songCommand.getTargetPosition();
            AppLogger.info("SongListControlManager", " position "+position+" targetPosition "+targetPosition);
            // Both positions must be at least 1. For example, position 0 or a target of -1 gives
            // ERR_PARAMETER.
            if (position<=0||targetPosition<=0){
                ResponseHelper.setResult(headers, ResponseCode.ERR_PARAMETER);
                return;
            }
            if (position==targetPosition){//此时顺序没变化
                ResponseHelper.setResult(headers, ResponseCode.ERR_PARAMETER);
                return;
            }
            // The move runs asynchronously. An exception in the task does not reach the catch
            // below, so the response is OK regardless.
            ExecutorProvider.getBackgroundExecutor().execute(() -> {
                IPartyService partyService = ServiceLocator.getPartyService();
                if (partyService.isPartyModel()){
                    partyService.setPartySlot(position, targetPosition);
                }else{
                    IPlayService playService = ServiceLocator.getPlayService();
                    playService.moveOrderedSong(position, targetPosition);
                }
            });
            ResponseHelper.setResult(headers, ResponseCode.OK);
            ControlPanel.getInstance().getAction().selectedSongDrag(position,targetPosition);
        } catch (Exception e) {
            e.printStackTrace();
            ResponseHelper.setResult(headers, ResponseCode.ERR_INTERNAL);
        }
    }

    /**
     * There is no parameter check or catch here, and OK and the panel notice go out before the
     * clearing task has run.
     */
    public final void handleRandomSort(Map<String, Object> headers) {
        ExecutorProvider.getBackgroundExecutor().execute(() -> {
            IPartyService partyService = ServiceLocator.getPartyService();
            if (partyService.isPartyModel()){
                partyService.clearPartySongs();
            }else{
                IPlayService playService = ServiceLocator.getPlayService();
                playService.clearPlayQueue();
            }
        });
        ResponseHelper.setResult(headers, ResponseCode.OK.code, ResponseCode.OK.message);
        ControlPanel.getInstance().getAction().selectRandom();
    }

    /**
     * Builds the JSON for the ordered queue. getPlayingSongs is always called, and its result is
     * replaced by getPartySongs in party mode. A null list counts as empty. An empty list writes
     * OK to headers and returns null. For example, with three songs, only the entry at index 0
     * gets state "1"; the others leave state unset.
     */
    public final String getSelectedSongList(Map<String, Object> headers) {
        try {
            IPlayService playService = ServiceLocator.getPlayService();
            IPartyService partyService = ServiceLocator.getPartyService();
            List<OrderedSong> songs = playService.getPlayingSongs();
            if (partyService.isPartyModel()){
                songs = partyService.getPartySongs();
            }
            if (songs==null){
                songs = new ArrayList<>();
            }
            JsonSerializer2 jsonSerializer2 = AppConfig.getInstance().getJsonSerializer();
            if (songs.size()==0){
                ResponseHelper.setResult(headers, ResponseCode.OK);
                return null;
            }
            List<ResponseSongEntity> responseSongEntities = new ArrayList<>();
            for (int i = 0; i < songs.size(); i++) {
                ResponseSongEntity responseSongEntity = new ResponseSongEntity();
                OrderedSong orderedSong = songs.get(i);
                responseSongEntity.setSongName(orderedSong.getSongTitle());
                responseSongEntity.setSingerName(orderedSong.getArtistName());
                responseSongEntity.setSongId(String.valueOf(orderedSong.getSongId()));
                responseSongEntity.setVip(orderedSong.isVip());
                // Adding the entity before its remaining fields are set is harmless, because the
                // list holds the same object.
                responseSongEntities.add(responseSongEntity);
                responseSongEntity.setAppId(orderedSong.getAppId());
                responseSongEntity.setUserId(orderedSong.getUserID());
                responseSongEntity.setSingerId(orderedSong.getArtistID());
                // 1 for a USB-disk source, otherwise 0.
                responseSongEntity.setIsUdisk(orderedSong.isUdiskPlaySource()?1:0);
                if (i==0){
                    // 首条记录标记状态为 1
                    responseSongEntity.setState(String.valueOf(1));
                }
            }
            ResponseBean<List<ResponseSongEntity>> responseCommonServiceNetBean = new ResponseBean<>();
            // The list is wrapped in a ResponseBean marked OK and serialized as the response body.
            responseCommonServiceNetBean.buildResultOk().setResult(responseSongEntities);
            String resultJson = jsonSerializer2.toJsonText(responseCommonServiceNetBean);
            AppLogger.info("SongListControlManager", "handleGetSelectedSongList  responseJson "+resultJson);
            return resultJson;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.error("SongListControlManager", "handleGetSelectedSongList  Exception "+e.getMessage());
            // Any exception writes FAIL to headers and returns null, so handleRequest also returns
            // null.
            ResponseHelper.setResult(headers, ResponseCode.FAIL);
            return null;
        }

    }

    /**
     * Same mapping as the ordered list, but it reads the history songs, never consults party mode,
     * and sets neither state nor isUdisk.
     */
    public final String getPlayingSongList(Map<String, Object> headers) {
        try {
            IPlayService playService = ServiceLocator.getPlayService();
            // The returned service is not used.
            ServiceLocator.getPartyService();
            List<OrderedSong> songs = playService.getHistorySongs();
            if (songs==null){
                songs = new ArrayList<>();
            }
            JsonSerializer2 jsonSerializer2 = AppConfig.getInstance().getJsonSerializer();
            if (songs.size()==0){
                ResponseHelper.setResult(headers, ResponseCode.OK);
                return null;
            }
            List<ResponseSongEntity> responseSongEntities = new ArrayList<>();
            for (int i = 0; i < songs.size(); i++) {
                ResponseSongEntity responseSongEntity = new ResponseSongEntity();
                OrderedSong orderedSong = songs.get(i);
                responseSongEntity.setSongName(orderedSong.getSongTitle());
                responseSongEntity.setSingerName(orderedSong.getArtistName());
                responseSongEntity.setSongId(String.valueOf(orderedSong.getSongId()));
                responseSongEntity.setVip(orderedSong.isVip());
                responseSongEntities.add(responseSongEntity);
                responseSongEntity.setAppId(orderedSong.getAppId());
                responseSongEntity.setUserId(orderedSong.getUserID());
                responseSongEntity.setSingerId(orderedSong.getArtistID());
            }
            ResponseBean<List<ResponseSongEntity>> responseCommonServiceNetBean = new ResponseBean<>();
            responseCommonServiceNetBean.buildResultOk().setResult(responseSongEntities);
            String resultJson = jsonSerializer2.toJsonText(responseCommonServiceNetBean);
            AppLogger.info("SongListControlManager", "handleGetSelectedSongList  responseJson "+resultJson);
            return resultJson;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.error("SongListControlManager", "handleGetSelectedSongList  Exception "+e.getMessage());
            ResponseHelper.setResult(headers, ResponseCode.FAIL);
            return null;
        }
    }

}
