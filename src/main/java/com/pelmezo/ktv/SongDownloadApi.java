/*
 * Retrofit endpoint declarations for song downloads, where each call takes its full target address
 * through @Url instead of a fixed path. The info lookup sends its map as query parameters and
 * carries the header has_pub_params: true; the two POST calls send their maps as request bodies
 * through the configured converter.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.network.response.BaseResponse;
import com.pelmezo.biz_download.entity.NasSongDownloadProcessResponse;
import com.pelmezo.biz_download.entity.NasSongDownloadResponse;
import com.pelmezo.biz_download.entity.SongDownloadResponse;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import retrofit2.Call;

public interface SongDownloadApi {

    @Headers({
            "has_pub_params:true"
    })
    @GET
    Call<SongDownloadResponse> getSongDownloadInfo(@Url String url, @QueryMap HashMap<String, String> paramsMap);

    @GET
    Call<NasSongDownloadProcessResponse> getNasDownloadProcess(@Url String url, @QueryMap Map<String, Object> map);

    @POST
    Call<NasSongDownloadResponse> postNasDownload(@Url String url, @Body Map<String, Object> map);

    @POST
    Call<BaseResponse> postBaseRequest(@Url String url, @Body Map<String, String> map);
}
