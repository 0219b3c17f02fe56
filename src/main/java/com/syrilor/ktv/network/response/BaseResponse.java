package com.syrilor.ktv.network.response;

import androidx.annotation.Keep;

/**
 * The cloud's common answer: a code, a message and the payload, which some endpoints send as
 * "data" and others as "result".
 */
@Keep
public class BaseResponse<T> {
    public int code;
    public String msg;
    public T data;
    public T result;
}
