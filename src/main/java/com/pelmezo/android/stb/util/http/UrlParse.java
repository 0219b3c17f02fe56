package com.pelmezo.android.stb.util.http;

/**
 * URL helpers of the STB utility modules.
 */
public class UrlParse {

    /** The host and path of a URL, without its scheme, query and fragment. */
    public static String getUrlHostAndPath(String url) {
        if (url == null) {
            return null;
        }
        int start = url.indexOf("://");
        String rest = start < 0 ? url : url.substring(start + 3);
        int end = rest.length();
        int query = rest.indexOf('?');
        if (query >= 0) {
            end = query;
        }
        int fragment = rest.indexOf('#');
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        return rest.substring(0, end);
    }
}
