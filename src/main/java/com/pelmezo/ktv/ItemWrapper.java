/*
 * List item that keeps its display data in a nested Info object. Each instance getter forwards
 * info to the matching static Info accessor.
 */
package com.pelmezo.ktv;

public class ItemWrapper extends ListItem3 {
    /**
     * Must be assigned before any getter runs, since the static accessors read its fields directly
     * and a null info throws NullPointerException.
     */
    public Info info;

    /**
     * Plain data holder whose public fields are filled from outside; its static accessors take the
     * instance as an argument.
     */
    public static class Info {
        //类型
        public int kind;
        //封面url
        public String cover;
        //播放地址url
        public String url;
        public String title;
        public ChooseListener entry;

        public static String getTitle(Info info) {
            return info.title;
        }

        public static int getKind(Info info) {
            return info.kind;
        }

        public static String getUrl(Info info) {
            return info.url;
        }

        public static String getCover(Info info) {
            return info.cover;
        }

        public static ChooseListener getEntry(Info info) {
            return info.entry;
        }
    }

    public int getKind() {
        return Info.getKind(info);
    }
    public ChooseListener getEntry() {
        return Info.getEntry(info);
    }
    public String getTitle() {
        return Info.getTitle(info);
    }

    public String getUrl() {
        return Info.getUrl(info);
    }

    public String getCover() {
        return Info.getCover(info);
    }
}
