/*
 * Draws picture-and-text pages on screen from a dedicated "osd-pic" HandlerThread. sendPicture
 * queues a JSON string as message 3. handleMessage parses it into a ResultPage and builds one show
 * command for the "ADOPTION" section named by the page title, holding the page's pictures and
 * texts. It sends that together with a hide command for the same section. A nonzero page timestamp
 * schedules message 4, which later hides that section. All drawing work happens on the handler
 * thread; callers only enqueue.
 */
package com.pelmezo.ktv;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

public class OsdPictureHandler implements MarkerInterface, Handler.Callback {
    public final HandlerThread osdThread = new HandlerThread("osd-pic");
    public final Handler handler;

    public OsdPictureHandler()
    {
        osdThread.start();
        handler = new Handler(osdThread.getLooper(), OsdPictureHandler.this);
    }

    public void sendPicture(String toastTxt){
        Message msg = handler.obtainMessage(3, toastTxt);
        handler.sendMessage(msg);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // show the pictures and texts described by the JSON payload
            case 3:
            {
                // Any parse or drawing failure is logged and swallowed, so one bad payload does
                // not stop the thread from handling later messages.
                try {
                    ResultPage page = JsonUtil.parseObject((String)msg.obj,ResultPage.class);
                    if (page != null) {
                        GeneralDrawCommand.Builder builder = GeneralDrawCommand.builder("ADOPTION").newSection(page.getTitle()).show();
                        for (PictureItem info : page.getSongs()) {
                            // Each picture takes its own position and size from the item; the
                            // remaining arguments are the same for every picture.
                            builder.addPicture(info.getUrl(), info.getLeft(),info.getTop(),info.getWidth(), info.getHeight(),null,1,false,false,0,null);
                        }
                        for (TextItem text : page.getTags()) {
                            builder.newText(text.getText()).textSize(text.getTextSize()).textColor(text.getTextColor())
                                    .textBound(0, 0, text.getWidth(), text.getHeight()).textCenter(true, true).textBgColor(text.getBgColor());
                        }
                        GeneralDrawCommand timerCmd = GeneralDrawCommand.builder("ADOPTION").newSection(page.getTitle()).hide().build();
                        // The hide command is passed first and the show command second, in a
                        // single send.
                        AppSettingsManager.getInstance().send(timerCmd, builder.build());
                        // The timestamp is used as a delay in milliseconds: 5000 hides the section
                        // five seconds after drawing, while 0 leaves it shown.
                        if(page.getTimestamp()!=0){
                            sendPictureDelayed(page.getTitle(),page.getTimestamp());
                        }
                    }
                }catch (Exception e){
                    AppLogger.error("TVImageTextImpl","Exception:"+e.getMessage());
                    e.printStackTrace();
                }
                break;
            }
            // hide the section named by the message
            case 4:
            {
                // msg.obj holds the section title set by sendPictureDelayed.
                GeneralDrawCommand timerCmd = GeneralDrawCommand.builder("ADOPTION").newSection(msg.obj.toString()).hide().build();
                AppSettingsManager.getInstance().send(new BaseCommandInfo[]{timerCmd});
                break;
            }
            default:
                AppLogger.error(""+msg.what);
        }
        return true;
    }

    public void sendPictureDelayed(String sectionTitle,long delayMillis){
        Message msg = handler.obtainMessage(4);
        msg.obj = sectionTitle;
        handler.sendMessageDelayed(msg, delayMillis);

    }
}
