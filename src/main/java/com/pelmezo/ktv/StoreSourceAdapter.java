/*
 * Adapts a ResourceStore to SourceDownloader by passing each StoreSource to its store method and
 * returning that Observable.
 */
package com.pelmezo.ktv;

import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;
import io.reactivex.Observable;

public class StoreSourceAdapter implements SourceDownloader {
    public final ResourceStore delegate;

    public StoreSourceAdapter(ResourceStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public Observable<StoreSource> load(StoreSource src) {
        return delegate.store(src);
    }
}
