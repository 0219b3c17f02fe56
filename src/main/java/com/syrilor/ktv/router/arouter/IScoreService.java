/*
 * ARouter provider contract to show or reset the score and read whether scoring is enabled.
 */
package com.syrilor.ktv.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IScoreService extends IProvider {
    void showScore();

    boolean isScoreEnabled();

    void resetScore();
}
