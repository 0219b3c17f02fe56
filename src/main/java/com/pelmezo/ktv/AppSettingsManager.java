package com.pelmezo.ktv;

import android.content.Context;
import android.os.RemoteException;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.pelmezo.ktv.tvdisplay.utils.CommandUtil;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.BooleanCommand;

/**
 * The app's side of the TV display service: it binds the service (KtvServiceConnector) and sends
 * it the draw and layer commands as JSON, and the play position and presentation state.
 */
public class AppSettingsManager {
    public static final String TAG = "AppSettingsManager";

    public static volatile AppSettingsManager instance;

    public final KtvServiceConnector connector = new KtvServiceConnector();
    public volatile long mediaPts;
    public volatile int presentationState = 1;

    public static AppSettingsManager getInstance() {
        if (instance == null) {
            synchronized (AppSettingsManager.class) {
                if (instance == null) {
                    instance = new AppSettingsManager();
                }
            }
        }
        return instance;
    }

    /**
     * The display side that shows the prompts.
     */
    public static AppSettingsManager getDisplayManager() {
        return getInstance();
    }

    /**
     * Binds the TV display service (again, after its process restarted).
     */
    public void init(Context context) {
        connector.bindKtvService(context);
    }

    public void send(BaseCommandInfo... commands) {
        if (commands == null) {
            return;
        }
        for (BaseCommandInfo command : commands) {
            if (command == null) {
                continue;
            }
            try {
                connector.sendCommand(CommandUtil.mapper.writeValueAsString(command));
            } catch (JsonProcessingException e) {
                AppLogger.error(TAG, "cannot write command " + command.command + ": " + e);
            }
        }
    }

    public void sendCommands(BaseCommandInfo... commands) {
        send(commands);
    }

    public void sendCommand(BaseCommandInfo command) {
        send(command);
    }

    public void sendCommand(String json) {
        connector.sendCommand(json);
    }

    public void draw(BaseCommandInfo command) {
        send(command);
    }

    public void show(BaseCommandInfo command) {
        send(command);
    }

    public void clearLyric() {
        send(new BaseCommandInfo("LYRIC_STOP"));
    }

    public void clearTranslate() {
        send(new BaseCommandInfo("TRANSLATE_STOP"));
    }

    /**
     * The translation is stopped already: its area is hidden too.
     */
    public void releaseTranslate() {
        send(new BooleanCommand("TRANSLATE_SET_VISIBLE", false));
    }

    /**
     * The play position of the main video, which the lyric and score layers follow.
     */
    public void setMediaPts(long pts) {
        mediaPts = pts;
        if (!connector.isServiceBound()) {
            return;
        }
        try {
            connector.service.setParam("media_pts", String.valueOf(pts));
        } catch (RemoteException e) {
            AppLogger.error(TAG, "setMediaPts: " + e);
        }
    }

    /**
     * 1 shows the presentation on the TV, 0 hides it.
     */
    public void setPresentationState(int state) {
        presentationState = state;
        connector.controlPresentation(state);
        PresentationManager.getInstance().notifyChanged(state == 1);
    }
}
