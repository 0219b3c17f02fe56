package com.pelmezo.ktv;

import com.syrilor.lib_common.qiniu.entity.QiNiuAuthorizedData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The sign service: an upload token and the access address for one file of a bucket.
 */
public interface QiNiuAuthApi {
    @GET
    Call<QiNiuAuthorizedData> fetchAuthorizedData(@Url String url);
}
