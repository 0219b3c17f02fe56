/*
 * Predicate that decides through accept whether a ListItem passes.
 */
package com.pelmezo.ktv;

public interface Filter {
    boolean accept(ListItem listItem);

}
