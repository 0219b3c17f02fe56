/*
 * Wraps a real player held in iThunderPlayer, itself a MediaPlayerBase, and forwards playback
 * control, audio, surface and listener calls to it. Most setters first store the value in a field
 * on this object and then forward it only if a delegate exists; getters and actions return a fixed
 * default when the delegate is null. The static factories choose a concrete subclass from an id,
 * and getName is the one method each subclass must supply, used in the debug logs.
 */
package com.pelmezo.ktv;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.pelmezo.android.stb.util.log.Logger;
import com.pelmezo.android.stb.util.model.SurfaceFrameInfo;

import java.util.List;

import com.pelmezo.ktv.thunderijkplayer.mediaplayer.ThunderMediaPlayer;

import tv.danmaku.ijk.media.player.MediaInfo;

/**
 * 说明：播放器基类
 */

public abstract class MediaPlayerBase {

    public static final int MEDIA_ERROR_GET_DOWNLOAD_INFO = -90001;

    /**
     * 实际执行播放的播放器
     */
    public MediaPlayerBase iThunderPlayer = null;

    /**
     * 播放源
     */
    public DownloadItem mediaSource;

    /**
     * 准备完成监听
     */
    public EventListener2 onPreparedListener = null;

    /**
     * 播放进度监听
     */
    public RunningListener onRunningListener = null;

    /**
     * 停止回调
     */
    public StopListener onStopListener = null;

    /**
     * 媒体播放完成监听
     */
    public ResultCallback onCompletionListener = null;

    /**
     * 媒体播放错误监听
     */
    public ItemFilter onErrorListener = null;

    /**
     * seek完成媒体监听
     */
    public ResultListener onSeekCompleteListener = null;

    /**
     * 当前缓存进度监听
     */
    public BufferingUpdateListener onBufferingUpdateListener = null;

    /**
     * 播放器信息监听
     */
    public InfoListener mInfoListener = null;

    /**
     * 视频大小改变监听
     */
    public VideoSizeChangedListener onVideoSizeChangedListener = null;
    /**
     * 下载缓存监听
     */
    public CacheDownloadListener onCacheDownloadListener = null;

    /**
     * 是否停止时清理
     */
    public boolean isClearWhenStop;

    /**
     * Stores the width last passed to setDefaultBufferSize, whether or not a delegate was attached
     * at the time.
     */
    public int bufWidth;

    public int bufHeight;

    /**
     * 音量信息
     */
    public int volume = 0;
    /**
     * Values for audioChannel: INIT (-1) means no channel has been set through setAudioChannel
     * yet.
     */
    public static final int AUDIOCHANNEL_STATUS_INIT = -1;
    public static final int AUDIOCHANNEL_STATUS_ORIGINAL = 0;
    public static final int AUDIOCHANNEL_STATUS_ACCOMPANY = 1;
    public int audioChannel = AUDIOCHANNEL_STATUS_INIT;
    /**
     * 音频流类型
     */
    public int audioStreamType;
    /**
     * The primary video surface, recorded by setSurface even when no delegate exists.
     */
    public Surface surface = null;
    public Surface mSecondSurface = null;

    public boolean isTinyAlsaOpen;
    public int audioRemoteSampleRate;
    public int videoDelayTime;
    /**
     * Set by setFramesSurfaces and reset to null by clearFramesSurfaces.
     */
    public List<SurfaceFrameInfo> mSurfaces;

    /**
     * Every listener and surface starts null and iThunderPlayer starts null, so until a delegate
     * is assigned every getter returns its default and every action is a logged no-op.
     */
    public MediaPlayerBase() {
        iThunderPlayer = null;
        onPreparedListener = null;
        onRunningListener = null;
        onStopListener = null;
        onCompletionListener = null;
        onErrorListener = null;
        onSeekCompleteListener = null;
        onBufferingUpdateListener = null;
        mInfoListener = null;
        onVideoSizeChangedListener = null;
        onCacheDownloadListener = null;
        volume = 0;
        audioChannel = AUDIOCHANNEL_STATUS_INIT;
        surface = null;
        mSecondSurface = null;
        // The remote sample rate starts at 48000 until setAudioRemoteSampleRate replaces it.
        audioRemoteSampleRate = 48000;//默认
        // audioStreamType stays at Integer.MIN_VALUE until setAudioStreamType is called.
        audioStreamType = Integer.MIN_VALUE;
        // Clearing on stop is on by default.
        isClearWhenStop = true;
        bufWidth = 0;
        bufHeight = 0;
        videoDelayTime = 0;
    }

    /**
     * 清除surface
     */
    public void clearFramesSurfaces() {
        Logger.debug("clearFramesSurfaces ithunderplayer");
        // The local list is dropped even when there is no delegate to clear.
        mSurfaces = null;
        if (iThunderPlayer != null) {
            Logger.debug("IThunderPlayer", "clearFramesSurfaces ithunderplayer---" + iThunderPlayer.getClass().getName());
            iThunderPlayer.clearFramesSurfaces();
        }
    }

    public int getAudioChannelStatus() {
        // With no delegate this reports ORIGINAL (0), not INIT (-1), even though the audioChannel
        // field starts at INIT.
        int ret = AUDIOCHANNEL_STATUS_ORIGINAL;
        if (iThunderPlayer == null) {
            Logger.debug("iThunderPlayer == null");
            return ret;
        }
        ret = iThunderPlayer.getAudioChannelStatus();
        return ret;
    }

    /**
     * 获取媒体音轨的个数
     */
    public int getAudioStreamCount() {
        int ret = 0;
        if (iThunderPlayer == null) {
            Logger.debug("iThunderPlayer == null");
            return ret;
        }
        ret = iThunderPlayer.getAudioStreamCount();
        return ret;
    }

    /**
     * 获取当前播放进度
     *
     * @return 当前播放进度
     */
    public long getCurrentPosition() {
        // With no delegate the position is 0 and nothing is logged, unlike most other guards in
        // this class.
        if (iThunderPlayer == null) {
            return 0;
        }
        return iThunderPlayer.getCurrentPosition();
    }

    /**
     * 获取当前播放内容时长
     *
     * @return 当前播放内容时长
     */
    public long getDuration() {
        if (iThunderPlayer == null) {
            Logger.debug(getName(), "getDuration:iThunderPlayer == null");
            return 0;
        }
        return iThunderPlayer.getDuration();
    }

    /**
     * 获取当前媒体流信息
     *
     * @return 媒体流信息
     */
    public MediaInfo getMediaInfo() {
        // Callers must handle null here whenever no delegate is attached.
        if (iThunderPlayer == null) {
            Logger.debug("iThunderPlayer == null");
            return null;
        }
        return iThunderPlayer.getMediaInfo();
    }

    /**
     * 是否循环播放
     *
     * @return true表示播放器为循环播放模式，false表示非循环播放模式
     */
    public boolean isLoopPlay() {
        if (iThunderPlayer == null) {
            Logger.debug(getName(), "isLoopPlay:iThunderPlayer == null");
            return false;
        }
        return iThunderPlayer.isLoopPlay();
    }

    /**
     * 是否正在播放
     *
     * @return true表示当前正在播放，false表示非播放状态
     */
    public boolean isPlaying() {
        if (iThunderPlayer == null) {
            Logger.debug(getName(), "isPlaying:iThunderPlayer == null");
            return false;
        }
        return iThunderPlayer.isPlaying();
    }

    /**
     * 暂停播放
     *
     * @return 无播放器时返回false，否则为播放器的结果
     */
    public boolean pause() {
        if (iThunderPlayer == null) {
            Logger.debug(getName(), "pause:iThunderPlayer == null");
            return false;
        }
        // Returns false without a delegate, so a false result can mean either no player or a pause
        // the player refused.
        return iThunderPlayer.pause();
    }

    /**
     * 准备播放源
     */
    public void prepareAsync() {
        if (iThunderPlayer == null) {
            Logger.debug(getName(), "prepareAsync:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.prepareAsync();
    }

    /**
     * 重置播放器
     */
    public void reset() {
        if (iThunderPlayer == null) {
            Logger.debug(getName(), "reset:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.reset();
        // mediaSource is cleared only when a delegate exists; with none, reset returns early and
        // the previous source stays recorded.
        mediaSource = null;
    }

    /**
     * 恢复暂停的播放器
     */
    public void resume() {
        if (iThunderPlayer == null) {
            Logger.debug(getName(), "resume:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.resume();
    }

    /**
     * 跳转到指定位置开始播放
     *
     * @param msec 播放起点（毫秒）
     */
    public void seek(long msec) {
        if (iThunderPlayer == null) {
            Logger.debug(getName(), "seek:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.seek(msec);
    }


    /**
     * 选择音轨
     * @param index 音轨编号
     * @return 无播放器时返回false，否则为播放器的结果
     */
    public boolean selectAudioStream(int index) {
        // Returns false both when there is no delegate and when the delegate rejects the index.
        boolean ret = false;
        if (iThunderPlayer == null) {
            Logger.debug("iThunderPlayer == null");
            return ret;
        }
        ret = iThunderPlayer.selectAudioStream(index);
        return ret;
    }

    /**
     * 设置音频通道
     *
     * @param audioChannel 0：原唱1：伴唱
     */
    public int setAudioChannel(int audioChannel) {
        // Returns -1 without a delegate and leaves the audioChannel field unchanged.
        if (iThunderPlayer == null) {
            Logger.debug(getName(), "changeAudioTracks:iThunderPlayer == null");
            return -1;
        }
        // The field stores the delegate's return value, not the requested channel. For example, a
        // request for 1 that the player answers with 0 leaves audioChannel at 0.
        this.audioChannel = iThunderPlayer.setAudioChannel(audioChannel);
        return this.audioChannel;
    }

    /**
     * 设置音频播放的模式
     * @param audioChannelMode    音频通道模式
     * @return 无播放器时返回false，否则为播放器的结果
     */
    public boolean setAudioChannelMode(int audioChannelMode) {
        boolean ret = false;
        if (iThunderPlayer == null) {
            Logger.debug("iThunderPlayer == null");
            return ret;
        }
        ret = iThunderPlayer.setAudioChannelMode(audioChannelMode);
        return ret;
    }

    /**
     * 设置远采样率
     *
     * @param sampleRate 采样率
     */
    public void setAudioRemoteSampleRate(int sampleRate) {
        // The rate is stored before the null check, so it is recorded even when no delegate
        // exists.
        audioRemoteSampleRate = sampleRate;
        if (iThunderPlayer == null) {
            Logger.debug(getName(), "setTinyAlsaInfo:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.setAudioRemoteSampleRate(sampleRate);
    }

    /**
     * 设置音频流类型
     *
     * @param streamType 音频流类型
     */
    public void setAudioStreamType(int streamType) {
        audioStreamType = streamType;
        if (iThunderPlayer == null) {
            Logger.debug(getName(), "setAudioStreamType:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.setAudioStreamType(streamType);
    }

    /**
     * 设置在停止时是否清除屏幕上的最后一帧
     *
     * @param clearWhenStop 为true表示清除，否则为不清除
     */
    public void setClearWhenStop(boolean clearWhenStop) {
        isClearWhenStop = clearWhenStop;
        if (iThunderPlayer == null) {
            Logger.debug(getName(), "setClearWhenStop:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.setClearWhenStop(clearWhenStop);
    }

    /**
     * 设置播放源
     *
     * @param item 播放源内容
     */
    public void setDataSource(DownloadItem item) {
        // The source is recorded before the null check, so mediaSource holds it even when no
        // delegate is attached.
        mediaSource = item;
        if (iThunderPlayer == null) {
            Logger.debug(getName(), "setDataSource:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.setDataSource(item);
    }

    /**
     * 设置缓冲区大小
     *
     * @param width  宽度
     * @param height 高度
     */
    public void setDefaultBufferSize(int width, int height) {
        // Both dimensions are stored before the null check, so bufWidth and bufHeight keep the
        // latest request even with no delegate.
        bufHeight = height;
        bufWidth = width;
        if (iThunderPlayer == null) {
            Logger.debug(getName(), "setDefaultBufferSize:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.setDefaultBufferSize(width, height);
    }

    public void setFramesSurfaces(List<SurfaceFrameInfo> surfaceFrameInfos) {
        Logger.debug("setFramesSurfaces ithunderplayer");
        mSurfaces = surfaceFrameInfos;
        if (iThunderPlayer != null) {
            Logger.debug("IThunderPlayer", "setFramesSurfaces ithunderplayer---" + iThunderPlayer.getClass().getName());
            // The delegate's previous surfaces are cleared before the new list is applied, so the
            // new list replaces them rather than adding to them.
            iThunderPlayer.clearFramesSurfaces();
            iThunderPlayer.setFramesSurfaces(surfaceFrameInfos);
        }
    }

    /**
     * 设置循环播放状态
     *
     * @param loopPlay true表示循环播放模式，false表示非循环播放模式
     */
    public void setLoopPlay(boolean loopPlay) {
        // Unlike most setters, the loop flag is not stored on this object: without a delegate the
        // call has no effect, and isLoopPlay keeps returning false.
        if (iThunderPlayer == null) {
            Logger.debug(getName(), "setLoopPlay:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.setLoopPlay(loopPlay);
    }

    /**
     * 设置缓存更新监听
     *
     * @param l 监听内容
     */
    public void setOnBufferingUpdateListener(BufferingUpdateListener l) {
        // Each listener setter stores the listener in its field first and then passes it to the
        // delegate. The debug log shows both names as outer---->inner, which traces the forwarding
        // chain when delegates are nested.
        onBufferingUpdateListener = l;
        if (iThunderPlayer == null) {
            Logger.debug(getName(), "OnBufferingUpdateListener:iThunderPlayer == null");
            return;
        }
        Logger.debug(getName(), "OnBufferingUpdateListener: " + getName() + "---->" + iThunderPlayer.getName());
        iThunderPlayer.setOnBufferingUpdateListener(onBufferingUpdateListener);
    }

    /**
     * 设置缓存下载监听
     *
     * @param l 下载监听
     */
    public void setOnCacheDownloadListener(CacheDownloadListener l) {
        onCacheDownloadListener = l;
        if (iThunderPlayer == null) {
            Logger.debug(getName(), "setOnCacheDownloadListener:iThunderPlayer == null");
            return;
        }
        Logger.debug(getName(), "setOnCacheDownloadListener: " + getName() + "---->" + iThunderPlayer.getName());
        iThunderPlayer.setOnCacheDownloadListener(onCacheDownloadListener);
    }

    /**
     * 设置播放完成监听
     *
     * @param l 播放完成的回调函数
     */
    public void setOnCompletionListener(ResultCallback l) {
        this.onCompletionListener = l;
        if (iThunderPlayer == null) {
            Logger.debug(getName(), "setOnCompletionListener:iThunderPlayer == null");
            return;
        }
        Logger.debug(getName(), "setOnCompletionListener: " + getName() + "---->" + iThunderPlayer.getName());
        iThunderPlayer.setOnCompletionListener(onCompletionListener);
    }

    /**
     * 设置播放错误监听
     *
     * @param listener 错误监听
     */
    public void setOnErrorListener(ItemFilter listener) {
        onErrorListener = listener;
        if (iThunderPlayer == null) {
            Logger.debug(getName(), "onErrorListener:iThunderPlayer == null");
            return;
        }
        Logger.debug(getName(), "onErrorListener: " + getName() + "---->" + iThunderPlayer.getName());
        iThunderPlayer.setOnErrorListener(onErrorListener);
    }

    /**
     * 设置播放器信息监听
     *
     * @param l 信息监听
     */
    public void setOnInfoListener(InfoListener l) {
        mInfoListener = l;
        if (iThunderPlayer == null) {
            Logger.debug(getName(), "setOnInfoListener:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.setOnInfoListener(mInfoListener);
    }

    /**
     * 设置播放准备完成的监听
     *
     * @param l 准备完成产生的回调函数
     */
    public void setOnPreparedListener(EventListener2 l) {
        onPreparedListener = l;
        if (iThunderPlayer == null) {
            Logger.debug(getName(), "setOnPreparedListener:iThunderPlayer == null");
            return;
        }
        Logger.debug(getName(), "setOnPreparedListener: " + getName() + "---->" + iThunderPlayer.getName());
        iThunderPlayer.setOnPreparedListener(l);
    }

    /**
     * 设置播放进度监听
     *
     * @param runningListener 播放进度中产生的回调函数
     */
    public void setOnRunningListener(RunningListener runningListener) {
        onRunningListener = runningListener;
        if (iThunderPlayer == null) {
            Logger.debug(getName(), "setOnRunningListener:iThunderPlayer == null");
            return;
        }
        Logger.debug(getName(), "setOnRunningListener: " + getName() + "---->" + iThunderPlayer.getName());
        iThunderPlayer.setOnRunningListener(runningListener);
    }

    /**
     * 设置SEEK完成监听
     *
     * @param l  SEEK完成产生的回调函数
     */
    public void setOnSeekCompleteListener(ResultListener l) {
        onSeekCompleteListener = l;
        if (iThunderPlayer == null) {
            Logger.debug(getName(), "onSeekCompleteListener:iThunderPlayer == null");
            return;
        }
        Logger.debug(getName(), "onSeekCompleteListener: " + getName() + "---->" + iThunderPlayer.getName());
        iThunderPlayer.setOnSeekCompleteListener(onSeekCompleteListener);
    }

    /**
     * 设置停止播放监听
     *
     * @param stoppedListener 停止播放产生的回调函数
     */
    public void setOnStopListener(StopListener stoppedListener) {
        // The stop listener is only forwarded and never stored, so onStopListener stays null and
        // the call has no effect without a delegate.
        if (iThunderPlayer == null) {
            Logger.debug(getName(), "setOnStopListener:iThunderPlayer == null");
            return;
        }
        Logger.debug(getName(), "setOnStopListener: " + getName() + "---->" + iThunderPlayer.getName());
        iThunderPlayer.setOnStopListener(stoppedListener);
    }

    /**
     * 设置视屏大小变化监听
     *
     * @param listener 视屏大小变化回调函数
     */
    public void setOnVideoSizeChangedListener(VideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
        if (iThunderPlayer == null) {
            Logger.debug(getName(), "setOnVideoSizeChangedListener:iThunderPlayer == null");
            return;
        }
        Logger.debug(getName(), "OnVideoSizeChangedListener: " + getName() + "---->" + iThunderPlayer.getName());
        iThunderPlayer.setOnVideoSizeChangedListener(onVideoSizeChangedListener);
    }

    /**
     * 设置第二表面
     */
    public void setSecondSurface(Surface second, SurfaceHolder surfaceHolder) {
        // The SurfaceHolder is only passed to the delegate; only the Surface is kept in
        // mSecondSurface.
        mSecondSurface = second;
        Logger.debug("setSecondSurface ithunderplayer");
        if (iThunderPlayer != null) {
            iThunderPlayer.setSecondSurface(second, surfaceHolder);
        }
    }

    /**
     * 设置视频窗口
     *
     * @param surface 用来显示视频信号的窗口
     */
    public void setSurface(Surface surface) {
        this.surface = surface;
        if (iThunderPlayer == null) {
            Logger.debug(getName(), "setSurface:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.setSurface(surface);
    }

    /**
     * 打开声卡
     */
    public void setTinyAlsaOpen(boolean isTinyAlsaOpen) {
        this.isTinyAlsaOpen = isTinyAlsaOpen;
        if (iThunderPlayer == null) {
            Logger.debug(getName(), "setTinyAlsaInfo:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.setTinyAlsaOpen(isTinyAlsaOpen);
    }

    /**
     * 设置音调
     *
     * @param tone 音调值
     */
    public int setTone(int tone) {
        // Returns 0 without a delegate; otherwise it returns whatever the delegate's setTone
        // returns.
        int ret = 0;
        if (iThunderPlayer == null) {
            Logger.debug("iThunderPlayer == null");
            return ret;
        }
        ret = iThunderPlayer.setTone(tone);
        return ret;
    }

    /**
     * 视频设置延迟播放时间
     */
    public void setVideoDelayTime(int time) {
        videoDelayTime = time;
        if (iThunderPlayer == null) {
            Logger.debug(getName(), "setVideoDelayTime:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.setVideoDelayTime(time);
    }

    /**
     * 设置音量
     *
     * @param volume 音量值
     */
    public void setVolume(int volume) {
        this.volume = volume;
        if (iThunderPlayer == null) {
            Logger.debug(getName(), "setVolume:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.setVolume(volume);
    }

    /**
     * 开始播放
     */
    public void start() {
        if (iThunderPlayer == null) {
            Logger.debug(getName(), "start:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.start();
    }

    /**
     * 停止播放
     */
    public void stop() {
        if (iThunderPlayer == null) {
            Logger.debug(getName(), "stop:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.stop();
    }

    /**
     * Both flags go straight to ThunderMediaPlayer, with no id lookup.
     */
    public static MediaPlayerBase createThunderPlayer(boolean flag, boolean extraFlag) {
        return new ThunderMediaPlayer(flag, extraFlag);
    }

    /**
     * 按播放器类型创建播放器，类型4、5返回null
     */
    public static MediaPlayerBase createThunderPlayer(int mediaId, boolean mls) {
        // Ids 0, 2 and 6 build ThunderMediaPlayer(true, mls); 1 builds SimplePlayer; 3 builds
        // MlsPlayer; 4 and 5 return null, so callers must null-check. Any other id, such as 7,
        // uses ThunderMediaPlayer's no-argument constructor, and mls is then ignored.
        MediaPlayerBase player;
        switch (mediaId) {
            case 0:
                player = new ThunderMediaPlayer(true, mls);
                break;
            case 1:
                player = new SimplePlayer();
                break;
            case 2:
                player = new ThunderMediaPlayer(true, mls);
                break;
            case 3:
                player = new MlsPlayer();
                break;
            case 4:
            case 5:
                player = null;
                break;
            case 6:
                player = new ThunderMediaPlayer(true, mls);
                break;
            default:
                player = new ThunderMediaPlayer();
                break;
        }
        return player;
    }

    /**
     * Each subclass names itself here, and that name is used in every guarded debug log in this
     * class.
     */
    public abstract String getName();

}
