package com.pelmezo.ktv;

import android.text.TextUtils;

import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.MarqueeParamCommand;

/**
 * The marquee the app asks for by the index of its text: the text comes from the app's marquee
 * provider (OsdProviderRegistry) and scrolls on the MARQUEE layer until stop().
 */
public class LoopMarqueeView {

    public static final class InstanceHolder {
        public static final LoopMarqueeView instance = new LoopMarqueeView();
    }

    public static LoopMarqueeView getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Shows nothing when no provider is set or it has no text for the index.
     */
    public void show(int stringIdx) {
        MarqueeStringProvider provider = OsdProviderRegistry.getInstance().getMarqueeStringProvider();
        String text = provider == null ? null : provider.getMarqueeString(stringIdx);
        if (TextUtils.isEmpty(text)) {
            AppLogger.error("LoopMarqueeView", "no marquee text for index " + stringIdx);
            return;
        }
        AppSettingsManager.getInstance().send(new MarqueeParamCommand("MARQUEE_START", text));
    }

    public void stop() {
        AppSettingsManager.getInstance().send(new BaseCommandInfo("MARQUEE_STOP"));
    }
}
