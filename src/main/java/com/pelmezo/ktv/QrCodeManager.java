/*
 * Lazily created singleton that fetches QR code info once and caches it. Creating the instance
 * first triggers a config upload through ConfigUploader. loadQrCode returns at once when info is
 * cached. Otherwise it runs fetchQrCodeInfo on the RxJava io scheduler and stores a non-null
 * result on the Android main thread. fetchQrCodeInfo makes sure a session id exists, then sends
 * session, device and screen parameters to ConfigUploader and returns its answer directly.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.qrcode.network.entity.response.LkQrCodeInfo;

import java.util.HashMap;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class QrCodeManager {

    public static final String TAG = "Tq";
    /**
     * Created on the first getInstance call; the constructor calls uploadConfig on that caller's
     * thread.
     */
    public static QrCodeManager instance;
    /**
     * Null until a fetch succeeds. Once set, loadQrCode never fetches again, and only
     * setQrCodeInfo replaces it.
     */
    public LkQrCodeInfo qrCodeInfo;
    public QrCodeManager() {
        prefetchConfig();
    }

    public static QrCodeManager getInstance() {
        if (instance == null) {
            synchronized (QrCodeManager.class) {
                if (instance == null) {
                    instance = new QrCodeManager();
                }
            }
        }
        return instance;
    }

    /**
     * 异步获取二维码信息
     */
    public void loadQrCode() {
        // Only a stored result stops a new fetch. Calls made while a fetch is still in flight each
        // start another one, and the last result to arrive is kept.
        if (qrCodeInfo!=null){
            return;
        }
        //在后台线程中获取二维码
        Observable.create((ObservableEmitter<LkQrCodeInfo> emitter) -> {
            // An exception thrown by fetchQrCodeInfo reaches onError through Observable.create.
            // The stream emits at most one item.
            emitter.onNext(fetchQrCodeInfo());
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<LkQrCodeInfo>() {
                    @Override
                    public void onNext(LkQrCodeInfo lkQrCodeInfo) {
                        if (lkQrCodeInfo!=null){
                            AppLogger.debug(TAG, "lkQRCodeInfo:"+lkQrCodeInfo.toString());
                            setQrCodeInfo(lkQrCodeInfo);
                        }else{
                            AppLogger.debug(TAG, "get qr fail");
                        }
                        // Calls this observer's own empty onComplete directly; the observer is not
                        // disposed here.
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged and qrCodeInfo stays null, so the next loadQrCode
                        // call tries again.
                        AppLogger.debug(TAG, "get qr error:" + e);
                    }

                    @Override
                    public void onComplete() {


                    }
                });

    }

    public final LkQrCodeInfo fetchQrCodeInfo() {
        // A new id is made only when the current id is empty and the session is active. In that
        // case "example-ktv" plus a generated id goes to advanceSession. The map below reads the
        // id again from the play service rather than using this local string.
        if (StringUtils4.isEmpty(ServiceLocator.getPlayService().getCurrentSessionId())&&ServiceLocator.getPlayService().isSessionActive()){
            String session = "example-ktv"+ StringUtils4.generateId();
            ServiceLocator.getPlayService().advanceSession(session);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("session", ServiceLocator.getPlayService().getCurrentSessionId());
        // roomid and mac_id carry the same MAC address value.
        params.put("roomid", NetworkUtils2.getMacAddress());
        // "2" when the VGA output is rotated, otherwise "1".
        params.put("screen", String.valueOf(ScreenUtil.isVgaRotated() ? 2 : 1));
        params.put("mac_id", NetworkUtils2.getMacAddress());
        params.put("place", String.valueOf(DeviceActiveManager.getInstance().getSceneModel()));
        return ConfigUploader.getInstance().fetchQrCode(params);
    }

    /**
     * 首次启动时上报配置
     */
    public final void prefetchConfig() {
        ConfigUploader.getInstance().uploadConfig();
    }

    public LkQrCodeInfo getQrCodeInfo() {
        return qrCodeInfo;
    }

    public void setQrCodeInfo(LkQrCodeInfo qrCodeInfo) {
        this.qrCodeInfo = qrCodeInfo;
    }
}
