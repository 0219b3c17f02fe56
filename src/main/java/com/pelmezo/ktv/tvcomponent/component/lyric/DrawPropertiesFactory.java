package com.pelmezo.ktv.tvcomponent.component.lyric;

/**
 * The lyric draw properties of the TV; one set for the process.
 */
public class DrawPropertiesFactory {
    public static final DrawProperties drawProperties = new DrawProperties();

    public static DrawProperties getDrawProperties() {
        return drawProperties;
    }
}
