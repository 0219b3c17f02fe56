/*
 * Process-wide SvgaRecycler singleton whose clear operation acts only when the device profile
 * reported type one or three at construction, and otherwise just logs. Clearing drops every
 * pending callback and message on the handler and empties the recycle map.
 */
package com.pelmezo.ktv;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class SvgaRecycleHelper implements SvgaRecycler {

    public Map<String, VisibilityAware> svgaRecycleMap = new HashMap<>();
    public Handler handler;
    /**
     * Evaluated once when the singleton is built, so later profile changes are not seen.
     */
    public final boolean isHisi = DeviceProfile.getInstance().isTypeOneOrThree();

    /**
     * Holder idiom: INSTANCE is created when Holder is first loaded, which happens on the first
     * getInstance call.
     */
    public static class Holder {
        public static final SvgaRecycler INSTANCE = new SvgaRecycleHelper();

        public static SvgaRecycler getInstance() {
            return INSTANCE;
        }
    }

    public static SvgaRecycler getInstance() {
        return Holder.getInstance();
    }



    @Override
    public void removeAllSvga() {
        if (supportsRecycle()) {
            //      非HiSi一体机器上无需添加复用逻辑
            if (handler != null) {
                // A null token removes every queued callback and message for this handler.
                handler.removeCallbacksAndMessages(null);
            }
            svgaRecycleMap.clear();
            AppLogger.error("SvgaRecyerHelper", "current devices removeAllSvgaRecycling");
        } else {
            AppLogger.error("SvgaRecyerHelper", "current devices is not hisi no support removeAllSvgaRecycling ");
        }
    }

    public final boolean supportsRecycle() {
        return isHisi;
    }


}
