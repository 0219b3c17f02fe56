/*
 * Carries what is needed to fetch one song file over HTTP: a URL, the expected checksum, the file
 * length, whether to check the sum, and an outIp string. fileLength and checkSum are fixed by the
 * constructor, while the other fields can change through setters.
 */
package com.syrilor.ktv.feature.entity;

import androidx.annotation.Keep;

import com.pelmezo.ktv.StringUtils4;

@Keep
public class SongDownloadInfo {
    public final boolean checkSum;
    public final long fileLength;
    public String httpUrl;
    public String httpCheckSum;
    public String outIp;

    public SongDownloadInfo(String httpUrl, String httpCheckSum, long fileLength, boolean checkSum, String outIp) {
        this.httpUrl = httpUrl;
        this.httpCheckSum = httpCheckSum;
        this.fileLength = fileLength;
        this.checkSum = checkSum;
        this.outIp = outIp;
    }

    public String getHttpUrl() {
        return httpUrl;
    }

    public void setHttpUrl(String httpUrl) {
        this.httpUrl = httpUrl;
    }

    public String getHttpCheckSum() {
        return httpCheckSum;
    }

    public void setHttpCheckSum(String httpCheckSum) {
        this.httpCheckSum = httpCheckSum;
    }

    public long getFileLength() {
        return fileLength;
    }

    public boolean isCheckSum() {
        return checkSum;
    }

    public String getOutIp() {
        return outIp;
    }

    public void setOutIp(String outIp) {
        this.outIp = outIp;
    }

    /**
     * Checks only that both strings are non-empty, not that the URL is well formed. fileLength and
     * checkSum play no part.
     */
    public boolean isValid() {
        return StringUtils4.isNotEmpty(httpUrl) && StringUtils4.isNotEmpty(httpCheckSum);
    }

    @Override
    public String toString() {
        return "SongDownloadInfo{" + "checkSum=" + checkSum + ", fileLength=" + fileLength + ", httpUrl='"
                + httpUrl + '\'' + ", httpCheckSum='" + httpCheckSum + '\'' + ", outIp='" + outIp + '\'' + '}';
    }
}
