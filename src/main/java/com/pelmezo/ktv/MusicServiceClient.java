package com.pelmezo.ktv;

import com.syrilor.musicservice.entity.reponse.MusicServiceBaseResponse;
import com.syrilor.musicservice.entity.reponse.MvPicResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The app's calls to the music service (MusicApi): where the full song-library file is, and the MV
 * background pictures. Answers come on the callback; a failed call or an unreadable answer as
 * onError.
 */
public class MusicServiceClient {

    public static class SingletonHolder {
        public static final MusicServiceClient INSTANCE = new MusicServiceClient();
    }

    public static MusicServiceClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public final MusicApi api() {
        return OkHttpFactory.getInstance().createService(MusicApi.class);
    }

    /**
     * Asks where the full song-library file is (its URL is the result): the music service's file
     * list, song type (musictype 0; the click counts are 8), zipped.
     */
    public void enqueue(Callback<MusicServiceBaseResponse<String>> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("op", "getallmusicfile");
        params.put("depot", "0");
        params.put("musictype", "0");
        params.put("linkzip", "1");
        params.put("mtype", "0");
        deliver(api().getByUrl(ServerUrls.musicServiceUrl, params), callback);
    }

    public void requestMvPic(Callback<MusicServiceBaseResponse<MvPicResponse>> callback) {
        deliver(api().getMvPicInfo(), callback);
    }

    public final <T> void deliver(Call<T> call, final Callback<T> callback) {
        call.enqueue(new retrofit2.Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError("http " + response.code());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                callback.onError(String.valueOf(t.getMessage()));
            }
        });
    }
}
