package com.syrilor.lib_common.cypresscloud.entity.lyric;

import androidx.annotation.Keep;

/**
 * Where a song's lyric file is (stb/getlyricpath): status "1" while the server is still preparing
 * it, "3" when path can be fetched.
 */
@Keep
public class LyricInfo {
    public String path;
    public String status;

    public String getPath() {
        return path;
    }

    public String getStatus() {
        return status;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
