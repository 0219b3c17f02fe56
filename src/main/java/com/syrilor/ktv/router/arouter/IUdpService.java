package com.syrilor.ktv.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pelmezo.ktv.ErrorReporter;

/**
 * ARouter provider for UDP. Listeners are registered per port.
 */
public interface IUdpService extends IProvider {
    void startUdp();

    void addUdpListener(int port, ErrorReporter udpListener);

    void sendUdpPacket(String udpContent, int port);
}
