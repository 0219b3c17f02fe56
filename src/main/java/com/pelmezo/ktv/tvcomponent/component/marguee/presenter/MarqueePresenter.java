package com.pelmezo.ktv.tvcomponent.component.marguee.presenter;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;

import com.pelmezo.ktv.tvcomponent.component.common.ICommonLayerView;
import com.pelmezo.ktv.tvcomponent.model.AbsBoundedBean;
import com.pelmezo.ktv.tvcomponent.model.DrawBeanUtil;
import com.pelmezo.ktv.tvcomponent.model.ImageBean;
import com.pelmezo.ktv.tvcomponent.presenter.BaseIdPresenter;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.command.MarqueeParamCommand;
import com.pelmezo.ktv.tvinterface.entity.draw.TextInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 跑马灯：文字从右向左滚过屏幕底部，滚完loop遍后隐藏，并回调"MARQUEEEND"，让发送方发下一条。
 */
public class MarqueePresenter extends BaseIdPresenter<ICommonLayerView> {
    public static final String LAYER = "MARQUEE";
    public static final String SECTION = "marquee";
    public static final int SCREEN_WIDTH = 1280;
    public static final int TEXT_TOP = 650;
    public static final int DEFAULT_SIZE = 32;
    public static final int DEFAULT_SPEED = 4;
    public static final long FRAME_INTERVAL = 40;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public ICommonDrawCallback commonDrawCallback;
    public AbsBoundedBean textBean;
    public final List<AbsBoundedBean> beans = new ArrayList<>();
    public int textWidth;
    public int speed;
    public int loopsLeft;
    public float scale = 1f;

    public final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            scroll();
        }
    };

    @Inject
    public MarqueePresenter() {
    }

    public void setCommonDrawCallback(ICommonDrawCallback commonDrawCallback) {
        this.commonDrawCallback = commonDrawCallback;
    }

    public void start(MarqueeParamCommand command) {
        stop();
        if (view == null || command.text == null) {
            return;
        }
        int size = command.size > 0 ? command.size : DEFAULT_SIZE;
        Paint paint = new Paint();
        paint.setTextSize(size);
        textWidth = (int) Math.ceil(paint.measureText(command.text));
        TextInfo text = new TextInfo();
        text.x = SCREEN_WIDTH;
        text.y = TEXT_TOP;
        text.w = textWidth + size;
        text.h = size * 2;
        text.size = size;
        text.color = command.color != 0 ? command.color : Color.WHITE;
        text.maxLines = 1;
        text.centerV = true;
        text.text = command.text;
        textBean = DrawBeanUtil.buildDrawBean(text, new HashMap<String, ImageBean>(), null, null);
        textBean.setScale(scale);
        speed = command.speed > 0 ? command.speed : DEFAULT_SPEED;
        loopsLeft = command.loop > 0 ? command.loop : 1;
        beans.clear();
        beans.add(textBean);
        view.showSection(LAYER, SECTION, beans);
        handler.postDelayed(scrollRunnable, FRAME_INTERVAL);
    }

    /**
     * Moves the text left by the speed; once it has left the screen a loop is done.
     */
    public void scroll() {
        if (textBean == null) {
            return;
        }
        textBean.offsetLeft += speed;
        if (textBean.offsetLeft > SCREEN_WIDTH + textWidth) {
            loopsLeft--;
            if (loopsLeft <= 0) {
                stop();
                if (commonDrawCallback != null) {
                    commonDrawCallback.onCommonDrawCallback("MARQUEE", "MarqueeBack", -1, "MARQUEEEND", "");
                }
                return;
            }
            textBean.offsetLeft = 0;
        }
        if (view != null) {
            view.showSection(LAYER, SECTION, beans);
        }
        handler.postDelayed(scrollRunnable, FRAME_INTERVAL);
    }

    public void stop() {
        handler.removeCallbacks(scrollRunnable);
        textBean = null;
        if (view != null) {
            view.hideLayer(LAYER);
        }
    }

    public void resetSize(int width, int height, float density) {
        scale = width > 0 ? width / (float) SCREEN_WIDTH : 1f;
        if (textBean != null) {
            textBean.setScale(scale);
        }
    }

    @Override
    public void destroy() {
        stop();
        super.destroy();
    }
}
