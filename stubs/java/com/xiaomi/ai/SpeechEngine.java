package com.xiaomi.ai;

// Stand-in for the Xiaomi AI (XiaoAi) voice SDK's engine (com.xiaomi.ai, served by no registry
// here), a cloud sign-in and speech service that is not rebuilt: it takes every setting and request
// and never reports speech, results or a spoken answer by itself.

import android.content.Context;

import com.xiaomi.ai.mibrain.MibrainOauthManager;

public class SpeechEngine {

    /**
     * Asked for a new sign-in token when the old one expires.
     */
    public interface MiAIOauthCallbacks {
        String onTokenExpired();
    }

    /**
     * Asked for a new device token when the old one expires.
     */
    public interface UpdateTokenCallback {
        String onUpdateToken();
    }

    /**
     * What one request asks for: recognition, understanding, spoken answer.
     */
    public static class ParamBuilder {
        private boolean asr;
        private boolean nlp;
        private boolean tts;
        private AsrRequest asrRequest;
        private NlpRequest nlpRequest;

        public ParamBuilder needAsr() {
            asr = true;
            return this;
        }

        public ParamBuilder setAsrRequest(AsrRequest asrRequest) {
            this.asrRequest = asrRequest;
            return this;
        }

        public ParamBuilder needNlp() {
            nlp = true;
            return this;
        }

        public ParamBuilder setNlpRequest(NlpRequest nlpRequest) {
            this.nlpRequest = nlpRequest;
            return this;
        }

        public ParamBuilder needTts(boolean tts) {
            this.tts = tts;
            return this;
        }
    }

    private final Context context;
    private int env;
    private String userAgent;
    private String accessToken;
    private String refreshToken;
    private int expiresIn;
    private String tpAuth;
    private AsrListener asrListener;
    private NlpListener nlpListener;
    private TtsListener ttsListener;
    private MiAIOauthCallbacks oauthCallbacks;
    private UpdateTokenCallback updateTokenCallback;
    private MibrainOauthManager.updateTokenCallback tokenUpdatedCallback;

    private SpeechEngine(Context context) {
        this.context = context;
    }

    /**
     * An engine signed in with OAuth tokens.
     */
    public static SpeechEngine createEngine(Context context, int authType, String appId, String appToken,
                                            String baseUrl, boolean debug) {
        return new SpeechEngine(context);
    }

    /**
     * An engine signed in with a device token.
     */
    public static SpeechEngine createEngine(Context context, int authType, String appId, boolean deviceToken) {
        return new SpeechEngine(context);
    }

    public void setEnv(int env) {
        this.env = env;
    }

    public void setAuthorizationTokens(String accessToken, String refreshToken, int expiresIn) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
    }

    public void updateTPAuth(String auth) {
        this.tpAuth = auth;
    }

    /**
     * Whether sign-in tokens have been handed in.
     */
    public boolean getOAuthStatus() {
        return accessToken != null || tpAuth != null;
    }

    public void setMiAIOauthCallbacks(MiAIOauthCallbacks callbacks) {
        this.oauthCallbacks = callbacks;
    }

    public void setUpdateTokenCallback(UpdateTokenCallback callback) {
        this.updateTokenCallback = callback;
    }

    public void setTokenUpdatedCallback(MibrainOauthManager.updateTokenCallback callback) {
        this.tokenUpdatedCallback = callback;
    }

    public void setAsrLisnter(AsrListener listener) {
        this.asrListener = listener;
    }

    public void setNlpListener(NlpListener listener) {
        this.nlpListener = listener;
    }

    public void setTtsListener(TtsListener listener) {
        this.ttsListener = listener;
    }

    public void enableScoCheck(boolean enable) {
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    // Requests go to the cloud service, which is not here: none is answered.

    public void listenSpeech(AsrRequest request) {
    }

    public void startIntegrally(ParamBuilder params) {
    }

    public void addBuffer(byte[] buffer, int offset, int length) {
    }

    public void endSpeech() {
    }

    public void speak(TtsRequest request) {
    }

    public void forceStop() {
    }

    public void sendWakeupData(SendWakeupDataStatusInterface status, String wakeupModel, String wakeupWord,
                               String format, int channels, int sampleRate, String extra, byte[] data) {
    }
}
