/*
 * Retrofit service with two POST calls that send a RequestBody to a URL the caller supplies and
 * return a Call of ErpResponseInfo; both declarations carry the same header.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.erp.bean.ErpResponseInfo;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;
import retrofit2.Call;

public interface ErpApi {
    @Headers("has_pub_params:true")
    @POST()
    Call<ErpResponseInfo> postErpRequest(@Url String url, @Body RequestBody body);

    @Headers("has_pub_params:true")
    @POST()
    Call<ErpResponseInfo> postErpRequestAlt(@Url String url, @Body RequestBody body);
}
