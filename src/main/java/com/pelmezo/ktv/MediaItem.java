package com.pelmezo.ktv;

/**
 * One row of the global search results. type 1 holds a Song, 2 the singer row (a List of singer
 * MediaItems, each holding an Artist), 3 an Album. The flags: A the first row of its section
 * (shows the section label), B and C together the last row of a section that has more on the
 * cloud, D the song is in the ordered queue, E a placeholder "more" entry of the singer row.
 * value tells, on a singer, whether more singers follow its batch.
 */
public class MediaItem extends StateFlags {
    public int type;
    public Object item;
    public boolean value;

    public MediaItem(int type, Object item) {
        this.type = type;
        this.item = item;
    }

    public int getType() {
        return type;
    }

    public Object getItem() {
        return item;
    }

    public boolean getValue() {
        return value;
    }

    public void setSelected(boolean selected) {
        setStateD(selected);
    }

    /**
     * The text a row stands for: a song's title, a singer's name or an album's name.
     */
    public String getDisplayTitle() {
        if (item instanceof com.syrilor.ktv.feature.entity.Song) {
            return ((com.syrilor.ktv.feature.entity.Song) item).getTitle();
        } else if (item instanceof com.syrilor.ktv.feature.entity.Artist) {
            return ((com.syrilor.ktv.feature.entity.Artist) item).getName();
        } else if (item instanceof com.syrilor.ktv.feature.entity.network.response.Album) {
            return ((com.syrilor.ktv.feature.entity.network.response.Album) item).getModulenNme();
        }
        return item == null ? "" : String.valueOf(item);
    }
}
