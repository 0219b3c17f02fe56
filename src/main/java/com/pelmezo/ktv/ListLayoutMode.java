/*
 * Layout choices for a list: linear, pager, or none.
 */
package com.pelmezo.ktv;

public enum ListLayoutMode {
  LINEAR, PAGER, NONE
}
