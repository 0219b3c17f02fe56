/*
 * Resolves score data for one URL or a list of URLs by asking the injected factory for a data
 * store chosen by a URL, then passing the request to that store. Both methods check their input
 * first. When it is empty they log an error and return null instead of an Observable, so callers
 * must check the result before subscribing.
 */
package com.pelmezo.ktv.cleandata.repository.score;

import io.reactivex.Observable;
import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.cleandata.entity.score.ScoreEntity;
import com.pelmezo.ktv.cleandata.repository.score.datasource.ScoreDataStore;
import com.pelmezo.ktv.cleandata.repository.score.datasource.ScoreDataStoreFactory;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;
import io.reactivex.Observable;

/**
 * 评分repository
 */
@Singleton
public class ScoreDataRepository implements IScoreRepository {
    /**
     * Set once by the constructor and used for every lookup; each call asks it for a store and
     * keeps no store between calls.
     */
    public final ScoreDataStoreFactory scoreDataStoreFactory;

    @Inject
    public ScoreDataRepository(ScoreDataStoreFactory dataStoreFactory) {
        scoreDataStoreFactory = dataStoreFactory;
    }

    @Override
    public Observable<ScoreEntity> scoreInfo(String url) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one ends here.
        if (TextUtils.isEmpty(url)) {
            BaseLogger.error("score file path is null");
            return null;
        }
        final ScoreDataStore dataStore = this.scoreDataStoreFactory.create(url);
        return dataStore.scoreEntity(url);
    }

    @Override
    public Observable<ScoreEntity> scoreInfo(ArrayList<String> urls) {
        if (urls == null || urls.size() <= 0) {
            BaseLogger.error("score file urls is null");
            return null;
        }
        // Only the first URL picks the store, but the whole list is still handed to it; for the
        // list ["", "b"] the call stops here even though "b" is non-empty.
        String url = urls.get(0);
        if (TextUtils.isEmpty(url)) {
            BaseLogger.error("score file path is null");
            return null;
        }
        final ScoreDataStore dataStore = this.scoreDataStoreFactory.create(url);
        return dataStore.scoreEntity(urls);
    }
}
