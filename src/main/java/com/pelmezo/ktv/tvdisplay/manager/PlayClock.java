/*
 * Gives a playback position in milliseconds that advances with SystemClock.uptimeMillis from an
 * anchor set by sync(pts), which stores the current uptime and the position. pause freezes the
 * reading, resume re-anchors at the frozen value, and stop fixes it until clear or reset; a field
 * equal to zero means unset.
 */
package com.pelmezo.ktv.tvdisplay.manager;

import android.os.SystemClock;

import androidx.annotation.Keep;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;

@Keep
public class PlayClock {

    public static final String TAG = "PlayClock";

    public long mSyncTime;
    public long mStopTime;
    public long mPausedTime;      // for pause
    public long mSyncPts;

    public void clear() {
        mSyncTime = 0;
        mStopTime = 0;
        mPausedTime = 0;
        mSyncPts = 0;
    }

    /**
     * Stop wins over pause, pause over running. Example: sync(5000) at uptime 10000, then get at
     * uptime 12000 returns 12000 - 10000 + 5000 = 7000.
     */
    public long get() {
        if (mStopTime > 0) {
            return mStopTime - mSyncTime + mSyncPts;
        }
        if (mPausedTime > 0) {
            return mPausedTime;
        }
        if (mSyncTime <= 0) {
            return 0;
        }
        long now = SystemClock.uptimeMillis();
        long elapse = now - mSyncTime + mSyncPts;
        return elapse <= 0 ? 0 : elapse;
    }

    public void pause() {
        if (mStopTime > 0) {
            BaseLogger.warn("cannot pause a stopped clock");
            return;
        }
        // If get returns 0, mPausedTime stays 0 and the clock still reads as running.
        if (mPausedTime <= 0) {
            mPausedTime = get();
        }
    }

    public void reset() {
        mSyncTime = 0;
        mStopTime = 0;
        mPausedTime = 0;
        mSyncPts = 0;
    }

    public void resume() {
        if (mStopTime > 0) {
            BaseLogger.warn("cannot resume a stopped clock");
            return;
        }
        if (mPausedTime <= 0) {
            BaseLogger.warn("cannot resume a running clock");
            return;
        }
        sync(mPausedTime);
        mPausedTime = 0;
    }

    public void stop() {
        if (mStopTime > 0) {
            BaseLogger.warn("clock has been stopped");
            return;
        }
        long now = SystemClock.uptimeMillis();
        // Re-anchoring at the paused value makes the stopped reading equal the position held at
        // pause.
        if (mPausedTime > 0) {
            mSyncTime = now;
            mSyncPts = mPausedTime;
            mPausedTime = 0;
        } else if (mSyncTime <= 0) {
            mSyncTime = now;
        }
        mStopTime = now;
    }

    public void sync(long pts) {
        if (mStopTime > 0) {
            BaseLogger.warn("clock has been stopped");
            return;
        }
        mSyncTime = SystemClock.uptimeMillis();
        mSyncPts = pts;
    }
}
