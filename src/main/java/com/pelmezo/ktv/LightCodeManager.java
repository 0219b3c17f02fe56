package com.pelmezo.ktv;

import com.syrilor.ktv.router.arouter.ICenterControlService;

import java.util.List;

/**
 * The room lights the box offers (LightConfig's list) and the one selected now; a selection goes to
 * the center control as the light's command byte, and is sent again when playing resumes.
 */
public class LightCodeManager {
    private static final String TAG = "LightCodeManager";

    public volatile TokenInfo selectedLight;

    public static class SingletonHolder {
        public static final LightCodeManager INSTANCE = new LightCodeManager();
    }

    public static LightCodeManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public List<TokenInfo> getLightList() {
        return LightConfig.getAllLights();
    }

    /**
     * The command code a light is switched with: its command byte as an unsigned number.
     */
    public int getComCode(TokenInfo light) {
        return light.getFlag() & 0xFF;
    }

    /**
     * Selects the light with this code (-1 or an unknown code: none) and, if send, switches it on.
     */
    public void selectLight(int code, boolean send) {
        TokenInfo found = null;
        for (TokenInfo light : getLightList()) {
            if (light.getCode() == code) {
                found = light;
                break;
            }
        }
        selectedLight = found;
        if (send) {
            sendLight(found);
        }
    }

    /**
     * Playing resumed: the selected light is switched on again.
     */
    public void onResume() {
        sendLight(selectedLight);
    }

    private void sendLight(TokenInfo light) {
        ICenterControlService service = ServiceLocator.getCenterControlService();
        if (light == null || service == null) {
            return;
        }
        Logger3.d(TAG, "light " + light.getValue());
        service.sendCenterBytes(new byte[]{light.getFlag()});
    }
}
