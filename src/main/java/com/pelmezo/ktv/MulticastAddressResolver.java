/*
 * Builds 232.0.0.x from the part after the last dot; a.b.c.45 becomes 232.0.0.45.
 */
package com.pelmezo.ktv;

public class MulticastAddressResolver implements AddressResolver {
    public String resolveMulticastAddress(String address) {
        int lastDotIndex = address.lastIndexOf(".");
        return "232.0.0." + address.substring(lastDotIndex + 1);
    }
}
