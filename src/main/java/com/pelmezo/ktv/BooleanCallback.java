/*
 * Passes a single boolean result back to the caller.
 */
package com.pelmezo.ktv;

public interface BooleanCallback {

  /**
   * 布尔值的返回
   */
  void onResult(boolean result);

}
