package com.pelmezo.ktv.tvinterface.entity;

/**
 * Events of the drawn layers that go back to the app (through IKtvTVCallback): the event type,
 * the layer, a number (alpha, or the id of the command the event is for), a text and a version.
 */
public interface ICommonDrawCallback {
    void onCommonDrawCallback(String type, String layer, long alpha, String text, String version);
}
