package com.pelmezo.ktv;

/**
 * The keys of the screen adjust popup: zoom, move, reset, and its cancel and confirm buttons.
 */
public interface ScreenAdjustActions extends DialogCallback {
    void zoomIn();

    void zoomOut();

    void moveUp();

    void moveDown();

    void moveLeft();

    void moveRight();

    void reset();
}
