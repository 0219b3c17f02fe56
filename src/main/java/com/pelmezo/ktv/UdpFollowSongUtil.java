/*
 * Builds song-list commands for the "song/list" module: each method creates a UdpEntity, attaches
 * a DataMessage with a command and optional body through onReceive, and hands the entity to
 * MessageSender. addOrderedSong runs on the calling thread, while the shuffle and delete methods
 * post their work to the IO executor and return at once.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.feature.song.order.OrderedSong;

import java.util.HashMap;
import java.util.Map;

public class UdpFollowSongUtil {

    public static void addOrderedSong(boolean addToTop, OrderedSong orderedSong) {
        UdpOrderSong udpOrderSong = UdpEntityConvert.convert(orderedSong);
        // If the song cannot be converted, the error is logged and nothing is sent.
        if (udpOrderSong == null) {
            Logger3.error("UdpFollowSongListManager", " udpOrderSong is nll ");
            return;
        }

        UdpEntity udpEntity = new UdpEntity();
        udpEntity.setModuleId("song/list");
        DataMessage dataMessage = new DataMessage();
        if (addToTop) {
            dataMessage.setCmd("top_add");
        } else {
            dataMessage.setCmd("add");
        }
        Map<String, Object> body = new HashMap<>();
        // The song goes in as a JSON string under the key "add" for both the top and normal
        // commands.
        body.put("add", AppConfig.getInstance().getJsonConverter().toJson(udpOrderSong));
        dataMessage.setBody(body);

        udpEntity.onReceive(dataMessage);
        MessageSender.getInstance().send(udpEntity);

    }


    public static void shuffleSongList() {
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                UdpEntity request = new UdpEntity();
                request.setModuleId("song/list");

                DataMessage dataMessage = new DataMessage();
                dataMessage.setCmd("random");
                request.onReceive(dataMessage);

                MessageSender.getInstance().send(request);
            }
        });
    }

    public static void deleteSongFromList(final int parentPosition, final int subPosition) {
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                UdpEntity request = new UdpEntity();
                request.setModuleId("song/list");

                DataMessage dataMessage = new DataMessage();
                dataMessage.setCmd("delete");
                Map<String, Object> body = new HashMap<>();
                // Note the mapping: subPosition goes under "position" and parentPosition under
                // "source".
                body.put("position", subPosition);
                body.put("source", parentPosition);
                dataMessage.setBody(body);
                request.onReceive(dataMessage);

                MessageSender.getInstance().send(request);
            }
        });
    }
}
