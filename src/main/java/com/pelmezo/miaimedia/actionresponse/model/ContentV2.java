package com.pelmezo.miaimedia.actionresponse.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The "content" of an open-platform result: the device command's action is the action key.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ContentV2 {
    public String to_speak;
    public Intent intent;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Intent {
        public DeviceCommand device_command;

        @Override
        public String toString() {
            return "Intent{device_command=" + device_command + '}';
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DeviceCommand {
        public String action;

        @Override
        public String toString() {
            return "DeviceCommand{action='" + action + "'}";
        }
    }

    @Override
    public String toString() {
        return "ContentV2{to_speak='" + to_speak + "', intent=" + intent + '}';
    }
}
