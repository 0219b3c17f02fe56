/*
 * Reads lyric text from a LyricCache, using plain get for paths that start with "http" and
 * getWithDecrypt for all other paths.
 */
package com.pelmezo.ktv.cleandata.repository.lyric.datasource;

import com.pelmezo.ktv.cleandata.cache.LyricCache;

import java.util.ArrayList;
import io.reactivex.Observable;

public class DiskLyricDataStore implements LyricDataStore {
    public final LyricCache fileCache;

    public DiskLyricDataStore(LyricCache fileCache) {

        this.fileCache = fileCache;
    }

    @Override
    public Observable<String> lyricString(String path) {
        if (path.startsWith("http")){
            return fileCache.get(path);
        }
        else {
            return fileCache.getWithDecrypt(path);
        }
    }

    @Override
    public Observable<String> lyricString(ArrayList<String> urls) {
        // Only the first url is consulted and the rest of the list is ignored. A null or empty
        // list throws UnsupportedOperationException right away, before any Observable exists.
        if(urls != null && urls.size() > 0){
            String path = urls.get(0);
            if (path.startsWith("http")){
                return fileCache.get(path);
            }
            else {
                return fileCache.getWithDecrypt(path);
            }
        }else{
            throw new UnsupportedOperationException("Operation is not available!!!");
        }
    }
}
