/*
 * Maps the result object of a device-info reply. Jackson matches snake_case keys such as auth_id
 * and room_ip to camelCase fields, and privatekey to priKey. Unknown keys are ignored, and any
 * missing key leaves its field null. Getters cover six fields. reserve1 and reserve2 have no
 * getter and are absent from toString, but as public fields they are still filled.
 */
package com.pelmezo.miaimedia.security.miotlocalserver.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Result {

    @JsonProperty("auth_id")
    public String authId;

    /**
     * Kept as a String, while ParamBody holds controlUnitId as a long, so moving the value from
     * here into ParamBody needs a parse that fails on non-numeric text.
     */
    @JsonProperty("control_unit_id")
    public String controlUnitId;

    /**
     * The key is privatekey with no underscore, unlike the other keys in this class.
     */
    @JsonProperty("privatekey")
    public String priKey;

    @JsonProperty("reserve1")
    public String reserve1;

    @JsonProperty("reserve2")
    public String reserve2;

    @JsonProperty("room_ip")
    public String roomIp;

    @JsonProperty("room_mac")
    public String roomMac;

    @JsonProperty("room_name")
    public String roomName;

    public String getAuthId() {
        return authId;
    }

    public String getControlUnitId() {
        return controlUnitId;
    }

    public String getPriKey() {
        return priKey;
    }

    public String getRoomIp() {
        return roomIp;
    }

    public String getRoomMac() {
        return roomMac;
    }

    public String getRoomName() {
        return roomName;
    }

    @Override
    public String toString() {
        return "Result{" +
                "roomIp='" + roomIp + '\'' +
                ", roomName='" + roomName + '\'' +
                ", controlUnitId='" + controlUnitId + '\'' +
                ", roomMac='" + roomMac + '\'' +
                ", authId='" + authId + '\'' +
                ", priKey='" + priKey + '\'' +
                '}';
    }
}
