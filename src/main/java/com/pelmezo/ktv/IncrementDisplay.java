/*
 * Queues incoming increment messages by priority level and shows them one at a time as PAG
 * animations, driven by messages on one shared background Handler. addJson parses the JSON and
 * posts what 1. The callback inserts the info into pendingQueues and schedules what 2. what 2
 * takes the first item of the highest level, starts re-localization if its local files are gone,
 * and otherwise starts the PAG display. The PAG listener posts what 2 again on finish or error so
 * the next item is shown, plus what 8 to stop playback. The callback calls insertInfo and
 * pollNextInfo, so those run on the handler's looper thread.
 */
package com.pelmezo.ktv;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.pelmezo.ktv.entity.BaseMessageJsonInfo;
import com.pelmezo.ktv.entity.IncrementMessageJsonInfo;
import com.pelmezo.ktv.entity.PagIncrementMsg;
import com.pelmezo.ktv.tvinterface.entity.command.PagCommand;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class IncrementDisplay {
    public static String TAG = "YP";
    /**
     * Static, so every instance posts to the same Handler, created by whichever instance first
     * calls getHandler. Each message carries its target instance in obj, and the callback reads
     * that rather than the instance that owns the callback.
     */
    public static Handler sharedHandler;
    /**
     * Set back to 0 on reset events and when a PAG display finishes or fails.
     */
    public volatile int displayState;

    /**
     * Wait in milliseconds between queuing a new item and the what 2 that tries to show it.
     */
    public static long defaultDelay = 1000L;
    /**
     * Info most recently handed to the PAG player. Incoming levels are compared with it to decide
     * whether an arrival jumps ahead.
     */
    public IncrementMessageJsonInfo currentInfo;
    /**
     * Maps an Integer priority level to a CopyOnWriteArrayList of waiting infos. insertInfo and
     * pollNextInfo never store an empty list, so every key present has at least one item.
     */
    public LinkedHashMap pendingQueues = new LinkedHashMap<>();
    /**
     * When false, what 1 and what 2 messages are dropped, so nothing is queued or shown.
     */
    public boolean active = false;
    /**
     * Time of the last directory trim. With 0, the first what 2 trims at once.
     */
    public long lastCleanTime = 0L;
    /**
     * Handles three codes on the handler thread: 1 queues an info and schedules display, 2 shows
     * the next queued info, 8 stops the play service. Early exits return true, which ends
     * handling. The final false lets the Handler go on to its own handleMessage.
     */
    public final Handler.Callback messageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            Logger3.info(getTag(), "msg.what is " + message.what);
            IncrementDisplay incrementDisplay = (IncrementDisplay) message.obj;
            if (incrementDisplay == null) {
                Logger3.error(getTag(), "handleMessage incrementDisplay is null");
                return true;
            }
            switch (message.what) {
                case 1:
                    // While closed, the arriving item is discarded, not queued.
                    if (!isActive(incrementDisplay)) {
                        Logger3.info(getTag(), "已关台，不再处理礼物信息");
                        return true;
                    }

                    // Key matches the one addJson uses. The cast needs the parsed object to be an
                    // IncrementMessageJsonInfo.
                    IncrementMessageJsonInfo baseMessageJsonInfo = (IncrementMessageJsonInfo) message.getData().getSerializable("baScreen");
                    if (baseMessageJsonInfo == null) {
                        Logger3.error("ACTION_ADD baseMessageJsonInfo is null");
                        return true;
                    }
                    // A level below the current one, or any level when nothing is current, is
                    // appended to its level's list. Level 3 arriving while level 1 shows goes to
                    // the front of its list and posts what 2 at once instead of the delayed show.
                    if (getCurrentInfo(incrementDisplay) == null || baseMessageJsonInfo.getPriorityLevel() < getCurrentInfo(incrementDisplay).getPriorityLevel()) {
                        insertInfoOf(incrementDisplay, baseMessageJsonInfo, false);
                    } else if (baseMessageJsonInfo.getPriorityLevel() == 3 && getCurrentInfo(incrementDisplay).getPriorityLevel() == 1) {
                        insertInfoOf(incrementDisplay, baseMessageJsonInfo, true);
                        sendDisplayMessage(incrementDisplay, 2);
                        return true;
                    } else {
                        insertInfoOf(incrementDisplay, baseMessageJsonInfo, false);
                    }
                    // Uses defaultDelay, 1000 ms unless changed, before trying to display.
                    sendDisplayMessageDelayed(incrementDisplay, 2, getDefaultDelay());
                    break;
                case 2:
                    if (!isActive(incrementDisplay)) {
                        Logger3.info(getTag(), "已关台，不再处理礼物信息");
                        return true;
                    }
                    // An empty map ends the chain. No further what 2 is posted until a new arrival
                    // or a PAG finish posts one.
                    if (incrementDisplay.pendingQueues == null || incrementDisplay.pendingQueues.size() < 1) {
                        Logger3.info(getTag(), "没有需要展示的礼物信息");
                        return true;
                    }
                    // Before each display attempt, trims the download directory at most once an
                    // hour.
                    trimMemory();
                    IncrementMessageJsonInfo baseMessageJsonInfo2 = pollNextInfoFrom(incrementDisplay);
                    // No item came out, so what 2 is posted at once to try again.
                    if (baseMessageJsonInfo2 == null) {
                        Logger3.info(getTag(), "this baseMessageJsonInfo is empty!");
                        sendDisplayMessage(incrementDisplay, 2);
                        return true;
                    }

                    // Files are gone: the item has already left the queue, re-download has
                    // started, and the next item is tried at once.
                    if (checkNeedReDownloadOf(incrementDisplay, baseMessageJsonInfo2)) {
                        Logger3.info(getTag(), "  checkNeedReDownload is true ");
                        sendDisplayMessage(incrementDisplay, 2);
                        return true;
                    }

                    // Any other command is dequeued and dropped without posting another what 2.
                    if (TextUtils.equals(baseMessageJsonInfo2.getCommand(), "photopag") || TextUtils.equals(baseMessageJsonInfo2.getCommand(), "giftpag") || TextUtils.equals(baseMessageJsonInfo2.getCommand(), "blesspag")) {
                        startPagDisplay(incrementDisplay, baseMessageJsonInfo2);
                    }
                    break;
                case 8:
                    // Posted after a PAG finishes or fails, to stop audio on the play service.
                    ServiceLocator.getPlayService().stop();
                    break;
            }
            return false;
        }
    };
    /**
     * Each created Handler runs this instance's messageCallback on its own HandlerThread, named
     * gift-display#0, #1 and so on. The thread is started first because getLooper returns null for
     * a thread that has not started.
     */
    public ExpiringHandlerPool<Handler> handlerPool = new ExpiringHandlerPool<Handler>(30000L) {
        public AtomicInteger threadCounter = new AtomicInteger();

        @Override
        public Handler createHandler() {
            HandlerThread thread = new HandlerThread("gift-display#" + this.threadCounter.getAndIncrement());
            thread.start();
            return new Handler(thread.getLooper(), getMessageCallback(IncrementDisplay.this));
        }
    };

    /**
     * Subscribes to DisplayEventCenter so that a reset puts displayState back to 0.
     */
    public IncrementDisplay(boolean active) {
        this.active = active;
        String defaultIconPath = AppDirs.imageDir.getAbsolutePath() + "/wx_defult_icon.png";
        DisplayEventCenter.getInstance().events.addListener(new DisplayEvents.Listener() {
            @Override
            public void onReset() {
                setDisplayState(IncrementDisplay.this, 0);
            }
        });
    }

    public static boolean isActive(IncrementDisplay incrementDisplay) {
        return incrementDisplay.active;
    }

    public static IncrementMessageJsonInfo getCurrentInfo(IncrementDisplay incrementDisplay) {
        return incrementDisplay.currentInfo;
    }

    public static String getTag() {
        return TAG;
    }

    public static long getDefaultDelay() {
        return defaultDelay;
    }

    /**
     * Returns the value it stored, so a caller can use it in an expression.
     */
    public static int setDisplayState(IncrementDisplay incrementDisplay, int i) {
        incrementDisplay.displayState = i;
        return i;
    }

    public static Handler.Callback getMessageCallback(IncrementDisplay incrementDisplay) {
        return incrementDisplay.messageCallback;
    }

    public static void sendDisplayMessage(IncrementDisplay incrementDisplay, int what) {
        incrementDisplay.sendMessage(what);
    }

    public static void sendDisplayMessageWithArg(IncrementDisplay incrementDisplay, int what, int arg) {
        incrementDisplay.sendMessageWithArg(what, arg);
    }

    public static void sendDisplayMessageDelayed(IncrementDisplay incrementDisplay, int what, long delayMillis) {
        incrementDisplay.sendMessageDelayed(what, delayMillis);
    }

    public static void startPagDisplay(IncrementDisplay incrementDisplay, IncrementMessageJsonInfo baseMessageJsonInfo) {
        incrementDisplay.showPagIncrement(baseMessageJsonInfo);
    }

    public static boolean checkNeedReDownloadOf(IncrementDisplay incrementDisplay, IncrementMessageJsonInfo baseMessageJsonInfo) {
        return incrementDisplay.checkNeedReDownload(baseMessageJsonInfo);
    }

    public static IncrementMessageJsonInfo pollNextInfoFrom(IncrementDisplay incrementDisplay) {
        return incrementDisplay.pollNextInfo();
    }

    public static void insertInfoOf(IncrementDisplay incrementDisplay, IncrementMessageJsonInfo baseMessageJsonInfo, boolean atFront) {
        incrementDisplay.insertInfo(baseMessageJsonInfo, atFront);
    }

    public void trimMemory() {
        // runs at most once an hour
        if (System.currentTimeMillis() - this.lastCleanTime < 3600000) {
            return;
        }
        this.lastCleanTime = System.currentTimeMillis();
        // Passes 64 MiB and 32 MiB as the two byte limits for trimming the preprocessor's base
        // directory.
        DbUtils.trimDirectory(IncrementMessagePreprocessor.baseUrl, 67108864L, 33554432L);
    }

    /**
     * Returns false when every local file of the info still exists. Otherwise it clears
     * terminalLocal, starts a preprocessor to fetch the files again and returns true. On success
     * the processed message goes to IncrementMessageDispatcher. Errors are only logged.
     */
    public final boolean checkNeedReDownload(IncrementMessageJsonInfo baseMessageJsonInfo) {
        if (isTerminalLocalReady(baseMessageJsonInfo.getTerminalLocal())) {
            return false;
        }
        Logger3.info(TAG, "缓存被清理需要重新下载");
        baseMessageJsonInfo.setTerminalLocal(null);
        IncrementMessagePreprocessor m = IncrementMessagePreprocessor.create(baseMessageJsonInfo, new IncrementMessagePreprocessor.LocalizeCallback() {
            @Override
            public void onSuccess(String processedMsg) {
                IncrementMessageDispatcher.getInstance().dispatch(processedMsg);
            }

            @Override
            public void onError(String msg) {
                if (msg != null) {
                    Logger3.error(getTag(), msg);
                }
            }
        });
        m.start();

        return true;
    }

    /**
     * Ready means a non-empty map whose every value is a path that exists. A null map, an empty
     * map or a single missing file all count as not ready.
     */
    public final boolean isTerminalLocalReady(Map<String, String> map) {
        if (map == null || map.size() == 0) {
            Logger3.info(TAG, "terminalLocal is " + map);
            return false;
        }
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (!new File(entry.getValue()).exists()) {
                return false;
            }
        }
        return true;
    }

    /**
     * For each main entry in pag_files, sets audioSwitch and volNum on the command (0 when the
     * string is empty) and looks up the entry's bgm key in the map. If there are several main
     * entries, the last one wins. For example, audio_vol_ratio "0.5" gives volNum 0.5. A
     * non-numeric string or a null map with a main entry throws, and showPagIncrement catches it.
     */
    public final String resolveBgm(PagCommand pagCommand, Map<String, String> map) {
        String bgmPath;

        if (pagCommand == null || pagCommand.pag_files == null) {
            bgmPath = null;
        } else {
            bgmPath = null;
            for (int i = 0; i < pagCommand.pag_files.size(); i++) {
                if (pagCommand.pag_files.get(i).isMain()) {
                    if (TextUtils.isEmpty(pagCommand.pag_files.get(i).audio_switch)) {
                        pagCommand.audioSwitch = 0;
                    } else {
                        pagCommand.audioSwitch = Integer.parseInt(pagCommand.pag_files.get(i).audio_switch);
                    }
                    if (TextUtils.isEmpty(pagCommand.pag_files.get(i).audio_vol_ratio)) {
                        pagCommand.volNum = 0f;
                    } else {
                        pagCommand.volNum = Float.parseFloat(pagCommand.pag_files.get(i).audio_vol_ratio);
                    }
                    bgmPath = map.get(pagCommand.pag_files.get(i).bgm);
                }
            }
        }
        return bgmPath;
    }

    /**
     * With atFront false the item goes to the end of its level's list. With atFront true it goes to the front
     * of the highest level's list when its level is that one. Otherwise a new one-item list is
     * stored under its level, replacing any list already there.
     */
    public final void insertInfo(IncrementMessageJsonInfo baseMessageJsonInfo, boolean atFront) {
        if (baseMessageJsonInfo == null) {
            Logger3.info(TAG, "insertBaseMessageInfo baseMessageJsonInfo is null");
            return;
        }
        CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList();
        // The first item into an empty map starts its level's list, whatever atFront says.
        if (this.pendingQueues.size() == 0) {
            copyOnWriteArrayList.add(baseMessageJsonInfo);
            this.pendingQueues.put(baseMessageJsonInfo.getPriorityLevel(), copyOnWriteArrayList);
        } else if (atFront) {
            // For example, with levels {1, 3} queued and a level-3 item arriving with atFront, the
            // item goes ahead of the other level-3 items.
            int priorityLevel = findHighestPriorityKey(this.pendingQueues.keySet().toArray());
            if (baseMessageJsonInfo.getPriorityLevel() == priorityLevel) {
                CopyOnWriteArrayList copyOnWriteArrayList2 = (CopyOnWriteArrayList) this.pendingQueues.remove(Integer.valueOf(priorityLevel));
                copyOnWriteArrayList2.add(0, baseMessageJsonInfo);
                this.pendingQueues.put(priorityLevel, copyOnWriteArrayList2);
            } else {
                copyOnWriteArrayList.add(0, baseMessageJsonInfo);
                this.pendingQueues.put(baseMessageJsonInfo.getPriorityLevel(), copyOnWriteArrayList);
            }
        } else {
            int priorityLevel2 = baseMessageJsonInfo.getPriorityLevel();
            // remove followed by put moves the level to the end of the LinkedHashMap's order.
            // Polling does not depend on that order, because it picks the highest key by sorting.
            if (this.pendingQueues.containsKey(priorityLevel2)) {
                copyOnWriteArrayList = (CopyOnWriteArrayList) this.pendingQueues.remove(priorityLevel2);
            }
            copyOnWriteArrayList.add(baseMessageJsonInfo);
            this.pendingQueues.put(priorityLevel2, copyOnWriteArrayList);
        }
    }

    /**
     * Builds a GENERAL_PAG command from the info's data, maps file references to local paths,
     * registers a listener under id 0 and executes the command. Missing data or a parse failure
     * posts what 2 so the queue moves on.
     */
    public final void showPagIncrement(final IncrementMessageJsonInfo baseMessageJsonInfo) {
        String bgmPath = "";
        final PagCommand pagCommand = new PagCommand();
        if (baseMessageJsonInfo.getData() != null) {
            try {
                if (AppConfig.getInstance().getContext() != null) {
                    PagIncrementMsg tempBaseMessageJsonInfo = baseMessageJsonInfo.getData();
                    pagCommand.pag_files = tempBaseMessageJsonInfo.getPag_files();
                    pagCommand.times = tempBaseMessageJsonInfo.getTimes();
                    pagCommand.fps = tempBaseMessageJsonInfo.getFps();
                    pagCommand.cut_time = tempBaseMessageJsonInfo.getCut_time();
                    pagCommand.command = "GENERAL_PAG";
                    bgmPath = resolveBgm(pagCommand, baseMessageJsonInfo.getTerminalLocal());
                }
            } catch (Exception e) {
                // Number parsing or a null terminalLocal in resolveBgm ends up here, and the queue
                // advances.
                Logger3.info(TAG, "PAG增值动效详细信息解析异常,pagCommand is" + pagCommand + ",Exception is " + e.toString());
                sendMessage(2);
                return;
            }
            // Replaces each file path and image content with its local path from terminalLocal. A
            // key missing from the map becomes null.
            fillPagPaths(pagCommand, baseMessageJsonInfo.getTerminalLocal());
            final String bgmPath2 = bgmPath;
            // Registered under id 0, and every callback acts only when j is 0.
            PagCallbackManager.getInstance().register(new PagCallbackManager.PagListener() {
                @Override
                public void onFirstFrame(long j) {

                }

                @Override
                public void onBgmSave(long j) {
                    // Restarts audio with the main file's bgm at the current volume scaled by
                    // volNum. For example, volume 80 and volNum 0.75 give 60, and an empty ratio
                    // (volNum 0) gives 0.
                    if (j == 0) {
                        ServiceLocator.getPlayService().stop();
                        ServiceLocator.getPlayService().playAudioAtVolume(bgmPath2, (int) (ServiceLocator.getPlayService().getVolume() * pagCommand.volNum));
                    }
                }

                @Override
                public void onFinish(long j) {
                    // Marks the display idle, then asks for the next item and a play-service stop.
                    if (j == 0) {
                        setDisplayState(IncrementDisplay.this, 0);
                        sendDisplayMessageWithArg(IncrementDisplay.this, 2, 500);
                        sendDisplayMessageWithArg(IncrementDisplay.this, 8, 100);
                        ServiceLocator.getPlayService().stop();
                    }
                }

                @Override
                public void onPagError(long j) {
                    if (j == 0) {
                        setDisplayState(IncrementDisplay.this, 0);
                        sendDisplayMessageWithArg(IncrementDisplay.this, 2, 500);
                        sendDisplayMessageWithArg(IncrementDisplay.this, 8, 100);
                        ServiceLocator.getPlayService().stop();
                    }
                }
            }, 0);
            PagCallbackManager.getInstance().execute(pagCommand);
            // Set only after execute, so the next what 1 compares levels against the item now
            // playing.
            this.currentInfo = baseMessageJsonInfo;
            return;
        }
        // No data: logs and moves on to the next item.
        Logger3.info(TAG, "PAG增值动效异常,incrementMessageJsonInfo is" + baseMessageJsonInfo);
        sendMessage(2);
    }

    /**
     * Sorts a list of the keys in descending order and returns the first, so the largest level
     * wins; for example, keys {1, 3, 2} give 3. Returns -1 for null or empty input. Every key must
     * be an Integer, or the cast throws.
     */
    public final int findHighestPriorityKey(Object[] keys) {
        int number;

        if (keys == null || keys.length == 0) {
            Logger3.error(TAG, "keys is error!");
            return -1;
        }

        List<Integer> arrayList = new ArrayList();
        int length = keys.length;
        for (int i = 0; i < length; i++) {
            arrayList.add((Integer) keys[i]);
        }
        Collections.sort(arrayList, new Comparator<Integer>() {
            @Override
            public int compare(Integer o1, Integer o2) {
                if (o1 - o2 > 0) {
                    return -1;
                }
                if (o1 - o2 < 0) {
                    return 1;
                }
                return 0;
            }
        });

        number = arrayList.get(0);
        return number;
    }

    /**
     * Synchronized parse-and-post. A null result or null command logs and drops the JSON.
     * Otherwise the info goes into a Bundle, and what 1 is posted after delay, or at once when
     * delay is 0 or less.
     */
    public synchronized void addJson(String json, long delay) {
        Logger3.info(TAG, "add json is " + json + ",delay is" + delay);
        BaseMessageJsonInfo baseMessageJsonInfo = IncrementMessages.parseIncrementMsg(json);

        if (baseMessageJsonInfo == null || baseMessageJsonInfo.getCommand() == null) {
            Logger3.error(TAG, "parseMessageJsonInfo failed!");
            return;
        }

        Logger3.info(TAG, "baseMessageJsonInfo is " + baseMessageJsonInfo.getCommand());
        Bundle bundle = new Bundle();
        bundle.putSerializable("baScreen", baseMessageJsonInfo);
        sendMessageWithBundle(1, bundle, delay);
    }

    public final void fillPagPaths(PagCommand pagCommand, Map<String, String> map) {
        // A null command, null list or empty list leaves the command unchanged. A non-null file
        // must have a non-null image list.
        if (!(pagCommand == null || pagCommand.pag_files == null || pagCommand.pag_files.size() <= 0)) {
            for (int i = 0; i < pagCommand.pag_files.size(); i++) {
                PagCommand.PagFileBean pagFileBean = pagCommand.pag_files.get(i);
                if (pagFileBean != null) {
                    pagCommand.pag_files.get(i).path = map.get(pagFileBean.path);
                    for (int j = 0; j < pagCommand.pag_files.get(i).image.size(); j++) {
                        PagCommand.BaseReplaceBean baseReplaceBean = pagCommand.pag_files.get(i).image.get(j);
                        pagCommand.pag_files.get(i).image.get(j).content = map.get(baseReplaceBean.content);
                    }
                }
            }
        }
    }

    public final void sendMessage(int what) {
        Handler handler = getHandler();
        handler.sendMessage(handler.obtainMessage(what, this));
    }

    public final void sendMessageWithArg(int what, int arg) {
        Handler handler = getHandler();
        Message message = handler.obtainMessage(what, this);
        message.arg1 = arg;
        handler.sendMessage(message);
    }

    public final void sendMessageDelayed(int what, long delayMillis) {
        Handler handler = getHandler();
        Message message = handler.obtainMessage(what, this);
        // A delay of zero or less is sent at once.
        if (delayMillis > 0) {
            handler.sendMessageDelayed(message, delayMillis);
        } else {
            handler.sendMessage(message);
        }
    }

    public final void sendMessageWithBundle(int what, Bundle bundle, long delayMillis) {
        Handler handler = getHandler();
        Message message = handler.obtainMessage(what, this);
        if (!(bundle == null)) {
            message.setData(bundle);
        }
        if (delayMillis > 0) {
            handler.sendMessageDelayed(message, delayMillis);
        } else {
            handler.sendMessage(message);
        }
    }

    /**
     * Lazily takes one Handler from the pool and keeps it for every later send.
     */
    public final synchronized Handler getHandler() {
        if (sharedHandler == null) {
            sharedHandler = this.handlerPool.acquire();
        }
        return sharedHandler;
    }

    /**
     * Removes and returns the first item of the highest level. The level's list goes back into the
     * map only while it is non-empty, which keeps empty keys out. For example, {3:[a,b]} returns a
     * and leaves {3:[b]}, while {3:[a]} returns a and removes key 3.
     */
    public final IncrementMessageJsonInfo pollNextInfo() {
        IncrementMessageJsonInfo baseMessageJsonInfo = null;
        if (this.pendingQueues != null && this.pendingQueues.size() > 0) {
            int next = findHighestPriorityKey(this.pendingQueues.keySet().toArray());
            if (next < 0) {
                return baseMessageJsonInfo;
            }
            CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) this.pendingQueues.remove(next);
            if (!(copyOnWriteArrayList == null) && copyOnWriteArrayList.size() > 0) {
                baseMessageJsonInfo = (IncrementMessageJsonInfo) copyOnWriteArrayList.remove(0);
            }
            if (!(copyOnWriteArrayList == null) && copyOnWriteArrayList.size() != 0) {
                this.pendingQueues.put(next, copyOnWriteArrayList);
            }
        }
        return baseMessageJsonInfo;
    }
}
