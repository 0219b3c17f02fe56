/*
 * Provides a data-binding adapter that sets a singer image from a singer key.
 */
package com.pelmezo.ktv;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.pelmezo.biz_search.R;

public class SingerImageBinding {
    /**
     * Resolves the key to an artist name; if one is found it loads a circle-cropped image by that
     * name with the default header as error image, otherwise it shows the default header directly.
     */
    @BindingAdapter(value = {"guessSinger",})
    public static void bindSingerImage(ImageView view, String singerKey) {
        String artistName = ArtistManager.getInstance().getNameByKey(singerKey);
        if (!StringUtils2.isEmpty(artistName)) {
            ImageLoader2 loader = ImageLoader2.getInstance();
            loader.circleCrop();
            loader.error(R.drawable.main_icon_singer_defult_header);
            loader.load(view.getContext(), view, artistName);
        } else {
            view.setImageResource(R.drawable.main_icon_singer_defult_header);
        }
    }
}
