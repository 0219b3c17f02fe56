package com.pelmezo.ktv;

import com.syrilor.ktv.network.response.BaseResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface HttpApi {

  @GET
  public ApiCall2<BaseResponse> getUrl(@Url String url);

  /**
   * params become the request body through the configured converter.
   */
  @POST
  public ApiCall2<BaseResponse> postUrl(@Url String url, @Body Map<String, Object> params);

}
