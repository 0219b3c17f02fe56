/*
 * Callback for a load: start, completion, or failure with a message.
 */
package com.pelmezo.ktv;

public interface LoadCallback {

  void onStart();

  void onComplete();

  void onError(String errorMsg);
}
