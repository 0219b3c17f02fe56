package com.pelmezo.ktv.tvcomponent.component.sidebar.presenter;

import android.graphics.Color;

import com.pelmezo.ktv.cleandomain.interactor.GetDrawData;
import com.pelmezo.ktv.tvcomponent.component.common.CommonListPresenter;
import com.pelmezo.ktv.tvinterface.entity.draw.DrawListInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.TextInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 侧边栏：互动消息（聊天、礼物）从下往上排在屏幕左侧，最新的在最下面
 */
public class SideBarPresenter extends CommonListPresenter {
    public static final String LAYER = "SIDEBAR";
    public static final String SECTION = "sidebar";
    public static final int MAX_ITEMS = 6;
    public static final int LEFT = 20;
    public static final int BOTTOM = 600;
    public static final int WIDTH = 360;
    public static final int ROW_HEIGHT = 52;

    public final List<String> messages = new ArrayList<>();
    public boolean paused = false;
    public boolean started = false;
    public float scale = 1f;

    @Inject
    public SideBarPresenter(GetDrawData getDrawData) {
        super(getDrawData);
    }

    public void start() {
        started = true;
        paused = false;
        redraw();
    }

    public void addMessage(String message) {
        if (message == null) {
            return;
        }
        synchronized (messages) {
            messages.add(message);
            while (messages.size() > MAX_ITEMS) {
                messages.remove(0);
            }
        }
        redraw();
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        redraw();
    }

    public void clear() {
        synchronized (messages) {
            messages.clear();
        }
        hideLayer(LAYER);
    }

    public void stop() {
        started = false;
        hideLayer(LAYER);
    }

    public void redraw() {
        if (!started || paused) {
            return;
        }
        DrawListInfo section = new DrawListInfo(SECTION);
        synchronized (messages) {
            int count = messages.size();
            for (int i = 0; i < count; i++) {
                TextInfo text = new TextInfo();
                text.x = LEFT;
                text.y = BOTTOM - (count - i) * ROW_HEIGHT;
                text.w = WIDTH;
                text.h = ROW_HEIGHT - 6;
                text.size = 24;
                text.color = Color.WHITE;
                text.maxLines = 1;
                text.centerV = true;
                text.text = messages.get(i);
                section.list.add(text);
            }
        }
        drawSection(LAYER, section, scale, 0, 0);
    }
}
