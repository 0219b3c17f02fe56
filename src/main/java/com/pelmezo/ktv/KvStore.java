/*
 * Process-wide key-value store named KTV_KV, created lazily through the holder class and opened on
 * demand.
 */
package com.pelmezo.ktv;

import android.content.Context;

public class KvStore extends BaseKvStore {

    public static class SingletonHolder {
        public static final KvStore INSTANCE = new KvStore();

        public static KvStore get() {
            return KvStore.SingletonHolder.INSTANCE;
        }
    }

    public static KvStore getInstance() {
        return SingletonHolder.get();
    }

    public KvStore() {
        this.name = "KTV_KV";
    }

    /**
     * Opens the store only while store is still null, so repeated init calls do nothing after the
     * first.
     */
    public void init(Context context) {
        if (this.store == null) {
            this.open(context, this.name, 4);
        }

    }
}
