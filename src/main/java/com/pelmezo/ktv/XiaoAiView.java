package com.pelmezo.ktv;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

/**
 * The voice assistant's bubble on the TV: its picture (XIAO_AI_IMAGE layer) and what it says
 * (XIAO_AI_TEXT layer), hidden again after the given time.
 */
public class XiaoAiView {

    public static final String LAYER_IMAGE = "XIAO_AI_IMAGE";
    public static final String LAYER_TEXT = "XIAO_AI_TEXT";

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public static final class InstanceHolder {
        public static final XiaoAiView instance = new XiaoAiView();
    }

    public static XiaoAiView getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Empty text shows nothing and returns false. A positive duration (ms) hides the bubble after
     * it; otherwise it stays until hide().
     */
    public boolean show(String message, long duration) {
        return draw(message, duration, XiaoAiManager.PICTURE_SPEAKING);
    }

    public boolean draw(String message, long duration, String picture) {
        if (TextUtils.isEmpty(message)) {
            AppLogger.error("XiaoAiView", "show: empty text");
            return false;
        }
        handler.removeCallbacks(hideTask);
        GeneralDrawCommand.Builder image = GeneralDrawCommand.builder(LAYER_IMAGE).show();
        String path = XiaoAiManager.getInstance().getPicture(picture);
        if (path != null) {
            image.addPicture(40, 560, 120, 120, path);
        }
        GeneralDrawCommand text = GeneralDrawCommand.builder(LAYER_TEXT).show()
                .addText(170, 590, 700, 60, 28, Color.WHITE, Typeface.NORMAL, false, true, message)
                .textBgColor(0xCC1E3A8A).textMaxLines(2).build();
        AppSettingsManager.getInstance().send(image.build(), text);
        if (duration > 0) {
            handler.postDelayed(hideTask, duration);
        }
        return true;
    }

    public void hide() {
        handler.removeCallbacks(hideTask);
        AppSettingsManager.getInstance().send(GeneralDrawCommand.builder(LAYER_IMAGE).hide().build(),
                GeneralDrawCommand.builder(LAYER_TEXT).hide().build());
    }
}
