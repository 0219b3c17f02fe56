package com.pelmezo.ktv;

import com.pelmezo.android.stb.util.log.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * HTTP媒体资源IO：从某个位置读（Range 请求），seek 从新位置重新打开。
 */
public class HttpDataSource implements DataSource {
    public String url;
    public HttpURLConnection connection;
    public InputStream input;
    public long contentLength = -1;
    public long position;
    public String eTag = "";

    @Override
    public String getUri() {
        return "HttpMediaIO";
    }

    /**
     * Returns 0 when the server answered, -1 otherwise.
     */
    @Override
    public int open(String url) throws IOException {
        this.url = url;
        return connect(0) ? 0 : -1;
    }

    public final boolean connect(long offset) throws IOException {
        close();
        connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        if (offset > 0) {
            connection.setRequestProperty("Range", "bytes=" + offset + "-");
        }
        int code = connection.getResponseCode();
        if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
            Logger.debug("HttpMediaIO", "open: " + url + " http " + code);
            close();
            return false;
        }
        if (offset == 0 || code == HttpURLConnection.HTTP_OK) {
            contentLength = connection.getContentLengthLong();
            String tag = connection.getHeaderField("ETag");
            eTag = tag == null ? "" : tag;
        }
        position = code == HttpURLConnection.HTTP_PARTIAL ? offset : 0;
        input = connection.getInputStream();
        return true;
    }

    @Override
    public int read(byte[] buffer, int offset, int size) throws IOException {
        if (input == null) {
            return -1;
        }
        int n = input.read(buffer, offset, size);
        if (n > 0) {
            position += n;
        }
        return n;
    }

    @Override
    public long seek(long offset) throws IOException {
        if (!connect(offset)) {
            return -1;
        }
        return position;
    }

    @Override
    public void close() throws IOException {
        if (input != null) {
            input.close();
            input = null;
        }
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }

    @Override
    public long getSize() {
        return contentLength;
    }

    public long getContentLength() {
        return contentLength;
    }

    public long getCurrentPosition() {
        return position;
    }

    public String getETag() {
        return eTag;
    }
}
