package com.pelmezo.ktv;

import android.text.TextUtils;

/**
 * Sends a message (play controls, song-list changes) as JSON to the room's multicast group, off the
 * caller's thread. The group is named after the main box's address (this box's when none is set):
 * 232.0.0.<last part>, port 8023 (ResponseParser, UdpMultiSend).
 */
public class MessageSender {
    private static final String TAG = "MessageSender";

    public static class SingletonHolder {
        public static final MessageSender INSTANCE = new MessageSender();
    }

    public static MessageSender getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void send(final Object message) {
        final String json = JsonUtil.toJson(message);
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                String ip = AddressManager.getInstance().getAddressConfig().getMainBoxIp();
                if (TextUtils.isEmpty(ip)) {
                    ip = DeviceInfo.getLocalIpv4Address();
                }
                // A sender closes its socket after one send.
                JsonNode2 sender = TextUtils.isEmpty(ip) ? null : ResponseParser.getInstance().parse(ip);
                if (sender == null) {
                    Logger3.err(TAG, "no group to send to");
                    return;
                }
                sender.send(json);
            }
        });
    }
}
