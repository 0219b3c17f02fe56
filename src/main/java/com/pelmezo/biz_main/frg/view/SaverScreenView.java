/*
 * Fills the screen-saver overlay inflated from screen_saver_layout with a cover image and its
 * blurred copy, the current song or a status message, and the remaining room time. showContent
 * decides from the bitmap and tag whether to show the overlay and then fills in each part;
 * resetViews hides it again and clears both images. The song text depends on whether the room is
 * open for ordering, and the remaining time comes from RemainTimeManager.
 */
package com.pelmezo.biz_main.frg.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.syrilor.lib_common.cypresscloud.erp.CallTypeResponse;
import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.ScreenSaverLayoutBinding;
import com.pelmezo.ktv.AddressManager;
import com.pelmezo.ktv.AppContext;
import com.pelmezo.ktv.AppLogger;
import jp.wasabeef.blurry.Blurry;
import com.pelmezo.ktv.RemainTimeManager;

/**
 * 屏保控制视图
 */
public class SaverScreenView extends FrameLayout {

    public ScreenSaverLayoutBinding binding;
    public Context context;

    public SaverScreenView(@NonNull Context context) {
        this(context, null);
    }

    public SaverScreenView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SaverScreenView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context is stored before inflateBinding runs, because that method reads this field.
        this.context = context;
        inflateBinding();
    }

    public final void inflateBinding() {
        // With attachToRoot true the inflated layout becomes this FrameLayout's child, and the
        // binding gives direct access to its views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.screen_saver_layout, this, true);
    }

    public void showContent(Bitmap bitmap, OrderedSong orderedSong, Object tag) {
        //tag为"default_show"时展示默认样式，否则需要封面图才展示
        if ((tag instanceof String && "default_show".equals(tag))
                || bitmap != null
        ) {
            // The overlay shows when the tag is the "default_show" string or a cover bitmap
            // exists; otherwise only an error is logged and the views are left as they were.
            binding.layoutSaverInfo.setVisibility(View.VISIBLE); //显示屏保信息
            // In the default-show case a missing bitmap leaves the current cover images in place,
            // while a present one is stored on ivCover together with the tag.
            if ((tag instanceof String && "default_show".equals(tag))) {
                AppLogger.info("SaverScreenView", " bitmap  " + bitmap + "..tag = " + tag);
                if (bitmap != null) {
                    binding.ivCover.setTag(tag); //使用tag 标志位
                    binding.ivCover.setImageBitmap(bitmap);
                    Blurry.Composer imageLoaderBuilder = Blurry.with(AppContext.get());
                    imageLoaderBuilder.async();
                    imageLoaderBuilder.sampling(20);
                    imageLoaderBuilder.radius(20);

                    // The processed cover is a blurred copy of the same bitmap (radius 20, sampled
                    // down 20 times), made off the main thread.
                    imageLoaderBuilder.from(bitmap).into(binding.ivProcessedCover);
                }
            } else {
                // This branch is reached only with a non-null bitmap, because the tag test in the
                // outer check failed.
                AppLogger.info("SaverScreenView", " bitmap  " + bitmap + "..tag = " + tag);
                binding.ivCover.setImageBitmap(bitmap);
                Blurry.Composer imageLoaderBuilder = Blurry.with(AppContext.get());
                imageLoaderBuilder.async();
                imageLoaderBuilder.sampling(20);
                imageLoaderBuilder.radius(20);

                imageLoaderBuilder.from(bitmap).into(binding.ivProcessedCover);
            }
            // Room state comes before the song: while the room cannot order, the title shows the
            // not-open text even when a song is passed.
            if (!AddressManager.getInstance().isOpenRoomOrderable()) {//未开台
                binding.songIndicator.setVisibility(View.INVISIBLE);
                binding.artistIndicator.setVisibility(View.INVISIBLE);

                binding.tvSongTitle.setText("未开台");
                binding.tvArtistName.setText("");
            } else if (orderedSong != null) {
                //展示点歌信息
                binding.songIndicator.setVisibility(View.VISIBLE);
                binding.artistIndicator.setVisibility(View.VISIBLE);

                // Title and artist come straight from the ordered song, and their indicators are
                // made visible.
                binding.tvSongTitle.setText(orderedSong.getSongTitle());
                binding.tvArtistName.setText(orderedSong.getArtistName());
            } else { //点歌信息为空
                binding.songIndicator.setVisibility(View.INVISIBLE);
                binding.artistIndicator.setVisibility(View.INVISIBLE);

                // With an open room and no song, a prompt to order a song replaces the title and
                // the artist line is blanked.
                binding.tvSongTitle.setText("没有歌曲啦，快去点歌吧");
                binding.tvArtistName.setText("");
            }
            CallTypeResponse.DataBean data = RemainTimeManager.getInstance().getRemainTime();
            // Shown when hours or minutes are positive, so 1 hour 0 minutes still shows "1" and
            // "0"; otherwise the block is hidden but keeps its space.
            if (data != null && (data.getHour() > 0 || data.getMinute() > 0)) {//展示剩余时间
                binding.layoutRemainTime.setVisibility(View.VISIBLE);
                binding.tvRemainHour.setText(String.valueOf(data.getHour()));
                binding.tvRemainMinute.setText(String.valueOf(data.getMinute()));
            } else { //剩余时间为空
                binding.layoutRemainTime.setVisibility(View.INVISIBLE);
            }
        } else {
            AppLogger.error("SaverScreenView", " bitmap is null ");
        }
    }

    /**
     * 重置视图信息
     */
    public void resetViews() {
        // GONE takes the overlay out of layout, while the inner parts use INVISIBLE and keep their
        // space, so the next showContent only switches visibility.
        binding.layoutSaverInfo.setVisibility(View.GONE); //隐藏屏保信息
        binding.layoutRemainTime.setVisibility(View.INVISIBLE);//剩余时间

        binding.songIndicator.setVisibility(View.INVISIBLE);
        binding.artistIndicator.setVisibility(View.INVISIBLE);

        // Both covers are cleared, so a later default-show call without a bitmap shows empty
        // images rather than the previous cover.
        binding.ivCover.setImageBitmap(null);
        binding.ivProcessedCover.setImageDrawable(null);
    }

}
