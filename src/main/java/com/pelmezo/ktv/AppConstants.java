package com.pelmezo.ktv;

import java.io.File;

/**
 * Paths and system-property names shared by the start, the settings and the display code.
 */
public class AppConstants {

    public static class Paths {
        /**
         * Where the pinyin dictionary (data.zip) is unpacked.
         */
        public static final String dictDir = StoragePaths3.searchBarDir;
    }

    public static class CacheKeys {
        /**
         * Written by "clear cache" in the settings; the next start deletes the cache folder, and
         * the flag with it.
         */
        public static final String clearCacheFlag = StoragePaths3.cacheDir + File.separator + "clear_cache.flag";
    }

    public static class CachePaths {
        public static final String cacheDir = StoragePaths3.cacheDir;
        public static final String downloadDir = StoragePaths3.cacheDir + File.separator + "download";

        public final String path = CacheKeys.clearCacheFlag;

        /**
         * Id of the display whose mode is the TV output's mode: the TV display, as its system
         * property names it (1 when unset).
         */
        public int getTvModeKey() {
            return StringUtils4.parseInt(CmdlineProxyClient.getProp(getTvDisplayKey()), 1);
        }

        public String getTvDisplayKey() {
            return "persist.ktv.tv_display_id";
        }

        public String getThirdDisplayKey() {
            return "persist.ktv.third_display_id";
        }

        public String getVgaDisplayKey() {
            return "persist.ktv.vga_display_id";
        }
    }

    public static final CachePaths cachePaths = new CachePaths();

    public static CachePaths getCachePaths() {
        return cachePaths;
    }
}
