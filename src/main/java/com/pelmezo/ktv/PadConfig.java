/*
 * Stores pad and main-board binding info as JSON strings in KvStore and reads them back as
 * BindedDeviceInfo. Creating an instance runs a one-time migration that rewrites old-format
 * main-board data, kept under the same key, into the new class, guarded by a transfer flag. Saving
 * pad info marks it as bound, and saving main-board info posts a refresh event. A null value or a
 * failed serialization stores an empty string, which the readers treat as no binding.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.BindedDeviceInfo;
import com.syrilor.ktv.feature.entity.BindedDeviceInfoOld;

public class PadConfig {
    private static final String BINDED_PAD_INFO = "binded_pad_info";//平板设备绑定信息

    private static final String BINDED_VOD_INFO = "binded_vod_info";//主板设备绑定信息, 老版本也使用这个 key

    private static final String BINDED_PAD_INFO_TRANSFER = "binded_pad_info_transfer";//数据版本兼容，是否做过一次平板绑定转移

    /**
     * INSTANCE is created when the holder is first used, so getInstance runs the migration check
     * once for that instance.
     */
    public static class SingletonHolder {
        public final static PadConfig INSTANCE = new PadConfig();

        public static PadConfig get() {
            return INSTANCE;
        }
    }

    public static PadConfig getInstance() {
        return SingletonHolder.get();
    }

    public PadConfig() {
        compatibleSinglePadInfo();
    }

    /**
     * The write sits in finally, so a serialization exception still stores the empty string and
     * clears the record. Note that the passed object itself is changed by setIb(true).
     */
    public void saveBindedPadInfo(BindedDeviceInfo value) {
        String bindedPadJson = "";
        try {
            if (value != null) {
                value.setIb(true);
                bindedPadJson = JsonUtil.toJson(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            KvStore.getInstance().putString(BINDED_PAD_INFO, bindedPadJson);
        }
    }

    public BindedDeviceInfo getBindedPadInfo() {
        BindedDeviceInfo bindedPadInfo = null;
        String bindedPadJson = KvStore.getInstance().getPrefs()
                .getString(BINDED_PAD_INFO, "");
        // A blank stored value yields null instead of being parsed.
        if (StringUtils4.isNotBlank(bindedPadJson)) {
            bindedPadInfo = JsonUtil.fromJson(bindedPadJson, BindedDeviceInfo.class);
        }
        return bindedPadInfo;
    }


    public BindedDeviceInfo getBindedVodInfo() {
        String bindedVodJson = KvStore.getInstance().getPrefs().getString
                (BINDED_VOD_INFO, "");
        if (StringUtils4.isBlank(bindedVodJson)) {
            return null;
        }
        BindedDeviceInfo bindedVodInfo = null;
        // A parse failure is logged and yields null, like a missing record.
        try {
            bindedVodInfo = JsonUtil.fromJson(bindedVodJson, BindedDeviceInfo.class);
        } catch (Exception e) {
            AppLogger.error("PadConfig", "getBindedVodInfo exception " + e.getMessage());
        }
        return bindedVodInfo;
    }


    /**
     * This is true only when the stored JSON parses and its di field is non-blank. The migration
     * fills di from the old device IP.
     */
    public boolean hasBindedVodInfo() {
        String bindedVodJson = KvStore.getInstance().getPrefs().getString(BINDED_VOD_INFO, "");
        boolean result = false;
        if (StringUtils4.isNotBlank(bindedVodJson)) {
            BindedDeviceInfo bindedVodInfo = JsonUtil.fromJson(bindedVodJson, BindedDeviceInfo.class);
            result = StringUtils4.isNotBlank(bindedVodInfo.getDi());
        }
        return result;
    }

    public void saveBindedVodInfo(BindedDeviceInfo value) {
        String bindedVodJson = "";
        try {
            if (value != null) {
                bindedVodJson = JsonUtil.toJson(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The refresh event is posted even for a null value, and before the new JSON is
            // written.
            AppEventBus.get().with("refresh_devices_binded_state").postValue(true);
            KvStore.getInstance().putString(BINDED_VOD_INFO, bindedVodJson);
        }
    }


    /**
     * 版本号 227 及以上需要做数据转移兼容， 使用同一个key 来标识平板绑定和设备绑定信息， 映射类是 BindedDeviceInfo
     * 之前使用的类是 BindedDeviceInfoOld
     * 映射 from {@link BindedDeviceInfoOld} to {@link BindedDeviceInfo}
     */
    public final void compatibleSinglePadInfo() {
        int currentVC = GlobalConfig.versionCode;
        AppLogger.debug("PadConfig", "compatibleSinglePadInfo vc:" + currentVC);
        // Below version code 227 nothing is migrated, and the transfer flag is not set either.
        if (currentVC < 227) {
            AppLogger.debug("PadConfig", "compatibleSinglePadInfo 旧设备不需要转移");
            return;
        }
        //防止反复转移数据
        boolean isTransfer = KvStore.getInstance().getPrefs().getBoolean(BINDED_PAD_INFO_TRANSFER, false);
        String bindedVodJson = KvStore.getInstance().getPrefs().getString(BINDED_VOD_INFO, "");//和老版本使用同一个key 来存储

        // The migration runs only when it has not been done before and the shared key holds data.
        if (!isTransfer && !StringUtils4.isEmpty(bindedVodJson)) {
            try {
                // The old JSON is parsed with the old class and each field is copied across. The
                // device name becomes the string form of DeviceModel.fromCode(...).getId().
                BindedDeviceInfoOld oldBindInfo = JsonUtil.fromJson(bindedVodJson, BindedDeviceInfoOld.class);
                if (oldBindInfo != null) {
                    BindedDeviceInfo bindedVodInfo = new BindedDeviceInfo();
                    bindedVodInfo.setT(oldBindInfo.getLastTimeStamp());
                    bindedVodInfo.setMac(oldBindInfo.getMac());
                    bindedVodInfo.setCc(oldBindInfo.getCheckCode());
                    bindedVodInfo.setDn(String.valueOf(DeviceModel.fromCode(oldBindInfo.getDeviceName()).getId()));
                    bindedVodInfo.setIb(oldBindInfo.isBinded());
                    bindedVodInfo.setOs(oldBindInfo.isOnlineState());
                    bindedVodInfo.setDi(oldBindInfo.getDeviceIp());

                    // This overwrites the same key with new-format JSON and also posts the refresh
                    // event.
                    saveBindedVodInfo(bindedVodInfo);

                    //转移后，就不需要再转移了
                    KvStore.getInstance().putBoolean(BINDED_PAD_INFO_TRANSFER, true);
                    AppLogger.debug("PadConfig", "compatibleSinglePadInfo 设备绑定信息转移 成功~~~~~~~~~");
                }
            } catch (Exception e) {
                AppLogger.errorWithThrowable("PadConfig", "compatibleSinglePadInfo 设备绑定信息转移 异常：", e);
            }
        } else {
            AppLogger.debug("PadConfig", "compatibleSinglePadInfo 设备不需要转移 isTransfer:" + isTransfer);
        }
    }
}
