/*
 * Downloads a StoreSource's file through a shared HTTPDownloadHelper and points the source at the
 * downloaded location. load resolves the local file from the ResourceStore using the source's
 * current path; the returned Observable, when the download emits, deletes the temporary path and
 * emits the same StoreSource instance with its path replaced.
 */
package com.pelmezo.ktv;

import com.pelmezo.android.stb.tvutil.http.HTTPDownloadHelper;
import com.pelmezo.android.stb.tvutil.model.KeyValuePair;
import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

import java.io.File;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class StoreSourceDownloader implements SourceDownloader {

    /**
     * Static, so every downloader instance shares this one helper.
     */
    private static HTTPDownloadHelper downloader = new HTTPDownloadHelper("http://www.baidu.com", 10);
    private ResourceStore fileManager;

    public StoreSourceDownloader(ResourceStore fileManager) {
        this.fileManager = fileManager;
    }

    @Override
    public Observable<StoreSource> load(final StoreSource storeSource) {

        // The current path is used both to look up the local file and as the download name.
        String name = storeSource.path;
        File file = fileManager.getFile(name);
        Observable<KeyValuePair<String, String>> observable = downloader.downloadFile(file, name);
        return observable.map(new Function<KeyValuePair<String, String>, StoreSource>() {
            @Override
            public StoreSource apply(KeyValuePair<String, String> input) throws Exception {
                String tempPath = input.getKey();
                String targetPath = input.getValue();
                StoreSourceDownloader.this.fileManager.delete(tempPath);
                // Mutates the caller's object in place, so the passed-in instance also sees the
                // new path.
                storeSource.path = targetPath;
                return storeSource;
            }
        });
    }
}
