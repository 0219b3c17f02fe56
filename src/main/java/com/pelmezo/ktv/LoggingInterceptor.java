/*
 * An OkHttp interceptor that logs every request and its response to the Android log. It reads the
 * request body into a separate buffer to log its text, sends the request on, and times the call.
 * It then buffers the whole response body and logs a copy of it, and returns the response
 * unchanged to the caller.
 */
package com.pelmezo.ktv;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;

public class LoggingInterceptor implements Interceptor {

    public final Charset UTF8 = Charset.forName("UTF-8");


    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody requestBody = request.body();
        String requestStartMessage = null;
        if (requestBody != null) {
            Buffer requestBuffer = new Buffer();
            // Copies the body into a separate buffer so its text can be logged.
            requestBody.writeTo(requestBuffer);
            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // Uses the charset from the content type, or UTF-8 when none is given.
                charset = contentType.charset(UTF8);
            }
            requestStartMessage = requestBuffer.readString(charset);
        }
        // The URL is rebuilt from a builder without changes, so the request sent is equivalent to
        // the original.
        HttpUrl httpUrl = request.url().newBuilder().build();
        request = request.newBuilder().url(httpUrl).build();
        Log.i("发送请求:", " method：" + request.method()
                + "\n" + "url：" + request.url()
                + "\n" + "请求头：" + request.headers()
                + "\n" + "请求参数: " + requestStartMessage);
        long startNs = System.nanoTime();
        Response response = chain.proceed(request);
        // Measures only the time spent in chain.proceed, not the logging above it.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        // Reads the whole response into the source's buffer, however large, before logging.
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer();
        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            try {
                charset = contentType.charset(UTF8);
            } catch (UnsupportedCharsetException e) {
                e.printStackTrace();
            }
        }
        // Reads from a clone so the buffered bytes stay unread and the caller can still consume
        // the body.
        String responseStartMessage = buffer.clone().readString(charset);
        Log.i("收到响应:", "code:" + response.code()
                + "\n" + "请求url：" + response.request().url()
                + "\n" + "请求body：" + requestStartMessage
                + "\n" + "请求header：" + response.headers().toString()
                + "\n"
                + "tookMs " + tookMs
                + "\n"
                + "Response: " + responseStartMessage);

        return response;
    }
}
