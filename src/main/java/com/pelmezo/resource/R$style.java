/*
 * Holds one int key for a style entry, resolved by the resource system at run time.
 */
package com.pelmezo.resource;

public final class R$style {
  public static final int TabLayoutTextStyle = 0x7f11012b;
}
