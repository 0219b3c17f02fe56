/*
 * Bridges a native softdog client to Java listeners. The eagerly created singleton starts its own
 * HandlerThread in its constructor. Native code calls the static postEventFromNative, which queues
 * the event as a Message on that thread's looper. EventHandler then logs the message and forwards
 * what, arg1, arg2 and obj to the one registered OnNotifyListener. startSoftDogClient passes the
 * token and host to the native initSoftDog.
 */
package com.pelmezo.ktv.softdogjni.manager;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Keep;

import com.pelmezo.ktv.LogHelper;

@Keep
public class TDSoftDogManager {

	public static final String TAG = "TDSoftDogManager";
	/**
	 * 消息表示softdog检测结果错误
	 */
	public final static int MESSAGE_SOFTDOG_ERROR = 1;
	
	public static TDSoftDogManager instance = new TDSoftDogManager();
	public EventHandler mEventHandler;
	/**
	 * Read on the handler thread and written by setOnNotifyListener; events handled while it is
	 * null are only logged.
	 */
	public OnNotifyListener onNotifyListener = null;

	public static TDSoftDogManager getInstance(){
		return instance;
	}

	public TDSoftDogManager() {
		init();
	}

	private void init() {

		HandlerThread handlerThread = new HandlerThread("TDSoftDogManager");
		handlerThread.start();

		mEventHandler = new EventHandler(this, handlerThread.getLooper());
	}

	public void setOnNotifyListener(OnNotifyListener onNotifyListener){
		this.onNotifyListener = onNotifyListener;
	}

	public boolean startSoftDogClient(String token, String host ){
		 return initSoftDog(token,  host );
	}

	/**
	 * Delivery is asynchronous: the caller returns once the message is queued, and the listener
	 * runs later on the TDSoftDogManager thread, in posting order.
	 */
	public static void postEventFromNative(Object surface_weak, final int what, final int arg1, final int arg2,
			final Object obj) {

		if (instance == null) {
			return;
		}

		if (instance.mEventHandler != null) {
			Message msg = instance.mEventHandler.obtainMessage(what, arg1, arg2, obj);
			instance.mEventHandler.sendMessage(msg);
		}

	}

	public class EventHandler extends Handler {
		public EventHandler(TDSoftDogManager softdogManager, Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			LogHelper.d(TAG,"msg ("+
					msg.what+","+msg.arg1+","+msg.arg2+")");
			LogHelper.d(msg.toString());

			// Reads the outer instance's current listener, so a listener replaced after posting
			// receives events still queued.
			if(onNotifyListener != null){
				onNotifyListener.onNotify(msg.what,msg.arg1,msg.arg2,msg.obj);
			}
		}
	}

	public static native boolean initSoftDog(String token, String host );
	public static native void native_init();

	public interface OnNotifyListener{
		/**
		 * @param what msg_type
		 */
		void onNotify(int what, int arg1, int arg2, Object obj);
	}
}
