package com.pelmezo.ktv;

import com.syrilor.ktv.nats.NatsServerInfo;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import retrofit2.Call;

/**
 * Nats service.
 */
public interface NatsServerService {

    /**
     * Fetch nats server info api call.
     *
     * @param url      the host
     * @param paramMap the param map
     * @return the api call
     */
    @GET
    Call<NatsServerInfo> fetchNatsServerInfo(@Url String url, @QueryMap HashMap<String, String> paramMap);
}
