/*
 * Contract for lyric stores, fetching lyric text for one path or a list of urls.
 */
package com.pelmezo.ktv.cleandata.repository.lyric.datasource;


import java.util.ArrayList;
import io.reactivex.Observable;

public interface LyricDataStore {
    Observable lyricString(String path);

    Observable<String> lyricString(ArrayList<String> urls);
}
