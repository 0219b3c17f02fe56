package com.pelmezo.ktv.tvcomponent.component.sidebar.presenter;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.cleandomain.interactor.GetDrawData;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.SideBarBean;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.SideBarView;
import com.pelmezo.ktv.tvcomponent.presenter.BaseIdPresenter;

import java.io.IOException;

import javax.inject.Inject;

/**
 * 侧边栏：把收到的互动消息（SideBarBean.DataBean的JSON）交给侧边栏显示；暂停时不收新消息
 */
public class SideBarPresenter extends BaseIdPresenter<SideBarView> {
    public static final String TAG = "SideBarPresenter";

    public final GetDrawData getDrawData;
    public final ObjectMapper mapper = new ObjectMapper();
    public boolean started = false;
    public boolean paused = false;

    @Inject
    public SideBarPresenter(GetDrawData getDrawData) {
        this.getDrawData = getDrawData;
    }

    public void start() {
        started = true;
        paused = false;
    }

    public void addMessage(String json) {
        if (!started || paused || json == null || view == null) {
            return;
        }
        try {
            view.addItem(mapper.readValue(json, SideBarBean.DataBean.class));
        } catch (IOException e) {
            BaseLogger.error(TAG, "sidebar message error:" + e);
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void clear() {
        if (view != null) {
            view.clear();
        }
    }

    public void stop() {
        started = false;
        clear();
    }

    @Override
    public void destroy() {
        getDrawData.dispose();
        stop();
        super.destroy();
    }
}
