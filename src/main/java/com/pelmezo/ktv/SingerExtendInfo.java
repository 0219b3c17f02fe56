package com.pelmezo.ktv;

/**
 * A singer's extra data from the song-library update: labels, picture and video.
 */
public class SingerExtendInfo {
    public String singerId;
    public String singerLabels;
    public String singerPic;
    public String singerVideo;

    public String getSingerId() {
        return singerId;
    }

    public void setSingerId(String singerId) {
        this.singerId = singerId;
    }

    public String getSingerLabels() {
        return singerLabels;
    }

    public void setSingerLabels(String singerLabels) {
        this.singerLabels = singerLabels;
    }

    public String getSingerPic() {
        return singerPic;
    }

    public void setSingerPic(String singerPic) {
        this.singerPic = singerPic;
    }

    public String getSingerVideo() {
        return singerVideo;
    }

    public void setSingerVideo(String singerVideo) {
        this.singerVideo = singerVideo;
    }
}
