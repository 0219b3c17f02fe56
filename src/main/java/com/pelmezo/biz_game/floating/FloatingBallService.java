/*
 * A foreground service that hosts a single FloatingBallStub and hands it to bound clients through
 * a CommonService binder. onCreate first creates a low-importance notification channel and goes
 * foreground on it. It then restores the ball from FloatingPrefs if it was marked as shown. The
 * binder thread and onCreate both obtain the stub through createBallImpl, which creates it at most
 * once under the service's own lock.
 */
package com.pelmezo.biz_game.floating;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.pelmezo.biz_game.R;
import com.pelmezo.ktv.CommonService;
import com.pelmezo.ktv.IThirdAppService;
import com.pelmezo.ktv.FloatingBallStub;
import com.pelmezo.ktv.FloatingPrefs;

public class FloatingBallService extends Service {
    /**
     * Replaced with a new Stub on every onBind, but each one returns the same shared
     * mThirdAppBinderImpl.
     */
    public CommonService mCommonServiceProvider;
    public FloatingBallStub mThirdAppBinderImpl;
    /**
     * Per-instance flag, false on a fresh service object, so the channel and foreground setup run
     * once per instance.
     */
    public boolean isStart;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        mCommonServiceProvider = new CommonService.Stub() {
            @Override
            public IThirdAppService getCommonServiceProvider() throws RemoteException {
                // Runs on a binder thread, so the stub is created through the synchronized helper
                // rather than directly.
                createBallImpl();
                return mThirdAppBinderImpl;
            }
        };
        return mCommonServiceProvider.asBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if(!isStart) {
            isStart = true;
            // Android 8 and later refuse a foreground notification with no small icon or channel.
            NotificationManagerCompat.from(this).createNotificationChannel(new NotificationChannelCompat.Builder(
                    "floating_ball", NotificationManagerCompat.IMPORTANCE_LOW).setName("ktv").build());
            // The channel id must match the one created just above. The notification id 100 is
            // non-zero, as startForeground requires.
            startForeground(100, new NotificationCompat.Builder(getApplicationContext(), "floating_ball")
                    .setSmallIcon(R.drawable.game_icon_floatball1)
                    .setContentTitle("ktv is running in background...").build());
        }
        // Runs after the service is in the foreground, so a restored ball is shown by a foreground
        // service.
        checkRecoverFloatingBall();
        Log.e("FloatingBallService", "onCreate: ");
    }

    private void checkRecoverFloatingBall() {
        boolean ballShow = FloatingPrefs.isFloatingShow();
        Log.e("FloatingBallService", "checkRecoverFloatingBall: " +mThirdAppBinderImpl+"..."+ ballShow);
        // Restores only when no stub exists yet and the prefs say the ball was showing. Saved
        // playlist, status and volume are replayed into it.
        if(mThirdAppBinderImpl == null && ballShow) {
            createBallImpl();
            String playlist = FloatingPrefs.getFloatingPlaylist();
            int volume = FloatingPrefs.getFloatingVolume();
            String status = FloatingPrefs.getFloatingStatus();
            try {
                mThirdAppBinderImpl.showFloatingBall(ballShow, playlist, status, volume);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        Log.e("FloatingBallService", "onDestroy: ");
        // true also removes the notification posted in onCreate.
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("FloatingBallService", "onStartCommand: ");
        // START_STICKY asks the system to recreate the service after it is killed. Recreation runs
        // onCreate again, which repeats the prefs-based restore.
        return START_STICKY;
    }

    private void createBallImpl() {
        // Locks on the service instance, so concurrent callers cannot create two stubs.
        synchronized (this) {
            if(mThirdAppBinderImpl == null) {
                mThirdAppBinderImpl = new FloatingBallStub(getBaseContext());
            }
        }
    }
}
