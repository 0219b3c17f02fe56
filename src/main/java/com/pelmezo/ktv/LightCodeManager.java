package com.pelmezo.ktv;

import com.syrilor.ktv.router.arouter.ICenterControlService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The room's light modes (LightConfig's list) and the selected one. A selection is saved, sent to
 * the center control as the mode's one-byte command and told to the listeners.
 */
public class LightCodeManager {
    private static final String TAG = "LightCodeManager";
    public static final String KEY_LIGHT_CODE = "SP_LIGHT_CODE";

    public List<TokenInfo> lights;
    public int currentCode;
    public final List<ToneChangeListener> listeners = new CopyOnWriteArrayList<>();

    public static class SingletonHolder {
        public static final LightCodeManager INSTANCE = new LightCodeManager();
    }

    public static LightCodeManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public LightCodeManager() {
        currentCode = KvStore.getInstance().getPrefs().getInt(KEY_LIGHT_CODE, LightShowMode.AUTO.getId());
    }

    public synchronized List<TokenInfo> getLights() {
        if (lights == null) {
            lights = LightConfig.getAllLights();
        }
        return lights;
    }

    public int getCurrentCode() {
        return currentCode;
    }

    /**
     * The entry of the selected light in items, or null.
     */
    public TokenInfo getCurrentLight(List<TokenInfo> items) {
        if (items == null) {
            return null;
        }
        for (TokenInfo info : items) {
            if (info.getCode() == currentCode) {
                return info;
            }
        }
        return null;
    }

    /**
     * The command byte of a light as the room server and the center control know it.
     */
    public int getComCode(TokenInfo tokenInfo) {
        return tokenInfo == null ? 0 : tokenInfo.getFlag() & 0xff;
    }

    /**
     * Selects the light with this code; send also drives the room lights. An unknown code is
     * ignored.
     */
    public void selectLight(int code, boolean send) {
        TokenInfo info = null;
        for (TokenInfo item : getLights()) {
            if (item.getCode() == code) {
                info = item;
                break;
            }
        }
        if (info == null) {
            Logger3.error(TAG, " selectLight unknown code " + code);
            return;
        }
        currentCode = code;
        KvStore.getInstance().putInt(KEY_LIGHT_CODE, code);
        if (send) {
            sendLight(info);
        }
        for (ToneChangeListener listener : listeners) {
            listener.onLightTypeChange(code);
        }
    }

    /**
     * Sends the selected light again, e.g. when playback resumes.
     */
    public void onResume() {
        refresh();
    }

    /**
     * Sends the selected light again, e.g. when a song starts.
     */
    public void refresh() {
        TokenInfo info = getCurrentLight(getLights());
        if (info != null) {
            sendLight(info);
        }
    }

    public final void sendLight(TokenInfo info) {
        ICenterControlService service = ServiceLocator.getCenterControlService();
        if (service != null) {
            service.sendCenterBytes(new byte[]{info.getFlag()});
        }
    }

    public void addListener(ToneChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ToneChangeListener listener) {
        listeners.remove(listener);
    }
}
