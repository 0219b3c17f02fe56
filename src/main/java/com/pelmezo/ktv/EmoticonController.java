/*
 * Queues emoticons and shows them one at a time through draw commands, playing each one's audio
 * after its delay. showEmoticon parses JSON into a TVEmojiInfo, and addEmoji posts it as message
 * 1. The handler callback appends it to pendingEmojis and posts message 2, which sends a show
 * command, schedules the audio as message 3 and a 10-second timeout as message 5, and marks
 * displayState busy. The dispatcher's onEnd event for the current command id, or the timeout,
 * clears the busy state and posts 2 again, so the queue drains. Once it is empty the handler goes
 * back to the pool.
 */
package com.pelmezo.ktv;

import android.graphics.Point;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.syrilor.lib_common.cypresscloud.entity.emoji.EmojiAudio;
import com.syrilor.lib_common.cypresscloud.entity.emoji.EmojiPicture;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.entity.emoticon.EmoticonMessageJsonInfo;
import com.pelmezo.ktv.entity.emoticon.TVEmojiInfo;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class EmoticonController implements ICommonDrawCallback {

    static String TAG = "fQ";

    /**
     * Filled and drained on the handler thread; clearPending also empties it under the
     * controller's lock.
     */
    private List<TVEmojiInfo> pendingEmojis = new ArrayList<>();

    /**
     * 0 means idle and 1 means an emoticon is on screen; message 2 refuses to show another while
     * it is 1.
     */
    private volatile int displayState = 0;

    private Handler handler;

    /**
     * Id of the show command now on screen, or 0; draw callbacks carrying any other id are
     * ignored.
     */
    private long currentCommandId;

    private static class InstanceHolder {
        private static final EmoticonController instance = new EmoticonController();

        static EmoticonController getInstance() {
            return instance;
        }
    }

    public static EmoticonController getInstance() {
        return InstanceHolder.getInstance();
    }

    private EmoticonController() {
        // Registers for draw callbacks under the EMOTICON and DEFAULT keys once, when the
        // singleton is first built.
        CommonDrawDispatcher.getInstance().registerCallback("EMOTICON", "DEFAULT", this);
    }

    private Handler.Callback messageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            BaseLogger.info(EmoticonController.TAG, "msg.what is " + msg.what);
            switch (msg.what) {
                case 1:

                    if (msg.obj == null) {
                        BaseLogger.info(EmoticonController.TAG, "msg.obj is " + msg.obj);
                        return true;
                    }
                    pendingEmojis.add((TVEmojiInfo) msg.obj);
                    postToHandler(2);
                    break;
                case 2:

                    // Busy: the queued emoticon waits until onEnd or the timeout posts message 2
                    // again.
                    if (displayState == 1) {
                        BaseLogger.info(EmoticonController.TAG, "表情正在显示中");
                        return true;
                    }
                    // Queue empty: the handler is handed back to the pool, and the next send
                    // acquires one again.
                    if (pendingEmojis == null || pendingEmojis.size() < 1) {
                        BaseLogger.info(EmoticonController.TAG, "没有需要展示的表情信息");
                        releaseHandler();
                        return true;
                    }

                    TVEmojiInfo tvEmojiInfo = pollEmoji();
                    if (tvEmojiInfo != null) {
                        GeneralDrawCommand command = GeneralDrawCommand.builder("EMOTICON").show()
                                .addAnimatePicture(tvEmojiInfo.getPoint().x,
                                        tvEmojiInfo.getPoint().y,
                                        0, 0, tvEmojiInfo.getPic(), 1, true, true)
                                .build();
                        currentCommandId = command.request.id;
                        BaseLogger.d("sendEmoji, id = " + currentCommandId);
                        AppSettingsManager.getInstance().sendCommand(command);
                        // The audio path goes out as message 3 after its delay; a delay of 0 or
                        // less sends it at once.
                        sendMessageDelayed(3, tvEmojiInfo.getAudioDelay(), tvEmojiInfo.getAudio());
                        displayState = 1;
                        // Fallback if no onEnd arrives within 10000 ms: message 5 frees the
                        // display and moves on to the next emoticon.
                        sendMessageDelayed(5, 10000, null);
                    }
                    break;
                case 3:

                    if (msg.obj == null) {
                        BaseLogger.info(EmoticonController.TAG, "msg.obj is " + msg.obj);
                        return true;
                    }
                    String path = msg.obj.toString();
                    if (!TextUtils.isEmpty(path)) {
                        // Whatever the play service is playing is stopped before the emoticon's
                        // audio starts.
                        ServiceLocator.getPlayService().stopCurrent();
                        ServiceLocator.getPlayService().playAudio(path);
                    }
                    break;
                case 4:

                    // Full reset: hide the layer, drop queued messages and emoticons, and release
                    // the handler.
                    displayState = 0;
                    currentCommandId = 0;
                    AppSettingsManager.getInstance().sendCommand(GeneralDrawCommand.builder("EMOTICON").hide().build());
                    // removeCallbacksAndMessages with this as the token drops only messages whose
                    // obj is this controller, which are the ones postToHandler sends.
                    removeAllMessages();
                    clearPending();
                    releaseHandler();
                    break;
                case 5:

                    BaseLogger.d("timeout: seems like something went wrong, but we've fixed it");
                    // Drops any other pending timeout before showing the next emoticon.
                    removeMessages3(5);
                    currentCommandId = 0;
                    displayState = 0;
                    postToHandler(2);
                    break;
            }
            return false;
        }
    };

    /**
     * Handlers come from a pool constructed with 30_000. Each new handler runs on its own
     * HandlerThread named with a counter, e.g. emo-ctrl#0, then emo-ctrl#1.
     */
    private ExpiringHandlerPool<Handler> handlerPool = new ExpiringHandlerPool<Handler>(30_000) {
        private AtomicInteger threadCounter = new AtomicInteger();

        @Override
        public Handler createHandler() {
            HandlerThread thread = new HandlerThread("emo-ctrl#" + threadCounter.getAndIncrement());
            thread.start();
            return new Handler(thread.getLooper(), messageCallback);
        }
    };

    @Override
    public void onCommonDrawCallback(String device, String deviceId, long id, String eventName, String json) {
        BaseLogger.d("onCommonDrawCallback：" + device + ":" + deviceId + ":" + id + ":" + eventName);
        // Events for earlier or foreign commands are dropped because their id differs from
        // currentCommandId.
        if (id != this.currentCommandId) {
            return;
        }
        if ("onEnd".equals(eventName)) {
            // onEnd cancels the timeout, frees the display and posts 2 to show the next queued
            // emoticon.
            removeMessages3(5);
            this.currentCommandId = 0;
            this.displayState = 0;
            postToHandler(2);
        }
    }

    /**
     * Lazily acquires a pooled handler; synchronized so concurrent senders share one handler until
     * releaseHandler nulls it.
     */
    private synchronized Handler getHandler() {
        if (this.handler == null) {
            this.handler = handlerPool.acquire();
        }
        return this.handler;
    }

    private void removeMessages3(final int what) {
        final Handler handler = getHandler();
        handler.removeMessages(what);
    }

    private void sendMessage(final int what, final Object obj) {
        Handler handler = getHandler();
        Message msg = handler.obtainMessage(what);
        msg.obj = obj;
        handler.sendMessage(msg);
    }

    private void sendMessageDelayed(final int what, final long delay, final Object obj) {
        final Handler handler = getHandler();
        final Message msg = handler.obtainMessage(what);
        msg.obj = obj;
        // Non-positive delays are sent immediately rather than delayed.
        if (delay > 0) {
            handler.sendMessageDelayed(msg, delay);
        } else {
            handler.sendMessage(msg);
        }
    }

    private void removeAllMessages() {
        final Handler handler = getHandler();
        handler.removeCallbacksAndMessages(this);
    }

    private void postToHandler(final int what) {
        final Handler handler = getHandler();
        // The controller is set as obj so removeAllMessages can find these messages.
        handler.sendMessage(handler.obtainMessage(what, this));
    }

    private synchronized void releaseHandler() {
        if (this.handler != null) {
            handlerPool.release();
            this.handler = null;
        }
    }

    public void clearPending() {
        synchronized (this) {
            this.pendingEmojis.clear();
        }
    }

    public void showEmoticon(String message) {
        EmoticonMessageJsonInfo messageJsonInfo = AppConfig.getInstance().getJsonParser().fromJson(message, EmoticonMessageJsonInfo.class);
        if (messageJsonInfo == null || messageJsonInfo.resource == null) {
            BaseLogger.debug("messageJsonInfo or messageJsonInfo.resource is null");
            return;
        }
        BaseLogger.debug("showEmoticon start");
        EmojiPicture pic = messageJsonInfo.resource.getPicture();
        // Missing picture data falls back to point (0,0) and a null picture; missing audio gives a
        // null file and a 0 ms delay.
        Point point = pic != null ? new Point(pic.getX(), pic.getY()) : new Point(0, 0);
        String picture = pic != null ? pic.getPic() : null;
        EmojiAudio audio = messageJsonInfo.resource.getAudio();
        String file = audio != null ? audio.getFile() : null;
        long delayMs = audio != null ? audio.getDelay_ms() : 0;
        TVEmojiInfo tvEmojiInfo = new TVEmojiInfo(point, picture, file, delayMs);
        this.addEmoji(tvEmojiInfo);
        BaseLogger.debug("showEmoticon end");
    }

    /**
     * Null infos are logged and dropped; otherwise the info reaches the queue only through message
     * 1 on the handler thread.
     */
    public synchronized void addEmoji(TVEmojiInfo info) {
        BaseLogger.info(TAG, "add");
        if (info == null) {
            BaseLogger.info(TAG, "tvEmojiInfo is null");
            return;
        }
        sendMessage(1, info);
    }

    private TVEmojiInfo pollEmoji() {
        // Removes from the head, so emoticons are shown in arrival order; returns null when the
        // list is empty.
        if (pendingEmojis != null && pendingEmojis.size() > 0) {
            return this.pendingEmojis.remove(0);
        }
        return null;
    }

}
