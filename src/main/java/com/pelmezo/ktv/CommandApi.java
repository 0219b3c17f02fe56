package com.pelmezo.ktv;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Posts a JSON command to a full URL (the giant screen's command port).
 */
public interface CommandApi {

    @POST
    Call<String> postJson(@Url String url, @Body RequestBody body);
}
