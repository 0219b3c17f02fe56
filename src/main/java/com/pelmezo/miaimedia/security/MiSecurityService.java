/*
 * Declares Retrofit calls to two POST endpoints, one that issues a token and one that refreshes
 * it. Each endpoint is offered both as a Call, run with execute or enqueue, and as an RxJava
 * Observable wrapping the full Response. Both forms parse the body into MiSecurityResponseInfo.
 * The refresh token travels as a query parameter, not in a request body.
 */
package com.pelmezo.miaimedia.security;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import retrofit2.http.POST;
import retrofit2.http.Query;
import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.Response;

@JsonIgnoreProperties(ignoreUnknown = true)
public interface MiSecurityService {
    String CLIENDID = "client_id";

    String REFRESH_TOKEN = "refresh_token";

    String SIGN = "sign";

    String DEVICEID = "device";

    @POST("thirdparty/auth/token")
    Call<MiSecurityResponseInfo> initAuth();

    @POST("thirdparty/auth/token")
    Observable<Response<MiSecurityResponseInfo>> initAuthRx();

    @POST("thirdparty/refresh/token")
    Call<MiSecurityResponseInfo> refreshToken(@Query(REFRESH_TOKEN) String refresh_token);

    @POST("thirdparty/refresh/token")
    Observable<Response<MiSecurityResponseInfo>> refreshTokenRx(@Query(REFRESH_TOKEN) String refresh_token);
}
