package com.pelmezo.ktv.cleandata.repository.lyric.datasource;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface LyricDataStore {
    /**
     * The type is raw, though both stores shown return Observable<String>.
     */
    Observable lyricString(String path);

    Observable<String> lyricString(ArrayList<String> urls);
}
