package com.pelmezo.ktv;

import java.util.List;

/**
 * One page of the resource bucket's file list (FileListLoader): the number of pages, and the
 * resource files of this page by their bucket paths and download URLs.
 */
public class BgVideoGroup {
    public int totalPages;
    public List<String> paths;
    public List<String> urls;

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public List<String> getPaths() {
        return paths;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }
}
