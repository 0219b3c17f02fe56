package com.pelmezo.biz_pad;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrilor.ktv.router.arouter.IPadReceiverService;
import com.pelmezo.ktv.ReceiverCommander;

/**
 * ARouter service at this path. init does nothing, so the receiver runs only once startPadReceiver
 * is called.
 */
@Route(path = "/biz_pad/receiverService")
public class PadReceiverlVodServiceImpl implements IPadReceiverService {

    @Override
    public void startPadReceiver() {
        ReceiverCommander.getInstance().start();
    }

    @Override
    public void init(Context context) {
    }
}
