package com.pelmezo.ktv;

import android.util.ArrayMap;

import java.util.Map;

/**
 * URL拼装工具类
 */
public class UrlBuilder {
    public String scheme = "http";
    public String host;
    /**
     * -1 means no port is written. With no setter, the port can be set only through the field, and
     * being a short it holds at most 32767.
     */
    public short port = -1;
    public String userInfo;
    public String path;
    public Map<String, String> queryParams;
    public String fragment;

    public UrlBuilder setHost(String host) {
        this.host = host;
        return this;
    }

    public UrlBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    public UrlBuilder setScheme(String scheme) {
        this.scheme = scheme;
        return this;
    }

    public UrlBuilder addQuery(String key, String value) {
        if (this.queryParams == null) {
            this.queryParams = new ArrayMap<>();
        }
        // Adding a key again replaces its earlier value.
        this.queryParams.put(key, value == null ? "" : value);
        return this;
    }

    public String toUrl() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.scheme);
        builder.append("://");
        String part = this.userInfo;
        if (part != null) {
            builder.append(part);
            builder.append('@');
        }

        // The host is appended as is, so a null host appears as the text "null".
        builder.append(this.host);
        if (-1 != this.port) {
            builder.append(':');
            builder.append(this.port);
        }

        // The path follows the host or port with no separator added, so it needs its own leading
        // "/".
        part = this.path;
        if (part != null) {
            builder.append(part);
        }

        Map<String, String> params = this.queryParams;
        if (params != null && params.size() > 0) {
            // For params a=1 and b=2, the loop writes "&a=1&b=2" and the first '&' is then
            // replaced, giving "?a=1&b=2". Keys and values are not encoded.
            int paramsStartIndex = builder.length();
            for (Map.Entry<String, String> item : this.queryParams.entrySet()) {
                builder.append('&');
                builder.append(item.getKey());
                builder.append('=');
                builder.append(item.getValue());
            }

            // 第一个参数前的 '&' 换成 '?'
            builder.setCharAt(paramsStartIndex, '?');
        }

        String fragment = this.fragment;
        if (fragment != null) {
            builder.append('#');
            builder.append(fragment);
        }

        return builder.toString();
    }
}
