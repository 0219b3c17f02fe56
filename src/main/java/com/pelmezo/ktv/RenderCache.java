/*
 * Holds keyed caches of drawing resources: bitmaps, text paints, static and boring layouts, text
 * layout info, int arrays, strings, booleans and two kinds of draw callback, plus a dirty flag.
 * Each cache is its own HashMap, reachable both as a public field and through a getter that
 * returns that same instance. Callers therefore fill and read the maps directly. No method here
 * adds, removes or looks up entries, and the dirty flag is only stored and returned.
 */
package com.pelmezo.ktv;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.BoringLayout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class RenderCache {

    /**
     * Starts false; isDirty and setDirty only read and write it, so what it means and when it is
     * reset is up to the callers.
     */
    public boolean dirty;
    /**
     * Keys are free-form strings, and each map has its own key space, so the same key can appear
     * in several maps without clashing.
     */
    public @NotNull HashMap<String, Boolean> booleans = new HashMap<>();
    public @NotNull HashMap<String, Bitmap> bitmaps = new HashMap<>();
    public @NotNull HashMap<String, String> strings = new HashMap<>();
    public @NotNull HashMap<String, TextPaint> textPaints = new HashMap<>();
    public @NotNull HashMap<String, StaticLayout> staticLayouts = new HashMap<>();
    public @NotNull HashMap<String, BoringLayout> boringLayouts = new HashMap<>();
    public @NotNull HashMap<String, DrawFunction<Canvas, Integer, Boolean>> drawFunctions = new HashMap<>();
    /**
     * Arrays are stored by reference, so writing to an array after caching it also changes the
     * cached entry.
     */
    public @NotNull HashMap<String, int[]> intArrays = new HashMap<>();
    public @NotNull HashMap<String, TextLayoutInfo> tls = new HashMap<>();
    public @NotNull HashMap<String, QuadFunction<Canvas, Integer, Integer, Integer, Boolean>> drawWithBounds = new HashMap<>();

    public final @NotNull HashMap<String, BoringLayout> getBoringLayouts() {
        return boringLayouts;
    }

    public final @NotNull HashMap<String, DrawFunction<Canvas, Integer, Boolean>> getDrawFunctions() {
        return drawFunctions;
    }

    public final @NotNull HashMap<String, QuadFunction<Canvas, Integer, Integer, Integer, Boolean>> getDrawWithBounds() {
        return drawWithBounds;
    }

    public final @NotNull HashMap<String, Boolean> getBooleans() {
        return booleans;
    }

    public final @NotNull HashMap<String, TextLayoutInfo> getTls() {
        return tls;
    }

    public final @NotNull HashMap<String, Bitmap> getBitmaps() {
        return bitmaps;
    }

    public final @NotNull HashMap<String, StaticLayout> getStaticLayouts() {
        return staticLayouts;
    }

    public final @NotNull HashMap<String, String> getStrings() {
        return strings;
    }

    public final @NotNull HashMap<String, TextPaint> getTextPaints() {
        return textPaints;
    }

    public final @NotNull HashMap<String, int[]> getIntArrays() {
        return intArrays;
    }

    public final boolean isDirty() {
        return dirty;
    }

    /**
     * Nothing is rebuilt or cleared when the flag changes.
     */
    public final void setDirty(boolean dirty) {
        this.dirty = dirty;
    }
}
