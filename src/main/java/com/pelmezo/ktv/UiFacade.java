package com.pelmezo.ktv;

/**
 * The play-control prompts on the TV (logo, pause, mute, volume, tone, mic, accompaniment and
 * original, replay, next): the TV OSD calls it, and it hands each call to its delegate, which
 * draws the prompt.
 */
public class UiFacade {

    /**
     * Draws the prompts.
     */
    public interface UiDelegate {
        void init();

        void hideLogo();

        void showLogo();

        void showAudio(int level, boolean surround);

        void setLocalPath(String path);

        void showNext();

        void showMute(boolean mute);

        void onReplay(boolean allowSurround);

        void showStopped();

        void showPlayState(boolean resume);

        void showVolume(int volume, boolean max);

        void showOption(int optionId, String content);

        void showBrightness(int value);

        void showLevel(int value, boolean score, boolean volume, boolean max);
    }

    public static final int MAX_LEVEL = 100;

    public static volatile UiFacade instance;

    public volatile UiDelegate delegate = new PlayPromptController();

    public static UiFacade getInstance() {
        if (instance == null) {
            synchronized (UiFacade.class) {
                if (instance == null) {
                    instance = new UiFacade();
                }
            }
        }
        return instance;
    }

    /**
     * Where the prompt pictures are.
     */
    public void showText(String path) {
        delegate.setLocalPath(path);
    }

    /**
     * Loads the prompts from that place and clears what was shown.
     */
    public void stopAll() {
        delegate.init();
    }

    public void showLogoView() {
        delegate.showLogo();
    }

    public void hideLogoView() {
        delegate.hideLogo();
    }

    /**
     * The mic volume gauge.
     */
    public void setIndexOptions(int micVolume, boolean showMax, boolean showPeak) {
        delegate.showLevel(micVolume, false, showPeak, showMax);
    }

    public void setFlagB(boolean mute) {
        delegate.showMute(mute);
    }

    /**
     * True while the video is paused.
     */
    public void setEnabledFlag(boolean paused) {
        delegate.showPlayState(!paused);
    }

    public void setFlagA(boolean allowSurround) {
        delegate.onReplay(allowSurround);
    }

    public void resetAll() {
        delegate.showStopped();
    }

    public void setLevel(int volume) {
        delegate.showVolume(volume, volume >= MAX_LEVEL);
    }

    /**
     * The tone gauge: a score-style level with its digits.
     */
    public void setIndex(int tone) {
        delegate.showLevel(tone, true, tone >= 0, false);
    }

    /**
     * Option 0 is the accompaniment, 1 the original vocal.
     */
    public void setIndexFlag(int optionId, boolean on) {
        delegate.showAudio(on ? optionId : -1, false);
    }

    public void setIndexText(int optionId, String text) {
        delegate.showOption(optionId, text);
    }

    public void startAll() {
        delegate.showNext();
    }
}
