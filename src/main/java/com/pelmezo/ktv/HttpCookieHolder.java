/*
 * Holds one cookie and formats it as name=value; expires=..., printing any null field as null.
 */
package com.pelmezo.ktv;

public class HttpCookieHolder {
    public String name;
    public String value;
    public String expires;

    public String toHeaderString() {
        return String.format("%s=%s; expires=%s", name, value, expires);
    }
}
