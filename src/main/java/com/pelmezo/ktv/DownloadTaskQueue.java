/*
 * Keeps pending download tasks in order while also indexing them by song id. Every insert first
 * claims the id in the concurrent map with putIfAbsent and only then adds the task to the
 * synchronized list, so a second task for a song id still in the map is rejected. Removals from
 * the front or back take the task off the list under its lock and then drop the map entry.
 * removeTask does the reverse, map first. Between those two steps the map and list can briefly
 * disagree, so a lookup running at the same time may see a task already out of the list or not yet
 * in it.
 */
package com.pelmezo.ktv;

import com.pelmezo.biz_download.manager.config.DownloadFileInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadTaskQueue {

    /**
     * This is the execution order. Single calls on the synchronized list are atomic, but iteration
     * and check-then-act sequences must hold synchronized (taskList), as the methods below do.
     */
    public final List<DownloadFileInfo> taskList;
    /**
     * Index by songId; whether an id is present here decides whether an insert is accepted.
     */
    public final ConcurrentHashMap<Integer, DownloadFileInfo> taskMap;

    public DownloadTaskQueue() {
        this.taskList = Collections.synchronizedList(new LinkedList<DownloadFileInfo>());
        this.taskMap = new ConcurrentHashMap<>();
    }

    public boolean appendTask(DownloadFileInfo e) {
        if (e == null) {
            Logger3.error(TAG, "append task failed: null");
            return false;
        }

        Integer id = e.songId;
        if (id == null) {
            Logger3.error(TAG, "append task failed: songID is \"" + id + "\"");
            return false;
        }

        // putIfAbsent returns the task already queued under that id. Appending a second task for
        // song 7 therefore returns false and leaves the first task in place.
        DownloadFileInfo olde = taskMap.putIfAbsent(id, e);
        if (olde == null) {
            Logger3.warn(TAG, "append sucessfull");
            taskList.add(e);
            return true;
        }

        Logger3.warn(TAG, "append task failed, already in the queue: " + id);
        return false;
    }

    public boolean prependTask(DownloadFileInfo e) {
        if (e == null) {
            Logger3.error(TAG, "prepend task failed: null");
            return false;
        }

        Integer id = e.songId;
        if (id == null) {
            Logger3.error(TAG, "prepend task failed: songID is \"" + id + "\"");
            return false;
        }

        DownloadFileInfo olde = taskMap.putIfAbsent(id, e);
        if (olde == null) {
            taskList.add(0, e);
            return true;
        }

        Logger3.warn(TAG, "prepend task failed, already in the queue: " + id);
        return false;
    }

    /**
     * pos must lie within 0..size, as List.add requires. The id is claimed in the map before the
     * list insert runs.
     */
    public boolean insertTask(DownloadFileInfo e, int pos) {
        if (e == null) {
            Logger3.error(TAG, "prepend task failed: null");
            return false;
        }

        Integer id = e.songId;
        if (id == null) {
            Logger3.error(TAG, "prepend task failed: songID is \"" + id + "\"");
            return false;
        }

        DownloadFileInfo olde = taskMap.putIfAbsent(id, e);
        if (olde == null) {
            taskList.add(pos, e);
            return true;
        }

        Logger3.warn(TAG, "prepend task failed, already in the queue: " + id);
        return false;
    }

    public boolean promoteTask(Integer songID) {
        if (songID == null) {
            Logger3.error(TAG, "promote task failed, songID is \"" + songID + "\"");
            return false;
        }

        synchronized (taskList) {
            if (taskList.size() != 0) {
                DownloadFileInfo task = taskMap.get(songID);
                if (task != null) {
                    // An identity comparison works here because the map holds the same object that
                    // was added to the list.
                    if (taskList.get(0) != task) {
                        // A false result means the task is indexed in the map but no longer in the
                        // list.
                        if (!taskList.remove(task)) {
                            Logger3.error(TAG, "promote task failed, task not exist");
                            return false;
                        }
                        taskList.add(0, task);
                        return true;
                    }
                    Logger3.warn(TAG, "promote task failed, it's already been the 1st task");
                    return false;
                }
            }
        }

        Logger3.error(TAG, "promote task failed, task not exist");
        return false;
    }

    /**
     * Returns the live synchronized list, not a copy; callers that iterate it must lock on it.
     */
    public List<DownloadFileInfo> getTaskList() {
        return taskList;
    }

    public int size() {
        return taskList.size();
    }

    public DownloadFileInfo takeNextTask() {
        DownloadFileInfo remove;
        synchronized (taskList) {
            if (taskList.size() == 0) {
                return null;
            }
            remove = taskList.remove(0);
        }
        // The id is freed in the map only after the task has left the list, so appending the same
        // song meanwhile is still rejected.
        taskMap.remove(remove.songId);
        return remove;
    }

    @Override
    public String toString() {
        synchronized (taskList) {
            int len = taskList.size();
            if (len == 0) {
                return "empty";
            }
            StringBuilder sb = new StringBuilder();
            sb.append('[');
            for (int i = 0; i < len; i++) {
                DownloadFileInfo task = taskList.get(i);
                // Two tasks, for example, render as "[0.TitleA 1.TitleB ]".
                sb.append(i).append('.').append(task.songTitle).append(' ');
            }
            sb.append(']');
            return sb.toString();
        }
    }

    public DownloadFileInfo removeTask(Integer songID) {
        if (songID == null) {
            Logger3.error(TAG, "remove task failed, songID is \"" + songID + "\"");
            return null;
        }

        // The map entry goes first, so the id can be reused before the list removal has finished.
        DownloadFileInfo task = taskMap.remove(songID);
        if (task != null) {
            taskList.remove(task);
            return task;
        }

        Logger3.warn(TAG, "remove task failed, task not found: " + songID);
        return null;
    }

    public DownloadFileInfo findTaskBySongId(Integer songID) {
        if (songID == null) {
            Logger3.error(TAG, "findTaskBySongID failed, songID is \"" + songID + "\"");
            return null;
        }

        return taskMap.get(songID);
    }

    private static final String TAG = "DownloadTaskQueue";

    public List<DownloadFileInfo> getAllTasks() {
        // This is a copy of the map's values, so its order does not follow the queue order, unlike
        // getTaskList.
        return new ArrayList<>(taskMap.values());
    }

    public DownloadFileInfo takeLastTask() {
        DownloadFileInfo remove;
        synchronized (taskList) {
            if (taskList.size() == 0) {
                return null;
            }
            remove = taskList.remove(taskList.size() - 1);
        }
        taskMap.remove(remove.songId);
        return remove;
    }

    public boolean containsSongId(Integer songId) {
        // songId must not be null, because ConcurrentHashMap throws NullPointerException for a
        // null key.
        return taskMap.containsKey(songId);
    }

    public void clearTasks() {
        taskMap.clear();
        taskList.clear();
    }
}
