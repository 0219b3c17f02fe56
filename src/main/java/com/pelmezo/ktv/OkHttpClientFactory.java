/*
 * Builds an OkHttpClient.Builder that, when given a parameter map, adds an interceptor copying
 * each map entry into the query string of every outgoing request before passing the request on;
 * with a null map the builder comes back with no interceptor added.
 */
package com.pelmezo.ktv;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpClientFactory<T> {

    public static OkHttpClient.Builder createClientBuilder(final HashMap<String, String> params) {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (params == null) {
            return builder;
        }
        // Appends every given parameter to the query string of each request
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();
                originalRequest.method();
                originalRequest.headers();
                HttpUrl originalUrl = originalRequest.url();
                HttpUrl.Builder urlBuilder = originalUrl.newBuilder();
                // The map is read on each request, so later changes to it apply to later requests;
                // addQueryParameter appends rather than replaces, e.g. ?id=1 plus {id=2} becomes
                // ?id=1&id=2.
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
                HttpUrl newUrl = urlBuilder.build();
                Request.Builder requestBuilder = originalRequest.newBuilder().url(newUrl);
                return chain.proceed(requestBuilder.build());
            }
        });
        return builder;
    }
}
