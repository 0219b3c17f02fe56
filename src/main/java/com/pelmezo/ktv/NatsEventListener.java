/*
 * Receives connection events. Each constant carries a fixed message that toString returns in place
 * of the constant name, and onEvent gets both the connection and the event.
 */
package com.pelmezo.ktv;

public interface NatsEventListener {
    public enum NatsEvent {    
        CONNECTED("nats: connection opened"),
        CLOSED("nats: connection closed"),
        DISCONNECTED("nats: connection disconnected"),
        RECONNECTED("nats: connection reconnected"),
        RESUBSCRIBED("nats: subscriptions re-established"),
        DISCOVERED_SERVERS("nats: discovered servers");

        private String message;

        private NatsEvent(String message) {
            this.message = message;
        }

        @Override
        public String toString() {
            return message;
        }
    }

    void onEvent(ClientConnection natsConnection, NatsEvent event);
}
