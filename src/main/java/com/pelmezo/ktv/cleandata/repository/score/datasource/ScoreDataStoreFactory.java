package com.pelmezo.ktv.cleandata.repository.score.datasource;

import com.pelmezo.ktv.cleandata.cache.ScoreCache;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Picks where a score file comes from: a cached, unexpired copy is read from disk; anything else
 * is downloaded.
 */
@Singleton
public class ScoreDataStoreFactory {
    public final ScoreCache scoreCache;

    @Inject
    public ScoreDataStoreFactory(ScoreCache scoreCache) {
        this.scoreCache = scoreCache;
    }

    public ScoreDataStore create(String url) {
        if (scoreCache.isCached(url) && !scoreCache.isExpired()) {
            return new DiskScoreDataStore(scoreCache);
        }
        return new ServerScoreDataStore(scoreCache);
    }
}
