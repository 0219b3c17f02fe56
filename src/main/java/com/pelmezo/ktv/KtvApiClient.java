/*
 * Wraps HTTP calls made through a Retrofit service built by OkHttpFactory, behind one lazily
 * created shared instance. Four of the five methods run their call synchronously, blocking the
 * caller's thread, and log or print errors instead of throwing. They return a default value when a
 * call fails. fetchSongClickNum instead queues its call and answers through the supplied callback.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.network.response.SongClickNumResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Response;

public class KtvApiClient {


    public static KtvApiClient instance;


    public static KtvApiClient getInstance() {
        if (instance == null) {
            synchronized (KtvApiClient.class) {
                // The second null check inside the lock stops two racing threads from each
                // creating an instance.
                if (instance == null) {
                    instance = new KtvApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the next heartbeat interval from a 200 response, and 0 for any other status or a
     * failed call. A 200 with an empty body makes body() null, and the resulting exception is
     * caught here, so that case also gives 0.
     */
    public int reportHeartBeat(@NotNull String url, @NotNull HashMap<String, String> headers) {
        int interval = 0;
        try {
            OrderApi.CommonApi service = OkHttpFactory.getInstance().createService(OrderApi.CommonApi.class);
            Call<HeartbeatInfo> heartbeatCall = service.getMapped(url, headers);
            // Execute synchronously to read the interval from the response
            Response<HeartbeatInfo> body = heartbeatCall.execute();
            Logger3.info("heartBeatReport", "  response " + body);
            if (body!=null){
                if (body.code()==200){
                    interval = body.body().getNextInterval();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return interval;
    }

    /**
     * Returns the body text for a successful status and null otherwise. Only IOException is
     * caught, so other runtime errors from the call reach the caller.
     */
    public String fetchText(String url, Map<String, String> headers) {
        OrderApi.CommonApi service = OkHttpFactory.getInstance().createService(OrderApi.CommonApi.class);
        Call<String> retrofitCallback = service.getWithParams(url,headers);
        String result = null;
        try {
            Response<String> response = retrofitCallback.execute();
            if (response != null && response.isSuccessful()){
                result = response.body();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Posts params as a UTF-8 JSON body without extra headers and only logs the status code and
     * body. Nothing is returned, so the caller cannot tell success from failure.
     */
    public void sendXuAnMuCmd(@NotNull String url, @NotNull String params) {
        OrderApi.CommonApi service = OkHttpFactory.getInstance().createService(OrderApi.CommonApi.class);
        Call<String> retrofitCallback = service.postBody(url, RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params));
        try {
            Response<String> execute = retrofitCallback.execute();
            if (execute == null) {
                Logger3.error("sendXuAnMuCmd"," response is null  ");
                return;
            }
            Logger3.info("sendXuAnMuCmd", "  " +
                    "response code  " + execute.code() + "response  body " + execute.body());
        } catch (Exception e) {
            e.printStackTrace();
            Logger3.error("sendXuAnMuCmd", "  Exception "+e.getMessage());
        }

    }

    /**
     * Works like sendXuAnMuCmd but also sends headers. Here the service creation sits inside the
     * try, so its errors are caught as well.
     */
    public void reportVodOperateState(@NotNull String url, Map<String, String> headers, @NotNull String params) {
        try {
            OrderApi.CommonApi service = OkHttpFactory.getInstance().createService(OrderApi.CommonApi.class);
            Call<String> retrofitCallback = service.postWithParams(url, headers, RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params));
            Response<String> execute = retrofitCallback.execute();
            if (execute == null) {
                Logger3.error("reportVodOperateState"," response is null  ");
                return;
            }
            Logger3.info("reportVodOperateState", "  " +
                    "response code  " + execute.code() + "response  body " + execute.body());
        } catch (Exception e) {
            e.printStackTrace();
            Logger3.error("reportVodOperateState","  ");
        }
    }

    public void fetchSongClickNum(String url, HashMap<String, String> headers, Callback<SongClickNumResponse> callback) {
        OrderApi.CommonApi service = OkHttpFactory.getInstance().createService(OrderApi.CommonApi.class);
        Call<SongClickNumResponse> retrofitCallback = service.getSongClickNum(url,headers);
        // enqueue returns at once. If the callback is not null, it later gets the body on a
        // successful status, "HTTP " plus the code on any other status, and the throwable's
        // message on a transport failure.
        retrofitCallback.enqueue(new retrofit2.Callback<SongClickNumResponse>() {
            @Override
            public void onResponse(Call<SongClickNumResponse> call, Response<SongClickNumResponse> response) {
                if (response.isSuccessful()){
                    if (callback!=null){
                        callback.onSuccess(response.body());
                    }
                } else if (callback != null) {
                    // An HTTP error is a failure too: the song-library update waits for an answer.
                    callback.onError("HTTP " + response.code());
                }
            }

            @Override
            public void onFailure(Call<SongClickNumResponse> call, Throwable t) {
                if (callback!=null){
                    callback.onError(t.getMessage());
                }
            }
        });
    }
}
