/*
 * Retrofit interface that POSTs a search body to media/newsearchinfo with page, size and smart
 * query parameters, returning observable network state wrapping a MusicSearchResult response.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.network.livedata.NetStateLiveData;
import com.syrilor.ktv.network.response.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SearchApi {

    @POST("media/newsearchinfo")
    NetStateLiveData<BaseResponse<MusicSearchResult>> searchMedia(@Query("page") int page, @Query("size") int size, @Query("smart") int smart, @Body RequestBody query);
}
