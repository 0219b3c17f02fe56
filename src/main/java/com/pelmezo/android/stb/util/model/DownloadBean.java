package com.pelmezo.android.stb.util.model;

/**
 * What a media download needs: the song's id and number, where to save it, the speed limit in
 * bytes per second (0: none) and how many buffers to use.
 */
public class DownloadBean {
    public String id;
    public String songNo;
    public String downloadDir;
    public int speedLimitSecond;
    public int bufferCount;
}
