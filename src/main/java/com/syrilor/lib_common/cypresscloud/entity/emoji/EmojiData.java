/*
 * Pairs an emoji's audio-and-picture resource with a command string.
 */
package com.syrilor.lib_common.cypresscloud.entity.emoji;

import androidx.annotation.Keep;

@Keep
public class EmojiData {
    public EmojiResource resource;
    public String command;
}
