/*
 * Shows a fixed series of draw commands as a timed prompt, each for its own duration, on a Handler
 * taken from a shared pool. onStart resets the cursor and posts message 1; CommandHandler shows
 * commands[cursor] through PromptManager, advances the cursor and reposts after that command's
 * duration, and once the cursor passes the end removes the prompt from the attached draw session
 * and notifies the completion listener. onStop drops pending steps and posts message 2, which
 * hides the prompt and gives the handler back to the pool.
 */
package com.pelmezo.ktv;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

import java.util.concurrent.atomic.AtomicInteger;

public class TransientPrompt extends LifecycleItem {
    public static ExpiringHandlerPool<Handler> handlerPool = new ExpiringHandlerPool<Handler>(30000L) {
        public final AtomicInteger threadCounter = new AtomicInteger();

        @Override
        public Handler createHandler() {
            // Every pooled handler gets its own started HandlerThread, named transient-prompt#0,
            // #1 and so on.
            HandlerThread handlerThread = new HandlerThread("transient-prompt#" + threadCounter.getAndIncrement());
            handlerThread.start();
            return new CommandHandler(handlerThread.getLooper());
        }
    };
    /**
     * Static and overwritten by every constructor. Holds the id of the most recently constructed
     * prompt.
     */
    public static int displayId;
    /**
     * Per-instance display id sent as arg1, so the end-of-series removal uses this prompt's own
     * display.
     */
    private final int promptDisplayId;
    public int priority2 = 2;
    public final long[] durations;
    public Handler handler;
    public int cursor;
    public final GeneralDrawCommand[] commands;
    public CompletionListener completionListener;
    public LockedSlotQueue drawSession;


    public TransientPrompt(int displayId, long duration, GeneralDrawCommand command) {
        this(displayId, new long[]{duration}, new GeneralDrawCommand[]{command});
        TransientPrompt.displayId = displayId;
    }

    public TransientPrompt(int displayId, long[] durations, GeneralDrawCommand[] commands) {
        super(displayId);
        this.handler = handlerPool.acquire();
        // Equal lengths are required because the step that shows commands[i] then waits
        // durations[i].
        if (durations.length != commands.length) {
            throw new IllegalArgumentException("durations and showCmds must be equilong");
        }
        this.durations = durations;
        this.commands = commands;
        this.displayId=displayId;
        this.promptDisplayId = displayId;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void onAttach(LockedSlotQueue drawSession) {
        this.drawSession = drawSession;
    }

    @Override
    public void onDetach(LockedSlotQueue drawSession) {
        this.drawSession = null;
    }

    @Override
    public void onStart() {
        this.cursor = 0;
        Handler handler = this.handler;
        if (handler == null) {
            return;
        }
        // Removes only this prompt's pending messages, since each is posted with the prompt as
        // obj; other prompts on the same pooled handler keep theirs.
        handler.removeCallbacksAndMessages(this);
        Message obtainMessage = handler.obtainMessage(1, this);
        obtainMessage.arg1 = promptDisplayId;
        handler.sendMessage(obtainMessage);
    }

    @Override
    public void onStop() {
        Handler handler = this.handler;
        if (handler == null) {
            return;
        }
        handler.removeCallbacksAndMessages(this);
        handler.sendMessage(handler.obtainMessage(2, this));
    }

    public static class CommandHandler extends Handler {
        public CommandHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    TransientPrompt worker = (TransientPrompt) msg.obj;
                    if (!worker.running) {
                        return;
                    }
                    int num = worker.cursor;
                    // Past the last command: with two commands, steps show index 0 and then 1, and
                    // cursor 2 ends the series; without an attached session nothing is removed or
                    // notified.
                    if (num < 0 || num >= worker.commands.length) {
                        LockedSlotQueue session = worker.drawSession;
                        if (session != null) {
                            // 所有命令显示完毕: 移除该提示并通知完成
                            try (LockedSlotQueue.Transaction transaction = session.transaction()) {
                                transaction.removeIfIdMatches(msg.arg1, worker.id);
                                // An exception from the removal skips the completion notice; it is
                                // only printed.
                                worker.notifyCompletion(worker);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        return;
                    }
                    GeneralDrawCommand command = worker.commands[num];
                    ScreenLayout.applyScaleAndOffset(command);
                    PromptManager.getInstance().showPlayPrompt(worker.id, command);
                    worker.cursor++;
                    // Delays the next step by the duration of the command just shown; durations
                    // {3000, 5000} show the second command after 3000 ms and end the series 5000
                    // ms later.
                    sendMessageDelayed(obtainMessage(1, msg.arg1, 0, worker), worker.durations[num]);
                    return;
                case 2:
                    TransientPrompt tp = (TransientPrompt) msg.obj;
                    PromptManager.getInstance().hidePlayPrompt(tp.id);
                    tp.releaseHandler();
                    return;
                default:
                    return;
            }
        }
    }


    /**
     * Nulling the field first makes repeat calls skip the pool release, and later onStart or
     * onStop calls return early.
     */
    public final void releaseHandler() {
        if (this.handler != null) {
            this.handler = null;
            handlerPool.release();
        }
    }

    public void setCompletionListener(CompletionListener listener) {
        this.completionListener = listener;
    }

    public final void notifyCompletion(TransientPrompt cmd) {
        CompletionListener completionListener = this.completionListener;
        if (completionListener != null) {
            completionListener.onComplete(cmd);
        }
    }

    public interface CompletionListener {
        void onComplete(TransientPrompt cmd);
    }

    /**
     * Returns this so calls can be chained.
     */
    public TransientPrompt setPriority(int priority) {
        this.priority2 = priority;
        return this;
    }


}
