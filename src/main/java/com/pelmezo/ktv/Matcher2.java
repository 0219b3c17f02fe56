/*
 * Tests a list item against its index and indentation depth.
 */
package com.pelmezo.ktv;

public interface Matcher2 {

    public boolean matches(final ListItem listItem, final int index, final int indentation);
}
