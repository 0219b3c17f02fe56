package com.pelmezo.ktv;

import com.syrilor.musicservice.entity.reponse.MusicResultMatche;
import com.syrilor.musicservice.entity.reponse.MusicServiceBaseResponse;
import com.syrilor.musicservice.entity.reponse.MusicServiceResultReponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Where the song lists come from, as the music service tells (asked on the update's thread): the
 * module list (all modules: their list file and each module's song file) and the secondary
 * modules (the sub-lists of a module).
 */
public class AlbumUpdateConfig {
    private static final String TAG = "AlbumUpdateConfig";

    public static class SingletonHolder {
        public static final AlbumUpdateConfig INSTANCE = new AlbumUpdateConfig();
    }

    public static AlbumUpdateConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The module list file's URL, "" when the service gave none.
     */
    public String getAlbumUrl() {
        List<MusicResultMatche> modules = fetch(MusicServiceClient.getInstance().api().getAllModuleInfo());
        return modules.isEmpty() || modules.get(0).getTypeUrl() == null ? "" : modules.get(0).getTypeUrl();
    }

    /**
     * The song file of the module with this id, "" when the service lists none.
     */
    public String getAlbumDetailUrl(int moduleId) {
        for (MusicResultMatche module : fetch(MusicServiceClient.getInstance().api().getAllModuleInfo())) {
            if (module.getDataId() != null && module.getDataId() == moduleId && module.getDataUrl() != null) {
                return module.getDataUrl();
            }
        }
        return "";
    }

    public List<MusicResultMatche> getSecondaryAlbums() {
        return fetch(MusicServiceClient.getInstance().api().getModuleDataType());
    }

    /**
     * The secondary modules as text, to tell whether they changed since the last update.
     */
    public String getSecondaryAlbumInfo() {
        return JsonUtil.toJson(getSecondaryAlbums());
    }

    public final List<MusicResultMatche> fetch(Call<MusicServiceBaseResponse<MusicServiceResultReponse<MusicResultMatche>>> call) {
        try {
            Response<MusicServiceBaseResponse<MusicServiceResultReponse<MusicResultMatche>>> response = call.execute();
            if (response.isSuccessful() && response.body() != null && response.body().getResult() != null
                    && response.body().getResult().getMatches() != null) {
                return response.body().getResult().getMatches();
            }
        } catch (Exception e) {
            Logger3.err(TAG, "module info failed: " + e.getMessage());
        }
        return new ArrayList<>();
    }
}
