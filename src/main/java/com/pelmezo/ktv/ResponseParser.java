/*
 * Singleton that turns an address string into a UdpMultiSend for its resolved multicast address,
 * returned as a JsonNode2.
 */
package com.pelmezo.ktv;

import java.io.IOException;

public class ResponseParser {
    public static ResponseParser getInstance() {
        return SingletonHolder.getInstance();
    }

    public static final class SingletonHolder {
        public static final ResponseParser INSTANCE = new ResponseParser();

        public static ResponseParser getInstance() {
            return INSTANCE;
        }
    }

    public JsonNode2 parse(String address) {
        try {
            // An IOException from resolution or construction is printed and reported as null.
            return new UdpMultiSend(new MulticastAddressResolver().resolveMulticastAddress(address));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
