package com.pelmezo.ktv;

/**
 * The ad corner sign the app sends to the TV OSD (TvOsdService.showAd): a picture at a position
 * given in percent of the screen, shown for a time in milliseconds.
 */
public class OverlayRegion {
    public long duration;
    public int xPercent;
    public int yPercent;
    public String picture;

    public long getDuration() {
        return duration;
    }

    public int getXPercent() {
        return xPercent;
    }

    public int getYPercent() {
        return yPercent;
    }

    public String getPicture() {
        return picture;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setXPercent(int xPercent) {
        this.xPercent = xPercent;
    }

    public void setYPercent(int yPercent) {
        this.yPercent = yPercent;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
