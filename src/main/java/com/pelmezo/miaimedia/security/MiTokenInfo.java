package com.pelmezo.miaimedia.security;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The sign-in token as it is saved to a file: the token, its refresh token, its lifetime in
 * seconds and the local time in millis it arrived.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MiTokenInfo {
    public String token;
    public String refreshToken;
    public int expireLiveTime;
    public long tokenStartTime;
}
