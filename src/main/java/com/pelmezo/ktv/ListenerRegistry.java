/*
 * Keeps a shared registry of pending SongRecords, newest first, and notifies the enabled listener
 * entries when they change. addListener prepends a record and then runs the notification on the
 * background executor. reset clears the records and the record files, then notifies on the calling
 * thread. The entries list is not created here, so notifyEntries does nothing until something
 * assigns entries.
 */
package com.pelmezo.ktv;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistry {

  public interface Listener {
    void onChanged();
  }

  /**
   * Shared instance returned by getInstance. The field is public and not final, so it can be
   * replaced.
   */
  public static ListenerRegistry INSTANCE = new ListenerRegistry();
  public static ListenerRegistry getInstance() {
    return INSTANCE;
  }

  public List<ListenerEntry> entries;

  public class ListenerEntry {
    public Listener listener;
    public boolean enabled;
  }

  public List<SongRecord> pendingListeners = new ArrayList<>();

  public void addListener(SongRecord record) {
    if (record == null) {
      return;
    }
    // The list is public and can be set to null from outside, so it is recreated before use.
    if (pendingListeners == null) {
      pendingListeners = new ArrayList<>();
    }
    // Inserting at index 0 keeps the most recent record at the head of the list.
    pendingListeners.add(0, record);

    ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
      @Override
      public void run() {
        notifyEntries();
      }
    });
  }

  public void reset() {
    if (pendingListeners != null) {
      pendingListeners.clear();
      // Record files are cleared only when the list exists. The notification below runs in either
      // case.
      RecordFileManager.clearRecordFiles();
    }

    notifyEntries();
  }

  public final void notifyEntries() {
    if (entries == null) {
      return;
    }
    // Disabled entries are skipped. A null list is tolerated, but an enabled entry with a null
    // listener is not checked.
    for (ListenerEntry entry : entries) {
      if (entry.enabled) {
        entry.listener.onChanged();
      }
    }
  }
}
