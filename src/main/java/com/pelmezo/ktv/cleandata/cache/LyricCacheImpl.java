package com.pelmezo.ktv.cleandata.cache;

import android.content.Context;

import com.pelmezo.ktv.basecleanarch.data.cache.FileManager;
import com.pelmezo.ktv.basecleanarch.data.cache.serializer.Serializer;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The lyric files, cached by URL in the "lyricCache" directory.
 */
@Singleton
public class LyricCacheImpl extends UrlFileCache<String> implements LyricCache {
    public static final String CACHE_NAME = "lyricCache";

    @Inject
    public LyricCacheImpl(Context context, Serializer serializer, FileManager fileManager,
                         ThreadExecutor executor) {
        super(context, serializer, fileManager, executor, new DrawDataCacheImpl.SaferKeyGenerator());
    }

    @Override
    public String getCacheDirName() {
        return CACHE_NAME;
    }
}
