/*
 * Starts its HandlerThread in the constructor, so each instance owns a live looper. start sets the
 * running flag and runs the first report on the caller's thread; after that, each report
 * reschedules itself on that looper. stop clears the flag and drops queued reports.
 */
package com.pelmezo.ktv;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * While running, this reads the play position every 5 seconds on its own thread and passes it to
 * AppSettingsManager (the TV layers follow it).
 */
public class MediaPtsSyncer {

    public HandlerThread thread;
    public Handler handler;
    public boolean running;

    public MediaPtsSyncer() {
        thread = new HandlerThread("media-pts-syncthread");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public void reportPosition(){
        if (!running)
            return;

        try {
            if (ServiceLocator.getPlayService() != null) {
                long time = ServiceLocator.getPlayService().getCurPosition();
                // A negative position is not passed on, but the next report is still scheduled.
                if (time>=0)
                    AppSettingsManager.getInstance().setMediaPts(time);
            }

            // The next report is scheduled only after the read and store succeed; if anything
            // above throws, the catch skips this and reporting stops until start is called again.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    reportPosition();
                }
            },5000);

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void start(){
        running = true;
        reportPosition();
    }

    public void stop(){
        running = false;
        handler.removeCallbacksAndMessages(null);
    }
}
