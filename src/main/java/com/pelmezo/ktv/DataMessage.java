/*
 * Command message holding a string cmd and a map body, set through setters or public fields;
 * toString prints both.
 */
package com.pelmezo.ktv;

import java.util.Map;

public class DataMessage {
    public String cmd;
    public Map<String, Object> body;
    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    @Override
    public String toString() {
        return "Data{" + "cmd='" + cmd + '\'' + ", body=" + body + '}';
    }

    public void setBody(Map<String, Object> body) {
        this.body = body;
    }
}
