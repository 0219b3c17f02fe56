package com.pelmezo.ktv;

/**
 * Told by ServiceConnector when the system service's API is bound and when it is lost.
 */
public interface ServiceConnectionCallback {

    void onConnected(PlayerConfig2 service);

    void onDisconnected();
}
