/*
 * Retrofit endpoint that GETs the full URL supplied at call time and wraps the returned Party in a
 * BaseResponse.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.Party;
import com.syrilor.ktv.network.response.BaseResponse;

import retrofit2.http.GET;
import retrofit2.http.Url;
import retrofit2.Call;

public interface PartyApi {

    /**
     * 获取包厢信息
     *
     * @param partyInfoUrl url
     * @return partyDetail
     */
    @GET
    Call<BaseResponse<Party>> fetchParty(@Url String partyInfoUrl);
}
