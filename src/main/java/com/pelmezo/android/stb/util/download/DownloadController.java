package com.pelmezo.android.stb.util.download;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stop requests for running downloads, by download id. A download checks needStop between reads
 * and clears its id when it ends.
 */
public class DownloadController {
    private static final Set<String> stopped = ConcurrentHashMap.newKeySet();

    public static void stop(String id) {
        if (id != null) {
            stopped.add(id);
        }
    }

    public static boolean needStop(String id) {
        return id != null && stopped.contains(id);
    }

    public static void clearById(String id) {
        if (id != null) {
            stopped.remove(id);
        }
    }
}
