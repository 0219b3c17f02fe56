/*
 * Top-level JSON reply with a status code, a message and a nested Result. Keys match the field
 * names code, msg and result, since nothing renames them, and unknown keys are ignored.
 */
package com.pelmezo.miaimedia.security.miotlocalserver.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MiotDeviceInfo {

    public int code;
    public String msg;
    public Result result;

    @Override
    public String toString() {
        return "MiotDeviceInfo{" +
                "msg='" + msg + '\'' +
                ", code=" + code +
                ", result=" + result +
                '}';
    }
}
