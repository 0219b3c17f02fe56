/*
 * Sends VOD control actions to the bound pad over HTTP. The pad is read from PadConfig on the
 * caller's thread, then the request is built and sent on the IO executor. The two shorter send
 * methods fill in empty params and a null callback. When no usable pad is bound, the stored
 * binding is reset to null.
 */
package com.pelmezo.ktv;

import com.alibaba.fastjson.TypeReference;
import com.syrilor.ktv.feature.entity.BindedDeviceInfo;
import com.syrilor.ktv.network.response.BaseResponse;

import java.util.HashMap;
import java.util.Map;
import retrofit2.Response;

public class VodPadController {


    private static final String VOD_CTR_TAG = "VodSendPadManager";

    private VodPadController() {
    }

    private static final class SingletonHolder {
        private static final VodPadController INSTANCE = new VodPadController();
    }

    public static VodPadController getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 向绑定的平板发送控制事件
     *
     * @param action 控制事件
     */
    public void sendVodAction(String action) {
        // An empty params string skips JSON parsing, so an empty map is posted.
        sendVodActionWithParams(action, "");
    }

    public void sendVodActionWithParams(String action, String params) {
        // With a null callback, the outcome is only logged.
        sendVodActionAsync(action, params, null);
    }

    public void sendVodActionAsync(final String action, final String params,
                                   final Callback<String> callback) {
        // The pad bound when the action is sent: a caller may clear the binding right after.
        final BindedDeviceInfo currentBindedPadInfo = PadConfig.getInstance().getBindedPadInfo();
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                Object result;
                if (null != currentBindedPadInfo &&
                        !StringUtils2.isEmpty(currentBindedPadInfo.getDi())) {
                    // For example, action "pause" posts to path /vodcontrol/pause on port 8192 of
                    // the host named by di.
                    String sendUrl = "http://" + currentBindedPadInfo.getDi() + ":8192/vodcontrol/" + action;
                    try {
                        // 构造请求参数
                        Map<String, Object> dataMap = new HashMap<>();
                        // Non-empty params are parsed into the request map, and any exception from
                        // parsing or sending lands in the catch below.
                        if (StringUtils2.isNotEmpty(params)) {
                            dataMap = AppConfig.getInstance().getJsonParser().fromJson(params,
                                    new TypeReference<Map<String, Object>>() {
                                    });
                        }

                        // 发起请求
                        Response<BaseResponse> response = OkHttpFactory.getInstance()
                                .createService(HttpApi.class)
                                .postUrl(sendUrl, dataMap).execute();
                        // The body's result is read only for the log line and is not passed to the
                        // callback.
                        result = response != null && response.body() != null ? response.body().result : null;
                        // 打印响应结果
                        AppLogger.info(VOD_CTR_TAG, "vodSendPadControlAction  result " +
                                result + " code " + response.code());
                        // 回调结果
                        if (null != callback) {
                            // Only HTTP 200 counts as success, and onSuccess always receives an
                            // empty string; any other code reports the response message.
                            if (null != response && response.code() == 200) {
                                callback.onSuccess("");
                            } else {
                                callback.onError(response.message());
                            }
                        }
                    } catch (Exception e) {
                        // Network and parsing exceptions report their message to the callback and
                        // are also logged.
                        if (null != callback) {
                            callback.onError(e.getMessage());
                        }
                        AppLogger.error(VOD_CTR_TAG, " VodSendControlAction Exception " + e.getMessage());
                    }
                } else {
                    // With no pad bound or an empty di, the stored binding is cleared unless a pad
                    // has been bound since, and callback is never invoked.
                    AppLogger.warn(VOD_CTR_TAG, " no binded pad ");
                    BindedDeviceInfo latestPadInfo = PadConfig.getInstance().getBindedPadInfo();
                    if (null == latestPadInfo || StringUtils2.isEmpty(latestPadInfo.getDi())) {
                        PadConfig.getInstance().saveBindedPadInfo(null);
                    }
                }
            }
        });

    }

}
