/*
 * Serializable message bean pairing a command string with a ResourceBean, which holds one
 * EmojiAudio and one EmojiPicture. Each has plain accessors, and @Keep on both classes stops code
 * shrinking from removing or renaming them.
 */
package com.pelmezo.ktv.entity.emoticon;

import androidx.annotation.Keep;

import com.syrilor.ktv.feature.entity.INonObscured;
import com.syrilor.lib_common.cypresscloud.entity.emoji.EmojiAudio;
import com.syrilor.lib_common.cypresscloud.entity.emoji.EmojiPicture;

import java.io.Serializable;

@Keep
public class EmoticonMessageJsonInfo implements Serializable,INonObscured {

    public String command;
    public ResourceBean resource;

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public ResourceBean getResource() {
        return resource;
    }

    public void setResource(ResourceBean resource) {
        this.resource = resource;
    }

    /**
     * Either field stays null until it is set, so readers should check both audio and picture
     * before use.
     */
    @Keep
    public static class ResourceBean implements INonObscured {

        public EmojiAudio audio;
        public EmojiPicture picture;

        public EmojiAudio getAudio() {
            return audio;
        }

        public void setAudio(EmojiAudio audio) {
            this.audio = audio;
        }

        public EmojiPicture getPicture() {
            return picture;
        }

        public void setPicture(EmojiPicture picture) {
            this.picture = picture;
        }

    }
}
