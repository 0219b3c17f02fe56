/*
 * Serves score data from a ScoreCache. A single URL is looked up directly, and for a list only the
 * first URL is looked up.
 */
package com.pelmezo.ktv.cleandata.repository.score.datasource;

import com.pelmezo.ktv.cleandata.cache.ScoreCache;
import com.pelmezo.ktv.cleandata.entity.score.ScoreEntity;

import java.util.ArrayList;
import io.reactivex.Observable;

/**
 * 评分本地数据源
 */

public class DiskScoreDataStore implements ScoreDataStore {
    public final ScoreCache scoreFileCache;

    /**
     * 构造方法.
     *
     * @param scoreFileCache 评分缓存
     */
    public DiskScoreDataStore(ScoreCache scoreFileCache) {
        this.scoreFileCache = scoreFileCache;
    }

    @Override
    public Observable<ScoreEntity> scoreEntity(String url) {
        return this.scoreFileCache.get(url);
    }

    @Override
    public Observable<ScoreEntity> scoreEntity(ArrayList<String> urls) {
        // A null or empty list throws UnsupportedOperationException when the method is called,
        // rather than returning an error Observable. For ["a", "b"], only "a" is read from the
        // cache.
        if(urls != null && urls.size() > 0) {
            return this.scoreFileCache.get(urls.get(0));
        }
        else {
            throw new UnsupportedOperationException("Operation is not available!!!");
        }
    }
}
