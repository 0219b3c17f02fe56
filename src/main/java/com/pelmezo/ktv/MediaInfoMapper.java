/*
 * Copies a ParcelableMediaInfo from the remote interface into a MediaInfo2, returning null for
 * null input.
 */
package com.pelmezo.ktv;

import com.pelmezo.ktv.tvinterface.ParcelableMediaInfo;

/**
 * 转换媒体信息
 */
public class MediaInfoMapper {

    public static MediaInfoProvider.MediaInfo2 toMediaInfo(ParcelableMediaInfo input) {
        if (input == null) {
            return null;
        }
        MediaInfoProvider.MediaInfo2 result = new MediaInfoProvider.MediaInfo2();
        // The actor name goes through onTitleChanged, the media name through setTitle, the command
        // through onUrlChanged and the table number to setPosition.
        result.onTitleChanged(input.getActorName());
        result.setTitle(input.getMediaName());
        result.onUrlChanged(input.getCommand());
        result.setPosition(input.getTableNumber());
        return result;
    }
}
