/*
 * Maps keys to values by reference identity, using a fixed array of bucket chains that is never
 * resized. put and get both pick a bucket with System.identityHashCode(key) & mask, and
 * findClassByName scans every entry for a Class key with a given name.
 */
package com.pelmezo.ktv;

/**
 * 以对象身份（==）比较键的固定大小哈希表，冲突时以链表串接。
 *
 * @param <K> 键类型
 * @param <V> 值类型
 */
public class IdentityMap<K, V> {
    public final int mask;
    public final Entry<K, V>[] table;

    public IdentityMap() {
        this(8192);
    }

    /**
     * @param capacity 桶数量，须为 2 的幂，以便用 mask 取下标
     */
    @SuppressWarnings("unchecked")
    public IdentityMap(int capacity) {
        // Example: the default capacity 8192 gives mask 8191, so hash & mask falls in 0..8191;
        // with capacity 6, mask 5 reaches only buckets 0, 1, 4 and 5.
        mask = capacity - 1;
        table = new Entry[capacity];
    }

    public Class findClassByName(String name) {
        for (int i = 0; i < table.length; i++) {
            final Entry<K, V> bucket = table[i];
            if (bucket != null) {
                // Linear in the whole table; the first matching Class in bucket order is returned,
                // or null if none matches.
                for (Entry entry = bucket; entry != null; entry = entry.next) {
                    if (entry.key instanceof Class) {
                        Class clazz = (Class) entry.key;
                        if (clazz.getName().equals(name)) {
                            return clazz;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * 将键值对写入哈希表。
     *
     * @return 键已存在并替换了值时返回 <code>true</code>，新增条目时返回 <code>false</code>
     */
    public boolean put(K key, V value) {
        int hash = System.identityHashCode(key);
        int idx = hash & mask;
        for (Entry<K, V> entry = table[idx]; entry != null; entry = entry.next) {
            if (key == entry.key) {
                entry.value = value;
                return true;
            }
        }
        // New entries are pushed at the head of the chain; next is final, so chains only grow and
        // no entry is ever removed.
        table[idx] = new Entry<K, V>(key, value, hash, table[idx]);
        return false;
    }

    public final V get(K key) {
        int idx = System.identityHashCode(key) & mask;
        Entry<K, V> entry = table[idx];
        while (entry != null) {
            // A stored null value and a missing key both return null.
            if (key == entry.key) {
                return entry.value;
            }
            entry = entry.next;
        }
        return null;
    }

    public static final class Entry<K, V> {
        public final K key;

        public V value;
        public final Entry<K, V> next;

        public Entry(K key, V value, int hash, Entry<K, V> next) {
            this.key = key;
            this.value = value;
            this.next = next;
        }
    }
}
