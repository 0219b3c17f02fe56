package com.pelmezo.ktv;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.syrilor.ktv.feature.entity.BindedDeviceInfo;
import com.syrilor.ktv.network.response.BaseResponse;
import com.syrilor.ktv.feature.entity.SearchVodInfoBean;
import com.syrilor.lib_common.entity.box.ResponseBoxInfoEntity;

import com.syrilor.ktv.feature.song.order.OrderedSong;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * Client of the box's LAN HTTP server (KtvHttpServer, port 8192): a pad talks to the box it is
 * bound to, a box to its own server. Replies are {code, msg, data}; ResponseCode.OK is success.
 */
public class HttpClient {
    private static final String TAG = "HttpClient";
    public static final int PORT = 8192;
    public static final long HEARTBEAT_SECONDS = 10;

    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public ScheduledFuture<?> heartbeat;

    public static class SingletonHolder {
        public static final HttpClient INSTANCE = new HttpClient();
    }

    public static HttpClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The bound box's address on a pad, this box's own otherwise.
     */
    public String getHost() {
        BindedDeviceInfo vod = PadConfig.getInstance().getBindedVodInfo();
        if (vod != null && !TextUtils.isEmpty(vod.getDi())) {
            return vod.getDi();
        }
        return "127.0.0.1";
    }

    /**
     * Sends a pad's emoji message to the increment handler of the box it is bound to, which shows
     * it. A box posts nothing: AtmosphereManager shows its own pick on its work thread, and a post
     * to its own server would show it twice (two downloads of the same files, the second deleting
     * the first's before it writes them again).
     */
    public void send(final String json) {
        BindedDeviceInfo vod = PadConfig.getInstance().getBindedVodInfo();
        if (vod == null || TextUtils.isEmpty(vod.getDi())) {
            return;
        }
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                post("http://" + getHost() + ":" + PORT + "/increment/emoji", json);
            }
        });
    }

    /**
     * A control command to the box (vodcontrol/action); the callback, if any, gets the reply's
     * text on success.
     */
    public <T> void send(final String action, final String json, final ResultCallback3<T> callback) {
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                JSONObject reply = post("http://" + getHost() + ":" + PORT + "/vodcontrol/" + action, json);
                if (callback == null) {
                    return;
                }
                if (reply != null && reply.getIntValue("code") == ResponseCode.OK.code) {
                    callback.onResult(null, reply.toJSONString());
                } else {
                    callback.onError(reply != null ? reply.getIntValue("code") : -1, reply != null ? reply.getString("msg") : "");
                }
            }
        });
    }

    /**
     * A control command to the box whose callback gets the reply's text, or the reply's message
     * when it fails.
     */
    public void sendCommand(final String action, final String json, final Callback<String> callback) {
        send(action, json, new ResultCallback3<String>() {
            @Override
            public void onResult(String data, String text) {
                callback.onSuccess(text);
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(message);
            }
        });
    }

    /**
     * A play command to the bound box (vodcontrol/action) whose answer is not waited for.
     */
    public void sendCommand(String action) {
        send(action, null, null);
    }

    /**
     * The bound box's whole state (box/info); the callback gets it, or the reply's message.
     */
    public void requestBoxInfo(final Callback<ResponseBoxInfoEntity> callback) {
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                JSONObject reply = post("http://" + getHost() + ":" + PORT + "/box/info", "");
                if (reply != null && reply.getIntValue("code") == ResponseCode.OK.code) {
                    callback.onSuccess(reply.getObject("result", ResponseBoxInfoEntity.class));
                } else {
                    callback.onError(reply != null ? reply.getString("msg") : ResponseCode.TIMEOUT.message);
                }
            }
        });
    }

    /**
     * A pad's request to a box it found (padcontrol/subName, e.g. "padbindvod"); the reply's data
     * is the box as it describes itself.
     */
    public void request(final String subName, final SearchVodInfoBean vod, final String json,
                        final ResultCallback3<BindedDeviceInfo> callback) {
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                JSONObject reply = post("http://" + vod.getIp() + ":" + PORT + "/padcontrol/" + subName, json);
                if (reply != null && reply.getIntValue("code") == ResponseCode.OK.code) {
                    // The box sends its description as JSON text in "data".
                    String data = reply.getString("data");
                    BindedDeviceInfo info = TextUtils.isEmpty(data) ? null : JsonUtil.fromJson(data, BindedDeviceInfo.class);
                    callback.onResult(info != null ? info : vod.getVodInfo(), reply.getString("msg"));
                } else {
                    callback.onError(reply != null ? reply.getIntValue("code") : -1, reply != null ? reply.getString("msg") : "");
                }
            }
        });
    }

    /**
     * A pad's request to its bound box to change the VOD address (type 0) or clear the binding
     * (type 1), with the device password if the box asked for one and whether the user confirmed
     * (padcontrol/padverify). The callback gets the reply and the type.
     */
    public void request(final int type, final String password, final boolean confirmed,
                        final ResultCallback4<BaseResponse> callback) {
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                JSONObject body = new JSONObject();
                body.put("type", type);
                body.put("pwd", password);
                body.put("confirm", confirmed);
                JSONObject reply = post("http://" + getHost() + ":" + PORT + "/padcontrol/padverify", body.toJSONString());
                if (reply == null) {
                    callback.onError(ResponseCode.TIMEOUT.message);
                    return;
                }
                callback.onSuccess(reply.toJavaObject(BaseResponse.class), type);
            }
        });
    }

    /**
     * Starts the heartbeat, or stops it (while the pad unbinds).
     */
    public synchronized void setHeartbeatEnabled(boolean enabled) {
        if (enabled) {
            startHeartbeat();
        } else if (heartbeat != null) {
            heartbeat.cancel(false);
            heartbeat = null;
        }
    }

    /**
     * Once bound, a pad tells its box every HEARTBEAT_SECONDS that it is there.
     */
    public synchronized void startHeartbeat() {
        if (heartbeat != null) {
            heartbeat.cancel(false);
        }
        heartbeat = scheduler.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                BindedDeviceInfo vod = PadConfig.getInstance().getBindedVodInfo();
                if (vod == null || TextUtils.isEmpty(vod.getDi())) {
                    return;
                }
                BindedDeviceInfo self = new BindedDeviceInfo();
                self.setDi(NetworkUtils2.getLocalIpAddress(true));
                self.setDn(ChannelUtils.getDeviceName());
                self.setOs(true);
                post("http://" + vod.getDi() + ":" + PORT + "/padcontrol/heartbeat", JsonUtil.toJson(self));
            }
        }, 0, HEARTBEAT_SECONDS, TimeUnit.SECONDS);
    }

    /**
     * The box's "selected" or "singed" song list (vodcontrol/action); the callback gets the action
     * as its key.
     */
    public void getSongList(final String action, final ResultCallback3<List<OrderedSong>> callback) {
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                JSONObject reply = post("http://" + getHost() + ":" + PORT + "/vodcontrol/" + action, "");
                if (reply != null && reply.getIntValue("code") == ResponseCode.OK.code) {
                    callback.onResult(JSONObject.parseArray(reply.getString("data"), OrderedSong.class), action);
                } else {
                    callback.onError(reply != null ? reply.getIntValue("code") : -1, reply != null ? reply.getString("msg") : "");
                }
            }
        });
    }

    public final JSONObject post(String url, String json) {
        try {
            Response<String> response = OkHttpFactory.getInstance().createService(CommandApi.class)
                    .postJson(url, RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json == null ? "" : json)).execute();
            if (!response.isSuccessful() || response.body() == null) {
                Logger3.err(TAG, url + " answered " + response.code());
                return null;
            }
            return JSONObject.parseObject(response.body());
        } catch (Exception e) {
            Logger3.err(TAG, url + " failed: " + e.getMessage());
            return null;
        }
    }
}
