/*
 * Fetches score files over HTTP, decrypts the downloaded bytes with TDCryptHelper, decodes them as
 * GB18030 text and maps the JSON onto ScoreEntity with Jackson. Each decoded string is written to
 * the ScoreCache under a URL so later reads can use the cache. The single-URL path stores it under
 * the requested URL. The multi-server path stores it under the URL reported with each downloaded
 * pair.
 */
package com.pelmezo.ktv.cleandata.repository.score.datasource;

import com.fasterxml.jackson.databind.ObjectMapper;
import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.http.HTTPDownloadHelper;
import com.pelmezo.android.stb.tvutil.model.KeyValuePair;
import com.pelmezo.ktv.cleandata.cache.ScoreCache;
import com.pelmezo.ktv.cleandata.entity.score.ScoreEntity;
import com.pelmezo.ktv.thunderjni.thunderapi.TDCryptHelper;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 服务器获取评分信息数据源
 */

public class ServerScoreDataStore implements ScoreDataStore {

    /**
     * Written to after every successful parse; the same cache is passed in through the
     * constructor.
     */
    public ScoreCache scoreFileCache;
    /**
     * Static, so one download helper is shared by every instance and created once when the class
     * loads.
     */
    public static HTTPDownloadHelper<ScoreEntity> httpDownloadHelper = new HTTPDownloadHelper<>("http://www.baidu.com", 10);

    public ServerScoreDataStore(ScoreCache apiImpl) {
        this.scoreFileCache = apiImpl;
    }

    @Override
    public Observable<ScoreEntity> scoreEntity(String url) {
        // Each emitted pair carries the downloaded bytes as its value; its key is not read on this
        // path, and the captured url is used instead.
        return httpDownloadHelper.downloadStream(url).map(new Function<KeyValuePair<String, byte[]>, ScoreEntity>() {
            @Override
            public ScoreEntity apply(@NonNull KeyValuePair<String, byte[]> dataPair) throws Exception {
                TDCryptHelper decryptHelper = new TDCryptHelper();
                byte[] data = decryptHelper.decryptFullBytes(dataPair.getValue());

                try {
                    // The decrypted bytes are turned into text before parsing, because Jackson is
                    // handed a String here, not raw bytes.
                    String decodeString = new String(data, "GB18030");
                    ObjectMapper mapper = new ObjectMapper();
                    ScoreEntity scoreEntity = mapper.readValue(decodeString, ScoreEntity.class);
                    // Runs only after readValue succeeds, so content that fails to parse is never
                    // cached; put takes the content first and the URL second.
                    scoreFileCache.put(decodeString, url);
                    return scoreEntity;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached when decoding or parsing throws; the exception is printed and the
                // function gives back null.
                return null;
            }
        });
    }

    @Override
    public Observable<ScoreEntity> scoreEntity(ArrayList<String> urls) {
        return httpDownloadHelper.downloadStreamMultiServer(urls).map(new Function<KeyValuePair<String, byte[]>, ScoreEntity>() {
            @Override
            public ScoreEntity apply(@NonNull KeyValuePair<String, byte[]> dataPair) throws Exception {
                // On this path the key names the server URL the bytes came from, and the cache
                // entry is stored under that URL.
                String url = dataPair.getKey();
                byte[] bytes = dataPair.getValue();
                // Pairs with no URL, null bytes or a zero-length body return null at once, without
                // decrypting anything.
                if(TextUtils.isEmpty(url) || bytes == null || bytes.length <= 0) {
                    return null;
                }
                TDCryptHelper decryptHelper = new TDCryptHelper();
                byte[] data = decryptHelper.decryptFullBytes(bytes);

                try {
                    String decodeString = new String(data, "GB18030");
                    ObjectMapper mapper = new ObjectMapper();
                    ScoreEntity scoreEntity = mapper.readValue(decodeString, ScoreEntity.class);
                    scoreFileCache.put(decodeString, url);
                    return scoreEntity;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        });
    }
}
