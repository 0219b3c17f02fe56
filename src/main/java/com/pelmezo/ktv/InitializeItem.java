package com.pelmezo.ktv;

import java.util.concurrent.TimeUnit;

/**
 * One step of the boot sequence that StartupPresenter runs in order. start() runs initialize() on
 * a thread of its own and tells the listener when the step begins (onSongEnd), what it reports on
 * the way (onSongError for progress lines, onSongProgress for actions) and when it has ended
 * (onSongStart), which makes the presenter start the next step.
 */
public abstract class InitializeItem {

    public static class Info {
        public String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class Status {
        public boolean success;
        public String message;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * Index of this step in the presenter's list.
     */
    public final int position;
    public final Info info = new Info();
    public final Status status = new Status();
    public volatile SongEventListener listener;
    /**
     * For the steps' own use: set when their asynchronous work has completed.
     */
    public volatile boolean cancelled;
    /**
     * For the steps' own use: set while a retry is pending.
     */
    public volatile boolean initialized;

    public InitializeItem(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public Info getInfo() {
        return info;
    }

    public Status getStatus() {
        return status;
    }

    public void setListener(SongEventListener listener) {
        this.listener = listener;
    }

    /**
     * The step's work, on the step's own thread; returns whether it succeeded.
     */
    public abstract boolean initialize();

    public void start() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                SongEventListener l = listener;
                if (l != null) {
                    l.onSongEnd(InitializeItem.this);
                }
                try {
                    if (!initialize()) {
                        Logger3.error("InitializeItem", info.getTitle() + " failed");
                    }
                } catch (Exception e) {
                    Logger3.errorWithThrowable("InitializeItem", info.getTitle() + " failed", e);
                    status.setSuccess(false);
                    if (status.getMessage() == null) {
                        status.setMessage(info.getTitle() + ": " + e.getMessage());
                    }
                }
                l = listener;
                if (l != null) {
                    l.onSongStart(InitializeItem.this);
                }
            }
        }, "init-" + position);
        thread.start();
    }

    /**
     * @param type 0 begins, 1 goes on, 2 ends, 3 retries
     */
    public void reportProgress(int type, String message) {
        SongEventListener l = listener;
        if (l != null) {
            l.onSongError(this, type, message);
        }
    }

    public void reportMessage(String message) {
        reportProgress(1, message);
    }

    public void reportResult(ActionInfo actionInfo) {
        SongEventListener l = listener;
        if (l != null) {
            l.onSongProgress(this, actionInfo);
        }
    }

    public void sleepFor(int millis) {
        try {
            TimeUnit.MILLISECONDS.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
