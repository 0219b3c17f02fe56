package com.pelmezo.ktv;

public class LoginSession extends BaseBean {
  /**
   * token is public, so callers may read or set it without the getter.
   */
  public String token;

  public String getToken() {
    return token;
  }
}
