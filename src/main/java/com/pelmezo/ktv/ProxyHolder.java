/*
 * Declares one final class with a getProxy method typed java.net.Proxy.
 */
package com.pelmezo.ktv;

import java.net.Proxy;

public final class ProxyHolder {
    public Proxy getProxy() {
        throw null;
    }
}
