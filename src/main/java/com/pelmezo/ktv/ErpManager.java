/*
 * Runs a timed room session that a remote ERP server controls. The remaining seconds live in
 * countdown and are mirrored into the volatile remainingTime. They are persisted under "erp_time"
 * and counted down by two runnables on a dedicated HandlerThread. The ERP finds the box on UDP
 * channel 2007, where formatMessage answers discovery requests and records the sender as erpIp;
 * commands then arrive over HTTP through handleMessage, delegateAction and the handle methods.
 * openErpRoom and startTimer open a room, stopErp closes it and can tear it down, and waiter calls
 * are posted to erpIp with results broadcast to call listeners. The runnables and handleMessage do
 * nothing while the "room_switch_status" flag is off.
 */
package com.pelmezo.ktv;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import fi.iki.elonen.NanoHTTPD;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.syrilor.ktv.erp.R;
import com.syrilor.ktv.erp.bean.ErpMsg;
import com.syrilor.ktv.erp.bean.ErpRequest;
import com.syrilor.ktv.erp.bean.ErpResponseInfo;
import com.syrilor.ktv.erp.bean.VodOpenRequest;
import com.syrilor.ktv.erp.bean.VodResponse;
import com.syrilor.ktv.feature.song.order.OrderedSong;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The ErrorReporter methods formatMessage, reportError and getErrorCode are the hooks that
 * registerCallback hands to the UDP service along with this instance.
 */
public class ErpManager implements ErrorReporter {
   /**
    * Listeners for room open and close events; copy-on-write, so notification loops iterate a
    * snapshot and a listener may add or remove itself while being notified.
    */
   public final CopyOnWriteArrayList<ErpListener> erpListeners = new CopyOnWriteArrayList();
   /**
    * Every waiter-call and cancel result goes to all of these, not only to the caller that started
    * it; callWaiter adds its callback here.
    */
   public final CopyOnWriteArrayList<ResultCallback12> callListeners = new CopyOnWriteArrayList();
   /**
    * Thread whose looper runs both runnables after their first pass; null before ensureSaveThread
    * and after stopErp quits it.
    */
   public HandlerThread saveThread;
   public Handler saveHandler;
   /**
    * One-shot observer that shutdownRoom attaches to the table-finish event; processSongList
    * detaches it as its first step.
    */
   public final Observer<Boolean> tableObserver = new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean aBoolean) {
         ErpManager.this.processSongList();
      }
   };
   public final ArrayList<String> tips = new ArrayList();
   /**
    * Seconds left as other threads see them; each tick copies countdown into it, and stopErp and
    * setRoomSwitch zero it.
    */
   public volatile long remainingTime;
   /**
    * Working counter: the tick decrements it, while continueTime and openErpRoom raise it; the
    * tick and continueTime change it under the manager's lock.
    */
   public long countdown = 0L;
   /**
    * True while the countdown loop is scheduled, so a second startTimer does not start a second
    * loop; stopErp clears it.
    */
   public boolean started;
   // Persists the remaining time once a minute while the room is open.
   public final Runnable saveRunnable = new Runnable() {
      @Override
      public void run() {
         // With the switch off the runnable neither saves nor reschedules itself, which ends the
         // minute loop.
         if (!ErpManager.this.isRoomSwitchOn()) {
         } else {
            if (ErpManager.this.remainingTime > 0L) {
               KvStore.getInstance().put("erp_time", ErpManager.this.remainingTime);
               AppLogger.info("ErpManager", "erp 当前剩余时间 保存值 ：" + ErpManager.this.remainingTime + "秒");
               if (ErpManager.this.saveHandler == null) {
                  AppLogger.error("ErpManager", "runnableSaveRemainingTime handler is null return");
                  return;
               }

               // Reschedules itself on the save thread, so the stored value can lag the live count
               // by up to a minute.
               ErpManager.this.saveHandler.postDelayed(this, 60000L);
            } else {
               // Stored time has run out: it is cleared and the room is closed with full teardown.
               KvStore.getInstance().put("erp_time", 0L);
               ErpManager.this.stopErp(true);
            }

         }
      }
   };
   // Counts the room time down once a second and closes the room when it runs out.
   public final Runnable countdownRunnable = new Runnable() {
      @Override
      public void run() {
         if (!ErpManager.this.isRoomSwitchOn()) {
         } else {
            if (ErpManager.this.remainingTime > 0L) {
               // Locks the same monitor continueTime uses when it adds time, so the decrement and
               // the copy into remainingTime work on one consistent countdown.
               synchronized (ErpManager.this) {
                  --ErpManager.this.countdown;
                  ErpManager.this.remainingTime = ErpManager.this.countdown;
               }
               if (ErpManager.this.remainingTime > 0L) {
                  // Warnings fire exactly when 15, 10 and 5 minutes remain; for example 600 / 60
                  // gives 10 for the marquee text.
                  if (ErpManager.this.remainingTime == 900L || ErpManager.this.remainingTime == 600L || ErpManager.this.remainingTime == 300L) {
                     ErpManager.this.notifyErpTickAll();
                     int minutes = (int)(ErpManager.this.remainingTime / 60L);
                     String tip = ResUtils.getString(R.string.erp_room_time_marquee, minutes);
                     ServiceLocator.getTvControllerService().showMarquee(tip, 3);
                  }

                  // Only the first tick runs on the thread that called beginCountdown; later ticks
                  // run once per second on the save thread.
                  ErpManager.this.saveHandler.postDelayed(this, 1000L);
               } else if (ErpManager.this.remainingTime <= 0L) {
                  AppLogger.info("ErpManager", "erp 倒计时 关台啦");
                  ErpManager.this.stopErp(true);
               }
            } else {
               // Entered with no time left: listeners are told the room closed, but the teardown
               // in stopErp is not run.
               ErpManager.this.notifyErpClosed(true);
            }

         }
      }
   };
   /**
    * Address of the ERP taken from its last discovery packet; while it is empty, waiter calls fail
    * at once with a not-supported error.
    */
   public String erpIp = "";
   /**
    * Whether a waiter call is believed to be outstanding; updated by call and cancel results.
    */
   public boolean callPending = false;
   /**
    * Guards startErp, so the boot announcement and the UDP registration happen only once.
    */
   public boolean initialized;
   /**
    * Set after a close command is handled; further close commands are ignored until an open,
    * renew, poweroff or reboot arrives.
    */
   public boolean closeSent;

   public static ErpManager getInstance() {
      return SingletonHolder.INSTANCE;
   }

   /**
    * Lazily creates the save thread and its handler and does nothing while a thread exists. It
    * must run before either runnable reschedules itself, because both post to saveHandler.
    */
   public final void ensureSaveThread() {
      if (this.saveThread == null) {
         this.saveThread = new HandlerThread("saveRemainingTime");
         this.saveThread.start();
         this.saveHandler = new Handler(this.saveThread.getLooper());
      }
   }

   public void startErp() {
      if (this.initialized) {
         return;
      }

      // A positive saved time means a room was open before the restart; it is reopened with that
      // time, which replaces countdown.
      long savedTime = KvStore.getInstance().getPreferences().getLong("erp_time", 0L);
      if (savedTime > 0L) {
         this.openErpRoom(this.getRoomName(), savedTime, false);
      }

      // Announces the box to the ERP; the remaining-time field carries remainingTime as it stands
      // here, which the reopening above has already set and, with the switch on, ticked once.
      String requestJson = this.toJson(this.buildOpenRequest("88888888", this.getRoomName(), "1", remainingTime + ""));
      this.sendMessage(requestJson);
      // Registering on channel 2007 lets formatMessage answer discovery requests and record erpIp.
      this.registerCallback();
      this.initialized = true;
   }

   /**
    * Loads the persisted seconds into countdown only, and beginCountdown later copies them into
    * remainingTime. The timer starts only when the switch flag is on.
    */
   public void restoreState() {
      this.countdown = KvStore.getInstance().getPreferences().getLong("erp_time", 0L);
      boolean roomEnabled = KvStore.getInstance().getPreferences().getBoolean("room_switch_status", false);
      if (roomEnabled) {
         this.startTimer();
      }
   }

   /**
    * Any change of the switch wipes the stored and live time and clears the expired flag. Turning
    * it on reports device status. Turning it off first tells listeners, then resets services for
    * the idle state after stopErp. stopErp receives the new switch value, so switching on also
    * runs shutdownRoom and sets room_time_expire back to true.
    */
   public void setRoomSwitch(boolean roomEnabled) {
      KvStore.getInstance().put("room_switch_status", roomEnabled);
      KvStore.getInstance().put("room_time_expire", false);
      KvStore.getInstance().put("erp_time", 0L);
      this.remainingTime = 0L;
      if (!roomEnabled) {
         this.notifyRoomSwitchClosed();
      } else {
         DeviceReportManager.getInstance().reportDeviceStatus();
      }

      this.stopErp(roomEnabled);
      if (!roomEnabled) {
         this.stopRoomServices();
      }

   }

   /**
    * Returns the box to its idle screen: re-enables the voice service, resets the room display,
    * stops playback, and reloads the QR code and song list. It runs when the switch turns off and
    * when resetRoom opens a room.
    */
   public final void stopRoomServices() {
      ServiceLocator.getXiaoAiService().setEnabled(true);
      ServiceLocator.getTvControllerService().resetRoomDisplay();
      ServiceLocator.getPlayService().stopPlay();
      QrCodeManager.getInstance().loadQrCode();
      ServiceLocator.getTvControllerService().refreshRoomInfo();
      ServiceLocator.getTvControllerService().refreshQrCode();
      ServiceLocator.getPlayService().refreshOrderedSongs();
   }

   /**
    * Runs the listeners on the caller's thread, unlike notifyErpClosed, which dispatches them to
    * the background executor.
    */
   public final void notifyRoomSwitchClosed() {
      Iterator iterator = this.erpListeners.iterator();

      while(iterator.hasNext()) {
         ErpListener l = (ErpListener)iterator.next();
         l.onCloseRoomSwitch();
      }

   }

   /**
    * Called from openErpRoom's background task, after resetRoom has finished.
    */
   public final void notifyErpOpenedAll() {
      Iterator iterator = this.erpListeners.iterator();

      while(iterator.hasNext()) {
         ErpListener l = (ErpListener)iterator.next();
         l.onOpenErp();
      }

   }

   public final void notifyErpTickAll() {
      Iterator iterator = this.erpListeners.iterator();

      while(iterator.hasNext()) {
         ErpListener l = (ErpListener)iterator.next();
      }

   }

   /**
    * Runs when a table clear finishes. It detaches tableObserver first so the observer fires only
    * once, reloads the ordered list, and skips the current song when isBroadCast is true.
    */
   public final void processSongList() {
      LiveEventBus.get().with("live_data_key_table_finish", Boolean.class).removeObserver(this.tableObserver);
      ServiceLocator.getPlayService().refreshOrderedSongs();
      AppLogger.error("ErpManager", "processSongList");
      OrderedSong song = ServiceLocator.getPlayService().getCurrentSong();
      if (song != null && song.isBroadCast()) {
         ServiceLocator.getPlayService().playNext();
      }

   }

   public final void registerCallback() {
      ServiceLocator.getUdpService().register(2007, this);
   }

   /**
    * stopErp(true) sets this flag, and opening a room or changing the switch clears it.
    */
   public boolean isRoomTimeExpired() {
      return KvStore.getInstance().getPreferences().getBoolean("room_time_expire", false);
   }

   public boolean isRoomSwitchOn() {
      return KvStore.getInstance().getPreferences().getBoolean("room_switch_status", false);
   }

   /**
    * Runs the runnable directly on the calling thread; afterwards it reschedules itself on
    * saveHandler.
    */
   public final void runSaveRemainingTime() {
      this.saveRunnable.run();
   }

   /**
    * The thread and handler must exist before the first tick posts its successor, hence this
    * order.
    */
   public final void startTimer() {
      this.ensureSaveThread();
      this.beginCountdown();
   }

   public final void runCountdownTick() {
      this.countdownRunnable.run();
   }

   /**
    * Copies countdown into remainingTime and runs one tick at once, so with the switch on a start
    * from 100 seconds leaves remainingTime at 99 on return. Because of the started flag, later
    * calls do nothing; time added meanwhile reaches the running loop on its next tick.
    */
   public final void beginCountdown() {
      if (!this.started) {
         this.remainingTime = this.countdown;
         this.runCountdownTick();
         this.started = true;
         this.runSaveRemainingTime();
      }
   }

   /**
    * Fire-and-forget send on the same channel that registerCallback listens on.
    */
   public void sendMessage(String message) {
      ServiceLocator.getUdpService().send(message, 2007);
   }

   /**
    * When the packet parses as a findvod version-2 request, the sender becomes erpIp and a JSON
    * reply with the room name and current countdown is returned. Anything else, including JSON
    * that does not parse, yields null.
    */
   @Override
   public String formatMessage(String message, String fromAddress) {
      AppLogger.info("ErpManager", "onIntercept callback data = " + message);
      ErpRequest requestMessage = this.fromJson(message, ErpRequest.class);
      if (this.isFindVodRequest(requestMessage)) {
         this.erpIp = fromAddress;
         AppLogger.info("ErpManager", "onIntercept callback data is ok .  erpIP:::" + this.erpIp);
         String vodResponseMsg = this.toJson(this.buildResponse("88888888", this.getRoomName(), "1", this.countdown + ""));
         AppLogger.info("ErpManager", "onIntercept reponse = " + vodResponseMsg);
         return vodResponseMsg;
      } else {
         return null;
      }
   }

   /**
    * Recovers from a UDP failure on the calling thread: it pauses one second, drops every
    * registration on the service, forgets erpIp and re-registers only this manager. The ERP must
    * then be rediscovered before waiter calls work again.
    */
   @Override
   public void reportError(Exception e) {
      AppLogger.info("ErpManager", "扫描端口异常，开始重新扫描。");
      SystemClock.sleep(1000L);
      ServiceLocator.getUdpService().unregisterAll();
      this.erpIp = "";
      this.registerCallback();
   }

   /**
    * Returns null in every branch; the outcome is written into response as errcode and errmsg.
    * With the switch off nothing is written at all.
    */
   public NanoHTTPD.Response handleMessage(String method, String uri, NanoHTTPD.IHTTPSession request, String rawBody, Map<String, Object> response) {
      if (!this.isRoomSwitchOn()) {
         AppLogger.debug("ErpManager", "房台开关未开启，不处利通消息");
         return null;
      } else {
         Map<String, String> params = request.getParms();
         if (params != null && response != null) {
            this.delegateAction(params, response, rawBody);
         } else if (params == null) {
            this.putError(response, 0, "Erp Instruction parameter exception，pls check your params.");
         } else {
            this.putError(response, 0, "Sorry vod server exception happend.");
         }

         return null;
      }
   }

   /**
    * A non-empty body takes precedence: the action comes from the parsed ErpMsg and is not read
    * from the query. Otherwise the action query parameter is used. An unknown action writes
    * nothing into response.
    */
   public final void delegateAction(Map<String, String> params, Map<String, Object> response, String rawBody) {
      String action = "";
      ErpMsg erpMsg = null;
      if (StringUtils4.isNotEmpty(rawBody)) {
         erpMsg = JsonUtil.fromJson(rawBody, ErpMsg.class);
         if (erpMsg != null) {
            action = erpMsg.getAction();
         }
      } else if (params.size() != 0) {
         action = params.get("action");
      }

      AppLogger.debug("ErpManager", "delegateErpAction action  :" + action);
      if (StringUtils4.isEmpty(action)) {
         this.putError(response, 0, "Erp Instruction parameter exception，pls check your params.maybe  action is error!");
         return;
      }

      switch (action) {
         case "open":
            this.handleOpen(params, response);
            this.closeSent = false;
            break;
         case "close":
            // A repeated close is skipped and leaves response empty.
            if (!this.closeSent) {
               this.handleClose(response);
               this.closeSent = true;
            }
            break;
         case "renew":
            this.handleRenew(params, response);
            this.closeSent = false;
            break;
         case "poweroff":
            CmdlineProxyClient.powerOff();
            this.putError(response, 0, "ok");
            this.closeSent = false;
            break;
         case "reboot":
            CmdlineProxyClient.reboot();
            this.putError(response, 0, "ok");
            this.closeSent = false;
            break;
         // The qr, caption and firealarm actions leave closeSent unchanged.
         case "qr":
            this.handleQrCode(params, response);
            break;
         case "caption":
            this.handleCaption(params, response, erpMsg);
            break;
         case "firealarm":
            FireManager.getInstance().fire();
            this.putError(response, 0, "ok");
      }

   }

   // A valid open command needs a non-negative numeric time and type "1" or "2".
   public final boolean checkOpenParams(Map<String, String> params, Map<String, Object> response) {
      boolean result = true;
      String time = (String)params.get("time");
      String type = (String)params.get("type");

      try {
         // For "abc", Long.valueOf throws and the catch skips the type check. "-5" fails the sign
         // test but the type check still runs; if the type is also bad, its message overwrites the
         // time message.
         if (StringUtils4.isBlank(time) || Long.valueOf(time) < 0L || !StringUtils4.isNumeric(time)) {
            result = false;
            this.putError(response, 0, "Erp Instruction parameter exception，pls check your params. maybe  time is error!");
         }

         if (StringUtils4.isBlank(type) || !type.equals("1") & !type.equals("2")) {
            result = false;
            this.putError(response, 0, "Erp Instruction parameter exception，pls check your params. maybe  type is error!");
         }
      } catch (NumberFormatException e) {
         result = false;
         this.putError(response, 0, "Erp Instruction parameter exception，pls check your params. maybe  time is error!");
      }

      return result;
   }

   /**
    * Applies the same time rules as checkOpenParams but has no type field; renew uses it.
    */
   public final boolean checkTimeParam(Map<String, String> params, Map<String, Object> response) {
      boolean result = true;
      String time = (String)params.get("time");

      try {
         if (StringUtils4.isBlank(time) || Long.valueOf(time) < 0L || !StringUtils4.isNumeric(time)) {
            result = false;
            this.putError(response, 0, "Erp Instruction parameter exception，pls check your params. maybe  time is error!");
         }
      } catch (NumberFormatException e) {
         result = false;
         this.putError(response, 0, "Erp Instruction parameter exception，pls check your params. maybe  time is error!");
      }

      return result;
   }

   /**
    * The source follows the request form. With no query parameters the text is the body's msg;
    * otherwise it is the msg parameter, and a missing or empty one gives "". For example, empty
    * params with body msg "Hi" return "Hi".
    */
   public final String getCaptionText(Map<String, String> params, Map<String, Object> response, ErpMsg erpMsg) {
      String captionMsg = "";
      if (params.size() == 0) {
         if (erpMsg != null && !StringUtils4.isBlank(erpMsg.getMsg())) {
            captionMsg = erpMsg.getMsg();
         }
      } else if (StringUtils4.isEmpty(params.get("msg"))) {
         captionMsg = "";
      } else {
         captionMsg = params.get("msg");
      }

      return captionMsg;
   }

   /**
    * Acts only when the parameters pass and the switch is on; an open that arrives with the switch
    * off returns without writing a response.
    */
   public final void handleOpen(Map<String, String> params, Map<String, Object> response) {
      if (this.checkOpenParams(params, response)) {
         String time = (String)params.get("time");
         String type = (String)params.get("type");
         long t = 0L;
         if (!this.isRoomSwitchOn()) {
            return;
         }

         if (StringUtils4.isBlank(time)) {
            return;
         }

         // Type 1 opens for the given seconds, so time "3600" gives one hour. Type 2 opens for a
         // full day of 86400 seconds and ignores time.
         if (type.equals("1")) {
            t = Long.valueOf(time);
         } else {
            if (!type.equals("2")) {
               return;
            }

            t = 86400L;
         }

         // With keep false, any remaining time is replaced, not added to.
         this.openErpRoom((String)null, t, false);
         this.putError(response, 0, "ok");
      }
   }

   /**
    * Closes the room with full teardown; with the switch off it writes no response.
    */
   public final void handleClose(Map<String, Object> response) {
      if (!this.isRoomSwitchOn()) {
         AppLogger.debug("ErpManager", "ERP STATUS is false");
      } else {
         this.stopErp(true);
         AppLogger.info("ErpManager", "erp Server 关台啦");
         this.putError(response, 0, "ok");
      }
   }

   /**
    * Replies ok once the time is valid, even when continueTime leaves the count unchanged because
    * no time is running.
    */
   public final void handleRenew(Map<String, String> params, Map<String, Object> response) {
      if (this.checkTimeParam(params, response)) {
         String time = (String)params.get("time");
         this.continueTime(time);
         this.putError(response, 0, "ok");
      }

   }

   /**
    * Writes the status pair for success and failure alike: errcode 0 with "ok" means success,
    * while errcode 0 with another message describes a rejected command.
    */
   public static void putError(Map<String, Object> response, int errcode, String errmsg) {
      response.put("errcode", errcode);
      response.put("errmsg", errmsg);
   }

   /**
    * Stores the codeurl parameter as given, then has the TV redraw its QR code.
    */
   public final void handleQrCode(Map<String, String> params, Map<String, Object> response) {
      String codeurl = params.get("codeurl");
      KvStore.getInstance().put("erp_qr_url", codeurl);
      AppLogger.debug("ErpManager", "codeurl   ::" + codeurl);
      ServiceLocator.getTvControllerService().refreshQrCode();
      this.putError(response, 0, "ok");
   }

   /**
    * The marquee shows the text whatever its length; more than 100 characters only changes the
    * reply to errcode 201. Empty text shows nothing and replies 402.
    */
   public final void handleCaption(Map<String, String> params, Map<String, Object> response, ErpMsg erpMsg) {
      String captionMsg = this.getCaptionText(params, response, erpMsg);
      if (StringUtils4.isNotEmpty(captionMsg)) {
         ServiceLocator.getTvControllerService().showMarquee(captionMsg, 1);
         if (captionMsg.length() > 100) {
            this.putError(response, 201, "Caption too long, will truncated");
         } else {
            this.putError(response, 0, "ok");
         }
      } else {
         this.putError(response, 402, "Caption is null");
      }

   }

   /**
    * Boot announcement sent by startErp. It carries the device model and MAC, and differs from
    * buildResponse only in its action value.
    */
   public VodOpenRequest buildOpenRequest(String timePriceId, String roomName, String roomType, String remainingTime) {
      VodOpenRequest vodOpenRequest = new VodOpenRequest();
      vodOpenRequest.setVersion("2");
      vodOpenRequest.setProduct(Build.MODEL);
      vodOpenRequest.setMac(NetworkUtils2.getMacAddress());
      vodOpenRequest.setManufacturer("examplevendor");
      vodOpenRequest.setAction("vod_app_boot");
      vodOpenRequest.setNo(timePriceId);
      vodOpenRequest.setRemainingtime(remainingTime);
      vodOpenRequest.setRoom_name(roomName);
      vodOpenRequest.setType(roomType);
      vodOpenRequest.setVod_port("8192");
      return vodOpenRequest;
   }

   /**
    * Reply to a discovery request; remainingtime holds the countdown in seconds as text.
    */
   public VodResponse buildResponse(String timeRateId, String roomName, String roomType, String countdown) {
      VodResponse vodResponse = new VodResponse();
      vodResponse.setAction("response_erp");
      vodResponse.setManufacturer("examplevendor");
      vodResponse.setProduct(Build.MODEL);
      vodResponse.setMac(NetworkUtils2.getMacAddress());
      vodResponse.setVersion("2");
      vodResponse.setNo(timeRateId);
      vodResponse.setRoom_name(roomName);
      vodResponse.setType(roomType);
      vodResponse.setRemainingtime(countdown);
      vodResponse.setVod_port("8192");
      return vodResponse;
   }

   /**
    * Accepts null. Action and version are compared case-insensitively, so "FindVod" with version
    * "2" matches.
    */
   public final boolean isFindVodRequest(ErpRequest requestMessage) {
      return requestMessage != null && !StringUtils4.isBlank(requestMessage.getAction()) && !StringUtils4.isBlank(requestMessage.getVersion()) && requestMessage.getAction().equalsIgnoreCase("findvod") && requestMessage.getVersion().equalsIgnoreCase("2");
   }

   public String getRoomName() {
      String roomName = KvStore.getInstance().getPreferences().getString("room_name", "");
      if (StringUtils4.isEmpty(roomName)) {
         roomName = NetworkUtils2.getIpAddress();
         if (StringUtils4.isEmpty(roomName)) {
            roomName = null;
         } else {
            int index = roomName.lastIndexOf(".") + 1;
            roomName = roomName.substring(index);
         }
      }

      return roomName;
   }

   /**
    * Fills the shared list with a single default entry on first use; callers receive this same
    * list instance.
    */
   public ArrayList<String> getTips() {
      if (ListUtils.isEmpty(this.tips)) {
         this.tips.add("呼叫服务生");
      }

      return this.tips;
   }

   /**
    * Sends a one-byte command to the center control, then asks the ERP over HTTP. When no ERP is
    * known, the callback first hears callError from postCall or postCancelCall and then a false
    * result here.
    */
   public void callWaiter(boolean callStatus, ResultCallback12 callback) {
      String ip = NetworkUtils2.getLocalIp(true);
      // The ERP's answer reaches the call listeners only, so the caller's listener becomes one.
      if (callback != null) {
         this.addCallListener(callback);
      }
      if (callStatus) {
         ServiceLocator.getCenterControlService().sendCenterBytes(new byte[]{1});
         if (!this.postCall(ip, ip, "呼叫服务生", callback) && callback != null) {
            callback.onResult(false);
         }
      } else {
         ServiceLocator.getCenterControlService().sendCenterBytes(new byte[]{40});
         if (!this.postCancelCall(ip, ip, callback) && callback != null) {
            callback.onCancelResult(false);
         }
      }

   }

   /**
    * Returns true once the request is queued, not when it succeeds; the result arrives later
    * through the enqueued callback. Success needs errcode 0 and errmsg "ok" in any letter case. An
    * HTTP error status is broadcast as a failed call to every call listener, while an unexpected
    * body or a network failure reaches only this listener, through callError.
    */
   public final boolean postCall(String roomIp, String roomNum, String content, final ResultCallback12 listener) {
      if (TextUtils.isEmpty(this.erpIp)) {
         this.notifyCallError(listener, ResUtils.getString(R.string.erp_not_support));
         return false;
      } else {
         JSONObject body = new JSONObject();
         body.put("boxip", roomIp);
         body.put("roomid", roomNum);
         body.put("calltpye", content);
         String url = "http://" + this.erpIp + ":8080/api/v1/box/call";
         RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), body.toJSONString());
         ErpApi api = OkHttpFactory.getInstance().createService(ErpApi.class);
         Call<ErpResponseInfo> call = api.postErpRequest(url, requestBody);
         if (call != null) {
            call.enqueue(new Callback<ErpResponseInfo>() {
               @Override
               public void onResponse(Call<ErpResponseInfo> call, Response<ErpResponseInfo> response) {
                  if (response.isSuccessful()) {
                     ErpResponseInfo info = response.body();
                     boolean isOk = false;
                     if (info != null && info.errcode == 0 && !StringUtils4.isEmpty(info.errmsg) && "ok".equalsIgnoreCase(info.errmsg)) {
                        isOk = true;
                     }

                     if (isOk) {
                        ErpManager.this.onCallResult(true, listener);
                     } else {
                        ErpManager.this.notifyCallError(listener, ResUtils.getString(R.string.erp_call_error));
                     }
                  } else {
                     ErpManager.this.onCallResult(false, listener);
                  }

               }

               @Override
               public void onFailure(Call<ErpResponseInfo> call, Throwable t) {
                  ErpManager.this.notifyCallError(listener, ResUtils.getString(R.string.erp_call_error));
               }
            });
         }

         return true;
      }
   }

   /**
    * Follows the same flow for cancelling, except that every failure, including a bad body or a
    * network error, is broadcast through onCancelResult(false).
    */
   public final boolean postCancelCall(String roomIp, String roomNum, final ResultCallback12 listener) {
      if (TextUtils.isEmpty(this.erpIp)) {
         if (listener != null) {
            this.notifyCallError(listener, ResUtils.getString(R.string.erp_not_support));
         }

         return false;
      } else {
         Map<String, String> map = new HashMap();
         map.put("boxip", roomIp);
         map.put("roomid", roomNum);
         String jsonStr = JsonUtil.toJson(map);
         String url = "http://" + this.erpIp + ":8080/api/v1/box/cancelcall";
         RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonStr);
         ErpApi api = OkHttpFactory.getInstance().createService(ErpApi.class);
         Call<ErpResponseInfo> call = api.postErpRequestAlt(url, requestBody);
         if (call != null) {
            call.enqueue(new Callback<ErpResponseInfo>() {
               @Override
               public void onResponse(Call<ErpResponseInfo> call, Response<ErpResponseInfo> response) {
                  if (response.isSuccessful()) {
                     ErpResponseInfo info = response.body();
                     boolean isOk = false;
                     if (info != null && info.errcode == 0 && !StringUtils4.isEmpty(info.errmsg) && "ok".equalsIgnoreCase(info.errmsg)) {
                        isOk = true;
                     }

                     ErpManager.this.onCancelResult(isOk, listener);
                  } else {
                     ErpManager.this.onCancelResult(false, listener);
                  }

               }

               @Override
               public void onFailure(Call<ErpResponseInfo> call, Throwable t) {
                  ErpManager.this.onCancelResult(false, listener);
               }
            });
         }

         return true;
      }
   }

   /**
    * Tolerates a null listener; the error text goes only to the caller's listener, not to the
    * whole list.
    */
   public final void notifyCallError(ResultCallback12 listener, String content) {
      if (listener != null) {
         listener.callError(content);
      }

   }

   /**
    * Marks the call pending on success and tells every call listener. On success it also starts
    * the control panel's call action.
    */
   public final void onCallResult(boolean status, ResultCallback12 listener) {
      this.callPending = status;
      Iterator iterator = this.callListeners.iterator();

      while(iterator.hasNext()) {
         ResultCallback12 l = (ResultCallback12)iterator.next();
         l.onResult(status);
      }

      if (status) {
         ControlPanel.getInstance().getAction().call("呼叫服务生");
      }

   }

   /**
    * A successful cancel clears callPending; a failed one sets it to true.
    */
   public final void onCancelResult(boolean status, ResultCallback12 listener) {
      this.callPending = !status;
      Iterator iterator = this.callListeners.iterator();

      while(iterator.hasNext()) {
         ResultCallback12 l = (ResultCallback12)iterator.next();
         l.onCancelResult(status);
      }

      if (status) {
         ControlPanel.getInstance().getAction().cancelCall();
      }

   }

   /**
    * Skips duplicates, so repeated callWaiter calls with the same callback register it once.
    */
   public void addCallListener(ResultCallback12 callback) {
      if (!this.callListeners.contains(callback)) {
         this.callListeners.add(callback);
      }

   }

   public void removeCallListener(ResultCallback12 callback) {
      this.callListeners.remove(callback);
   }

   /**
    * Swallows parse errors and returns null; formatMessage relies on isFindVodRequest accepting
    * that null.
    */
   public <T> T fromJson(String json, Class<T> clazz) {
      Object t = null;

      try {
         t = JsonUtil.fromJson(json, clazz);
      } catch (JSONException e) {
      }

      return (T) t;
   }

   /**
    * Returns null when serialisation fails, after printing the stack trace.
    */
   public String toJson(Object obj) {
      String json = null;

      try {
         json = JsonUtil.toJson(obj);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      return json;
   }

   /**
    * True if either the stored or the live value is positive, which covers the gap after
    * continueTime zeroes the stored value.
    */
   public boolean hasRemainingTime() {
      long erpTime = KvStore.getInstance().getPreferences().getLong("erp_time", 0L);
      AppLogger.error("ErpManager", "erp_time:" + erpTime);
      AppLogger.error("ErpManager", "remainingTime:" + remainingTime);
      return erpTime > 0L || remainingTime > 0L;
   }

   /**
    * Adds seconds only while time is running, so an expired or never-opened room is not renewed,
    * and a non-numeric time is caught and ignored. For example, countdown 100 plus "600" gives
    * 700, and the running loop ticks it to 699 a second later. Unlike openErpRoom, there is no
    * one-day cap. The stored "erp_time" stays 0 until the minute loop writes it again.
    */
   public void continueTime(String timeStr) {
      if (StringUtils4.isBlank(timeStr)) {
         return;
      }

      if (this.remainingTime <= 0L) {
         return;
      }

      try {
         long extra = Long.valueOf(timeStr);
         synchronized (this) {
            this.countdown += extra;
         }
         AppLogger.info("ErpManager", "erp 服务器端 续台啦。time：" + timeStr + "秒");
         KvStore.getInstance().put("erp_time", 0L);
         this.startTimer();
      } catch (NumberFormatException e) {
         e.printStackTrace();
      }
   }

   /**
    * Zeroes every time value and stops both loops by quitting the thread and clearing the
    * handler's queue. With b true the room is also torn down and marked expired, and listeners are
    * told via the background executor. It always returns true.
    */
   public boolean stopErp(boolean b) {
      this.remainingTime = 0L;
      this.countdown = 0L;
      KvStore.getInstance().put("erp_time", 0L);
      this.started = false;
      // Setting saveThread to null lets the next ensureSaveThread build a fresh thread and
      // handler.
      if (this.saveThread != null) {
         this.saveThread.quitSafely();
         this.saveThread = null;
      }

      if (this.saveHandler != null) {
         this.saveHandler.removeCallbacksAndMessages((Object)null);
      }

      if (b) {
         ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
               ErpManager.this.notifyErpClosed(b);
            }
         });
         this.shutdownRoom();
         KvStore.getInstance().put("room_time_expire", true);
      }

      return true;
   }

   /**
    * Ignores times that are zero or negative. With keep the time is added to the current count,
    * otherwise it replaces it; for example, keep with 80000 left and 10000 more gives 90000, which
    * is then capped.
    */
   public void openErpRoom(String roomName, long roomTime, boolean keep) {
      if (roomTime <= 0L) {
      } else {
         // The count before this call; zero means no room was running.
         long timerStatus = this.countdown;
         if (keep) {
            this.countdown += roomTime;
         } else {
            this.countdown = roomTime;
         }

         // Room time is capped at one day.
         this.countdown = this.countdown > 86400L ? 86400L : this.countdown;
         AppLogger.debug("ErpManager", "ERP VOD open room：" + roomTime + " s");
         KvStore.getInstance().put("erp_time", this.countdown);
         if (!StringUtils4.isEmpty(roomName)) {
            KvStore.getInstance().put("room_name", roomName);
         }

         KvStore.getInstance().put("room_time_expire", false);
         // A fresh open, or an extension when nothing was left, resets the room and announces the
         // opening; topping up a running room only extends the timer.
         if (!keep || timerStatus <= 0L) {
            ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
               @Override
               public void run() {
                  ErpManager.this.resetRoom();
                  ErpManager.this.notifyErpOpenedAll();
               }
            });
         }

         DeviceReportManager.getInstance().reportDeviceStatus();
         // If the loop is already running, startTimer does nothing and the raised countdown is
         // picked up on the next tick.
         this.startTimer();
         AssociationManager2.getInstance().start();
         this.closeSent = false;
      }

   }

   /**
    * Runs on the background executor during an open. It turns the switch on if needed, restores
    * the idle services and switches the lights on.
    */
   public final void resetRoom() {
      if (!this.isRoomSwitchOn()) {
         this.setRoomSwitch(true);
      }

      this.stopRoomServices();
      ServiceLocator.getCenterControlService().turnOnLight();
   }

   /**
    * Tears down a closing room: it stops associated and on-screen features, disables the voice
    * service, unpauses playback, turns the lights off and resets registries.
    */
   public final void shutdownRoom() {
      AssociationManager2.getInstance().stop();
      ServiceLocator.getTvControllerService().stopXiPing();
      ServiceLocator.getXiaoAiService().setEnabled(false);
      ServiceLocator.getTvControllerService().stopLoopMarquee();
      ServiceLocator.getTvControllerService().closeOverlays();
      ServiceLocator.getTvControllerService().closeDialogs();
      ServiceLocator.getWechatService().resetBinding();
      if (ServiceLocator.getPlayService().isPaused()) {
         ServiceLocator.getPlayService().setPaused(false);
      }

      ServiceLocator.getCenterControlService().turnOffLight();
      ListenerRegistry.getInstance().reset();
      ServiceLocator.getGameService().clearFloatingBall();
      // The observer is attached before the list is cleared, so the song list is processed when
      // the clear finishes; if clearOrderedSongs returns false, it is processed at once instead.
      ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
         @Override
         public void run() {
            LiveEventBus.get().with("live_data_key_table_finish", Boolean.class).observeForever(ErpManager.this.tableObserver);
            if (!ServiceLocator.getPlayService().clearOrderedSongs(true)) {
               ErpManager.this.processSongList();
            }

         }
      });
   }

   public long getRemainingTime() {
      return this.remainingTime;
   }

   /**
    * Adding the same listener twice has no effect.
    */
   public void addErpListener(ErpListener listener) {
      if (!this.erpListeners.contains(listener)) {
         this.erpListeners.add(listener);
      }

   }

   public void removeErpListener(ErpListener listener) {
      this.erpListeners.remove(listener);
   }

   /**
    * Dispatches on the background executor, so listeners do not run on the tick or command thread;
    * stopErp already calls this from that executor, which adds a second hop.
    */
   public final void notifyErpClosed(final boolean b) {
      ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
         @Override
         public void run() {
            Iterator iterator = ErpManager.this.erpListeners.iterator();

            while(iterator.hasNext()) {
               ErpListener l = (ErpListener)iterator.next();
               l.onCloseErp(b);
            }

         }
      });
   }

   public boolean isCallPending() {
      return this.callPending;
   }

   /**
    * Returns the same channel number that registerCallback and sendMessage use.
    */
   @Override
   public int getErrorCode() {
      return 2007;
   }

   /**
    * Holder class: the instance is created when getInstance first touches it, and class
    * initialisation makes that happen once.
    */
   public static final class SingletonHolder {
      public static final ErpManager INSTANCE = new ErpManager();
   }
}
