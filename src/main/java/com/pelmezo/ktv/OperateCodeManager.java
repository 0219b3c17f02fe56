/*
 * Drives the periodic display of scan codes. It fetches a code list over HTTP on a worker thread,
 * downloads each background image to local storage, and queues numbered commands to one shared
 * HandlerThread whose callback is OperateCodeHandler. All instances share that handler, the screen
 * geometry and the VGA flag as static state. Each instance keeps its own show state, fetched
 * entity and current player, and puts itself in obj on every message, so removeCallbacks only
 * touches its own commands. The static helpers expose instance state to the handler, and scaleBean
 * maps 1280x720 layout coordinates onto the current screen rectangle.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.pelmezo.android.stb.tvutil.http.DownloadUtil;
import com.pelmezo.android.stb.util.log.Logger;
import com.pelmezo.android.stb.util.phone.ApkInfoUtil;
import com.pelmezo.android.stb.util.string.StringUtil;
import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;
import com.pelmezo.ktv.entity.OperateCodeEntity.Data.OperateCodeBean;
import com.pelmezo.ktv.entity.OperateCodeEntity;
import com.pelmezo.ktv.thunderextension.tvlayer.operateqrcode.QrCodeOperateBean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * @brief 扫码管理
 * <p>
 */
public class OperateCodeManager {

    public final static String TAG = "a";
    /**
     * Background images from each fetch are downloaded into this directory on external storage.
     * initCache trims it only once per process.
     */
    public final static String cacheDir = Environment.getExternalStorageDirectory() + File.separator + "operatecode";
    /**
     * Where the codes are fetched from; a run or a test may point it at another server.
     */
    public static String requestUrl = "http://m.operator.example/stb1/qr/oem/v2";
    /**
     * Fetch tasks run here, off the handler thread. The cached pool creates threads on demand,
     * each named operateCode-pull-thread.
     */
    public static ExecutorService fetchExecutor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(@NonNull Runnable r) {
            return new Thread(r, "operateCode-pull-thread");
        }
    });
    public static volatile OkHttpClient httpClient; ///< 拉取码接口使用
    public static boolean cacheInitialized = false;
    //简单码配置
    public static int simpleCodeWidth = 10;
    public static int simpleCodeHeight = 10;
    public static int simpleCodeSize = 112;
    //扫码屏幕配置
    public static final Rect defaultScreenRect = new Rect(0, 0, 1280, 720);
    /**
     * Starts as a copy of the default frame; updateScreenRect then rewrites it in place.
     */
    public static Rect screenRect = new Rect(defaultScreenRect);
    public static float screenScale = 1;
    public static String screenType = "TV";
    // 扫码模式
    public static boolean vgaMode = false;
    public ProgressListener vgaListener;

    /**
     * Shared by all managers: one HandlerThread serves every instance, and messages are told apart
     * by their obj.
     */
    public static Handler handler; ///< 扫码内部处理
    public static Handler.Callback handlerCallback = new OperateCodeHandler();

    /**
     * Starts at 4 * 60 * 1000 = 240000 ms, until a fetch result replaces it with switchInterval *
     * 1000.
     */
    public int displayInterval = 4 * 60 * 1000;
    public long lastShowTime; ///< 上次展示的开始时间
    public volatile TvImagePlayer currentShow; ///< 当前显示的控制器，用于停止展示
    /// 当前展示状态：0 空闲，1 图片扫码展示中，2 拉取中，3 简单扫码展示中，6 VGA 扫码展示中
    public volatile int showState = 0;
    public String simpleCodeUrl; ///< 简单扫码二维码
    public OperateCodeEntity operateCodeEntity; ///< 拉取到的扫码数据
    /**
     * Kept so that command 5 can cancel the fetch task.
     */
    public Future fetchFuture; ///< 拉取任务执行结果

    public Context context;

    public OperateCodeManager(Context context) {
        this.context = context;
    }

    /**
     * Built lazily on first use, with 8-second connect, read and write timeouts shared by every
     * fetch.
     */
    public static OkHttpClient getHttpClient() {
        if (httpClient == null) {
            synchronized (OperateCodeManager.class) {
                if (httpClient == null) {
                    httpClient = new OkHttpClient.Builder()
                            .connectTimeout(8, TimeUnit.SECONDS)
                            .readTimeout(8, TimeUnit.SECONDS)
                            .writeTimeout(8, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return httpClient;
    }

    /**
     * The first call starts the HandlerThread and binds handlerCallback to its looper, so all
     * commands run one at a time on that thread.
     */
    public static Handler getHandler() {
        if (handler == null) {
            synchronized (OperateCodeManager.class) {
                if (handler == null) {
                    HandlerThread thread = new HandlerThread("operateCode-show-ctrl");
                    thread.start();
                    handler = new Handler(thread.getLooper(), handlerCallback);
                    return handler;
                }
            }
        }
        return handler;
    }

    /**
     * The flag is set before trimming, so every later call returns at once, even when the first
     * trim did not finish.
     */
    public static void initCache() {
        if (cacheInitialized) return;
        cacheInitialized = true;
        FileCacheTrimmer.trimDirectory(
                cacheDir,
                64 * 1024 * 1024L,   // 64MB
                32 * 1024 * 1024L    // 32MB
        );
    }

    public static void initCacheDir() {
        initCache();
    }

    /**
     * 显示扫码，VGA 模式下显示 VGA 扫码
     */
    public void showOperateCode() {
        // In VGA mode the request becomes command 6. Otherwise this manager's pending messages are
        // dropped and command 2 is posted.
        if (vgaMode) {
            showVgaCode();
            return;
        }
        removeCallbacks();
        sendCommand(2); // 显示图片扫码
    }

    public void showVgaCode() {
        removeCallbacks();
        sendCommand(6); // 显示 VGA 扫码
    }

    /**
     * Removes every pending message whose obj is this manager, whatever its command; other
     * managers' messages stay queued.
     */
    public final void removeCallbacks() {
        getHandler().removeCallbacksAndMessages(this);
    }

    /**
     * 延迟展示扫码
     *
     * @param delayed 延迟时间
     */
    public void showAfterDelay(long delayed) {
        // Same split as showOperateCode, but the command is posted after delayed ms. Earlier
        // pending commands for this manager are dropped first, so only one scheduled show remains.
        if (vgaMode) {
            removeCallbacks();
            sendCommandDelayed(6, delayed);
            return;
        }
        removeCallbacks();
        sendCommandDelayed(2, delayed);
    }

    /**
     * 显示简单扫码
     */
    public void showSimpleCode() {
        removeCallbacks();
        sendCommand(4); // 显示简单扫码
    }

    /**
     * 隐藏当前扫码
     */
    public void hideCode() {
        removeCallbacks();
        sendCommand(3); // 隐藏扫码
    }

    /**
     * 开始拉取数据
     */
    public void startFetch() {
        // The future is kept so that command 5 can cancel the task. The task itself reports back
        // through command 1.
        fetchFuture = fetchExecutor.submit(new FetchTask());
    }

    /**
     * Returns null until a fetch result sets simpleCodeUrl. Width, height and size go into status,
     * index and type, which SimpleCodeOverlay reads back in that order.
     */
    public final QrCodeOperateBean buildSimpleCodeInfo() {
        if (simpleCodeUrl == null) {
            Logger.debug(TAG, "simpleCodeUrl is null");
            return null;
        }
        QrCodeOperateBean qrCodeOperateBean = new QrCodeOperateBean();
        qrCodeOperateBean.content = simpleCodeUrl;
        qrCodeOperateBean.status = simpleCodeWidth;
        qrCodeOperateBean.index = simpleCodeHeight;
        qrCodeOperateBean.type = simpleCodeSize;
        return qrCodeOperateBean;
    }

    /**
     * Removes and returns the first bean, so the list shrinks by one per show. An empty list gives
     * null and leaves the entity in place.
     */
    public final OperateCodeBean pollNextBean() {
        if (operateCodeEntity == null) {
            Logger.debug(TAG, "operateCodeEntity is null");
            return null;
        }
        List<OperateCodeBean> operateCodeBeans = operateCodeEntity.getList();
        Logger.info(TAG, "the left OperateCodeBean size is " + " " + operateCodeBeans.size());
        OperateCodeBean operateCodeBean = null;
        if (operateCodeBeans != null && operateCodeBeans.size() > 0) {
            operateCodeBean = operateCodeBeans.remove(0);
        }
        operateCodeEntity.setList(operateCodeBeans);
        return operateCodeBean;
    }

    public final String buildRequestUrl() {

        // If the manifest sets a QR_TYPE value, it is sent as oemtype; otherwise the player's
        // source type is used.
        String phoneType = readQrTypeMeta();
        if (TextUtils.isEmpty(phoneType)) {
            phoneType = MediaPlayerManager.getInstance().getSourceType();
        }
        StringBuilder url = new StringBuilder(requestUrl);
        // Query parameters come out in HashMap iteration order, not in the order they are put.
        Map<String, String> params = new HashMap<>();
        params.put("mac_id", DeviceInfo.getMacAddress());
        params.put("f", "tv");
        params.put("oemtype", phoneType);
        params.put("oeminfo", MediaPlayerManager.getInstance().getUrl());
        params.put("pkn", ApkInfoUtil.getAppName(context));
        params.put("proVer", "" + ApkInfoUtil.getAppVersionCode(context));
        params.put("sdkVer", "" + MediaPlayerManager.getInstance().getState());
        params.put("sdkVN", MediaPlayerManager.getInstance().getAgent());
        return appendParams(url, params).toString();
    }

    /**
     * Returns the QR_TYPE string from the application's manifest metadata. It gives null when the
     * package info, the metadata bundle or the key is missing.
     */
    public final String readQrTypeMeta() {

        final PackageManager pm = context.getPackageManager();
        ApplicationInfo appInfo = null;
        try {
            appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (appInfo == null) return null;
        Bundle bundle = appInfo.metaData;
        return bundle != null ? bundle.getString("QR_TYPE", null) : null;
    }

    /**
     * The static helpers from here on are plain pass-throughs. They let OperateCodeHandler read
     * and change this manager's state and post commands, and they add no checks of their own.
     */
    public static long setLastShowTime(OperateCodeManager manager, long lastShowTime) {
        manager.lastShowTime = lastShowTime;
        return lastShowTime;
    }


    public static Future getFetchFuture(OperateCodeManager manager) {
        return manager.fetchFuture;
    }


    public static TvImagePlayer getCurrentShow(OperateCodeManager manager) {
        return manager.currentShow;
    }

    public static TvImagePlayer setCurrentShow(OperateCodeManager manager, TvImagePlayer show) {
        manager.currentShow = show;
        return show;
    }

    public static OperateCodeEntity getOperateCodeEntity(OperateCodeManager manager) {
        return manager.operateCodeEntity;
    }

    public static OperateCodeEntity setOperateCodeEntity(OperateCodeManager manager, OperateCodeEntity entity) {
        manager.operateCodeEntity = entity;
        return entity;
    }

    public static int setDisplayInterval(OperateCodeManager manager, int interval) {
        manager.displayInterval = interval;
        return interval;
    }


    public static String setSimpleCodeUrl(OperateCodeManager manager, String url) {
        manager.simpleCodeUrl = url;
        return url;
    }

    public static QrCodeOperateBean getSimpleCodeInfo(OperateCodeManager manager) {
        return manager.buildSimpleCodeInfo();
    }

    public static int getDisplayInterval(OperateCodeManager manager) {
        return manager.displayInterval;
    }

    public static OperateCodeBean getNextBean(OperateCodeManager manager) {
        return manager.pollNextBean();
    }

    public static void applyScale(OperateCodeBean operateCodeBean) {
        scaleBean(operateCodeBean);
    }

    public static String getRequestUrl(OperateCodeManager manager) {
        return manager.buildRequestUrl();
    }

    public static String fetchUrl(OperateCodeManager manager, String url) {
        return manager.loadJson(url);
    }

    public static void sendCommandWithData(OperateCodeManager manager, int command, Bundle bundle) {
        manager.sendCommandBundle(command, bundle);
    }

    public static void removeCommand(OperateCodeManager manager, int command) {
        manager.removeMessages(command);
    }

    public static String getTag() {
        return TAG;
    }

    public static boolean isVgaMode() {
        return vgaMode;
    }

    /**
     * Turns SurfaceCodeDisplay on or off together with the flag, because VGA codes are drawn
     * through it.
     */
    public static void setVgaMode(boolean b) {
        vgaMode = b;
        SurfaceCodeDisplay.setEnabled(b);
    }

    public static boolean prepareEntity(OperateCodeManager manager, OperateCodeEntity entity) throws IllegalArgumentException {
        return manager.downloadBackgrounds(entity);
    }

    /**
     * Despite its name, this posts the command at once with no delay. The handler calls it with 0
     * to request a fetch.
     */
    public static void showDelayed(OperateCodeManager manager, int command) {
        manager.sendCommand(command);
    }

    /// 简单扫码绘制
    public static class SimpleCodeOverlay extends TvImagePlayer.DrawSource {
        /**
         * With a null bean nothing is drawn; the overlay only logs.
         */
        public QrCodeOperateBean qrInfo;

        public SimpleCodeOverlay(String layer, long duration, QrCodeOperateBean qrInfo, String display) {
            super(layer, duration, display);
            this.qrInfo = qrInfo;
        }

        @Override
        public void addDrawInfo(GeneralDrawCommand.Builder builder) {
            if (qrInfo != null) {
                builder.addQrCode(qrInfo.getStatus(), qrInfo.getIndex(), qrInfo.getType(), 0, qrInfo.getContent());
            } else {
                Logger.info(OperateCodeManager.getTag(), "simpleCodeBean data error, can't draw osd!");
            }
        }
    }

    /// 生成扫码显示
    public static class PictureCodeOverlay extends TvImagePlayer.DrawSource {
        public OperateCodeBean bean;

        public PictureCodeOverlay(String layer, long showTime, OperateCodeBean bean, String display) {
            super(layer, showTime, display);
            this.bean = bean;
        }

        /**
         * Draws the background picture at the bean's scaled position, then the QR code offset from
         * that position. Alpha and zoom are passed as 0, and the bean's scale factor goes with the
         * picture.
         */
        @Override
        public void addDrawInfo(GeneralDrawCommand.Builder builder) {
            if (bean != null) {
                int posX = bean.getBg_posx();
                int posY = bean.getBg_posy();
                int alpha = 0;
                int zoomFactor = 0;
                builder.addPicture(posX, posY, alpha, zoomFactor, bean.getBg_url(), null,
                        bean.getShow_times(), false, false, zoomFactor,
                        null, bean.scale);
                // qr_posx and qr_posy are relative to the background. For this reason scaleBean
                // only scales them and adds the screen offset to bg_posx and bg_posy alone.
                int qrPosX = posX + bean.getQr_posx();
                int qrPosY = posY + bean.getQr_posy();
                int qrWidth = bean.getQr_width();
                builder.addQrCode(qrPosX, qrPosY, qrWidth, 0, bean.getQr_url());
            } else {
                Logger.info(OperateCodeManager.getTag(), "userInfoBean data error, can't draw osd!");
            }
        }
    }

    /// 扫码拉取任务
    public class FetchTask implements Runnable {

        /**
         * Every path ends by posting command 1 back to the handler, so the handler can leave the
         * fetching state. The bundle carries the entity, or null for an empty URL, a failed fetch
         * or an exception.
         */
        @Override
        public void run() {
            Bundle data = new Bundle();
            try {
                // Trims the cache directory on the first fetch, before new backgrounds are
                // downloaded into it.
                initCacheDir();
                String url = getRequestUrl(OperateCodeManager.this);
                if (!TextUtils.isEmpty(url)) {
                    OperateCodeEntity operateCodeEntity = parseEntity(url);
                    if (operateCodeEntity == null) {
                        data.putSerializable("operateCode", null);
                        sendCommandWithData(OperateCodeManager.this, 1, data);
                    } else {
                        data.putSerializable("operateCode", operateCodeEntity);
                        sendCommandWithData(OperateCodeManager.this, 1, data);
                    }
                } else {
                    data.putSerializable("operateCode", null);
                    sendCommandWithData(OperateCodeManager.this, 1, data);
                }
            } catch (Exception e) {
                e.printStackTrace();
                data.putSerializable("operateCode", null);
                sendCommandWithData(OperateCodeManager.this, 1, data);
                Logger.error(getTag(), "Exception: " + e.getMessage());
            }
        }

        /**
         * Returns null unless the body is non-empty, parses with Jackson, carries errcode 200, and
         * at least one background downloads. In the returned entity, bg_url points at local files.
         */
        public final OperateCodeEntity parseEntity(String url) {
            String raw = fetchUrl(OperateCodeManager.this, url);
            if (TextUtils.isEmpty(raw)) {
                Logger.error(getTag(), "have not get operate code message ");
                return null;
            }
            OperateCodeEntity entity = null;
            ObjectMapper mapper = new ObjectMapper();
            try {
                entity = mapper.readValue(raw, OperateCodeEntity.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (entity == null || entity.getErrcode() != 200) {
                Logger.error(getTag(), "operateCodeDisplay: " + (entity != null ? entity.getErrcode() : entity));
                return null;
            }
            // A bean with an empty background URL makes downloadBackgrounds throw, which discards
            // the whole response, not just that bean.
            try {
                if (!prepareEntity(OperateCodeManager.this, entity)) return null;
            } catch (IllegalArgumentException ex) {
                Logger.error(ex.toString());
                return null;
            }
            return entity;
        }
    }

    public static void updateScreenRect(int left, int top, int width, int height) {
        // A zero width or height keeps the previous geometry. The scale is the smaller of the two
        // ratios to 1280x720, so the layout keeps its aspect. For example, 1920x1080 gives 1.5
        // both ways, while 1920x720 gives 1.5 and 1.0 and uses 1.0.
        if (width == 0 || height == 0) return;
        screenRect.left = left;
        screenRect.right = left + width;
        screenRect.top = top;
        screenRect.bottom = top + height;
        float scaleW = (float) screenRect.width() / defaultScreenRect.width();
        float scaleH = (float) screenRect.height() / defaultScreenRect.height();
        screenScale = scaleW > scaleH ? scaleH : scaleW;
    }

    public static String getScreenType() {
        return screenType;
    }


    /**
     * Only TV and VGA are accepted; any other value leaves screenType unchanged.
     */
    public static void setScreenType(String screenType) {
        switch (screenType) {
            case "TV":
            case "VGA":
                OperateCodeManager.screenType = screenType;
                break;
        }
    }

    /**
     * Changes the bean in place, so it must run only once per bean. With screenRect at (100, 50)
     * and scale 1.5, bg_posx 200 becomes 400 and qr_posx 20 becomes 30, which puts the code at x
     * 430. The int casts truncate toward zero.
     */
    public static void scaleBean(OperateCodeBean bean) {
        if (bean == null) return;
        float scale = screenScale;
        bean.bg_posx = (int) (bean.bg_posx * scale + screenRect.left);
        bean.bg_posy = (int) (bean.bg_posy * scale + screenRect.top);
        bean.qr_posx = (int) (bean.qr_posx * scale);
        bean.qr_posy = (int) (bean.qr_posy * scale);
        bean.qr_height = (int) (bean.qr_height * scale);
        bean.qr_width = (int) (bean.qr_width * scale);
        bean.scale = scale;
    }

    public void setVgaListener(ProgressListener listener) {
        this.vgaListener = listener;
    }

    /**
     * Passes the fetched touch value and the display interval in ms to the registered listener.
     * Without a listener the call is only logged.
     */
    public void notifyVgaChange(String touch, long millis) {
        if (vgaListener != null) {
            vgaListener.onProgress(touch, millis);
        } else {
            Logger.error(" onVgaOperateCodeChangeListener is null !!! ");
        }
    }

    /**
     * 将参数拼到URL
     *
     * @param baseUrl 基础url
     * @param params  参数
     * @return 拼好的url
     */
    public final StringBuilder appendParams(StringBuilder baseUrl, Map<String, String> params) {
        // Appends '?' and then key=value pairs joined by '&', with each key and value encoded by
        // Uri.encode. For example, a base with params a=1 and b=2 becomes base?a=1&b=2, and an
        // empty map leaves a trailing '?'. The base must not already carry a query.
        if (baseUrl == null) {
            baseUrl = new StringBuilder();
        }

        baseUrl.append("?");
        int count = 0;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            baseUrl.append(Uri.encode(entry.getKey()) + "=" + Uri.encode(entry.getValue()));
            if (++count < params.size()) {
                baseUrl.append("&");
            }
        }
        return baseUrl;
    }

    /**
     * Runs a synchronous GET on the calling thread. Only status 200 returns the body text; any
     * other status or an exception is logged and gives null.
     */
    public final String loadJson(String url) {
        try {
            Request.Builder builder = new Request.Builder().url(url);
            builder.get();
            Request request = builder.build();
            Response response = getHttpClient().newCall(request).execute();
            if (response != null && response.code() == 200) {
                return response.body().string();
            } else {
                Logger.error(TAG, "load operatecode，code: "
                        + (response != null ? response.code() : 0)
                        + ",msg：" + (response != null ? response.message() : ""));
                if (response != null) {
                    response.close();
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, e);
        }
        return null;
    }

    /**
     * Downloads each bean's background into cacheDir and rewrites bg_url to the local path; beans
     * whose download fails are left out of the list. With three beans and one failed download, the
     * list becomes the other two and the result is true. False means none succeeded or the list
     * was empty.
     */
    public final boolean downloadBackgrounds(@NonNull OperateCodeEntity entity)
            throws IllegalArgumentException {
        List<OperateCodeBean> operateCodeBeans = entity.getList();
        if (operateCodeBeans == null || operateCodeBeans.size() == 0) {
            Logger.debug(TAG, "operateCodeBeans is empty ," +
                    " operateCodeBeans is " + operateCodeBeans);
            return false;
        }
        List<OperateCodeBean> downloadList = new ArrayList<>();
        for (OperateCodeBean operateCodeBean : operateCodeBeans) {
            String codeBg = operateCodeBean.getBg_url();
            if (TextUtils.isEmpty(codeBg)) {
                throw new IllegalArgumentException("background is empty");
            }
            String fileName = StringUtil.getUrlFileName(codeBg);
            String path = DownloadUtil.downloadFileSync2(cacheDir, codeBg, fileName);
            if (TextUtils.isEmpty(path)) {
                Logger.debug(TAG, "code background download error! codeBg is " + codeBg);
                continue;
            }
            operateCodeBean.setBg_url(path);
            downloadList.add(operateCodeBean);
        }
        if (downloadList.size() > 0) {
            Logger.debug(TAG, "download success code size is " + downloadList.size());
            entity.setList(downloadList);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Removes only this manager's pending messages that have the given command code.
     */
    public final void removeMessages(int msg) {
        getHandler().removeMessages(msg, this);
    }

    /**
     * All three senders put this manager in obj. handleMessage casts obj back to the manager, and
     * removeCallbacks depends on it to find this manager's messages.
     */
    public final void sendCommand(int command) {
        Handler handler = getHandler();
        Message msg = handler.obtainMessage(command, this);
        handler.sendMessage(msg);
    }

    public final void sendCommandBundle(int command, Bundle data) {
        Handler handler = getHandler();
        Message msg = handler.obtainMessage(command, this);
        msg.setData(data);
        handler.sendMessage(msg);
    }

    public final void sendCommandDelayed(int command, long delayed) {
        Handler handler = getHandler();
        Message msg = handler.obtainMessage(command, this);
        // A zero or negative delay is sent at once.
        if (delayed > 0) {
            handler.sendMessageDelayed(msg, delayed);
        } else {
            handler.sendMessage(msg);
        }
    }
}
