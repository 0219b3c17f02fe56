/*
 * Stream lifecycle contract: start, read into a buffer slice, seek, stop.
 */
package com.pelmezo.ktv;

public interface StreamController {

  void start();
  int read(byte[] buffer, int offset, int length);
  void seekTo(int offset, int whence, int length);
  void stop();

}
