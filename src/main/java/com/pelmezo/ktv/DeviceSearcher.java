/*
 * Finds devices on the local network by UDP broadcast. search queues a SearchTask on one shared
 * single-thread executor, so searches run one after another. The task sends three numbered
 * requests to port 8100, parses each reply into a SearchVodInfoBean and skips repeats by IP.
 * Listener callbacks are posted to the main looper in the order onStart, then onDeviceFound for
 * each new device, then onFinish. onFinish is posted both when the search ends normally and after
 * an IOException.
 */
package com.pelmezo.ktv;

import android.os.Handler;
import android.os.Looper;

import com.syrilor.ktv.feature.entity.BindedDeviceInfo;
import com.syrilor.ktv.feature.entity.SearchVodInfoBean;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DeviceSearcher {
    /**
     * Listener callbacks go through this handler so they run on the main thread while the socket
     * work stays on the executor.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One worker thread, so a second search waits until the running one has finished.
     */
    public static ExecutorService executor = Executors.newSingleThreadExecutor();

    public static Handler getMainHandler() {
        return mainHandler;
    }


    public static class SearchTask implements Runnable {

        public SearchListener listener;

        public SearchTask(SearchListener listener) {
            this.listener = listener;

        }


        @Override
        public void run() {
            try {
                if (listener != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onStart();
                        }
                    });
                }
                // Caps how many receives are tried after each request. A round also ends at the
                // first 1-second receive timeout.
                int sTimeout = 250;
                DatagramSocket socket = new DatagramSocket();
                try {
                socket.setBroadcast(true);
                // A receive that waits more than 1000 ms throws SocketTimeoutException, which ends
                // the current round.
                socket.setSoTimeout(1000);
                byte[] sbuf = new byte[1024];
                byte[] rbuf = new byte[1024];
                // rPacket is reused for every receive, and parseResponse reads it before the next
                // receive overwrites it.
                DatagramPacket rPacket = new DatagramPacket(rbuf, rbuf.length);
                // The 1024-byte send buffer is replaced by setData before each send, so its size
                // has no effect.
                DatagramPacket sPacket = new DatagramPacket(sbuf, sbuf.length, InetAddress.getByName("255.255.255.255"), 8100);
                // Keyed by the sender's IP string, so a device that answers in several rounds is
                // reported only once.
                HashMap<String, SearchVodInfoBean> set = new HashMap<>();
                // Three rounds with tags 1, 2 and 3. A device is reported in the first round that
                // yields a reply from it.
                for (int i = 0; i < 3; i++) {
                    sPacket.setData(buildRequest(i + 1));
                    socket.send(sPacket);
                    int offset = 0;
                    while (offset < sTimeout) {
                        offset++;
                        try {
                            socket.receive(rPacket);
                            final SearchVodInfoBean device = parseResponse(rPacket);
                            // parseResponse returns null for malformed or unparsable replies,
                            // which are skipped without ending the round.
                            if (device != null && set.get(device.getIp()) == null) {
                                set.put(device.getIp(), device);
                                if (listener != null) {
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onDeviceFound(device);
                                        }
                                    });
                                }
                            }
                        } catch (SocketTimeoutException e) {
                            // A timeout ends only this round; the next request is still sent.
                            break;
                        }
                    }

                }
                } finally {
                    // Closes the socket even when send or receive throws; the IOException then
                    // reaches the outer catch.
                    socket.close();
                }
                if (listener != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFinish();
                        }
                    });
                }
            } catch (IOException e) {
                // On IOException the error is printed and onFinish is still posted.
                e.printStackTrace();
                if (listener != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFinish();
                        }
                    });
                }
            }
        }

        public final SearchVodInfoBean parseResponse(DatagramPacket packet) {
            // Expected layout is '$', then 0x11, then one unsigned length byte, then that many
            // bytes of JSON text.
            if (packet.getLength() < 2) return null;
            byte[] data = packet.getData();
            int p = packet.getOffset();
            if (data[p++] != '$') return null;
            if (data[p++] != 0x11) return null;
            // & 0xFF reads the byte as unsigned, so the length is between 0 and 255. For example,
            // byte 0xC8 gives 200, not -56.
            int length = data[p++] & 0xFF;
            // A 10-byte packet allows a length of at most 7 (10 - 3). A larger declared length
            // drops the reply instead of reading past the data.
            if (length > packet.getLength() - 3) return null;
            // Decoded with the platform default charset.
            String content = new String(data, p, length);
            Logger3.debug("DeviceSearcher", "  content = " + content);

            try {
                // Any JSON failure is printed and gives null, so one bad reply does not stop the
                // search.
                BindedDeviceInfo bindInfo = JsonUtil.fromJson(content, BindedDeviceInfo.class);
                // The sender's address and port are taken from the packet, not from the JSON
                // content.
                return new SearchVodInfoBean(packet.getAddress().getHostAddress(), packet.getPort(), bindInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Six bytes: '$', 0x10, then tag as four little-endian bytes. For example, tag 2 gives
         * '$', 0x10, 2, 0, 0, 0.
         */
        public final byte[] buildRequest(int tag) {
            return new byte[]{'$', 0x10, (byte) tag, (byte) (tag >> 8), (byte) (tag >> 16),
                    (byte) (tag >> 24)};
        }
    }

    public interface SearchListener {
        void onStart();

        void onDeviceFound(SearchVodInfoBean deviceInfo);

        void onFinish();
    }

    /**
     * Returns at once, and results arrive through listener on the main thread. With a null
     * listener the search runs but reports nothing.
     */
    public static void search(final SearchListener listener) {
        executor.execute(new SearchTask(listener));
    }
}
