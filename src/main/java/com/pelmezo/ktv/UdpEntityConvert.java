/*
 * Copies an OrderedSong field by field into a new UdpOrderSong, and returns null after logging an
 * error when the input is null.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.feature.song.order.OrderedSong;

public class UdpEntityConvert {


    /**
     * Callers get null back for a null song and must handle it.
     */
    public static UdpOrderSong convert(OrderedSong orderedSong) {
        if (orderedSong == null) {
            AppLogger.error("UdpEntityConvert", "convertUdpOrderSong orderedSong is null  ");
            return null;
        }

        UdpOrderSong udpOrder = new UdpOrderSong();
        udpOrder.setArtistId(orderedSong.getArtistID());
        udpOrder.setArtistName(orderedSong.getArtistName());
        udpOrder.setCategory(orderedSong.getCategory());
        // The song id fills both id and songId on the UDP object.
        udpOrder.setId(orderedSong.getSongId());
        udpOrder.setRecordPlayback(orderedSong.isRecordPlayback());
        udpOrder.setSupportScore(orderedSong.isSupportScore());
        udpOrder.setTop(orderedSong.isTop());
        udpOrder.setVipDownLoad(orderedSong.isIsVipDownLoad());
        // Getter names differ from setter names in places: getmLightCode fills lightCode,
        // isIsVipDownLoad fills vipDownLoad and getPath fills songPath.
        udpOrder.setLightCode(orderedSong.getmLightCode());
        udpOrder.setRecordPath(orderedSong.getRecordPath());
        udpOrder.setSongAcc(orderedSong.getSongAcc());
        udpOrder.setSongId(orderedSong.getSongId());
        udpOrder.setSongLang(orderedSong.getSongLang());
        udpOrder.setSongLangName(orderedSong.getSongLangName());
        udpOrder.setSongOrg(orderedSong.getSongOrg());
        udpOrder.setSongPath(orderedSong.getPath());
        udpOrder.setSongTitle(orderedSong.getSongTitle());
        udpOrder.setTableNumber(orderedSong.getTableNumber());
        udpOrder.setSongVolume(orderedSong.getSongVolume());
        udpOrder.setUserId(orderedSong.getUserID());
        udpOrder.setVip(orderedSong.isVip());

        return udpOrder;
    }
}
