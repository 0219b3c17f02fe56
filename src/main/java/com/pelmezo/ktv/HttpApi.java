/*
 * Retrofit service for absolute URLs that sends either a GET with no body or a POST with a map as
 * the JSON body, both returning BaseResponse.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.network.response.BaseResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;
import retrofit2.Call;

public interface HttpApi {

  @GET
  public Call<BaseResponse> getUrl(@Url String url);

  @POST
  public Call<BaseResponse> postUrl(@Url String url, @Body Map<String, Object> params);

}
