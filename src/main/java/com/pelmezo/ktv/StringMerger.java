/*
 * Declares one operation that combines two strings into one result.
 */
package com.pelmezo.ktv;

public interface StringMerger {
    String merge(String setting1, String setting2);
}
