/*
 * Read-only map from String keys to values, stored as key/value pairs in a single Object array.
 * fromMap takes a power-of-two bucket count from computeTableSize and puts each key in its primary
 * slot. On a collision the key goes to a secondary bucket that two primary indexes share, and
 * failing that to a spill-over region at the end of the array, which grows as needed. get checks
 * the primary slot, and getFromBucket then checks the secondary bucket and scans the spill-over
 * region. getIgnoreCase and keys scan every key cell in order. A null key throws
 * NullPointerException from hashCode.
 */
package com.pelmezo.ktv;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Compact read-only String-keyed map. Iteration does not guarantee
 * insertion order. Use {@link #fromMap} to build; treat the instance
 * as immutable.
 */
public final class CompactStringMap implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * Its four-cell table is all null, so every get on it ends at the null primary-slot check and
     * returns null.
     */
    public static final CompactStringMap EMPTY = new CompactStringMap(1, 0, new Object[4]);

    public final int mask;
    // length of the spill-over region at the end of the table
    public final int size;
    public final Object[] table;

    /**
     * Stores the array reference exactly as passed; mask and size must match the layout fromMap
     * produces.
     */
    public CompactStringMap(int mask, int size, Object[] spaced) {
        this.mask = mask;
        this.size = size;
        this.table = spaced;
    }

    public static <T> CompactStringMap fromMap(Map<String, T> input) {
        if (input.isEmpty()) return EMPTY;

        // Example: 20 entries give 32 buckets and mask 31, so primary pairs use cells 0 to 63,
        // secondary buckets use cells 64 to 95, and spill-over starts at cell 96.
        final int buckets = computeTableSize(input.size());
        final int mask = buckets - 1;
        final int spreadHeader = (buckets >> 1) + buckets;
        // spreadStride is both the initial table length and the first spill-over cell, three cells
        // per bucket in total.
        final int spreadStride = spreadHeader << 1;

        Object[] table = new Object[spreadStride];
        int cursor = 0;

        for (Map.Entry<String, T> entry : input.entrySet()) {
            String key = entry.getKey();
            int index = key.hashCode() & mask;
            // Each slot takes two cells, the key at an even index and its value just after it.
            int slot = index + index;
            if (table[slot] != null) {
                // Two neighbouring primary indexes share one secondary bucket; with 8 buckets,
                // indexes 4 and 5 both map to bucket 10, which is cells 20 and 21.
                int openBucket = (index >> 1) + buckets;
                slot = openBucket << 1;
                if (table[slot] != null) {
                    // The first spill-over write lands exactly at the current length and always
                    // grows the array; each growth of four cells holds two more entries.
                    slot = spreadStride + cursor;
                    cursor += 2;
                    if (slot >= table.length) {
                        Object[] grown = Arrays.copyOf(table, table.length + 4);
                        table = grown;
                    }
                }
            }
            table[slot] = key;
            table[slot + 1] = entry.getValue();
        }

        // cursor ends as the number of spill-over cells in use, two per entry, and getFromBucket
        // scans exactly that many.
        return new CompactStringMap(mask, cursor, table);
    }

    public Object getIgnoreCase(String key) {
        // Steps over the key cells of all three regions; if several keys match ignoring case, the
        // first one in array order wins.
        for (int i = 0, n = table.length; i < n; i += 2) {
            Object candidate = table[i];
            if (candidate != null && ((String) candidate).equalsIgnoreCase(key)) {
                return table[i + 1];
            }
        }
        return null;
    }

    public Object get(String key) {
        final int mask = this.mask;
        int index = key.hashCode() & mask;
        int slot = index << 1;
        Object found = table[slot];
        // The reference comparison succeeds quickly when the caller passes the same String
        // instance that was stored.
        if (found == key || key.equals(found)) {
            return table[slot + 1];
        }
        return getFromBucket(key, index, found);
    }

    public final Object getFromBucket(String key, int index, Object firstSlotValue) {
        // A null primary slot means no key ever hashed to this index, because fromMap fills the
        // primary slot before it uses the bucket or the spill-over region.
        if (firstSlotValue == null) return null;
        int slotCount = mask + 1;
        int bucket = slotCount + (index >> 1);
        int slot = bucket << 1;

        Object candidate = table[slot];
        if (key.equals(candidate)) return table[slot + 1];

        // Probe the spill-over region.
        if (candidate != null) {
            int base = slotCount + (slotCount >> 1);
            int spread = base << 1;
            int end = spread + size;
            for (int i = spread; i < end; i += 2) {
                Object probe = table[i];
                if (probe == key || key.equals(probe)) return table[i + 1];
            }
        }
        return null;
    }

    public List<String> keys() {
        int totalSlots = table.length;
        // A quarter of the table length serves only as a starting capacity for the list.
        List<String> out = new ArrayList<>(totalSlots >> 2);
        for (int i = 0; i < totalSlots; i += 2) {
            Object key = table[i];
            if (key != null) out.add((String) key);
        }
        return out;
    }

    /**
     * Up to 5 entries give 8 buckets and up to 12 give 16; above that the count is 1.25 times the
     * request, rounded up to a power of two starting from 32. For example, 30 gives 37 and then
     * 64, and 13 gives 16 and then 32.
     */
    public static final int computeTableSize(int requested) {
        if (requested <= 5) return 8;
        if (requested <= 12) return 16;
        int needed = requested + (requested >> 2);
        int power = 32;
        while (power < needed) power += power;
        return power;
    }
}
