package com.pelmezo.ktv.tvcomponent.component.danmuku.presenter;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.pelmezo.ktv.cleandomain.interactor.GetDrawData;
import com.pelmezo.ktv.tvcomponent.component.common.CommonListPresenter;
import com.pelmezo.ktv.tvinterface.entity.command.BarrageCommand;
import com.pelmezo.ktv.tvinterface.entity.draw.DrawListInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.PictureInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;
import com.pelmezo.ktv.tvinterface.entity.draw.TextInfo;

import javax.inject.Inject;

/**
 * 弹幕（猜猜、礼物）：头像和文字一条一行，从屏幕上方往下排，每条显示一段时间后消失
 */
public class DanMuPresenter extends CommonListPresenter {
    public static final String LAYER = "CAI_CAI";
    public static final int ROWS = 5;
    public static final int ROW_HEIGHT = 56;
    public static final int TOP = 120;
    public static final int LEFT = 40;
    public static final long SHOW_TIME = 8000;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public int nextRow = 0;
    public float scale = 1f;

    @Inject
    public DanMuPresenter(GetDrawData getDrawData) {
        super(getDrawData);
    }

    public void show(BarrageCommand command) {
        if (TextUtils.isEmpty(command.text)) {
            return;
        }
        final String sectionName = ("danmu" + nextRow).intern();
        handler.removeCallbacksAndMessages(sectionName);
        int top = TOP + nextRow * ROW_HEIGHT;
        nextRow = (nextRow + 1) % ROWS;
        DrawListInfo section = new DrawListInfo(sectionName);
        int textLeft = LEFT;
        String head = !TextUtils.isEmpty(command.head) ? command.head : command.pic;
        if (!TextUtils.isEmpty(head)) {
            PictureInfo picture = new PictureInfo();
            picture.x = LEFT;
            picture.y = top;
            picture.w = ROW_HEIGHT - 8;
            picture.h = ROW_HEIGHT - 8;
            picture.path = new StoreSource(head);
            section.list.add(picture);
            textLeft += ROW_HEIGHT;
        }
        TextInfo text = new TextInfo();
        text.x = textLeft;
        text.y = top;
        text.w = 1280 - textLeft - LEFT;
        text.h = ROW_HEIGHT - 8;
        text.size = 28;
        text.color = command.color != 0 ? command.color : Color.WHITE;
        text.maxLines = 1;
        text.centerV = true;
        text.text = command.text;
        section.list.add(text);
        drawSection(LAYER, section, scale, 0, 0);
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                hideSection(LAYER, sectionName);
            }
        }, sectionName, SystemClock.uptimeMillis() + SHOW_TIME);
    }

    public void resetSize(int width, int height, float density) {
        scale = width > 0 ? width / 1280f : 1f;
    }

    @Override
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        hideLayer(LAYER);
        super.destroy();
    }
}
