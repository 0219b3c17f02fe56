package com.pelmezo.ktv;

/**
 * The pages of the general settings: the password list, the carousel list, the scene-mode list and
 * the scrolling-subtitle page. The view model asks for them through ViewCallback2's four calls.
 */
public interface SettingPageCallback extends ViewCallback2 {
    void showListPage();

    void showHeaderPage();

    void showInnerPage();

    void showScrollPage();

    @Override
    default void onStart2() {
        showListPage();
    }

    @Override
    default void onStop2() {
        showHeaderPage();
    }

    @Override
    default void onPause2() {
        showInnerPage();
    }

    @Override
    default void onDestroy2() {
        showScrollPage();
    }
}
