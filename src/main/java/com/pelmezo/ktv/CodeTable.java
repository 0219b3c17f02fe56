/*
 * Holds a public, fixed array of ten int codes, extending CodeTableBase.
 */
package com.pelmezo.ktv;

public final class CodeTable extends CodeTableBase {

  public static final int[] codes =
      { 0, 11, 13, 14, 19, 25, 28, 21, 22, 26 };
}
