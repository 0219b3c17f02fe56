/*
 * Adapts a DataSource to Android's MediaDataSource so a player can read bytes at any position.
 * open only records the source and request; the real open happens lazily in openSource on the
 * first readAt or getSize. readAt and close are synchronized, so a close cannot run in the middle
 * of a read. A MediaCache wraps the source and answers reads near the end of the data.
 */
package com.pelmezo.ktv;

import android.annotation.TargetApi;
import android.media.MediaDataSource;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

@TargetApi(23)
public class CachingMediaDataSource extends MediaDataSource implements PlayerDataSource2 {
    public long currentPosition;
    public long size = 0;
    public DataSource dataSource;

    public DownloadItem request;
    public boolean opened = false;
    public MediaCache cache;
    public long readCount = 0;

    public CachingMediaDataSource() {
        new AtomicInteger(10);
    }

    @Override
    public void open(DataSource dataSource, DownloadItem request) {
        try {
            close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.dataSource = dataSource;
        this.request = request;
    }

    public final void openSource() throws IOException {
        if (dataSource == null) return;
        // A negative result leaves opened false, so the next readAt or fetchSize tries again.
        if (dataSource.open(request.getMediaUrl().getUrl()) >= 0) {
            opened = true;
            currentPosition = 0;
            fetchSize();
            readCount = 0;
        }
        if (cache != null) cache.close();
        cache = new MediaCache(dataSource);
        // 如果是网络音视频需要打开缓存
        if (request.getMediaUrl().getUrl().startsWith("http")) cache.open();
    }

    @Override
    public synchronized void close() throws IOException {

        try {
            opened = false;
            size = 0;
            currentPosition = 0;
            readCount = 0;
            if (dataSource == null) return;
            dataSource.close();
            if (cache != null) cache.close();
            request = null;
            dataSource = null;
            cache = null;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
    }

    @Override
    public long getSize() throws IOException {
        try {
            return fetchSize();
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
    }

    @Override
    public synchronized int readAt(long pos, byte[] buffer, int offset, int length) throws IOException {
        try {
            readCount++;
            if (!opened) {
                openSource();
            }
            if (cache == null) return -1;
            // Reads close to the end are served by the cache, which takes the position as an int.
            if (cache.isNearEnd(pos)) {
                return cache.read(buffer, offset, length, (int) pos);
            }
            if (pos >= getSize()) return -1;
            if (currentPosition != pos) {
                currentPosition = dataSource.seek(pos);
                // A seek that lands anywhere other than the requested position is reported as end
                // of data.
                if (currentPosition != pos) {
                    return -1;
                }
            }
            int time = length;
            // Clamps the read to the remaining bytes: with size 1000, pos 900 and length 200, time
            // becomes 200 - (1100 - 1000) = 100.
            if (pos + length > getSize()) {
                time -= pos + length - getSize();
            }

            int r = dataSource.read(buffer, offset, time);
            if (r > 0) {
                currentPosition += r;
            }

            return r;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }

    }

    /**
     * Returns 0 when the source cannot be opened; a positive size is kept so later calls skip
     * dataSource.getSize.
     */
    public final long fetchSize() throws IOException {
        if (!opened) {
            openSource();
            if (!opened) return 0;
        }
        if (size <= 0)
            size = dataSource.getSize();
        return size;
    }
}
