package com.pelmezo.ktv;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One lock per key: threads with the same key wait for each other, other keys run in parallel.
 * A key's lock is dropped when its last holder or waiter unlocks.
 */
public class KeyedLock {

    private static class Entry {
        final ReentrantLock lock = new ReentrantLock();
        int users;
    }

    private final Map<String, Entry> locks = new HashMap<>();

    public void lock(String key) {
        Entry entry;
        synchronized (locks) {
            entry = locks.get(key);
            if (entry == null) {
                entry = new Entry();
                locks.put(key, entry);
            }
            entry.users++;
        }
        entry.lock.lock();
    }

    public void unlock(String key) {
        synchronized (locks) {
            Entry entry = locks.get(key);
            if (entry == null) {
                return;
            }
            entry.lock.unlock();
            if (--entry.users == 0) {
                locks.remove(key);
            }
        }
    }
}
