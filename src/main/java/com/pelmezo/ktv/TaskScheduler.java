/*
 * Adds, delays or removes scheduled work, each item described by a ClientConfig.
 */
package com.pelmezo.ktv;

public interface TaskScheduler {
  void add(ClientConfig config);
  
  void schedule(long delay, ClientConfig config);
  
  void remove(ClientConfig config);
}
