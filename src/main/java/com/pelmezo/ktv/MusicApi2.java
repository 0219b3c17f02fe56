/*
 * Retrofit declarations for music calls: a service query that takes any query map and two custom
 * headers, a raw fetch of any absolute URL, a lyric path lookup and a blacklist check, both keyed
 * by media number.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.network.response.BaseResponse;
import com.syrilor.lib_common.cypresscloud.entity.lyric.LyricInfo;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import retrofit2.Call;

public interface MusicApi2 {

    @GET("MusicService.aspx")
    @Headers({"changeHost:kcloud", "has_pub_params:true"})
    Call<ResponseBody> getMusicService(@QueryMap Map<String, String> params);

    @GET
    Call<ResponseBody> getUrl(@Url String url);


    @GET("stb/getlyricpath")
    Call<BaseResponse<LyricInfo>> getLyricPath(@Query("media_no") String mediaNo);

    @GET("stb/checkblacklist")
    @Headers({"has_pub_params:true"})
    Call<BaseResponse<String>> checkBlacklist(@Query("media_no") String mediaNo);

}
