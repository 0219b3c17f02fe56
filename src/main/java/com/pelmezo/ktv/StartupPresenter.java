/*
 * Runs the startup items one at a time and relays their events to one outside listener. start4
 * builds the item list for the platform, gives every item the same internal listener and starts
 * item 0. When an item reports through onSongStart, the presenter forwards the event and starts
 * the item at the next position. After the last item, or on a REBOOT or DIALOG action, stopAll
 * detaches the internal listener from every item. The outside listener is swapped under the write
 * lock and called under the read lock.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 一个完整的初始化流程，是由很多个子进程的初始化进度组成的，
 * 我们将这样中的子进程初始化抽象成一个独立的任务。
 *
 * 这个类就是这样的整体初始化流程的主持人，它管理整个流程，知道什么时机，
 * 去，开始，哪个子流程,哪个子流程完成之后，去执行哪个子流程。它可以有一个监听器。
 */
public class StartupPresenter {

    /**
     * Guards the outside listener and the walks over items; notifications share the read lock.
     */
    private final ReentrantReadWriteLock lock=new ReentrantReadWriteLock();
    /**
     * The item now running; null until initializeNext first runs, after which it only moves to
     * higher positions.
     */
    InitializeItem current;

    private ArrayList<InitializeItem> items;
    private SongEventListener listener;
    /**
     * Makes a second start4 call log an error and return.
     */
    private boolean started=false;

    private StartupPresenter(){
    }

    private static StartupPresenter instance;

    /**
     * Creates the instance lazily under the class lock, so only one is made.
     */
    public static StartupPresenter getInstance() {
        synchronized (StartupPresenter.class){
            if (instance==null){
                instance=new StartupPresenter();
            }
        }

        return instance;
    }



    /**
     * Detaches the internal listener from each item on a new thread, so later item events no
     * longer reach the presenter or start another item. It reads items, so it relies on start4
     * having built the list.
     */
    public void stopAll(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                lock.readLock().lock();
                try{
                    final int size  = items.size();
                    Logger3.debug("StartupPresenter", "stop size:" + size);
                    for(int i = 0 ;  i < size ; i++){
                        InitializeItem t = items.get(i);
                        t.setListener(null);
                        Logger3.debug("StartupPresenter", "stop item index:" + i + " getTitle:" +t.getInfo().getTitle());
                    }

                }finally {
                    lock.readLock().unlock();
                }
            }
        }).start();
    }

    public void clearListener(){
        lock.writeLock().lock();
        try{
            listener = null;
        }finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * The listener is installed on the items before initializeNext starts item 0, so the first
     * item's events reach the presenter. started is set only at the end of this synchronized
     * method.
     */
    public synchronized void start4(Context context) {

        if (started){
            Logger3.error("StartupPresenter", "Startup Progress is started! return");
            return;
        }

        Logger3.debug("StartupPresenter", " start"   );


        createItems(context);

        SongEventListener songListener  = new SongEventListener() {
            @Override
            public void onSongEnd(InitializeItem item) {
                Log.e("init_ktv",
                        "onStarted:" + item.getInfo().getTitle() + " position:" + item.getPosition()
                                + " current thread : "+Thread.currentThread().getName());
                notifyStarted(item);
            }

            @Override
            public void onSongError(InitializeItem item, int workingFailed, String temp) {
                Logger3.debug("StartupPresenter", "onProgress:" + item.getInfo().getTitle() + " position:" + item.getPosition() + " msg:" +temp);
                notifyProgress(item, workingFailed, temp);
            }

            // This event alone advances the chain: after relaying it, the presenter starts the
            // next item.
            @Override
            public void onSongStart(InitializeItem item) {
                Log.e("StartupPresenter", "onStopped:" + item.getInfo().getTitle() + " position:" + item.getPosition());
                notifyStopped(item);
                initializeNext();
            }

            // A REBOOT or DIALOG action also detaches every item, which ends the chain.
            @Override
            public void onSongProgress(InitializeItem item, ActionInfo info) {
                Log.e("StartupPresenter", "StartupPresenter onAction");
                notifyAction(item, info);
                if(info.type == MessageType.REBOOT
                        || info.type == MessageType.DIALOG){
                    stopAll();
                }
            }
        };
        Logger3.debug("StartupPresenter", "set ProgressListener to every item");
        lock.readLock().lock();
        try{
            int size = items.size();
            for(int i=0;i<size;i++){
                items.get(i).setListener(songListener);
            }
        }finally {

            lock.readLock().unlock();
        }
        Logger3.debug("StartupPresenter", " start   initializeNext"   );

        initializeNext();

        started=true;
    }


    /**
     * Positions equal list indexes, which initializeNext depends on when it looks up position + 1.
     * Special devices get three items (positions 0 to 2), others get seven (0 to 6).
     */
    private ArrayList<InitializeItem> createItems(Context context){
        items = new ArrayList<>();
        if (DeviceConfig.getPlatform().isSpecialDevice()){

            items.add(new NetworkInitTask(0, context));
            items.add(new MediaInitializeItem(1, context));
            items.add(new PyDictInitializeItem(2,context));

        }else {

            items.add(new SystemPreloadItem(0,context));
            items.add(new NetworkInitTask(1, context));
            items.add(new ResourceInitializeItem(2,context));
            items.add(new MediaInitializeItem(3, context));
            items.add(new PlayerInitializeItem(4, context));
            items.add(new PyDictInitializeItem(5,context));
            items.add(new OsdInitializeItem(6,context));

        }

        return items;
    }

    /**
     * Returns 0 before start4 has built the list.
     */
    public int getItemCount(){
        return items==null ? 0 : items.size();
    }


    public void setListener(SongEventListener listener) {
        lock.writeLock().lock();
        try{
            this.listener = listener;
        }finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * The first call takes index 0; later calls take the current position + 1. Example on a
     * special device: after position 2 finishes, next is 3, which is not below the size 3, so
     * stopAll runs and no item starts.
     */
    private synchronized void initializeNext(){

        if (current == null){
            Logger3.debug("StartupPresenter", " initialize  first"   );

            current = items.get(0);
        }else {
            int next = current.getPosition() + 1;
            if (next>=items.size()){
                Logger3.debug("StartupPresenter", " initialize  stop"   );
                stopAll();
                return;
            }else {
                Logger3.debug("StartupPresenter", " initialize  :"+next   );
                current = items.get(next);
            }
        }

        current.start();
    }

    /**
     * The unlocked null check skips the lock when no one listens. The check is repeated under the
     * read lock because clearListener may clear the listener in between, and the other notify
     * methods follow the same pattern.
     */
    private void notifyStopped(InitializeItem item) {
        if (listener==null){
            return;
        }
        lock.readLock().lock();
        try{
            if (listener != null) {
                listener.onSongStart(item);
            }
        }finally {
            lock.readLock().unlock();
        }
    }

    private void notifyProgress(InitializeItem item, int progress, String message) {
        if (listener==null){
            return;
        }
        lock.readLock().lock();
        try {
            if (listener != null) {
                listener.onSongError(item, progress, message);
            }
        }finally {
            lock.readLock().unlock();
        }

    }

    private void notifyStarted(InitializeItem item) {
        if (listener==null){
            return;
        }
        lock.readLock().lock();
        try{
            if (listener != null) {
                listener.onSongEnd(item);
            }
        }finally {
            lock.readLock().unlock();
        }

    }

    private void notifyAction(InitializeItem item, ActionInfo info) {
        if (listener==null){
            return;
        }
        lock.readLock().lock();
        try{
            if (listener != null) {
                listener.onSongProgress(item, info);
            }
        }finally {
            lock.readLock().unlock();
        }
    }

}
