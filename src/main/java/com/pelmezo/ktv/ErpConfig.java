package com.pelmezo.ktv;

import android.text.TextUtils;

import com.syrilor.lib_common.cypresscloud.erp.CallTypeResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The room-management (ERP) server this box talks to; its address is a venue setting.
 */
public class ErpConfig {
    public static final ErpConfig INSTANCE = new ErpConfig();

    public static ErpConfig getInstance() {
        return INSTANCE;
    }

    public String getErpIp() {
        return AddressManager.getInstance().getErpIp();
    }

    /**
     * The ERP call service listens on port 9000 of the ERP address.
     */
    public String getErpUrl() {
        return "http://" + getErpIp() + ":9000/";
    }

    /**
     * The ERP features (remaining time, calls) work only once an ERP address is set.
     */
    public boolean isEnabled() {
        return !TextUtils.isEmpty(getErpIp());
    }

    /**
     * Venue setting "RoomNameOnly" = 1: the top bar shows the room name without the time left.
     */
    public boolean isRoomNameOnly() {
        return "1".equals(AddressManager.getInstance().getAddressConfig().getValue("RoomNameOnly"));
    }

    /**
     * Venue setting "AutoHideControlBar" = 1: the player control bar hides itself when idle.
     */
    public boolean isAutoHideEnabled() {
        return "1".equals(AddressManager.getInstance().getAddressConfig().getValue("AutoHideControlBar"));
    }

    /**
     * Starts counting the room's remaining time down (the player control bar starts it).
     */
    public void init() {
        RemainTimeManager.getInstance().startCountdown();
    }

    /**
     * The ERP told of a change to the room's time: fetch it again now.
     */
    public void update(Object data) {
        RemainTimeManager.getInstance().fetchRemainMinute();
    }

    /**
     * The ERP asked for a restart of the count.
     */
    public void reload() {
        RemainTimeManager.getInstance().cancelFetchSubscription();
        RemainTimeManager.getInstance().startCountdown();
    }

    /**
     * Asks the ERP call service for the room's remaining time; the answer comes on the callback.
     */
    public void fetchRemainTime(final Callback<CallTypeResponse.DataBean> callback) {
        ErpCallApi api = OkHttpFactory.getInstance().createService(ErpCallApi.class);
        api.remainTime(new ConfigEntry(AddressManager.getInstance().getLocalIp())).enqueue(new retrofit2.Callback<CallTypeResponse>() {
            @Override
            public void onResponse(Call<CallTypeResponse> call, Response<CallTypeResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.onSuccess(response.body().getData());
                } else {
                    callback.onError(String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<CallTypeResponse> call, Throwable t) {
                callback.onError(t.getMessage());
            }
        });
    }

    /**
     * Tells the ERP call service of a call from the room (a party's notice). Blocks the calling
     * thread; null when the service does not answer.
     */
    public CallTypeResponse reportCallType(ConfigEntry entry) {
        try {
            Response<CallTypeResponse> response = OkHttpFactory.getInstance().createService(ErpCallApi.class).call(entry).execute();
            return response.isSuccessful() ? response.body() : null;
        } catch (Exception e) {
            Logger3.error("ErpConfig", " reportCallType " + e.getMessage());
            return null;
        }
    }
}
