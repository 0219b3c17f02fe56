package com.pelmezo.ktv;

/**
 * One usage event for EventReporter: up to seven text slots. The builder fills them by meaning:
 * str1 what (category, name, element, song name), str2 the action (action, type, module name),
 * str3 its object (label, value, title, content, artist), str4 where (page, page name, module),
 * str5 the result (or whether the song needs a download, or its hasPath flag), str6 an extra (or
 * whether it was a long click, or its playNow flag).
 */
public class TrackEvent {
    public String str1;
    public String str2;
    public String str3;
    public String str4;
    public String str5;
    public String str6;
    public String str7;

    public String getStr1() {
        return str1;
    }

    public String getStr2() {
        return str2;
    }

    public String getStr3() {
        return str3;
    }

    public String getStr4() {
        return str4;
    }

    public String getStr5() {
        return str5;
    }

    public String getStr6() {
        return str6;
    }

    public String getStr7() {
        return str7;
    }

    public static class TrackEventBuilder {
        public final TrackEvent event = new TrackEvent();

        public TrackEventBuilder setCategory(String category) {
            event.str1 = category;
            return this;
        }

        public TrackEventBuilder setName(String name) {
            event.str1 = name;
            return this;
        }

        public TrackEventBuilder setElement(String element) {
            event.str1 = element;
            return this;
        }

        public TrackEventBuilder setAction(String action) {
            event.str2 = action;
            return this;
        }

        public TrackEventBuilder setType(String type) {
            event.str2 = type;
            return this;
        }

        public TrackEventBuilder setLabel(String label) {
            event.str3 = label;
            return this;
        }

        public TrackEventBuilder setValue(String value) {
            event.str3 = value;
            return this;
        }

        public TrackEventBuilder setPage(String page) {
            event.str4 = page;
            return this;
        }

        public TrackEventBuilder setModule(String module) {
            event.str4 = module;
            return this;
        }

        public TrackEventBuilder setContent(String content) {
            event.str3 = content;
            return this;
        }

        public TrackEventBuilder setTitle(String title) {
            event.str3 = title;
            return this;
        }

        public TrackEventBuilder setHasPath(String hasPath) {
            event.str5 = hasPath;
            return this;
        }

        public TrackEventBuilder setPlayNow(String playNow) {
            event.str6 = playNow;
            return this;
        }

        public TrackEventBuilder setResult(String result) {
            event.str5 = result;
            return this;
        }

        public TrackEventBuilder setSongName(String songName) {
            event.str1 = songName;
            return this;
        }

        public TrackEventBuilder setModuleName(String moduleName) {
            event.str2 = moduleName;
            return this;
        }

        public TrackEventBuilder setArtistName(String artistName) {
            event.str3 = artistName;
            return this;
        }

        public TrackEventBuilder setPageName(String pageName) {
            event.str4 = pageName;
            return this;
        }

        public TrackEventBuilder setNeedDownload(String needDownload) {
            event.str5 = needDownload;
            return this;
        }

        public TrackEventBuilder setExtra(String extra) {
            event.str6 = extra;
            return this;
        }

        public TrackEventBuilder setLongClick(String longClick) {
            event.str6 = longClick;
            return this;
        }

        public TrackEvent build() {
            return event;
        }
    }
}
