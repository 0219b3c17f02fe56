package com.pelmezo.ktv;

/**
 * A third-party app of the app market and its download: where the apk goes (folder and file
 * name, which the install hands to pm) and whether it is there.
 */
public class GameInfo {
    public OtherAppInfo appInfo;
    public String fileName;
    public String downloadDir;
    public String marketDir;
    public long size;
    public boolean downloaded;
    /**
     * 4 once the apk is downloaded.
     */
    public int state;
}
