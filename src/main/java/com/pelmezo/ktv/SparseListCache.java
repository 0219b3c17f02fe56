/*
 * Process-wide map from int keys to lists of SurfaceRect, reached through a lazily created
 * singleton.
 */
package com.pelmezo.ktv;

import android.util.SparseArray;

import java.util.ArrayList;

public class SparseListCache {
    public SparseArray<ArrayList<SurfaceRect>> lists = new SparseArray<>();

    /**
     * The instance is created on first use, once, through JVM class initialization.
     */
    public static class InstanceHolder {
        public static final SparseListCache instance = new SparseListCache();

        public static SparseListCache getInstance() {
            return InstanceHolder.instance;
        }
    }

    public SparseListCache() {
    }

    /**
     * Stores the given list, replacing any earlier list for the key.
     */
    public void putList(int key, ArrayList<SurfaceRect> list) {
        this.lists.put(key, list);
    }

    public ArrayList<SurfaceRect> getList(int key) {
        return this.lists.get(key);
    }

    /**
     * Returns 0 for a key with no list.
     */
    public int getSize(int key) {
        return this.lists.get(key) != null ? this.lists.get(key).size() : 0;
    }

    public static SparseListCache getInstance() {
        return SparseListCache.InstanceHolder.getInstance();
    }
}
