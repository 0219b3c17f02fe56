package com.syrilor.ktv.network.response.outnet;

import androidx.annotation.Keep;

/**
 * The answer of the public (out-of-venue) cloud services: a code, a message and the payload.
 */
@Keep
public class OutNetResponse<T> {
    public int code;
    public String msg;
    public T data;
}
