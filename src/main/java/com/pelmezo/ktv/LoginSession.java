/*
 * Adds a login token field and its getter to ListItem3.
 */
package com.pelmezo.ktv;

public class LoginSession extends ListItem3 {
  public String token;

  public String getToken() {
    return token;
  }
}
