/*
 * Routes status events raised by native code onto a background looper and hands them to one
 * registered Java listener. Native code calls the static postEventFromNative, which wraps the
 * codes in a Message for the singleton's EventHandler. That handler runs on a HandlerThread
 * started by the first constructor call and dispatches by NativeEventType to
 * OnNativeExceptionNotifyListener. Java code can inject the same kind of event with sendMessage.
 * The listener field is read on the handler thread at dispatch time, so setting or releasing it
 * changes which callback, if any, receives events still queued.
 */
package com.pelmezo.ktv.thunderndk.thunderapi;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.pelmezo.ktv.Logger2;

public class TDNativeCommonListener {
    /**
     * Created lazily by getInstance. The constructor is public, so other instances can exist, each
     * with its own EventHandler on the same shared thread.
     */
    public static TDNativeCommonListener instance;
    public EventHandler mEventHandler;
    /**
     * Static, so every instance shares one HandlerThread. It is started the first time a
     * constructor runs and is never quit in this class.
     */
    public static HandlerThread handlerThread;
    public static final String TAG = "TDNativeCommonListener";

    /**
     * Synchronized on the class, so concurrent first calls from native and Java threads create
     * only one instance.
     */
    public static synchronized TDNativeCommonListener getInstance() {
        if (instance == null) {
            instance = new TDNativeCommonListener();
        }
        return instance;
    }

    public TDNativeCommonListener() {
        // Only the first construction starts the thread. HandlerThread.getLooper below blocks
        // until the started thread has prepared its looper, so the handler is bound to a live
        // looper.
        if (handlerThread == null) {
            handlerThread = new HandlerThread("TDNativeCommonListener");
            handlerThread.start();
        }

        /**
         * Handler在另一个线程中处理。
         */
        mEventHandler = new EventHandler(this, handlerThread.getLooper());
    }

    /**
     * Entry point for native code; object_ref is ignored. Delivery is asynchronous on the handler
     * thread, so this returns before any listener runs. Example: (ref, 4, -1000, 0, text) queues
     * what=4, which handleMessage routes to onCustomError(-1000, 0, text) if a listener is set.
     */
    public static void postEventFromNative(Object object_ref, int what, int arg1, int arg2,
            Object obj) {
        final TDNativeCommonListener instance = TDNativeCommonListener.getInstance();
        if (instance == null) {
            Logger2.logDebug("TDNativeCommonListener instance is null!!!!!");
            return;
        }
        Handler h = instance.mEventHandler;
        if (h != null) {
            // obtainMessage takes a pooled Message and fills what, arg1, arg2 and obj in that
            // order.
            Message m = h.obtainMessage(what, arg1, arg2, obj);
            instance.mEventHandler.sendMessage(m);
        } else {
            Logger2.logDebugTagged(TAG, "mEventHandler is null!!!!!");
        }
    }

    /**
     * Inner, non-static class, so it can reach the enclosing instance. Dispatch reads the listener
     * from that enclosing instance, not from its own listener field.
     */
    public class EventHandler extends Handler {
        public TDNativeCommonListener listener;

        public EventHandler(TDNativeCommonListener listener, Looper looper) {
            super(looper);
            this.listener = listener;
        }

        @Override
        public void handleMessage(Message msg) {
            Logger2.logInfoTagged(TAG, "msg (" + msg.what + "," + msg.arg1 + "," + msg.arg2 + ")");
            // Copied into a local once, so a concurrent releaseListener cannot null it between the
            // check and the call. With no listener set, the event is logged and then dropped.
            final OnNativeExceptionNotifyListener onNativeExceptionNotifyListener =
                    TDNativeCommonListener.this.onNativeExceptionNotifyListener;
            if (onNativeExceptionNotifyListener == null) {
                return;
            }

            // Codes outside 1 to 4 match no case and produce no callback.
            switch (msg.what) {
            // 一些错误，通知外部进行处理
                case NativeEventType.EVENT_ERROR:
                    onNativeExceptionNotifyListener.onNativeError(msg.arg1, msg.arg2);
                    break;
                case NativeEventType.EVENT_CUSTOM_ERROR:
                    onNativeExceptionNotifyListener.onCustomError(msg.arg1, msg.arg2, msg.obj);
                    break;
                case NativeEventType.EVENT_SUCCESS_GET_INFO:
                    onNativeExceptionNotifyListener.onGetNativeInfo(msg.arg1);
                    break;
                case NativeEventType.EVENT_WARNING_WAITING_INFO:
                    onNativeExceptionNotifyListener.onWaitingForNativeInfo(msg.arg1, msg.arg2);
                    break;
            }

        }
    }

    public static native void native_init();

    // ////////////////////////////////////////////////////////
    // 以下是接口
    // ////////////////////////////////////////////////////////
    public interface CustomErrorType {
        // 表示native出现错误
        public static final int CUSTOMERROR_NATIVE_ERROR = -1000;
        // 表示网络错误
        public static final int CUSTOMERROR_NETWORK_ERROR = -2000;
    }

    /**
     * Numbered 0 to 17 in sequence, with 0 as the success code.
     */
    public interface LicenseError {

        public static final int ERROR_VERIFY_OK = 0;// 验证OK
        public static final int ERROR_STB_EXIST = 1;// STB已经存在DOG中
        public static final int ERROR_GET_DOGINFO = 2;// 获取DOG信息失败
        public static final int ERROR_GET_STBINFOLIST = 3;// 获取DOG信息列表失败
        public static final int ERROR_OVER_CONCURRENTUSER = 4;// 超过最大并发数
        public static final int ERROR_GET_LICENSE = 5;// 获取LICENSE失败
        public static final int ERROR_LICENSE_INVALID = 6;// LICENSE无效
        public static final int ERROR_ALLOC_MEM = 7;// 内存分配失出
        public static final int ERROR_PUT_STBINFOLIST = 8;// 保存STBINFOLIST失败
        public static final int ERROR_STB_IS_NOT_EXIST = 9;// STB ID在DOG列表中不存在
        public static final int ERROR_DOGINFO_INVALID = 10;// DOG信息无效
        public static final int ERROR_DOG_IS_NOT_EXIST = 11;// DOG不存在
        public static final int ERROR_TIME_INVALID = 12;// 时间无效
        public static final int ERROR_TIME_CHANGED = 13;// 时间被修改
        public static final int ERROR_DAYS_INVALID = 14;// 试用天数无效
        public static final int ERROR_OVER_TIME = 15;// 已经超过能试用次数
        public static final int ERROR_USERNAME = 16;// 用户名错误
        public static final int ERROR_PASSWORD_INVALID = 17;// 密码无效
    }

    public interface NativeSoftDogError {
        public static final int NATIVEERROR_SOFTDOG_CONNECT = 0x01;
        public static final int NATIVEERROR_SOFTDOG_GETTIME = 0x02;
        public static final int NATIVEERROR_SOFTDOG_HEARTBEAT = 0x03;
    }

    /**
     * Each value selects one callback in handleMessage; any other what value is ignored there.
     */
    public interface NativeEventType {
        public static final int EVENT_ERROR = 3;
        public static final int EVENT_CUSTOM_ERROR = 4;
        public static final int EVENT_SUCCESS_GET_INFO = 2;
        public static final int EVENT_WARNING_WAITING_INFO = 1;
    }

    public interface NativeEventError {
        public static final int WARNING_START = 100000;
        // license 错误
        public static final int ERROR_LICENSE_ERROR = 1;
        // mainbox 没启动
        public static final int ERROR_MAINBOX_NOT_OPEN = 2;
        // 心跳socket打开失败
        public static final int ERROR_HEARTBEAT_SOCKET_OPENFAILED = 3;
        public static final int ERROR_DOG_NETWORK_ERROR = 4;
        public static final int ERROR_NO_STB_CONFIG_FILE = 5;
        public static final int ERROR_NO_DHCP_SERVERIP = 6;
        public static final int ERROR_LOOKUP_KTVMAPPING_ERROR = 7;
    }

    public interface NativeEventWarning {
        public static final int WARNING_GET_DHCPINFO = 1;
        public static final int WARNING_GET_SERVERINFO_TIMEOUT = 2;
        public static final int WARNING_GET_SERVERINFO_SOCKETERROR = 3;
    }

    public interface NativeEventSuccess {
        public static final int SUCCESS_GET_DHCPINFO = 1;
        public static final int SUCCESS_GET_SERVERINFO = 2;
    }

    public interface NativeServerInfoState {
        public static final int NOSERVERINFO_DATABASE = 1;
        public static final int NOSERVERINFO_LICENSE = 2;
        public static final int NOSERVERINFO_BOTH_DATABASE_AND_LICENSE = 3;
    }

    public interface OnNativeExceptionNotifyListener {

        void onGetNativeInfo(int arg);

        void onNativeError(int arg1, int arg2);

        void onWaitingForNativeInfo(int arg1, int arg2);

        /**
         * @param arg1
         *            自定义错误值，见 {@link CustomErrorType}
         * @param arg3
         *            信息内容
         */
        void onCustomError(int arg1, int arg2, Object arg3);
    }

    /**
     * Written from any thread by the setter or releaseListener, and read on the handler thread as
     * each message is handled.
     */
    public OnNativeExceptionNotifyListener onNativeExceptionNotifyListener = null;

    /**
     * 向事件处理线程发送消息
     */
    public void sendMessage(int event, int arg1, int arg2) {
        // Takes the same path as postEventFromNative but carries no object payload. Because it
        // uses this instance's handler, Java-posted events are processed one at a time with native
        // ones on the shared looper.
        Handler h = mEventHandler;
        if (h != null) {
            Message m = h.obtainMessage(event, arg1, arg2, null);
            mEventHandler.sendMessage(m);
        } else {
            Logger2.logDebugTagged(TAG, "mEventHandler is null!!!!!");
        }
    }

    /**
     * 释放
     */
    public void releaseListener() {
        // Events already queued still reach handleMessage but are dropped there, because the
        // listener is read at dispatch time.
        onNativeExceptionNotifyListener = null;
    }

    public void setOnNativeExceptionNotifyListener(
            OnNativeExceptionNotifyListener onNativeExceptionNotifyListener) {
        this.onNativeExceptionNotifyListener = onNativeExceptionNotifyListener;
    }
}
