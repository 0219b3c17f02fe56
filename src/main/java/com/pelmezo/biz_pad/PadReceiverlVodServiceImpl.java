package com.pelmezo.biz_pad;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrilor.ktv.feature.entity.PadBindResponse;
import com.syrilor.ktv.router.arouter.IPadReceiverService;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.HttpClient;
import com.pelmezo.ktv.KtvHttpServer;
import com.pelmezo.ktv.LiveEventBus;
import com.pelmezo.ktv.PadConfig;

/**
 * ARouter service at this path: the pad's side of the box's commands. The pad receives them on
 * its LAN server (KtvHttpServer, "vodcontrol"); init does nothing.
 */
@Route(path = "/biz_pad/receiverService")
public class PadReceiverlVodServiceImpl implements IPadReceiverService {

    @Override
    public void startPadReceiver() {
        KtvHttpServer.getInstance().runAndStart(null);
    }

    /**
     * The box has let this pad go ("vodunbindpad"): the pad drops its box as its own unbind does
     * (PadBindViewModel.unbindPad), without asking the box again.
     */
    @Override
    public void unbindPad() {
        AppLogger.info("PadReceiverlVodServiceImpl", " vod unbind pad ");
        HttpClient.getInstance().setHeartbeatEnabled(false);
        PadConfig.getInstance().saveBindedVodInfo(null);
        LiveEventBus.getInstance().with("is_pad_binded_vod", PadBindResponse.class)
                .postValue(new PadBindResponse(false, -1, "", "padbindvod"));
    }

    @Override
    public void init(Context context) {
    }
}
