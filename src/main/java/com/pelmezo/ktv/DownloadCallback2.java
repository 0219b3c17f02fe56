package com.pelmezo.ktv;

/**
 * The device-information part of the system API. No member of it is called yet.
 */
public interface DownloadCallback2 {
}
