package com.pelmezo.ktv;

import com.syrilor.lib_common.cypresscloud.erp.CallTypeResponse;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ErpCallApi {

    @Headers("changeHost:erp_call")
    @POST("/api/v1/box/call")
    ApiCall2<CallTypeResponse> call(@Body ConfigEntry apiRequest);

    @Headers("changeHost:erp_call")
    @POST("/api/v1/box/remaintime")
    ApiCall2<CallTypeResponse> remainTime(@Body ConfigEntry apiRequest);

    @Headers("changeHost:erp_call")
    @POST("/api/v1/box/cancelcall")
    ApiCall2<CallTypeResponse> cancelCall(@Body ConfigEntry apiRequest);

}
