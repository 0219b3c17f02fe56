/*
 * Contract for lyric text as Observable strings, from an inline value, a single path or a list of
 * urls.
 */
package com.pelmezo.ktv.cleandata.repository.lyric;


import java.util.ArrayList;
import io.reactivex.Observable;

public interface ILyricRepository {

    Observable<String> lyricDataString(String info);

    Observable<String> lyricString(String path);

    Observable<String> lyricString(ArrayList<String> urls);

}
