/*
 * Binds ArtistNas items into artist rows: the name is set as text, and a circular head image is
 * loaded from a URL that AddressManager builds from the actor number.
 */
package com.pelmezo.biz_main.preloadview;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrilor.ktv.feature.entity.network.response.ArtistNas;
import com.pelmezo.biz_main.R;
import com.pelmezo.ktv.ImageLoader2;
import com.pelmezo.ktv.AppContext;
import com.pelmezo.ktv.AddressManager;

import org.jetbrains.annotations.NotNull;

public class PreloadSingerAdapter extends BaseQuickAdapter<ArtistNas, BaseViewHolder> {

    public PreloadSingerAdapter() {
        super(R.layout.pre_load_artist_item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder,  ArtistNas item) {
        holder.setText(R.id.home_artist_name, item.getActorName());
        ImageView singerHead = holder.getView(R.id.home_artist_head);
        String picUrl = AddressManager.getInstance().getActorPicUrl(String.valueOf(item.getActorNo()));
        // The bitmap is fetched directly during binding. When it returns null, the default head is
        // set, so a recycled row never keeps the previous artist's picture.
        Bitmap bmp = ImageLoader2.getInstance().loadCircleBitmap(AppContext.getContext(), picUrl);
        if (bmp != null) {
            singerHead.setImageBitmap(bmp);
        } else {
            singerHead.setImageResource(R.drawable.default_header_men);
        }
    }
}
