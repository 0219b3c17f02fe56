/*
 * Lazily created singleton that turns a screen blackout on and off by posting messages to its own
 * handler thread. start posts message 10 and stop posts message 11; the handler thread then builds
 * draw commands under the CLOSE_SCREEN id and sends them through AppSettingsManager. Calls return
 * at once, and the commands run one at a time in the order posted.
 */
package com.pelmezo.ktv;

import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

public class XiPingController {
    /**
     * The constructor sets this to XiPingControlImpl; start and stop do nothing while it is null.
     */
    public XiPingControl handler;
    public static XiPingController instance;
    public XiPingController() {
        this.handler = new XiPingControlImpl();
    }
    /**
     * The outer check avoids locking once the instance exists; the inner check stops two threads
     * that both saw null from each creating one.
     */
    public static XiPingController getInstance() {
        if (instance == null) {
            synchronized (XiPingController.class) {
                if (instance == null) {
                    instance = new XiPingController();
                }
            }
        }
        return instance;
    }

    public void stop() {
        if (null != this.handler){
            this.handler.stopXiPing();
        }
    }

    public void start() {
        if (null != this.handler) {
            this.handler.xiPing();
        }
    }

    /**
     * Each instance starts its own HandlerThread, so the singleton gives one thread that runs
     * every blackout command.
     */
    public static class XiPingControlImpl implements XiPingControl, Handler.Callback{
        public final Handler handler;

        public XiPingControlImpl() {
            // 创建线程
            HandlerThread handlerThread = new HandlerThread("thread-xiping");

            // 启动线程
            handlerThread.start();

            // 创建handler。将handlerThread绑定到handler上
            this.handler = new Handler(handlerThread.getLooper(), this);
        }

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10: {
                    // Message 10 sends hide and then an opaque black 1280x720 rectangle, both
                    // under the CLOSE_SCREEN id.
                    GeneralDrawCommand showBlack = GeneralDrawCommand.builder("CLOSE_SCREEN").show().addColor(0, 0, 1280, 720, Color.BLACK).build();
                    GeneralDrawCommand hide = GeneralDrawCommand.builder("CLOSE_SCREEN").hide().build();
                    AppSettingsManager.getInstance().sendCommands(hide, showBlack);
                }
                break;
                case 11: {
                    // Message 11 only hides the CLOSE_SCREEN layer.
                    GeneralDrawCommand hide = GeneralDrawCommand.builder("CLOSE_SCREEN").hide().build();
                    AppSettingsManager.getInstance().sendCommands(hide);
                }
                break;
                default:
                    break;
            }
            // Returning false lets Handler also run its own handleMessage afterwards.
            return false;
        }

        @Override
        public void stopXiPing() {
            // Only posts the message; the hide command is built and sent on the handler thread.
            this.handler.sendEmptyMessage(11);
        }

        @Override
        public void xiPing() {
            // Only posts the message; the blackout commands are built and sent on the handler
            // thread.
            this.handler.sendEmptyMessage(10);
        }
    }


    public interface XiPingControl {
        void stopXiPing();
        void xiPing();
    }
}
