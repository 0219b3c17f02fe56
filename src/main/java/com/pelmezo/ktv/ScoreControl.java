/*
 * A lazily created singleton that uses double-checked locking on the class. setScoring(false)
 * sends a SCORE_STOP command with an empty payload through AppSettingsManager. setScoring(true)
 * does nothing.
 */
package com.pelmezo.ktv;

import com.pelmezo.ktv.tvinterface.entity.command.StringCommand;

public class ScoreControl {

    public static ScoreControl instance;

    public static ScoreControl getInstance() {
        if (instance == null) {
            synchronized (ScoreControl.class) {
                if (instance == null) {
                    instance = new ScoreControl();
                }
            }
        }

        return instance;
    }

    public void setScoring(boolean scoring) {
        if (!scoring) {
            AppSettingsManager.getInstance()
                    .send(new StringCommand("SCORE_STOP", ""));
        }

    }
}
