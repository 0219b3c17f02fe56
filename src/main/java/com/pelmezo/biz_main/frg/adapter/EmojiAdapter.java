/*
 * Shows emoji images and prefers a local copy in emojiImgDir. When no local copy exists, the image
 * loads from its remote address while a background download saves it under the same file name, so
 * later binds can find the local file.
 */
package com.pelmezo.biz_main.frg.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrilor.lib_common.cypresscloud.entity.emoji.EmojiInfo;
import com.pelmezo.biz_main.R;
import com.bumptech.glide.load.DecodeFormat;
import com.pelmezo.ktv.FileUtils3;
import com.pelmezo.ktv.ImageLoader2;
import com.pelmezo.ktv.ProviderHolder;
import com.pelmezo.ktv.StoragePaths3;
import com.pelmezo.ktv.StringUtils4;
import com.pelmezo.ktv.ExecutorProvider;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class EmojiAdapter extends BaseQuickAdapter<EmojiInfo, BaseViewHolder> {

    public EmojiAdapter(int item) {
        super(item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, EmojiInfo emojiInfo) {
        // The same derived name is used for the existence check and as the download target, so the
        // two must match for the local copy to be found later.
        String fileName = StringUtils4.toFileName(emojiInfo.getM_img());
        String filePath = StoragePaths3.emojiImgDir + File.separator + fileName;
        if (!FileUtils3.isFileExists(filePath)) {
            // Falls back to the remote address so the image still shows before the download
            // finishes.
            filePath = emojiInfo.getM_img();
            ExecutorProvider.getIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    // The download runs on the IO executor and is started on each bind for which
                    // the file does not yet exist.
                    ProviderHolder.getInstance().getProvider().download
                            (emojiInfo.getM_img(), StoragePaths3.emojiImgDir, fileName, null, true, 0, null, null);
                }
            });
        }
        ImageLoader2 loader = ImageLoader2.getInstance();
        // The decode format is set on the shared loader instance right before each load.
        loader.format(DecodeFormat.PREFER_ARGB_8888);
        loader.load(getContext(), (ImageView) holder.getView(R.id.iv_emoji), filePath);
    }
}
