package com.pelmezo.biz_xiaoai;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelmezo.ktv.ClientHolder;
import com.pelmezo.ktv.DebugLog;
import com.pelmezo.ktv.ExecutorProvider;
import com.pelmezo.ktv.SdkConfig;
import com.pelmezo.ktv.XiaoAiItemCallback;
import com.pelmezo.ktv.XiaoAiManager2;
import com.pelmezo.ktv.XiaoAiSkillDataHolder;
import com.syrilor.ktv.router.arouter.IXiaoAiService;

/**
 * The voice assistant as the other modules see it: switched on and off with the room, its
 * wake-word listening, skills picked on the screen, and the list of those skills.
 */
@Route(path = "/biz_xioai/service")
public class XiaoAiServiceImpl implements IXiaoAiService {
    private static final String TAG = "XiaoAiServiceImpl";

    @Override
    public void init(Context context) {
    }

    /**
     * On: the assistant starts (signs in once) and listens for its wake word; off: it stops
     * listening and speaking.
     */
    @Override
    public void setEnabled(boolean enabled) {
        DebugLog.info(TAG, "setEnabled " + enabled);
        SdkConfig.getInstance().setEnabled(enabled);
        if (enabled) {
            XiaoAiManager2.getInstance().init(SdkConfig.getInstance().isSilent());
            XiaoAiManager2.getInstance().setWakeUpEnabled(true);
        } else {
            XiaoAiManager2.getInstance().setWakeUpEnabled(false);
            XiaoAiManager2.getInstance().stopSpeak();
        }
    }

    @Override
    public void startListening() {
        XiaoAiManager2.getInstance().setWakeUpEnabled(true);
    }

    @Override
    public void stopListening() {
        XiaoAiManager2.getInstance().setWakeUpEnabled(false);
    }

    @Override
    public void setWakeUpEnabled(boolean enabled) {
        XiaoAiManager2.getInstance().setWakeUpEnabled(enabled);
    }

    /**
     * Cuts off what the assistant is saying or hearing.
     */
    @Override
    public void release() {
        XiaoAiManager2.getInstance().stopSpeak();
    }

    /**
     * Muted, the assistant shows its replies without speaking them.
     */
    @Override
    public void setMuted(boolean mute) {
        SdkConfig.getInstance().setSilent(mute);
    }

    /**
     * A skill picked on the screen, by its action key.
     */
    @Override
    public void sendCommand(String command) {
        XiaoAiManager2.getInstance().dealManualSkill(command);
    }

    @Override
    public void reset() {
        XiaoAiManager2.getInstance().stopSpeak();
        XiaoAiManager2.getInstance().resetSpeakState();
    }

    /**
     * On: a listening session starts now, without the wake word; off: the current one ends.
     */
    @Override
    public void setListening(boolean listening) {
        if (listening) {
            ClientHolder.getInstance().startListening();
        } else {
            ClientHolder.getInstance().prepareWakeUp();
        }
    }

    /**
     * The listener gets the skill list, which is loaded once in the background.
     */
    @Override
    public void addListener(XiaoAiItemCallback listener) {
        XiaoAiSkillDataHolder.getInstance().addListener(listener);
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                XiaoAiSkillDataHolder.getInstance().load();
            }
        });
    }

    @Override
    public void removeListener(XiaoAiItemCallback listener) {
        XiaoAiSkillDataHolder.getInstance().removeListener(listener);
    }
}
