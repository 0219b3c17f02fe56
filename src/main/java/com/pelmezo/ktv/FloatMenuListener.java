package com.pelmezo.ktv;

/**
 * What the floating ball's menu views (biz_game FloatingMenuView, FloatingSimpleMenuView) report;
 * FloatingBallHelper's menu callback implements it.
 */
public interface FloatMenuListener {
    void onBack();

    void onExit();

    void onProjection();

    void onNext();

    void onOriginal();

    void onVoiceAdd();

    void onVoiceSub();

    void onClose();

    boolean isOriginalSelected();

    void setOriginalSelected(boolean selected);
}
