package com.pelmezo.ktv;

/**
 * Turns a key of type K into its string form.
 */
public interface KeyFormatter<K> {
    String format(K key);
}
