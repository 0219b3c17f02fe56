package com.pelmezo.ktv;

import com.alibaba.fastjson.JSON;
import com.syrilor.ktv.feature.entity.BindedDeviceInfo;
import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.syrilor.ktv.network.response.BaseResponse;

import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

/**
 * The pad's requests to the box it is bound to (PadConfig), on the box's LAN server
 * (port 8192, /vodcontrol/<action>), the way the box reaches its pad.
 */
public class HttpClient {
    private static final String TAG = "HttpClient";

    public static class SingletonHolder {
        public static final HttpClient INSTANCE = new HttpClient();
    }

    public static HttpClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Fetches the box's "selected" or "singed" song list; the callback gets the action as its key,
     * on the IO executor.
     */
    public void getSongList(final String action, final ResultCallback3<List<OrderedSong>> callback) {
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                BindedDeviceInfo vodInfo = PadConfig.getInstance().getBindedVodInfo();
                if (vodInfo == null || StringUtils2.isEmpty(vodInfo.getDi())) {
                    callback.onError(-1, "no binded vod");
                    return;
                }
                String url = "http://" + vodInfo.getDi() + ":8192/vodcontrol/" + action;
                try {
                    Response<BaseResponse> response = OkHttpFactory.getInstance()
                            .createService(HttpApi.class)
                            .postUrl(url, new HashMap<>()).execute();
                    if (response.code() != 200 || response.body() == null) {
                        callback.onError(response.code(), response.message());
                        return;
                    }
                    List<OrderedSong> songs = JSON.parseArray(JSON.toJSONString(response.body().result), OrderedSong.class);
                    callback.onResult(songs, action);
                } catch (Exception e) {
                    AppLogger.error(TAG, " getSongList " + action + " " + e.getMessage());
                    callback.onError(-1, e.getMessage());
                }
            }
        });
    }
}
