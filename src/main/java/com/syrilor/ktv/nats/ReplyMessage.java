package com.syrilor.ktv.nats;

import androidx.annotation.Keep;

/**
 * The reply published back to the NATS requester: the local server's answer as text.
 */
@Keep
public class ReplyMessage {
    public String result;
}
