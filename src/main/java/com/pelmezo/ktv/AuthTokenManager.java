/*
 * Obtains, saves and renews an access token, keeping the token, refresh token, lifetime in seconds
 * and start time in static fields shared by every instance. In silent mode, message 1 fetches the
 * control unit id, auth unit id and private key from a local server. Message 3 then loads the
 * token file or sends a signed token request, and each successful reply queues message 3 again for
 * when the token lapses. Otherwise initAuth loads the file or calls the account service, and each
 * success schedules the next refresh through a delayed subscription. Every success rewrites the
 * JSON token file and notifies the TokenChangeListener.
 */
package com.pelmezo.ktv;

import com.fasterxml.jackson.core.JsonProcessingException;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.pelmezo.miaimedia.security.MiSecurityResponseInfo;
import com.pelmezo.miaimedia.security.MiSecurityService;
import com.pelmezo.miaimedia.security.MiTokenInfo;
import com.pelmezo.miaimedia.security.ParamBody;
import com.pelmezo.miaimedia.security.miotlocalserver.model.MiotDeviceInfo;
import com.xiaomi.ai.utils.DeviceUtils;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.fasterxml.jackson.databind.ObjectMapper;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class AuthTokenManager {
    /**
     * Log tag passed to every DebugLog call in this class.
     */
    public static final String TAG = "c";
    /**
     * Zero means not fetched yet; in silent mode fetchAccessToken treats zero like a missing id
     * and queues message 1 instead of requesting a token.
     */
    public static long controlUnitId = 0;
    /**
     * Empty until fetchEngineParamsFromServer fills it; it is sent as _authUnitId with every
     * signed token request.
     */
    public static String authUnitId = "";
    /**
     * Key that signs the token request in requestAccessTokenFromWeb; empty until fetched, and then
     * fetchAccessToken will not send a request in silent mode.
     */
    public static String priKey = "";
    /**
     * Written on the io threads that run the parse methods and read through getAccessToken;
     * volatile makes each write visible to readers on other threads.
     */
    public static volatile String accessToken = "";
    public static String refreshToken = "";
    public static final String tokenFilePath = Environment.getExternalStorageDirectory() + "/mitoken.json";

    /**
     * Token lifetime in seconds; the default is 7 days (604800 s) until a reply or the token file
     * replaces it. Readers multiply by 1000L so the millisecond value is computed as a long.
     */
    public static int expireLiveTime = 7 * 24 * 60 * 60;
    /**
     * Wall-clock millis at which the current token was taken, recorded at the start of the parse
     * method; while it is zero, isTokenExpired returns true.
     */
    public static long tokenStartTime;
    /**
     * Monitor for the double-checked creation of verifyInfo in initVerifyInfo.
     */
    public static Object lock = new Object();
    /**
     * Signed-token endpoint, built by initSecurityServices only in silent mode.
     */
    public OauthApi miotSecurityApi;
    /**
     * Account endpoint for initial auth and refresh, built by initSecurityServices only outside
     * silent mode.
     */
    public MiSecurityService securityService;
    /**
     * Created once per process and shared by all instances; supplies the encoded device id and
     * signed token used as request headers.
     */
    public static XiaomiVerifyInfo verifyInfo;
    public String clientId;
    public Context appContext = null;
    public ObjectMapper jsonConverter = new ObjectMapper();
    public TokenChangeListener tokenChangeListener = null;
    public AuthHandler handler = null;
    /**
     * App-private JSON file holding the last token; updateAuthFile writes it and loadAuthFromFile
     * reads the same four fields back.
     */
    public File tokenFile;
    /**
     * Blocks a second device-info request while one is in flight; it is set just before the call
     * and cleared by onError, onComplete or message 2.
     */
    public boolean requestInProgress = false;

    /**
     * Starts a dedicated HandlerThread so the numbered messages run one at a time off the caller's
     * thread; initSecurityServices runs last because it needs clientId and appContext already set.
     */
    public AuthTokenManager(String clientId, Context context) {
        this.clientId = clientId;
        this.appContext = context;
        this.tokenFile = new File(context.getFilesDir(), "mitoken.json");
        final HandlerThread handlerThread = new HandlerThread(AuthTokenManager.class.getSimpleName());
        handlerThread.start();
        this.handler = new AuthHandler(handlerThread.getLooper());
        initSecurityServices();
    }

    /**
     * Receives the new tokens and the lifetime in seconds after a file load or a successful reply.
     * It runs on whichever thread did that work, and any exception it throws is caught and
     * printed.
     */
    public interface TokenChangeListener {
        void onTokenUpdate(String accessToken, String refreshToken, int expiresIn);
    }

    /**
     * Runs the engine parameter request (1), the access token request (2)
     * and the MIoT auth initialisation (3) on the handler thread.
     */
    public class AuthHandler extends Handler {
        public AuthHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {

            // All messages are handled in queue order on the single looper thread, and unknown
            // codes are ignored; the network work they start continues on RxJava threads.
            switch (msg.what) {
                case 1:
                    fetchEngineParamsFor(AuthTokenManager.this);
                    break;
                case 2:
                    // Clears the in-flight flag before requesting a token, so a later message 1 is
                    // not blocked by a stale value.
                    requestInProgress = false;
                    fetchAccessToken(true);
                    break;
                case 3:
                    initMiotAuthFor(AuthTokenManager.this);
                    break;
            }
        }
    }

    /**
     * Prefers the token file. A loaded token that has expired triggers a new signed request, while
     * a valid one is kept and no refresh is scheduled here. A missing or empty file, or one that
     * fails to parse, also triggers a request.
     */
    public final void initMiotAuth() {
        DebugLog.d(TAG, "initMiotAuth  mi token : ");
        //从文件重启
        if (loadAuthFromFile()) {
            if (isTokenExpired()) {
                DebugLog.d(TAG, "initMiotAuth : initAuthFromFile  token is time  out ");
                fetchAccessToken(true);
            }
            DebugLog.d(TAG, "initMiotAuth : initAuthFromFile");
        } else {
            DebugLog.d(TAG, "initMiotAuth : not init  from  file");
            fetchAccessToken(true);
        }
    }


    //send request
    public void fetchAccessToken(final boolean isRefresh) {
        DebugLog.d(TAG, " getAccessToken isRefresh " + isRefresh + "; time is " + System.currentTimeMillis());
        // The request is signed with priKey and identified by authUnitId and controlUnitId. If any
        // of them is missing, the engine parameters are fetched first (message 1), and a
        // successful fetch queues message 3, which comes back through initMiotAuth.
        if (SdkConfig.getInstance().isSilent()) {
            if (StringUtils2.isEmpty(authUnitId) || StringUtils2.isEmpty(priKey) || controlUnitId == 0) {
                DebugLog.e(TAG, " AUTH_UNIT_ID or ECDSA_PRI_KEY  is null !!!!!!!!!! ");
                handler.sendEmptyMessage(1);
                return;
            }
        }

        requestAccessTokenFromWeb(isRefresh).subscribe(new Observer<MiSecurityResponseInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                //do nothing
            }

            @Override
            public void onNext(@NonNull MiSecurityResponseInfo miSecurityResponeInfo) {
                DebugLog.d(TAG, "initAuth : initAuthFromWeb");
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Builds a signed form request. The ParamBody JSON is signed together with the method, path
     * and nonce, and the Retrofit Observable returned is cold, so nothing is sent until someone
     * subscribes.
     */
    public Observable<MiSecurityResponseInfo> requestAccessTokenFromWeb(final boolean isRefresh) {
        String deviceId = DeviceUtils.getDeviceId(appContext); //获取设备的device id
        ParamBody body = new ParamBody(controlUnitId, AiSdkConfig.appId, AiSdkConfig.apiToken,  AiSdkConfig.cloudBaseUrl,deviceId);

        // Stores the device id in SdkConfig, where fetchEngineParamsFromServer later reads it as
        // its lookup key.
        SdkConfig.getInstance().setDeviceId(deviceId);

        DebugLog.d(TAG, " getAccessToken deviceId =  " + deviceId);
        String strMessageInfo = null;
        ObjectMapper jsonMapper = new ObjectMapper();
        try {
            strMessageInfo = jsonMapper.writeValueAsString(body);
            DebugLog.d(TAG, "getAccessToken strMessageInfo " + strMessageInfo);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }

        // The current millis serve as the nonce; it is both signed and sent as _nonce.
        String nonce = String.valueOf(System.currentTimeMillis());
        // The text to sign has the form POST&/bridge/controlunit/oauth/token&{json}&nonce. The
        // same json and nonce are sent as _data and _nonce, so the receiver can rebuild this text
        // from the form.
        StringBuilder builderToSign = new StringBuilder();
        builderToSign.append("post".toUpperCase());
        builderToSign.append("&");
        builderToSign.append("/bridge/controlunit/oauth/token");
        builderToSign.append("&");
        builderToSign.append(strMessageInfo);
        builderToSign.append("&");
        builderToSign.append(nonce);
        DebugLog.d(TAG, " before signature =  " + builderToSign);
        DebugLog.d(TAG, " AUTH_UNIT_ID =  " + authUnitId);
        String signature = SignatureUtils.sign(builderToSign.toString().getBytes(), priKey);
        FormBody requestBody = new FormBody.Builder()
                .add("_nonce", nonce)
                .add("_data", strMessageInfo)
                .add("_groupId", "1330")
                .add("_authUnitId", authUnitId)
                .add("_signature", signature)
                .build();

        // Builds the services again if the signed endpoint was not set up.
        if (miotSecurityApi == null) {
            DebugLog.e(TAG, " getAccessTokenFromWeb miotSecurityService is null , do init Retrofit ");
            initSecurityServices();
        }
        // The call and the map both run on io threads, so parseMiotResponse, the file write and
        // the listener callback all run off the main thread.
        return miotSecurityApi.requestOauthToken(requestBody).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(
                new Function<Response<MiSecurityResponseInfo>, MiSecurityResponseInfo>() {


                    @Override
                    public MiSecurityResponseInfo apply(@NonNull Response<MiSecurityResponseInfo> miotSecurityResponseInfoApiResponse) throws Exception {
                        return parseMiotResponse(miotSecurityResponseInfoApiResponse, isRefresh);
                    }
                }
        );
    }

    /**
     * Returns the body when it is not null, otherwise the error body parsed as JSON, otherwise
     * null. On code 0 with a result it updates the shared token state, rewrites the file, notifies
     * the listener and queues message 3. On 400 or 401 it calls reinitAuthFromWeb only when
     * isRefresh is true; in silent mode that calls fetchAccessToken(false), so a second rejection
     * ends the retries.
     */
    public final MiSecurityResponseInfo parseMiotResponse(Response<MiSecurityResponseInfo> response, boolean isRefresh) {
        // Taken before the body is processed and stored as tokenStartTime when the reply succeeds.
        long startTime = System.currentTimeMillis();
        if (response == null) {
            DebugLog.e(TAG, "response is null");
            return null;
        }
        MiSecurityResponseInfo responseInfo = response.body();
        DebugLog.d(TAG, " getMiotResponseInfo Info  = " + responseInfo);
        try {
            if (responseInfo != null) {
                switch (responseInfo.code) {
                    case 0:
                        //请求成功，解析下发的token，并将它刷新和保存在本地：

                        if (null != responseInfo.result) {
                            AuthTokenManager.accessToken = responseInfo.result.accessToken;
                            AuthTokenManager.refreshToken = responseInfo.result.refreshToken;
                            AuthTokenManager.expireLiveTime = responseInfo.result.expiresIn;
                            AuthTokenManager.tokenStartTime = startTime; //token获得的本地开始时间
                            DebugLog.d(TAG, "expireLiveTime " + AuthTokenManager.expireLiveTime
                                    + "\ntokenStartTime " + AuthTokenManager.tokenStartTime);
                            //  token回调给回调
                            updateAuthFile();
                            if (tokenChangeListener != null) {
                                try {
                                    tokenChangeListener.onTokenUpdate(AuthTokenManager.accessToken,
                                            AuthTokenManager.refreshToken, AuthTokenManager.expireLiveTime);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Millis left until expiry. For example, expiresIn 3600 with the start
                            // time just taken gives about 3,600,000 ms. Any value under 100 ms,
                            // including a negative one from a zero lifetime, is sent with a 1 ms
                            // delay.
                            long nextRefreshTime = (expireLiveTime * 1000L + tokenStartTime) - System.currentTimeMillis();
                            try {
                                // Message 3 reruns initMiotAuth, which reloads the file just
                                // written and requests a new token if that token has expired.
                                handler.sendEmptyMessageDelayed(3, nextRefreshTime < 100 ? 1 : nextRefreshTime);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            DebugLog.e(TAG, response.raw() + "\nerror! responseInfo result is null!");
                        }
                        break;
                    case 400:
                    case 401:
                        DebugLog.log("check auth return code " + responseInfo.code + ",description:" + responseInfo.description + ", isRefresh " + isRefresh);
                        if (isRefresh) {
                            reinitAuthFromWeb();
                        }
                        break;
                    default:
                        DebugLog.e(TAG, response.raw() + "\nerror:" + responseInfo.description);
                }
                return responseInfo;
            }
            // A null body with an error body is Retrofit's shape for a non-2xx reply; its text is
            // parsed as the same JSON type, so 400 and 401 codes inside it are handled too.
            if (null != response.errorBody()) {
                // OkHttp's string() reads and closes the error body, so it can be read only once.
                String body = response.errorBody().string();
                DebugLog.e(TAG, "code:" + response.code() + " body:" + body);
                if (!TextUtils.isEmpty(body)) {
                    ObjectMapper jsonMapper = new ObjectMapper();
                    MiSecurityResponseInfo info = jsonMapper.readValue(body, MiSecurityResponseInfo.class);
                    if (info != null) {
                        switch (info.code) {
                            case 401:
                            case 400: {
                                if (isRefresh) {
                                    reinitAuthFromWeb();
                                }
                                break;
                            }
                            default: {
                                //do nothing
                            }
                        }

                        return info;
                    }
                }
            }
        } catch (Exception e) {
            // Failures in reading or parsing the error body are printed, and null is returned.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 初始化密钥信息
     */
    public final void initVerifyInfo(Context appContext) {
        // Double-checked creation: the check outside the lock skips locking once verifyInfo
        // exists, and the check inside the lock lets only one caller copy the mp3 and pic assets
        // and build it.
        if (verifyInfo != null) {
            return;
        }
        long now = System.currentTimeMillis();
        synchronized (lock) {
            if (verifyInfo == null) {
                AssetUtils.copyAsset(appContext, "mp3", AssetPaths.mp3Path);
                AssetUtils.copyAsset(appContext, "pic", AssetPaths.picPath);
                String deviceId = DeviceUtils.getDeviceId(this.appContext);
                DebugLog.d(TAG, "init: deviceId == > " + deviceId);
                verifyInfo = new XiaomiVerifyInfo(deviceId);
            }
        }
        DebugLog.d(TAG, "initVerifyInfo spend time " + (System.currentTimeMillis() - now));
    }

    /**
     * 初始化retrofit2接口
     */
    public final void initSecurityServices() {
        // verifyInfo must exist before the non-silent branch reads its device id and signed token.
        initVerifyInfo(appContext);
        // Silent mode builds only miotSecurityApi against bridgeUrl with a plain client. Otherwise
        // it builds only securityService against accountUrl, with a client made from the
        // client_id, device and sign headers.
        if (SdkConfig.getInstance().isSilent()) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(AiSdkConfig.bridgeUrl);
            builder.client(new OkHttpClient());
            // Both services share jsonConverter, so they use the same ObjectMapper.
            builder.addConverterFactory(JacksonConverterFactory.create(jsonConverter));
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            miotSecurityApi = builder.build().create(OauthApi.class);
        } else {
            String deviceId = verifyInfo.getEncodedDeviceId();
            String signedToken = verifyInfo.getSignedToken();
            HashMap<String, String> headers = new HashMap<>();
            headers.put("client_id", this.clientId);
            headers.put("device", deviceId);
            headers.put("sign", signedToken);
            OkHttpClient.Builder okHttpClient = OkHttpClientFactory.createClientBuilder(headers);

            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(AiSdkConfig.accountUrl);
            builder.client(okHttpClient.build());
            builder.addConverterFactory(JacksonConverterFactory.create(jsonConverter));
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            securityService = builder.build().create(MiSecurityService.class);
        }
    }

    /**
     * token 是否过期
     */
    public boolean isTokenExpired() {
        // True once the elapsed millis reach the lifetime. For example, start 1,000,000 with a 60
        // s lifetime expires at 1,060,000. The 1000L keeps the product in long, because an int
        // would overflow for lifetimes above about 24.8 days.
        return System.currentTimeMillis() - tokenStartTime >= expireLiveTime * 1000L;
    }

    /*刷新token*/
    public void initAuth() {
        DebugLog.d(TAG, "initAuth : ");
        //从文件重启
        if (loadAuthFromFile()) {
            DebugLog.d(TAG, "initAuth : initAuthFromFile");
            int expire = getExpireLiveTime();
            //token过期时间 - token 开始时间，计算token过期剩余时间
            long remainValidTime = expire * 1000L + getTokenStartTime() - System.currentTimeMillis();
            DebugLog.d(TAG, "initAuthFromFile success" + remainValidTime);
            if (remainValidTime > 0) {
                // The refresh call waits that many ms, so it is sent only when the saved token
                // lapses.
                refreshTokenFromWeb(remainValidTime);
            } else {
                DebugLog.w(TAG, " local token expired, request now ");
                reinitAuthFromWeb();
            }
        } else {
            reinitAuthFromWeb();
        }
    }

    /**
     * Queues message 1 so the engine parameters are fetched on the handler thread; a successful
     * fetch continues with message 3.
     */
    public void scheduleEngineParamFetch() {
        handler.sendEmptyMessage(1);
    }

    /*重新登录*/
    public void reinitAuthFromWeb() {
        // In silent mode it requests a signed token with isRefresh false, so a 400 or 401 reply
        // does not loop back here. Otherwise it subscribes to the account auth call, whose reply
        // goes through parseAuthResponse.
        if (SdkConfig.getInstance().isSilent()) {
            fetchAccessToken(false);
        } else {
            requestAuthFromWeb().subscribe(new Observer<MiSecurityResponseInfo>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(@NonNull MiSecurityResponseInfo miSecurityResponeInfo) {
                    DebugLog.d(TAG, "reinitAuthFromWeb result = " + miSecurityResponeInfo.toString());
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    DebugLog.log("initAuthFromWeb Error after refreshToken failed");
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * 更新json文件
     */
    public final void updateAuthFile() {
        MiTokenInfo tokenInfo = new MiTokenInfo();
        tokenInfo.token = accessToken;
        tokenInfo.refreshToken = refreshToken;
        tokenInfo.expireLiveTime = expireLiveTime;
        tokenInfo.tokenStartTime = tokenStartTime;
        ObjectMapper jsonMapper = new ObjectMapper();
        String jsonString;
        try {
            jsonString = jsonMapper.writeValueAsString(tokenInfo);
            if (jsonString == null) {
                DebugLog.e(TAG, "updateAuthFile but jsonString is null");
                return;
            }
            FileUtils3.writeText(tokenFile, jsonString);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwarder called by the handler for message 3.
     */
    public static void initMiotAuthFor(AuthTokenManager manager) {
        manager.initMiotAuth();
    }

    public static AuthHandler getHandler(AuthTokenManager manager) {
        return manager.handler;
    }

    public static long getControlUnitId() {
        return controlUnitId;
    }

    public static String getAuthUnitId() {
        return authUnitId;
    }

    /**
     * Lifetime in seconds, not millis.
     */
    public static int getExpireLiveTime() {
        return expireLiveTime;
    }

    public static String getRefreshToken() {
        return refreshToken;
    }

    /**
     * token简单获取
     */
    public static String getAccessToken() {
        return accessToken;
    }

    /**
     * Wall-clock millis when the current token was taken.
     */
    public static long getTokenStartTime() {
        return tokenStartTime;
    }

    /**
     * Loads control unit id, auth unit id and private key. The server address comes from
     * SdkConfig.getToken() and the device key from getDeviceId(). An empty device id stops
     * with no retry.
     */
    public final void fetchEngineParamsFromServer() {
        DebugLog.d(TAG, " getInitEngineParamFromServer  begin ");
        // Returns while a device-info call is in flight; onError, onComplete or message 2 clears
        // the flag.
        if (requestInProgress) {
            DebugLog.d(TAG, " is request now  !!! ");
            return;
        }
        final String mac = SdkConfig.getInstance().getDeviceId();
        if (StringUtils2.isEmpty(mac)) {
            DebugLog.e(TAG, " getInitEngineParamFromServer  mac is null ");
            return;
        }
        String serverIp = SdkConfig.getInstance().getToken();
        // An invalid address queues message 1 again after 5 s, so this keeps polling until
        // SdkConfig holds a valid IP.
        if (!StringUtils2.isValidIp(serverIp)) {
            DebugLog.e(TAG, " getInitEngineParamFromServer  serverIp is error");
            handler.sendEmptyMessageDelayed(1, 5000);

            return;
        }

        boolean isError = StringUtils2.isEmpty(serverIp) || !StringUtils2.isValidIp(serverIp);
        if (isError) {
            DebugLog.e(TAG, " getInitEngineParamFromServer  serverIp is error ; serverIp = " + serverIp);
            handler.sendEmptyMessageDelayed(1, 5000);

            return;
        }
        DebugLog.d(TAG, "serverIp =  " + serverIp);
        final RetrofitServiceHolder rc = new RetrofitServiceHolder(serverIp);
        // Set only after every check passes, so the early returns above leave it unchanged.
        requestInProgress = true;
        rc.getApiService()
                .getDeviceInfo(mac)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<Response<MiotDeviceInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        //do nothing
                    }

                    @Override
                    public void onNext(Response<MiotDeviceInfo> deviceInfoApiResponse) {
                        MiotDeviceInfo deviceInfo = deviceInfoApiResponse.body();
                        DebugLog.d(TAG, " onNext MiotDeviceInfo = " + deviceInfo);
                        // A missing body or result queues a retry after 30 s. The in-flight flag
                        // is still cleared by onComplete, which follows onNext for a Retrofit
                        // call.
                        if (deviceInfo == null || deviceInfo.result == null) {
                            DebugLog.e(TAG, "request deviceInfo is null  or  result is null !!! ");
                            handler.sendEmptyMessageDelayed(1, 30000);
                            return;
                        }
                        // The id is stored both here and in SdkConfig as text, so both hold the
                        // same value.
                        setControlUnitId(Long.parseLong(deviceInfo.result.getControlUnitId()));
                        SdkConfig.getInstance().setControlUnitId("" + getControlUnitId());
                        setAuthUnitId(deviceInfo.result.getAuthId());
                        SdkConfig.getInstance().setAuthUnitId("" + getAuthUnitId());
                        setPriKey(deviceInfo.result.getPriKey());
                        // Message 3 runs initMiotAuth now that the ids and key are in place.
                        handler.sendEmptyMessage(3);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugLog.e(TAG, " onError getInitEngineParamFromServer !!! ; " + e.toString());
                        requestInProgress = false;
                        // Removes any queued message 1, so only one retry is pending.
                        if (handler.hasMessages(1)) {
                            handler.removeMessages(1);
                        }
                        handler.sendEmptyMessageDelayed(1, 5000);
                    }

                    @Override
                    public void onComplete() {
                        DebugLog.d(TAG, " onComplete getInitEngineParamFromServer ");
                        requestInProgress = false;
                    }
                });
    }

    /**
     * Returns true only after the file parses; the four static fields are then overwritten and the
     * listener notified, whether or not the token has expired. A missing file, empty text, null
     * result or parse failure returns false and leaves the fields as they were.
     */
    public boolean loadAuthFromFile() {
        if (!tokenFile.exists()) {
            DebugLog.e(TAG, "initAuth :init  from  file , file not exist");
            return false;
        }
        String json = FileUtils3.readTextFile(tokenFile);
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        ObjectMapper jsonMapper = new ObjectMapper();
        try {
            MiTokenInfo tokenInfo;
            tokenInfo = jsonMapper.readValue(json, MiTokenInfo.class);
            if (tokenInfo == null) {
                DebugLog.e(TAG, "  initWithTokenInfo info == null!!! ");
                return false;
            }
            accessToken = tokenInfo.token;
            refreshToken = tokenInfo.refreshToken;
            expireLiveTime = tokenInfo.expireLiveTime;
            tokenStartTime = tokenInfo.tokenStartTime;
            if (tokenChangeListener != null) {
                try {
                    tokenChangeListener.onTokenUpdate(AuthTokenManager.accessToken,
                            AuthTokenManager.refreshToken, AuthTokenManager.expireLiveTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DebugLog.e(TAG, "onTokenChangeListener is null, onTokenUpdate file ");
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    public void setTokenChangeListener(TokenChangeListener onTokenChangeListener) {
        this.tokenChangeListener = onTokenChangeListener;
    }

    /**
     * Returns null when verifyInfo is missing. Otherwise it returns a cold Observable whose reply
     * goes to parseAuthResponse with isRefresh false, so a 400 or 401 from this call does not call
     * reinitAuthFromWeb again.
     */
    public Observable<MiSecurityResponseInfo> requestAuthFromWeb() {
        if (verifyInfo == null) {
            DebugLog.e(TAG, "initAuth error! verifyInfo is null");
            return null;
        }
        if (securityService == null) {
            DebugLog.e(TAG, "initAuthFromWeb  securityService is null , do init Retrofit ");
            initSecurityServices();
        }

        return securityService.initAuthRx().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new Function<Response<MiSecurityResponseInfo>, MiSecurityResponseInfo>() {

            @Override
            public MiSecurityResponseInfo apply(@NonNull Response<MiSecurityResponseInfo> miSecurityResponseInfoApiResponse) throws Exception {
                return parseAuthResponse(miSecurityResponseInfoApiResponse, false);
            }
        });
    }

    /**
     * delaySubscription holds the refresh call until remainValidTime ms pass. The refreshToken
     * value is read when this method runs, not when the call is finally sent.
     */
    public void refreshTokenFromWeb(long remainValidTime) {
        if (verifyInfo == null) {
            DebugLog.e(TAG, "initAuth error! verifyInfo is null");
            return;
        }
        if (securityService == null) {
            DebugLog.e(TAG, " refreshTokenFromWeb securityService is null , do init Retrofit ");
            initSecurityServices();
        }
        securityService.refreshTokenRx(refreshToken)
                .delaySubscription(remainValidTime, TimeUnit.MILLISECONDS, Schedulers.io())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(
                new Function<Response<MiSecurityResponseInfo>, MiSecurityResponseInfo>() {

                    @Override
                    public MiSecurityResponseInfo apply(@NonNull Response<MiSecurityResponseInfo> miSecurityResponseInfoApiResponse) throws Exception {
                        DebugLog.d(TAG, "start Refresh Token From Web");
                        // isRefresh is true here, so a 400 or 401 reply falls back to a full
                        // reauth through reinitAuthFromWeb.
                        return parseAuthResponse(miSecurityResponseInfoApiResponse, true);
                    }
                }
        ).subscribe(new Observer<MiSecurityResponseInfo>() {

            @Override
            public void onSubscribe(Disposable d) {
                //do nothing
            }

            @Override
            public void onNext(@NonNull MiSecurityResponseInfo miSecurityResponeInfo) {
                DebugLog.d(TAG, "refresh token success after speech auth failed");
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Handles replies the same way as parseMiotResponse, except that a success schedules the next
     * refresh through refreshTokenFromWeb, so each successful refresh sets up the next one.
     */
    public final MiSecurityResponseInfo parseAuthResponse(Response<MiSecurityResponseInfo> response, boolean isRefresh) {
        long startTime = System.currentTimeMillis();
        if (response == null) {
            DebugLog.e(TAG, "reponse is null");
            return null;
        }
        MiSecurityResponseInfo responseInfo = response.body();
        try {
            if (responseInfo != null) {
                DebugLog.d(TAG, " getOldResponseInfo Info  = " + responseInfo.toString());
                switch (responseInfo.code) {
                    case 0:
                        //请求成功，解析下发的token，并将它刷新和保存在本地：

                        if (null != responseInfo.result) {
                            AuthTokenManager.accessToken = responseInfo.result.accessToken;
                            AuthTokenManager.refreshToken = responseInfo.result.refreshToken;
                            AuthTokenManager.expireLiveTime = responseInfo.result.expiresIn;
                            AuthTokenManager.tokenStartTime = startTime; //token获得的本地开始时间
                            DebugLog.d(TAG, "expireLiveTime " + AuthTokenManager.expireLiveTime
                                    + "\ntokenStartTime " + AuthTokenManager.tokenStartTime);
                            //  token回调给回调
                            updateAuthFile();
                            if (tokenChangeListener != null) {
                                try {
                                    tokenChangeListener.onTokenUpdate(AuthTokenManager.accessToken,
                                            AuthTokenManager.refreshToken, AuthTokenManager.expireLiveTime);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            try {
                                // The delay is the full lifetime measured from the start time just
                                // set; for example, expiresIn 7200 gives about 7,200,000 ms.
                                refreshTokenFromWeb(tokenStartTime + expireLiveTime * 1000L - System.currentTimeMillis());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            DebugLog.e(TAG, response.raw() + "\nerror! responseInfo result is null!");
                        }
                        break;
                    case 400:
                    case 401:
                        DebugLog.log("check auth return code " + responseInfo.code + ",description:" + responseInfo.description + ", isRefresh " + isRefresh);
                        if (isRefresh) {
                            reinitAuthFromWeb();
                        }
                        break;
                    default:
                        DebugLog.e(TAG, response.raw() + "\nerror:" + responseInfo.description);
                }
                return responseInfo;
            }
            if (null != response.errorBody()) {
                String body = response.errorBody().string();
                DebugLog.e(TAG, "code:" + response.code() + " body:" + body);
                if (!TextUtils.isEmpty(body)) {
                    ObjectMapper jsonMapper = new ObjectMapper();
                    MiSecurityResponseInfo info = jsonMapper.readValue(body, MiSecurityResponseInfo.class);
                    if (info != null) {
                        switch (info.code) {
                            case 401:
                            case 400: {
                                if (isRefresh)
                                    reinitAuthFromWeb();
                                break;
                            }
                            default: {
                                //do nothing
                            }
                        }
                        return info;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Each setter returns the value it stored.
     */
    public static long setControlUnitId(long controlUnitIdIn) {
        controlUnitId = controlUnitIdIn;
        return controlUnitId;
    }

    public static String setAuthUnitId(String authUnitIdIn) {
        authUnitId = authUnitIdIn;
        return authUnitId;
    }

    public static String setPriKey(String priKeyIn) {
        priKey = priKeyIn;
        return priKey;
    }

    public static void fetchEngineParamsFor(AuthTokenManager manager) {
        manager.fetchEngineParamsFromServer();
    }

    /**
     * Lets outside code set or clear the in-flight flag, and returns the value stored.
     */
    public static boolean setRequestingFor(AuthTokenManager manager, boolean val) {
        manager.requestInProgress = val;
        return manager.requestInProgress;

    }

    /**
     * Static forwarders to the two parse methods.
     */
    public static MiSecurityResponseInfo parseAuthResponseFor(AuthTokenManager manager, Response<MiSecurityResponseInfo> response, boolean isRefresh) {
        return manager.parseAuthResponse(response, isRefresh);
    }

    public static MiSecurityResponseInfo parseMiotResponseFor(AuthTokenManager manager, Response<MiSecurityResponseInfo> response, boolean isRefresh) {
        return manager.parseMiotResponse(response, isRefresh);
    }
}
