/*
 * Keeps one shared holder for a TransferTaskFactory, created lazily without locks. getInstance
 * reads the AtomicReference and, if it is empty, tries to install a new holder with compareAndSet,
 * looping until every caller gets the instance that won.
 */
package com.pelmezo.ktv;

import java.util.concurrent.atomic.AtomicReference;

public class ProviderHolder {
    public static final AtomicReference<ProviderHolder> instance = new AtomicReference<>();

    public TransferTaskFactory getProvider() {
        return provider;
    }

    public static ProviderHolder getInstance() {
        ProviderHolder holder;
        do {
            holder = instance.get();
            if (holder != null) {
                return holder;
            }
            holder = new ProviderHolder();
        } while (!instance.compareAndSet(null, holder));
        return holder;
    }

    public TransferTaskFactory provider;

    public void setProvider(TransferTaskFactory provider, Param pv) {
        this.provider = provider;
    }

}
