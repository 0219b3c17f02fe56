package com.pelmezo.android.stb.util.http;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Asynchronous HTTP helpers of the STB utility modules.
 */
public class HttpManager {

    private static final OkHttpClient client = new OkHttpClient();

    public interface IResponseCallListener {
        void onFailure(Request request, IOException e);

        void onResponse(Response response) throws IOException;
    }

    /**
     * Appends the params, URL-encoded in their map order, as the query of url.
     */
    public static String attachHttpGetParams(String url, Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder(url);
        String separator = url.contains("?") ? "&" : "?";
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String value = entry.getValue() == null ? "" : entry.getValue();
            sb.append(separator).append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(value, "UTF-8"));
            separator = "&";
        }
        return sb.toString();
    }

    /**
     * Posts body (empty when null) as text and hands the outcome to listener on OkHttp's thread.
     */
    public static void doPost(String url, String body, final IResponseCallListener listener) {
        final Request request = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), body == null ? "" : body))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFailure(request, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    listener.onResponse(response);
                } finally {
                    response.close();
                }
            }
        });
    }
}
