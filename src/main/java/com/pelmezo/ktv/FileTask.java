package com.pelmezo.ktv;

import java.util.List;

/**
 * One file to fetch: its key (the remote name) and the directory and file name it is saved under.
 */
public class FileTask {
    public final String key;
    public final String directory;
    public final String fileName;

    /**
     * The QR codes to show, as the app sends them to the TV OSD (TvOsdService.showTvQr).
     */
    public List<OverlayImage> images;

    public FileTask() {
        this(null, null, null);
    }

    public FileTask(String key, String directory, String fileName) {
        this.key = key;
        this.directory = directory;
        this.fileName = fileName;
    }

    public String getKey() {
        return key;
    }

    public String getDirectory() {
        return directory;
    }

    public String getFileName() {
        return fileName;
    }

    public List<OverlayImage> getImages() {
        return images;
    }

    public void setImages(List<OverlayImage> images) {
        this.images = images;
    }

    /**
     * A picture drawn at its own position on the TV.
     */
    public static class OverlayImage {
        public int x;
        public int y;
        public String picture;

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public String getPicture() {
            return picture;
        }
    }
}
