/*
 * Builds TLSv1.2 SSLContexts backed by the platform's default trust managers.
 */
package com.pelmezo.ktv;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class SslContextFactory {
    /**
     * Computed once at class load and shared by every context this class creates.
     */
    public static TrustManager[] trustManagers = createDefaultTrustManagers();

    // Platform trust managers; null lets SSLContext fall back to the defaults
    private static TrustManager[] createDefaultTrustManagers() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        } catch (Exception ignored) {
            return null;
        }
    }

    public static SSLContext createSslContext() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            // No key managers are given, so the context presents no client certificate.
            sslContext.init(null, trustManagers, new SecureRandom());
            return sslContext;
        } catch (Exception ignored) {
        }
        // Any failure, such as TLSv1.2 being unavailable, yields null, so callers must check the
        // result.
        return null;
    }
}
