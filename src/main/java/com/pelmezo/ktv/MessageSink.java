/*
 * Receives text messages at four levels: info, warning, error and debug.
 */
package com.pelmezo.ktv;

public interface MessageSink {
  void onInfo(String msg);
  void onWarning(String msg);
  void onError(String msg);
  void onDebug(String msg);
}
