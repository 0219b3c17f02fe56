package com.pelmezo.player.download;

import com.pelmezo.android.stb.util.model.AvInfo;

/**
 * The answer to a download's info request: an HTTP-like code with its message, and the media
 * info when the request succeeded.
 */
public class DownLoadStatus {
    public int code;
    public String message;
    public AvInfo avInfo;

    public DownLoadStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * The sizes and the ETag a download starts from: the size the media info gives (0: unknown),
     * the Content-Length and the ETag.
     */
    public static class FullInfo {
        public long avInfoLength;
        public long contentLength;
        public String eTag;

        public FullInfo(long avInfoLength, long contentLength, String eTag) {
            this.avInfoLength = avInfoLength;
            this.contentLength = contentLength;
            this.eTag = eTag;
        }

        @Override
        public String toString() {
            return "FullInfo{avInfoLength=" + avInfoLength + ", contentLength=" + contentLength + ", eTag=" + eTag + "}";
        }
    }
}
