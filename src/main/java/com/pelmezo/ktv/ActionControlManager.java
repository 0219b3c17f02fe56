/*
 * Routes remote control commands to the playback, scoring, lighting and sound-effect services, and
 * writes a result code and message into a map the caller supplies. handleAction switches on the
 * command. Most branches fill that map and return null. Only a successful PLAYING_SONG query
 * returns its own NanoHTTPD JSON response. The helpers catch their own exceptions, and most of
 * them turn those exceptions into an internal-error entry in the map. One shared instance is
 * reached through getInstance.
 */
package com.pelmezo.ktv;

import fi.iki.elonen.NanoHTTPD;

import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.syrilor.ktv.feature.util.SongConvert;
import com.syrilor.ktv.nats.local.service.handler.ResponseBean;
import com.syrilor.ktv.router.arouter.IPlayService;
import com.syrilor.ktv.router.arouter.IScoreService;
import com.syrilor.ktv.wechat.entity.cmd.LightCommand;
import com.syrilor.ktv.wechat.entity.cmd.SoundEffectCommand;
import com.syrilor.lib_common.entity.box.ResponsePlayingSong;

import java.util.Map;

public class ActionControlManager {

    /**
     * Holds the shared instance. The JVM initialises this nested class, and so builds the
     * instance, only when it is first accessed.
     */
    public static class InstanceHolder {
        public static ActionControlManager getInstance() {
            return instance;
        }

        public static final ActionControlManager instance =
                new ActionControlManager();
    }

    public static ActionControlManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public ActionControlManager() {

    }




    /**
     * body is the raw request text, which only the sound-effect and light branches parse. A
     * returned null means the outcome is carried in json, which the caller must then send.
     */
    public NanoHTTPD.Response handleAction(CommandType command, String body,  final Map<String, Object> json) {
        switch (command) {
            // Open answers OK when scoring is already shown; otherwise it falls through to the toggle,
            // so for close the current state decides the outcome, not the command.
            case SCORE_OPEN: {
                // A null score service also falls through, and toggleScoreMode then returns
                // without putting any result into json.
                IScoreService scoreService = ServiceLocator.getScoreService();
                if (scoreService != null && scoreService.isScoreEnabled()) {
                    ResponseHelper.putResult(json, ResponseCode.OK.code, ResponseCode.OK.message);
                    return null;
                }
            }

            case SCORE_CLOSE: {
                toggleScoreMode(json);
                return null;
            }

            case SWITCH_MV:{
                return null;
            }

            case SOUND_EFFECT: {
                setSoundEffect(json, body);
                return null;
            }


            case SELECT_LIGHT: {
                selectLight(json, body);
                return null;
            }

            case PLAYING_SONG: {
                // A null or empty string means getPlayingSongJson has already put FAIL or
                // ERR_INTERNAL into json, so null is returned and the map carries the error.
                String playingSong = getPlayingSongJson(json);
                if (StringUtils2.isNotEmpty(playingSong)) {
                    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, "application/json", playingSong);
                }
                return null;
            }

            default: {
                // Any command without its own case ends here with ERR_UNSUPPORTED.
                ResponseHelper.setResult(json, ResponseCode.ERR_UNSUPPORTED);
                return null;
            }
        }
    }

    /**
     * Builds a complete success JSON for the current song, with its status inside the bean. On
     * success, response is not touched. It returns null after recording FAIL when no song is
     * found, or ERR_INTERNAL with the exception text when any call throws.
     */
    public final String getPlayingSongJson(Map<String, Object> response) {
        String jsonPlayingSong = null;
        try {

            int playCount = 0;
            OrderedSong orderedSong = null;
            // In party mode, both the song and the count come from the party service, and the play
            // service is not consulted.
            if (ServiceLocator.getPartyService().isPartyModel()) {
                orderedSong = ServiceLocator.getPartyService().getCurrentSong();
                playCount = ServiceLocator.getPartyService().getPartyCount();
            } else {
                IPlayService playService = ServiceLocator.getPlayService();
                playCount = playService.getPlayCount();
                //获取当前正在播放的点歌台的歌曲信息
                orderedSong = playService.getCurrentSong();

                Logger3.info("ActionControlManager", "  selected song " + orderedSong);
                // When nothing has been ordered, the play service's idle song is converted and
                // reported instead. FAIL is reached only if that conversion also yields null.
                if (orderedSong == null) {
                    orderedSong = SongConvert.songToOrderedSong(playService.getIdleSong());
                    Logger3.info("ActionControlManager", "  idle song " + orderedSong);
                }

            }

            if (orderedSong == null) {
                ResponseHelper.putResult(response, ResponseCode.FAIL.code, ResponseCode.FAIL.message);
                return jsonPlayingSong;
            }

            ResponseBean responseBean = new ResponseBean();
            ResponsePlayingSong msg = new ResponsePlayingSong();

            msg.setSongName(orderedSong.getSongTitle());
            msg.setSingerName(orderedSong.getArtistName());
            msg.setSongId(orderedSong.getSongId());
            // The count is sent as text, so a playCount of 3 goes out as "3".
            msg.setSelectCount(String.valueOf(playCount));
            responseBean.buildResultOk().setResult(msg);
            jsonPlayingSong = AppConfig.getInstance().getJsonConverter().toJson(responseBean);
        } catch (Exception e) {
            e.printStackTrace();
            ResponseHelper.putResult(response, ResponseCode.ERR_INTERNAL.code, e.getMessage());
        }

        return jsonPlayingSong;
    }

    /**
     * The current state decides the action, not the command that was requested. When scoring is
     * enabled, it posts false on score_mode_change and resets; otherwise it posts true and shows
     * scoring. With no service, json gets no result. Exceptions are only printed, so a throwing
     * service call also leaves json without OK.
     */
    public final void toggleScoreMode(final Map<String, Object> json) {
        try {
            final IScoreService service = ServiceLocator.getScoreService();
            if (service == null) {
                return;
            }

            if (service.isScoreEnabled()) {
                //如果打分是显示状态，则重置得分和关闭打分
                LiveEventBus.get().with("score_mode_change", Boolean.class).postValue(false);
                service.resetScore();
            } else {
                //否则显示打分
                LiveEventBus.get().with("score_mode_change", Boolean.class).postValue(true);
                service.showScore();
            }
            ResponseHelper.putResult(json, ResponseCode.OK.code, ResponseCode.OK.message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses body as a LightCommand and selects the light at its zero-based position. An empty
     * body gives ERR_PARAMETER, an unparsed body gives ERR_INTERNAL, and a position outside
     * 0..size-1 gives FAIL. For example, with 4 lights position 4 fails and position 3 selects the
     * last light.
     */
    public final void selectLight(Map<String, Object> response, final String body) {
        try {
            if (StringUtils2.isEmpty(body)) {
                ResponseHelper.putResult(response, ResponseCode.ERR_PARAMETER.code, ResponseCode.ERR_PARAMETER.message);
                return;
            }

            LightCommand command = AppConfig.getInstance().getJsonConverter().fromJson(body, LightCommand.class);
            if (command == null) {
                ResponseHelper.putResult(response, ResponseCode.ERR_INTERNAL.code, ResponseCode.ERR_INTERNAL.message);
                return;
            }

            int position = command.getPosition();
            if ((position < 0) || (position >= LightCodeManager.getInstance().getLights().size())) {
                ResponseHelper.setResult(response, ResponseCode.FAIL);
                return;
            }

            LightCodeManager.getInstance().selectLight(position, true);
            ResponseHelper.setResult(response, ResponseCode.OK);
        } catch (Exception e) {
            e.printStackTrace();
            Logger3.info("ActionControlManager", "Exception " + e.getMessage());
            ResponseHelper.putResult(response, ResponseCode.ERR_INTERNAL.code, e.getMessage());
        }
    }

    /**
     * Parses body as a SoundEffectCommand and applies the matching TuneItem. The empty-body and
     * null-parse cases report the same way as in selectLight.
     */
    public final void setSoundEffect( Map<String, Object> response, String body) {
        try {

            if (StringUtils2.isEmpty(body)) {
                ResponseHelper.putResult(response, ResponseCode.ERR_PARAMETER.code, ResponseCode.ERR_PARAMETER.message);
                return;
            }

            SoundEffectCommand data = AppConfig.getInstance().getJsonConverter().fromJson(body, SoundEffectCommand.class);
            if (data == null) {
                ResponseHelper.putResult(response, ResponseCode.ERR_INTERNAL.code, ResponseCode.ERR_INTERNAL.message);
                return;
            }

            // An unknown code makes fromCode return null. That skips only the play-service call,
            // so the request still answers OK.
            TuneItem item = TuneItem.fromCode(data.getComCode());
            if (item != null) {
                ServiceLocator.getPlayService().setSoundEffect(item);
            }
            ResponseHelper.putResult(response, ResponseCode.OK.code, ResponseCode.OK.message);
        } catch (Exception e) {
            e.printStackTrace();
            Logger3.info("ActionControlManager", "Exception " + e.getMessage());
            ResponseHelper.putResult(response, ResponseCode.ERR_INTERNAL.code, e.getMessage());
        }
    }
}
