package com.syrilor.ktv.nats;

import androidx.annotation.Keep;

/**
 * A cloud command relayed over NATS: the local HTTP route to call, its method and its body
 * (Base64 for POST).
 */
@Keep
public class MessageEntity {
    public String method;
    public String route;
    public String data;

    public String getMethod() {
        return method;
    }

    public String getRoute() {
        return route;
    }

    public String getData() {
        return data;
    }
}
