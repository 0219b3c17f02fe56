/*
 * Callback contract for player events: start, state changes, progress as current and total, events
 * and requests carrying a PlayerPayload, messages, commands, results, seeks, reports, volume and
 * size.
 */
package com.pelmezo.ktv;

public interface PlayerCallback {

    void onStart();

    void onStateChanged(int state);

    void onProgress(int current, int total);

    void onEvent(int event, PlayerPayload payload);

    void onMessage(int what, String message);


    void onCommand(int what, String first, String second, String third);

    void onRequest(PlayerPayload payload);

    void onResult(Object object);

    void onSeek(int len, int value);

    void onReport(int reportId, String url, String platformToken, String platform);

    void onVolume(int first, int second);

    void onSize(int width, int height);
}
