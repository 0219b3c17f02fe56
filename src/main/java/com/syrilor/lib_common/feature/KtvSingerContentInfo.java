/*
 * Maps a JSON object that pairs an integer singer id with a text string, ignoring any other
 * properties. The values are reachable both as public fields and through getters and setters.
 */
package com.syrilor.lib_common.feature;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 歌手文化背景
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class KtvSingerContentInfo {

    /**
     * A primitive int, so it reads as 0 when the JSON omits it.
     */
    public int singerId;
    public String singerContent;

    public String getSingerContent() {
        return singerContent;
    }

    public int getSingerId() {
        return singerId;
    }

    public void setSingerContent(String singerContent) {
        this.singerContent = singerContent;
    }

    public void setSingerId(int singerId) {
        this.singerId = singerId;
    }
}
