package com.pelmezo.ktv;

/**
 * A third-party app of the app market and its download: where the apk goes, whether it is there,
 * and the package and launch class to install and start.
 */
public class GameInfo {
    public OtherAppInfo appInfo;
    public String packageName;
    public String className;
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
