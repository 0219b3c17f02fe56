/*
 * Holds a mutable static base URL for the log server and a Retrofit API that posts a request body
 * to a per-call URL with query options, returning a ReportConfigResponse.
 */
package com.pelmezo.ktv;

import com.syrilor.lib_common.reported.entity.ReportConfigResponse;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import retrofit2.Call;

public class LogServerConfig {
    public static String baseUrl = "log3.logs.example/";

    public interface ReportApi {
        @POST
        Call<ReportConfigResponse> reportLog(@Url String url, @QueryMap Map<String, String> options, @Body RequestBody body);
    }
}
