/*
 * Shows an image on a TV layer by sending draw commands through AppSettingsManager. A state
 * machine (IDLE, READY, STARTED, FINISHED) runs on the caller's side and a Handler runs on a
 * pooled background thread. Public calls check and change state under the player's lock, then post
 * a message whose obj is the player, and the shared static callback dispatches on what. DRAW_IMAGE
 * sends the show command and schedules an automatic STOP and any pending state notices. STOP calls
 * stop and then the ready listener. REMOVE_IMAGE hides the image, cancels queued messages and
 * releases the player. RELEASE empties the queue, drops the data source and returns the handler.
 * The expected order is setDataSource, start, then stop, which leads on to release.
 */
package com.pelmezo.ktv;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

public class ImagePlayer {
    /**
     * One pool serves all players; every handler it creates runs on its own started HandlerThread
     * and uses the single messageCallback, so all players' messages pass through the same
     * dispatch.
     */
    private static final ExpiringHandlerPool<Handler> handlerPool = new ExpiringHandlerPool<Handler>(30000) {
        @Override
        public Handler createHandler() {
            HandlerThread hthread = new HandlerThread("image-player-ctrl");
            hthread.start();
            return new Handler(hthread.getLooper(), getMessageCallback());
        }
    };

    /**
     * These static helpers let the static callback reach private instance members; sendMessageOf
     * removes queued messages of the given what for that player and sends nothing.
     */
    private static DrawSource getDataSourceOf(ImagePlayer imagePlayer) {
        return imagePlayer.dataSource;
    }

    private static int[] getPendingIdsOf(ImagePlayer imagePlayer) {
        return imagePlayer.pendingIds;
    }

    private static Handler.Callback getMessageCallback() {
        return messageCallback;
    }

    private static void notifyReadyOf(ImagePlayer imagePlayer) {
        imagePlayer.notifyReady();
    }

    private static void sendDelayedOf(ImagePlayer imagePlayer, int stop, long displayDuration) {
        imagePlayer.sendMessageDelayed(stop, displayDuration);
    }

    private static void clearCallbacksOf(ImagePlayer imagePlayer) {
        imagePlayer.clearCallbacks();
    }

    private static void clearSourceIfReleasedOf(ImagePlayer imagePlayer) {
        imagePlayer.clearDataSourceIfReleased();
    }

    private static void releaseHandlerOf(ImagePlayer imagePlayer) {
        imagePlayer.releaseHandler();
    }

    private static void sendDelayedWithArgsOf(ImagePlayer imagePlayer, int drawImage, int count, int ID, long delayMib) {
        imagePlayer.sendMessageDelayedWithArgs(drawImage, count, ID, delayMib);
    }

    private static void sendMessageOf(ImagePlayer imagePlayer, int stop) {
        imagePlayer.cancelMessages(stop);
    }

    /**
     * Returns true for a message with no player or with a player whose data source is gone, and
     * false after dispatching, so the Handler's own handleMessage also runs.
     */
    private static final Handler.Callback messageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            ImagePlayer p = (ImagePlayer) msg.obj;
            if (p == null) {
                return true;
            }
            DrawSource directDataSource = getDataSourceOf(p);

            // The data source is null after RELEASE of a FINISHED player, so messages that arrive
            // late are dropped here.
            if (directDataSource == null) {
                return true;
            }

            GeneralDrawCommand command;
            switch (msg.what) {
                case MessageWhat.DRAW_IMAGE:
                    command = directDataSource.buildShowCommand();
                    AppSettingsManager.getInstance().sendCommand(command);
                    // With delayMs of 0 or less no STOP is scheduled, and the image stays until
                    // stop is called.
                    if (directDataSource.delayMs > 0) {

                        sendDelayedOf(p, MessageWhat.STOP, directDataSource.delayMs);

                    }
                    // Each positive pending id is posted as NOTIFY_STATE with arg1 and the delay
                    // both set to that id; id 500 calls stateListener with 500 after 500 ms. Ids
                    // of 0 or less are skipped.
                    int[] pendingIds = getPendingIdsOf(p);
                    if (pendingIds != null && pendingIds.length > 0) {
                        for (int pendingId : pendingIds) {
                            if (pendingId > 0) {
                                sendDelayedWithArgsOf(p, MessageWhat.NOTIFY_STATE, pendingId, 0, pendingId);
                            }
                        }
                    }
                    break;

                case MessageWhat.STOP:
                    // stop moves the player from STARTED to READY and posts REMOVE_IMAGE; in any
                    // other state it only logs, but the ready listener is still called.
                    p.stop();
                    notifyReadyOf(p);
                    break;

                case MessageWhat.REMOVE_IMAGE:
                    command = directDataSource.buildHideCommand();
                    AppSettingsManager.getInstance().sendCommand(command);
                    // Cancelling this player's queued NOTIFY_STATE, REMOVE_IMAGE and STOP messages
                    // keeps them from firing after the hide. release then posts RELEASE only if
                    // the state is READY.
                    sendMessageOf(p, MessageWhat.NOTIFY_STATE);
                    sendMessageOf(p, MessageWhat.REMOVE_IMAGE);
                    sendMessageOf(p, MessageWhat.STOP);
                    p.release();
                    break;

                case MessageWhat.NOTIFY_STATE:
                    p.notifyState(msg.arg1);
                    break;

                case MessageWhat.RELEASE:
                    // After releaseHandler the handler field is null, so every later send or
                    // cancel from this player does nothing.
                    clearCallbacksOf(p);
                    clearSourceIfReleasedOf(p);
                    releaseHandlerOf(p);
                    break;

                default:
                    break;
            }

            return false;
        }
    };

    private DrawSource dataSource;
    private Handler handler;

    public int[] pendingIds;
    private ReadyListener readyListener;
    public StateListener stateListener;

    /**
     * Moves IDLE to READY in setDataSource, READY to STARTED in start, back to READY in stop, and
     * READY to FINISHED in release; nothing returns to IDLE.
     */
    private int state = State.IDLE;

    public ImagePlayer() {
        // The handler is taken from the pool here and returned in releaseHandler when RELEASE is
        // processed.
        handler = handlerPool.acquire();
    }

    /**
     * Can succeed only once per player, because IDLE is never re-entered.
     */
    public void setDataSource(@NonNull DrawSource dataSource) {
        if (dataSource == null) {
            throw new NullPointerException("data source cannot be null");
        }

        synchronized (this) {
            if (state != State.IDLE) {
                throw new IllegalStateException("setDataSource must be called on an idle player");
            }

            this.dataSource = dataSource;
            state = State.READY;
        }
    }

    public void start() {
        synchronized (this) {
            if (state != State.READY) {
                AppLogger.error("TVImagePlayer", "start() called with non-READY state， nothing will be done");
                return;
            }

            state = State.STARTED;
        }
        // The message is posted outside the lock, after the state has already been set to STARTED.
        sendMessage(MessageWhat.DRAW_IMAGE);
    }

    public void stop() {
        synchronized (this) {
            if (state != State.STARTED) {
                AppLogger.error("TVImagePlayer", "stop called with non-STARTED state, nothing will be done");
                return;
            }

            state = State.READY;
        }

        sendMessage(MessageWhat.REMOVE_IMAGE);
    }

    public void release() {
        synchronized (this) {
            if (state != State.READY) {
                AppLogger.error("TVImagePlayer", "release called with wrong state: " + state);
                return;
            }

            state = State.FINISHED;
        }

        sendMessage(MessageWhat.RELEASE);
    }

    /**
     * removeCallbacksAndMessages(this) removes only entries whose obj is this player, so other
     * players sharing the pooled handler are untouched.
     */
    private void clearCallbacks() {
        Handler h = handler;
        if (h != null) {
            h.removeCallbacksAndMessages(this);
        }
    }

    private void clearDataSourceIfReleased() {
        synchronized (this) {
            if (state == State.FINISHED) {
                dataSource = null;
            }
        }
    }

    /**
     * The synchronized null check ensures the pool's release is called at most once per player.
     */
    private synchronized void releaseHandler() {
        if (handler != null) {
            handler = null;
            handlerPool.release();
        }
    }

    public void setReadyListener(ReadyListener l) {
        readyListener = l;
    }

    private void notifyReady() {
        ReadyListener l = readyListener;
        if (l != null) {
            l.onReady(this);
        }
    }

    private void sendMessage(int what) {
        // Copying the field into a local means a concurrent releaseHandler cannot null it between
        // the check and the send.
        Handler h = handler;
        if (h != null) {
            h.sendMessage(h.obtainMessage(what, this));
        }
    }

    private void sendMessageDelayed(int what, long delay) {
        Handler h = handler;
        if (h != null) {
            h.sendMessageDelayed(h.obtainMessage(what, this), delay);
        }
    }

    private void sendMessageDelayedWithArgs(int what, int arg1, int arg2, long delay) {
        Handler h = handler;
        if (h != null) {
            h.sendMessageDelayed(h.obtainMessage(what, arg1, arg2, this), delay);
        }
    }

    private void cancelMessages(int what) {
        Handler h = handler;
        if (h != null) {
            h.removeMessages(what, this);
        }
    }

    private static class MessageWhat {
        static final int DRAW_IMAGE = 1;

        static final int STOP = 2;

        static final int REMOVE_IMAGE = 3;

        static final int NOTIFY_STATE = 4;

        static final int RELEASE = 5;
    }

    private static class State {
        static final int IDLE = 0;
        static final int READY = 1;
        static final int STARTED = 2;
        static final int FINISHED = 3;
    }

    public interface StateListener {
        void onCommand(ImagePlayer p, int command);
    }

    /**
     * Runs on the handler thread when a NOTIFY_STATE message fires and passes its arg1 to the
     * listener.
     */
    public void notifyState(int arg1) {
        StateListener l = stateListener;
        if (l != null) {
            l.onCommand(this, arg1);
        }
    }

    public interface ReadyListener {
        void onReady(ImagePlayer player);
    }

    /**
     * A layer, a section ("DEFAULT" when the two-argument constructor is used) and the delay after
     * which the player stops by itself.
     */
    public static abstract class DrawSource {
        final String layer;
        final String section;
        final long delayMs;

        public DrawSource(String layer, long delay) {
            this.layer = layer;
            this.section = "DEFAULT";
            this.delayMs = delay;
        }

        public DrawSource(String layer, String section, long delay) {
            this.layer = layer;
            this.section = section;
            this.delayMs = delay;
        }

        @NonNull
        GeneralDrawCommand buildHideCommand() {
            return GeneralDrawCommand.builder(layer)
                    .hide()
                    .newSection(section)
                    .build();
        }

        @NonNull
        GeneralDrawCommand buildShowCommand() {
            GeneralDrawCommand.Builder builder = GeneralDrawCommand.builder(layer)
                    .show()
                    .newSection(section);

            addDrawInfo(builder);
            GeneralDrawCommand command = builder.build();
            GeneralDrawCommand.GeneralDrawRequest r = command.request;
            if (!r.layer.equals(layer)) {
                throw new RuntimeException("you must not change layer in addDrawInfo implementation");
            }

            if (!r.opt.equals("show")) {
                throw new RuntimeException("you must not change operation in addDrawInfo implementation");
            }

            if (r.sections.size() > 1) {
                AppLogger.warn("TVImagePlayer", "you should not add new section(s) in addDrawInfo implementation, it will be shown though, but it will be impossible to hide them");
            }

            return command;
        }

        protected abstract void addDrawInfo(GeneralDrawCommand.Builder builder);
    }

    /**
     * Adds one picture at posX, posY, passing 0 for the two arguments that follow them.
     */
    public static class PictureDrawSource extends DrawSource {
        final String path;
        final int posX;
        final int posY;

        public PictureDrawSource(String path, int posX, int posY, String layer, long delayMs) {
            super(layer, delayMs);
            this.path = path;
            this.posX = posX;
            this.posY = posY;
        }

        @Override
        protected void addDrawInfo(GeneralDrawCommand.Builder builder) {
            builder.addPicture(posX, posY, 0, 0, path);
        }
    }
}
