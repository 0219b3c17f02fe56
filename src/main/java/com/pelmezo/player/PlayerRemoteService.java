package com.pelmezo.player;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.IMediaPlayerService;
import com.pelmezo.ktv.MediaPlayerServiceImpl;

/**
 * Hosts the player binder and logs uncaught exceptions from any thread in this process.
 */
public class PlayerRemoteService extends Service implements Thread.UncaughtExceptionHandler{
	/** 打印调试模块的TAG项 */
	public static final String TAG = "PlayerRemoteService";
	public MediaPlayerServiceImpl mMPServiceBinder;
	
	public PlayerRemoteService() {
	}
	
	/**
	 * Counts onStartCommand calls over this service object's lifetime and is never reset.
	 */
	public long mStartCount = 0;

	/** The default handler that was installed before this service replaced it. */
	private Thread.UncaughtExceptionHandler mPreviousHandler;

	@Override
	public IBinder onBind(Intent intent) {
		// Replaces the process-wide default handler once, keeping the earlier one so crashes are
		// logged and then passed on.
		Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
		if (current != this) {
			mPreviousHandler = current;
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
		String action = intent.getAction();
		if (action != null) {
			AppLogger.debug(TAG, "onBind, action = " + action);
			if (action.equals(IMediaPlayerService.class.getName())) {
				// Return the interface for MediaPlayerService
				AppLogger.debug(TAG, "IMediaPlayerService requested");
				// One binder is created lazily under this lock and handed to every later bind.
				synchronized (this) {
					if (mMPServiceBinder == null) {
						AppLogger.debug(TAG,
								"construct a new instance of MediaPlayerService");
						mMPServiceBinder = new MediaPlayerServiceImpl(this);
					}
				}
				MediaPlayerServiceImpl binder = mMPServiceBinder;
				binder.asBinder();
				return binder;
			}
		}
		// A null action or any action other than the service interface name ends up here.
		throw new UnsupportedOperationException("Not yet implemented");
	}

	public void onDestroy() {
		super.onDestroy();
		AppLogger.debug(TAG, "onDestroy");
	}

	public int onStartCommand(Intent intent, int flags, int startId) {
		mStartCount += 1;
		AppLogger.debug(TAG, "service started, start Times = " + mStartCount);
		return super.onStartCommand(intent, flags, startId);
	}

	public boolean onUnbind(Intent intent) {
		AppLogger.debug(TAG, "onUnbind");
		return super.onUnbind(intent);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// Logs, then passes the exception on to the earlier handler.
		AppLogger.error(TAG, "uncaughtException: thread: "+thread+" exception: "+ex);
		if (mPreviousHandler != null) {
			mPreviousHandler.uncaughtException(thread, ex);
		}
	}
}
