package com.pelmezo.android.stb.tvutil.model;

/**
 * A mutable key and value, e.g. a downloaded URL and where its content went.
 */
public class KeyValuePair<K, V> {
    public K key;
    public V value;

    public KeyValuePair() {
    }

    public KeyValuePair(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public K getKey() {
        return key;
    }

    public void setKey(K key) {
        this.key = key;
    }

    public V getValue() {
        return value;
    }

    public void setValue(V value) {
        this.value = value;
    }
}
