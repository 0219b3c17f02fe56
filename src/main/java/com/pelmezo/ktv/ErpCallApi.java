/*
 * Retrofit interface for three ERP box endpoints (call, remaining time and cancel call). Each
 * sends a ConfigEntry as the request body in a POST and returns a CallTypeResponse; all three
 * carry the same changeHost header value.
 */
package com.pelmezo.ktv;

import com.syrilor.lib_common.cypresscloud.erp.CallTypeResponse;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.Call;

public interface ErpCallApi {

    @Headers("changeHost:erp_call")
    @POST("/api/v1/box/call")
    Call<CallTypeResponse> call(@Body ConfigEntry apiRequest);

    @Headers("changeHost:erp_call")
    @POST("/api/v1/box/remaintime")
    Call<CallTypeResponse> remainTime(@Body ConfigEntry apiRequest);

    @Headers("changeHost:erp_call")
    @POST("/api/v1/box/cancelcall")
    Call<CallTypeResponse> cancelCall(@Body ConfigEntry apiRequest);

}
