/*
 * Integer constants for the download module: two resolution values, message codes, and limits on
 * concurrent tasks, error count and retry delay.
 */
package com.pelmezo.biz_download.config;

import androidx.annotation.Keep;

@Keep
public class DownloadConfig {

    public static final int DEFAULT_RESOLUTION =  480;
    public static final int HIGH_RESOLUTION    = 1080;

    /**
     * The message codes 1 to 10 are distinct from one another, so one switch can tell them apart.
     */
    public static final int MSG_JOIN    = 1;
    public static final int MSG_CANCEL  = 2;

    //子线程消息
    public static final int MSG_PRO     = 3;
    public static final int MSG_KILL    = 4;
    public static final int MSG_WAKE    = 5;

    public static final int MSG_OKAY  = 6;
    public static final int MSG_FAIL  = 7;
    public static final int MSG_PAUSE = 8;

    public static final int MSG_CHECK   = 9;
    public static final int MSG_ERR_ALL = 10;

    /**
     * The UI codes start at 0x100 (256), well clear of 1 to 10, so both sets can go through one
     * handler without clashing.
     */
    public static final int UI_MSG_STATES   = 0X100;
    public static final int UI_MSG_PROGRESS = 0X101;
    public static final int UI_MSG_CANCEL   = 0X102;
    public static final int UI_MSG_SPEED    = 0X103;

    /**
     * A value of 1 allows at most one task at a time.
     */
    public static final int MAX_CONCURRENT_TASK = 1;

    public static final int MAX_ERROR_COUNT = 3;

    public static final long RETRY_DELAY = 3000;
}
