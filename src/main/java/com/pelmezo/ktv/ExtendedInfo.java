/*
 * A ListItem3 that also carries a text label.
 */
package com.pelmezo.ktv;

public class ExtendedInfo extends ListItem3 {
  public String label;
}
