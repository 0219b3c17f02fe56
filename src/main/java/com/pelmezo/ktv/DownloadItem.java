/*
 * Holds one download or play job and its position index. Each constructor fills a different
 * source, such as a DownloadBean, one URL, a URL list or a URL with a stream. Callers later attach
 * the file list, bitrates and MediaUrl objects. The two boolean checks tell a caller whether a
 * MediaUrl still has to be built.
 */
package com.pelmezo.ktv;

import com.pelmezo.android.stb.util.log.Logger;
import com.pelmezo.android.stb.util.model.DownloadBean;
import com.pelmezo.ktv.thunderstream.MediaUrl;

import java.io.InputStream;
import java.util.ArrayList;

public class DownloadItem {
    public int index = 0;
    public  MediaUrl playUrl = null;
    public MediaUrl mediaUrl = null;
    public ArrayList<String> urlList = null;
    public ArrayList<String> fileList = null;
    public DownloadBean download = null;
    public int[] bitrates = null;
    public String name = null;

    public DownloadItem(String n,DownloadBean d,int i) {
        index =i;
        download = d;
        name = n;
    }

    /**
     * Only index and mediaUrl are set here; name and download stay null.
     */
    public DownloadItem(String playUrl,int i) {
        index =i;
        mediaUrl = new MediaUrl(playUrl);
    }

    public DownloadItem(ArrayList<String> urlList,int i) {
        index =i;
        this.urlList = urlList;
    }
    public DownloadItem(String playUrl,int i,InputStream in) {
        index =i;
        mediaUrl = new MediaUrl(playUrl,in);
    }

    public void setPlayUrl(String playUrl){
        this.playUrl = new MediaUrl(playUrl);
    }

    /**
     * Uses whatever bitrates holds at call time, so setBitrates must come first for them to be
     * included.
     */
    public void setMediaUrl(String url) {
        mediaUrl = new MediaUrl(url,bitrates);
    }

    public String getName() {
        return  this.name;
    }

    public MediaUrl getPlayUrl() {
        return playUrl;
    }
    public MediaUrl getMediaUrl() {
        return mediaUrl;
    }


    public ArrayList<String> getUrlList() {
        return urlList;
    }

    /**
     * True only for a non-empty file list with no play URL set. For example, two files and playUrl
     * null gives true.
     */
    public boolean isFileListOnly() {
        if(fileList!=null && fileList.size()>0 && playUrl == null)
            return true;
        else
            return  false;
    }

    /**
     * True when either the URL list or the file list has entries but no mediaUrl exists yet. With
     * both lists empty or null it returns false.
     */
    public boolean needsMediaUrl() {
        if(urlList!=null && urlList.size()>0 ||fileList!=null && fileList.size()>0) {
            if (mediaUrl == null)
                return true;
            else
                return false;
        }else
            return false;
    }

    /**
     * The new MediaUrl is built with the one-argument constructor, so bitrates, a stream or a
     * download listener given to the other constructors are not passed again.
     */
    public void refreshMediaUrl(){
        Logger.info("");
        if(mediaUrl!=null) {
            String genurl = mediaUrl.getUrl();
            mediaUrl = new MediaUrl(genurl);
        }
    }

    public void setFileList(ArrayList<String> fileList) {
        this.fileList = fileList;
    }

    public DownloadBean getDownload(){
        return download;
    }

    public ArrayList<String> getFileList() {
        return fileList;
    }

    /**
     * Builds the MediaUrl in download mode, passing the bean and the listener that receives cache
     * download events.
     */
    public void setDownloadMediaUrl(String url ,DownloadBean download,CacheDownloadListener listener) {
            mediaUrl = new MediaUrl(url,true,download,listener);
    }

    public void setBitrates(int[] bitrates) {
        this.bitrates = bitrates;
    }
}
