/*
 * Downloads the file named by a StoreSource's path into a file that the DrawDataCache builds. It
 * then records the returned url in the cache and rewrites the same StoreSource's path to the path
 * returned with the download. The StoreSource object passed in is the one emitted.
 */
package com.pelmezo.ktv.cleandata.repository.draw.datasource;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import com.pelmezo.android.stb.arch.ArchManager;
import com.pelmezo.android.stb.tvutil.http.HTTPDownloadHelper;
import com.pelmezo.android.stb.tvutil.model.KeyValuePair;
import com.pelmezo.ktv.cleandata.cache.DrawDataCache;
import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

import io.reactivex.annotations.NonNull;

import java.io.File;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 从服务端获取数据，如果返回成功的数据则换一个文件路径
 */
public class ServerDrawDataStore implements DrawDataStore{
    /**
     * Static, so every instance shares this one download helper.
     */
    public static HTTPDownloadHelper httpDownloadHelper = new HTTPDownloadHelper("http://www.baidu.com", 10);
    public DrawDataCache fileCache;

    public ServerDrawDataStore(DrawDataCache fileCache){
        this.fileCache = fileCache;
    }

    @Override
    public Observable<StoreSource> drawData(final StoreSource info) {
        String path = info.path;
        // On the N arch type every carriage return is removed before the path is used for both the
        // cache file and the download, so "a/b.dat\r" becomes "a/b.dat".
        if(ArchManager.isArchTypeN()) path = path.replace("\r","");// 替换掉\r
        final File file = fileCache.buildFile(path);

        return httpDownloadHelper.downloadFile(file,path).
                map(new Function<KeyValuePair<String, String>, StoreSource>() {
                    @Override
                    public StoreSource apply(@NonNull KeyValuePair<String, String> pair)
                            throws Exception {
                        // In each pair from the download helper, the key is used as the url to
                        // record and the value as the new local path.
                        String url = pair.getKey();
                        String path = pair.getValue();

                        fileCache.put(url);
                        // info is changed in place and then returned, so the caller's own
                        // StoreSource now carries the new path.
                        info.path = path;
                        return info;
                    }
                });
    }
}
