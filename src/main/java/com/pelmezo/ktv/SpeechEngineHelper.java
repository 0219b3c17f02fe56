/*
 * Builds a SpeechEngine in one of two authorization modes, chosen by SdkConfig's silent flag. With
 * silent set, the engine gets the app id, API token and cloud URL, plus the caller's OAuth tokens
 * when an access token is present. Otherwise a device-token engine is created that loads
 * third-party auth from a cache path. Both helpers read the static context, which createEngine
 * stores before calling them.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.util.Log;

import com.xiaomi.ai.SpeechEngine;

/**
 * 获取SpeechEngine的类
 */

public class SpeechEngineHelper {

    public static Context context;

    /**
     * Only checked for emptiness before updateTPAuth; its value is not passed to the engine here.
     */
    public static String deviceToken;

    /**
     * Synchronized on the class, so concurrent callers cannot interleave the static context write
     * with engine creation.
     */
    public synchronized static SpeechEngine createEngine(Context context, String mAccessToken, String mRefreshToken, int mExpiresIn) {
        DebugLog.debug("MiBrainSDKHelper", " context = " + context);
        // 不在日志中输出令牌内容
        DebugLog.debug("MiBrainSDKHelper", " mAccessToken = " + (mAccessToken == null ? null : "***"));
        DebugLog.debug("MiBrainSDKHelper", " mRefreshToken = " + (mRefreshToken == null ? null : "***"));
        DebugLog.debug("MiBrainSDKHelper", " mExpiresIn = " + mExpiresIn);

        SpeechEngineHelper.context = context;

        SpeechEngine instance;
        if (SdkConfig.getInstance().isSilent()) {
            instance = SpeechEngineHelper.createDeviceOAuthEngine(mAccessToken, mRefreshToken, mExpiresIn);
        } else {
            instance = SpeechEngineHelper.createDeviceTokenEngine();
        }
        return instance;
    }

    public static SpeechEngine createDeviceOAuthEngine(String accessToken, String refreshToken, int expiresIn) {
        DebugLog.info("MiBrainSDKHelper", "use initEngine_DeviceOAuth");
        SpeechEngine engine;
        engine = SpeechEngine.createEngine(context, 1, "" + AiSdkConfig.appId, "" + AiSdkConfig.apiToken,
                AiSdkConfig.cloudBaseUrl, false);
        engine.setEnv(AiSdkConfig.version);
        // With no access token, the engine is returned without authorization tokens.
        if (StringUtils2.isNotEmpty(accessToken)) {
            engine.setAuthorizationTokens(accessToken, refreshToken, expiresIn);
        }
        return engine;
    }

    public static SpeechEngine createDeviceTokenEngine() {
        Log.w("MiBrainSDKHelper", "use initEngine_DeviceTokenAuth");
        SpeechEngine engine;
        engine = SpeechEngine.createEngine(context, 1, String.valueOf(AiSdkConfig.appId), true);
        engine.setEnv(AiSdkConfig.version);
        if (StringUtils2.isNotEmpty(deviceToken)) {
            engine.updateTPAuth(AiSdkConfig.cachePath);
        }
        return engine;
    }

}
