/*
 * Defines a fixed set of video output formats as constants, each pairing an integer code with a
 * display label. Every constructor call registers the new instance in BY_CODE, so the map fills as
 * the static constants are initialised. fromCode turns a stored code back into its instance, and
 * toString gives the label.
 */
package com.pelmezo.ktv;

import java.util.HashMap;

public class VideoFormat {
    /**
     * This field must be declared before the constants. Static initialisers run in text order, so
     * otherwise the constructor would find the map still null.
     */
    public static HashMap<Integer, VideoFormat> BY_CODE = new HashMap<>();

    public int code;
    public String label;

    public static final VideoFormat DISABLE = new VideoFormat(-100, "DISABLE");
    public static final VideoFormat NTSC = new VideoFormat(0, "NTSC");
    public static final VideoFormat PAL = new VideoFormat(1, "PAL");
    public static final VideoFormat P480 = new VideoFormat(2, "480P");
    public static final VideoFormat P576 = new VideoFormat(3, "576P");
    public static final VideoFormat P720_60 = new VideoFormat(4, "720P60");
    public static final VideoFormat P720_50 = new VideoFormat(450, "720P50");

    // 720P30 is only registered for lookup by code
    static {
        new VideoFormat(460, "720P30");
    }

    public static final VideoFormat P1080I60 = new VideoFormat(5, "1080I60");
    public static final VideoFormat P1080P60 = new VideoFormat(6, "1080P60");
    public static final VideoFormat P1080P50 = new VideoFormat(650, "1080P50");
    public static final VideoFormat P1080P30 = new VideoFormat(630, "1080P30");
    public static final VideoFormat P1080P24 = new VideoFormat(624, "1080P24");
    public static final VideoFormat P2160P25 = new VideoFormat(10, "2160P25");
    public static final VideoFormat P2160P30 = new VideoFormat(11, "2160P30");
    public static final VideoFormat P2160P50 = new VideoFormat(12, "2160P50");
    public static final VideoFormat P2160P60 = new VideoFormat(13, "2160P60");

    public static VideoFormat getDisable() {
        return DISABLE;
    }

    public static VideoFormat getP1080I60() {
        return P1080I60;
    }

    public static VideoFormat getP1080P60() {
        return P1080P60;
    }

    public static VideoFormat getP1080P24() {
        return P1080P24;
    }

    public static VideoFormat getP1080P30() {
        return P1080P30;
    }

    public static VideoFormat getP1080P50() {
        return P1080P50;
    }

    public static VideoFormat getP2160P25() {
        return P2160P25;
    }

    public static VideoFormat getP2160P30() {
        return P2160P30;
    }

    public static VideoFormat getP2160P50() {
        return P2160P50;
    }

    public static VideoFormat getP2160P60() {
        return P2160P60;
    }

    public static VideoFormat getP480() {
        return P480;
    }

    public static VideoFormat getP576() {
        return P576;
    }

    public static VideoFormat getP720P60() {
        return P720_60;
    }

    public static VideoFormat getP720P50() {
        return P720_50;
    }

    public static VideoFormat getNtsc() {
        return NTSC;
    }

    public static VideoFormat getPal() {
        return PAL;
    }

    public int getCode() {
        return code;
    }

    /**
     * The constructor is public, so any further instance also lands in BY_CODE and replaces
     * whatever was stored under its code.
     */
    public VideoFormat(int code, String label) {
        this.code = code;
        this.label = label;
        BY_CODE.put(this.code, this);
    }

    /**
     * Returns the label text, for example 1080I60 for code 5.
     */
    @Override
    public String toString() {
        return label;
    }

    /**
     * Returns null for a code never registered. For example, fromCode(6) gives P1080P60 and
     * fromCode(7) gives null.
     */
    public static VideoFormat fromCode(int code) {
        return BY_CODE.get(code);
    }
}
