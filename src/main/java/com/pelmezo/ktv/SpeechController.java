/*
 * Drives a speech engine from a dedicated HandlerThread. Callers post numbered messages: 3 with a
 * Boolean toggles wake-up, 4 with a mode in arg1 starts listening, 5 stops, and 6 and 7 start and
 * stop saving recorded audio. SpeechHandler handles these one at a time on that thread. init must
 * run first because it creates speechEngine; before that, every engine call only logs or does
 * nothing. feedSpeech and setSpeechMode skip the queue and call the engine on the caller's thread.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.pelmezo.miaimedia.jni.XiaomiMind;

public class SpeechController {
    public static final String TAG = "d";
    public static String getTag() {
        return TAG;
    }

    public SpeechHandler handler = null;

    public ClientHolder.InitCallback listener;
    public XiaoAiSpeechManager speechEngine = null;

    public SpeechController(ClientHolder.InitCallback listener) {
        // Every message is handled on this thread, in the order it was posted.
        HandlerThread handlerThread = new HandlerThread(SpeechController.class.getSimpleName());
        handlerThread.start();
        handler = new SpeechHandler(handlerThread.getLooper());
        this.listener = listener;
    }

    public void wakeUp() {
        if (handler == null) {
            return;
        }
        // The handler handles message 5 by calling stopSpeech.
        handler.sendEmptyMessage(5);

    }


    public void setEnableWakeUp(boolean enableWakeUp) {
        DebugLog.debug(TAG, "setEnableWakeUp: enableWakeUp: " + enableWakeUp + " hasInited: " + ClientHolder.getInstance().isInitialized());
        // Wake-up changes are queued only after ClientHolder reports that it is initialised;
        // otherwise they are logged and dropped.
        if (ClientHolder.getInstance().isInitialized()) {
            if (handler == null) {
                DebugLog.error(TAG, "handler is null ");
            } else {
                // The flag travels boxed in msg.obj, and case 3 unboxes it.
                Message message = handler.obtainMessage(3, enableWakeUp);
                handler.sendMessage(message);
            }
        } else {
            DebugLog.error(TAG, "setEnableWakeUp: hasInited: " + ClientHolder.getInstance().isInitialized());
        }
    }

    public void startSpeech(int mode) {
        if (handler == null) {
            DebugLog.error(TAG, " StartSpeech  handler is null !!! ");
            return;
        }
        Message message = Message.obtain();
        message.what = 4;
        // The mode travels in arg1 and reaches speechEngine.startSpeech unchanged.
        message.arg1 = mode;
        handler.sendMessage(message);
    }

    public final void startReceiveSpeech(int mode) {
        DebugLog.info(TAG, "startReceiveSpeech ");
        if (speechEngine != null) {
            speechEngine.startSpeech(mode);
        } else {
            DebugLog.error(TAG, " U had not inited or inited fail");
        }
    }

    public void feedSpeech(final String text, final boolean voicesOrImage, final long duration, final int type) {
        if (speechEngine != null) {
            speechEngine.speakAndShow(text, voicesOrImage, duration, type);
        }
    }

    public void setSpeechMode(int speechMode) {
        if (speechEngine != null) {
            // The value is passed straight to setSpeakVolume.
            speechEngine.setSpeakVolume(speechMode);
        }
    }

    public final void stopSpeech() {
        DebugLog.info(TAG, "StopSpeech");
        if (speechEngine != null) {
            speechEngine.stopSpeech();
        } else {
            DebugLog.error(TAG, " U had not inited or inited fail");
        }
    }

    public void init(Context context) {
        DebugLog.debug(TAG, "Build.VERSION.SDK_INT = " + Build.VERSION.SDK_INT);
        // Audio capture and the recorder start before the native engine initialises, and
        // speechEngine is assigned last, so any message handled before this point still sees null.
        AudioCapture.getInstance().init();

        VoiceRecorder.getInstance().start();

        XiaomiMind.getInstance().initialize(context);

        this.speechEngine = new XiaoAiSpeechManager(context, this.listener);
    }

    public class SpeechHandler extends Handler {
        public SpeechHandler(Looper looper) {
            super(looper);
        }

        public final void setNeedWakeUp(boolean needWakeUp) {
            if (speechEngine != null) {
                DebugLog.debug(getTag(), " setNeedWakeUp  enableWakeup = " + needWakeUp);
                speechEngine.setWakeUpEnabled(needWakeUp);
            } else {
                DebugLog.warn(getTag(), " setNeedWakeUp but Speech is null ");
            }
        }

        @Override
        public void handleMessage(Message msg) {
            DebugLog.debug(getTag(), "  receive handle message === >   " + msg.what);
            switch (msg.what) {
                case 3:
                    boolean needWakeUp = (Boolean) msg.obj;
                    setNeedWakeUp(needWakeUp);
                    break;
                case 4:
                    startReceiveSpeech(msg.arg1);
                    break;
                case 5:
                    stopSpeech();
                    break;
                case 6://需要开始记录数据
                    // Only one saving session runs at a time; if saving is already on, the message
                    // is ignored and no timer is set.
                    if (VoiceRecorder.getInstance().isRecording()) {
                        DebugLog.debug(getTag(), "  now is saving ; do close at first ");
                        return;
                    } else {
                        DebugLog.debug(getTag(), "  do start record audio into file ");
                        //开启录音; 录音时长30s
                        VoiceRecorder.getInstance().setSaveRecordData(true);
                        // Schedules message 7 for 30 000 ms later so saving ends on its own.
                        handler.sendEmptyMessageDelayed(7, 30 * 1000);

                    }
                    break;
                case 7://需要结束记录数据
                    // Removing a pending 7 lets an early stop cancel the 30 s timer, so a stale
                    // timer cannot cut a later save short.
                    if (handler.hasMessages(7)) {
                        handler.removeMessages(7);
                    }
                    if (!VoiceRecorder.getInstance().isRecording()) {
                        DebugLog.debug(getTag(), "  now is not saving ");
                    } else {
                        DebugLog.debug(getTag(), "  do stop record audio into file ");
                        VoiceRecorder.getInstance().setSaveRecordData(false);
                    }
                    break;
            }
        }
    }
}
