/*
 * Mutable width-and-height pair whose equality and hash depend on both fields.
 */
package com.pelmezo.ktv;

/**
 * A width and height pair.
 */
public final class ImageSize {
    public int width;
    public int height;

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ImageSize)) {
            return false;
        }

        ImageSize o = (ImageSize) obj;
        return width == o.width && height == o.height;
    }

    @Override
    public int hashCode() {
        // Example: a 2x3 size hashes to 2*32713+3 = 65429. The fields are public and mutable, so
        // changing one after the object is used as a hash key makes that entry unreachable.
        return width * 32713 + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
