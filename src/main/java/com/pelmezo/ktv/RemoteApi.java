/*
 * Singleton gateway for two blocking HTTP calls made through a KtvApi service built by
 * OkHttpFactory. getInstance creates the single instance lazily, and its constructor initializes
 * AppConfig first. fetchRaw returns the app-config response body as text or null, and postJson
 * sends a JSON object and does not read the reply.
 */
package com.pelmezo.ktv;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Response;

public class RemoteApi {
    public static RemoteApi instance;

    public RemoteApi() {
        AppConfig.getInstance().init();
    }

    public static RemoteApi getInstance() {   //创建实例
        // The second null check inside the lock stops two threads that both saw null from each
        // building an instance.
        if (instance == null) {
            synchronized (RemoteApi.class) {
                if (instance == null) {
                    instance = new RemoteApi();
                }
            }
        }
        return instance;
    }

    public String fetchRaw(@NotNull HashMap<String, String> headers) {
        final Call<ResponseBody> call = OkHttpFactory.getInstance().createService(KtvApi.class).getAppConfig();
        Response<ResponseBody> response;
        try {
            // execute runs the call on the calling thread and blocks until the response arrives,
            // so it cannot run on the Android main thread.
            response = call.execute();
            if (response.body() != null) {
                // The bytes are decoded with the platform default charset; a null body or an
                // IOException both fall through to the null return.
                return new String(response.body().bytes());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    public void postJson(JSONObject json) {
        try {
            // The body is sent with a JSON content type declaring UTF-8; execute blocks, and the
            // returned Response is discarded without its status being read.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
            OkHttpFactory.getInstance().createService(KtvApi.class).postKtvInfo(body).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
