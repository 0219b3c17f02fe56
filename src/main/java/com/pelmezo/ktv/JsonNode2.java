package com.pelmezo.ktv;

/**
 * Sends one JSON text to a peer; false when it could not be sent.
 */
public interface JsonNode2 {
    boolean send(String jsonString);
}
