package com.pelmezo.ktv;

/**
 * The screen-adjust popup's buttons: zoom, move, reset, and cancel/confirm.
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
