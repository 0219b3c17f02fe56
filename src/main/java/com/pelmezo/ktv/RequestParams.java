/*
 * Carries a request's string and object parameters, collected through the nested Builder. The add
 * methods skip an empty key or an empty or null value, so such a call never overwrites an existing
 * entry. A repeated key keeps the last value.
 */
package com.pelmezo.ktv;

import java.util.HashMap;
import java.util.Map;

public class RequestParams {
    public Map<String, String> stringParams;
    public Map<String, Object> objectParams;

    public RequestParams(Map<String, String> sStringParams, Map<String, Object> sObjectParams) {
        stringParams = sStringParams;
        objectParams = sObjectParams;
    }

    /**
     * Every builder starts with roomcode: the room is known by the box's MAC address, as in the
     * heartbeat and the QR code.
     */
    public static class Builder {

        public final Map<String, String> stringParams = new HashMap<>();

        public final Map<String, Object> objectParams = new HashMap<>();

        {
            // Runs for each new Builder before any add call; addString with the key roomcode
            // replaces this entry.
            stringParams.put("roomcode", DeviceInfo.getMacAddress());
        }

        public Builder addObject(String key, Object value) {
            if (StringUtils2.isNotEmpty(key) && value != null) {
                objectParams.put(key, value);
            }
            return this;
        }

        public Builder addString(String key, String value) {
            if (StringUtils2.isNotEmpty(key) && StringUtils2.isNotEmpty(value)) {
                stringParams.put(key, value);
            }
            return this;
        }

        public RequestParams build() {
            // The built object holds the builder's own maps, not copies, so adding to the builder
            // afterwards changes its parameters.
            return new RequestParams(stringParams, objectParams);
        }
    }
}
