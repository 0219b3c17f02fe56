/*
 * Declares a router-provided service whose callers add and remove XiaoAiItemCallback listeners,
 * start or stop listening, send string commands, and toggle the wake-up, mute, enabled and
 * listening flags.
 */
package com.syrilor.ktv.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pelmezo.ktv.XiaoAiItemCallback;

public interface IXiaoAiService extends IProvider {

    void startListening();

    void addListener(XiaoAiItemCallback listener);

    void stopListening();

    void removeListener(XiaoAiItemCallback listener);

    void setWakeUpEnabled(boolean enabled);

    void release();

    void setMuted(boolean mute);

    void sendCommand(String command);

    void reset();

    void setEnabled(boolean enabled);

    void setListening(boolean listening);
}
