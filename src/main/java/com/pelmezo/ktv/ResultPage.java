/*
 * Serializable page holding a title, song picture items, text tags and a timestamp, each with a
 * getter.
 */
package com.pelmezo.ktv;

import java.io.Serializable;
import java.util.List;

public class ResultPage implements Serializable {

    public String  title;

    public List<PictureItem> songs;

    public List<TextItem> tags;

    public long getTimestamp() {
        return timestamp;
    }

    public long timestamp;

    public List<PictureItem> getSongs() {
        return songs;
    }

    public String getTitle() {
        return title;
    }

    public List<TextItem> getTags() {
        return tags;
    }
}
