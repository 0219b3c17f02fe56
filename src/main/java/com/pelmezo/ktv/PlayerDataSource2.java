package com.pelmezo.ktv;

import java.io.IOException;

/**
 * A player's random-access view of a media item: open binds a DataSource to the item, and reads
 * come at absolute positions (PlayerDataSource, CachingMediaDataSource).
 */
public interface PlayerDataSource2 {

    void open(DataSource stream, DownloadItem info);

    void close() throws IOException;

    long getSize() throws IOException;

    int readAt(long position, byte[] buffer, int offset, int length) throws IOException;
}
