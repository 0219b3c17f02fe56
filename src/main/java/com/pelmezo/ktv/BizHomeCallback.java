package com.pelmezo.ktv;

/**
 * Told when the home presentation is shown or hidden (IBizHomeService.addHomeCallback).
 */
public interface BizHomeCallback {
    void onChangeStatus(boolean status);
}
