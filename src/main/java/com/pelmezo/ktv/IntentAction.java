package com.pelmezo.ktv;

/**
 * Something a search result's intent sets off.
 */
public interface IntentAction {
    void execute();
}
