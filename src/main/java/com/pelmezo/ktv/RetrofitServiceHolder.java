/*
 * Builds a Retrofit client for LocalServerApi on port 18888 of a given host, with Jackson
 * conversion and RxJava2 call adapters. The Retrofit instance and the service are static, so each
 * new holder replaces them for every holder.
 */
package com.pelmezo.ktv;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.fasterxml.jackson.databind.ObjectMapper;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class RetrofitServiceHolder {

    public static volatile LocalServerApi apiService;
    public static Retrofit retrofit;
    public ObjectMapper jsonMapper = new ObjectMapper();

    public RetrofitServiceHolder(String address) {
        initRetrofit(address);
    }

    public final void initRetrofit(String address) {
        String url = "http://" + address + ":18888";
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(url);
        builder.addConverterFactory(JacksonConverterFactory.create(jsonMapper));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofit = builder.build();
        apiService = retrofit.create(LocalServerApi.class);
    }


    public LocalServerApi getApiService() {
        // Rebuilds the service from the static retrofit when apiService is null; if retrofit is
        // also null, null is returned.
        if (apiService == null) {
            synchronized (LocalServerApi.class) {
                if (retrofit != null) {
                    apiService = retrofit.create(LocalServerApi.class);
                }
            }
        }
        return apiService;
    }

}
