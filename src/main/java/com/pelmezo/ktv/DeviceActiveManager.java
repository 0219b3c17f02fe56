/*
 * Tracks whether the device is activated and which scene model it uses, storing an ActiveConfig as
 * JSON in preferences under "device_active_sp_key". Each accessor loads that config lazily when it
 * is still null. activate reads the cached bind info and stops early when the device is already
 * active. Otherwise it calls the activation URL with a blocking request, and on success it marks
 * the config active and saves it. setSceneModel also writes the config back at once.
 */
package com.pelmezo.ktv;

import androidx.annotation.WorkerThread;

import com.syrilor.lib_common.device.DeviceBindInfo;
import com.syrilor.lib_common.device.entity.ActiveConfig;
import com.syrilor.lib_common.device.entity.ActiveEntity;

import java.io.IOException;
import retrofit2.Response;

public class DeviceActiveManager {

    /**
     * Null until loadConfig runs; each method here loads it first when it is still null.
     */
    public ActiveConfig activeConfig;

    public static final class Holder {
        public static final DeviceActiveManager INSTANCE = new DeviceActiveManager();
    }

    public static DeviceActiveManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Runs the HTTP request synchronously, so it must run off the main thread. On every path that
     * returns normally, the callback is invoked exactly once.
     */
    @WorkerThread
    public void activate(final ActivateCallback callback) {
        if (activeConfig == null) {
            loadConfig();
        }
        DeviceBindInfo deviceBindInfoByCache = DeviceBindManager.getInstance().getDeviceBindInfo();
        if (deviceBindInfoByCache == null) {
            AppLogger.debug("DeviceActiveManager", "active device deviceBindInfoByCache is null");
            callback.onActivateResult(false);
            return;
        }

        // The bind info already marks the device active, so the flag is set in memory only;
        // saveConfig is not called on this path.
        if (deviceBindInfoByCache.getIs_active() == 1) {
            activeConfig.setActive(true);
            callback.onActivateResult(true);
            return;
        }

        String active_url = deviceBindInfoByCache.getActive_url();
        if (StringUtils4.isEmpty(active_url)) {
            AppLogger.debug("DeviceActiveManager", "active device active_url is null");
            callback.onActivateResult(false);
            return;
        }
        try {
            Response<ActiveEntity> execute = OkHttpFactory.getInstance().createService(DeviceApi.class).activateDevice(active_url).execute();
            // Error codes 200 and 4001 both count as success. Any other code, an unsuccessful
            // response or a null body falls through to report false.
            if (execute != null && execute.isSuccessful() && execute.body() != null && (execute.body().getErrcode() == 200 || execute.body().getErrcode() == 4001)) {
                activeConfig.setActive(true);
                saveConfig();
                callback.onActivateResult(true);
                return;
            }
        } catch (IOException e) {
            // An IOException is swallowed and falls through to report false.
            e.printStackTrace();
        }

        callback.onActivateResult(false);
    }

    /**
     * Falls back to a fresh ActiveConfig when nothing is stored or when Gson returns null, so
     * activeConfig is non-null afterwards.
     */
    public final void loadConfig() {
        // load text from shared
        String activeConfig = AppConfig2.getInstance().getPreferences().getString("device_active_sp_key", "");
        if (StringUtils4.isEmpty(activeConfig)) {
            this.activeConfig = new ActiveConfig();
            return;
        }
        this.activeConfig = AppConfig.getInstance().getGson().fromJson(activeConfig, ActiveConfig.class);
        if (this.activeConfig == null) {
            this.activeConfig = new ActiveConfig();
        }
    }

    public boolean isActive() {
        if (activeConfig == null) {
            loadConfig();
        }
        // Both conditions are required: a device that is active with scene model 0 still reports
        // false.
        return activeConfig.isActive() && activeConfig.getSceneModel() > 0;
    }

    public void saveConfig() {
        if (activeConfig != null) {
            String json = AppConfig.getInstance().getGson().toJson(activeConfig);
            AppConfig2.getInstance().putString("device_active_sp_key", json);
        }
    }

    public int getSceneModel() {
        if (activeConfig == null) {
            loadConfig();
        }
        return activeConfig.getSceneModel();
    }

    public void setSceneModel(int sceneModelInt) {
        if (activeConfig == null) {
            loadConfig();
        }
        activeConfig.setSceneModel(sceneModelInt);

        saveConfig();
    }
}
