/*
 * Retrofit interface with one GET call whose full URL and query map are given per call, marked
 * with a fixed has_pub_params header.
 */
package com.pelmezo.ktv;

import com.pelmezo.ktv.entity.OperateCodeEntity;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface OperateCodeApi {
    @GET
    @Headers("has_pub_params:true")
    Call<OperateCodeEntity> fetchOperateCode(@Url String url, @QueryMap HashMap<String, String> queryMap);
}
