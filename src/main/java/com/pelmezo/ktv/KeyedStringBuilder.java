/*
 * Single-method contract that builds a string key from three strings and two long values.
 */
package com.pelmezo.ktv;

public interface KeyedStringBuilder {
    String buildKey(String reverb, String music, String vocal, long vocalType,long cutOffState);
}
