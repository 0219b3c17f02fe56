/*
 * Serves artist names, categories, regions and searches through one ArtistDataSource chosen at
 * construction, and maps an artist's singer type to a default header drawable. The single instance
 * lives in SingletonHolder, so every caller shares the data source picked when that holder is
 * first used.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.Artist;
import com.syrilor.ktv.repository.R;

import java.util.List;

public class ArtistManager {

    public final ArtistDataSource dataSource;

    /**
     * NAS mode selects DefaultSongSourceImpl; otherwise ArtistRepository is used. The setting is
     * read only once, so a later mode change does not swap the source.
     */
    private ArtistManager() {
        if (!ServiceLocator.getSettingService().isNasMode()) {
            this.dataSource = new ArtistRepository();
        }
        else {
            this.dataSource = new DefaultSongSourceImpl();
        }
    }

    public static ArtistManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The id is passed as its decimal string, so 42 and the key "42" resolve to the same name.
     */
    public String getNameById(int singerId) {
        return dataSource.parseFirstSegment(String.valueOf(singerId));
    }

    public String getNameByKey(String group) {
        return dataSource.parseFirstSegment(group);
    }

    public SingerGroup[] getCategories() {
        return dataSource.getSingerGroups();
    }

    public SongRegion[] getSingerTypes() {
        return dataSource.getRegions();
    }

    public List<Artist> searchArtists(String pinyin) {
        return dataSource.queryArtists(pinyin, 1, 100);
    }

    public List<Artist> queryArtists(String pinyin, String group, int type, int page) {
        return dataSource.queryArtists(pinyin, group, type, page);
    }

    public Artist getArtistByName(String name) {
        return dataSource.getArtist(name);
    }

    /**
     * Singer type 1 maps to the men header, 2 to the women header, and every other value, 0
     * included, to the group header.
     */
    public int getDefaultHeader(final Artist singer) {
        int res;
        switch (singer.getSingerType()) {
            case 1: // man
                res = R.drawable.default_header_men;
                break;
            case 2: // woman
                res = R.drawable.default_header_women;
                break;
            default:
                res = R.drawable.default_header_group;
        }

        return res;
    }

    public static class SingletonHolder {
        public static final ArtistManager INSTANCE = new ArtistManager();

        public static ArtistManager getInstance() {
            return INSTANCE;
        }
    }
}
