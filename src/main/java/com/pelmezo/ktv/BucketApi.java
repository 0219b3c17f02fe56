package com.pelmezo.ktv;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;
import retrofit2.Call;

/**
 * 描述：桶相关的入口
 */
public interface BucketApi {

    /**
     * 获取桶的分页数据
     */
    @GET
    Call<BgVideoGroup> fetchBucketPage(@Url String url,
                                              @Query("bucket_name") String name,
                                              @Query("page") String page,
                                              @Query("_ts") String ts,
                                              @Query("_s") String s
    );


}
