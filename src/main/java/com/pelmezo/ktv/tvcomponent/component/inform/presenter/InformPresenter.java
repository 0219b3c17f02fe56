package com.pelmezo.ktv.tvcomponent.component.inform.presenter;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.pelmezo.ktv.tvcomponent.component.common.ICommonLayerView;
import com.pelmezo.ktv.tvcomponent.model.AbsBoundedBean;
import com.pelmezo.ktv.tvcomponent.model.DrawBeanUtil;
import com.pelmezo.ktv.tvcomponent.model.ImageBean;
import com.pelmezo.ktv.tvcomponent.presenter.BaseIdPresenter;
import com.pelmezo.ktv.tvinterface.entity.command.InformCommand;
import com.pelmezo.ktv.tvinterface.entity.draw.ColorInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.TextInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 通知：在屏幕上方显示一条文字，到时间后隐藏
 */
public class InformPresenter extends BaseIdPresenter<ICommonLayerView> {
    public static final String LAYER = "INFORM";
    public static final String SECTION = "inform";
    public static final long DEFAULT_DURATION = 5000;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    @Inject
    public InformPresenter() {
    }

    public void show(InformCommand command) {
        if (view == null || command.text == null) {
            return;
        }
        TextInfo text = new TextInfo();
        text.x = 240;
        text.y = 40;
        text.w = 800;
        text.h = 60;
        text.size = 32;
        text.color = Color.WHITE;
        text.maxLines = 1;
        text.centerH = true;
        text.centerV = true;
        text.text = command.text;
        text.bg = new ColorInfo(text.x, text.y, text.w, text.h, 0x99000000);
        List<AbsBoundedBean> beans = new ArrayList<>();
        beans.add(DrawBeanUtil.buildDrawBean(text, new HashMap<String, ImageBean>(), null, null));
        view.showSection(LAYER, SECTION, beans);
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, command.duration > 0 ? command.duration : DEFAULT_DURATION);
    }

    public void hide() {
        handler.removeCallbacks(hideRunnable);
        if (view != null) {
            view.hideSection(LAYER, SECTION);
        }
    }

    @Override
    public void destroy() {
        hide();
        super.destroy();
    }
}
