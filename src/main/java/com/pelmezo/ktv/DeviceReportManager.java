/*
 * Reports this device to the server with two independent asynchronous Retrofit calls built from
 * the shared OkHttpFactory. One sends a map holding only the MAC id, both as a parameter and as a
 * JSON request body; the other posts the MAC id, scene-mode title, GlobalConfig.deviceId, room
 * name and local IPv4 address to the base URL plus /stb/report. reportAll enqueues both back to
 * back, so their responses may arrive in either order, and each result is only logged.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.network.response.BaseResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceReportManager {

    public static final class DeviceReportManagerHolder {
        public static final DeviceReportManager instance = new DeviceReportManager();
    }

    public static DeviceReportManager getInstance() {
        return DeviceReportManagerHolder.instance;
    }

    public final HashMap<String, String> buildParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mac_id", NetworkUtils2.getMacAddress());
        return params;
    }

    public void reportAll() {
        reportDeviceStatus();
        reportBindInfo();
    }

    public final void reportBindInfo() {
        HashMap<String, String> deviceInfo;
        // The try covers only building and enqueueing, such as JSON serialization; network errors
        // arrive in onFailure, which ignores them.
        try {
            deviceInfo = buildParams();
            OkHttpFactory.getInstance().createService(DeviceApi.class).updateDeviceBindInfo(deviceInfo, RequestBody.create(
                    MediaType.parse("application/json;charset=utf-8"), JsonUtil.toJson(deviceInfo))).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Non-2xx responses are dropped without logging.
                    if (response.isSuccessful()) {
                        AppLogger.info("DeviceReportManager", " reportBindInfo " + response.body());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reportDeviceStatus() {
        String apiUrl = ServerConfig.getInstance().getBaseUrl() + "/stb/report";
        Map<String, String> data = new HashMap<>();
        String macId = NetworkUtils2.getMacAddress();
        data.put("mac_id", macId);
        int sceneId = DeviceActiveManager.getInstance().getSceneModel();
        SceneMode mode = SceneMode.fromId(sceneId);
        // An unknown scene id gives null from fromId, which is sent as an empty mode string.
        String modeText = mode != null ? mode.getTitle() : "";
        data.put("mode", modeText);
        data.put("version", GlobalConfig.deviceId);
        String roomNumber = ServiceLocator.getErpService().getRoomName();
        data.put("room_name", roomNumber);
        data.put("room_ip", NetworkUtils2.getLocalIpv4Address());
        OkHttpFactory.getInstance()
                .createService(DeviceApi.class)
                .postCommand(apiUrl, data).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Logs every response, error statuses included, since only null is filtered out.
                if (response != null) {
                    AppLogger.debug("DeviceReportManager", "response:" + response.code() + ", response.msg:" + response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                AppLogger.debug("DeviceReportManager", "throwable：" + throwable.getMessage());
            }
        });
    }
}
