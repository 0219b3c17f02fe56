package com.pelmezo.miaimedia.security;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The token part of a sign-in answer; expiresIn is in seconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MiSecurityResult {
    @JsonProperty("access_token")
    public String accessToken;
    @JsonProperty("refresh_token")
    public String refreshToken;
    @JsonProperty("expires_in")
    public int expiresIn;

    @Override
    public String toString() {
        return "MiSecurityResult{expiresIn=" + expiresIn + '}';
    }
}
