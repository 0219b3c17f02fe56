package com.pelmezo.ktv;

import com.syrilor.ktv.feature.song.order.OrderedSong;

/**
 * 定义播放生命周期中关键事件回调接口
 */
public interface PlaybackListener {

    /**
     * 播放器准备完成时触发
     */
    void onPrepared(OrderedSong orderedSong);


    /**
     * 视频播放开始时触发
     */
    void onVideoRunning(OrderedSong orderedSong);

    /**
     * 播放完成时触发
     */
    void onCompletion(boolean endFlag, OrderedSong orderedSong);

}
