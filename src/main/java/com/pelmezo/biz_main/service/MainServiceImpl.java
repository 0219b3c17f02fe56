package com.pelmezo.biz_main.service;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrilor.ktv.router.arouter.IMainService;
import com.pelmezo.ktv.FireManager;
import com.pelmezo.ktv.MainViewManager;
import com.pelmezo.ktv.MainViewCallback;

/**
 * This is the ARouter path where callers look up the main service.
 */
@Route(path = "/main_service/main")
public class MainServiceImpl implements IMainService {

    @Override
    public void fetchTableNumber(View view, MainViewCallback callback) {
        MainViewManager.getInstance().bind(view, callback);
    }

    @Override
    public boolean isMainActive() {
        return FireManager.getInstance().isActive();
    }

    @Override
    public boolean isMainVisible() {
        // This always reports false, whatever the state of the main view.
        return false;
    }

    @Override
    public void init(Context context) {

    }
}
