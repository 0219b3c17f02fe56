/*
 * Shows a single-line prompt on the PROMPT layer from a dedicated handler thread: posted text
 * appears five seconds later and is hidden 1500 ms after it appears. Each draw goes out as an
 * AppSettingsManager command built on the handler thread, and hidePrompt cancels everything queued
 * and hides at once.
 */
package com.pelmezo.ktv;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

import org.jetbrains.annotations.NotNull;

public class TvPartyManager implements Handler.Callback {

    public Handler handler;

    /**
     * The holder class is initialized on the first getInstance call, which creates the single
     * manager and its handler thread.
     */
    public static final class InstanceHolder {
        public static final TvPartyManager instance = new TvPartyManager();

        public static TvPartyManager get() {
            return instance;
        }
    }

    public static TvPartyManager getInstance(){
        return InstanceHolder.get();
    }

    private TvPartyManager(){
        HandlerThread thread = new HandlerThread("osd-xiaoai");
        thread.start();
        handler = new Handler(thread.getLooper(),this);
    }

    public void postBirthdayContent(String birthdayContent) {
        if (StringUtils2.isEmpty(birthdayContent)) {
            Logger3.error("TvPartyManager", " birthdayContent is null  ");
            return;
        }
        Message message = handler.obtainMessage(1, birthdayContent);
        // Example: posts at 0 and 1000 ms show at 5000 and 6000 ms; the second show replaces the
        // hide due at 6500 with one at 7500.
        handler.sendMessageDelayed(message, 5000);
    }

    public void postProposeContent(String proposeContent) {
        if (StringUtils2.isEmpty(proposeContent)) {
            Logger3.error("TvPartyManager", " proposeContent is null  ");
            return;
        }
        Message message = handler.obtainMessage(1, proposeContent);
        handler.sendMessageDelayed(message, 5000);
    }

    public void onPrompt(String prompt) {

    }

    public void hidePrompt() {
        // Passing null removes every pending message, including queued shows that have not been
        // displayed yet.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(2);
    }

    public static GeneralDrawCommand.Builder buildPromptCommand(String content) {
        GeneralDrawCommand.Builder builder = GeneralDrawCommand.builder("PROMPT").show();
        builder.addText(377, 205, 327, 40, 30,
                Color.BLACK,
                Typeface.NORMAL,
                false,
                false,
                content
        ).textMaxLines(1);
        Logger3.info("TvPartyManager", " content  " + content);
        return builder;
    }

    @Override
    public boolean handleMessage(@NonNull @NotNull Message msg) {
        switch (msg.what) {
            case 1: {
                GeneralDrawCommand command = null;
                // Any object that is not a String gives a prompt built with null content.
                if (msg.obj instanceof String)
                    command = buildPromptCommand((String) msg.obj).build();
                else
                    command = buildPromptCommand(null).build();
                AppSettingsManager.getInstance().sendCommand(command);
                // Dropping the earlier hide keeps a newer prompt on screen for its full 1500 ms.
                handler.removeMessages(2);
                handler.sendEmptyMessageDelayed(2, 1500);
            }
            break;
            case 2: {
                GeneralDrawCommand command = GeneralDrawCommand.builder("PROMPT").hide().build();
                AppSettingsManager.getInstance().sendCommand(command);
            }
            break;
        }
        // Returns true so the Handler treats every message as consumed.
        return true;
    }
}
