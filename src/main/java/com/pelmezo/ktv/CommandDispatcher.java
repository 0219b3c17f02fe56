/*
 * Routes display commands to per-display layer managers on a dedicated HandlerThread. init loads
 * the native libraries, creates the TV and VGA GeneralLayersManager objects and registers them
 * once with HandlerRegistry. dispatch posts a command message. The handler thread then builds that
 * display's layer if it does not exist yet, looks up a manager and runs the command. Commands
 * handled before initialization finishes are logged and dropped.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.pelmezo.android.stb.util.log.Logger;
import com.pelmezo.ktv.thunderextension.jni.manager.LibsManager;
import com.pelmezo.ktv.thunderextension.jni.thunderapi.ThunderException;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;

import java.util.HashSet;
import java.util.Set;
import com.fasterxml.jackson.databind.ObjectMapper;

public class CommandDispatcher {


    public static class InstanceHolder {
        public static CommandDispatcher instance = new CommandDispatcher();

        public static CommandDispatcher get() {
            return instance;
        }
    }

    public GeneralLayersManager tvManager;
    public GeneralLayersManager vgaManager;
    public Context context;
    
    /**
     * Set only by initOnce; dispatchCommand refuses every command while it is false.
     */
    public boolean initialized = false;
    
    /**
     * Runs on its own HandlerThread, so commands are handled off the caller's thread, one at a
     * time, in the order they were posted.
     */
    public DispatchHandler handler;
    public DisplayConfig tvConfig;
    public DisplayConfig vgaConfig;
    public LayerManager tvDisplay;
    public LayerManager vgaDisplay;

    public CommandDispatcher() {
        Set<String> set = new HashSet<>();
        // The thread is started before getLooper is called, because getLooper returns null for a
        // thread that is not alive.
        HandlerThread thread = new HandlerThread(CommandDispatcher.class.getSimpleName());
        thread.start();
        this.handler = new DispatchHandler(thread.getLooper());
    }

    public static CommandDispatcher getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Registers under the display keys "TV" and "VGA", the same strings initDisplayManager
     * switches on.
     */
    public final void registerDisplays() {
        HandlerRegistry.register(GeneralLayersManager.class, "TV", tvManager);
        HandlerRegistry.register(GeneralLayersManager.class, "VGA", vgaManager);
    }

    /**
     * The synchronized method and the flag together keep registration to a single run, even if
     * init is called repeatedly or from several threads.
     */
    public final synchronized void initOnce() {
        if (!initialized) {
            registerDisplays();
            initialized = true;
        }
    }

    /**
     * Returns quietly on a null context. A native library load failure is only printed.
     * createManagers must run before initOnce, otherwise null managers would be registered.
     */
    public void init(Context context, DisplayConfig tvDisplayConfig, DisplayConfig vgaDisplayConfig) {
        if (context == null) {
            return;
        }
        this.context = context;
        this.tvConfig = tvDisplayConfig;
        this.vgaConfig = vgaDisplayConfig;
        try {
            LibsManager.loadNativeLibrarys();
        } catch (ThunderException e) {
            e.printStackTrace();
        }
        createManagers();
        initOnce();
    }

    /**
     * A manager is created only if it is absent, so a repeated init keeps the existing managers
     * even when the context differs.
     */
    public final void createManagers() {
        if (tvManager == null) {
            tvManager = new GeneralLayersManager(context);
        }
        
        if (vgaManager == null) {
            vgaManager = new GeneralLayersManager(context);
        }
    }

    /**
     * Returns at once; the command runs later on the handler thread.
     */
    public void dispatch(BaseCommandInfo commandInfo) {
        // what 2: command already parsed into a BaseCommandInfo
        Message msg = handler.obtainMessage(2);
        msg.obj = commandInfo;
        handler.sendMessage(msg);
    }

    public class DispatchHandler extends Handler {

        public DispatchHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // what 1: command as a JSON string
                case 1:
                    String str = (String) msg.obj;
                    dispatchCommandString(str);
                    break;
                // what 2: command already parsed into a BaseCommandInfo
                case 2:
                    BaseCommandInfo cmd = (BaseCommandInfo) msg.obj;
                    dispatchCommand(cmd);
                    break;
            }
        }

        /**
         * A null result from parseJson means the JSON was rejected; the error is logged and
         * nothing runs.
         */
        public final void dispatchCommandString(String str) {
            BaseCommandInfo command = parseJson(str);
            if (command == null) {
                Logger.error("parseCommand failed!");
                return;
            }

            dispatchCommand(command);
        }

        /**
         * The display layer must exist before the manager lookup. Exceptions from the manager are
         * printed rather than thrown, so the handler thread keeps running.
         */
        public final void dispatchCommand(BaseCommandInfo command) {
            if (!initialized) {
                Logger.error("Have not registered! Please init player!");
                return;
            }

            try {
                boolean result = initDisplayManager(command);

                if (!result) {
                    Logger.error("init DisplayManager failed!");
                    return;
                }
                final BaseLayersManager manager = HandlerRegistry.findHandler(command.command, command.display);
                if (manager == null) {
                    Logger.error("getCommandManager failed!");
                    return;
                }
                manager.handle(command);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Returns true once a layer exists for command.display. The first call for a display builds
     * that layer from its config and passes it to HandlerRegistry. A null context, a missing
     * config, or any display other than "TV" or "VGA" returns false.
     */
    public final boolean initDisplayManager(BaseCommandInfo command) {
        if (context == null) {
            Logger.error("Error! context is null");
            return false;
        }
        LayerManager layerManager;
        switch (command.display) {
            case "TV":
                if (tvConfig == null) {
                    return false;
                }
                layerManager = tvDisplay;
                if (layerManager == null) {
                    layerManager = GeneralHandlerFactory.getInstance().createTvLayer(context, tvConfig);
                    tvDisplay = layerManager;
                    HandlerRegistry.dispatchToTv(layerManager);
                }
                
                return true;
            case "VGA":
                if (vgaConfig == null) {
                    return false;
                }
                layerManager = vgaDisplay;
                if (layerManager == null) {
                    layerManager = GeneralHandlerFactory.getInstance().createVgaLayer(context, vgaConfig);
                    vgaDisplay = layerManager;
                    HandlerRegistry.dispatchToVga(layerManager);
                }

                return true;
            default:
                Logger.error("error display:" + command.display + "!");
                return false;
        }
    }

    /**
     * Maps the JSON onto BaseCommandInfo with Jackson; any parse failure is printed and returns
     * null.
     */
    public final BaseCommandInfo parseJson(String str) {
        ObjectMapper mapper = new ObjectMapper();
        BaseCommandInfo command = null;

        try {
            command = mapper.readValue(str, BaseCommandInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return command;
    }

}
