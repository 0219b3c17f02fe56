/*
 * Wraps blocking Retrofit calls to the MusicApi2 service built by OkHttpFactory, for lyrics, song
 * info and a blacklist check. Each method runs execute() on the calling thread, so it belongs off
 * the Android main thread. Each returns null on IOException or when no usable body arrives. The
 * singleton is created lazily on the first getInstance call.
 */
package com.pelmezo.ktv;

import android.text.TextUtils;
import android.util.Log;

import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.network.response.BaseResponse;
import com.syrilor.lib_common.cypresscloud.entity.SongEntityFromNet;
import com.syrilor.lib_common.cypresscloud.entity.lyric.LyricInfo;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Response;

public class SongApi {

    public static SongApi instance;

    public static SongApi getInstance() {
        if (instance == null) {
            synchronized (SongApi.class) {
                if (instance == null) {
                    instance = new SongApi();
                }
            }
        }
        return instance;
    }


    public LyricInfo fetchLyric(String nos) {
        // Returns the result field of the wrapped response. A non-2xx reply has a null body and so
        // yields null.
        Call<BaseResponse<LyricInfo>> apiCall = OkHttpFactory.getInstance().createService(MusicApi2.class).getLyricPath(nos);
        Response<BaseResponse<LyricInfo>> response = null;
        try {
            response = apiCall.execute();
            if (response !=null && response.body()!=null)
                return response.body().result;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String fetchLyricText(String url) {
        Call<ResponseBody> apiCall = OkHttpFactory.getInstance().createService(MusicApi2.class).getUrl(url);
        Response<ResponseBody> response = null;
        try {
            response = apiCall.execute();
            // Only a 2xx reply is read, and string() reads the whole body and closes it.
            if (response.isSuccessful()) {
                return response.body().string();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @param nos 歌曲编号
     */
    public Song fetchSongByNos(@NotNull String nos) {
        Call<ResponseBody> apiCall = OkHttpFactory.getInstance().createService(MusicApi2.class).getMusicService(getParams(nos));
        Response<ResponseBody> response = null;
        try {
            response = apiCall.execute();
            if (response.body() != null) {
                // new String(bytes) decodes with the platform default charset, which is UTF-8 on
                // Android.
                String result = new String(response.body().bytes());
                Log.e("result", "result:" + result);
                if (!TextUtils.isEmpty(result)) {
                    // Parses with the app-wide Gson from AppConfig and converts the entity to a
                    // Song. An empty body returns null without parsing.
                    SongEntityFromNet songEntity = AppConfig.getInstance().getGson().fromJson(result, SongEntityFromNet.class);
                    return SongEntityFromNet.convertToSong(songEntity);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Sends the same request as fetchSongByNos but returns the unparsed text, which is an empty
     * string when the body is empty.
     */
    public String fetchSongJson(@NotNull String nos) {
        Call<ResponseBody> apiCall = OkHttpFactory.getInstance().createService(MusicApi2.class).getMusicService(getParams(nos));
        Response<ResponseBody> response = null;
        try {
            response = apiCall.execute();
            if (response.body() != null) {
                String result = new String(response.body().bytes());
                Log.e("result", "result:" + result);
                return result;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the query map for the getmusicinfobynos operation. nos is passed through as given, so
     * "123" yields op, depot=2, nos=123 and iskls=1.
     */
    public final HashMap<String, String> getParams(@NotNull String nos) {
        HashMap<String, String> map = new HashMap<>();
        map.put("op", "getmusicinfobynos");
        map.put("depot", "2");
        map.put("nos", nos);
        map.put("iskls", "1");
        return map;
    }

    public BaseResponse<String> fetchBaseResponse(String multiSongId) {
        Call<BaseResponse<String>> apiCall = OkHttpFactory.getInstance().createService(MusicApi2.class).checkBlacklist(multiSongId);
        Response<BaseResponse<String>> response1 = null;
        try {
            response1 = apiCall.execute();
            // A 2xx reply returns the parsed body, which can itself be null; any other status
            // returns null.
            if (response1.isSuccessful()) {
                return response1.body();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

}
