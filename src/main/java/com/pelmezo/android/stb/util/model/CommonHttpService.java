/*
 * Declares Retrofit calls that each take the full request URL through @Url, in RxJava Observable
 * and plain Call forms, for header checks, file downloads and a media-info request.
 */
package com.pelmezo.android.stb.util.model;

import retrofit2.Call;
import retrofit2.Response;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import io.reactivex.Observable;

public interface CommonHttpService {

    @GET
    @Streaming
    Observable<ResponseBody> downloadFileRxPartial(@Url String url, @Header("Range") String start);


    @GET
    @Streaming
    Observable<ResponseBody> downloadFileRx(@Url String url);

    @GET
    Observable<Response<Void>> getHeadersByGetRx(@Url String url);

    @HEAD
    Observable<Response<Void>> getHeadersRx(@Url String url);

    @HEAD
    Call<Void> getHeaders(@Url String url);


    @HEAD
    Call<Void> getFileLength(@Url String url);

    @HEAD
    Observable<Response<Void>> getFileLengthRx(@Url String url);

    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String url);

    @POST
    Observable<Response<AvInfo>> getAvInfo(@Url String url);
}
