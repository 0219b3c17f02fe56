/*
 * Retrofit declarations for music catalog endpoints: modules, actor labels and types, module data
 * types and MV pictures. Paths that start with / resolve against the host of the Retrofit base
 * URL, and each method returns a Call that must be executed or enqueued before anything is sent.
 */
package com.pelmezo.ktv;

import com.syrilor.musicservice.entity.reponse.MusicResultMatche;
import com.syrilor.musicservice.entity.reponse.MusicServiceBaseResponse;
import com.syrilor.musicservice.entity.reponse.MusicServiceResultReponse;
import com.syrilor.musicservice.entity.reponse.MvPicResponse;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import retrofit2.Call;

public interface MusicApi {
    @GET("/thunderbs/leike/getallmoduleinfo")
    Call<MusicServiceBaseResponse<MusicServiceResultReponse<MusicResultMatche>>> getAllModuleInfo();

    @GET
    Call<MusicServiceBaseResponse<String>> getByUrl(@Url String url, @QueryMap HashMap<String, String> hashMap);

    @GET("/thunderbs/leike/getactorlabel")
    Call<MusicServiceBaseResponse<MusicServiceResultReponse<MusicResultMatche>>> getActorLabel();

    @GET("/thunderbs/leike/getactortypeinfo")
    Call<MusicServiceBaseResponse<MusicServiceResultReponse<MusicResultMatche>>> getActorTypeInfo();

    /**
     * Same endpoint as getModuleDataType, but returns the unparsed body so callers can read the
     * raw bytes themselves.
     */
    @GET("/thunderbs/leike/getmoduledatatype_lower")
    Call<ResponseBody> getModuleDataTypeRaw();

    @GET("/thunderbs/leike/getmoduledatatype_lower")
    Call<MusicServiceBaseResponse<MusicServiceResultReponse<MusicResultMatche>>> getModuleDataType();

    /**
     * The map's entries become query parameters, with Object values converted to strings by
     * Retrofit.
     */
    @GET("/thunderbs/leike/getmoduleinfobymoduleid")
    Call<MusicServiceBaseResponse<MusicServiceResultReponse<MusicResultMatche>>> getModuleInfoById(@QueryMap HashMap<String, Object> hashMap);

    @GET("/thunderbs/api/mvpicinfo")
    Call<MusicServiceBaseResponse<MvPicResponse>> getMvPicInfo();
}
