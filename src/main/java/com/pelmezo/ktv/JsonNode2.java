package com.pelmezo.ktv;

/**
 * Sends one JSON message (UdpMultiSend: to a multicast group).
 */
public interface JsonNode2 {
    boolean send(String jsonString);
}
