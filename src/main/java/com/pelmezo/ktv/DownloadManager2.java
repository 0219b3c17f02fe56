/*
 * Runs a song download queue: public calls post numbered messages to a work thread that is started
 * on first use, and its callback moves each task between the pending, running, failed and
 * completed queues and starts DownloadWorker jobs on a cached thread pool. concurrencySlots counts
 * free run slots: a task takes one each time it enters the running queue, and tasks leaving that
 * queue give slots back. Workers report results by posting their own result code to the same work
 * thread, so changes to the running queue are handled one message at a time there. State,
 * progress, cancel and path changes reach DownloadCallback listeners on the main thread, either
 * directly or through uiHandler messages 256 to 259.
 */
package com.pelmezo.ktv;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.pelmezo.biz_download.manager.config.DownloadFileInfo;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

public class DownloadManager2 {


    /**
     * Picks the scheduler once, from the setting service. LegacyScheduler is used when the service
     * reports disabled, and NoOpDownloadListener otherwise. The scheduler is called only after a
     * task finishes, in case 6 of the work callback.
     */
    public DownloadManager2() {
        if (!ServiceLocator.getSettingService().isEnabled()) {
            scheduler = new LegacyScheduler();
        } else {
            scheduler = new NoOpDownloadListener();
        }
    }

    /**
     * Holds the shared instance. The JVM builds it when this holder class is first initialised,
     * normally through getInstance, so construction and its setting-service lookup happen on first
     * use.
     */
    public static final class SingletonHolder {
        public static final DownloadManager2 INSTANCE = new DownloadManager2();

        public static DownloadManager2 get() {
            return INSTANCE;
        }
    }

    public static DownloadManager2 getInstance() {
        return SingletonHolder.get();
    }

    /**
     * Tasks waiting for a slot, in the order case 5 takes them. Case 1 decides where a new task
     * lands.
     */
    public final DownloadTaskQueue pendingQueue = new DownloadTaskQueue();

    /**
     * Tasks that hold a slot, each paid for by decrementing concurrencySlots. A task paused by
     * case 8 stays here with its worker still registered.
     */
    public final DownloadTaskQueue runningQueue = new DownloadTaskQueue();

    /**
     * Tasks that ran out of retries or were failed in bulk by case 10. retryFailedTask takes them
     * back out, and cases 2 and 4 drop them without notifying listeners.
     */
    public final DownloadTaskQueue failedQueue = new DownloadTaskQueue();

    /**
     * Finished tasks, appended by case 6. Nothing in this class removes or searches them, and
     * findTask does not look here.
     */
    public final DownloadTaskQueue completedQueue = new DownloadTaskQueue();

    /**
     * Together with normalQueue, mirrors queued tasks by source: HOME_PARTY_SONG tasks go here and
     * all others go there. Cases 1, 3, 6 and 10 keep both queues updated, and case 3 reorders them
     * when a song is promoted.
     */
    public final DownloadTaskQueue homePartyQueue = new DownloadTaskQueue();

    public final DownloadTaskQueue normalQueue = new DownloadTaskQueue();

    public int getPendingCount(){
        return pendingQueue.getAllTasks().size();
    }

    /**
     * Live worker per song id. launchWorker adds entries; stopTask, case 6, case 7 and case 10
     * remove them. Being a map, it holds at most one worker per song.
     */
    public final ConcurrentHashMap<Integer, DownloadWorker> taskMap = new ConcurrentHashMap<>();

    /**
     * Copy-on-write list, so the notify loops can iterate while listeners are being added from
     * another thread.
     */
    public final List<DownloadCallback> listeners = new CopyOnWriteArrayList<>();

    /**
     * Unbounded cached pool. Each worker runs on an idle thread or on a new one named
     * song-video-download#n, with n counting up from 0, at priority 1, the lowest Java thread
     * priority.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
        public final AtomicInteger counter = new AtomicInteger();

        @Override
        public Thread newThread(@NonNull Runnable r) {
            Thread thread;
            thread = new Thread(r, "song-video-download" + "#" + counter.getAndIncrement());
            thread.setPriority(1);
            return thread;
        }
    });

    public final DownloadScheduler scheduler;
    /**
     * Created lazily by getWorkHandler; read it only through that method.
     */
    public Handler workHandler;
    /**
     * Main-thread handler that relays work-thread events to listeners. Message 256 carries the old
     * and new state in arg1 and arg2, plus the bundle. Message 257 carries progress times 100 as
     * an int, so 0.456 arrives as 45 and is passed on as 0.45. Message 258 carries a cancelled
     * song id. Message 259 carries the task itself, and the value sent to listeners is read from
     * getDownloadSpeed when the message is handled, not when it was posted.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // download state changed
                case 256: {
                    Integer songId = (Integer) msg.obj;
                    forwardDownloadState(DownloadManager2.this,
                            songId.intValue(), msg.arg1, msg.arg2, msg.peekData());
                    break;
                }

                // progress changed
                case 257: {
                    Integer songId = (Integer) msg.obj;
                    notifyProgress(songId.intValue(), msg.arg1 / 100f);
                    break;
                }

                // task cancelled
                case 258: {
                    Integer songId = (Integer) msg.obj;
                    forwardTaskId(DownloadManager2.this, songId.intValue());
                    break;
                }

                // path changed
                case 259: {
                    DownloadFileInfo downloadFileInfo = (DownloadFileInfo) msg.obj;
                    forwardSourceChanged(DownloadManager2.this,
                            downloadFileInfo.songId, downloadFileInfo.getDownloadSpeed());
                    break;
                }

                default:
                    break;
            }
            return false;
        }
    });


    /**
     * One flag for the whole manager, not per task. pauseTask sets it and launchWorker clears it.
     * While it is set, a failure report (case 7) only marks the task as state 7, and the task
     * keeps its place in the running queue and its slot.
     */
    public boolean paused;

    /**
     * Free run slots, changed on the work thread by the callback and by the static slot helpers
     * below. Starting at 1, case 5 starts one task and then waits until a finish, failure, cancel
     * or displacement adds a slot back.
     */
    public int concurrencySlots = 1;

    private static final String TAG = "DownloadManager";

    /**
     * Checks the task and its song id on the caller's thread, then posts the task as message 1;
     * placement in the queues happens later on the work thread. retryFailedTask and case 7 also
     * re-enter through here.
     */
    public void joinTask(DownloadFileInfo fileInfo) {
        if (fileInfo == null) {
            AppLogger.error(TAG, "join download task failed: task is null");
            return;
        }
        if (fileInfo.songId == null) {
            AppLogger.error(TAG, "join download task failed: songID is empty");
            return;
        }
        sendObject(1, fileInfo);
    }

    /**
     * Runs on the caller's thread: it removes the task from the failed queue directly and
     * re-enqueues it through message 1. A song that is not in the failed queue is ignored.
     */
    public void retryFailedTask(int songId) {
        DownloadFileInfo task = failedQueue.findTaskBySongId(songId);
        if (task != null) {
            failedQueue.removeTask(songId);
            joinTask(task);
        }
    }

    /**
     * Zero is rejected as an id. Any other id is posted as message 2; an id found in no queue then
     * does nothing on the work thread.
     */
    public void cancelTask(int songId) {
        if (songId == 0) {
            AppLogger.error(TAG, "cancel task failed, songID is \"" + songId + "\"");
            return;
        }
        sendObject(2, songId);
    }

    /**
     * Posts message 3, with arg1 set to 1 when onTop is true. In that case the song leaves pending
     * and starts at once, and the last running task is evicted if no slot is free. With onTop
     * false, the song is only moved to the head of its queues.
     */
    public void promoteTask(Integer songId, boolean onTop) {
        if (songId == null) {
            AppLogger.error(TAG, "promote task failed, songID is \"" + songId + "\"");
            return;
        }
        AppLogger.error(TAG, "promote task songID is \"" + songId + "\"");
        sendObjectWithArgs(3, onTop ? 1 : 0, 0, songId);
    }

    /**
     * Null and already-registered callbacks are ignored, so each callback is added once.
     */
    public void addListener(DownloadCallback callback) {
        if (callback != null && !listeners.contains(callback)) {
            listeners.add(callback);
        }
    }

    /**
     * Notifies directly when already on the main thread. From any other thread it posts message
     * 257, which truncates progress to whole hundredths.
     */
    public void updateProgressOnUi(int songId, float progress) {
        if (UiThreadUtils.isUiThread()) {
            notifyProgress(songId, progress);
        } else {
            uiHandler.sendMessage(uiHandler.obtainMessage(257,
                    (int) (progress * 100), 0, songId));
        }
    }

    /**
     * Serves as the cancellation notice; it reaches listeners through cancelOnUiThread or message
     * 258.
     */
    public final void notifyListenersTaskId(int songId) {
        for (DownloadCallback listener : listeners) {
            listener.onTaskId(songId);
        }
    }

    public final void cancelOnUiThread(int songId) {
        if (UiThreadUtils.isUiThread()) {
            notifyListenersTaskId(songId);
        } else {
            uiHandler.sendMessage(uiHandler.obtainMessage(258, songId));
        }
    }

    /**
     * Like the other notify methods, this calls listeners on whatever thread it runs on. The on-UI
     * and update methods are the ones that move the call to the main thread first.
     */
    public void notifyProgress(int songId, float progress) {
        for (DownloadCallback listener : listeners) {
            listener.onProgress(songId, progress);
        }
    }

    public final void notifyStateChanged(int songId, int oldState, int newState, Bundle bundle) {
        for (DownloadCallback listener : listeners) {
            listener.onStateChanged(songId, oldState, newState, bundle);
        }
    }

    public final void notifyPathChanged(int songId, String path) {
        for (DownloadCallback listener : listeners) {
            listener.onPathChanged(songId, path);
        }
    }

    /**
     * Only notifyTaskState calls this, and only when already on the main thread.
     */
    public final void notifyTaskStatus(int songId, int status) {
        for (DownloadCallback listener : listeners) {
            listener.onTaskStatus(songId, status);
        }
    }

    /**
     * The value returned by task.updateState is taken as the previous state. The method adds
     * source and fileName to the bundle, creating a bundle if it is null. Listeners hear about the
     * change only if the state actually changed, so setting state 1 on a task already in state 1
     * sends nothing.
     */
    public final void updateState(@NonNull DownloadFileInfo task, int newState, Bundle bundle) {
        int oldState = task.updateState(newState);
        AppLogger.debug(TAG, String.format("updateState: task[%s] oldState[%s] newState[%s]",
                task, oldState, newState));
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("source", task.getSource().value);
        bundle.putString("fileName", task.getFileName());
        if (oldState != newState) {
            notifyStateOnUi(task.songId, oldState, newState, bundle);
        }
    }

    /**
     * Notifies only when needNotify is set and the value returned by setProgress differs from
     * progress.
     */
    public void updateProgress(@NonNull DownloadFileInfo task, float progress, boolean needNotify) {
        if (task.setProgress(progress) != progress && needNotify) {
            updateProgressOnUi(task.songId, progress);
        }
    }

    /**
     * Called off the main thread, this neither notifies nor posts anything.
     */
    public void notifyTaskState(@NonNull DownloadFileInfo task, int state) {
        if (UiThreadUtils.isUiThread()) {
            notifyTaskStatus(task.songId, state);
        }
    }

    /**
     * Stores path through setDownloadSpeed and notifies only when the value it returns differs
     * from path. Off the main thread it posts message 259 with the task.
     */
    public void updatePath(@NonNull DownloadFileInfo task, String path) {
        if (!task.setDownloadSpeed(path).equals(path)) {
            if (UiThreadUtils.isUiThread()) {
                notifyPathChanged(task.songId, path);
            } else {
                uiHandler.sendMessage(uiHandler.obtainMessage(259, task));
            }
        }
    }

    /**
     * Sets the end state of a finished task. A task whose source is not HOME_PARTY_SONG and whose
     * file name is empty gets state 6. Every other task gets state 5, with the file name in the
     * bundle, so a HOME_PARTY_SONG task with an empty name still gets state 5. A
     * NumberFormatException is caught and only printed.
     */
    public final void updateDownloadPath(Bundle data, DownloadFileInfo fileInfo) {
        try {
            int songId = fileInfo.songId;

            SongPreferenceKey source = fileInfo.getSource();
            AppLogger.info(TAG, " updateDownLoadPath songSource " + " " + source + " SongId " + songId + " idlePlaying");
            if (source != SongPreferenceKey.HOME_PARTY_SONG && StringUtils4.isEmpty(fileInfo.getFileName())) {
                updateState(fileInfo, 6, data);
            } else {
                data.putString("fileName", fileInfo.getFileName());
                updateState(fileInfo, 5, data);
            }
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }
    }

    public void changeTaskState(@NonNull DownloadFileInfo task, int newState) {
        updateState(task, newState, null);
    }

    /**
     * Delivers a state change to listeners on the main thread. From another thread it posts
     * message 256 with the bundle attached as its data.
     */
    public final void notifyStateOnUi(int songId, int oldState, int newState, Bundle bundle) {
        AppLogger.debug(TAG, "notifyDownloadStateChangedOnUI songID=" + songId);
        if (UiThreadUtils.isUiThread()) {
            notifyStateChanged(songId, oldState, newState, bundle);
        } else {
            Message message = uiHandler.obtainMessage(256, oldState, newState, songId);
            message.setData(bundle);
            uiHandler.sendMessage(message);
        }
    }

    /**
     * Work-thread dispatcher for all queue changes. Every path returns true, so
     * Handler.handleMessage is never reached. The codes are: 1 enqueue, 2 cancel, 3 promote, 4
     * stop all, 5 start waiting tasks, 6 finished, 7 failed, 8 pause, 10 fail all. Worker results
     * are posted here with the worker's own code as what.
     */
    public final Handler.Callback workerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull @NotNull Message message) {
            DownloadFileInfo fileInfo;
            switch (message.what) {
                // enqueue a task
                case 1: {
                    fileInfo = (DownloadFileInfo) message.obj;
                    // A song that is already running is not queued again.
                    if (runningQueue.containsSongId(fileInfo.songId)) {
                        AppLogger.error(TAG, "join task failed, task is running");
                        return true;
                    }
                    // The source queue is updated before the pending insert below. It therefore
                    // receives the task even if that insert reports the song as already queued.
                    if (fileInfo.getSource() == SongPreferenceKey.HOME_PARTY_SONG) {
                        homePartyQueue.prependTask(fileInfo);
                    } else {
                        normalQueue.prependTask(fileInfo);
                    }
                    int index = -1;
                    int enqueueIndex = -1;
                    // Finds the last HOME_PARTY_SONG position and the last SONG_NAME position in
                    // pending. For example, pending [home, home, songName, other] gives
                    // enqueueIndex 1 and index 2, so a new home-party task goes in at 2 and any
                    // other new task at 3. With no match, a home-party task is appended and any
                    // other task goes to the front.
                    for (int i = 0; i < pendingQueue.size(); i++) {
                        if (pendingQueue.getTaskList().get(i).getSource() == SongPreferenceKey.HOME_PARTY_SONG) {
                            enqueueIndex = i;
                        }
                        if (pendingQueue.getTaskList().get(i).getSource() == SongPreferenceKey.SONG_NAME) {
                            index = i;
                        }
                    }
                    if (fileInfo.getSource() == SongPreferenceKey.HOME_PARTY_SONG) {
                        if (enqueueIndex > -1) {
                            boolean enqueue = pendingQueue.insertTask(fileInfo, enqueueIndex + 1);
                            if (!enqueue) {
                                AppLogger.error(TAG, "join task failed, task exists");
                                return true;
                            }
                        } else {
                            if (!pendingQueue.appendTask(fileInfo)) {
                                AppLogger.error(TAG, "join task failed, task exists");
                                return true;
                            }
                        }

                    } else if (index > -1) {
                        if (!pendingQueue.insertTask(fileInfo, index + 1)) {
                            AppLogger.error(TAG, "join task failed, task exists");
                            return true;
                        }
                    } else {
                        if (!pendingQueue.prependTask(fileInfo)) {
                            AppLogger.error(TAG, "join task failed, task exists");
                            return true;
                        }
                    }
                    AppLogger.error(TAG, pendingQueue.toString());
                    // State 1 marks the task as waiting. A task that has failed before is woken
                    // after 3000 ms instead of at once, which spaces out the retries that case 7
                    // makes.
                    changeTaskState(fileInfo, 1);
                    if (fileInfo.getErrCount() > 0) {
                        sendDelayed(5, 3000L);
                    } else {
                        sendWhat(5);
                    }
                    return true;
                }
                // cancel a task
                case 2: {
                    // Looks in pending, then running, then failed. Only the first two notify
                    // listeners, and only a running task frees a slot and sends a wake so that
                    // another task can start.
                    int songId = (Integer) message.obj;
                    fileInfo = pendingQueue.removeTask(songId);
                    if (fileInfo != null) {
                        stopTask(fileInfo);
                        cancelOnUiThread(songId);
                        return true;
                    }
                    fileInfo = runningQueue.removeTask(songId);
                    if (fileInfo != null) {
                        stopTask(fileInfo);
                        concurrencySlots++;
                        AppLogger.debug(TAG, "MSG_CNCL:::task:: " + fileInfo.songTitle + "  mSemaphore--::" + concurrencySlots);
                        cancelOnUiThread(songId);
                        sendWhat(5);
                        return true;
                    }
                    failedQueue.removeTask(songId);
                    return true;
                }

                // promote a task; arg1 == 1 starts it at once
                case 3: {
                    // arg1 == 1 means start now. A song that is already running is only moved to
                    // the head of the running queue.
                    int songId = (int) message.obj;
                    boolean enqueue = message.arg1 == 1;
                    if (runningQueue.containsSongId(songId)) {
                        if (runningQueue.promoteTask(songId)) {
                            AppLogger.info(TAG, "任务已经在执行，移动到队首");
                        }
                        return true;
                    }
                    // Without start-now, the song moves to the head of its source queue. This step
                    // runs even when the song is not pending.
                    if (homePartyQueue.containsSongId(songId)) {
                        if (!enqueue) {
                            homePartyQueue.promoteTask(songId);
                        }
                    } else if (!enqueue) {
                        normalQueue.promoteTask(songId);
                    }
                    // From here only pending songs need more work.
                    if (pendingQueue.containsSongId(songId)) {
                        if (!enqueue) {
                            pendingQueue.promoteTask(songId);
                            return true;
                        }
                        fileInfo = pendingQueue.removeTask(songId);
                        if (fileInfo == null) {
                            return true;
                        }
                        // With no free slot, the last running task is stopped and set back to
                        // waiting (state 1). It is put at the front of pending and of its source
                        // queue, and its slot is returned so the promoted task can take it.
                        if (concurrencySlots <= 0) {
                            // no free slot: move the last running task back to the pending queue
                            DownloadFileInfo info = runningQueue.takeLastTask();
                            if (info != null) {
                                concurrencySlots++;
                                AppLogger.debug(TAG, "MSG_PRMT:::task:: " + fileInfo.songTitle + "  mSemaphore++::" + concurrencySlots);
                                stopTask(info);
                                changeTaskState(info, 1);
                                pendingQueue.prependTask(info);
                                if (info.getSource() == SongPreferenceKey.HOME_PARTY_SONG) {
                                    homePartyQueue.prependTask(info);
                                } else {
                                    normalQueue.prependTask(info);
                                }
                            }
                        }
                        // The promoted task takes the slot only if the running queue accepts it.
                        // It is then marked running (state 2) and its worker is started.
                        if (concurrencySlots > 0) {
                            if (runningQueue.prependTask(fileInfo)) {
                                concurrencySlots--;
                                AppLogger.debug(TAG, "MSG_PRMT:::task:: " + fileInfo.songTitle + "  mSemaphore--::" + concurrencySlots);
                                changeTaskState(fileInfo, 2);
                                launchWorker(fileInfo);
                            }
                        }
                        return true;
                    }
                    return true;
                }

                // task finished
                case 6: {
                    // The task is counted as completed whichever queue held it. A slot is returned
                    // only when the running queue held this same object, so a report for a task
                    // object no longer in that queue adds no slot.
                    fileInfo = (DownloadFileInfo) message.obj;
                    completedQueue.appendTask(fileInfo);
                    AppLogger.debug(TAG, "MSG_OKAY:::task:: " + fileInfo.songTitle + "   songPath：：" + fileInfo.getFileName() + "  mSemaphore::" + concurrencySlots);
                    if (runningQueue.removeTask(fileInfo.songId) == fileInfo) {
                        concurrencySlots++;
                    }
                    if (fileInfo.getSource() == SongPreferenceKey.HOME_PARTY_SONG) {
                        homePartyQueue.removeTask(fileInfo.songId);
                    } else {
                        normalQueue.removeTask(fileInfo.songId);
                    }
                    // The final state goes through updateDownloadPath on a fresh bundle. Then the
                    // scheduler sees the task, the worker entry is dropped and waiting tasks are
                    // woken.
                    Bundle bundle = new Bundle();
                    updateDownloadPath(bundle, fileInfo);
                    scheduler.onDownloadInfo(fileInfo);

                    taskMap.remove(fileInfo.songId);
                    sendWhat(5);
                    return true;
                }

                // task failed; retried up to three times
                case 7: {
                    fileInfo = (DownloadFileInfo) message.obj;
                    // While the manager is paused, a failure report only sets state 7; the task
                    // keeps its place in the running queue and its slot.
                    if (paused) {
                        changeTaskState(fileInfo, 7);
                        return true;
                    }
                    if (fileInfo != null) {
                        AppLogger.debug(TAG, "MSG_FAIL:::task:: " + fileInfo.songTitle);
                    }
                    DownloadFileInfo info = runningQueue.removeTask(fileInfo.songId);
                    if (info == null) {
                        AppLogger.debug(TAG, "MSG_FAIL:::task::  downloadFileInfo ==null ");
                        return true;
                    }
                    if (info == fileInfo) {
                        concurrencySlots++;
                        AppLogger.debug(TAG, "MSG_FAIL:::task:: " + fileInfo.songTitle + "  mSemaphore::" + concurrencySlots);
                    }
                    taskMap.remove(fileInfo.songId);
                    // Each failure raises the task's error count. While incrementErrCount returns
                    // less than 3, the task re-enters through joinTask, and the enqueue then
                    // delays its wake by 3000 ms. After that the task moves to the failed queue
                    // with state 6 and waiting tasks are woken.
                    if (fileInfo.incrementErrCount() < 3) {
                        joinTask(fileInfo);
                    } else {
                        failedQueue.appendTask(fileInfo);
                        changeTaskState(fileInfo, 6);
                        sendWhat(5);
                    }
                    return true;
                }
                // stop all tasks
                case 4: {
                    // Stop all: pending and running tasks are cancelled with a notice to
                    // listeners, and running ones give back their slots. Failed tasks are dropped
                    // without notice. The source queues and the completed queue are left
                    // unchanged, and no wake is sent.
                    List<DownloadFileInfo> cancelledTasks = pendingQueue.getAllTasks();
                    pendingQueue.clearTasks();
                    for (DownloadFileInfo task : cancelledTasks) {
                        stopTask(task);
                        cancelOnUiThread(task.songId);
                    }

                    cancelledTasks = runningQueue.getAllTasks();
                    runningQueue.clearTasks();
                    for (DownloadFileInfo task : cancelledTasks) {
                        stopTask(task);
                        concurrencySlots++;
                        AppLogger.debug(TAG, "MSG_KILL:::task:: " + task.songTitle + "  mSemaphore::" + concurrencySlots);
                        cancelOnUiThread(task.songId);
                    }
                    failedQueue.clearTasks();
                    return true;
                }
                // pause a running task
                case 8: {
                    fileInfo = (DownloadFileInfo) message.obj;
                    // Only a running song can be paused. It keeps its slot and its worker, and the
                    // manager-wide paused flag is set.
                    if (fileInfo != null && runningQueue.containsSongId(fileInfo.songId)) {
                        pauseTask(fileInfo);
                        changeTaskState(fileInfo, 7);
                    }
                    return true;
                }

                // start pending tasks while slots are free
                case 5: {
                    AppLogger.debug(TAG, "MSG_WAKE:::  mSemaphore::" + concurrencySlots);
                    // Starts waiting tasks in pending order until slots run out or pending is
                    // empty. A task the running queue refuses has already been taken from pending;
                    // it is not started, and the loop moves on to the next task.
                    while (concurrencySlots > 0) {
                        DownloadFileInfo task = pendingQueue.takeNextTask();
                        if (task == null) {
                            AppLogger.error(TAG, " DownloadConfig.MSG_WAKE  task is null ");
                            break;
                        }
                        boolean enqueue = runningQueue.appendTask(task);
                        AppLogger.info(TAG, " appendIfAbsent " + enqueue);
                        if (enqueue) {
                            concurrencySlots--;
                            AppLogger.debug(TAG, "MSG_WAKE:::task:: " + task.songTitle + "  mSemaphore::" + concurrencySlots);
                            changeTaskState(task, 2);
                            launchWorker(task);
                        }
                    }
                    return true;
                }

                // fail all running and queued tasks
                case 10: {
                    // Fail all: running tasks are stopped, give back their slots and go to the
                    // failed queue with state 8. Every pending task then goes to the failed queue
                    // with state 8, and both source queues are emptied. No wake is sent, so
                    // nothing new starts until the next message 5.
                    List<DownloadFileInfo> runningTasks = runningQueue.getAllTasks();
                    runningQueue.clearTasks();
                    for (DownloadFileInfo runningTask : runningTasks) {
                        stopTask(runningTask);
                        concurrencySlots++;
                        AppLogger.debug(TAG, "MSG_ERR_ALL:::runningTask:: " + runningTask.songTitle + "  mSemaphore::" + concurrencySlots);
                        failedQueue.appendTask(runningTask);
                        changeTaskState(runningTask, 8);
                    }
                    runningTasks.clear();
                    runningTasks.addAll(pendingQueue.getTaskList());
                    pendingQueue.clearTasks();
                    homePartyQueue.clearTasks();
                    normalQueue.clearTasks();
                    for (DownloadFileInfo downloadFileInfo : runningTasks) {
                        if (downloadFileInfo != null) {
                            AppLogger.debug(TAG, "MSG_ERR_ALL:::queuedTask:: " + downloadFileInfo.songTitle);
                        }
                        taskMap.remove(downloadFileInfo.songId);
                        failedQueue.appendTask(downloadFileInfo);
                        changeTaskState(downloadFileInfo, 8);
                    }
                    return true;
                }
            }
            return true;
        }
    };

    /**
     * Creates the work thread and its handler on first use. The class lock and the second null
     * check mean that callers racing on first use create only one thread. Every send method
     * obtains its handler here.
     */
    public final Handler getWorkHandler() {
        if (workHandler == null) {
            synchronized (DownloadManager2.class) {
                if (workHandler == null) {
                    HandlerThread thread = new HandlerThread("song-video" + "-handler-thread");
                    thread.start();
                    workHandler = new Handler(thread.getLooper(), workerCallback);
                    return workHandler;
                }
            }
        }
        return workHandler;
    }

    /**
     * Searches running, then pending, then failed, and returns the first match. Completed tasks
     * are not found. It reads the queues directly on the caller's thread.
     */
    public DownloadFileInfo findTask(int songId) {
        DownloadFileInfo downLoadFileInfo = null;
        if ((downLoadFileInfo = runningQueue.findTaskBySongId(songId)) != null) {
            return downLoadFileInfo;
        }
        if ((downLoadFileInfo = pendingQueue.findTaskBySongId(songId)) != null) {
            return downLoadFileInfo;
        }
        if ((downLoadFileInfo = failedQueue.findTaskBySongId(songId)) != null) {
            return downLoadFileInfo;
        }
        return null;
    }

    /**
     * The posting helpers below queue messages that are handled later on the work thread, one at a
     * time.
     */
    public final void sendObject(int what, Object obj) {
        Handler handler = getWorkHandler();
        handler.sendMessage(handler.obtainMessage(what, obj));
    }

    public final void sendObjectWithArgs(int what, int arg1, int arg2, Object obj) {
        Handler handler = getWorkHandler();
        handler.sendMessage(handler.obtainMessage(what, arg1, arg2, obj));
    }

    public final void sendWhat(int what) {
        Handler handler = getWorkHandler();
        handler.sendMessage(handler.obtainMessage(what));
    }

    /**
     * Delayed messages sent this way carry arg1 -1; case 5 does not read arg1.
     */
    public final void sendDelayed(int what, long delayed) {
        sendDelayedWithArg(what, -1, delayed);
    }

    public final void sendDelayedWithArg(int what, int arg1, long delayed) {
        Handler handler = getWorkHandler();
        Message message = handler.obtainMessage(what);
        message.arg1 = arg1;
        handler.sendMessageDelayed(message, delayed);
    }

    /**
     * Removes the song's worker and cancels it if one is registered. Queue membership and
     * concurrencySlots are left to the caller.
     */
    public final void stopTask(DownloadFileInfo fileInfo) {
        AppLogger.debug(TAG, "stopTask: " + fileInfo);
        if (fileInfo != null) {
            DownloadWorker task = taskMap.remove(fileInfo.songId);
            if (task != null) {
                task.cancel();
            }
        }
    }

    /**
     * Builds a worker whose results are posted back to the work thread, with the worker's code as
     * the message what. The worker is registered only after execute. When this is called from the
     * work callback, any result the worker posts is handled only after the current message
     * returns, and by then the map entry exists.
     */
    public final void launchWorker(DownloadFileInfo fileInfo) {
        if (fileInfo == null) {
            AppLogger.error(TAG, " ");
            return;
        }
        // A newly started task is not paused.
        paused = false;
        ConcurrentHashMap<Integer, DownloadWorker> localWorkMap = taskMap;
        DownloadWorker worker = DownloadWorkerFactory.getInstance().createWorker(fileInfo, new DownloadListener2() {
            @Override
            public void onWorkerResult(int what, DownloadFileInfo fileInfo) {
                AppLogger.info(TAG, " onDownloadWorkerResult " + " what " + what + " task " + fileInfo);
                DownloadManager2.forwardObject(DownloadManager2.this, what, fileInfo);
            }
        });
        worker.execute(executor);
        localWorkMap.put(fileInfo.songId, worker);
    }

    /**
     * Sets the manager-wide flag before pausing the worker. Any failure reported afterwards, by
     * any task, is treated as a pause until the next launchWorker.
     */
    public final void pauseTask(DownloadFileInfo fileInfo) {
        paused = true;
        AppLogger.debug(TAG, "pauseTask: " + fileInfo);
        if (fileInfo != null) {
            DownloadWorker task = taskMap.get(fileInfo.songId);
            if (task != null) {
                task.pause();
            }
        }
    }

    /**
     * The static methods from here on give outside code access to an instance's members; each one
     * only delegates or reads a field.
     */
    public static void forwardSendWhat(DownloadManager2 downloadManager3, int what) {
        downloadManager3.sendWhat(what);
    }

    public static void forwardDownloadState(DownloadManager2 downloadManager3, int songId,
                                            int oldState, int newState, Bundle bundle) {
        downloadManager3.notifyStateChanged(songId, oldState, newState, bundle);
    }

    public static void forwardCancelNotify(DownloadManager2 downloadManager3, int songId) {
        downloadManager3.cancelOnUiThread(songId);
    }

    /**
     * Decrements concurrencySlots and returns the new value: 1 becomes 0, and 0 is returned.
     */
    public static int releaseSlot(DownloadManager2 downloadManager3) {
        return --downloadManager3.concurrencySlots;
    }

    /**
     * Increments concurrencySlots and returns the value it had before: 0 becomes 1, and 0 is
     * returned.
     */
    public static int acquireSlot(DownloadManager2 downloadManager3) {
        int concurrencySlots = downloadManager3.concurrencySlots;
        downloadManager3.concurrencySlots = concurrencySlots + 1;
        return concurrencySlots;
    }

    public static DownloadTaskQueue getFailedQueue(DownloadManager2 downloadManager3) {
        return downloadManager3.failedQueue;
    }

    public static DownloadTaskQueue getCompletedQueue(DownloadManager2 downloadManager3) {
        return downloadManager3.completedQueue;
    }

    public static void forwardSourceChanged(DownloadManager2 downloadManager3, int songId, String downloadSpeed) {
        downloadManager3.notifyPathChanged(songId, downloadSpeed);
    }

    public static int getConcurrencySlots(DownloadManager2 downloadManager3) {
        return downloadManager3.concurrencySlots;
    }

    public static DownloadScheduler getScheduler(DownloadManager2 downloadManager3) {
        return downloadManager3.scheduler;
    }

    public static DownloadTaskQueue getRunningQueue(DownloadManager2 downloadManager3) {
        return downloadManager3.runningQueue;
    }

    public static DownloadTaskQueue getHomePartyQueue(DownloadManager2 downloadManager3) {
        return downloadManager3.homePartyQueue;
    }

    public static DownloadTaskQueue getNormalQueue(DownloadManager2 downloadManager3) {
        return downloadManager3.normalQueue;
    }

    /**
     * Returns the live worker map itself, as a raw type.
     */
    public static ConcurrentHashMap getTaskMap(DownloadManager2 downloadManager3) {
        return downloadManager3.taskMap;
    }

    public static void forwardStopTask(DownloadManager2 downloadManager3, DownloadFileInfo fileInfo) {
        downloadManager3.stopTask(fileInfo);
    }

    public static void forwardPauseTask(DownloadManager2 downloadManager3, DownloadFileInfo fileInfo) {
        downloadManager3.pauseTask(fileInfo);
    }

    public static void forwardTaskId(DownloadManager2 downloadManager3, int songId) {
        downloadManager3.notifyListenersTaskId(songId);
    }

    public static DownloadTaskQueue getPendingQueue(DownloadManager2 downloadManager3) {
        return downloadManager3.pendingQueue;
    }

    public static boolean isPaused(DownloadManager2 downloadManager3) {
        return downloadManager3.paused;
    }

    public static void forwardDelayed(DownloadManager2 downloadManager3, int what, long delayed) {
        downloadManager3.sendDelayed(what, delayed);
    }

    /**
     * Posts the task as message what to the work thread. launchWorker routes every worker result
     * through here.
     */
    public static void forwardObject(DownloadManager2 downloadManager3, int what, Object task) {
        downloadManager3.sendObject(what, task);
    }

    public static void forwardStartTask(DownloadManager2 downloadManager3, DownloadFileInfo fileInfo) {
        downloadManager3.launchWorker(fileInfo);
    }

    public static void forwardUpdatePath(DownloadManager2 downloadManager3, Bundle bundle, DownloadFileInfo fileInfo) {
        downloadManager3.updateDownloadPath(bundle, fileInfo);
    }

}
