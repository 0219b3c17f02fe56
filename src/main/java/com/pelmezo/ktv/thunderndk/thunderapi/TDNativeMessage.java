/*
 * Bridges a native messaging layer and Android code in both directions. Outbound, string messages
 * are encoded as GB18030 or as platform-default bytes, depending on the static useUTF8 flag. They
 * are then passed to native TCP or UDP send calls, moved onto a single background executor when
 * the caller is on the main thread. Inbound, native code posts numbered events through
 * postEventFromNative into whatever Handler the app installed with setHandler. The nested
 * RefreshMessage forwards record-upload and score results to listeners on its own HandlerThread.
 * getInstance must run, and a handler must be set, before inbound events are delivered; until then
 * they are logged and dropped.
 */
package com.pelmezo.ktv.thunderndk.thunderapi;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;

import com.pelmezo.ktv.ThreadChecker;
import com.pelmezo.ktv.Logger2;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TDNativeMessage {
    public static final int MESSAGE_ANDROID = -10000;
    public static final int MESSAGE_ANDROID_UDP_CUTDOWNVIDEO = 1;
    /**
     * Input event codes. TH_MSG_KEYDOWN and TH_MSG_KEYUP are the what values that setKeyDownCode
     * and setKeyUpCode post.
     */
    public static final int TH_MSG_LBUTTONDOWN = 1;
    public static final int TH_MSG_LBUTTONUP = 2;
    public static final int TH_MSG_LBUTTONDBLCLK = 3;
    public static final int TH_MSG_MOUSEMOVE = 4;
    public static final int TH_MSG_RBUTTONDOWN = 5;
    public static final int TH_MSG_RBUTTONUP = 6;
    public static final int TH_MSG_RBUTTONDBLCLK = 7;
    public static final int TH_MSG_KEYDOWN = 16;
    public static final int TH_MSG_KEYUP = 18;
    public static final int TH_MSG_SYSKEYDOWN = 19;
    public static final int TH_MSG_BBSSERIAL = 17;
    public static final int TH_MSG_NEWSERIAL = 21;
    public static final int TH_MSG_SERIAL = 20;
    public static final int TH_MSG_MT_NEXT = 729;// 跳到下一首
    public static final int TH_MSG_MT_INSERT = 732;// 插入一首歌
    public static final int TH_MSG_MT_LOGINUSER = 733;// 写入本机用户信息
    public static final int TH_MSG_MT_RETURNHOME = 734;
    public static final int TH_MSG_MT_SELECTED = 747;
    public static final int TH_MSG_MT_REPLAY = 746;
    public static final int MSG_TDCALLBACK = 22;
    /**
     * Several codes share a value: MSG_USER, MSG_NEWSERIAL and TH_MSG_NEWSERIAL are all 21. A
     * handler switching on Message.what sees them as the same event.
     */
    public static final int MSG_USER = 21;    
    public static final int MSG_BBSSERIAL = 17;
    public static final int MSG_KEYUP = 18;
    public static final int MSG_SERIAL = 20;
    public static final int MSG_NEWSERIAL = 21;
    public static final int MSG_RBUTTONUP = 6;
    public static final int MSG_SETMYCURSOR = 24;
    public static final int MSG_VIDEOREPLAY = 25;
    public static final int MSG_SHOWSOUNDVIEW = 26;
    public static final int REDRAWCURRENTVIEW = 27;
    public static final int CLOSEROOM = 28;
    public static final int WM_TIMEPROMPT = 29;
    public static final int WM_MEDIAKTVOK = 32;
    public static final int WM_FIREALARM = 40;
    public static final int OPENROOM = 42;
    public static final int WM_MONITORMODIFY = 70;
    public static final int WM_CHANGEROOM = 35;
    public static final int WM_CLEANROOM = 34;
    public static final int MEDIACLIENTAPPEND = 33;
    public static final int WM_REDRAWBROADCASTVIEW = 43;
    public static final int REDRAWSELECTVIEW = 45;
    public static final int MSG_REFRESHHANDWRITE = 44;
    public static final int REDRAWHANDWRITESELECTVIEW = 90;
    public static final int WM_TABLETGETRESULT = 39;
    public static final int WM_SAVEADTIMES = 37;
    public static final int WM_DRINKMSG_CMD = 81;
    /**
     * postEvent passes any of these codes through as Message.what without interpreting it.
     */
    public static final int WM_UDP_NEWUDPMESSAGE = 142;
    public static final int WM_UDP_LOTTERY_INFORM = 133; // 抽奖界面
    public static final int WM_UDP_LOTTERY_RESULT_INFORM = 134; // 抽奖结果通知界面
    public static final int WM_UDP_SCORE = 139; // 芯片卡mifare1评分成功.
    public static final int WM_UDP_CONFESS = 140; // 点歌台告白歌
    public static final int WM_UDP_CALLSERVICE_MSG = 141;
    public static final int WM_UDP_NEWUDPMESSAGE_UTF8 = 143; // UTF8编码的UDP消息
    public static final int WM_UDP_AUTOLOADING = 89;
    public static final int WM_UDP_USER_GIFT = 125;
    public static final int WM_UDP_USER_SCORE = 126;
    public static final int WM_UDP_USER_MOBILEPLAY = 130;
    public static final int WM_UDP_USER_MOBILEMAKEMV = 131;
    public static final int WM_UDP_WINDOW_SET = 132; // 更改窗口原点通知
    public static final int WM_UDP_SENDGIFTMSG = 137;
    public static final int WM_UDP_USERLOGIN_INFO = 122; // 登入信息包
    public static final int WM_UDP_REDPACKETPIC = 138; // 红包图片通知
    public static final int WM_UDP_DEVICEIPINFO = 91; // UDP设备IP信息
    public static final int WM_UDP_GREETINGS = 92; // 问候语
    public static final int WM_UDP_OPENROOMCMD = 94; // 开台
    public static final int WM_UDP_CLOSEROOMCMD = 78; // 关台
    public static final int WM_UDP_FIREALARM = 80; // 火警
    public static final int WM_UDP_GREETINGS_CLIENTBOX = 93; // 问候语_小机
    public static final int WM_UDP_INSERT = 49;
    public static final int WM_UDP_DELETE = 50;
    public static final int WM_UDP_REPLAY = 52;
    public static final int WM_UDP_NEXT = 51;
    public static final int WM_UDP_GETCURSONG = 48;
    public static final int WM_UDP_GETSONGLIST = 47;
    public static final int WM_UDP_APPENDMEDIA = 46;
    public static final int WM_UDP_PAUSEPLAY = 53;
    public static final int WM_UDP_QUERYPAUSEPLAY = 54;
    public static final int WM_UDP_MUTESOUND = 57;
    public static final int WM_UDP_QUERYVOL = 60;
    public static final int WM_UDP_QUERYTONE = 62;
    public static final int WM_UDP_GETALLSTATE = 63;
    public static final int WM_UDP_CALLSERVICE = 64;
    public static final int WM_UDP_HUNYIN = 68;
    public static final int WM_UDP_PLAYPERCENT = 67;
    public static final int WM_UDP_CAPTION = 66;
    public static final int WM_UDP_XIAOGUO = 69;
    public static final int WM_UDP_MEMBERCARD = 76;
    public static final int WM_UDP_AWOKE1 = 71;
    public static final int WM_UDP_AWOKE2 = 72;
    public static final int WM_UDP_CLEANROOM = 73;
    public static final int WM_UDP_BROADCAST = 74;
    public static final int WM_UDP_RECORD = 75;
    public static final int WM_UDP_MRSONGCMD = 83;
    public static final int WM_UDP_MRSONGSET = 84;
    public static final int WM_UDP_GETVERTIONIP = 87;
    public static final int WM_UDP_REMOVEVERTIONIP = 88;
    public static final int WM_UDP_PHONEAPPNEDMOVIE = 136;
    public static final int WM_UPDATE_LOTTERY_HISTORY = 135;// 抽奖结果界面
    public static final int WM_UDP_MODIFYVOL = 59;
    public static final int WM_UDP_MICRADDSUB = 65;
    public static final int WM_UDP_MODIFYTONE = 61;
    public static final int WM_UDP_YUANBANDAO = 55;
    public static final int WM_UDP_QUERYYUANBANDAO = 56;
    public static final int WM_UDP_QUERYMUTESOUND = 58;
    public static final int WM_UDP_USER_RANKING = 124;
    public static final int WM_UDP_USER_COMMENTS = 123;
    public static final int WM_UDP_USER_SCORE_RANKING = 128;
    public static final int WM_UDP_USER_SONGS = 127;
    public static final int WM_UDP_USER_LIVE = 129;
    /**
     * These 1046 to 1052 codes lie outside the range of every other constant in this class, so
     * they do not collide with any of them.
     */
    public static final int WM_SONGCLIMAXB = 1051;
    public static final int WM_TCP_GETSONGLIST = 1046;
    public static final int WM_TCP_GETMOVIELIST = 1047;
    public static final int WM_TCP_GETCHUANSHAOSONGLIST = 1048;
    public static final int WM_IPHONEVOICE_MSG = 1049;
    public static final int WM_LOGINUSER = 1050;
    public static final int WM_TCP_CANCELCONFESS = 1052;
    public static final int WM_IDLE = 77;
    public static final int WM_SURVEY = 98;
    public static final int WM_UDP_GETSONGEDLIST = 96;
    public static final int WM_PREPERFORPAYDRINK = 101;
    public static final int WM_PAYSUCCESS = 100;
    public static final int WM_TRANSLYRIC = 102;
    public static final int WM_UDP_MOBIMIC = 99;
    public static final int WM_INDUCECARD = 79;
    public static final int WM_CANCLECLEANCLIENT = 86;
    public static final int WM_CLEANCLIENT = 97;
    public static final int WM_DRAW_MESSAGEBOX = 121;

    public static native int GetBoxType();

    public static final String TAG = "TDNativeMessage";
    public Button btn;
    public int mContext;
    /**
     * Selects the outgoing encoding: false by default (GB18030), set by setUseUTF8 and never
     * cleared within this class. It is read when a send actually runs, so a send queued on the
     * executor uses the flag's value at that moment.
     */
    public static boolean useUTF8;

    public native static void native_init();

    public native static void NewNativeListener();

    public native static void NewNativeRefreshListener();

    /**
     * These native calls take bytes that are already encoded; the String overloads and the
     * GBK/UTF8 helpers below produce those bytes.
     */
    public native static void AppendDeviceToUDPSocketList(byte[] bin);

    public native static void RemoveDeviceFromUDPSocketList(byte[] bin);

    public native static void STBSendTCPMsg(byte[] strMsg);

    /**
     * Keeps network work off the main thread. On the main thread, the send is queued on
     * NETWORK_EXECUTOR and this returns at once; on any other thread it runs synchronously on the
     * caller. A String argument selects this overload and a byte[] selects the native one.
     */
    public static void STBSendTCPMsg(final String strMsg) {
        if (ThreadChecker.isMainThread()) {
            NETWORK_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    if (useUTF8) {
                        STBSendTCPMsgUTF8(strMsg);
                    } else {
                        STBSendTCPMsgGBK(strMsg);
                    }
                }
            });
        } else {
            if (useUTF8) {
                STBSendTCPMsgUTF8(strMsg);
            } else {
                STBSendTCPMsgGBK(strMsg);
            }
        }
    }

    public native static void STBSendUDPMsg(byte[] strMsg);

    /**
     * Follows the same threading rule as the TCP variant. The executor is shared, so TCP and UDP
     * sends queued from the main thread run one at a time in submission order.
     */
    public static void STBSendUDPMsg(final String strMsg) {
        if (ThreadChecker.isMainThread()) {
            NETWORK_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    if (useUTF8) {
                        STBSendUDPMsgUTF8(strMsg);
                    } else {
                        STBSendUDPMsgGBK(strMsg);
                    }
                }
            });
        } else {
            if (useUTF8) {
                STBSendUDPMsgUTF8(strMsg);
            } else {
                STBSendUDPMsgGBK(strMsg);
            }
        }
    }

    /**
     * Assigned only inside getInstance. postEvent reads it directly, so inbound events are dropped
     * until getInstance has been called.
     */
    public static TDNativeMessage instance;

    /**
     * Has a single worker thread, so queued sends never overlap and keep their order. The default
     * thread factory makes a non-daemon thread, and this class never shuts it down.
     */
    public static final Executor NETWORK_EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     *
     * 单例实例化
     */
    public static TDNativeMessage getInstance() {
        // The two native registrations run inside the lock and only on the first call, so native
        // listener setup happens once even if several threads race here.
        synchronized (TDNativeMessage.class) {
            if (instance == null) {
                instance = new TDNativeMessage();
                NewNativeListener();
                NewNativeRefreshListener();
            }
            return instance;
        }
    }

    /**
     * Construction also rebuilds RefreshMessage's handler; another construction would replace that
     * static handler but reuse the same thread.
     */
    public TDNativeMessage() {
        RefreshMessage.createEventHandler();
    }

    /**
     * Supplied by the app through setHandler; its looper decides which thread inbound events run
     * on.
     */
    public Handler mMsgHandler;

    /**
     * Wraps the four values as what, arg1, arg2 and obj, then enqueues them without waiting.
     * Example: setKeyDownCode(66) becomes postEvent(16, 66, 0, null), a Message with what 16 and
     * arg1 66.
     */
    public static void postEvent(int msgId, int wParam, int lParam, Object udpData) {
        TDNativeMessage m = TDNativeMessage.instance;
        if (m == null) {
            Logger2.logDebug("TDNativeMessage instance is null!!!!!");
            return;
        }
        Handler h = m.mMsgHandler;
        if (h != null) {
            Message msg = h.obtainMessage(msgId, wParam, lParam, udpData);
            TDNativeMessage.instance.mMsgHandler.sendMessage(msg);
        } else {
            Logger2.logDebugTagged(TAG, "mMsgHandler is null!!!!!");
        }
    }

    /**
     * Called from native code. object_ref is not used; the remaining arguments go straight to
     * postEvent.
     */
    public static void postEventFromNative(Object object_ref, int msgId, int wParam, int lParam,
            Object udpData) {
        postEvent(msgId, wParam, lParam, udpData);
    }

    public static void setKeyDownCode(int keyCode) {
        postEvent(TH_MSG_KEYDOWN, keyCode, 0, null);
    }

    public static void setKeyUpCode(int keyCode) {
        postEvent(TH_MSG_KEYUP, keyCode, 0, null);
    }

    public static void setUseUTF8() {
        TDNativeMessage.useUTF8 = true;
    }

    /**
     * Passing null stops inbound delivery; later events are logged and dropped until a handler is
     * set again.
     */
    public void setHandler(Handler handler) {
        Logger2.logDebugTagged(TAG, "setHandler:" + handler);
        mMsgHandler = handler;
    }

    /**
     * Encodes as GB18030, then decodes the bytes back only to log the text. If the charset is
     * unavailable, bin stays null and nothing is sent.
     */
    public static void STBSendTCPMsgGBK(String strMsg) {
        byte[] bin = null;
        try {
            bin = strMsg.getBytes("GB18030");
            try{
                String sss = new String(bin,"GB18030");
                Logger2.logInfoTagged(TAG,sss);
            }catch (UnsupportedEncodingException e){
                e.printStackTrace();
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (bin != null) {
            Logger2.logDebug("before send msg!" + strMsg);
            STBSendTCPMsg(bin);
            Logger2.logDebug("after send msg!" + strMsg);
        }
    }

    public static void STBSendTCPMsgUTF8(String strMsg) {
        // String.getBytes without a charset uses the platform default, which is UTF-8 on Android,
        // and throws no checked encoding exception.
        STBSendTCPMsg(strMsg.getBytes());
        Logger2.logDebug("after send tcp msg!" + strMsg);
    }

    /**
     * Works like the TCP GBK variant but skips the decode-and-log round trip.
     */
    public static void STBSendUDPMsgGBK(String strMsg) {
        byte[] bin = null;
        try {
            bin = strMsg.getBytes("GB18030");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (bin != null) {
            Logger2.logDebug("before send msg!" + strMsg);
            STBSendUDPMsg(bin);
            Logger2.logDebug("after send msg!" + strMsg);
        }
    }

    public static void STBSendUDPMsgUTF8(String strMsg) {
        STBSendUDPMsg(strMsg.getBytes());
        Logger2.logDebug("after send udp msg!" + strMsg);
    }

    /**
     * A second event channel, with its own HandlerThread and static state, independent of
     * mMsgHandler. Its handler exists once the TDNativeMessage constructor has run
     * createEventHandler.
     */
    public static class RefreshMessage {
        public final static int MSG_UPDATERELATE = 44;
        /**
         * MSG_UPDATERELATE shares the value 44 with MSG_REFRESHHANDWRITE; which meaning applies
         * depends on which handler the event is posted to.
         */
        public final static int MSG_REFRESHVIEW_RECORD = 0x8001;

        public static ListenerInfo mListenerInfo;
        public static EventHandler mEventHandler;
        public static HandlerThread handlerThread;

        /**
         * Starts the thread only on the first call but builds a new EventHandler every time,
         * replacing the static reference. It always returns true.
         */
        public static boolean createEventHandler() {
            if (handlerThread == null) {
                handlerThread = new HandlerThread("RefreshMessage");
                handlerThread.start();
            }
            mEventHandler = new EventHandler(handlerThread.getLooper());
            return true;
        }

        public static class EventHandler extends Handler {
            public EventHandler(Looper looper) {
                super(looper);
            }

            @Override
            public void handleMessage(Message msg) {
                Logger2.logInfoTagged(TAG, "msg (" + msg.what + "," + msg.arg1 + "," + msg.arg2 + ")");
                switch (msg.what) {
                case MSG_REFRESHVIEW_RECORD:
                    // Each case goes through getListenerInfo, which creates the holder if missing,
                    // and skips the callback when no listener is registered for that event.
                    if (getListenerInfo() != null && getListenerInfo().mOnRecordCompleteListener != null) {
                        int flag = msg.arg1;
                        getListenerInfo().mOnRecordCompleteListener.OnRecordUploadComplete();
                    }
                    break;
                case MSG_UPDATERELATE:
                    if (getListenerInfo() != null && getListenerInfo().mOnScoreCompleteListener != null) {
                        // Example: an event (44, 85, 7) calls OnScoreComplete(85, 7).
                        int score = msg.arg1;
                        int songEdID = msg.arg2;
                        getListenerInfo().mOnScoreCompleteListener.OnScoreComplete(score, songEdID);
                    }
                    break;
                // Unrecognised codes are logged as errors and otherwise ignored.
                default:
                    Logger2.logError(TAG, "Unknown message type " + msg.what);
                    return;
                }
            }
        }

        /**
         * Native entry point for this channel. Events posted before createEventHandler has run are
         * logged and dropped.
         */
        public static void postEventFromNative(Object object_ref, int what, int arg1, int arg2,
                Object obj) {
            EventHandler h = mEventHandler;
            if (h != null) {
                Message msg = h.obtainMessage(what, arg1, arg2, obj);
                mEventHandler.sendMessage(msg);
            } else {
                Logger2.logDebugTagged(TAG, "mEventHandler is null!!!!!");
            }
        }

        /**
         * Creates the holder on first use, so listeners can be registered before any event
         * arrives, and this method does not return null.
         */
        public static ListenerInfo getListenerInfo() {
            if (mListenerInfo != null) {
                return mListenerInfo;
            }
            mListenerInfo = new ListenerInfo();
            return mListenerInfo;
        }

        /**
         * Both fields start null. Each is set by the matching setter on TDNativeMessage and read
         * on the RefreshMessage handler thread.
         */
        public static class ListenerInfo {
            public OnRecordUploadCompleteListener mOnRecordCompleteListener;
            public OnScoreCompleteListener mOnScoreCompleteListener;
        }

        public interface OnRecordUploadCompleteListener {
            /**
             * 录制歌曲上传处理完成通知事件
             */
            void OnRecordUploadComplete();
        }

        public interface OnScoreCompleteListener {
            /**
             * 评分完成通知事件
             */
            void OnScoreComplete(int score, int songEdID);
        }
    }

    /**
     * Stores into the static holder, so the listener applies across all TDNativeMessage instances
     * and replaces any earlier one; null unregisters it.
     */
    public void setOnRecordUploadCompleteListener(
            RefreshMessage.OnRecordUploadCompleteListener listener) {

        if (RefreshMessage.getListenerInfo() == null) {
            Logger2.logDebugTagged(TAG, "RefreshMessage.getListenerInfo() is null!!!");
            return;
        }
        RefreshMessage.getListenerInfo().mOnRecordCompleteListener = listener;
    }

    /**
     * Follows the same rule as the record listener: one static slot, where the last writer wins.
     */
    public void setOnScoreCompleteListener(RefreshMessage.OnScoreCompleteListener listener) {
        if (RefreshMessage.getListenerInfo() == null) {
            Logger2.logDebugTagged(TAG, "RefreshMessage.getListenerInfo() is null!!!");
            return;
        }
        RefreshMessage.getListenerInfo().mOnScoreCompleteListener = listener;
    }
}
