package com.syrilor.ktv.nats.local.service.handler;

import androidx.annotation.Keep;

import com.pelmezo.ktv.ResponseCode;

/**
 * A JSON reply of the LAN server that carries a result object: code, msg and result.
 */
@Keep
public class ResponseBean<T> {
    public int code;
    public String msg;
    public T result;

    /**
     * Marks the reply successful and returns it, for setting the result in the same line.
     */
    public ResponseBean<T> buildResultOk() {
        code = ResponseCode.OK.code;
        msg = ResponseCode.OK.message;
        return this;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
