/*
 * Runs one on-screen image overlay through idle, ready, started and released states, turning each
 * change into a message handled on a pooled background handler thread. setDataSource moves the
 * player to ready, and start queues MSG_START, which sends the show command and schedules the
 * automatic stop and event callbacks. Stopping, by call or by timeout, returns to ready and queues
 * a hide, whose handling drops this player's pending messages and calls release. MSG_RELEASE
 * clears the source and returns the handler to the pool, after which sends are ignored.
 */
package com.pelmezo.ktv;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import com.pelmezo.android.stb.util.log.Logger;
import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

public class TvImagePlayer {

    /**
     * Describes what to draw: the layer, a section (default DEFAULT), an optional display and a
     * duration in milliseconds after which playback stops by itself when positive; subclasses add
     * content in addDrawInfo.
     */
    public static abstract class DrawSource {

        public final String layer;
        public final String section;
        public final long duration;
        public final String display;

        public DrawSource(@NonNull String layer, long duration, String display) {
            this(layer, "DEFAULT", duration, display);
        }

        public DrawSource(@NonNull String layer, String section, long duration, String display) {
            this.layer = layer;
            this.section = section;
            this.duration = duration;
            this.display = display;
        }

        public abstract void addDrawInfo(GeneralDrawCommand.Builder builder);

        @NonNull
        public final GeneralDrawCommand buildHideCommand() {
            return GeneralDrawCommand.builder(layer)
                    .display(display)
                    .hide()
                    .newSection(section)
                    .build();
        }

        @NonNull
        public final GeneralDrawCommand buildShowCommand() {
            GeneralDrawCommand.Builder builder = GeneralDrawCommand.builder(layer)
                    .show()
                    .newSection(section).display(display);
            addDrawInfo(builder);
            GeneralDrawCommand command = builder.build();
            GeneralDrawCommand.GeneralDrawRequest request = command.request;
            // These checks run after addDrawInfo, so a subclass that alters the layer or the
            // operation fails here with a RuntimeException instead of drawing.
            if (!request.layer.equals(layer)) {
                throw new RuntimeException("you must not change layer in addDrawInfo implementation");
            }
            if (!request.opt.equals("show")) {
                throw new RuntimeException("you must not change operation in addDrawInfo implementation");
            }
            // More than one section means addDrawInfo opened another one, which the hide command
            // cannot reach because it names only section.
            if (request.sections.size() > 1) {
                Logger.warn("you should not add new section(s) in addDrawInfo implementation, it will be shown though, but it will be impossible to hide them");
            }
            return command;
        }
    }

    public interface OnStopListener {
        void onStop(TvImagePlayer player);
    }

    public interface OnReleaseListener {
        void onRelease(TvImagePlayer player);
    }

    public interface OnEventListener {
        void onEvent(TvImagePlayer player, int event);
    }

    /**
     * Each created handler runs on its own new thread and dispatches to the shared static
     * callback; players share handlers from this pool, so every message carries its player as obj.
     */
    public static final ExpiringHandlerPool<Handler> imageHandlerHolder = new ExpiringHandlerPool<Handler>(30000L) {
        @Override
        public Handler createHandler() {
            HandlerThread thread = new HandlerThread("image-player-ctrl");
            thread.start();
            return new Handler(thread.getLooper(), callback());
        }
    };

    private static final int MSG_START = 1;
    private static final int MSG_STOP = 2;
    private static final int MSG_HIDE_WITH_ARGS = 3;
    private static final int MSG_NOTIFY_WITH_ARGS = 4;
    private static final int MSG_RELEASE = 5;

    private static Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // A message with no player, or one whose source was cleared by release, is consumed
            // with no action.
            TvImagePlayer player = (TvImagePlayer) msg.obj;
            if (player == null) {
                return true;
            }
            DrawSource source = player.dataSource;
            if (source == null) {
                return true;
            }
            switch (msg.what) {
                case MSG_START:
                    showSource(source);
                    if (source.duration > 0) {
                        // Example: a duration of 3000 queues MSG_STOP 3000 ms after the show; zero
                        // or a negative value means it plays until stop is called.
                        player.sendDelayed(MSG_STOP, source.duration);
                    }
                    int[] positions = player.positions;
                    if (positions != null && positions.length > 0) {
                        for (int position : positions) {
                            // Each positive position p schedules an event callback p ms after the
                            // show, with p as the event value; entries that are not positive are
                            // skipped.
                            if (position > 0) {
                                player.sendDelayedWithArgs(MSG_NOTIFY_WITH_ARGS, position, 0, position);
                            }
                        }
                    }
                    break;
                case MSG_STOP:
                    // The automatic stop takes the same path as stop() but with arg1 0, so the
                    // stop listener fires and the release listener does not.
                    player.stopInternal(false);
                    player.notifyStop();
                    break;
                case MSG_HIDE_WITH_ARGS:
                    hideSource(source);
                    if (msg.arg1 == 1) {
                        player.notifyRelease();
                    }
                    // Removal is filtered by this player as obj, which leaves other players on the
                    // same handler untouched.
                    player.removeMessages(MSG_NOTIFY_WITH_ARGS);
                    player.removeMessages(MSG_HIDE_WITH_ARGS);
                    player.removeMessages(MSG_STOP);
                    // stopInternal has already set the state back to ready, so this release passes
                    // its check and queues MSG_RELEASE.
                    player.release();
                    break;
                case MSG_NOTIFY_WITH_ARGS:
                    player.notifyEvent(msg.arg1);
                    break;
                case MSG_RELEASE:
                    // Drops any remaining messages for this player before the source is cleared
                    // and the handler goes back to the pool.
                    player.cancelPending();
                    player.clearSourceIfReleased();
                    player.releaseHandler();
                    break;
            }
            // Returning false lets the Handler run its own handleMessage after this one.
            return false;
        }
    };

    private static Handler.Callback callback() {
        return callback;
    }

    // 0: idle, 1: ready, 2: started, 3: released
    public int state = 0;
    private DrawSource dataSource;
    /**
     * Each player takes a handler from the pool when it is constructed and gives it back only in
     * releaseHandler.
     */
    public Handler handler = imageHandlerHolder.acquire();

    public OnStopListener stopListener;
    public OnReleaseListener releaseListener;
    public OnEventListener eventListener;
    private int[] positions;

    /**
     * 开始播放
     */
    public void start() {
        synchronized (this) {
            // Only a ready player, one that has a source and is not started, may start; any other
            // state is logged and ignored.
            if (state != 1) {
                Logger.error("TVImagePlayer", "start() called with non-READY state， nothing will be done");
                return;
            }
            state = 2;
        }
        sendMessage(MSG_START);
    }

    /**
     * 停止播放
     */
    public void stop() {
        stopInternal(true);
    }

    /**
     * 设置数据源，只能在空闲状态下调用
     */
    public void setDataSource(@NonNull DrawSource source) {
        // Allowed once, from idle; no state returns to idle, so each player is used for a single
        // source.
        if (source == null) {
            throw new NullPointerException("data source cannot be null");
        }
        synchronized (this) {
            if (state != 0) {
                throw new IllegalStateException("setDataSource must be called on an idle player");
            }
            dataSource = source;
            state = 1;
        }
    }

    private void stopInternal(boolean releaseImmediately) {
        synchronized (this) {
            // The state changes under the lock and the hide is sent after it, so two concurrent
            // stops queue at most one hide.
            if (state != 2) {
                Logger.error("TVImagePlayer", "stop called with non-STARTED state, nothing will be done");
                return;
            }
            state = 1;
        }
        sendImmediate(MSG_HIDE_WITH_ARGS, releaseImmediately ? 1 : 0, 0);
    }


    /**
     * 播放结束时将会通知改监听
     */
    public void setStopListener(OnStopListener listener) {
        this.stopListener = listener;
    }

    /**
     * 释放播放器实例
     */
    public void release() {
        synchronized (this) {
            // Release is accepted only from ready, which means after setDataSource and before
            // start, or from the stop path.
            if (state != 1) {
                Logger.error("TVImagePlayer", "release called with wrong state: " + state);
                return;
            }
            state = 3;
        }
        sendMessage(MSG_RELEASE);
    }

    private void clearSourceIfReleased() {
        synchronized (this) {
            if (state == 3) {
                dataSource = null;
            }
        }
    }

    public void notifyEvent(int pos) {
        // The listener is read into a local once, so a concurrent clear cannot null it between the
        // check and the call.
        OnEventListener listener = eventListener;
        if (listener != null) {
            listener.onEvent(this, pos);
        }
    }

    public void notifyRelease() {
        if (releaseListener != null) {
            releaseListener.onRelease(this);
        }
    }

    /**
     * Clearing handler makes every later send, remove or cancel a no-op, and the pool release runs
     * at most once per player.
     */
    private synchronized void releaseHandler() {
        if (handler != null) {
            handler = null;
            imageHandlerHolder.release();
        }
    }

    private void cancelPending() {
        if (handler != null) {
            // With this player as the token, only messages whose obj is this player are removed.
            handler.removeCallbacksAndMessages(this);
        }
    }

    public final void sendMessage(int what) {
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(what, this));
        }
    }

    public final void sendImmediate(int what, int arg1, int arg2) {
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(what, arg1, arg2, this));
        }
    }

    private void sendDelayed(int what, long delayMillis) {
        if (handler != null) {
            handler.sendMessageDelayed(handler.obtainMessage(what, this), delayMillis);
        }
    }

    private void sendDelayedWithArgs(int what, int arg1, int arg2, long delayMillis) {
        if (handler != null) {
            handler.sendMessageDelayed(handler.obtainMessage(what, arg1, arg2, this), delayMillis);
        }
    }

    private void removeMessages(int what) {
        if (handler != null) {
            handler.removeMessages(what, this);
        }
    }

    private void notifyStop() {
        if (stopListener != null) {
            stopListener.onStop(this);
        }
    }

    private static void showSource(DrawSource source) {
        GeneralDrawCommand command = source.buildShowCommand();
        AppSettingsManager.getInstance().sendCommand(command);
    }

    private static void hideSource(DrawSource source) {
        GeneralDrawCommand command = source.buildHideCommand();
        AppSettingsManager.getInstance().sendCommand(command);
    }
}
