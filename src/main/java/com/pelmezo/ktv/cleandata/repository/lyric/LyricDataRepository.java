/*
 * Serves lyric text. An inline string is emitted as it is, while a single path or a url list is
 * handed to the LyricDataStore the factory creates for that path, or for the first url in the
 * list.
 */
package com.pelmezo.ktv.cleandata.repository.lyric;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.cleandata.repository.lyric.datasource.LyricDataStoreFactory;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

@Singleton
public class LyricDataRepository implements ILyricRepository {

    public final LyricDataStoreFactory storeFactory;

    @Inject
    public LyricDataRepository(LyricDataStoreFactory storeFactory) {
        this.storeFactory = storeFactory;
    }

    @Override
    public Observable<String> lyricDataString(String info) {
        // Emits info unchanged on a new thread and completes; no store is involved.
        return Observable
                .just(info)
                .subscribeOn(Schedulers.newThread());
    }

    @Override
    public Observable<String> lyricString(String path) {
        // A null or empty path returns null instead of an Observable.
        if (TextUtils.isEmpty(path)){
            BaseLogger.error("score file path is null");
            return null;
        }
        return storeFactory.create(path).lyricString(path);
    }

    @Override
    public Observable<String> lyricString(ArrayList<String> urls) {
        // A null or empty list, or an empty first entry, returns null. Only the first url picks
        // the store, but the whole list is passed on: for [a, b] the store is created for a and
        // receives both urls.
        if(urls == null || urls.size() <= 0){
            BaseLogger.error("score file urls is null");
            return null;
        }
        String path = urls.get(0);
        if (TextUtils.isEmpty(path)){
            BaseLogger.error("score file path is null");
            return null;
        }
        return storeFactory.create(path).lyricString(urls);
    }
}
