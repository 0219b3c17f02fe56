package com.pelmezo.ktv;

import android.text.TextUtils;

import com.syrilor.lib_common.cypresscloud.erp.CallTypeResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The room-management (ERP) server this box talks to; its address is a venue setting. Its call
 * service (ErpCallApi) answers the room's remaining time.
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
     * True when the venue has an ERP address.
     */
    public boolean isEnabled() {
        return !TextUtils.isEmpty(getErpIp());
    }

    /**
     * Asks the ERP for this room's remaining time; the callback hears the time, or the error.
     */
    public void fetchRemainTime(final Callback<CallTypeResponse.DataBean> callback) {
        OkHttpFactory.getInstance().createService(ErpCallApi.class)
                .remainTime(new ConfigEntry(AddressManager.getInstance().getLocalIp()))
                .enqueue(new retrofit2.Callback<CallTypeResponse>() {
                    @Override
                    public void onResponse(Call<CallTypeResponse> call, Response<CallTypeResponse> response) {
                        CallTypeResponse body = response.body();
                        if (response.isSuccessful() && body != null && body.errcode == 0) {
                            callback.onSuccess(body.getData());
                        } else {
                            callback.onError(body != null ? body.errmsg : String.valueOf(response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<CallTypeResponse> call, Throwable t) {
                        callback.onError(t.getMessage());
                    }
                });
    }
}
