/*
 * Builds at most six related-label entries for an artist or an album page by mixing albums and
 * artists fetched from ArtistAlbumSource. Each load runs on the IO executor and hands the finished
 * list to callback.onSuccess from that background runnable rather than from the caller's thread.
 * The split between albums and artists depends on how many of each were found.
 */
package com.pelmezo.ktv;

import androidx.lifecycle.LifecycleOwner;

import com.syrilor.ktv.feature.entity.Artist;
import com.syrilor.ktv.feature.entity.network.response.Album;
import com.syrilor.lib_common.cypresscloud.rank.entity.LabelBean;

import java.util.ArrayList;
import java.util.List;

public class LabelLoader {

    public static LabelLoader getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        public static final LabelLoader INSTANCE = new LabelLoader();

        public static LabelLoader getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Shared by both loaders. Artist pages use searchAlbums and listArtists, while album pages use
     * listAlbums and searchArtists.
     */
    public final ArtistAlbumSource service = new ArtistAlbumRepository();

    public LabelLoader() {
    }

    public void loadArtistLabels(Artist artist, Callback<List<LabelBean>> callback, LifecycleOwner owner) {
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                List<LabelBean> labelList = new ArrayList<>();
                List<Album> albumList = service.searchAlbums(artist.getModuleLabels());
                List<Artist> artists = service.listArtists(artist.getSingerLabels());
                int albumSize = albumList.size();
                int artistSize = artists.size();
                int oAlbumSize;
                int oArtistSize;
                // With at least three artists, albums take up to three slots and artists fill the
                // rest up to six. For example, 5 albums and 10 artists give 3 and 3, and 1 album
                // and 10 artists give 1 and 5.
                if (artistSize >= 3) {
                    if (albumSize >= 3) {
                        oAlbumSize = 3;
                    } else {
                        oAlbumSize = albumSize;
                    }

                    int i = (6 - oAlbumSize);
                    if (artistSize >= i) {
                        oArtistSize = i;
                    } else {
                        oArtistSize = artistSize;
                    }
                } else {
                    oArtistSize = artistSize;
                    int i = 6 - artistSize;
                    if (albumSize >= i) {
                        oAlbumSize = i;
                    } else {
                        oAlbumSize = albumSize;
                    }
                }
                // Albums are listed before artists on an artist page.
                for (int i = 0; i < oAlbumSize; i++) {
                    labelList.add(new LabelBean().albumToAlbumTabConvert(albumList.get(i)));
                }
                for (int i = 0; i < oArtistSize; i++) {
                    labelList.add(new LabelBean().artistToAlbumTabConvert(artists.get(i)));
                }
                callback.onSuccess(labelList);
            }
        });
    }

    public void loadAlbumLabels(Album album, Callback<List<LabelBean>> callback) {
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                List<LabelBean> labelList = new ArrayList<>();
                List<Album> albumList1 = service.listAlbums(album.getModuleLabels());
                List<Artist> artistList = service.searchArtists(album.getSingerLabels());
                int albumSize = albumList1.size();
                int artistSize = artistList.size();
                int oAlbumSize;
                int oArtistSize;

                // This mirrors loadArtistLabels with the roles swapped. With at least three
                // albums, artists take up to three slots and albums fill the rest, so 10 albums
                // and 1 artist give 1 artist and 5 albums. With fewer albums, all of them are kept
                // and artists fill the rest.
                if (albumSize >= 3) {
                    if (artistSize >= 3) {
                        oArtistSize = 3;
                    } else {
                        oArtistSize = artistSize;
                    }

                    int i = (6 - oArtistSize);
                    if (albumSize >= i) {
                        oAlbumSize = i;
                    } else {
                        oAlbumSize = albumSize;
                    }
                } else {
                    oAlbumSize = albumSize;
                    int i = 6 - albumSize;
                    if (artistSize >= i) {
                        oArtistSize = i;
                    } else {
                        oArtistSize = artistSize;
                    }
                }
                // Artists are listed before albums on an album page.
                for (int i = 0; i < oArtistSize; i++) {
                    labelList.add(new LabelBean().artistToAlbumTabConvert(artistList.get(i)));
                }
                for (int i = 0; i < oAlbumSize; i++) {
                    labelList.add(new LabelBean().albumToAlbumTabConvert(albumList1.get(i)));
                }
                callback.onSuccess(labelList);
            }
        });
    }

}
