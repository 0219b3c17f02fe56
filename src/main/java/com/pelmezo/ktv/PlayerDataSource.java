/*
 * Serves positional reads for the player from a DataSource, opening the stream lazily by the path
 * of the media URL on the first read or size query. It tracks its own position and seeks only when
 * a read asks for a different one. It caches the stream size once that size is positive, and trims
 * reads that would run past the end. open and close reset all of this state.
 */
package com.pelmezo.ktv;

import com.pelmezo.android.stb.util.log.Logger;
import com.pelmezo.player.playerjni.thunderapi.ThunderDecrypt;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class PlayerDataSource implements PlayerDataSource2 {
    public DownloadItem mediaInfo;
    public DataSource  mediaStream;

    public boolean opened=false;
    public long cachedSize=0;
    public long position;
    public long readCount=0;

    public PlayerDataSource() {
        new AtomicInteger(10);
    }

    @Override
    public void open(DataSource stream, DownloadItem info) {
        // Any earlier stream is closed first; the new one is not opened until a read or size query
        // needs it.
        try {close();} catch (Exception e){e.printStackTrace();}
        mediaStream = stream;
        mediaInfo=info;
    }

    public final void openSource() throws IOException {
        if (mediaStream == null)
            return;

        int err = mediaStream.open(mediaInfo.getMediaUrl().getPath());
        // A negative result leaves opened false, so the next read or size query tries to open
        // again.
        if (err>=0){
            opened = true;
            position = 0;
            querySize();
            readCount=0;
        }
    }

    @Override
    public synchronized void close() throws IOException {
        opened = false;
        cachedSize = 0;
        position = 0;
        readCount=0;
        mediaInfo = null;

        if (mediaStream == null)
            return;

        mediaStream.close();
        mediaStream = null;
    }

    @Override
    public long getSize() throws IOException {
        return querySize();
    }

    @Override
    public synchronized int readAt(long position, byte[] buffer, int offset, int length) throws IOException {
        readCount++;
        if (!opened) {
            openSource();
        }

        // With a size of 100, reads at position 100 or later return -1. A source that failed to
        // open reports size 0, so every read returns -1.
        if(position>=getSize())
            return -1;

        if (this.position!=position) {
            Logger.debug("mPosition " + this.position + " != position " + position);
            // seek reports where the stream ended up. Any position other than the one asked for
            // fails the read with -1 and leaves this.position at the reported value.
            this.position = mediaStream.seek(position);
            if (this.position!=position) {
                Logger.error("mPosition " + this.position + " != position " + position);
                // seek 失败时直接返回 -1
                return -1;
            }
        }

        int len=length;
        // Trims the read to the bytes left: with size 100, position 90 and length 20, len becomes
        // 20 - (110 - 100) = 10.
        if(position+length>getSize())
            len=(int)(length-(position+length-getSize()));

        int count = mediaStream.read(buffer, offset, len);
        if (count > 0) {
            // Advancing by the bytes read lets the next sequential read skip the seek.
            this.position += count;
        }
        return count;
    }


    public final long querySize() throws IOException {
        if(!opened) {
            openSource();
            if(!opened) return 0;
        }

        // Only a positive size is cached; zero or a negative value is asked for again on every
        // call.
        if (cachedSize <=0)
            cachedSize = mediaStream.getSize();

        return cachedSize;
    }

    public static void setDecrypt(boolean isDecrypt){
        // Static, so it sets ThunderDecrypt's option without touching any instance state.
        ThunderDecrypt.setCpuOptimize(isDecrypt);
    }

}
