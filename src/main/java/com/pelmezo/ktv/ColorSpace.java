/*
 * Two color spaces a value can name: sRGB or Display P3.
 */
package com.pelmezo.ktv;

public enum ColorSpace {
    SRGB,

    DISPLAY_P3
}
