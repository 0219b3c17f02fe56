/*
 * Process-wide relay that parses JSON strings into model objects and hands them to one listener, a
 * QrCodeOverlayManager created in the constructor. getInstance creates the instance lazily, using
 * double-checked locking.
 */
package com.pelmezo.ktv;

public class EventDispatcher2 {

    public final DownloadEventListener listener;
    public static EventDispatcher2 instance;

    public EventDispatcher2() {
        listener = new QrCodeOverlayManager();
    }

    public static EventDispatcher2 getInstance(){
        if(instance == null){
            synchronized (EventDispatcher2.class){
                if(instance == null){
                    instance = new EventDispatcher2();
                }
            }
        }
        return instance;
    }

    /**
     * Each notify method parses its JSON with JsonUtil and forwards the result with the code
     * unchanged.
     */
    public void notifyError(String jsonString, int errorCode) {
        FileTask mobileListModel = JsonUtil.fromJson(jsonString, FileTask.class);
        listener.onError(mobileListModel, errorCode);
    }

    public void notifyProgress(String jsonString, int progress) {
        FileTask mobileListModel = JsonUtil.fromJson(jsonString, FileTask.class);
        listener.onProgress(mobileListModel, progress);
    }

    /**
     * The parsed region is passed to onDeleted.
     */
    public void showAd(String jsonString) {
        OverlayRegion region = JsonUtil.fromJson(jsonString, OverlayRegion.class);
        listener.onDeleted(region);
    }

    public interface DownloadEventListener {
        void onDeleted(OverlayRegion region);

        void onProgress(FileTask task, int progress);
        void onError(FileTask task, int errorCode);
    }

}
