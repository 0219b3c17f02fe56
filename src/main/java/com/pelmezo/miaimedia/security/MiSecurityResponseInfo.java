/*
 * Holds a JSON reply that Jackson fills from the keys code, description and result, skipping any
 * unknown keys; toString prints all three fields.
 */
package com.pelmezo.miaimedia.security;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MiSecurityResponseInfo {
    /**
     * Boxed Integer, so a reply without a code key leaves it null rather than 0.
     */
    @JsonProperty("code")
    public Integer code;

    @JsonProperty("description")
    public String description;

    @JsonProperty("result")
    public MiSecurityResult result;

    @Override
    public String toString() {
        return "MiSecurityResponseInfo{" +
                "code=" + code +
                ", description='" + description + '\'' +
                ", result=" + result +
                '}';
    }
}
