/*
 * Holds an emoji sound's file reference and its delay in milliseconds, kept through code shrinking
 * by @Keep and Java-serializable.
 */
package com.syrilor.lib_common.cypresscloud.entity.emoji;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class EmojiAudio implements Serializable {
    public long delay_ms;
    public String file;

    public long getDelay_ms() {
        return delay_ms;
    }

    public String getFile() {
        return file;
    }

    public void setDelay_ms(long delay_ms) {
        this.delay_ms = delay_ms;
    }

    public void setFile(String file) {
        this.file = file;
    }
}
