/*
 * Android Service that owns two display managers, one for the TV screen and one for a third
 * screen, and exposes them to bound clients through an IKtvTVManager binder. onCreate injects the
 * manager map and picks both managers by their keys, and onBind initializes them from the
 * DisplayConfig intent extra. Binder calls then route commands, player control and presentation
 * show or hide to a manager chosen by display flag. Draw events from the managers are broadcast to
 * each client in the shared static callback list, and onUnbind passes the unbind on to both
 * managers.
 */
package com.pelmezo.ktv.thundertvservice.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.pelmezo.android.stb.tvutil.aidl.CallbackManager;
import com.pelmezo.android.stb.tvutil.api.ThreadUtil;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.thundertvservice.TVApplication;
import com.pelmezo.ktv.thundertvservice.aidl.IKtvTVCallback;
import com.pelmezo.ktv.thundertvservice.aidl.IKtvTVManager;
import com.pelmezo.ktv.thundertvservice.dagger.component.DaggerTVServiceComponent;
import com.pelmezo.ktv.tvdisplay.dagger.component.BaseApplicationComponent;
import com.pelmezo.ktv.tvdisplay.manager.BusinessManager;
import com.pelmezo.ktv.tvdisplay.register.UIComponentRegister;
import com.pelmezo.ktv.tvdisplay.utils.CommandUtil;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.layer.DisplayLayersInfo;

import java.util.Map;

import javax.inject.Inject;

/**
 * 大屏显示的Service
 */
public class KtvTVService extends Service {

    /**
     * Static, so the registered client callbacks are shared by all instances in the process.
     * registerCallback adds to it and unregisterCallback removes from it.
     */
    public static final CallbackManager<IKtvTVCallback> mCallbackManager = new CallbackManager<>();

    // 业务管理类，用来处理业务逻辑
    public BusinessManager businessManager;
    // 第三屏的业务管理类
    public BusinessManager businessManagerThird;
    /**
     * Set during daggerInit. Only the DISPLAY_TV and DISPLAY_THIRD entries are read, each lookup
     * happens once, and later changes to the map do not reach the two fields.
     */
    @Inject
    public Map<String, BusinessManager> businessManagerMap;

    public KtvTVService() {
        BaseLogger.debug("curr java mac :" + this.toString());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection has to finish first, because the binder methods and callbacks all work through
        // the managers taken from the map.
        daggerInit();
        startForeground(0, new Notification());
    }

    /**
     * dagger注入
     */
    private void daggerInit() {
        BaseApplicationComponent baseApplicationComponent = TVApplication.get().getBaseApplicationComponent();
        DaggerTVServiceComponent.builder().baseApplicationComponent(baseApplicationComponent).build().inject(this);
        businessManager = businessManagerMap.get("DISPLAY_TV");
        BaseLogger.debug("tvservice, businessManager:" + businessManager + ", businessManagerThird:" + businessManagerThird +
                ", businessManagerMap:"+businessManagerMap);
        businessManagerThird = businessManagerMap.get("DISPLAY_THIRD");
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        BaseLogger.debug("curr java mac :" + mCallbackManager.toString());
        // Each bind initializes with isOnBind true, so the TV manager is set up even when this
        // extra is missing or fails to parse. The same binder object is returned to all clients.
        String displayConfig = intent.getStringExtra("DisplayConfig");
        initBusinessManagers(displayConfig, true);
        return aidlManager;
    }

    /**
     * 初始化展示的UI
     */
    private boolean initBusinessManagers(String displayConfig, boolean isOnBind) {
        DisplayLayersInfo displayLayersInfo = null;
        try {
            // Traced cases: an empty config on bind initializes the TV manager with null info and
            // returns true, while the same config through initDisplayUI returns false and
            // initializes nothing. A config listing only DISPLAY_THIRD still initializes the TV
            // manager on bind, but through initDisplayUI only the third manager.
            if (!TextUtils.isEmpty(displayConfig)) {
                // 直接解析配置信息
                displayLayersInfo = UIComponentRegister.parseDisplayInfo(displayConfig);
            }
            if (displayLayersInfo == null || displayLayersInfo.displayMap == null) {
                BaseLogger.warn("initDisplayUI displayLayerInfo parse error!");
                if (isOnBind) {
                    initTVBusinessManager(displayLayersInfo);
                    return true;
                }
                return false;
            }
            if (isOnBind || displayLayersInfo.displayMap.get("DISPLAY_TV") != null) {
                initTVBusinessManager(displayLayersInfo);
            }
            if (displayLayersInfo.displayMap.get("DISPLAY_THIRD") != null) {
                // The isInit guard keeps a second call from re-initializing the third screen or
                // setting its callback again.
                if (!businessManagerThird.isInit()) {
                    businessManagerThird.init(displayLayersInfo);
                    // 若三屏不为空，初始化第三屏的回调事件
                    businessManagerThird.setCommonDrawCallback((type, layer, alpha, text, version) ->
                            onCommonDrawCallbackWithDisplay("DISPLAY_THIRD", type, layer, alpha, text, version)
                    );
                }
            }
            return true;
        } catch (Exception e) {
            // Any exception, including one from the parser, is logged and reported as false, so
            // initDisplayUI callers get a boolean rather than an exception.
            e.printStackTrace();
            BaseLogger.error("initDisplayUI failed!");
            return false;
        }
    }

    /**
     * 初始化tv类型的业务管理类
     */
    private void initTVBusinessManager(DisplayLayersInfo displayLayersInfo) {
        // Returning early when already initialized makes repeated binds harmless and keeps the
        // draw callback from being set a second time.
        if (businessManager.isInit()) {
            return;
        }
        businessManager.init(displayLayersInfo);
        // TV draw events go out twice, once through the older method with no display flag and once
        // tagged DISPLAY_TV. Third-screen events use only the tagged method.
        businessManager.setCommonDrawCallback(
                (type, layer, alpha, text, version) -> {
                    // 原有的回调方法
                    onCommonDrawCallback(type, layer, alpha, text, version);
                    // 带屏幕类型的回调
                    onCommonDrawCallbackWithDisplay("DISPLAY_TV", type, layer, alpha, text, version);
                }
        );
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onRebind(Intent intent) {
        BaseLogger.debug("onReBind");
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Returning true asks Android to call onRebind for later binds. onRebind does not rerun
        // initBusinessManagers, so DisplayConfig on those intents is not read.
        BaseLogger.debug("onUnbind");
        businessManager.onUnbind();
        businessManagerThird.onUnbind();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public IKtvTVManager.Stub aidlManager = new IKtvTVManager.Stub() {
        @Override
        public void setParam(String paramName, String param) throws RemoteException {
            if (paramName == null) {
                return;
            }
            switch (paramName) {
                // store_name and unknown names do nothing. For media_pts the value must parse as a
                // long, or Long.parseLong throws NumberFormatException back to the caller.
                case "store_name":
                    break;
                case "media_pts":
                    // The main video's position, which the lyric and score layers follow.
                    businessManager.getPlayer().sync(Long.parseLong(param));
                    break;
                default:
                    break;
            }
        }

        @Override
        public void doCommand(String command) throws RemoteException {
            try {
                // Parse errors and manager failures are caught and only printed, so the remote
                // caller gets no sign that a command was dropped.
                BaseCommandInfo commandInfo = CommandUtil.parseCommand(command);
                // 获取指令的类型，未指定时默认为DISPLAY_TV
                commandInfo.displayFlag = TextUtils.isEmpty(commandInfo.displayFlag) ? "DISPLAY_TV" : commandInfo.displayFlag;
                // Flags other than the two known screens are logged, and the command is not run.
                switch (commandInfo.displayFlag) {
                    case "DISPLAY_TV":
                        businessManager.doCommand(commandInfo);
                        break;
                    case "DISPLAY_THIRD":
                        businessManagerThird.doCommand(commandInfo);
                        break;
                    default:
                        BaseLogger.error("Do not support displayFlag:" + commandInfo.displayFlag);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void mainVideoResume() throws RemoteException {
            // These three player calls act on the TV manager's player, whichever screen a client
            // works with.
            businessManager.getPlayer().resume();
        }

        @Override
        public void mainVideoPause() throws RemoteException {
            businessManager.getPlayer().pause();
        }

        @Override
        public void mainVideoStop() {
            businessManager.getPlayer().stop();
        }

        @Override
        public boolean initDisplayUI(String displayConfig) throws RemoteException {
            // Passes isOnBind false, so unlike onBind nothing is initialized when the config is
            // empty or unparseable, and false is returned.
            return initBusinessManagers(displayConfig, false);
        }

        @Override
        public boolean showPresentation(String displayFlag) {
            // Unknown flags fall into the default branch shared with DISPLAY_TV. The result is
            // false, with nothing shown, until the chosen manager has been initialized.
            switch (displayFlag) {
                case "DISPLAY_TV":
                default:
                    if (businessManager.isInit()) {
                        businessManager.showPresentation();
                        return true;
                    }
                    return false;
                case "DISPLAY_THIRD":
                    if (businessManagerThird.isInit()) {
                        businessManagerThird.showPresentation();
                        return true;
                    }
                    return false;
            }
        }

        @Override
        public boolean hidePresentation(String displayFlag) {
            // Mirrors showPresentation: unknown flags act on the TV screen, and false means the
            // chosen manager was not yet initialized.
            switch (displayFlag) {
                case "DISPLAY_TV":
                default:
                    if (businessManager.isInit()) {
                        businessManager.dismissPresentation();
                        return true;
                    }
                    return false;
                case "DISPLAY_THIRD":
                    if (businessManagerThird.isInit()) {
                        businessManagerThird.dismissPresentation();
                        return true;
                    }
                    return false;
            }
        }

        @Override
        public void registerCallback(IKtvTVCallback callback) throws RemoteException {
            if (callback != null) {
                try {
                    BaseLogger.info("registerCallback:");
                    mCallbackManager.register(callback, "KtvTVServiceCallback");
                    // The end marker goes out as a broadcast, so every registered client receives
                    // it, not only the new one.
                    sendDefaultMessageBack();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        public void unregisterCallback(IKtvTVCallback callback) throws RemoteException {
            if (callback != null) {
                try {
                    BaseLogger.error("unregisterCallback:");
                    mCallbackManager.unregister(callback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        public void controlPresentation(final int controlMode) throws RemoteException {
            // Hands the change to ThreadUtil to run on the UI thread. Mode 0 hides and mode 1
            // shows the TV presentation, and other values do nothing.
            ThreadUtil.runOnUIThreadSync(() -> {
                switch (controlMode) {
                    case 0:
                        businessManager.dismissPresentation();
                        break;
                    case 1:
                        businessManager.showPresentation();
                        break;
                }
            });
        }

    };

    /**
     * 回调background的一些操作
     */
    private void onCommonDrawCallback(String type, String layer, long alpha, String text, String version) {
        BaseLogger.info("cutSongCallback:");
        BaseLogger.debug(type + "xxxx:" + mCallbackManager.toString());
        // Each client's failure is caught and logged inside the lambda, so no exception leaves it
        // into broadcast.
        mCallbackManager.broadcast(callback -> {
            try {
                callback.onCommonDrawCallback(type, layer, alpha, text, version);
            } catch (android.os.RemoteException remoteException) {
                BaseLogger.error("callback RemoteException:" + remoteException.toString());
            } catch (Exception e) {
                BaseLogger.error("callback Exception:" + e.toString());
            }
        });
    }

    /**
     * 回调背景图事件
     *
     * @param displayFlag 屏幕类型
     * @param type        类型
     * @param layer       图层名称
     * @param alpha       透明度
     * @param text        文案
     * @param version     版本
     */
    private void onCommonDrawCallbackWithDisplay(String displayFlag, String type, String layer, long alpha, String text, String version) {
        BaseLogger.debug("DisplayFlag:"+ displayFlag + ", layer:"+layer + ", " + mCallbackManager.toString());
        // Carries the screen flag so a client can tell TV and third-screen events apart. Errors
        // are handled as in onCommonDrawCallback.
        mCallbackManager.broadcast(callback -> {
            try {
                callback.onCommonDrawCallbackWithDisplay(displayFlag, type, layer, alpha, text, version);
            } catch (android.os.RemoteException remoteException) {
                BaseLogger.error("callback RemoteException:" + remoteException.toString());
            } catch (Exception e) {
                BaseLogger.error("callback Exception:" + e.toString());
            }
        });
    }

    /**
     * 如果想让跑马灯循环播放，请一定要发送一个结束的标志。
     */
    private void sendDefaultMessageBack() {
        // Sent through the untagged callback, so clients receive it without a display flag.
        onCommonDrawCallback("MARQUEE", "MarqueeBack", -1, "MARQUEEEND", "");
        BaseLogger.debug("send a defult message to marqueekit to sure cricle");
    }


}
