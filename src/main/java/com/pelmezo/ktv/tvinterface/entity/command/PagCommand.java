package com.pelmezo.ktv.tvinterface.entity.command;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * GENERAL_PAG: one PAG animation (gift, photo, blessing) made of one or more PAG files, with the
 * pictures and texts to put into them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PagCommand extends BaseCommandInfo {
    public long id;
    public int fps;
    public int times;
    public long cut_time;
    public int audioSwitch;
    /** The background music's share of the current volume (0..1). */
    public float volNum;
    public List<PagFileBean> pag_files;

    public PagCommand() {
    }

    public PagCommand(String command) {
        super(command);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PagFileBean {
        public String path;
        public float pointX;
        public float pointY;
        public float scale_ratio;
        /** "main" marks the file that drives the duration, "times" the one that shows the count. */
        public String tag;
        /** "1" plays the file's background music. */
        public String audio_switch;
        public String audio_vol_ratio;
        /** The background music's URL. */
        public String bgm;
        public List<ImageBean> image;
        public List<TextBean> text;

        public boolean isMain() {
            return "main".equals(tag);
        }

        public boolean isTimesTag() {
            return "times".equals(tag);
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BaseReplaceBean {
        public int id;
        public String content;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ImageBean extends BaseReplaceBean {
        public int isNetPic;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TextBean extends BaseReplaceBean {
        public int color;
        public int size;
    }
}
