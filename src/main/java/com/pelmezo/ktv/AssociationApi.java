package com.pelmezo.ktv;

import com.syrilor.musicassociation.eneity.reponse.AssociationOrderReponseEneity;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The copyright service's order calls (CopyrightPaths under ServerUrls.copyrightUrl); the
 * parameters come signed by Signer.
 */
public interface AssociationApi {
    @GET
    Call<AssociationOrderReponseEneity> queryOrder(@Url String url, @QueryMap Map<String, String> params);

    @GET
    Call<AssociationOrderReponseEneity> closeOrder(@Url String url, @QueryMap Map<String, String> params);
}
