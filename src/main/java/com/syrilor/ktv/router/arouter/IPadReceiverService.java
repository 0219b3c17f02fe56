/*
 * ARouter provider contract to start the pad receiver and unbind a pad.
 */
package com.syrilor.ktv.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IPadReceiverService extends IProvider {
    void startPadReceiver();

    void unbindPad();
}
