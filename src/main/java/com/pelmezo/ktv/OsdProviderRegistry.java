package com.pelmezo.ktv;

/**
 * Where the TV OSD process keeps the providers TvOsdService sets: the playing and stand-by media,
 * the marquee strings and the extra information. The TV-side views read them from here.
 */
public class OsdProviderRegistry {

    public static volatile OsdProviderRegistry instance;

    public volatile MediaInfoProvider mediaInfoProvider;
    public volatile MarqueeStringProvider marqueeStringProvider;
    public volatile ExtraInfoProvider extraInfoProvider;

    public static OsdProviderRegistry getInstance() {
        if (instance == null) {
            synchronized (OsdProviderRegistry.class) {
                if (instance == null) {
                    instance = new OsdProviderRegistry();
                }
            }
        }
        return instance;
    }

    public void setMediaInfoProvider(MediaInfoProvider provider) {
        mediaInfoProvider = provider;
    }

    public MediaInfoProvider getMediaInfoProvider() {
        return mediaInfoProvider;
    }

    public void setMarqueeStringProvider(MarqueeStringProvider provider) {
        marqueeStringProvider = provider;
    }

    public MarqueeStringProvider getMarqueeStringProvider() {
        return marqueeStringProvider;
    }

    public void setExtraInfoProvider(ExtraInfoProvider provider) {
        extraInfoProvider = provider;
    }
}
