package com.pelmezo.ktv;

/**
 * Sends a UDP message (UdpEntity, as JSON) to each box that follows this one
 * (UdpIpListManager), over the multicast group ResponseParser gives for that box's address.
 */
public class MessageSender {
    private static final String TAG = "MessageSender";
    private static final MessageSender INSTANCE = new MessageSender();

    public static MessageSender getInstance() {
        return INSTANCE;
    }

    public void send(UdpEntity entity) {
        String json = JsonUtil.toJson(entity);
        for (String ip : UdpIpListManager.getIpList().toArray(new String[0])) {
            JsonNode2 sender = ResponseParser.getInstance().parse(ip);
            if (sender == null || !sender.send(json)) {
                Logger3.error(TAG, "send to " + ip + " failed: " + json);
            }
        }
    }
}
