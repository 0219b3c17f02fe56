/*
 * Fetches lyric bytes over HTTP through a shared static download helper and decrypts them with
 * TDCryptHelper. The result is decoded as GB18030 text and put into the LyricCache with its path
 * before being emitted. The single-path variant caches under the requested path. The multi-server
 * variant caches under the path named in each downloaded pair and maps empty results to an empty
 * string.
 */
package com.pelmezo.ktv.cleandata.repository.lyric.datasource;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.http.HTTPDownloadHelper;
import com.pelmezo.android.stb.tvutil.model.KeyValuePair;
import com.pelmezo.ktv.cleandata.cache.LyricCache;
import com.pelmezo.ktv.thunderjni.thunderapi.TDCryptHelper;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class ServerLyricDataStore implements LyricDataStore {
    /**
     * Static, so every instance and both methods share one helper.
     */
    public static HTTPDownloadHelper httpDownloadHelper = new HTTPDownloadHelper("http://www.baidu.com", 10);
    /**
     * Receives each successfully decoded lyric together with its path through put(lyric, path).
     */
    public LyricCache fileCache;

    public ServerLyricDataStore(LyricCache fileCache){
        this.fileCache = fileCache;
    }

    @Override
    public Observable<String> lyricString(final String path) {
        // Only the byte[] value of each downloaded pair is read; the cache path comes from the
        // path argument, not from the pair's key.
        return httpDownloadHelper.downloadStream(path).
                map(new Function<KeyValuePair<String, byte[]>, String>() {
                    @Override
                    public String apply(@NonNull KeyValuePair<String, byte[]> pair) throws Exception {
                        // A new TDCryptHelper is made for every downloaded item.
                        TDCryptHelper tdCryptHelper = new TDCryptHelper();
                        byte[] bytes = pair.getValue();
                        // The decryption runs outside the try, so an exception here reaches the
                        // subscriber as onError instead of becoming an empty lyric.
                        byte[] result = tdCryptHelper.decryptFullBytes(bytes);

                        String lyric = null;
                        try {
                            // The cache is written only after decoding succeeds. If decoding or
                            // the put throws, the item maps to an empty lyric.
                            lyric = new String(result, "GB18030");
                            fileCache.put(lyric, path);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return "";
                        }
                        return lyric;
                    }
                });
    }

    @Override
    public Observable<String> lyricString(ArrayList<String> urls) {
        // The whole list goes to downloadStreamMultiServer, and each pair's key becomes the cache
        // path, so a lyric is cached under whichever url its pair names.
        return httpDownloadHelper.downloadStreamMultiServer(urls).
                map(new Function<KeyValuePair<String, byte[]>, String>() {
                    @Override
                    public String apply(@NonNull KeyValuePair<String, byte[]> pair) throws Exception {
                        String path = pair.getKey();
                        byte[] bytes = pair.getValue();
                        // An empty path or empty body maps to an empty lyric without decrypting or
                        // caching.
                        if(TextUtils.isEmpty(path) || bytes == null || bytes.length <= 0) return "";

                        TDCryptHelper tdCryptHelper = new TDCryptHelper();
                        // As in the single-path variant, a decryption exception escapes the try
                        // below and ends the stream with onError.
                        byte[] result = tdCryptHelper.decryptFullBytes(bytes);

                        String lyric = null;
                        try {
                            // Same decoding and caching rule as the single-path variant: cache
                            // only after a successful decode, an empty lyric on any exception.
                            lyric = new String(result, "GB18030");
                            fileCache.put(lyric, path);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return "";
                        }
                        return lyric;
                    }
                });
    }
}
