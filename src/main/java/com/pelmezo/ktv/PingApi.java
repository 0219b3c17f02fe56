/*
 * Retrofit declarations for two calls: uploadConfig posts a config body, fetchQrCode fetches
 * QR-code info with query parameters.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.network.response.BaseResponse;
import com.syrilor.ktv.qrcode.bean.UploadConfigInfo;
import com.syrilor.ktv.qrcode.network.entity.response.LkQrCodeInfo;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import retrofit2.Call;

public interface PingApi {
    @POST
    @Headers({"has_pub_params:true"})
    Call<BaseResponse> uploadConfig(@Url String url, @Body UploadConfigInfo info);

    /**
     * Query parameters come from the map as given, one per entry.
     */
    @GET("/apollo/vod/lk/touch/qr")
    @Headers({"has_pub_params:true", "changeHost:apollo"})
    Call<BaseResponse<LkQrCodeInfo>> fetchQrCode(@QueryMap HashMap<String, String> params);
}
