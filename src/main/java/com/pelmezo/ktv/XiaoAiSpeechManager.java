/*
 * Drives a voice assistant built on a speech SDK engine: wake-word detection, speech recognition
 * and understanding, and spoken replies. The constructor builds the engine, wires its listeners
 * and starts token setup. A later token update resumes wake-up, which starts one capture thread.
 * That thread reads 320-byte audio frames and runs wake detection on each one, and while
 * `speaking` is true it also feeds the frames to the engine for recognition. Recognition and
 * understanding results are passed on through ClientHolder's speech callback or AnswerDispatcher.
 * Spoken replies go as Bundle messages to one shared HandlerThread, which keeps a single current
 * SpeakData and replays it through TTS until its repeat count runs out.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.pelmezo.miaimedia.jni.BBSSerialPort;
import com.pelmezo.miaimedia.jni.XiaomiMind;
import com.xiaomi.ai.AsrListener;
import com.xiaomi.ai.AsrRequest;
import com.xiaomi.ai.NlpListener;
import com.xiaomi.ai.NlpRequest;
import com.xiaomi.ai.PCMInfo;
import com.xiaomi.ai.SendWakeupDataStatusInterface;
import com.xiaomi.ai.SpeechEngine;
import com.xiaomi.ai.SpeechError;
import com.xiaomi.ai.SpeechResult;
import com.xiaomi.ai.TtsListener;
import com.xiaomi.ai.TtsRequest;
import com.xiaomi.ai.mibrain.MibrainOauthManager;
import com.xiaomi.ai.mibrain.Mibrainsdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implements the TTS volume listener so that volume changes from ClientHolder are applied straight
 * to the AudioTrack that is playing.
 */
public class XiaoAiSpeechManager implements ClientHolder.TtsVolumeListener {
    private static final String TAG = "MiXiaoAISpeech";

    /**
     * Set by startSpeech. The value 2 stops onResults from showing the retry tip when the query is
     * blank.
     */
    private int speakRequestType = 0;   // 0 :xiaoai,  1:super AI, 2: call service

    /**
     * context不允许是NULL 上层确保
     */
    private Context context = null;

    /**
     * Also acts as the gate for the capture thread. While it is true, each frame read is added to
     * the engine as recognition input. startSpeech sets it, and the end-of-speech, error and stop
     * paths clear it.
     */
    private boolean speaking = false; // 是否处于ASR状态的标识
    //ASR wake up
    private boolean wakeUpEnabled = false;
    /**
     * Holds recent microphone audio for wake-up. The capture thread appends each 320-byte frame
     * and then trims the buffer with keepLast(64000), so the 96000-byte capacity is never filled
     * by that path.
     */
    private RingBuffer audioBuffer = new RingBuffer(96000);
    private WakeUpListener wakeUpListener = null;
    private Thread wakeUpThread;

    /**
     * ASR 结果回调
     */
    private AsrListener mAsrListener = new AsrListener.SimpleAsrListener() {

        @Override
        public void onBeginningOfSpeech() {
            DebugLog.debug(TAG, "Speech asr  onBeginningOfSpeech ");
            ClientHolder.getInstance().getSpeechCallback().onSpeechBegin();
        }

        @Override
        public void onEndOfSpeech() {
            DebugLog.debug(TAG, "Speech asr  onEndOfSpeech ");
            // Clears the flag before endSpeech so the capture thread stops adding frames to a
            // session that the cloud detector has already closed.
            speaking = false;
            engine.endSpeech();
        }

        @Override
        public void onError(SpeechError speechError) {
            DebugLog.error(TAG, "Speech asr  onError " + speechError);
            handleSpeechError(speechError);
        }

        @Override
        public void onPartialResults(SpeechResult speechResult) {
            DebugLog.debug(TAG, "Speech asr onPartialResults: " + speechResult.getQuery());
            ClientHolder.getInstance().getSpeechCallback().onPartialResult(speechResult.getQuery());
        }

        @Override
        public void onResults(SpeechResult speechResult) {
            DebugLog.debug(TAG, "Speech asr results: "
                    + speechResult.getQuery());
            ClientHolder.getInstance().getSpeechCallback().onAsrResult();

            // 识别结果为空时给出小爱没听清提示
            if (StringUtils4.isBlank(speechResult.getQuery()) && !hasSpeechStarted() && speakRequestType != 2) {
                // The tip is shown only when all three hold: the query is blank, no error has
                // stamped speechStartTime in the last two seconds, and the request type is not 2.
                // An error path that already showed its own message does not get a second tip.
                ClientHolder.getInstance().getSpeechCallback().showTip("没听清呢，再说一遍吧。", "");
            }
        }

        @Override
        public void onBufferReceived(byte[] bytes) {
        }
    };

    private AudioTrack audioTrack;
    /**
     * Handles the understanding result of a full recognition session. Errors use the same path as
     * recognition errors.
     */
    private NlpListener mNlpListener = new NlpListener() {

        @Override
        public void onError(SpeechError speechError) {
            DebugLog.error(TAG, "Speech nlp  onError " + speechError);
            speaking = false;
            handleSpeechError(speechError);
        }

        @Override
        public void onResult(SpeechResult speechResult) {
            try {
                DebugLog.debug(TAG, "Speech nlp query word is ==> " + speechResult.getQuery());
                // When saving is on, the query, request id and answer are written to a file that
                // is replaced on each call, so only the latest result is kept.
                if (SdkConfig.getInstance().isSaving()) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Query = ").append(speechResult.getQuery()).append("; RequestId = ").
                            append(speechResult.getRequestId()).append("; Answer = ").append(speechResult.getAnswer()).append("\r\n");
                    saveAnswerToFile(builder.toString());
                    builder.delete(0, builder.length());
                }

                if (StringUtils4.isNotEmpty(speechResult.getQuery())) {
                    // A trimmed query that exactly matches one of these three short replies is
                    // taken as the assistant's own wake answer being heard again. It gets error
                    // code 300 and is not dispatched.
                    if (speechResult.getQuery().trim().equals("在") || speechResult.getQuery().trim().equals("在呢") ||
                            speechResult.getQuery().trim().equals("我在")) {
                        DebugLog.error(TAG, "Speech nlp onResult error ; query is wakeup word !!! " + speechResult.getQuery());
                        ClientHolder.getInstance().getSpeechCallback().showError("小爱没听清，请再说一遍吧", 300);
                    } else {
                        // Any other non-empty query hands its answer to AnswerDispatcher. An empty
                        // query shows error code 301 instead.
                        AnswerDispatcher.getInstance().dispatchAnswer(speechResult.getAnswer());
                    }

                } else {
                    // empty query
                    ClientHolder.getInstance().getSpeechCallback().showError("小爱没听清，请再说一遍吧", 301);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private AuthTokenManager tokenManager;
    private long speechStartTime = 0;
    private SpeechEngine engine;
    private boolean wakeUpHandled;

    /**
     * Runs these steps in order. It starts listening on the serial port, keeps the application
     * context, creates the executor and token manager (both are used later in the constructor and
     * by callbacks), then builds and configures the engine. Success is reported later, from the
     * token-change listener, and not here.
     */
    public XiaoAiSpeechManager(Context context, final ClientHolder.InitCallback callback) {
        BBSSerialPort.getInstance().startListening();
        this.context = context.getApplicationContext();
        // A single-thread executor, so the delayed tasks of handleSpeechError run one after
        // another.
        executor = Executors.newSingleThreadExecutor();
        //秘钥管理
        initSecurityManager(callback);
        //TTS 音量回调
        ClientHolder.getInstance().setTtsVolumeListener(this);
        //打开日志开关
        if (SdkConfig.getInstance().isSaving()) {
            DebugLog.warn(TAG, " MiXiaoAISpeech Constructor debug open   !!!  ");
            Mibrainsdk.setLogLevel(AiSdkConfig.debugLevel);
        }
        //小米AI 引擎初始化
        engine = SpeechEngineHelper.createEngine(this.context, AuthTokenManager.getAccessToken(),
                AuthTokenManager.getRefreshToken(), AuthTokenManager.getExpireLiveTime()
        );
        // Returns early only when a callback is given. With a null callback, setup goes on past
        // this check.
        if (null == engine && null != callback) {
            DebugLog.error(TAG, " MiXiaoAISpeech getEngineInstance return null ,create engine fail  !!!  ");
            callback.onFailure(-1, "引擎初始化失败");
            return;
        }
        //小爱预览环境或生产环境
        if (SdkConfig.getInstance().isRecording()) {
            DebugLog.info(TAG, "  MiXiaoAISpeech   Xiao Ai environment  is preview !!!!! ");
            engine.setEnv(1);
        } else {
            DebugLog.info(TAG, "  MiXiaoAISpeech   Xiao Ai environment  is production !!!!! ");
            engine.setEnv(0);
        }
        //小米AI token expire 回调接口选择
        if (SdkConfig.getInstance().isSilent()) {
            engine.setMiAIOauthCallbacks(() -> onMiAiTokenExpired());
        } else {
            engine.setUpdateTokenCallback(() -> onDeviceTokenExpired());
        }
        // 返回ASR\NLP 结果回回调实现
        engine.setAsrLisnter(mAsrListener);
        engine.setNlpListener(mNlpListener);
        //不检测录音转向外部录音
        engine.enableScoCheck(false);
        engine.setUserAgent(buildUserAgent());
        //唤醒数据回调
        setWakeUpListener(new WakeUpListener() {
            @Override
            public void onWakeUp() {
                DebugLog.debug(TAG, "Speech new wakeup ");
                // A new wake-up stops any recognition or TTS in progress and resets the
                // dispatcher's speak state before the buffered audio is sent.
                stopSpeech();
                AnswerDispatcher.getInstance().setSpeakState(0);
            }

            @Override
            public void onWakeUpData(byte[] bufferData) {
                if (engine != null) {
                    // Sends the buffered wake audio to the engine, labeled as mono PCM at 16000
                    // Hz. Of the status callbacks, only an error does anything here, and it only
                    // logs.
                    engine.sendWakeupData(new SendWakeupDataStatusInterface() {
                        @Override
                        public void onSendStart() {

                        }

                        @Override
                        public void onSendError(String error) {
                            DebugLog.debug(TAG, " sendWakeupData onSendError s : " + error);
                        }

                        @Override
                        public void onSendResult(String result) {
                        }

                        @Override
                        public void onSendEnd() {

                        }
                    }, "xiaomi-wuw", "小爱同学", "PCM", 1, 16000, "", bufferData);
                }

            }
        });

        engine.setTokenUpdatedCallback(new MibrainOauthManager.updateTokenCallback() {
            @Override
            public void onUpdatedToken(int code, String result) {
                DebugLog.debug(TAG, "  onUpdatedToken  code = " + code);
                DebugLog.debug(TAG, "  onUpdatedToken  msg = " + result);
            }
        });

        // Starts the token flow that matches the expiry hook chosen above. Its result comes back
        // through the TokenChangeListener set in initSecurityManager.
        if (!SdkConfig.getInstance().isSilent()) {
            tokenManager.initAuth();
        } else {
            tokenManager.scheduleEngineParamFetch();
        }

        if (engine == null && callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Forwards the value to notifyTtsAudioVolume, which clamps it before applying it.
     */
    @Override
    public void onTtsVolumeChanged(float vol) {
        notifyTtsAudioVolume(vol);
    }

    public boolean isWakeUpEnabled() {
        return wakeUpEnabled;
    }

    public void setWakeUpEnabled(boolean enabled) {
        wakeUpEnabled = enabled;
    }

    private void setWakeUpListener(WakeUpListener listener) {
        wakeUpListener = listener;
    }

    /**
     * True only during the window after an error stamps speechStartTime and before the delayed
     * reset in handleSpeechError clears it.
     */
    private boolean hasSpeechStarted() {
        return speechStartTime != 0;
    }

    /**
     * 立即停止识别和tts
     */
    public void stopSpeech() {
        DebugLog.debug(TAG, "stopSpeech: ");
        // Clears the flag before forceStop so the capture thread stops feeding frames to the
        // session being stopped.
        speaking = false;
        engine.forceStop();
    }

    /**
     * 记录开始的时间
     *
     * @param recordSpeech 是否记录Speech（命令识别，Tts）
     * @return 记录的开始时间，不记录时为0
     */
    private long recordSpeechStart(boolean recordSpeech) {
        // Returns the new value of speechStartTime. Passing true stamps the current time, and
        // passing false resets it to 0.
        long timestamp = System.currentTimeMillis();
        if (recordSpeech) {
            speechStartTime = timestamp;
        } else {
            speechStartTime = 0;
        }
        return speechStartTime;
    }

    /**
     * Builds a request for recognition plus understanding, with cloud voice-activity detection and
     * buffer input (the audio comes from addBuffer calls). TTS is turned off in this request. As a
     * side effect, it also calls listenSpeech on the engine and refreshes the user agent.
     */
    private SpeechEngine.ParamBuilder buildSpeechParams() {
        SpeechEngine.ParamBuilder paramBuilder = new SpeechEngine.ParamBuilder();
        NlpRequest nlpRequest = new NlpRequest();
        AsrRequest asrRequest = new AsrRequest();
        nlpRequest.setNlpVersion("2.2");
        asrRequest.setVadMode(AsrRequest.VadMode.VAD_MODE_CLOUD);
        asrRequest.setUseVad(true);
        asrRequest.setDataInputMode(AsrRequest.DataInputMode.DATA_INPUT_MODE_BUFFER);
        // Called while the parameters are being built, so the engine is already set for buffer
        // recognition before startIntegrally runs.
        engine.listenSpeech( asrRequest);
        engine.setUserAgent(buildUserAgent());
        // needTts(false): the answer is not spoken by this request. Spoken replies go through
        // speakAndShow instead.
        paramBuilder.needAsr().setAsrRequest(asrRequest).needNlp().setNlpRequest(nlpRequest).needTts(false);
        return paramBuilder;
    }

    /**
     * Stores the request type first, so the recognition callbacks of this session can read it.
     */
    public void startSpeech( int requestType) {
        DebugLog.debug(TAG, "startSpeech: ");
        speakRequestType = requestType;

        try {
            engine.startIntegrally(buildSpeechParams());
        } catch (Exception e) {
            e.printStackTrace();
            ClientHolder.getInstance().getSpeechCallback().showError("小爱没听清，请再说一遍吧", 200);
            return;
        }

        // Reached only when startIntegrally does not throw. After a failure, the capture thread
        // never feeds audio and the user sees error code 200.
        speaking = true;
    }

    /**
     * Maps an SDK error to a tip and a code for the speech callback. A null error gets a fixed
     * message with code 100.
     */
    private void showError(SpeechError error) {
        if (error != null) {
            DebugLog.error(TAG, "Speech showError: " + error);
            int errorCode = error.getErrCode();
            String tip = NetworkError.getMessage(errorCode);

            // Codes -22 and -23 also start a token refresh, in addition to the error tip.
            if (errorCode == -22 || errorCode == -23) {
                updateToken();
            }

            if (ClientHolder.getInstance().getSpeechCallback() != null) {
                if (errorCode == 102) {
                    ClientHolder.getInstance().getSpeechCallback().showError("小爱刚刚走神了，请再说一遍吧", errorCode);
                } else {
                    ClientHolder.getInstance().getSpeechCallback().showError(tip, errorCode);
                }
            }

        } else {
            if (ClientHolder.getInstance().getSpeechCallback() != null) {
                ClientHolder.getInstance().getSpeechCallback().showError("哎呀，小爱我不知道说什么怎么办", 100);
            }
            DebugLog.error(TAG, "showError: speech error is null");
        }
    }

    /**
     * Builds the user-agent string. It has a fixed prefix, the MAC address (only when known), the
     * app version code and name, the build incremental and model, the hardware id and the ktv id,
     * each after its own key.
     */
    private String buildUserAgent() {
        StringBuilder builder = new StringBuilder();
        builder.append("ExampleVendor_KTV_haisi; OS/Android Channel/Stable Rom/1.0 SSE/xiaomi");
        String mac = SdkConfig.getInstance().getMacAddress();
        if (StringUtils4.isNotEmpty(mac)) {
            builder.append(" _mac=");
            builder.append(mac);
        }
        return builder.append(" _vc=").append(AppVersionUtils.getVersionCode(context))
                .append(" _vn=").append(AppVersionUtils.getVersionName(context))
                .append(" _firm=").append(Build.VERSION.INCREMENTAL)
                .append(" _m=").append(Build.MODEL)
                .append(" _manuf=ExampleVendor")
                .append(" _h=").append(SdkConfig.getInstance().getHardwareId())
                .append(" ktvid=").append(SdkConfig.getInstance().getKtvId()).toString();
    }

    /**
     * Creates the token manager only once. Its listener is what reports init success or failure to
     * the caller, and on success it also resumes wake-up. The callback passed in is kept by that
     * listener for every later token update.
     */
    private void initSecurityManager(final ClientHolder.InitCallback callback) {

        DebugLog.info(TAG, " initSecurityManager  ");
        if (tokenManager == null)
            tokenManager = new AuthTokenManager("" + AiSdkConfig.appId, context);

        // token 更新后设置到引擎并恢复唤醒
        tokenManager.setTokenChangeListener(new AuthTokenManager.TokenChangeListener() {

            @Override
            public void onTokenUpdate(String s, String refreshToken, int expireTime) {
                DebugLog.debug(TAG, "  onTokenUpdate ;expireTime " + expireTime);
                // A false result means the engine is null. In that case, wake-up is not resumed.
                if (updateAuthToken(s, refreshToken, expireTime)) {
                    resumeWakeUp();
                    callback.onSuccess();
                } else {
                    callback.onFailure(100, "MiAiEngine create fail ,U must init again");
                }
            }

        });
    }

    private final ExecutorService executor;

    /**
     * Stamps speechStartTime, then clears it after two seconds unless a newer error has stamped it
     * again. Example: an error at t=1000 and another at t=1500. The first task wakes at about
     * 3000, sees 1500 and not 1000, and leaves the value alone. The second task then sleeps until
     * about 5000 and resets it to 0.
     */
    private void handleSpeechError(SpeechError speechError) {
        speaking = false;
        final long currentSpeechStartTime = recordSpeechStart(true);
        showError(speechError);
        executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                //in two seconds , if the flag has not been changed ,set flag false.
                if (speechStartTime == currentSpeechStartTime) {
                    recordSpeechStart(false);
                }
            }
        });
    }

    /**
     * Does nothing for an empty string. Any older file is deleted and a new one is written from
     * scratch.
     */
    private void saveAnswerToFile(String answer) {
        if (StringUtils.isEmpty(answer))
            return;
        String path = Environment.getExternalStorageDirectory().getPath() + "/xiaoaiAnswer.json";
        File file = new File(path);
        // Deleting first means the write below replaces the content instead of adding to it.
        if (file.exists()) {
            file.delete();
        }

        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(answer.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The isSilent() flag picks how tokens reach the engine: either all three values, or only the
     * access token through updateTPAuth. Returns false only when there is no engine.
     */
    private boolean updateAuthToken(String token, String refreshToken, int expire) {
        DebugLog.debug(TAG, "mMiAiEngine updateToken   ;isOauth = " + SdkConfig.getInstance().isSilent());

        if (null != engine) {
            if (SdkConfig.getInstance().isSilent()) {
                engine.setAuthorizationTokens(token, refreshToken, expire);
            } else {
                if (null != engine) {
                    engine.updateTPAuth(token);
                }

            }
            return true;
        } else {
            DebugLog.error(TAG, " updateToken ， but engine is null");
            return false;
        }
    }

    /**
     * Runs on the speak handler thread (message 3). It stops the engine, removes the TTS listener
     * and drops the current SpeakData, so no later play-finish can replay it.
     */
    private void resetEngine() {

        if (engine != null) {
            engine.forceStop();
            engine.setTtsListener(null);
        }
        currentSpeakData = null;
    }

    /**
     * The only item being spoken. It is written by message 2, read by the TTS callbacks and
     * toSpeak, and cleared by resetEngine.
     */
    private SpeakData currentSpeakData;
    /**
     * Overwritten by readTtsVolume before each TTS request.
     */
    private int speakVolume = 35;
    /**
     * Key under which SpeakData is stored in every message Bundle.
     */
    private String bundleKey = "data";

    /**
     * Serializable so it can be put in a Bundle and carried by the speak messages.
     */
    public static class SpeakData implements Serializable {
        /**
         * text 要处理的text
         * needSpeak 是否需要语音播放,  true 的话就要播放出text；
         * showTime 在屏上显示时长，-1 不自己控制消失时机。
         */
        private String text = "";
        private boolean needSpeak = true;
        private long showTime = -1;
        /**
         * Number of plays still left. toSpeak lowers it by one after each speak call that does not
         * throw.
         */
        private int repeat = 1;

        public void setText(String text) {
            this.text = text;
        }

        public long getShowTime() {
            return showTime;
        }

        public String getText() {
            return text;
        }

        public boolean isNeedSpeak() {
            return needSpeak;
        }

        @Override
        public String toString() {
            return "SpeakData{" +
                    "speak='" + text + '\'' +
                    ", needSpeak=" + needSpeak +
                    ", showTime=" + showTime +
                    ", repeat=" + repeat +
                    '}';
        }

        public void setNeedSpeak(boolean needSpeak) {
            this.needSpeak = needSpeak;
        }

        public void setShowTime(long showTime) {
            this.showTime = showTime;
        }

        public int getRepeat() {
            return repeat;
        }

        public void setRepeat(int repeat) {
            this.repeat = repeat;
        }
    }


    //handler & handlerThread.
    private Handler.Callback messageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Every message runs in order on the one speak HandlerThread. Message 1 is re-posted
            // as 2, message 2 starts speaking, and message 3 resets the engine.
            switch (msg.what) {
                case 1: // speakAndShow 的数据，转发给 2 处理
                    Bundle data1 = msg.getData();
                    SpeakData speakData1 = null;
                    if (data1 != null) {
                        speakData1 = (SpeakData) data1.getSerializable(bundleKey);
                    }
                    if (speakData1 != null) {
                        speakData1.getText();
                    }
                    // Re-posts the same Bundle as message 2, which queues it behind any messages
                    // already waiting.
                    postMessageWithBundle(2, msg.getData());
                    break;
                case 2:
                    DebugLog.debug(TAG, "  speakAndShow      isWakeUpSpeakState " + wakeUpSpeakState);
                    Bundle data = msg.getData();
                    SpeakData speakData = null;
                    if (data != null) {
                        speakData = (SpeakData) data.getSerializable(bundleKey);
                    }
                    if (speakData == null) {
                        DebugLog.error(TAG, "speakData is null!");
                        return true;
                    }
                    // Reset for every request. It becomes true only when the text exactly equals
                    // one of ClientHolder.WAKE_UP_WORDS.
                    wakeUpSpeakState = false;
                    // A new request replaces the current one at once, including its remaining
                    // repeat count.
                    currentSpeakData = speakData;

                    //判断要说的这句话是否是唤醒词
                    if (ClientHolder.WAKE_UP_WORDS != null && ClientHolder.WAKE_UP_WORDS.length > 0) {
                        String toSpeakText = currentSpeakData.getText();
                        // No break after a match: the loop checks every word, and any single match
                        // sets the flag.
                        for (int i = 0; i < ClientHolder.WAKE_UP_WORDS.length; i++) {
                            if (ClientHolder.WAKE_UP_WORDS[i].equals(toSpeakText)) {
                                wakeUpSpeakState = true;
                                DebugLog.debug(TAG, " to speak is wakeup text !!!");
                            }
                        }
                    }
                    // When needSpeak is false, the data still becomes current, but no listener is
                    // set and nothing is spoken.
                    if (null != currentSpeakData && currentSpeakData.isNeedSpeak()) {
                        setTtsListener();
                        toSpeak();
                    }
                    break;
                // Posted by toSpeak when nothing is left to play or there is no engine.
                case 3:
                    resetEngine();
                    break;
            }
            // Returns false for every case that reaches here. Only a null SpeakData in case 2
            // returns true.
            return false;
        }
    };

    /**
     * Sends a message with no Bundle. The only sender in this code is toSpeak, which uses it to
     * post message 3.
     */
    private void postWhatMessage(int what) {
        Handler handler = getSpeakHandler();
        Message msg = handler.obtainMessage(what, this);
        handler.sendMessage(msg);
    }

    /**
     * Supplies a Handler on a new HandlerThread named for speak-and-show, with messageCallback as
     * its handler.
     */
    private TimedLazy<Handler> handlerHolder = new TimedLazy<Handler>(30000L) {
        @Override
        public Handler create() {
            //create new handler thread
            HandlerThread thread = new HandlerThread("xiaoai_speak_and_show");
            thread.start();
            Looper looper = thread.getLooper();
            return new Handler(looper, messageCallback);
        }
    };

    /**
     * Static, so once it is set, every instance posts to the same handler and thread.
     */
    private static Handler speakHandler;

    /**
     * Synchronized so that concurrent first callers store only one handler from handlerHolder.
     */
    private synchronized Handler getSpeakHandler() {
        if (null == speakHandler) {
            speakHandler = handlerHolder.get();
        }
        return speakHandler;
    }

    /**
     * True while the current text is one of ClientHolder's wake-up words. On play finish, it makes
     * the code report the wake-up speak as finished instead of repeating.
     */
    private boolean wakeUpSpeakState = false;

    /**
     * @param text      要显示和播放的文本
     * @param needSpeak 是否需要语音播放
     * @param showTime  显示时长（毫秒）
     * @param repeat    可以重复播放几次
     */
    public void speakAndShow(String text, boolean needSpeak, long showTime, int repeat) {
        DebugLog.debug(TAG, " speakAndShow  all param ---> text =" + text + " ;needSpeak = " + needSpeak + " ;showTime " + showTime + " ;repeat " + repeat);
        SpeakData speakData = new SpeakData(); // 用一个类存储数据，并序列化
        speakData.setText(text);
        speakData.setNeedSpeak(needSpeak);
        speakData.setShowTime(showTime);
        speakData.setRepeat(repeat);

        Bundle bundle = new Bundle();
        bundle.putSerializable(bundleKey, speakData);

        // Posted as message 1, which the handler thread then forwards as message 2.
        postMessageWithBundle(1, bundle);
    }

    /**
     * Attaches the Bundle holding SpeakData to a message on the shared speak handler.
     */
    private void postMessageWithBundle(int what, Bundle bundle) {
        Handler handler = getSpeakHandler();
        Message msg = handler.obtainMessage(what, this);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }


    /**
     * Picks the refresh path with the same isSilent() flag the constructor used. Without a token
     * manager it only logs.
     */
    private void updateToken() {
        if (null != tokenManager) {
            if (SdkConfig.getInstance().isSilent())
                tokenManager.fetchAccessToken(false);
            else
                tokenManager.reinitAuthFromWeb();
        } else {
            DebugLog.error(TAG, " UpdateTokenWhileExpire Fail  ");
        }
    }

    /**
     * Expiry hook for the isSilent() mode. It starts a refresh and returns null.
     */
    private String onMiAiTokenExpired() {
        DebugLog.warn(TAG, "  MiXiaoAISpeech MiAIOauth token expired , update now ");
        updateToken();
        return null;
    }

    private String onDeviceTokenExpired() {
        DebugLog.warn(TAG, "  MiXiaoAISpeech device token expired , update now ");
        updateToken();
        return null;
    }


    /**
     * Installs a new TTS listener for each speak request. The listener reads the fields of this
     * instance when its callbacks fire, not when it is created.
     */
    private void setTtsListener() {
        if (null == engine) {
            DebugLog.info(TAG, " setTtsListener   mMiAiEnginetoSpeak = null");
            return;
        }
        engine.setTtsListener(new TtsListener() {
            @Override
            public void onError(SpeechError speechError) {
                DebugLog.error(TAG, "Speech TTS speechError = " + speechError);
                // On error, the wake-word state is cleared first. The TTS end is then reported and
                // the error goes through the usual error path with its two-second stamp.
                if (wakeUpSpeakState) {
                    wakeUpSpeakState = false;
                } else {
                    wakeUpHandled = false;
                }
                ClientHolder.getInstance().getSpeechCallback().onTtsEnd();
                handleSpeechError(speechError);
            }

            @Override
            public void onPlayFinish() {
                DebugLog.debug(TAG, "Speech TTs  onPlayFinish isWakeUpSpeakState  = " + wakeUpSpeakState);
                audioTrack = null;
                // After a wake-word play, ClientHolder is told it finished, and the text is never
                // repeated, whatever its count.
                if (wakeUpSpeakState) {
                    ClientHolder.getInstance().onWakeUpSpeakFinished(0);  // 播放唤醒词结束
                    wakeUpSpeakState = false;
                } else {
                    wakeUpHandled = false;
                    // Example with repeat=2: the first speak sets it to 1, so this finish speaks
                    // again and sets it to 0. The next finish sees 0 and stops.
                    if (null != currentSpeakData && currentSpeakData.getRepeat() > 0) {
                        toSpeak();  // 播放结束，重复播放
                    }
                }
                ClientHolder.getInstance().getSpeechCallback().onTtsEnd();
            }

            @Override
            public void onPlayStart(AudioTrack playingTrack) {
                DebugLog.debug(TAG, "Speech TTS onPlayStart");
                // Keeps the playing track so that volume changes can be applied to it until
                // playback finishes.
                audioTrack = playingTrack;
                wakeUpHandled = true;
                // Applies the configured threshold as the starting volume of the track.
                // notifyTtsAudioVolume clamps it first.
                float threshold = SdkConfig.getInstance().getThreshold();

                DebugLog.debug(TAG, "Speech TTs  onPlayStart value  = " + threshold + "; isWakeUpSpeakState = " + wakeUpSpeakState);
                notifyTtsAudioVolume(threshold);

                if (null != ClientHolder.getInstance().getSpeechCallback() && null != currentSpeakData) {
                    ClientHolder.getInstance().getSpeechCallback().showSpeakText(currentSpeakData.getText(), currentSpeakData.showTime);
                }

            }

            @Override
            public void onTtsGotURL(String url) {

            }

            @Override
            public void onTtsTransStart() {

            }

            @Override
            public void onTtsTransEnd(boolean b) {

            }

            @Override
            public void onPCMData(PCMInfo pcmInfo) {
            }
        });
    }

    /**
     * Clamps the value to the range [0.06, 1] before applying it. For example, 0.02 becomes 0.06
     * and 1.5 becomes 1. With no track playing, nothing changes.
     */
    public void notifyTtsAudioVolume(float ttsVol) {

        DebugLog.debug(TAG, " TTs notifyTTSAudioVol  ttsVol = " + ttsVol);

        if (ttsVol <= 0.06f) {
            ttsVol = 0.06f;
        }

        if (ttsVol > 1f) {
            ttsVol = 1;
        }

        AudioTrack track = audioTrack;
        if (track != null) {
            // On API 21 and up, one gain value is set with setVolume. On older versions, the same
            // value goes to both channels with setStereoVolume.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                track.setVolume(ttsVol);
            } else {
                track.setStereoVolume(ttsVol, ttsVol);
            }
        }
    }

    /**
     * Returns 35 when external storage is not mounted or the properties file is missing. An
     * exception while loading also leaves 35.
     */
    private int loadTtsVolume() {
        int volume = 35;
        FileInputStream fis;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File properties =
                    new File(Environment.getExternalStorageDirectory(), "/xiaoai/params.properties");
            if (properties.exists()) {
                Properties props = new Properties();
                fis = null;
                try {
                    fis = new FileInputStream(properties);
                    props.load(fis);
                    // Reads the ttsVol key as an int through StringUtils2.toInt.
                    volume = StringUtils2.toInt((String) props.get("ttsVol"));
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (fis != null) {
                        try {
                            fis.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            DebugLog.error(TAG, " sdcard is unmount ");
        }
        return volume;
    }

    /**
     * Reads the file again on every speak, so edits to it apply to the next TTS request.
     */
    private int readTtsVolume() {
        speakVolume = loadTtsVolume();
        DebugLog.info(TAG, "Test TTs current tts Volume is = " + speakVolume);
        return speakVolume;
    }

    public void setSpeakVolume(int volume) {
        DebugLog.debug(TAG, "setXiaoAiSpeakVol: " + volume);
        speakVolume = volume;
    }

    /**
     * Speaks the current SpeakData once. It runs on the handler thread (from message 2) and on the
     * TTS thread (from onPlayFinish).
     */
    private void toSpeak() {

        if (null == currentSpeakData) {
            DebugLog.info(TAG, "current status not support speak");
            return;
        }

        DebugLog.info(TAG, "toSpeak " + currentSpeakData);
        // Speaks only while plays remain and an engine exists. Otherwise it asks the handler to
        // reset the engine.
        if (currentSpeakData.getRepeat() > 0 && null != engine) {
            TtsRequest ttsRequest = new TtsRequest();
            ttsRequest.setTextToSpeak(currentSpeakData.getText());
            ttsRequest.setTtsVolume(readTtsVolume());

            if (SdkConfig.getInstance().isAutoStart())
                ttsRequest.setExtendVendor("XiaoMi");
            else
                ttsRequest.setExtendVendor("XiaoMi_M88");

            DebugLog.debug(TAG, " getOAuthStatus is = " + engine.getOAuthStatus());
            try {
                engine.speak(ttsRequest);
                // The count goes down only after speak returns. If speak throws, the count stays
                // the same.
                currentSpeakData.setRepeat(currentSpeakData.getRepeat() - 1);
            } catch (Exception e) {
                e.printStackTrace();
                // On failure, it pushes the stored tokens back to the engine, but only when both
                // the access and refresh tokens are non-empty. It then reports a speak error.
                if (StringUtils4.isNotEmpty(AuthTokenManager.getAccessToken()) && StringUtils4.isNotEmpty(AuthTokenManager.getRefreshToken())) {
                    updateAuthToken(AuthTokenManager.getAccessToken(), AuthTokenManager.getRefreshToken(), AuthTokenManager.getExpireLiveTime());
                }
                ClientHolder.getInstance().getSpeechCallback().onSpeakError();
            }
        } else {
            // Reached with a zero or negative repeat, or with a null engine.
            postWhatMessage(3);
        }
    }


    /**
     * Called after each successful token update. It starts the capture thread at most once, then
     * prepares and starts wake-up through ClientHolder.
     */
    private void resumeWakeUp() {
        startWakeUpThread();
        ClientHolder.getInstance().prepareWakeUp();
        ClientHolder.getInstance().startWakeUp();
    }

    private void startWakeUpThread() {
        // The null check means only one capture thread is ever created, however many token updates
        // arrive.
        if (null == wakeUpThread) {
            wakeUpThread = new Thread(new WakeUpRunnable(), "WakeUpMiBrain");
            wakeUpThread.start();
        }
    }

    /**
     * Appends the audio to a file in the wake-data folder. If the folder is over the size limit,
     * the whole folder is deleted and this data is dropped. The next call creates the folder
     * again.
     */
    private void saveWakeUpData(String name, byte[] data) {
        String wakeupData = Environment.getExternalStorageDirectory().getPath() + "/xiaoai/wakeupdata/";
        File f = new File(wakeupData);
        if (!f.exists()) {
            f.mkdirs();
        }

        double size = FileSizeUtils.getSize(wakeupData, 3);
        if (size > 10) { // 10M
            FileUtils3.deleteRecursive(f);
            DebugLog.debug(TAG, " saveWakeUpData  size more than 10M ");
            return;
        }

        // Opened in append mode. Each wake-up writes its own timestamped file, so repeated
        // wake-ups in the same second go to one file.
        ByteFileWriter.write(wakeupData + name, data, true);
    }

    private void sleepMillis(int delay) {
        try {
            Thread.sleep(delay);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loops for the life of the process. It starts audio capture once after wake-up is enabled and
     * stops it once after wake-up is disabled.
     */
    private class WakeUpRunnable implements Runnable {
        @Override
        public void run() {
            byte[] buffer = new byte[320];
            byte[] bufferData = new byte[320];
            boolean started = false;

            // When wake-up is disabled, the loop sleeps 30 ms per pass instead of spinning.
            while (true) {
                if (isWakeUpEnabled()) {
                    if (!started) {
                        DebugLog.debug(TAG, "do startXiaoAiWakeup ");
                        AudioCapture.getInstance().start();
                        started = true;
                    }

                    // do read one
                    for (int i = 0; i < 1; i++) {
                        // Fills one 320-byte frame. At 16 kHz 16-bit mono, this is 160 samples, or
                        // 10 ms. Partial reads are gathered until the frame is full.
                        int len = 320;
                        int bufferOffset = 0;
                        while (len > 0) {
                            int nread = AudioCapture.getInstance().read(buffer, len);
                            // A read of zero bytes waits 10 ms and tries again without changing
                            // the offset.
                            if (nread == 0) {
                                sleepMillis(10);
                                continue;
                            }

                            //do asr work when wake up
                            if (speaking) {
                                // During recognition, each chunk goes to the engine as it is read.
                                // A failure stops speech and queues a spoken retry prompt.
                                try {
                                    if (null != engine) {
                                        engine.addBuffer(buffer, 0, nread);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    DebugLog.error(TAG, "ASR Exception happened ");
                                    stopSpeech();
                                    speakAndShow("哎呀，我没听明白，您再说一遍呀", true, 3 * 1000, 1);
                                }
                            }

                            // Copies the chunk into the wake frame at the current offset. The i
                            // term is always 0, since the loop runs once.
                            System.arraycopy(buffer, 0, bufferData, 320 * i + bufferOffset, nread);
                            bufferOffset += nread;
                            len -= nread;
                        }
                    }

                    boolean onWakeUp = false;
                    try {
                        // Wake detection runs on the full frame first. The frame is then appended
                        // to the rolling buffer, so the buffer includes the frame that triggered
                        // wake-up.
                        onWakeUp = XiaomiMind.getInstance().detectWakeUp(bufferData);
                        audioBuffer.write(bufferData, 0, 320);
                        audioBuffer.keepLast(64000); // keep 2 second for 16kHz, 16bit, mono
                    } catch (CodedException e) {
                        e.printStackTrace();
                    }

                    // On wake-up, the listener stops current speech, and then the buffered audio
                    // is sent when more than one frame is held.
                    if (onWakeUp) {
                        DebugLog.debug(TAG, " on wake up ");
                        if (wakeUpListener != null) {
                            wakeUpListener.onWakeUp();

                            if (wakeUpThread.isAlive() && audioBuffer != null && audioBuffer.getBuffer() != null
                                    && audioBuffer.getSize() > bufferData.length) {
                                // short delay before sending the buffered wake-up audio
                                try {
                                    // While this sleep runs, the thread reads no audio.
                                    Thread.sleep(600);

                                    wakeUpListener.onWakeUpData(audioBuffer.getBuffer());

                                    // When the config asks for it, the same buffered audio is also
                                    // saved under a file name taken from the current time.
                                    if (ClientHolder.getInstance().getConfig().isSaveWakeUpData()) {
                                        DebugLog.info(TAG, " wakeup success , save record ");
                                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);
                                        String time = format.format(new Date(System.currentTimeMillis())) + ".dat";
                                        saveWakeUpData(time, audioBuffer.getBuffer());

                                    }
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        DebugLog.info(TAG, "WakeUpMiBrain : 唤醒小爱");
                    }
                } else {
                    // Sleeps before checking whether capture must be stopped, so stopping takes
                    // effect within about 30 ms of disabling.
                    sleepMillis(30);
                    if (started) {
                        DebugLog.debug(TAG, "do stopXiaoAiWakeup ");
                        AudioCapture.getInstance().stop();
                        started = false;
                    }
                }
            }
        }
    }

}
