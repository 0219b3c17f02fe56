package com.pelmezo.ktv;

/**
 * Another name for LiveEventBus: the same channels.
 */
public class AppEventBus extends LiveEventBus {
}
