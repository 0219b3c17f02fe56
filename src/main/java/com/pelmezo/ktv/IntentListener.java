/*
 * Abstract IntentAction bound to one IntentType; execute() simply runs the subclass's onExecute().
 */
package com.pelmezo.ktv;

import com.pelmezo.biz_search.intent.IntentType;

public abstract class IntentListener implements IntentAction{
    public IntentType intentType;
    public IntentListener(IntentType intentType) {
        this.intentType = intentType;
    }

    public void execute() {
        onExecute();
    }

    public abstract void onExecute();
}
