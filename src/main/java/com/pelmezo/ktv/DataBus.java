package com.pelmezo.ktv;

/**
 * Another name for LiveEventBus: the same channels.
 */
public class DataBus extends LiveEventBus {
}
