package com.pelmezo.ktv.tvcomponent.model;

/**
 * 一张加载好的图片：format为"png"时image是ApngDrawable，其它格式时是Bitmap
 */
public class ImageBean {
    public static final String FORMAT_APNG = "png";
    public static final String FORMAT_BITMAP = "bmp";

    public String format;
    public Object image;

    public ImageBean(String format, Object image) {
        this.format = format;
        this.image = image;
    }
}
