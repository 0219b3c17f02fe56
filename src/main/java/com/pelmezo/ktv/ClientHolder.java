package com.pelmezo.ktv;

import android.content.Context;

/**
 * Joins the voice assistant's two sides. The speech side (SpeechController and the
 * XiaoAiSpeechManager behind it) reports through getSpeechCallback() and is driven through speak,
 * stopSpeak and the wake-up calls; the skill actions reach the app through getClient() and the
 * controller getters, which hand each request to the registered Listener (XiaoAiManager2).
 */
public class ClientHolder {
    public static final String TAG = "ClientHolder";

    /**
     * The replies to a wake-up. A spoken text equal to one of them is a wake-up reply, and the same
     * words heard as a query are rejected as an echo of it.
     */
    public static final String[] WAKE_UP_WORDS = {"我在", "在呢", "在"};

    public static final ClientHolder INSTANCE = new ClientHolder();

    public static ClientHolder getInstance() {
        return INSTANCE;
    }

    /**
     * What the app does with the assistant's results; XiaoAiManager2 implements it.
     */
    public interface Listener {
        boolean onExit(boolean isExit);

        void onAsrBegin();

        void onAsrOver();

        void onMiChat(String content);

        void onAsrContent(String s);

        void doPlay();

        void doPause();

        int doMicUp();

        int doMicDown();

        int doBGMUp();

        int doBGMDown();

        int doTuneUp();

        int doTuneDown();

        void doNext();

        void doReplay();

        void doMute();

        void doRecovery();

        void whereIsMe();

        void doOriginal();

        void doAccompany();

        int setVolume(int volume);

        void doGotoBroadcast();

        void doFusionChange(String fusionName);

        void doFunctionControl(String msg);

        void onStation(String display, String questionId, String payload);

        void addSong(String songName, String mediaNo, String singerName);

        void updateAirPurifier(String text, boolean open);

        void controlAirConditioner(boolean open);

        void onNlpDealFail(String text, String key);

        void doHummingSong();

        void doGoodsDistribute(String goodsName, int count);

        void doListSelect(int index);

        void onSpeechErr(String errStr, int errorCode);

        void setSpeakTimbre(boolean isFemaleVoice);

        void resetSpeakState();

        void onHelp();

        void onWakeUpSpeak(int speakState);

        void onListRefresh();

        boolean topSong();

        void onAIMessageStopPlayCallBack();

        void onAIMessagePlayErrCallBack(String msg, long time);

        void updateLightOper(String lightOper);

        void doChangePatternMode(String patternMode);
    }

    /**
     * Told once whether the speech engine came up.
     */
    public interface InitCallback {
        void onFailure(int code, String msg);

        void onSuccess();
    }

    public interface TtsVolumeListener {
        void onTtsVolumeChanged(float vol);
    }

    /**
     * What the skill actions ask of the app. Every request goes to the Listener.
     */
    public class Client {

        public void speak(String text, String key) {
            listener.onNlpDealFail(text, key);
        }

        public void showText(String text) {
            ServiceLocator.getTvControllerService().showXiaoAi(text, 3000);
        }

        public void setAirPurifier(String text, boolean open) {
            listener.updateAirPurifier(text, open);
        }

        public int setVolume(int volume) {
            return listener.setVolume(volume);
        }

        public void insertLastSong() {
            listener.topSong();
        }

        public void sendLightAction(String lightOper) {
            listener.updateLightOper(lightOper);
        }

        public void showWhereIsMe() {
            listener.whereIsMe();
        }

        public void doAction(String patternMode) {
            listener.doChangePatternMode(patternMode);
        }

        public Client getGoodsManager() {
            return this;
        }

        public void distribute(String goodsName, int count) {
            listener.doGoodsDistribute(goodsName, count);
        }

        public void gotoBroadcast() {
            listener.doGotoBroadcast();
        }

        public void execute(String function) {
            listener.doFunctionControl(function);
        }

        public void selectFusion(String fusionName) {
            listener.doFusionChange(fusionName);
        }

        public void setFemale(boolean female) {
            listener.setSpeakTimbre(female);
        }

        /**
         * Humming: playback makes way for the humming to be heard.
         */
        public void stop() {
            listener.doHummingSong();
        }

        public void reply(String text, String key) {
            listener.onNlpDealFail(text, key);
        }

        public void backgroundVolumeUp() {
            listener.doBGMUp();
        }

        public void backgroundVolumeDown() {
            listener.doBGMDown();
        }

        public void microphoneVolumeUp() {
            listener.doMicUp();
        }

        public void microphoneVolumeDown() {
            listener.doMicDown();
        }

        public void toneUp() {
            listener.doTuneUp();
        }

        public void toneDown() {
            listener.doTuneDown();
        }

        public void repeatSong() {
            listener.doReplay();
        }

        public void recoverVocal() {
            listener.doRecovery();
        }

        public void nextSong() {
            listener.doNext();
        }

        public void play() {
            listener.doPlay();
        }

        public void pause() {
            listener.doPause();
        }

        public void mute() {
            listener.doMute();
        }

        public void accompaniment() {
            listener.doAccompany();
        }

        public void originalSong() {
            listener.doOriginal();
        }
    }

    /**
     * What the speech side reports. Every report goes to the Listener.
     */
    public class SpeechCallback {
        public void onSpeechBegin() {
            listener.onAsrBegin();
        }

        public void onPartialResult(String query) {
            listener.onAsrContent(query);
        }

        public void onAsrResult() {
            listener.onAsrOver();
        }

        public void showTip(String tip, String key) {
            listener.onNlpDealFail(tip, key);
        }

        public void showError(String error, int code) {
            listener.onSpeechErr(error, code);
        }

        public void showSpeakText(String text, long showTime) {
            listener.onAIMessagePlayErrCallBack(text, showTime);
        }

        public void onTtsEnd() {
            listener.onAIMessageStopPlayCallBack();
        }

        public void onSpeakError() {
            listener.resetSpeakState();
        }
    }

    /**
     * Switches of the wake-up side: keep the audio that woke the assistant, and the Zhaoxin
     * touch-key board.
     */
    public static class Config {
        public boolean saveWakeUpData = false;
        public boolean zhaoxin = false;

        public boolean isSaveWakeUpData() {
            return saveWakeUpData;
        }

        public boolean isZhaoxin() {
            return zhaoxin;
        }
    }

    public Listener listener;
    public final Client client = new Client();
    public final SpeechCallback speechCallback = new SpeechCallback();
    public final Config config = new Config();
    public TtsVolumeListener ttsVolumeListener;
    public SpeechController controller;
    public SdkConfig settings;
    public volatile boolean initialized = false;
    public volatile boolean failed = false;
    public int sessionTimeout;
    /**
     * Whether wake-up was on when a third-party app took the microphone.
     */
    public boolean wakeUpBeforeThirdApp = false;
    public boolean wakeUpEnabled = false;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public Listener getListener() {
        return listener;
    }

    public Client getClient() {
        return listener == null ? null : client;
    }

    public Client getNavigator() {
        return getClient();
    }

    public Client getController() {
        return getClient();
    }

    public Client getFusionController() {
        return getClient();
    }

    public Client getVoiceController() {
        return getClient();
    }

    public Client getPlayer() {
        return getClient();
    }

    public Client getReplyHandler() {
        return getClient();
    }

    public SpeechCallback getSpeechCallback() {
        return listener == null ? null : speechCallback;
    }

    public Config getConfig() {
        return config;
    }

    public ClientHolder getTtsPlayer() {
        return this;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setSessionTimeout(int seconds) {
        this.sessionTimeout = seconds;
    }

    public void applySettings(SdkConfig settings) {
        this.settings = settings;
    }

    public void setTtsVolumeListener(TtsVolumeListener listener) {
        this.ttsVolumeListener = listener;
    }

    /**
     * The spoken replies' volume, 0.0 to 1.0.
     */
    public void setVolume(float volume) {
        if (ttsVolumeListener != null) {
            ttsVolumeListener.onTtsVolumeChanged(volume);
        }
    }

    /**
     * The reply volume (0 to 100) that follows a media volume.
     */
    public int mapVolume(int mediaVolume) {
        return Math.max(0, Math.min(100, mediaVolume));
    }

    /**
     * Starts the speech side; the callback hears whether the engine came up. A started client is
     * not started twice; one that failed is started again when retryAfterFailure is set.
     */
    public synchronized void init(Context context, final InitCallback callback, boolean retryAfterFailure) {
        if (controller != null && !(failed && retryAfterFailure)) {
            return;
        }
        failed = false;
        controller = new SpeechController(new InitCallback() {
            @Override
            public void onFailure(int code, String msg) {
                DebugLog.error(TAG, "init failed: " + code + " " + msg);
                initialized = false;
                failed = true;
                if (callback != null) {
                    callback.onFailure(code, msg);
                }
            }

            @Override
            public void onSuccess() {
                DebugLog.info(TAG, "init success");
                initialized = true;
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
        controller.init(context);
    }

    public void enableWakeUp() {
        wakeUpEnabled = true;
        if (controller != null) {
            controller.setEnableWakeUp(true);
        }
    }

    public void disableWakeUp() {
        wakeUpEnabled = false;
        if (controller != null) {
            controller.setEnableWakeUp(false);
        }
    }

    public void startWakeUp() {
        enableWakeUp();
    }

    /**
     * Cuts off what the assistant is hearing or saying, before a new session.
     */
    public void prepareWakeUp() {
        if (controller != null) {
            controller.wakeUp();
        }
    }

    /**
     * A wake-up by key: the assistant answers as it does to its wake word.
     */
    public void wakeUp() {
        AnswerDispatcher.getInstance().setSpeakState(0);
    }

    /**
     * The wake-up reply has been issued; an unspoken one lets listening start at once, a spoken one
     * waits for onWakeUpSpeakFinished.
     */
    public void onWakeUpSpoken(int speakState) {
        if (speakState != 0) {
            startListening();
        }
    }

    public void onWakeUpSpeakFinished(int speakState) {
        startListening();
    }

    public void startListening() {
        if (controller != null) {
            controller.startSpeech(0);
        }
    }

    public void speak(String text, boolean needSpeak, long showTime, int repeat) {
        if (controller != null) {
            controller.feedSpeech(text, needSpeak, showTime, repeat);
        }
    }

    public void stopSpeak() {
        if (controller != null) {
            controller.stopSpeech();
        }
    }

    /**
     * A third-party app takes the microphone: wake-up is off until it gives it back.
     */
    public void pauseForThirdApp() {
        wakeUpBeforeThirdApp = wakeUpEnabled;
        stopSpeak();
        disableWakeUp();
    }

    public void resumeFromThirdApp() {
        if (wakeUpBeforeThirdApp) {
            enableWakeUp();
        }
    }
}
