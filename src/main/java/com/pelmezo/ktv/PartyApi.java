package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.Party;
import com.syrilor.ktv.network.response.BaseResponse;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface PartyApi {

    /**
     * 获取包厢信息
     *
     * @param partyInfoUrl url
     * @return partyDetail
     */
    @GET
    ApiCall2<BaseResponse<Party>> fetchParty(@Url String partyInfoUrl);
}
