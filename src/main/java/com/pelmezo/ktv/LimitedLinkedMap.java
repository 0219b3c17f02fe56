/*
 * Insertion-ordered map that drops its eldest entry whenever an insertion makes its size exceed
 * maxSize.
 */
package com.pelmezo.ktv;

import java.util.LinkedHashMap;
import java.util.Map;

public class LimitedLinkedMap<K, V> extends LinkedHashMap<K, V> {

    public final int maxSize;

    public LimitedLinkedMap(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }
}
