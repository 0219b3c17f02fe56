/*
 * Retrofit interface: GET /thunderbs/leike/home with a screen query parameter, returning the raw
 * response body.
 */
package com.pelmezo.ktv;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.Call;

public interface HomeApi {

    @GET("/thunderbs/leike/home")
    Call<ResponseBody> fetchHome(@Query("screen") int screen);

}
