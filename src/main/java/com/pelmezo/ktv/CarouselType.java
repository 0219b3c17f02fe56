package com.pelmezo.ktv;

/**
 * Which songs the idle carousel plays: the hot songs, the collected songs or the custom list.
 * The setting stores getValue().
 */
public enum CarouselType {
    CAROUSE_HOT(0, "热门轮播"),
    CAROUSE_COLLECT(1, "收藏轮播"),
    CAROUSEL_CUSTOM(2, "自定义轮播");

    public final int id;
    public final String title;

    CarouselType(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Every carousel type can be chosen; the caller limits the custom one to when it has songs.
     */
    public boolean isClickable() {
        return true;
    }

    public String getValue() {
        return name();
    }

    /**
     * The hot carousel for an unknown id.
     */
    public static CarouselType fromId(int id) {
        for (CarouselType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return CAROUSE_HOT;
    }

    public static CarouselType fromValue(String value) {
        for (CarouselType type : values()) {
            if (type.name().equals(value)) {
                return type;
            }
        }
        return CAROUSE_HOT;
    }
}
