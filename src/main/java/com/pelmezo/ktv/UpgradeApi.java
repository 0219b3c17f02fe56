/*
 * Retrofit declarations for fetching upgrade lists, plus a Client that runs the version-specific
 * query. queryUpgrade builds the service through OkHttpFactory, appends /upgrade/list to
 * ServerConfig's base URL and sends version and type as query parameters. The reply arrives
 * asynchronously: a body with a non-null result goes to onSuccess, while a missing body, a null
 * result or a transport failure goes to onError as text.
 */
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
    @Headers({"has_pub_params:true"})
    @GET
    Call<BaseResponse<List<UpgradeResult>>> getUpgradeList(
            @Url String baseUrl, @Query("type") String moduleNos);

    @Headers({"has_pub_params:true"})
    @GET
    Call<BaseResponse<List<UpgradeResult>>> getUpgradeListByVersion(
            @Url String baseUrl,
            @Query("version") String version,
            @Query("type") String moduleNos);

    /**
     * The client the upgrade checks go through.
     */
    static Client getInstance() {
        return Client.INSTANCE;
    }

    /**
     * Asks the portal's upgrade list for one module type and version, on OkHttpFactory's client.
     */
    class Client {
        /**
         * One shared Client is made when the class loads, and getInstance returns it.
         */
        static final Client INSTANCE = new Client();

        public void queryUpgrade(String version, String type, final Callback<BaseResponse<List<UpgradeResult>>> callback) {
            OkHttpFactory.getInstance().createService(UpgradeApi.class)
                    .getUpgradeListByVersion(ServerConfig.getInstance().getBaseUrl() + "/upgrade/list", version, type)
                    .enqueue(new retrofit2.Callback<BaseResponse<List<UpgradeResult>>>() {
                        @Override
                        public void onResponse(Call<BaseResponse<List<UpgradeResult>>> call, retrofit2.Response<BaseResponse<List<UpgradeResult>>> response) {
                            BaseResponse<List<UpgradeResult>> body = response.body();
                            // Retrofit gives a null body for non-2xx replies, so those also end up
                            // here, with the code in the message, for example "upgrade list: http
                            // 404".
                            if (body == null || body.result == null) {
                                callback.onError("upgrade list: http " + response.code());
                                return;
                            }
                            callback.onSuccess(body);
                        }

                        @Override
                        public void onFailure(Call<BaseResponse<List<UpgradeResult>>> call, Throwable t) {
                            // String.valueOf handles a null Throwable and otherwise yields its
                            // toString, the class name followed by the message, for example
                            // java.net.SocketTimeoutException: timeout.
                            callback.onError(String.valueOf(t));
                        }
                    });
        }
    }
}
