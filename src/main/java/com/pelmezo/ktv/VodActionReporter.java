/*
 * Sends VOD operation reports to the server off the calling thread. post wraps RequestParams in a
 * what=1 Message and sends it, after a 200 ms delay, to a Handler on a dedicated HandlerThread.
 * The callback then calls report, which serializes objectParams with Gson as the body and sends it
 * with stringParams to the /apollo/vodsync path of the configured base URL.
 */
package com.pelmezo.ktv;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import java.util.Map;

public class VodActionReporter {

    public final Handler.Callback callback= new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            int cmd= msg.what;
            RequestParams item= (RequestParams) msg.obj;
            switch (cmd){
                case 1:
                    report(item);
                    break;
                default:
                    break;
            }
            // Returning false lets Handler also run its own handleMessage, which does nothing for
            // a plain Handler.
            return false;
        }
    };

    public final Handler handler;

    public VodActionReporter(){
        // Each instance starts its own looper thread, so its reports are processed one at a time
        // in posting order.
        HandlerThread thread= new HandlerThread("vod-action-thread");
        thread.start();
        handler=new Handler(thread.getLooper(), callback);
    }

    public void post(RequestParams parameters){
        if(parameters ==null){
            AppLogger.error("ActionReport","actionCommand is null");
            return;
        }
        Message msg= Message.obtain();
        msg.what=1;
        msg.obj= parameters;
        // Each report runs 200 ms after posting.
        handler.sendMessageDelayed(msg,200);
    }

    public final void report(RequestParams requestParams){
        // Any exception, including one from a null stringParams map, is logged and swallowed, so
        // the handler thread keeps running.
        try{
            String baseUrl=ServerConfig.getInstance().getBaseUrl()+"/apollo/vodsync";
            Map<String, String> stringParams= requestParams.stringParams;
            Map<String, Object> mapParams= requestParams.objectParams;
            String body= AppConfig.getInstance().getGson().toJson(mapParams);
            AppLogger.info("ActionReport", " bodyJson "+body+" requestParams "+stringParams.toString());
            KtvApiClient.getInstance().reportVodOperateState(baseUrl, stringParams, body);

        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.error("ActionReport", "Exception "+e.getMessage());
        }
    }

}
