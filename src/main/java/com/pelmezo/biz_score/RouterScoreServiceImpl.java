/*
 * Exposes score control through the router at /biz_score/service, passing reset, the enabled check
 * and show to ScoreStateManager.deactivate, isActive and activate.
 */
package com.pelmezo.biz_score;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrilor.ktv.router.arouter.IScoreService;
import com.pelmezo.ktv.ScoreStateManager;

/**
 * 评分
 */
@Route(path = "/biz_score/service")
public class RouterScoreServiceImpl implements IScoreService {
    @Override
    public void resetScore() {
        ScoreStateManager.deactivate();
    }

    @Override
    public boolean isScoreEnabled() {
        return ScoreStateManager.isActive();
    }

    @Override
    public void showScore() {
        ScoreStateManager.activate();
    }

    /**
     * Does nothing, so no setup is needed before the other methods are called.
     */
    @Override
    public void init(Context context) {
    }
}
