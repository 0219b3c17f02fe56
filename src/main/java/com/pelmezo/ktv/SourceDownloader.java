package com.pelmezo.ktv;

import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

import io.reactivex.Observable;

/**
 * Fetches a drawing resource: from the local store or by download. The result is the same source
 * with its path pointing at the local file.
 */
public interface SourceDownloader {
    Observable<StoreSource> load(StoreSource source);
}
