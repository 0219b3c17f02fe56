package com.pelmezo.ktv;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.DecodeFormat;
import com.syrilor.ktv.feature.entity.Artist;
import com.syrilor.ktv.feature.entity.Song;

/**
 * Singer pictures: the picture the singer source names for the singer's id, over the default
 * header of the singer's type while it loads or when it is missing.
 */
public class ArtistImageLoader {

    public static void load(ImageView view, Artist artist) {
        loadAvatar(view, artist);
    }

    public static void loadAvatar(ImageView view, Artist artist) {
        load(view, artist, 0, 0);
    }

    public static void load(ImageView view, Artist artist, int width, int height) {
        if (artist == null) {
            return;
        }
        int header = ArtistManager.getInstance().getDefaultHeader(artist);
        ImageLoader2 loader = ImageLoader2.getInstance().format(DecodeFormat.PREFER_ARGB_8888).placeholder(header).error(header);
        if (width > 0 && height > 0) {
            loader.size(width, height);
        }
        loader.load(view.getContext(), view, pictureOf(String.valueOf(artist.getMemberId())));
    }

    public static void load(ImageView view, Song song) {
        loadArtistImage(view, song);
    }

    /**
     * The picture of the song's first singer.
     */
    public static void loadArtistImage(ImageView view, Song song) {
        if (song == null) {
            return;
        }
        String artistIds = song.getArtistID();
        String firstId = TextUtils.isEmpty(artistIds) ? "" : artistIds.split(",", -1)[0];
        ImageLoader2.getInstance().format(DecodeFormat.PREFER_ARGB_8888)
                .placeholder(com.syrilor.ktv.repository.R.drawable.default_header_group)
                .error(com.syrilor.ktv.repository.R.drawable.default_header_group)
                .load(view.getContext(), view, pictureOf(firstId));
    }

    public static String pictureOf(String artistId) {
        return ArtistManager.getInstance().dataSource.parseFirstSegment(artistId);
    }
}
