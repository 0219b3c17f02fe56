/*
 * Declares Retrofit service interfaces whose methods take the full request URL through @Url, so
 * each caller picks the endpoint per call. Each method returns a Call that sends nothing until it
 * is executed or enqueued. The type argument of each Call names the type the response body is
 * converted into.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.network.response.SongClickNumResponse;
import com.syrilor.ktv.feature.entity.xiaoai.XiaoAiInstantConfig;
import com.syrilor.ktv.network.response.outnet.OutNetResponse;
import com.syrilor.lib_common.cypresscloud.entity.emoji.EmojiInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import retrofit2.Call;

public class OrderApi {
    /**
     * Public and mutable, so any code can repoint this endpoint before the next request.
     */
    public static String whoAmIUrl = "http://hbeat.vendor.example/whoami";

    public interface CommonApi {
        @GET
        @Headers({ "has_pub_params:true" })
        Call<String> getWithParams(@Url String u,
                @QueryMap Map<String, String> query);

        /**
         * Unlike the GET methods, the POST methods send no marker header.
         */
        @POST
        Call<String> postWithParams(@Url String u,
                @QueryMap Map<String, String> query, @Body RequestBody rb);
        
        @POST
        Call<String> postBody(@Url String u, @Body RequestBody rb);

        @GET
        @Headers({ "has_pub_params:true" })
        Call<HeartbeatInfo> getMapped(@Url String u,
                @QueryMap HashMap<String, String> map);

        @GET
        @Headers({ "has_pub_params:true" })
        Call<SongClickNumResponse> getSongClickNum(@Url String u,
                @QueryMap HashMap<String, String> map);
        
        /**
         * versionCode goes out as one query parameter rather than through a map.
         */
        @GET
        Call<OutNetResponse<List<EmojiInfo>>> getEmojiList(@Url String u, @Query("versionCode") String versionCode);
    }

    public interface InfoApi {
        /**
         * No query map and no marker header; the body converts straight to QueryResponse.
         */
        @GET
        Call<QueryResponse> fetchInfo(@Url String u);
    }
    
    public interface InstantConfigApi{
    	@GET
    	@Headers({"has_pub_params:true"})
    	Call<XiaoAiInstantConfig> getInstantConfig(@Url String u, @QueryMap Map<String, String> map);
    }
}
