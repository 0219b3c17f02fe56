/*
 * Retrofit declarations for two calls: a POST of a raw RequestBody to bar/ktv_info and a GET of
 * minikbar_appconfig. Both carry the same two custom headers and return an unparsed ResponseBody,
 * so callers read the body themselves.
 */
package com.pelmezo.ktv;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.Call;

public interface KtvApi {

    @Headers({

            "changeHost:ktvsky",
            "has_pub_params:true"

    })
    @POST("bar/ktv_info")
    Call<ResponseBody> postKtvInfo(@Body RequestBody requestBody);


    @Headers({

            "changeHost:ktvsky",
            "has_pub_params:true"

    })
    @GET("minikbar_appconfig")
    Call<ResponseBody> getAppConfig();

}
