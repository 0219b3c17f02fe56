/*
 * A fixed set of four orientations, each pairing a label with a rotation in degrees. The
 * constructor registers every instance in BY_NAME so fromName can look it up by label, returning
 * null for a null or unknown name.
 */
package com.pelmezo.ktv;

import java.util.HashMap;

public class ScreenOrientation
{
    public int degrees;
    public String label;

    public static ScreenOrientation getLandscape() {
        return LANDSCAPE;
    }

    public static ScreenOrientation getPortrait() {
        return PORTRAIT;
    }

    public static ScreenOrientation getSeascape() {
        return SEASCAPE;
    }

    public static ScreenOrientation getUpsideDown() {
        return UPSIDE_DOWN;
    }

    public ScreenOrientation(String label, int degrees) {
        this.degrees = degrees;
        this.label = label;
        BY_NAME.put(label, this);
    }

    public static ScreenOrientation fromName(String name) {
        if (name == null) return null;
        return BY_NAME.get(name);
    }

    public String toString() {
        return label;
    }

    public int getDegrees()
    {
        return degrees;
    }

    public boolean isSideways()
    {
        // True for 90 and 270, which here are portrait and upsidedown.
        return (degrees == 90 || degrees == 270);
    }

    /**
     * Must stay declared above the constants: static fields initialize in textual order, and the
     * constructor's put would otherwise meet a null map.
     */
    public static HashMap<String, ScreenOrientation> BY_NAME= new HashMap<>();

    public static final ScreenOrientation LANDSCAPE = new ScreenOrientation("landscape", 0);
    public static final ScreenOrientation PORTRAIT = new ScreenOrientation("portrait", 90);
    public static final ScreenOrientation SEASCAPE = new ScreenOrientation("seascape", 180);
    public static final ScreenOrientation UPSIDE_DOWN = new ScreenOrientation("upsidedown", 270);


}
