/*
 * Stores sources and looks up, fetches and deletes stored files by string key; store delivers its
 * result as an Observable.
 */
package com.pelmezo.ktv;

import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

import java.io.File;
import io.reactivex.Observable;

public interface ResourceStore {
    boolean isAvailable();

    Observable<StoreSource> store(StoreSource source);

    boolean exists(String key);

    File getFile(String key);

    void delete(String key);
}
