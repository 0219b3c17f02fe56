/*
 * Builds one shared OkHttp client and a Retrofit instance on top of it. The init method checks the
 * base URL, and buildClient assembles the client from interceptors, an optional hostname verifier,
 * optional TLS settings and fixed timeouts. initRetrofit then wires that client to the app's JSON
 * serializer. Callers must run init before createService, which throws while retrofit is unset.
 * init can succeed only once, because initRetrofit throws when retrofit is already set.
 */
package com.pelmezo.ktv;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;
import retrofit2.Retrofit;

public class OkHttpFactory {

    public OkHttpClient okHttpClient;
    public Retrofit retrofit;

    /**
     * Holder class whose static field is created when the class is first initialized, so the
     * instance exists only after the first getInstance call.
     */
    public static final class SingletonHolder {

        public static final OkHttpFactory instance = new OkHttpFactory();

        public static OkHttpFactory getInstance() {
            return instance;
        }

    }

    public static OkHttpFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * init client of okhttp
     */
    public void init(@NotNull String baseUrl, List<Interceptor> interceptors, X509TrustManager trustManager, HostnameVerifier hostnameVerifier) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one stops initialization
        // before any client is built.
        if (TextUtils.isEmpty(baseUrl)) {
            throw new RuntimeException("init client baseUrl can not null!!!");
        }
        // The client is stored before initRetrofit runs, so a repeated init replaces okHttpClient
        // and only then throws.
        this.okHttpClient = buildClient(interceptors, trustManager, hostnameVerifier);
        initRetrofit(baseUrl, this.okHttpClient);
    }

    public OkHttpClient getClient() {
        return this.okHttpClient;
    }

    public OkHttpClient buildClient(List<Interceptor> interceptors, X509TrustManager trustManager, HostnameVerifier hostnameVerifier) {

        // With redirects off, 3xx responses go back to the caller as they are instead of being
        // followed.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .followRedirects(false);

        if (interceptors != null) {
            // Interceptors are added in list order, and a null list adds none.
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        // When no verifier is passed, the builder keeps OkHttp's default hostname verification.
        if (hostnameVerifier != null) {
            builder.hostnameVerifier(hostnameVerifier);
        }

        configureSsl(builder, trustManager);

        // 设置超时
        builder.connectTimeout(5, TimeUnit.SECONDS);
        // Connecting may take up to 5 seconds, while reads and writes are each allowed 60 seconds.
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        return builder.build();
    }

    public <T> T createService(Class<T> serviceClz) {
        if (retrofit == null) {
            throw new RuntimeException("mRetrofit is null,please init first!!!");
        }
        // Retrofit returns a generated implementation of the given interface that sends its calls
        // through the shared client.
        return retrofit.create(serviceClz);
    }

    public final void initRetrofit(String baseUrl, OkHttpClient client) {
        if (retrofit != null) {
            throw new RuntimeException("mRetrofit is not null!!!");
        }
        AppLogger.debug("OkHttpFactory", "mRetrofit is null！");
        // Responses are converted with the serializer that AppConfig holds when this runs, so
        // AppConfig must be ready before init.
        JsonSerializer2 json = AppConfig.getInstance().getJsonSerializer();
        Retrofit.Builder rb = new Retrofit.Builder();

        rb.client(client);
        rb.baseUrl(baseUrl);
        rb.addConverterFactory(ParserConverterFactory.create(json));
        rb.addCallAdapterFactory(new JsonConverterFactory());
        retrofit = rb.build();
    }

    public final void configureSsl(OkHttpClient.Builder builder, X509TrustManager trustManager) {
        // A null trust manager leaves the builder with its default TLS setup.
        if (trustManager == null) {
            return;
        }
        try {
            SSLContext ctx = SSLContext.getInstance("TLS");
            // The empty KeyManager array means no client certificate is offered during the
            // handshake.
            ctx.init(new KeyManager[0], new TrustManager[]{trustManager}, new SecureRandom());
            SSLSocketFactory socketFactory = ctx.getSocketFactory();
            if (socketFactory != null) {
                builder.sslSocketFactory(socketFactory, trustManager);
            }
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            // If the context cannot be created or initialized, the error is only printed and the
            // builder keeps its default TLS setup.
            e.printStackTrace();
        }
    }

    public final X509TrustManager createTrustAllManager() {
        return new X509TrustManager() {
            @SuppressLint("TrustAllX509TrustManager")
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                // ignore
            }

            @SuppressLint("TrustAllX509TrustManager")
            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                // ignore
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
    }

}
