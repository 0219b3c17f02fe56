package com.pelmezo.ktv;

import com.syrilor.ktv.repository.song.entity.NasSongInfo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The song server's song lookup (NAS mode): the song's play URL by serial number.
 */
public interface SongInfoApi {
    @GET
    Call<NasSongInfo> fetchSongInfo(@Url String url, @QueryMap Map<String, Integer> params);
}
