package com.syrilor.musicservice.entity.reponse;

/**
 * The music service's answer: a code (1 is success), a message and the result.
 */
public class MusicServiceBaseResponse<T> {
    public int code;
    public String msg;
    public T result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
