/*
 * Reports device and app details to a server on a repeating timer driven by a dedicated
 * HandlerThread. setDeviceInfo must run first: it fills reportInfo, and scheduleUpload refuses to
 * start while the app id or MAC is missing. Each message 5 on the handler thread sends one POST
 * through uploadInitStatus and then schedules the next message 5 with reportIntervalMs. A
 * successful response may replace that interval with its next_interval value.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.pelmezo.android.stb.util.http.HttpManager;
import com.pelmezo.android.stb.util.log.Logger;
import com.pelmezo.android.stb.util.string.StringUtil;
import com.pelmezo.ktv.player.utils.DeviceUtils;
import com.pelmezo.ktv.player.utils.JackSonUtils;

import java.io.IOException;
import java.util.LinkedHashMap;

import okhttp3.Request;
import okhttp3.Response;
import com.fasterxml.jackson.databind.JsonNode;

public class LogReporter {
    /**
     * Filled by setDeviceInfo and read by every upload.
     */
    private ReportInfo reportInfo;

    private Handler handler;

    /**
     * Milliseconds between uploads; starts at 60000 and is overwritten from next_interval on a
     * successful response.
     */
    private int reportIntervalMs = 60000; //每次上报的间隔事件，重载接口后从接口返回的结果里解析此结果

    private LogReporter() {
        HandlerThread handlerThread = new HandlerThread("report-log");
        handlerThread.start();
        // Runs on the report-log thread, so each upload request is built off the caller's thread.
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 5) {
                    uploadInitStatus();
                    // Reschedules with whatever value reportIntervalMs holds when this line runs,
                    // so the timer repeats without any further caller.
                    scheduleUpload(reportIntervalMs);
                }
            }
        };
        this.reportInfo = new ReportInfo();
    }

    public static LogReporter getInstance() {
        return InstanceHolder.getInstance();
    }

    private static class InstanceHolder {
        private static final LogReporter instance = new LogReporter();

        public static LogReporter getInstance() {
            return instance;
        }
    }

    private void uploadInitStatus() {   //上报上电信息
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // Parameters go into the URL through attachHttpGetParams in insertion order, which
        // LinkedHashMap keeps; the POST body argument is null.
        params.put("_src", "600007");
        params.put("_src_at", reportInfo.srcAt);
        params.put("_m", reportInfo.model);
        params.put("_mac", reportInfo.mac);
        params.put("_vc", reportInfo.versionCode);
        params.put("_vn", reportInfo.versionName);
        params.put("_pkn", reportInfo.packageName);
        params.put("_player", reportInfo.player);
        params.put("_boot", "1");
        // _ts is the current epoch time in milliseconds; _api is the device SDK level.
        params.put("_ts", "" + System.currentTimeMillis());
        params.put("_api", "" + Build.VERSION.SDK_INT);
        params.put("ktv_id", reportInfo.ktvId);
        params.put("androidid", reportInfo.androidId);
        params.put("_manuf", reportInfo.manufacturer);
        params.put("_cid", reportInfo.cid);
        params.put("d_name", reportInfo.deviceInfo.name);
        params.put("d_device", reportInfo.deviceInfo.device);
        params.put("d_board", reportInfo.deviceInfo.board);
        params.put("d_hardware", reportInfo.deviceInfo.hardware);
        params.put("d_fingerprint", reportInfo.deviceInfo.fingerprint);
        params.put("d_incremental", reportInfo.deviceInfo.incremental);
        params.put("d_release", reportInfo.deviceInfo.release);
        params.put("d_utc", reportInfo.deviceInfo.utc);
        params.put("d_user", reportInfo.deviceInfo.user);
        params.put("d_host", reportInfo.deviceInfo.host);
        Logger.info("ReportLog", "uploadInitStatus: " + reportInfo.srcAt + "...");
        try {
            HttpManager.doPost(HttpManager.attachHttpGetParams(OrderApi.whoAmIUrl, params), null,
                    new HttpManager.IResponseCallListener() {
                        @Override
                        public void onFailure(Request request, IOException e) {
                        }

                        @Override
                        public void onResponse(Response response) throws IOException {
                            try {
                                String result = response.body() != null ? response.body().string() : "";
                                if (!TextUtils.isEmpty(result)) {
                                    JsonNode resultJsonObject = JackSonUtils.parseObject(result);
                                    // resultCode stays -1 when the body is not a JSON object or
                                    // has no code field.
                                    int resultCode = -1;
                                    if (resultJsonObject != null && resultJsonObject.isObject()) {
                                        if (resultJsonObject.has("code")) {
                                            resultCode = resultJsonObject.get("code").asInt();
                                        }
                                    }
                                    // Only a code of 200 lets next_interval change the interval;
                                    // for example, next_interval 120 becomes 120000 ms.
                                    if (resultCode == 200) {
                                        if (resultJsonObject != null && resultJsonObject.isObject() && resultJsonObject.has("next_interval")) {
                                            // next_interval is given in seconds
                                            reportIntervalMs = resultJsonObject.get("next_interval").asInt();
                                            reportIntervalMs = reportIntervalMs * 1000;
                                        }
                                    }
                                    Logger.info("ReportLog", "report init result code = " + resultCode);
                                }
                                Logger.info("ReportLog", "report init result = " + result);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public  void setDeviceInfo( Context context,  String src_at,  String ktv_id,
                                              String version_name,  int version_code,  int player) {
        // If reading the cid throws, cid stays empty and is stored as ThunderUnknown through
        // orUnknown.
        String cid = "";
        try {
            cid = CidManager.getCid(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Build fields that are null or empty are stored as ThunderUnknown.
        ReportInfo.DeviceInfo deviceInfo = new ReportInfo.DeviceInfo();
        deviceInfo.device = orUnknown(Build.DEVICE);
        deviceInfo.name = orUnknown(Build.PRODUCT);
        deviceInfo.device = orUnknown(Build.DEVICE);
        deviceInfo.board = orUnknown(Build.BOARD);
        deviceInfo.hardware = orUnknown(Build.HARDWARE);
        deviceInfo.fingerprint = orUnknown(Build.FINGERPRINT);
        deviceInfo.incremental = orUnknown(Build.VERSION.INCREMENTAL);
        deviceInfo.release = orUnknown(android.os.Build.VERSION.RELEASE);
        deviceInfo.utc = orUnknown(Build.TIME + "");
        deviceInfo.user = orUnknown(Build.USER);
        deviceInfo.host = orUnknown(Build.HOST);
        Logger.info("devicesBean", "cid=" + cid);
        this.reportInfo.cid = orUnknown(cid);
        this.reportInfo.packageName = context.getPackageName();
        this.reportInfo.appId = getAppId(context);
        this.reportInfo.model = Build.MODEL;
        this.reportInfo.mac = NetworkUtils2.getMacAddress();
        this.reportInfo.srcAt = src_at;
        this.reportInfo.ktvId = ktv_id;
        this.reportInfo.versionName = version_name;
        // The numeric version code and player are stored as strings because every upload parameter
        // is a string.
        this.reportInfo.versionCode = version_code + "";
        this.reportInfo.player = player + "";
        this.reportInfo.androidId = DeviceUtils.getAndroidId(context);
        this.reportInfo.manufacturer = Build.MANUFACTURER;
        this.reportInfo.deviceInfo = deviceInfo;
    }

    /**
     * Reads the TD_APP_ID meta-data string. Returns null if the package lookup fails or the key is
     * absent, and a null app id blocks scheduleUpload.
     */
    private String getAppId(Context context) {
        String appId = null;
        PackageManager pm = context.getPackageManager();
        ApplicationInfo app = null;
        try {
            app = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (app != null && app.metaData != null) {
            appId = app.metaData.getString("TD_APP_ID", null);
        }
        return appId;
    }

    /**
     * The argument goes straight to sendEmptyMessageDelayed, so it is a delay in milliseconds.
     */
    public  void scheduleUpload(int delaySecond) {
        // Uploads never start until setDeviceInfo has found an app id and a MAC address.
        if (reportInfo.appId == null) {
            Logger.error("ReportLog", "meta-data TD_APP_ID not provided!");
            return;
        }
        if (StringUtil.isNull(reportInfo.mac)) {
            Logger.error("ReportLog", "failed to get mac");
            return;
        }
        // Removing any pending message 5 first keeps at most one upload scheduled, so repeated
        // calls restart the timer instead of stacking.
        handler.removeMessages(5);
        Logger.debug("doUploadInit delaySecond=" + delaySecond);
        handler.sendEmptyMessageDelayed(5, delaySecond);
    }

    /**
     * Null or empty values become ThunderUnknown; anything else passes through unchanged.
     */
    private static String orUnknown(final String value) {
        return !TextUtils.isEmpty(value) ? value : "ThunderUnknown";
    }
}
