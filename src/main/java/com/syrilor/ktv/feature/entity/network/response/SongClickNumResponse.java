package com.syrilor.ktv.feature.entity.network.response;

import androidx.annotation.Keep;

import com.syrilor.ktv.feature.entity.INonObscured;

/**
 * Answer of the song click-count service: a code, a message and, as result, where the click-count
 * file is.
 */
@Keep
public class SongClickNumResponse implements INonObscured {
    public int code;
    public String msg;
    public String result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }
}
