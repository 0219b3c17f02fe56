/*
 * Keeps in-memory copies of the first and last cacheSize bytes of a DataSource so that reads near
 * either end need not touch the source. open records the source size and fills both buffers only
 * when the source is longer than two cache lengths. fillCache reads the head from the source's
 * current position, seeks to totalLength - cacheSize and reads the tail. read and isNearEnd then
 * use the same two boundaries. fillCache, read and close all lock on the instance.
 */
package com.pelmezo.ktv;

import com.pelmezo.android.stb.util.log.Logger;

import java.io.IOException;

public class MediaCache
{
  public DataSource source;
  
  public long totalLength = 0L;
  
  /**
   * One MiB, 1,048,576 bytes. fillCache sets it to 0 on any failed read or seek, after which
   * isNearEnd only reports positions at or past totalLength.
   */
  public int cacheSize = 1 * 1024 * 1024;
  
  public byte[] headBuffer;
  
  public byte[] tailBuffer;
  
  public MediaCache(DataSource dataSource)
  {
    this.source = dataSource;
    this.totalLength = 0L;
    // Both buffers are allocated here even when open later decides not to fill them.
    this.headBuffer = new byte[this.cacheSize];
    this.tailBuffer = new byte[this.cacheSize];
  }
  
  public synchronized void close() throws IOException
  {
    this.source = null;
    this.headBuffer = null;
    this.tailBuffer = null;
    Logger.info("MediaCache", "close");
  }
  
  public int open()
  {
    this.totalLength = (this.source.getSize());
    // Example: a 1.5 MiB source is not above 2 MiB, so nothing is cached and isNearEnd returns
    // false for every position.
    if (this.totalLength > this.cacheSize * 2) {
      fillCache();
    }
    Logger.info("MediaCache", "open mMediaTotalLen = " + this.totalLength);
    
    return 0;
  }
  
  // Reads the first and the last cacheSize bytes of the source; a failed read disables the cache.
  public final void fillCache()
  {
    synchronized (this)
    {
      int n = 0;
      int readlen = 0;
      while (n < this.cacheSize)
      {
        try
        {
          // A read may return fewer bytes than asked for, so n advances until the whole buffer is
          // full.
          readlen = this.source.read(this.headBuffer, n, this.cacheSize - n);
        }
        catch (IOException e)
        {
          e.printStackTrace();
          readlen = 0;
        }
        if (readlen <= 0)
        {
          Logger.debug("readlen less than 0, not cache data");
          this.cacheSize = 0;
          return;
        }
        n += readlen;
      }
      try
      {
        // Example: for a 10,000,000-byte source, pos = 10,000,000 - 1,048,576 = 8,951,424, so
        // tailBuffer holds the last 1,048,576 bytes.
        long pos = this.totalLength - this.cacheSize;
        this.source.seek(pos);
      }
      catch (IOException e)
      {
        e.printStackTrace();
        this.cacheSize = 0;
        return;
      }
      n = 0;
      while (n < this.cacheSize)
      {
        try
        {
          readlen = this.source.read(this.tailBuffer, n, this.cacheSize - n);
        }
        catch (Exception e)
        {
          e.printStackTrace();
          readlen = 0;
        }
        if (readlen <= 0)
        {
          Logger.debug("readlen less than 0, not cache data");
          this.cacheSize = 0;
          return;
        }
        n += readlen;
      }
    }
  }
  
  public int read(byte[] buffer, int offset, int size, int position)
  {
    synchronized (this)
    {
      // Tail is tested first. Example: totalLength 10,000,000 and position 9,000,000 give
      // tailBuffer offset 48,576. size is clipped so the copy ends at totalLength.
      if (position >= this.totalLength - this.cacheSize)
      {
        if (position + size > this.totalLength) {
          size = (int)(this.totalLength - position);
        }
        position = (int)(position - (this.totalLength - this.cacheSize));
        System.arraycopy(this.tailBuffer, position, buffer, offset, size);
      }
      else if (position < this.cacheSize)
      {
        // Example: position 1,048,000 with size 1,000 is clipped to 576 bytes.
        if (position + size > this.cacheSize) {
          size = this.cacheSize - position;
        }
        System.arraycopy(this.headBuffer, position, buffer, offset, size);
      }
      else
      {
        // A result of 0 tells the caller that this position is not cached.
        return 0;
      }
    }
    return size;
  }
  
  public boolean isNearEnd(long pos)
  {
    // Uses the same size test as open, so it only reports positions that fillCache could have
    // cached.
    if (this.totalLength > this.cacheSize * 2) {
      return (pos >= this.totalLength - this.cacheSize) || (pos < this.cacheSize);
    }
    return false;
  }
}
