package com.pelmezo.ktv;

/** Simple callback interface for numeric (int and long) values. */
public interface NumericCallback {

  /** Receives an int value. */
  void onIntValue(int value);

  /** Receives a long value. */
  void onLongValue(long value);

}
