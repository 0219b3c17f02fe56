package com.syrilor.lib_common.cypresscloud.entity.emoji;

import androidx.annotation.Keep;

/**
 * Holds audio and picture side by side; either stays null when its key is absent.
 */
@Keep
public class EmojiResource {
    public EmojiAudio audio;
    public EmojiPicture picture;
}
