package com.pelmezo.ktv;

/**
 * The app's side of the player service: connects to it, and keeps the key (tone) the songs play in,
 * one step at a time between MIN_TONE and MAX_TONE, and the selected sound effect.
 */
public class PlayerClientManager {
    private static final String TAG = "PlayerClientManager";
    public static final int MIN_TONE = -5;
    public static final int MAX_TONE = 5;

    public int tone;

    public static class SingletonHolder {
        public static final PlayerClientManager INSTANCE = new PlayerClientManager();
    }

    public static PlayerClientManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Binds the player service (the home screen does it once at start).
     */
    public void connect() {
        PlayerServiceHolder.getInstance(AppContext.get()).getService(false);
    }

    public int getTone() {
        return tone;
    }

    public void resetTone() {
        tone = 0;
    }

    /**
     * One step down (not below MIN_TONE); returns the new tone.
     */
    public int previousTone() {
        if (tone > MIN_TONE) {
            tone--;
        }
        return tone;
    }

    /**
     * One step up (not above MAX_TONE); returns the new tone.
     */
    public int nextTone() {
        if (tone < MAX_TONE) {
            tone++;
        }
        return tone;
    }

    /**
     * Selects this sound effect and clears the others; remote true when a phone asked for it.
     */
    public void playTune(TuneItem item, boolean remote) {
        for (TuneItem value : TuneItem.values()) {
            value.setSelected(value == item);
        }
        Logger3.d(TAG, "playTune " + item + " remote " + remote);
    }
}
