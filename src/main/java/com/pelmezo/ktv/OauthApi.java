/*
 * Declares a Retrofit endpoint that POSTs a caller-built body to the OAuth token path and emits
 * the full HTTP response.
 */
package com.pelmezo.ktv;

import com.pelmezo.miaimedia.security.MiSecurityResponseInfo;

import io.reactivex.Observable;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Response;

public interface OauthApi {
    
    @POST("/bridge/controlunit/oauth/token")
    Observable<Response<MiSecurityResponseInfo>> requestOauthToken(@Body RequestBody requestBody);
}
