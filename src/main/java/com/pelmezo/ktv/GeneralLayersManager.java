/*
 * Receives general draw commands, checks them, and routes each section to a draw-list presenter
 * bound to a named layer view. handleCommand asks the inner LayerLoader for the layer's presenter.
 * The loader creates the layer view on first use, on the main thread, and blocks a calling worker
 * thread until that creation has been handled. Every layer created here is given the same
 * DrawListManager, the presenter field, so show and hide on any layer act on one shared draw list.
 * The loader's layers map and pendingLayers set are guarded by the loader's own monitor, which
 * also carries the wait and notify between threads.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;

import com.pelmezo.android.stb.util.log.Logger;
import com.pelmezo.ktv.thunderextension.tvlayer.draw.prompt.view.PromptView;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;
import com.pelmezo.ktv.tvinterface.entity.draw.DrawListInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 负责通用弹幕的显示和管理。
 * 此类管理的布局是多个 layer 的集合。
 */
public class GeneralLayersManager extends BaseLayersManager {

    /**
     * 通过 PromptView 完成弹幕显示
     */
    public final DrawListManager presenter;

    /**
     * When set, this is handed to the presenter on each command; null leaves the presenter's
     * callback as it was.
     */
    public Marker11 layerListener = null;
    /**
     * Built together with the manager, so its main-thread handler exists before handleCommand can
     * run.
     */
    public final LayerLoader loader = new LayerLoader();

    public GeneralLayersManager(Context context) {
        // One presenter is made here, and createLayer later attaches it to every layer view it
        // builds.
        presenter = new DrawListManager(context);
    }

    @Override
    public void handleCommand(BaseCommandInfo commandInfo) {
        // Each check below logs and drops the command instead of throwing, so a malformed request
        // leaves existing layers unchanged.
        if (!(commandInfo instanceof GeneralDrawCommand)) {
            Logger.error("GeneralLayersManager", "commandInfo is not instance of GeneralDrawCommand");
            return;
        }
        GeneralDrawCommand.GeneralDrawRequest request = ((GeneralDrawCommand) commandInfo).request;
        if (request == null) {
            Logger.error("GeneralLayersManager", "display request is null");
            return;
        }

        if (request.layer == null) {
            Logger.error("GeneralLayersManager", "layer is not assigned");
            return;
        }
        if (request.opt == null) {
            Logger.error("GeneralLayersManager", "opt is not assigned");
            return;
        }
        if (request.sections == null || request.sections.size() == 0) {
            Logger.error("GeneralLayersManager", "sections is empty");
            return;
        }

        // This lookup can create the layer. Off the main thread it blocks until the main thread
        // has handled the creation, and it returns null when no view exists for the name.
        DrawListManager promptPresenter = loader.getLayerPresenter(request.layer);
        // The callback is set before the null check, so an absent presenter is simply skipped;
        // because the presenter is shared, the same callback is reassigned on each command.
        if (layerListener != null && promptPresenter != null) {
            promptPresenter.setCallback(layerListener);
        }

        if (promptPresenter == null) {
            Logger.error("GeneralLayersManager", "layer not supported: " + request.layer);
            return;
        }

        // opt is matched by exact string. show adds every section under the request id and layer,
        // while hide removes sections by name alone, so the id and layer play no part in hiding.
        switch (request.opt) {
            case "show":
                for (DrawListInfo section : request.sections) {
                    promptPresenter.addDrawList(request.id, request.layer, section);
                }
                break;
            case "hide":
                for (DrawListInfo section : request.sections) {
                    promptPresenter.removeDrawList(section.name);
                }
                break;
            default:
                Logger.error("GeneralLayersManager", "option not supported");
        }
    }

    /**
     * 用于加载 Layer 布局文件，并为对应 PromptView 设置 presenter
     */
    public class LayerLoader {

        /**
         * layer 和 presenter 的对应关系。
         */
        public final Map<String, LayerEntry> layers = new HashMap<>();

        /**
         * Layers whose creation message has been sent but not yet handled on the main thread.
         */
        private final Set<String> pendingLayers = new HashSet<>();

        public LayerLoader() {
            // The handler runs on the main looper, and msg.obj carries the loader so handleMessage
            // can pass the message back to it.
            handler = new Handler(Looper.getMainLooper()) {

                @Override
                public void handleMessage(final Message msg) {
                    ((LayerLoader) msg.obj).dispatchMessage(msg);
                }
            };
        }

        public Handler handler;

        /**
         * 通过布局文件加载 View，并把 presenter 加入 layers 中
         * @param layoutName 布局名称
         */
        public final void ensureLayer(String layoutName) {
            // On the main thread the layer is built at once; from any other thread the build is
            // posted and the caller waits.
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                createLayer(layoutName);
            } else {
                Message message = handler.obtainMessage(0, this);

                Bundle data = new Bundle();
                data.putString("layer", layoutName);
                message.setData(data);
                // The name is marked pending before the message is sent, so waitForLayer cannot
                // find the layer both unbuilt and not pending and return too early.
                synchronized (this) {
                    pendingLayers.add(layoutName);
                }
                handler.sendMessage(message);
                waitForLayer(layoutName);
            }
        }

        @UiThread
        public final void createLayer(String layer) {
            // An existing entry is kept, so repeated calls for one layer build its view only once.
            if (layers.get(layer) != null) {
                // 已经创建了此layer
                return;
            }
            //根据布局名称加载
            View layerView = layerContainer.getLayerView(layer);
            // When there is no view for the name, layers gets no entry and getLayerPresenter then
            // returns null.
            if (layerView == null) {
                return;
            }

            if (!(layerView instanceof PromptView)) {
                throw new IllegalArgumentException("view defined in layout resource for general layer must be PromptView");
            }

            //设置presenter
            DrawListManager promptPresenter = GeneralLayersManager.this.presenter;
            ((PromptView) layerView).setPresenter(promptPresenter);

            // Adding the entry and notifying under the lock wakes any thread blocked in
            // waitForLayer.
            synchronized (this) {
                layers.put(layer, new LayerEntry(promptPresenter));
                notifyAll();
            }
        }

        /**
         * 获取指定 layer 对应的 Presenter
         */
        public DrawListManager getLayerPresenter(@NonNull String layer) {
            // The map is checked first, and only a miss triggers ensureLayer. The map is then read
            // again because the creation may have produced no entry.
            LayerEntry entry;
            synchronized (this) {
                entry = layers.get(layer);
            }
            if (entry != null) {
                return entry.presenter;
            } else {
                ensureLayer(layer);
                synchronized (this) {
                    entry = layers.get(layer);
                }
                return entry != null ? entry.presenter : null;
            }
        }

        @WorkerThread
        public final void waitForLayer(String layer) {
            synchronized (this) {
                // The loop ends once the layer exists or its message has been handled, which
                // covers a layer that could not be built; looping also absorbs wakeups meant for
                // other layers.
                while (layers.get(layer) == null && pendingLayers.contains(layer)) {
                    try {
                        this.wait();
                    } catch (InterruptedException e) {
                        // An interrupt ends the wait early, so the caller may then find no entry
                        // for the layer.
                        Logger.error("GeneralLayersManager", "thread interrupted, view building may not have finished");
                        break;
                    }
                }
            }
        }

        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    String layer = msg.getData().getString("layer");
                    try {
                        createLayer(layer);
                    } finally {
                        synchronized (this) {
                            pendingLayers.remove(layer);
                            notifyAll();
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Map value holding the presenter attached to a layer's view.
         */
        public class LayerEntry {

            public final DrawListManager presenter;
            public LayerEntry(DrawListManager presenter) {
                this.presenter = presenter;
            }
        }
    }
}
