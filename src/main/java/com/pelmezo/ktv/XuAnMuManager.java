/*
 * Sends commands over HTTP from a background thread. sendMessage lazily starts one HandlerThread;
 * messageCallback on that thread turns each message into a command object, and postCommand
 * serializes it to JSON and sends it with KtvApiClient to the URL from buildUrl. close queues a
 * CLOSE command only while canUse is true.
 */
package com.pelmezo.ktv;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import com.syrilor.lib_common.xuanmu.bean.XuAnMuCommand;
import com.syrilor.lib_common.xuanmu.bean.XuAnMuPlayCommand;

import org.jetbrains.annotations.NotNull;

public class XuAnMuManager {

    public boolean canUse = false; // 悬幕资源是否可用
    public Handler handler;

    public static final class InstanceHolder {
        public static final XuAnMuManager instance = new XuAnMuManager();

        public static XuAnMuManager getInstance() {
            return instance;
        }
    }

    public static XuAnMuManager getInstance() {
        return XuAnMuManager.InstanceHolder.getInstance();
    }


    public void close() {

        Logger3.error("XuAnMuManager", " mCanMuCanUse " + canUse);

        // Until canUse is true the CLOSE command is dropped and only the log line runs.
        if (!canUse) {
            return;
        }


        sendMessage(2, "CLOSE");
    }

    /**
     * command becomes Message.what and data Message.obj; codes 1 to 4 expect a String, codes 5 and
     * 6 an XuAnMuPlayCommand, and other codes are ignored.
     */
    public final void sendMessage(int command, String data) {
        Handler xuanmuHandler = this.ensureHandler();
        xuanmuHandler.sendMessage(xuanmuHandler.obtainMessage(command, data));
    }


    public Handler.Callback messageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull @NotNull Message message) {
            try {
                switch (message.what) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        // A wrong obj type throws ClassCastException, which the catch below
                        // prints, so that message is dropped and the handler thread keeps running.
                        String action = (String) message.obj;
                        XuAnMuCommand xuAnMuCommand = new XuAnMuCommand(action);
                        postCommand(xuAnMuCommand);
                        break;
                    case 5:
                    case 6:
                        XuAnMuPlayCommand xuAnMuPlayCommand = (XuAnMuPlayCommand) message.obj;
                        postCommand(xuAnMuPlayCommand);
                        break;
                    default:
                        break;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Returning false lets the Handler go on to its own handleMessage after the callback.
            return false;
        }
    };

    /**
     * The second null test inside the class lock keeps two racing callers from starting two
     * threads; later calls return the existing handler without locking.
     */
    public final Handler ensureHandler() {
        if (this.handler == null) {
            synchronized (XuAnMuManager.class) {
                if (this.handler == null) {
                    HandlerThread handlerThread = new HandlerThread("song-video-handler-thread");
                    handlerThread.start();
                    this.handler = new Handler(handlerThread.getLooper(), messageCallback);
                    return this.handler;
                }
            }
        }

        return this.handler;
    }


    /**
     * Runs on the handler thread; a missing serializer or any exception drops the command after
     * logging, and callers get no error.
     */
    public final void postCommand(XuAnMuCommand command) {
        try {

            JsonSerializer2 parser = AppConfig.getInstance().getSerializer();

            if (null == parser) {
                Logger3.error("XuAnMuManager", "  parser is  null ");
                return;
            }

            String msg = parser.toJsonText(command);

            String url = this.buildUrl();
            Logger3.info("XuAnMuManager", "url " + url + " json " + msg);
            KtvApiClient.getInstance().sendXuAnMuCmd(url, msg);
        } catch (Exception e) {
            e.printStackTrace();
            Logger3.error("XuAnMuManager", "  Exception " + e.getMessage());
        }

    }


    /**
     * Joins http, the destination IP from the address config, port 4322 and the path
     * thunder/command into the endpoint URL.
     */
    public final String buildUrl() {
        AddressManager.AddressConfig addressConfig = AddressManager.getInstance().getAddressConfig();
        StringBuilder stringBuilder = new StringBuilder("http://");
        stringBuilder.append(addressConfig.getGszJuMuDestIp());
        stringBuilder.append(":");
        stringBuilder.append("4322");
        stringBuilder.append("/");
        stringBuilder.append("thunder");
        stringBuilder.append("/");
        stringBuilder.append("command");

        return stringBuilder.toString();
    }


}
