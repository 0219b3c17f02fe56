package com.pelmezo.ktv;

/**
 * 空的标记 只是一个标记
 */
public class EmptyMarker {
    /**
     * Carries no state and is used only as a marker.
     */
    public EmptyMarker() {
    }
}
