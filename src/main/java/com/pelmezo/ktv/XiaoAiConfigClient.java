package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.xiaoai.XiaoAiInstantConfig;

import java.util.Map;

/**
 * Fetches the voice assistant's skill list (the instant config) from the cloud, on the calling
 * thread.
 */
public class XiaoAiConfigClient {
    private static final String TAG = "XiaoAiConfigClient";

    public static final XiaoAiConfigClient INSTANCE = new XiaoAiConfigClient();

    public static XiaoAiConfigClient getInstance() {
        return INSTANCE;
    }

    /**
     * null when the request fails or the server answers with an error.
     */
    public XiaoAiInstantConfig requestConfig(String url, Map<String, String> params) {
        try {
            OrderApi.InstantConfigApi api = OkHttpFactory.getInstance().createService(OrderApi.InstantConfigApi.class);
            return api.getInstantConfig(url, params).execute().body();
        } catch (Exception e) {
            Logger3.error(TAG, "requestConfig " + url + " failed: " + e.getMessage());
            return null;
        }
    }
}
