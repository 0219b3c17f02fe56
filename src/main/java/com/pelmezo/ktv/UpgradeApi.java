package com.pelmezo.ktv;

import com.syrilor.ktv.network.response.BaseResponse;
import com.syrilor.lib_common.upgrade.UpgradeResult;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.Url;
import retrofit2.Call;

/**
 * 更新api
 */
public interface UpgradeApi {
    /**
     * baseUrl replaces the endpoint URL, and moduleNos goes out as the type query parameter.
     * Retrofit leaves out null query values.
     */
    @Headers({"has_pub_params:true"})
    @GET
    Call<BaseResponse<List<UpgradeResult>>> getUpgradeList(
            @Url String baseUrl, @Query("type") String moduleNos);

    /**
     * Same request plus a version query parameter.
     */
    @Headers({"has_pub_params:true"})
    @GET
    Call<BaseResponse<List<UpgradeResult>>> getUpgradeListByVersion(
            @Url String baseUrl,
            @Query("version") String version,
            @Query("type") String moduleNos);

}
