/*
 * Listener for player events: playback control, title and score, channel, volume, speed and pitch,
 * mute, lyric and menu visibility, repeat, progress, seeking and light type changes.
 */
package com.pelmezo.ktv;

public interface PlayerCallback2 {
    void onTitle(String title);

    void onScore(int score);

    void onChannel(int channel);

    void onVolume(int volume);

    void onSpeed(int speed);

    void onPitch(int pitch);

    void onMute(boolean isMute);

    void onPlay();

    void onPause();

    void onStop();

    void onPrevious();

    void onNext();

    void onShowLyric();

    void onHideLyric();

    void onShowMenu();

    void onHideMenu();

    void onReplay();

    void onSkip();

    void onEnd();

    void onRepeat(boolean isRepeat);

    void onFinish();

    void onProgress(int progress);

    void onSeek(int seekVal, int currentPosition);

    void onReset();

    void onLightTypeChange(int lightType);
}
