/*
 * Bridges a voice-assistant SDK to the karaoke player. init configures ClientHolder through the
 * shared SdkConfig, registers this object as the SDK listener and turns on wake-up shortly after a
 * successful start. SDK callbacks then arrive here, and many are turned into calls on the play,
 * party, TV or central-control services. Feedback goes through showSpeech or showSpeechWithType
 * into doSpeakShow, which sets the TTS volume, speaks the text with tags removed and shows the
 * text on the TV. Song requests run on an IO thread, resolve a Song from the network or the local
 * repository, and pass it with the static commands interceptors to PlayRequestDispatcher.
 */
package com.pelmezo.ktv;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;

import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.syrilor.ktv.router.arouter.ICenterControlService;
import com.syrilor.ktv.router.arouter.IPartyService;
import com.syrilor.ktv.router.arouter.IPlayService;
import com.syrilor.ktv.router.arouter.ITvControllerService;
import com.syrilor.lib_common.cypresscloud.entity.SongEntityFromNet;
import com.pelmezo.biz_xiaoai.R;
import com.pelmezo.biz_xiaoai.XiaoAiAction;
import com.pelmezo.biz_xiaoai.entity.XiaoAiDeviceIdBean;
import com.pelmezo.player.video.TrackType;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Serves as both the SDK listener and ResultCallback12. Through the second role, onResult and
 * onCancelResult receive waiter-call outcomes, and onExit detaches this object from the ERP
 * service's call listeners.
 */
public class XiaoAiManager2 implements ClientHolder.Listener, ResultCallback12 {

    private static final String TAG = "XiaoAiManager";

    /**
     * Optional receiver of TTS playback events. It may be null, and both AI-message callbacks
     * forward to it only when it is set.
     */
    public ActionCallback playListener;

    /**
     * The song-order interceptors (room closed, table number) go to PlayRequestDispatcher in the
     * order they are added in the static block
     * below. Reordering the adds changes the order they are handed over.
     */
    public static final List<BasePresenter> commands = new ArrayList<>();

    /**
     * Returns the live static list itself, not a copy, so anything a caller adds changes what
     * every later addSong dispatch hands over.
     */
    public static List getCommands() {
        return commands;
    }

    static {
        commands.add(new RoomClosedChecker());
        commands.add(new SongTableHandler());
    }


    public XiaoAiManager2() {
    }

    /**
     * Delegates to the nested holder, whose static field is created when InstanceHolder is first
     * initialized. Class initialization runs once, so concurrent first callers get the same object
     * without locking.
     */
    public static XiaoAiManager2 getInstance() {
        return InstanceHolder.getInstance();
    }

    public static final class InstanceHolder {
        public static final XiaoAiManager2 instance = new XiaoAiManager2();

        public static XiaoAiManager2 getInstance() {
            return instance;
        }
    }


    @Override
    public boolean onExit(boolean isExit) {
        ServiceLocator.getErpService().removeCallListener(this);
        StateNotifier.getInstance().notifyState(101);
        return true;
    }


    /**
     * init xiao ai sdk
     *
     * @param slience true mute speaker ,false unmute speaker;
     */
    public void init(boolean slience) {
        // playService is refreshed before the initialization check, so calling init again after
        // the SDK is already up still updates it. doAction and the playback handlers read this
        // field, so init must run first.
        playService = ServiceLocator.getPlayService();
        boolean isInit = ClientHolder.getInstance().isInitialized();
        AppLogger.info(TAG, " isInitialized " + isInit);
        if (isInit) {
            return;
        }

        // The listener is set before init so that callbacks fired during or right after startup
        // reach this object.
        ClientHolder.getInstance().setListener(this);

        final String deviceId = DeviceInfo.getMacAddress();
        ClientHolder.getInstance().setSessionTimeout(60);
        // Settings are put on the shared SdkConfig and applied to the client before init. The
        // device id is the MAC address, and type-five devices additionally get setLocked(true).
        speaker = SdkConfig.getInstance();
        speaker.setSilent(slience);
        speaker.setDeviceId(deviceId);

        if (DeviceProfile.getInstance().isTypeFive()) {
            speaker.setLocked(true);
        }
        ClientHolder.getInstance().applySettings(speaker);

        // 16 kHz audio source for the wake-up engine
        AudioEngine.getInstance().registerSource(AudioSourceType.XIAO_AI.code, 16000, 2, 4, new XiaoAiAudioCallback());
        ClientHolder.getInstance().init(AppContext.get(), new ClientHolder.InitCallback() {
            @Override
            public void onFailure(int code, String msg) {
                AppLogger.info(TAG, "  initFail  errorCode : " + code + " msg:" + msg);
                // The failure code is kept in the public errorCode field, and nothing in this
                // class resets it after a later success.
                errorCode = code;
                if (400 == code) {

                    // On code 400 a new device id is built from the lowercase MAC, then the
                    // current epoch milliseconds, then the literal "0000000". It is serialized as
                    // XiaoAiDeviceIdBean JSON and written to DEVICE_ID_FILE. The SDK init is not
                    // retried here.
                    String dId = DeviceInfo.getMacAddressLowerCase()
                            + System.currentTimeMillis() + "0000000";
                    XiaoAiDeviceIdBean xiaoAiDeviceIdBean = new XiaoAiDeviceIdBean(dId);
                    String deviceIdJson = AppConfig.getInstance().getSerializer().toJson(xiaoAiDeviceIdBean);

                    DbUtils.writeText(XiaoAiPaths.DEVICE_ID_FILE, deviceIdJson);
                }

            }

            /**
             * 初始化sdk成功后自动唤醒
             */
            @Override
            public void onSuccess() {
                // A one-off HandlerThread runs the wake-up enable 500 ms later, off the callback
                // thread. The runnable quits the thread's looper once done so the thread can end.
                HandlerThread handlerThread = new HandlerThread("setMiAIEnableWakeUp");
                handlerThread.start();
                new Handler(handlerThread.getLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setWakeUpEnabled(true);
                        handlerThread.quit();
                    }
                }, 500);
            }
        }, true);


    }

    /**
     * 设置小爱同学唤醒状态 true -打开，false -关闭
     *
     * @param enabled
     */
    public void setWakeUpEnabled(boolean enabled) {
        if (enabled) {
            ClientHolder.getInstance().enableWakeUp();
        } else {
            ClientHolder.getInstance().disableWakeUp();
        }
    }

    /**
     * 手动触发技能对接
     *
     * @param actionKey 触发命令对象的名字
     */
    public void dealManualSkill(String actionKey) {
        AppLogger.info(TAG, "  dealXiaoAiManualSkill actionKey " + actionKey);
        // Manual triggers skip speech recognition and hand the action key straight to
        // SkillDispatcher.
        SkillDispatcher.getInstance().dispatch(actionKey);
    }


    public final String stripTags(String text) {
        // The pattern removes every run from a '<' to the next '>', so "<b>hi</b>" becomes "hi",
        // while an unmatched '<' stays. A null text throws NullPointerException. doSpeakShow uses
        // this so that markup meant for the screen is not read aloud.
        return text.replaceAll("<[^>]*>", "");
    }

    @Override
    public void onAsrBegin() {
        AppLogger.error(TAG, "onAsrBegin()");
        // The listening prompt is shown for 8 s with isSpeak false, so it appears on screen
        // without TTS.
        showSpeechWithType("倾听中", false, 98, true, 8000);
        StateNotifier.getInstance().notifyState(98);

    }

    @Override
    public void onAsrOver() {
        AppLogger.error(TAG, "onAsrOver()");
        showSpeechWithType("倾听结束", false, 99, true, 3000);
        StateNotifier.getInstance().notifyState(99);
    }

    @Override
    public void onMiChat(String content) {
        AppLogger.error(TAG, "onMiChat result " + content);
        AppLogger.error(TAG, "xiao ai onMiChat()");
        AppLogger.debug(TAG, "onMiChat: " + content);
        String moreSay = "您想说什么呢？";
        String say = "";
        if (StringUtils4.isNotEmpty(content)) {
            // Full-width quote characters are removed before trimming. Null or empty content
            // leaves say empty.
            say = content.replaceAll("＂", "");
            say = say.trim();
        }


        // An empty reply is replaced by a follow-up prompt passed with time -1 instead of a fixed
        // duration.
        if (StringUtils.isEmpty(say)) {
            showSpeech(moreSay, true, -1L);
            StateNotifier.getInstance().notifyState(101);
            return;
        }

        // Display time depends on length: a 50-character reply gets 10000 ms, and a 51-character
        // one gets 20000 ms.
        int time = say.length() <= 50 ? 10000 : 20000;
        showSpeech(say, true, time);
        StateNotifier.getInstance().notifyState(101);


    }

    @Override
    public void onAsrContent(String content) {
        AppLogger.error(TAG, "xiao ai onAsrContent() " + content);
    }


    public final void speakError() {
        // Fallback for commands this device does not handle: the error string is spoken and shown
        // for 3 s. It does not notify StateNotifier itself, so callers that need state 101 send it
        // separately.
        showSpeech(ResUtils.getString(R.string.xiaoai_speak_err), true, 3000);
    }

    @Override
    public void doPlay() {
        AppLogger.error(TAG, "xiao ai doPlay()");
        doAction(XiaoAiAction.PLAY);
    }

    @Override
    public void doPause() {
        AppLogger.error(TAG, "xiao ai doPause()");
        doAction(XiaoAiAction.PAUSE);
    }


    @Override
    public int doMicUp() {
        AppLogger.error(TAG, "xiao ai doMicUp()");
        // The returned 0 does not reflect the new level. doAction applies the change and may skip
        // it entirely in party or TV-link modes.
        doAction(XiaoAiAction.INC_MIC);
        return 0;
    }

    @Override
    public int doMicDown() {
        AppLogger.error(TAG, "xiao ai doMicDown()");
        doAction(XiaoAiAction.RED_MIC);
        return 0;

    }

    @Override
    public int doBGMUp() {
        AppLogger.error(TAG, "xiao ai doBGMUp()");
        doAction(XiaoAiAction.INC_VOL);
        return 0;

    }

    @Override
    public int doBGMDown() {
        AppLogger.error(TAG, "xiao ai doBGMDown()");
        doAction(XiaoAiAction.RED_VOL);
        return 0;
    }

    @Override
    public int doTuneUp() {
        AppLogger.error(TAG, "xiao ai doTuneUp()");
        return 0;
    }

    @Override
    public int doTuneDown() {
        AppLogger.error(TAG, "xiao ai doTuneDown()");
        return 0;
    }

    @Override
    public void doNext() {
        AppLogger.error(TAG, "xiao ai doNext()");
        doAction(XiaoAiAction.CUT_SONG);
    }

    @Override
    public void doReplay() {
        AppLogger.error(TAG, "xiao ai doReplay()");
        doAction(XiaoAiAction.REPLAY);


    }

    @Override
    public void doMute() {
        AppLogger.error(TAG, "xiao ai doMute()");
        doAction(XiaoAiAction.MUTE);
    }

    @Override
    public void doRecovery() {
        AppLogger.error(TAG, "xiao ai doRecovery()");
        doAction(XiaoAiAction.UN_MUTE);
    }

    @Override
    public void whereIsMe() {
        AppLogger.error(TAG, "xiao ai whereIsMe()");
        speakError();
    }

    @Override
    public void doOriginal() {
        AppLogger.error(TAG, "xiao ai doOriginal()");
        TrackType trackType = AudioTrackSelector.getInstance().getTrackType();
        // doAction's ORIGINAL and ACCOMPANIMENT cases both call the same toggleVocalTrack. The
        // current track is checked here so that a request for the track already playing does not
        // toggle away from it.
        if (trackType == TrackType.ORIGINAL) {
            AppLogger.info(TAG, "doOriginal trackType " + trackType.name());
            showSpeech("当前已经是原唱", true, 3000);
            return;
        }
        doAction(XiaoAiAction.ORIGINAL);

    }

    @Override
    public void doAccompany() {
        AppLogger.error(TAG, "xiao ai doAccompany()");
        TrackType trackType = AudioTrackSelector.getInstance().getTrackType();
        // Same guard as doOriginal: when the accompaniment track is already active, this branch
        // answers without calling doAction, so toggleVocalTrack is not reached.
        if (trackType == TrackType.ACCOMPANY) {
            AppLogger.info(TAG, "doOriginal trackType " + trackType.name());
            showSpeech("当前已经是伴唱", true, 3000);
            return;
        }
        doAction(XiaoAiAction.ACCOMPANIMENT);
    }

    /**
     * Runs one playback or volume action and gives feedback, with filters in order. Party mode
     * lets through only CUT_SONG, PAUSE, PLAY and REPLAY. Next, a device that is a TV player or
     * controls a TV drops every action silently, with no feedback and no state notification. Only
     * CUT_SONG is spoken; every other case is shown on screen for 3 s without speech.
     */
    public final void doAction(final XiaoAiAction xiaoAiAction) {


        boolean isPartyModel = ServiceLocator.getPartyService().isPartyModel();

        // in party mode only playback control is handled
        if (isPartyModel && !(xiaoAiAction == XiaoAiAction.CUT_SONG || xiaoAiAction == XiaoAiAction.PAUSE
                || xiaoAiAction == XiaoAiAction.PLAY || xiaoAiAction == XiaoAiAction.REPLAY)) {
            return;
        }

        IPartyService party = ServiceLocator.getPartyService();
        boolean isTvPlayer = party.isTvPlayer();
        if (isTvPlayer) {
            return;
        }
        boolean isControlTv = party.isControlTv();
        if (isControlTv) {
            return;
        }


        String speak;
        boolean isSpeak = false;
        switch (xiaoAiAction) {
            case RED_MIC:

                playService.micVolumeDown();
                speak = "麦克风音量减";
                break;
            case INC_MIC:
                playService.micVolumeUp();
                speak = "麦克风音量加";
                break;
            case RED_VOL:
                playService.musicVolumeDown();
                speak = "音量降低";
                break;
            case INC_VOL:

                playService.musicVolumeUp();
                speak = "音量升高";
                break;
            case UN_MUTE:
                // MUTE and UN_MUTE read the current state first, so a repeated request only
                // reports the state instead of setting it again.
                boolean isMuted = playService.isMute();
                if (!isMuted) {
                    speak = "已经放音";
                } else {
                    playService.setMute(false);
                    speak = "放音";
                }

                break;

            case MUTE:
                boolean isMute = playService.isMute();
                if (isMute) {
                    speak = "已经静音";
                } else {
                    playService.setMute(true);
                    speak = "静音";
                }

                break;
            case ORIGINAL:
                playService.toggleVocalTrack();
                speak = "原唱";
                break;
            case ACCOMPANIMENT:
                playService.toggleVocalTrack();
                speak = "伴唱";

                break;
            case CUT_SONG:
                // In party mode CUT_SONG, REPLAY, PAUSE and PLAY go to the party service instead
                // of the local player. PAUSE and PLAY still read the paused state from
                // playService.
                if (!isPartyModel) {
                    playService.playNext();
                } else {
                    party.playNextSong();
                }
                speak = "为您切换下一首";
                isSpeak = true;
                break;
            case REPLAY:
                if (!isPartyModel) {
                    playService.replay();
                } else {
                    party.replay();
                }

                speak = "重唱";
                break;
            case PAUSE:
                boolean isPause = playService.isPaused();
                if (isPause) {
                    speak = "已暂停";
                } else {
                    if (!isPartyModel) {
                        playService.setPaused(true);
                    } else {
                        party.setPaused(true);
                    }
                    speak = "暂停播放";
                }
                break;
            case PLAY:
                boolean isPlay = !playService.isPaused();
                if (isPlay) {
                    speak = "正在播放";
                } else {
                    if (!isPartyModel) {
                        playService.setPaused(false);
                    } else {
                        party.setPaused(false);
                    }
                    speak = "播放";
                }
                break;
            // default returns before showSpeech, which keeps speak definitely assigned for the
            // compiler. Such actions get only the state notification.
            default:
                StateNotifier.getInstance().notifyState(101);
                return;
        }

        showSpeech(speak, isSpeak, 3000);
        StateNotifier.getInstance().notifyState(101);
    }

    @Override
    public int setVolume(int volume) {
        AppLogger.error(TAG, "xiao ai setVolume() volume " + volume);
        IPlayService playbackService = ServiceLocator.getPlayService();
        // The level is applied first. The sleep then blocks the calling thread for 200 ms before
        // getVolume() is read back. The spoken and returned value is the one the player reports,
        // which may differ from volume.
        playbackService.setMusicVolume(volume, true);

        int delayTime = 200;
        SystemClock.sleep(delayTime);

        int curVolumeValue = playbackService.getVolume();
        String say = ResUtils.getString(R.string.xiaoai_speak_set_volume) + curVolumeValue;
        showSpeech(say, true, 3000);
        StateNotifier.getInstance().notifyState(101);
        return curVolumeValue;
    }


    @Override
    public void doGotoBroadcast() {
        AppLogger.error(TAG, "xiao ai doGotoBroadcast()");
        speakError();
        StateNotifier.getInstance().notifyState(101);
    }

    @Override
    public void doFusionChange(String fusionName) {
        AppLogger.error(TAG, "xiao ai doFusionChange()");
        speakError();
    }

    @Override
    public void doFunctionControl(String msg) {
        AppLogger.error(TAG, "xiao ai doFunctionControl()");

        // A null msg makes the String switch throw NullPointerException. Unmatched values only
        // notify state 101, and each matched branch shows a string on the TV for 10 s.
        ITvControllerService tvService = ServiceLocator.getTvControllerService();
        switch (msg) {
            case "TVScreen_Open":
                ServiceLocator.getTvControllerService().stopXiPing();
                tvService.showXiaoAi(ResUtils.getString(R.string.xiaoai_breath_screen_close), 10000);
                break;

            case "TVScreen_Close":
                ServiceLocator.getTvControllerService().xiPing();
                tvService.showXiaoAi(ResUtils.getString(R.string.xiaoai_breath_screen_open), 10000);
                break;
        }
        StateNotifier.getInstance().notifyState(101);
    }

    @Override
    public void onStation(String display, String questionId, String payload) {
        AppLogger.error(TAG, "xiao ai onStation()");
        speakError();
    }

    /**
     * Returns at once and resolves the song on an IO thread. The network lookup by mediaNo is
     * tried first, and a local search by songName is the fallback. The chosen Song is handed to
     * PlayRequestDispatcher together with the static commands list.
     */
    @Override
    public void addSong(String songName, String mediaNo, String singerName) {
        AppLogger.error(TAG, "xiao ai addSong() mediaSerialNo " + mediaNo + " mediaName " + songName + " starName " + singerName);


        // The lookup runs on the IO executor. Any exception is printed, then the search-error
        // string is spoken and state 101 is notified.
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    SongApi songApi = SongApi.getInstance();
                    String res;
                    res = songApi.fetchSongJson(mediaNo);
                    AppLogger.info(TAG, " resultJson  " + res);
                    // An empty response, a missing serializer and a null parse result all end the
                    // same way, before any local search is tried.
                    if (StringUtils.isEmpty(res)) {
                        String err = ResUtils.getString(R.string.xiaoai_seach_song_err);
                        showSpeech(err, true, 3000);
                        StateNotifier.getInstance().notifyState(101);
                        return;
                    }
                    JsonSerializer2 serializer = AppConfig.getInstance().getSerializer();
                    if (serializer == null) {
                        String err = ResUtils.getString(R.string.xiaoai_seach_song_err);

                        showSpeech(err,true,3000);
                        StateNotifier.getInstance().notifyState(101);
                        return;
                    }
                    SongEntityFromNet songEntity = serializer.fromJson(res, SongEntityFromNet.class);

                    if (songEntity == null) {
                        String err = ResUtils.getString(R.string.xiaoai_seach_song_err);
                        showSpeech(err, true,3000);
                        StateNotifier.getInstance().notifyState(101);
                        return;
                    }

                    SongEntityFromNet.ResultBean resultBean = songEntity.getResult();

                    SongEntityFromNet.ResultBean.MatchesBean bean = null;
                    // Only the first match is used. With no result or an empty matches list, bean
                    // stays null and is passed to convertToSong as null.
                    if (resultBean != null && resultBean.getMatches() != null && resultBean.getMatches().size() > 0) {
                        bean = resultBean.getMatches().get(0);
                    }


                    Song song = SongEntityFromNet.convertToSong(bean);
                    AppLogger.debug(TAG, " song " + song);
                    Song singSong;
                    // A null Song from the network path switches to a search by the spoken song
                    // name. An empty name fails at once.
                    if (song == null) {

                        if (TextUtils.isEmpty(songName)) {
                            String err = ResUtils.getString(R.string.xiaoai_seach_song_err);
                            showSpeech(err, true,3000);
                            StateNotifier.getInstance().notifyState(101);
                            return;
                        }

                        // The name is cut at the first '-' and then at the first '('. "Song-Live"
                        // queries "Song", and "Song (Live)" queries "Song " with its trailing
                        // space kept.
                        String aiSongName = songName;
                        if (aiSongName.contains("-"))
                            aiSongName = aiSongName.substring(0, songName.indexOf("-"));
                        if (aiSongName.contains("("))
                            aiSongName = aiSongName.substring(0, songName.indexOf("("));
                        AppLogger.info(TAG, "ai order song name: " + songName + "   query song name: " + aiSongName);
                        List<Song> queryResults = SongRepository3.getInstance().searchSongs(aiSongName);
                        // Only the first local result is taken. A null list, an empty list or a
                        // null first element counts as a failure.
                        if (queryResults == null || queryResults.size() == 0 || queryResults.get(0) == null) {
                            String err = ResUtils.getString(R.string.xiaoai_seach_song_err);
                            showSpeech(err,true,3000);
                            StateNotifier.getInstance().notifyState(101);
                            return;
                        }
                        singSong = queryResults.get(0);
                    } else {
                        // A network match keeps its own metadata but takes its file path from the
                        // local record with the same id, when one exists; otherwise its path is
                        // left as converted.
                        Song dbSong = SongRepository3.getInstance().findSong(song.getSongId());
                        if (dbSong != null)
                            song.setPath(dbSong.getPath());
                        singSong = song;
                    }

                    // The first argument is passed as null. The hub's unregisterAll callback
                    // passes the song to SongManager.handleSong with false and shows the returned
                    // text on both the primary and secondary displays. register instead speaks and
                    // shows the options text and notifies state 101.
                    PlayRequestDispatcher.getInstance().dispatch(null, singSong, commands, new CallbackHub() {
                        @Override
                        public void unregisterAll() {
                            SongManager.getInstance().handleSong(singSong, false, new StringResultCallback() {
                                @Override
                                public void onResult(String result) {

                                    new DisplayNotifier(AppContext.get(),result,"PrimaryDisplay").show();
                                    new DisplayNotifier(AppContext.get(),result,"SecondaryDisplay").show();
                                }
                            });

                        }

                        @Override
                        public void register(OptionsHolder optionsHolder) {

                            showSpeech(optionsHolder.text,true,3000);
                            StateNotifier.getInstance().notifyState(101);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    String err = ResUtils.getString(R.string.xiaoai_seach_song_err);
                    showSpeech(err, true, 3000);
                    StateNotifier.getInstance().notifyState(101);
                }

            }
        });



    }

    @Override
    public void updateAirPurifier(String text, boolean open) {

        AppLogger.error(TAG, "updateAirPurifier msg " + text + " open " + open);
    }

    @Override
    public void controlAirConditioner(boolean open) {
        AppLogger.error(TAG, "xiao ai controlAirConditioner()");
        speakError();
    }

    @Override
    public void onNlpDealFail(String text, String key) {
        AppLogger.error(TAG, "xiao ai onNlpDealFail()");
        showSpeech(text, true,3000);
        StateNotifier.getInstance().notifyState(101);

    }

    @Override
    public void doHummingSong() {
        AppLogger.error(TAG, "xiao ai doHummingSong()");
    }

    @Override
    public void doGoodsDistribute(String goodsName, int count) {
        AppLogger.error(TAG, "xiao ai doGoodsDistribute()");
        AppLogger.debug(TAG, "doGoodsDistribute: ");
        speakError();

    }

    @Override
    public void doListSelect(int index) {
        AppLogger.error(TAG, "xiao ai doListSelect()");
    }

    @Override
    public void onSpeechErr(String errStr, int errorCode) {
        AppLogger.error(TAG, "xiao ai onSpeechErr()" + errStr + " errorCode " + errorCode);
        // Speech is attempted only when the network is connected. The error text is shown either
        // way for 5 s.
        showSpeech(errStr, DeviceInfo.isNetworkConnected(),5000);
        StateNotifier.getInstance().notifyState(101);
    }

    @Override
    public void setSpeakTimbre(boolean isFemaleVoice) {

        AppLogger.error(TAG, "xiao ai setSpeakTimbre()");
        AppLogger.debug(TAG, "setSpeakTimbre::" + isFemaleVoice);
        // The female or male label is inserted into the timbre template and spoken, and the same
        // flag is passed to SdkConfig.setAutoStart.
        int id = isFemaleVoice ? R.string.xiaoai_speak_female : R.string.xiaoai_speak_male;
        String speakValue = ResUtils.getString(id);
        String showSpeech = String.format(ResUtils.getString(R.string.xiaoai_speak_timbre), speakValue);
        showSpeech(showSpeech,true,3000);
        SdkConfig.getInstance().setAutoStart(isFemaleVoice);
    }

    /**
     * Last code from the init failure callback; it is 0 until a failure occurs.
     */
    public int errorCode;

    /**
     * Assigned only in init and null before it, so handlers that reach doAction depend on init
     * having run.
     */
    public IPlayService playService;
    /**
     * The SdkConfig obtained in init. setSpeakTimbre reaches the same singleton through
     * getInstance rather than this field.
     */
    public SdkConfig speaker;


    @Override
    public void resetSpeakState() {
        AppLogger.error(TAG, "xiao ai resetSpeakState()");
    }

    @Override
    public void onResult(boolean success) {
        AppLogger.info(TAG, " xiaoai call waiter  result " + success);
        // Only success is announced, spoken and shown for 8 s. A failed waiter call gives no
        // feedback and no state notification.
        if (success) {
            showSpeech("小爱已为您呼叫服务员", true, 8000);
        }
    }

    @Override
    public void onCancelResult(boolean success) {

    }

    @Override
    public void onHelp() {
        AppLogger.error(TAG, "xiao ai onHelp()");

        IPartyService partyService = ServiceLocator.getPartyService();
        // In party mode, help is shown only when the room is remote, and the method returns
        // without notifying state 101. Outside party mode the general help is shown for 10 s,
        // followed by state 101.
        if (partyService.isPartyModel()) {

            boolean isRemote = partyService.isRemoteRoom();
            if (isRemote)
                ServiceLocator.getTvControllerService().showXiaoAi("help_control", 10000);
            return;
        }
        ServiceLocator.getTvControllerService().showXiaoAi("help", 10000);

        StateNotifier.getInstance().notifyState(101);
    }


    @Override
    public void onWakeUpSpeak(int speakState) {
        AppLogger.error(TAG, "xiao ai onWakeUpSpeak()");


        boolean show = true;
        boolean speak;

        // 0: speak and show, 1: show only, otherwise neither
        if (speakState != 0) {
            if (speakState != 1) {
                show = false;
            }
            speak = false;
        } else {
            speak = true;
        }


        String say;
        String[] greetings = ClientHolder.WAKE_UP_WORDS;
        // Math.random() lies in [0, 1), so the index stays within 0 to length − 1. With three
        // words, 0.7 gives index 2.
        int randomIndex = (int) (Math.random() * greetings.length);
        say = greetings[randomIndex];
        showSpeechWithType(say, speak, 100, show, 3000);
        if (show) {
            StateNotifier.getInstance().notifyState(101);
        }

        // The SDK is told which speak state was handled after the greeting has been queued.
        ClientHolder.getInstance().onWakeUpSpoken(speakState);

    }

    @Override
    public void onListRefresh() {
        AppLogger.error(TAG, "xiao ai doListRefresh()");
    }

    @Override
    public boolean topSong() {
        AppLogger.error(TAG, "xiao ai topSong()");
        ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Runs off the caller's thread. With more than two ordered songs, the last one is
                // stopped: for a count of 5, index 4 is read and its song id is passed to stopSong
                // as a string. Counts of 0 to 2 do nothing.
                IPlayService playbackService = ServiceLocator.getPlayService();
                int pos = playbackService.getOrderedSongCount();
                if (pos > 2) {
                    pos--;
                    OrderedSong orderedSong = playbackService.getPlayingAt(pos);
                    if (orderedSong != null) {
                        playbackService.stopSong(String.valueOf(orderedSong.getSongId()));
                    }
                }
            }
        });
        // Feedback is shown for 3 s at once, without waiting for the background work, and true is
        // returned whatever that work does. showXiaoAi is the display step that doSpeakShow also
        // uses, so no TTS call is made here.
        ITvControllerService tvController = ServiceLocator.getTvControllerService();
        tvController.showXiaoAi(ResUtils.getString(R.string.xiaoai_speak_topsong), 3000);
        StateNotifier.getInstance().notifyState(101);
        return true;
    }

    @Override
    public void onAIMessageStopPlayCallBack() {
        AppLogger.error(TAG, "doXiaoAiPlayStop()");
        if (playListener != null) {
            playListener.onPlayStop();
        }
    }

    @Override
    public void onAIMessagePlayErrCallBack(String msg, long time) {
        AppLogger.error(TAG, "doXiaoAiPlayStart msg " + msg + " l " + time);
        if (playListener != null) {
            playListener.onPlayStart();
        }
    }

    /**
     * Returns the TTS volume as a float from 0.0 to 1.0. A setting in 0..100 wins, so 75 gives
     * 0.75. Any other setting, such as -1, makes the volume follow the player: the media volume
     * goes through ClientHolder.mapVolume and is divided by 100, so a mapped 37 gives 0.37.
     */
    public float getTtsVolume() {
        float realVol;
        int lightSwitchVol = ServiceLocator.getSettingService().getXiaoAiVolume();
        if (lightSwitchVol >= 0 && lightSwitchVol <= 100) {
            AppLogger.debug(TAG, " tts volume from red book , volume is = " + lightSwitchVol);
            realVol = lightSwitchVol / 100.f;
        } else {

            int curMediaVol = ServiceLocator.getPlayService().getVolume();
            double ttsVol = ClientHolder.getInstance().mapVolume(curMediaVol) / 100.0;

            AppLogger.debug(TAG, " tts volume follow media volume  curMediaVol = " + curMediaVol + "; ttsVol = " + ttsVol);

            // DecimalFormat with US symbols rounds to two decimals and always writes '.' as the
            // separator, which Float.parseFloat needs; "0,38" would throw NumberFormatException.
            // 0.375 formats as 0.38 under the default half-even rounding.
            ttsVol = Float.parseFloat(new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(ttsVol));
            realVol = (float) ttsVol;
        }
        realVol = Float.parseFloat(new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(realVol));
        if (realVol > 1.0f)//音量最大是1.0
        {
            realVol = 1.0f;
        }

        // Together with the upper clamp, this keeps any mapped value inside [0, 1]; a mapped 123
        // ends as 1.0.
        if (realVol < 0.0f) {
            realVol = 0.0f;
        }

        AppLogger.debug(TAG, "tts volume getXiaoaiSound realVol" + realVol);
        return realVol;
    }

    @Override
    public void callError(String callback) {
        // Shows the callback text on both displays without speaking it or notifying state.
        new DisplayNotifier(AppContext.get(), callback, "PrimaryDisplay").show();
        new DisplayNotifier(AppContext.get(), callback, "SecondaryDisplay").show();
    }

    /**
     * Default feedback path: speak type 101, always shown on the TV, never floating.
     */
    public void showSpeech(String display, boolean isSpeak, long time) {
        AppLogger.info(TAG, "  display " + display);
        doSpeakShow(display, isSpeak, 101, true, false, 0, time);
    }

    public void showSpeechWithType(String display, boolean isSpeak, int speakType, boolean isShow, long time) {
        doSpeakShow(display, isSpeak, speakType, isShow, false, 0, time);
    }

    public void doSpeakShow(String display, boolean isSpeak, int speakType, boolean isShow, boolean isFloating, int showType, long time) {
        AppLogger.debug(TAG,
                " doSpeakShow  display = " + display + "; needSpeak =" + isSpeak + "; needShow = " + isShow + "; showType = " + showType
                + "; showTime =" + time);
        // The TTS volume is recomputed before every utterance, so it follows the latest setting or
        // media volume. Only the stripped text goes to TTS; the TV shows display unchanged, tags
        // included, for the same time.
        ClientHolder.getInstance().getTtsPlayer().setVolume(getTtsVolume());
        // the spoken text must not contain markup tags
        ClientHolder.getInstance().speak(stripTags(display), isSpeak, time, 1);
        if (isShow) {
            ServiceLocator.getTvControllerService().showXiaoAi(display, time);
        }
    }

    public void stopSpeak() {

        ClientHolder.getInstance().stopSpeak();
    }

    @Override
    public void updateLightOper(String lightOper) {


        IPartyService party = ServiceLocator.getPartyService();
        // Party mode and a null or empty command both end the method early, and neither path
        // speaks, shows or notifies.
        boolean isPartyModel = party.isPartyModel();
        if (isPartyModel) {
            AppLogger.info(TAG, "  isPartyModel ");
            return;
        }

        AppLogger.error(TAG, "updateLightOper lightOper " + lightOper);
        if (StringUtils.isEmpty(lightOper)) {
            AppLogger.error(TAG, "updateLightOper: " + lightOper);
            return;
        }


        ICenterControlService controlService = ServiceLocator.getCenterControlService();

        int lightInt = -1;
        // Command names first map to an internal code, and several spellings share one action:
        // Light_Sad gives 4 and LightSad gives 5, and both reach the sad-light branch. Unknown
        // names keep -1.
        switch (lightOper) {
            case "lightchange":
                lightInt = 15;
                break;
            case "Light_Beautiful":
                lightInt = 6;
                break;
            case "LightHazy":
                lightInt = 9;
                break;
            case "Light_Sad":
                lightInt = 4;
                break;
            case "goback":
                lightInt = 14;
                break;
            case "turnOff":
                lightInt = 16;
                break;
            case "turnOn":
                lightInt = 17;
                break;
            case "Light_Shake":
                lightInt = 10;
                break;
            case "lightthree":
                lightInt = 2;
                break;
            case "lightback":
                lightInt = 13;
                break;
            case "lightfour":
                lightInt = 3;
                break;
            case "LightBeautiful":
                lightInt = 7;
                break;
            case "lightone":
                lightInt = 0;
                break;
            case "lighttwo":
                lightInt = 1;
                break;
            case "LightSad":
                lightInt = 5;
                break;
            case "LightShake":
                lightInt = 11;
                break;
            case "Light_Auto":
                lightInt = 12;
                break;
            case "Light_Hazy":
                lightInt = 8;
                break;
            default:
                break;
        }

        String speak = "";
        // Codes 0–3 need four- or eight-light mode, and 4–11 need eight-light mode. The UI refresh
        // event is posted before that check, so the screen event goes out even when the light call
        // is skipped. A skipped call leaves speak empty, which ends in speakError.
        switch (lightInt) {
            case 0:
                LiveEventBus.getInstance().channel("control_code_refresh_space_ui", Integer.class).postValue(1);
                if (controlService != null && (controlService.isFourLightMode() || controlService.isEightLightMode())) {
                    ServiceLocator.getCenterControlService().gentleLight();
                    speak = "灯光柔和";
                }
                break;
            case 1:
                LiveEventBus.getInstance().channel("control_code_refresh_space_ui", Integer.class).postValue(2);
                if (controlService != null && (controlService.isFourLightMode() || controlService.isEightLightMode())) {
                    ServiceLocator.getCenterControlService().sentimentLight();
                    speak = "灯光抒情";
                }
                break;
            case 2:
                LiveEventBus.getInstance().channel("control_code_refresh_space_ui", Integer.class).postValue(3);
                if (controlService != null && (controlService.isFourLightMode() || controlService.isEightLightMode())) {
                    ServiceLocator.getCenterControlService().rockLight();
                    speak = "灯光摇滚";
                }

                break;
            case 3:
                LiveEventBus.getInstance().channel("control_code_refresh_space_ui", Integer.class).postValue(4);
                if (controlService != null && (controlService.isFourLightMode() || controlService.isEightLightMode())) {
                    ServiceLocator.getCenterControlService().brightLight(true);
                    speak = "灯光明亮";
                }
                break;
            case 4:
            case 5:
                LiveEventBus.getInstance().channel("control_code_refresh_space_ui", Integer.class).postValue(5);
                if (controlService != null && controlService.isEightLightMode()) {
                    ServiceLocator.getCenterControlService().sadLight();
                    speak = "灯光伤感";
                }
                break;
            case 6:
            case 7:
                LiveEventBus.getInstance().channel("control_code_refresh_space_ui", Integer.class).postValue(6);
                if (controlService != null && controlService.isEightLightMode()) {
                    ServiceLocator.getCenterControlService().beautifulLight();
                    speak = "灯光唯美";
                }
                break;
            case 8:
            case 9:
                LiveEventBus.getInstance().channel("control_code_refresh_space_ui", Integer.class).postValue(7);
                if (controlService != null && controlService.isEightLightMode()) {
                    ServiceLocator.getCenterControlService().hazyLight();
                    speak = "灯光朦胧";
                }
                break;
            case 10:
            case 11:
                LiveEventBus.getInstance().channel("control_code_refresh_space_ui", Integer.class).postValue(8);
                if (controlService != null && controlService.isEightLightMode()) {
                    ServiceLocator.getCenterControlService().slowShakeLight();
                    speak = "灯光慢摇";
                }
                break;
            // Codes 12, 15, 16 and 17 act without a mode check. 13 and 14 only set the
            // confirmation text.
            case 12:
                LiveEventBus.getInstance().channel("control_code_refresh_space_ui", Integer.class).postValue(37);
                ServiceLocator.getCenterControlService().setAutoLightEnabled(true);
                speak = "灯光智能";
                break;
            case 13:
            case 14:
                speak = "灯光恢复默认";
                break;
            case 15:
                ServiceLocator.getCenterControlService().beautifulLight();
                speak = "灯光切换";
                break;
            case 16:
                ServiceLocator.getCenterControlService().turnOffLight();
                speak = "关灯";
                break;
            case 17:
                ServiceLocator.getCenterControlService().turnOnLight();
                speak = "开灯";
                break;
            default:
                AppLogger.error(TAG, "updateLightOper: light oper no match: " + lightOper);
                break;
        }


        // An empty speak covers both unknown commands and commands rejected by the light mode.
        // Confirmation goes to showXiaoAi directly rather than through showSpeech.
        if (StringUtils.isEmpty(speak)) {
            AppLogger.error(TAG, "updateLightOper: no support light : " + lightOper);
            speakError();
            return;
        }


        ServiceLocator.getTvControllerService().showXiaoAi(speak, 3000);
        StateNotifier.getInstance().notifyState(101);


    }

    @Override
    public void doChangePatternMode(String patternMode) {
        AppLogger.error(TAG, "xiao ai doChangePatternMode()");
        // A null patternMode makes the switch throw NullPointerException. The birthday and
        // marriage patterns are accepted without action, and no branch here speaks or notifies
        // state.
        switch (patternMode) {
            case "birthdaypattern":
            case "marrypattern":
                break;
            case "partypattern":
                ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The electronic party starts, told whether the VGA output is rotated, on
                        // a background thread.
                        ServiceLocator.getPartyService().startElectronicParty(ScreenUtil.isVgaRotated());
                    }
                });
                break;
            default:
                AppLogger.error(TAG, "没有" + patternMode + "模式");
                break;
        }
    }
}
