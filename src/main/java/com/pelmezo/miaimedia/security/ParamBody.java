/*
 * Carries the parameters controlUnitId, pt, client_id, client_secret, redirect_uri and device_id,
 * which Jackson writes under exactly those keys. It mixes camelCase and snake_case keys, so the
 * @JsonProperty names, not the field names, define the wire format. The constructor takes every
 * value except pt, which it fixes at 1. Unknown keys are ignored when reading.
 */
package com.pelmezo.miaimedia.security;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamBody {
    @JsonProperty("controlUnitId")
    public long controlUnitId;
    @JsonProperty("pt")
    public int pt;

    /**
     * A long, so it is written as a JSON number, not a quoted string.
     */
    @JsonProperty("client_id")
    public long client_id;

        @JsonProperty("client_secret")
       public String client_secret;

        @JsonProperty("redirect_uri")
       public String redirect_uri;

        @JsonProperty("device_id")
       public String device_id;

    public ParamBody(long controlUnitId, long client_id, String client_secret, String redirect_uri, String device_id) {
        this.controlUnitId = controlUnitId;
        // pt is not a constructor argument, so every instance built here starts with pt 1; a
        // caller must assign the public field afterwards to send another value.
        this.pt = 1;
        this.client_id = client_id;
        this.client_secret = client_secret;
        this.redirect_uri = redirect_uri;
        this.device_id = device_id;
    }

    @Override
    public String toString() {
        return "ParamBody{" +
                "controlUnitId=" + controlUnitId +
                ", pt=" + pt +
                ", client_id=" + client_id +
                ", client_secret='" + client_secret + '\'' +
                ", redirect_uri='" + redirect_uri + '\'' +
                ", device_id='" + device_id + '\'' +
                '}';
    }
}
