/*
 * Supplies this device's bind information through a single shared instance. A lookup checks memory
 * first, then the JSON saved in the key-value store, and only then the server. A successful fetch
 * updates the in-memory copy and saves it again as JSON. The request identifies the device by its
 * MAC address.
 */
package com.pelmezo.ktv;

import com.syrilor.lib_common.device.DeviceBindInfo;
import com.syrilor.lib_common.device.DeviceBindInfoResponse;

import java.util.HashMap;
import retrofit2.Response;

public class DeviceBindManager {

    public volatile DeviceBindInfo deviceBindInfo;

    public DeviceBindManager() {
    }

    public static DeviceBindManager getInstance() {
        // SingletonHolder is only initialised on first access, so the instance is created lazily,
        // and class initialisation guarantees it is created once.
        return SingletonHolder.getInstance();
    }

    public final void saveDeviceBindInfo(DeviceBindInfo deviceBindInfo) {
        String deviceBindInfoJson = AppConfig.getInstance().getJsonSerializer().toJson(deviceBindInfo);
        KvStore.getInstance().put("DEVICE_BIND_INFO", deviceBindInfoJson);
    }

    public DeviceBindInfo getDeviceBindInfo() {
        // Only the in-memory copy short-circuits. When it is null, every call repeats the store
        // read and possibly the network request.
        if (deviceBindInfo == null) {
            String deviceBindInfoJson = KvStore.getInstance().getPreferences().getString("DEVICE_BIND_INFO", "");
            if (StringUtils2.isNotEmpty(deviceBindInfoJson)) {
                try {
                    DeviceBindInfo tempDeviceBindInfo = AppConfig.getInstance().getJsonSerializer().fromJson(deviceBindInfoJson, DeviceBindInfo.class);
                    if (tempDeviceBindInfo != null) {
                        deviceBindInfo = tempDeviceBindInfo;
                        return tempDeviceBindInfo;
                    } else {
                        // A stored value that parses to null is treated like a missing one and
                        // refetched.
                        fetchDeviceBindInfo();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Stored JSON that fails to parse also falls back to the network.
                    fetchDeviceBindInfo();

                }
            } else {
                fetchDeviceBindInfo();
            }
        }
        // Still null if the fetch failed or returned no body.
        return deviceBindInfo;
    }

    public final HashMap<String, String> createRequestParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mac_id", DeviceInfo.getMacAddress());
        return params;
    }

    public void fetchDeviceBindInfo() {
        try {
            // execute() runs the Retrofit call synchronously, so this blocks the calling thread
            // until the response arrives.
            Response<DeviceBindInfoResponse> deviceBindInfoResponse = OkHttpFactory.getInstance().createService(DeviceApi.class).getDeviceBindInfo(createRequestParams()).execute();

            // A null body leaves both the memory copy and the stored value unchanged.
            if (deviceBindInfoResponse.body() != null) {
                deviceBindInfo = deviceBindInfoResponse.body().getInfo();
                saveDeviceBindInfo(deviceBindInfo);
                Logger3.info("DeviceBindManager", " mDeviceBindInfo " + deviceBindInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static final class SingletonHolder {
        public static final DeviceBindManager INSTANCE = new DeviceBindManager();

        public static DeviceBindManager getInstance() {
            return INSTANCE;
        }
    }

}
