package com.pelmezo.ktv;

import com.syrilor.ktv.router.arouter.ICenterControlService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The player client's settings that outlive a song: the tone (key shift, -5 to 5), the selected
 * sound effect and the pages told of playback errors. connect() brings up the player service.
 */
public class PlayerClientManager {
    private static final String TAG = "PlayerClientManager";
    public static final int MIN_TONE = -5;
    public static final int MAX_TONE = 5;
    public static final String KEY_SOUND_EFFECT = "sound_effect_code";

    public int tone = 0;
    public final List<PlayErrorCallback> errorCallbacks = new CopyOnWriteArrayList<>();

    public static class SingletonHolder {
        public static final PlayerClientManager INSTANCE = new PlayerClientManager();
    }

    public static PlayerClientManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Starts and binds the player service; the app's players run in it.
     */
    public void connect() {
        Logger3.info(TAG, " connect ");
        PlayerServiceHolder.getInstance(AppContext.get()).getService(false);
    }

    public synchronized int getTone() {
        return tone;
    }

    public synchronized void setTone(int value) {
        tone = Math.max(MIN_TONE, Math.min(value, MAX_TONE));
    }

    public synchronized void resetTone() {
        tone = 0;
    }

    /**
     * One step up, not above MAX_TONE; returns the new tone.
     */
    public synchronized int nextTone() {
        setTone(tone + 1);
        return tone;
    }

    public synchronized int previousTone() {
        setTone(tone - 1);
        return tone;
    }

    /**
     * All effects, the saved one marked selected.
     */
    public List<TuneItem> getSoundEffects() {
        int selectedCode = KvStore.getInstance().getPrefs().getInt(KEY_SOUND_EFFECT, TuneItem.TUNE_ONE.getComCode());
        List<TuneItem> items = new ArrayList<>(Arrays.asList(TuneItem.values()));
        for (TuneItem item : items) {
            item.setSelected(item.getComCode() == selectedCode);
        }
        return items;
    }

    /**
     * Selects and saves the effect; unless saveOnly, its code goes to the room's center control
     * (the DSP), as the tone steps do.
     */
    public void setSoundEffect(TuneItem item, boolean saveOnly) {
        if (item == null) {
            return;
        }
        Logger3.info(TAG, " setSoundEffect " + item.getName() + " saveOnly " + saveOnly);
        for (TuneItem value : TuneItem.values()) {
            value.setSelected(value == item);
        }
        KvStore.getInstance().putInt(KEY_SOUND_EFFECT, item.getComCode());
        for (PlayErrorCallback callback : errorCallbacks) {
            callback.onToneTypeChange(item);
        }
        if (!saveOnly) {
            ICenterControlService service = ServiceLocator.getCenterControlService();
            if (service != null) {
                service.sendCenterBytes(new byte[]{(byte) item.getComCode()});
            }
        }
    }

    public void addErrorCallback(PlayErrorCallback callback) {
        if (callback != null && !errorCallbacks.contains(callback)) {
            errorCallbacks.add(callback);
        }
    }

    public void removeErrorCallback(PlayErrorCallback callback) {
        errorCallbacks.remove(callback);
    }
}
