/*
 * Run by InitTask on the background executor for an inactive device: shows the scene switch menu
 * with InitTask's activity and callback, then the trial popup.
 */
package com.pelmezo.biz_main.frg.viewmodel;

import com.pelmezo.ktv.SceneModeManager;

public class TrialCountdownTask implements Runnable{
    public final InitTask initTask;

    public TrialCountdownTask(InitTask initTask) {
        this.initTask = initTask;
    }

    @Override
    public void run() {
        SceneModeManager.getInstance().showSceneSwitchMenu(initTask.activity, this.initTask.callback, false);
        SceneModeManager.getInstance().showTrialPopup();

    }
}
