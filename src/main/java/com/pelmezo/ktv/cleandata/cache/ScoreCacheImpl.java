package com.pelmezo.ktv.cleandata.cache;

import android.content.Context;

import com.pelmezo.ktv.basecleanarch.data.cache.FileManager;
import com.pelmezo.ktv.basecleanarch.data.cache.serializer.Serializer;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;
import com.pelmezo.ktv.cleandata.entity.score.ScoreEntity;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The score files, cached by URL in the "scoreCache" directory.
 */
@Singleton
public class ScoreCacheImpl extends UrlFileCache<ScoreEntity> implements ScoreCache {
    public static final String CACHE_NAME = "scoreCache";

    @Inject
    public ScoreCacheImpl(Context context, Serializer serializer, FileManager fileManager,
                         ThreadExecutor executor) {
        super(context, serializer, fileManager, executor, new DrawDataCacheImpl.SaferKeyGenerator());
    }

    @Override
    public String getCacheDirName() {
        return CACHE_NAME;
    }
}
