/*
 * Logs the device in to a VOD service and keeps checking until a per-device server answers.
 * startVod stores the context and callback, and if not yet started, login submits a LoginTask to a
 * cached thread pool. The task requests a login URL carrying the hardware address and a new
 * session UUID and starts DaemonService; on success it also configures the media player manager
 * and surface listeners. It then polls checkNgrokServer until a 200 reply sets loggedIn and hands
 * vodListener to the callback. All HTTP calls share one lazily built OkHttpClient with 8-second
 * timeouts.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.pelmezo.android.stb.util.helper.NetworkUtil;
import com.pelmezo.android.stb.util.log.Logger;
import com.pelmezo.android.stb.util.string.StringUtil;
import com.pelmezo.ktv.player.mediaplayer.callback.VodCallback;
import com.pelmezo.ktv.player.mediaplayer.listener.VodListener;
import com.pelmezo.ktv.player.mediaplayer.video.FactoryMediaPlayer;
import com.pelmezo.ktv.player.service.DaemonService;
import com.pelmezo.ktv.player.utils.JackSonUtils;
import com.pelmezo.ktv.player.vod.LoginInfo;
import com.pelmezo.ktv.player.vod.VodReponseAction;

import java.net.SocketTimeoutException;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VodLoginManager {

    private final String TAG = VodLoginManager.class.getSimpleName();

    /**
     * Unbounded cached pool; every thread it creates is named vod-login-thread.
     */
    private static ExecutorService loginExecutor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(@NonNull Runnable runnable) {
            Thread thread = new Thread(runnable, "vod-login-thread");
            return thread;
        }
    });

    private static VodLoginManager instance;
    private Context context;
    private VodCallback callback;

    /**
     * Creates the instance on first call with no locking.
     */
    public static VodLoginManager getInstance() {
        if (instance == null) {
            instance = new VodLoginManager();
        }
        return instance;
    }

    private class LoginTask implements Runnable {

        private String macAddress;

        LoginTask(String macAddress) {
            this.macAddress = macAddress;
        }

        @Override
        public void run() {
            try {
                String url = buildLoginUrl();
                if (!TextUtils.isEmpty(url)) {
                    // The result of the login request sets the outer started flag, and the daemon
                    // is started whether or not login succeeded.
                    started = requestLogin(url);
                    startDaemon();
                    if (started) {
                        MediaPlayerManager.getInstance().setState(4);
                        MediaPlayerManager.getInstance().setAgent("4.0.2.06091748");

                        // TV surface changes update the screen rectangle only when not screen
                        // casting, and VGA changes update it only while casting.
                        FactoryMediaPlayer.getInstance().addOnSurfaceChangeListener(new FactoryMediaPlayer.OnSurfaceChangeListener() {
                            @Override
                            public void onTVSurfaceChange(int x, int y, int width, int height, boolean bRed) {
                                if (!FactoryMediaPlayer.getInstance().isScreenCast()) {
                                    OperateCodeManager.updateScreenRect(x, y, width, height);
                                }
                            }

                            @Override
                            public void onVGASurfaceChange(int x, int y, int width, int height, boolean bRed) {
                                if (FactoryMediaPlayer.getInstance().isScreenCast()) {
                                    OperateCodeManager.updateScreenRect(x, y, width, height);
                                    Logger.debug(TAG, " onVGASurfaceChange ");
                                }
                            }
                        });
                    }
                    // Polls every 2 seconds and restarts the daemon with a 5-second pause after
                    // each 30 failed polls. After the third restart the loop exits, so without
                    // success it ends after 90 polls, about 195 seconds of sleeping.
                    int retryTime = 3;
                    int connectTime = 30;
                    while (!isLoggedIn() && retryTime > 0) {
                        if (connectTime > 0) {
                            Thread.sleep(2000);
                            checkNgrokServer(this.macAddress);
                            connectTime--;
                        } else {
                            retryTime--;
                            startDaemon();
                            Thread.sleep(5000);
                            connectTime = 30;
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                Logger.error(TAG, "Exception: " + e.getMessage());
            }
        }

        /**
         * Depends on the context stored by startVod, so startVod has to run before this task.
         */
        private void startDaemon() {
            DaemonHelper.getInstance().prepare();
            Intent startIntent = new Intent(getContext(), DaemonService.class);
            if (StringUtil.isNotNull(macAddress)) {
                startIntent.putExtra("macAddress", macAddress);
            }
            getContext().startService(startIntent);
        }

        /**
         * Returns true only when the reply parses into LoginInfo with errcode 200; a null reply or
         * a parse error gives false.
         */
        private boolean requestLogin(String url) {
            String result = requestUrl(url);
            try {
                LoginInfo loginInfo = JackSonUtils.readValue(result, LoginInfo.class);

                Logger.info("result is " + loginInfo);

                if (loginInfo != null && loginInfo.getErrcode() == 200) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    private static volatile OkHttpClient httpClient;
    private String sessionId = "";
    private int retryCount = 0;
    private boolean loggedIn = false;

    /**
     * Double-checked locking on the volatile field builds the client at most once.
     */
    public static OkHttpClient getHttpClient() {
        if (httpClient == null) {
            synchronized (VodLoginManager.class) {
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

    public boolean isLoggedIn() {
        return loggedIn;
    }

    private synchronized void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    /**
     * Waits 10 seconds times the retry count for the first 60 retries (the 3rd waits 30 s, the
     * 60th 600 s) and 600000 ms after that. It then cancels every call and evicts pooled
     * connections so the next attempt opens new ones.
     */
    private void retryLogin() {
        this.retryCount++;
        long sleep = 600000;
        if (this.retryCount <= 60) {
            sleep = 10000 * this.retryCount;
        }

        try {
            Thread.sleep(sleep);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Logger.info(TAG, "login failed! retry time is" + this.retryCount);
        getHttpClient().dispatcher().cancelAll();
        getHttpClient().connectionPool().evictAll();
    }


    /**
     * The login runs asynchronously, so the value returned may not yet reflect the login just
     * submitted.
     */
    public boolean startVod(Context context, VodCallback callback) {
        MediaPlayerManager.getInstance().setContext(context);
        this.callback = callback;
        this.context = context;
        if (!started) {
            login();
        }
        return this.started;
    }

    private String buildLoginUrl() {
        String macId = NetworkUtil.getHardwareAddress();
        // Each call creates a new session id and stores it in sessionId.
        sessionId = UUID.randomUUID().toString();
        return ServerUrls.vodLoginUrl + "?" + "mac_id=" + macId + "&session=" + sessionId;
    }

    private Context getContext() {
        return context;
    }

    /**
     * An empty body, a null response or a socket timeout leads to retryLogin and another attempt.
     * It repeats until a non-empty body arrives, which resets retryCount to 0, or until some other
     * exception, which returns null.
     */
    private String requestUrl(String url) {
        try {
            Request request = new Request.Builder().url(url).get().build();
            Response response;
            response = getHttpClient().newCall(request).execute();
            if (response != null) {
                String result = response.body().string();
                if (TextUtils.isEmpty(result)) {
                    this.retryLogin();
                    return requestUrl(url);
                }

                this.retryCount = 0;
                return result;
            } else {
                this.retryLogin();
                return requestUrl(url);
            }
        } catch (SocketTimeoutException e) {
            this.retryLogin();
            return requestUrl(url);
        } catch (Exception e) {
            Logger.error(TAG, e);
        }
        return null;
    }

    /**
     * An empty macId returns false. A 200 reply reads the body, passes vodListener to the callback
     * and starts MediaPlayerManager. Any other code closes the response and passes null. Either
     * way setLoggedIn records the result, which ends LoginTask's polling when true. An exception
     * returns false and leaves loggedIn unchanged.
     */
    private boolean checkNgrokServer(String macId) {
        boolean status = false;

        String url = "http://" + macId + ".ngrok.vodhost.example";
        if (TextUtils.isEmpty(macId)) {
            Logger.error("check vod server mac is null .");
            return false;
        }
        Response response;
        try {
            Request request = new Request.Builder().url(url).get().build();

            response = getHttpClient().newCall(request).execute();
            if (response.code() == 200) {

                if (response.body() != null) {
                    response.body().string();
                }
                status = true;
                callback.onStartUpComplete(vodListener);
                MediaPlayerManager.getInstance().start();
            } else {
                response.close();
                callback.onStartUpComplete(null);
                Logger.error(TAG, "NgorkServer load operatecode\uff0ccode: " + response.code() + ",msg\uff1a" + response.message());
            }
            setLoggedIn(status);
            return status;
        } catch (Exception e) {
            Logger.error(TAG, e);
        }
        return false;
    }


    private VodListener handlerListener;
    /**
     * Forwards non-null actions to handlerListener when it is set, and logs in the other cases.
     */
    private VodListener vodListener = new VodListener() {
        @Override
        public void onActionComplete(VodReponseAction vodAction) {
            if (vodAction == null) {
                Logger.info("vodAction is null");
                return;
            }
            if (handlerListener == null) {
                Logger.info("vodHandlerListener is null");
                return;
            }

            if (null != handlerListener) {
                handlerListener.onActionComplete(vodAction);
            }
        }
    };

    private String macAddress = null;

    private boolean started = false;

    /**
     * The hardware address is read once and cached; each call submits a new task, so repeated
     * calls can run tasks at the same time.
     */
    public void login() {
        if (macAddress == null) {
            macAddress = NetworkUtil.getHardwareAddress();
        }
        loginExecutor.submit(new LoginTask(macAddress));
    }

    public void setVgaCodeChangeListener(final FactoryMediaPlayer.OnVgaCodeChangeListener changeListener) {
        // Wraps the listener in a ProgressListener; if the listener is null, each progress event
        // logs an error instead of being forwarded.
        MediaPlayerManager.getInstance().setListener(new ProgressListener() {

            @Override
            public void onProgress(String arg1, long currentTime) {
                if (null == changeListener) {
                    Logger.error("  U had startVoD , But OnVgaCodeChangeListener is null ; before startVod setVgaOperateCodeChangeListener ");
                    return;
                }
                changeListener.onVgaCodeChangeListener(arg1, currentTime);
            }
        });
    }
}
