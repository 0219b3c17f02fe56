package com.pelmezo.ktv;

/**
 * Turns a device's address into the multicast group address it listens on.
 */
public interface AddressResolver {
    String resolveMulticastAddress(String address);
}
