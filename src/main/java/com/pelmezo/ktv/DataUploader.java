package com.pelmezo.ktv;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * Uploads a batch of usage events (EventReporter's JSON list) to the cloud's event report on the
 * portal (ServerConfig's base URL). Called off the main thread.
 */
public class DataUploader {
    private static final String TAG = "DataUploader";

    public static class SingletonHolder {
        public static final DataUploader INSTANCE = new DataUploader();
    }

    public static DataUploader getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void upload(String json) {
        String url = ServerConfig.getInstance().getBaseUrl() + "/apollo/event/report";
        try {
            Response<String> response = OkHttpFactory.getInstance().createService(CommandApi.class)
                    .postJson(url, RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json)).execute();
            Logger3.d(TAG, "upload " + response.code());
        } catch (Exception e) {
            Logger3.err(TAG, "upload failed: " + e.getMessage());
        }
    }
}
