/*
 * ARouter provider contract for UDP: registering a listener on a port, sending text to a port, and
 * unregistering every listener.
 */
package com.syrilor.ktv.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pelmezo.ktv.ErrorReporter;

public interface IUdpService extends IProvider {
    void unregisterAll();

    void register(int port, ErrorReporter udpListener);

    void send(String udpContent, int port);
}
