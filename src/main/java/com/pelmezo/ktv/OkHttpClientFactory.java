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
                HttpUrl xqrl2 = originalRequest.url();
                HttpUrl.Builder xeurlBuilder = xqrl2.newBuilder();
                for (Map.Entry<String, String> entrySet : params.entrySet()) {
                    xeurlBuilder.addQueryParameter(entrySet.getKey(), entrySet.getValue());
                }
                HttpUrl xeurl_log = xeurlBuilder.build();
                Request.Builder xquestBuilder = originalRequest.newBuilder().url(xeurl_log);
                return chain.proceed(xquestBuilder.build());
            }
        });
        return builder;
    }
}
