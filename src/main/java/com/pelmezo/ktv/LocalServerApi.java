package com.pelmezo.ktv;

import com.pelmezo.miaimedia.security.miotlocalserver.model.MiotDeviceInfo;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The venue's local server (port 18888): the voice control unit's credentials for this room's
 * box, by its MAC address.
 */
public interface LocalServerApi {
    @GET("device/info")
    Observable<Response<MiotDeviceInfo>> getDeviceInfo(@Query("mac") String mac);
}
