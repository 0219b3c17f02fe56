/*
 * Wraps a URL, given either as a URL or a string, together with request headers so it can serve as
 * a cache key. The key text, its bytes, the encoded URL string, the parsed URL and the hash code
 * are each computed on first use and then reused. Equality and hashing use the key text and the
 * headers, so the two ways of building an instance compare equal when their text matches.
 */
package com.pelmezo.ktv;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;

public class CacheableUrl implements CacheKey {

    public final Headers headers;

    @Nullable
    public final URL url;
    @Nullable
    public final String stringUrl;

    @Nullable
    public String cachedEncodedUrl;
    @Nullable
    public URL cachedUrl;
    /**
     * Volatile, so another thread sees the array once it is assigned. Two threads may still both
     * compute it, but each computes the same bytes.
     */
    @Nullable
    public volatile byte[] cachedBytes;

    /**
     * Zero means the hash has not been computed yet. A hash that really is zero is recomputed on
     * every call.
     */
    public int hashCode;

    public CacheableUrl(URL url) {
        this(url, Headers.DEFAULT);
    }

    public CacheableUrl(String url) {
        this(url, Headers.DEFAULT);
    }

    public CacheableUrl(URL url, Headers headers) {
        this.url = Preconditions.checkNotNull(url);
        this.stringUrl = null;
        this.headers = Preconditions.checkNotNull(headers);
    }

    public CacheableUrl(String url, Headers headers) {
        this.url = null;
        this.stringUrl = Preconditions.checkNotNull(url);
        this.headers = Preconditions.checkNotNull(headers);
    }

    public URL getURL() throws MalformedURLException {
        return toURL();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(getCacheKeyBytes());
    }

    public String getCacheKey() {
        // Exactly one of stringUrl and url is non-null, as the constructors set it.
        return stringUrl != null ? stringUrl : Preconditions.checkNotNull(url).toString();
    }

    public final byte[] getCacheKeyBytes() {
        if (cachedBytes == null) {
            cachedBytes = getCacheKey().getBytes(CHARSET);
        }
        return cachedBytes;
    }

    public Map<String, String> getHeaders() {
        return headers.getHeaders();
    }


    /**
     * 对URL字符串进行编码，保留允许的字符
     */
    public final String getSafeStringUrl() {
        // Both null and an empty string count as not yet computed.
        if (TextUtils.isEmpty(cachedEncodedUrl)) {
            String unsafeStringUrl = stringUrl;

            if (TextUtils.isEmpty(unsafeStringUrl)) {
                unsafeStringUrl = Preconditions.checkNotNull(url).toString();
            }

            // Percent-encodes every character outside this allowed set, and Uri.encode's own
            // unreserved set, such as spaces or non-ASCII text. Keeping '%' leaves existing
            // escapes as they are, so "a%20b" is not turned into "a%2520b".
            cachedEncodedUrl = Uri.encode(unsafeStringUrl, "@#&=*+-_.,:!?()/~'%;$");

        }
        return cachedEncodedUrl;
    }

    public final URL toURL() throws MalformedURLException {

        if (cachedUrl == null) {
            // Built from the encoded string rather than the raw one, so the URL never holds
            // unencoded characters.
            cachedUrl = new URL(getSafeStringUrl());
        }
        return cachedUrl;

    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CacheableUrl) {
            CacheableUrl otherUrl = (CacheableUrl) o;
            return getCacheKey().equals(otherUrl.getCacheKey())
                    && headers.equals(otherUrl.headers);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (hashCode == 0) {
            hashCode = getCacheKey().hashCode();
            hashCode = 31 * hashCode + headers.hashCode();
        }
        return hashCode;
    }

    @Override
    public String toString() {
        return getCacheKey();
    }
}
