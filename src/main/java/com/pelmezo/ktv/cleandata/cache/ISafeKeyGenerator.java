package com.pelmezo.ktv.cleandata.cache;

/**
 * Turns a cache key (a URL) into a name that is safe as a file name.
 */
public interface ISafeKeyGenerator<K> {
    String generateSafeKey(K key);
}
