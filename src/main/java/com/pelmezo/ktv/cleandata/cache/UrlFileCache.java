package com.pelmezo.ktv.cleandata.cache;

import android.content.Context;

import com.pelmezo.ktv.basecleanarch.data.cache.FileManager;
import com.pelmezo.ktv.basecleanarch.data.cache.serializer.Serializer;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;

import java.io.File;

/**
 * A file cache keyed by URL: each URL is stored under its safe key in the cache directory
 * (external storage/thunder/filecache/&lt;cache name&gt;). A local path ("/...") is its own file.
 */
public abstract class UrlFileCache<T> extends BaseFileCache<T> {
    public final ISafeKeyGenerator<String> keyGenerator;

    public UrlFileCache(Context context, Serializer serializer, FileManager fileManager,
                        ThreadExecutor executor, ISafeKeyGenerator<String> keyGenerator) {
        super(context, serializer, fileManager, executor);
        this.keyGenerator = keyGenerator;
    }

    @Override
    public String getCacheDir() {
        return getDefaultFilePathBuilder().append(File.separator).append(getCacheDirName()).toString();
    }

    @Override
    public File buildFile(String url) {
        if (url != null && url.startsWith("/")) {
            return new File(url);
        }
        // getCacheDir() is used rather than the cacheDir field, which the base constructor sets
        // after calling getCacheDir() itself.
        return new File(getCacheDir(), keyGenerator.generateSafeKey(url));
    }
}
