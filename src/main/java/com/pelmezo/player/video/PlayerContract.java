package com.pelmezo.player.video;

import androidx.annotation.Keep;

import com.pelmezo.ktv.PlayerBase;

/**
 * The player's client side, as the player controllers see it.
 */
public interface PlayerContract {

    interface IPlayerClient extends PlayerBase {


        /**
         * Immutable once built; type and path are not checked for null.
         */
        @Keep
        class DataSource {
            public enum Type {
                FILE,
                HTTP,
                NAS,
                KTV
            }
            public final Type type;
            public final String filePath;
            public DataSource(Type type, String filePath) {
                this.type = type;
                this.filePath = filePath;
            }
        }

        /**
         * 设置播放进度
         *
         * @param duration 总时长
         * @param progress 当前进度
         */
        void setProgress(int duration, int progress);

        /**
         * 设置播放速度
         *
         * @param speed 速率
         */
        void setSpeed(int speed);

        /**
         * 设置播放时的音量
         *
         * @param vol 音量
         */
        void setVolume(int vol);

        /**
         * 设置是否静音
         * @param on true时是打开，false是关闭
         */
        boolean setMute(boolean on);

        /**
         * 准备播放视频
         */
        void prepare();

        /**
         * 播放视频
         */
        void start();

        /**
         * 读取播放时参数
         * @return  播放参数对象
         */
        PlayerParams getParams();

        /**
         * 判断当前是否正处于播放状态
         * @return 播放状态
         */
        boolean isPlaying();

        /**
         * 释放资源
         */
        void release();

        /**
         * 暂停视频
         */
        boolean pause();

        /**
         * 恢复播放
         */
        boolean resume();

        /**
         * 停止播放视频
         */
        void stop();

        /**
         * Callback for when preparation finishes, as opposed to prepare(), which starts it.
         */
        void onPrepared();

        /**
         * 切换视频文件的音轨
         * @param trackType 音轨的类型
         * @param value 声道输出方式
         * @param curStrmIndex 当前音轨的index
         */
        void switchTrack(TrackType trackType, int value, int curStrmIndex);
    }
}
