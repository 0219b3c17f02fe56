/*
 * Builds DownloadItem objects, picking a numeric media type from the URL's file extension. Single
 * URLs and URL lists are typed through resolveType, and a list takes the type of its first URL.
 */
package com.pelmezo.ktv;

import android.text.TextUtils;

import com.pelmezo.android.stb.util.http.UrlParse;
import com.pelmezo.android.stb.util.model.DownloadBean;

import java.util.ArrayList;
import java.util.HashMap;

public class MediaSourceFactory {

    /**
     * Maps extensions to type codes: ts and mpg give 0, the audio formats give 1, ls gives 2, mls
     * gives 3 and kls gives 6.
     */
    private static HashMap<String, Integer> EXTENSION_TYPES = new HashMap<String, Integer>() {{
        put("TS", 0);
        put("ts", 0);
        put("MPG", 0);
        put("mpg", 0);
        put("MLS", 3);
        put("mls", 3);
        put("LS", 2);
        put("ls", 2);
        put("KLS", 6);
        put("kls", 6);
        put("MP3", 1);
        put("mp3", 1);
        put("WAV", 1);
        put("wav", 1);
        put("OGG", 1);
        put("ogg", 1);
        put("FLAC", 1);
        put("flac", 1);
        put("AAC", 1);
        put("aac", 1);
    }};

    private String sampleUrl = "http://192.168.1.201/video/disk-07/music_28/7020128.ts";

    /**
     * Returns -1 for an empty URL or path, or for a name ending in a dot. No dot or an unknown
     * extension falls back to the ts code 0. For example, song.FLAC is lowercased to flac and
     * gives 1.
     */
    private static int resolveType(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        String urlPath = UrlParse.getUrlHostAndPath(url);
        if (TextUtils.isEmpty(urlPath)) {
            return -1;
        }
        int lastDotAt = urlPath.lastIndexOf('.');
        if (lastDotAt < 0) {
            return EXTENSION_TYPES.get("ts");
        }
        String ext = urlPath.substring(lastDotAt + 1);
        if (TextUtils.isEmpty(ext)) {
            return -1;
        }
        ext = ext.toLowerCase();
        Integer type = EXTENSION_TYPES.get(ext);
        if (type == null)
            return EXTENSION_TYPES.get("ts");
        return type.intValue();
    }

    public DownloadItem createSource(String url) {
        return new DownloadItem(url, resolveType(url));
    }

    public DownloadItem createSource(ArrayList<String> urls, ArrayList<String> fileList) {
        DownloadItem downloadItem = this.createSource(urls);
        downloadItem.setFileList(fileList);
        return downloadItem;
    }

    public DownloadItem createSource(ArrayList<String> urls) {
        int type = -1;
        // An empty list keeps type -1.
        if (urls.size() > 0) {
            type = resolveType(urls.get(0));
        }
        return new DownloadItem(urls, type);
    }

    public DownloadItem createSource(int type, String id) {
        return new DownloadItem(sampleUrl, 0);
    }

    public DownloadItem createSource(String url, DownloadBean bean) {
        // Items built from a DownloadBean always get type 7.
        return new DownloadItem(url, bean, 7);
    }

}
