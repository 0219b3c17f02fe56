/*
 * Sends control commands to a giant-screen device over HTTP at the address the setting service
 * reports. Public calls first check canUse, then post a message to a background HandlerThread. The
 * handler's callback turns each message into a command, and sendCommand serializes it to JSON and
 * posts it synchronously. Because one looper handles the queue, commands reach the device in
 * posting order, and no network work happens on the caller's thread.
 */
package com.pelmezo.ktv;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import com.syrilor.ktv.router.arouter.ICenterControlService;
import com.syrilor.lib_common.xuanmu.bean.XuAnMuCommand;
import com.syrilor.lib_common.xuanmu.bean.XuAnMuPlayCommand;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import retrofit2.Response;

public class XuAnMuHolder {

    public static XuAnMuHolder getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Codes 1–4 carry a command word as a String, and codes 5–6 carry a ready XuAnMuPlayCommand.
     * Exceptions, including a failed cast, are printed so the handler thread keeps running.
     */
    public Handler.Callback messageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull @NotNull Message msg) {
            try {
                switch (msg.what) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        String command = (String) msg.obj;
                        XuAnMuCommand xuAnMuCommand = new XuAnMuCommand(command);
                        sendCommand(xuAnMuCommand);
                        break;
                    case 5:
                    case 6:
                        XuAnMuPlayCommand playCommand = ((XuAnMuPlayCommand) msg.obj);
                        sendCommand(playCommand);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }
    };
    public Handler handler;

    public static final class SingletonHolder {
        public static final XuAnMuHolder INSTANCE = new XuAnMuHolder();
        public static XuAnMuHolder getInstance() {
            return INSTANCE;
        }
    }
    
    /**
     * messageCallback is an instance field and is set before this body runs, so the handler gets a
     * non-null callback.
     */
    public XuAnMuHolder() {
        HandlerThread thread = new HandlerThread("XuAnMu-handler-thread");
        thread.start();
        handler = new Handler(thread.getLooper(), messageCallback);
    }

    public void playSong(String category, int songId, String songName) {
        try {
            Logger3.debug("XuAnMuHolder", "playSong:   category " + category + " songId " + songId);
            // A negative song id makes the call return before any command is built.
            if (songId < 0) {
                Logger3.error("XuAnMuHolder", "playSong: udiskcontent video show, no need xuanmu");
                return;
            }

            boolean canMuCanUse = this.canUse();
            Logger3.info("XuAnMuHolder", " xuAnMuUse " + canMuCanUse);

            if (!canMuCanUse) return;

            ICenterControlService service = ServiceLocator.getCenterControlService();
            if (service == null) {
                Logger3.error("XuAnMuHolder", " centerControlService is null ");
                return;
            }

            byte centerKey;

            // For a comma list, buildCenterPayload returns bytes where index 1 selects the
            // category to send and index 0 is the key. For example, with "a,b" and payload[1]
            // equal to 1, "b" is sent. A single category takes its key from the first byte of
            // loadCenterKey.
            if (!StringUtils4.isEmpty(category) && category.contains(",")) {
                String[] split = category.split(",");
                byte[] payload = service.buildCenterPayload(split);
                category = split[payload[1]];
                centerKey = payload[0];
            } else {
                byte[] keys = service.loadCenterKey(category);
                centerKey = keys[0];
            }
            XuAnMuPlayCommand command = new XuAnMuPlayCommand("PLAYSONG", category, centerKey, String.valueOf(songId), songName);
            postCommand(5, command);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the handler built on the constructor's thread; only if it is unset does it start a
     * thread, guarded by the class lock, so only one thread is ever created.
     */
    public final Handler getHandler() {
        if (handler == null) {
            synchronized (XuAnMuHolder.class) {
                if (handler == null) {
                    HandlerThread song = new HandlerThread("song-video-handler-thread");
                    song.start();
                    handler = new Handler(song.getLooper(), messageCallback);
                }
            }
        }
        return handler;
    }

    /**
     * True when the giant screen IP setting is non-empty. It is checked on every call, so the
     * feature follows the current setting.
     */
    public final boolean canUse() {
        return !StringUtils4.isEmpty(ServiceLocator.getSettingService().getGiantScreenIp());
    }

    public void open() {
        boolean canMuCanUse = canUse();
        Logger3.error("XuAnMuHolder", " canMuCanUse " + canMuCanUse);
        if (!canMuCanUse) return;
        postMessage(1, "OPEN");
    }

    public void close() {
        boolean canMuCanUse = canUse();
        Logger3.error("XuAnMuHolder", " canMuCanUse " + canMuCanUse);
        if (!canMuCanUse) return;
        postMessage(2, "CLOSE");
    }

    public void pause() {
        boolean canMuCanUse = canUse();
        Logger3.error("XuAnMuHolder", " canMuCanUse " + canMuCanUse);
        if (!canMuCanUse) return;
        postMessage(3, "PAUSE");
    }

    public void resume() {
        boolean canMuCanUse = canUse();
        Logger3.error("XuAnMuHolder", " canMuCanUse " + canMuCanUse);
        if (!canMuCanUse) return;

        postMessage(4, "RESUME");
    }

    /**
     * Puts the command word in Message.obj, where the callback reads it back as a String.
     */
    public final void postMessage(int what, String command) {
        Handler handler2 = getHandler();
        handler2.sendMessage(handler2.obtainMessage(what, command));
    }

    public final void postCommand(int what, XuAnMuCommand command) {
        Handler handler2 = getHandler();
        handler2.sendMessage(handler2.obtainMessage(what, command));
    }

    /**
     * Runs on the handler thread. The call is synchronous, so the next queued command waits until
     * this response arrives or an exception is caught and logged.
     */
    public final void sendCommand(XuAnMuCommand command) {
        try {

            JsonSerializer2 jsonSerializer = AppConfig.getInstance().getJsonSerializer();
            if (jsonSerializer == null) {
                Logger3.error("XuAnMuHolder", "  lib_parser is  null ");
                return;
            }
            String json = jsonSerializer.toJsonText(command);
            String url = getUrl();
            Logger3.info("XuAnMuHolder", "url " + url + " json " + json);

            Response<String> execute = OkHttpFactory.getInstance().createService(OrderApi.CommonApi.class).postBody(url, RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json)).execute();

            if (execute == null) {
                Logger3.error("XuAnMuHolder", " response is null  ");
                return;
            }

            Logger3.info("XuAnMuHolder", "  response code  " + execute.code() + "response  body " + execute.body());
        } catch (Exception e) {
            e.printStackTrace();
            Logger3.error("XuAnMuHolder", "  Exception " + e.getMessage());
        }
    }

    /**
     * The IP is read when the command is sent rather than when it is posted, so a setting change
     * applies to commands already in the queue.
     */
    public final String getUrl() {
        return "http://" + ServiceLocator.getSettingService().getGiantScreenIp() + ":4322/thunder/command";
    }

}
