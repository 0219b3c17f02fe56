/*
 * HashMap whose `with` method puts an entry and returns the same map, so puts can be chained.
 */
package com.pelmezo.ktv;

import java.util.HashMap;

public class ChainableHashMap<K, V> extends HashMap<K, V> {

    public ChainableHashMap<K, V> with(K k, V v) {
        put(k, v);
        return this;
    }

}
