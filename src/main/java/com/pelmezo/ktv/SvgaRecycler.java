package com.pelmezo.ktv;

/**
 * Recycles the SVGA animations of views that are no longer shown.
 */
public interface SvgaRecycler {
    void removeAllSvga();
}
