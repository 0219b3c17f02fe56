/*
 * Declares Retrofit calls that read and update bar binding info, post commands and activate the
 * device. Both bar/info calls carry changeHost:ktvsky, so HostSwitchInterceptor sends them to the
 * ktvsky server's scheme, host and port.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.network.response.BaseResponse;
import com.syrilor.lib_common.device.DeviceBindInfoResponse;
import com.syrilor.lib_common.device.entity.ActiveEntity;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import retrofit2.Call;

public interface DeviceApi {

    @Headers({"has_pub_params:true", "changeHost:ktvsky"})
    @PUT("bar/info")
    Call<String> updateDeviceBindInfo(@QueryMap Map<String, String> params, @Body RequestBody body);

    @GET("bar/info")
    @Headers({"changeHost:ktvsky", "has_pub_params:true"})
    Call<DeviceBindInfoResponse> getDeviceBindInfo(@QueryMap Map<String, String> params);

    @POST
    @Headers({"has_pub_params:true"})
    Call<BaseResponse> postCommand(@Url String url, @QueryMap Map<String, String> params);

    @POST
    @Headers("has_pub_params:true")
    Call<ActiveEntity> activateDevice(@Url String url);

}
