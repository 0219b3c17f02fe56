/*
 * Shows a paid association QR code on the TV screen, driven by an order service that is polled
 * over and over. start() checks four configuration gates and runs queryOrder on the IO executor.
 * Each query answer either schedules a hide and a retry after 30 s, or has prepareQrImages
 * download and compose the background images, after which handleOrder posts show or hide messages
 * and schedules the next query. Those messages run one at a time on a private HandlerThread. The
 * handler thread and the callback threads share the fields for the order, the paths, the popups
 * and currentQrUrl. stop() hides everything, clears the message queue and closes an order that is
 * still active.
 */
package com.pelmezo.ktv;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.syrilor.musicassociation.eneity.reponse.AssociationOrderReponseEneity;

import java.io.File;

public class AssociationManager2 {

    /**
     * Created eagerly when the class loads, so the constructor's thread start and directory
     * creation happen then.
     */
    public static final AssociationManager2 INSTANCE = new AssociationManager2();

    private static final String TAG = "AssociationManager";
    /**
     * Message codes read by handlerCallback; every one of them is handled on the handler's own
     * thread.
     */
    private static final int MSG_HIDE_ALL = 0x01;
    private static final int MSG_SHOW_TV_QR = 0x02;
    private static final int MSG_SHOW_RENEW_QR = 0x03;
    private static final int MSG_QUERY_ORDER = 0x05;
    /**
     * Bound to the HandlerThread's looper, so all queued show, hide and query work runs in order
     * on that one thread.
     */
    public final Handler handler;
    /**
     * Set only by start(); hideAll calls show(false, ...) only when this is true.
     */
    public boolean started = false;
    public ImagePlayer qrPopup = null;
    public ImagePlayer renewPopup = null;
    public String qrDir = null;
    public String qrFileDir = null;
    /**
     * The last query response whose images were prepared successfully; closeOrder sets it back to
     * null.
     */
    public AssociationOrderReponseEneity order;

    public String tvQrPath = null;
    public String renewBgPath = null;
    public String portraitQrPath = null;
    /**
     * Set by handleOrder and compared against each new qr_url to skip redrawing a QR code that is
     * already shown.
     */
    public String currentQrUrl = null;
    /**
     * Written by prepareQrImages and read straight afterwards by queryOrder to decide between
     * handleOrder and a retry.
     */
    private boolean qrImagesReady = false;


    /**
     * Returns true for every message, so the Handler does no further handling; codes that are not
     * listed are ignored.
     */
    public final Handler.Callback handlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_HIDE_ALL:
                    hideAll();
                    break;
                case MSG_SHOW_TV_QR:
                    showBackgroundIfAllowed();
                    showTvQrTask();
                    break;
                case MSG_SHOW_RENEW_QR:
                    // The renew popup replaces whatever is shown, so everything is hidden first.
                    hideAll();
                    showRenewTask();
                    break;
                case MSG_QUERY_ORDER:
                    queryOrder();
                    break;
            }
            return true;
        }
    };


    /**
     * Reached through MSG_SHOW_RENEW_QR after queryOrder has stored order, so order is non-null
     * here. It returns early while a renew popup exists, which stops repeated renew statuses from
     * stacking popups.
     */
    public final synchronized void showRenewTask() {
        if (isBackgroundHidden()) {
            Logger3.debug(TAG, "关台情况下不展示背景及二维码");
            return;
        }
        AssociationOrderReponseEneity.ResultBean.RenewBean renew = order.getResult().getRenew();
        if (renewPopup != null || renew == null) {
            return;
        }
        renewPopup = new ImagePlayer();
        // Draws the composed renew image from prepareQrImages at the bg_x and bg_y offsets taken
        // from the response.
        renewPopup.setDataSource(new ImagePlayer.PictureDrawSource(renewBgPath, renew.getBg_x(), renew.getBg_y(),
                "COPY_RIGHT", 0L));
        renewPopup.setReadyListener(new ImagePlayer.ReadyListener() {
            @Override
            public void onReady(ImagePlayer player) {
                player.release();
            }
        });
        renewPopup.start();
    }


    /**
     * Creates a new popup on every call. It then turns off the overlay, marquee, screen saver,
     * bars and logo, which releaseViews turns back on.
     */
    public final synchronized void showTvQrTask() {
        if (isBackgroundHidden()) {
            Logger3.debug(TAG, "关台情况下不展示背景及二维码");
            return;
        }
        Logger3.debug(TAG, "mTvImgQrPath:" + tvQrPath);
        qrPopup = new ImagePlayer();
        qrPopup.setDataSource(new ImagePlayer.PictureDrawSource(tvQrPath, 0, 0, "COPY_RIGHT", 0L));
        qrPopup.setReadyListener(new ImagePlayer.ReadyListener() {
            @Override
            public void onReady(ImagePlayer player) {
                player.release();
            }
        });
        qrPopup.start();

        ServiceLocator.getPlayerController().setOverlayEnabled(false);
        ServiceLocator.getScreenController().stopLoopMarquee();
        ScreenSaverManager.getInstance().hide();
        ServiceLocator.getScreenController().hideTopBar();
        ServiceLocator.getScreenController().hideBottomBar();
        LogoController.getInstance().hideLogo();
    }

    public static AssociationManager2 getInstance() {
        return INSTANCE;
    }

    /**
     * mkdir creates only one level, so .kbar is made before its child folder. The qr subfolder is
     * created later, on demand, by newQrFilePath.
     */
    public AssociationManager2() {
        HandlerThread thread = new HandlerThread("association-manager");
        thread.start();
        handler = new Handler(thread.getLooper(), handlerCallback);
        File dir = new File(Environment.getExternalStorageDirectory().getPath(), ".kbar");
        if (!dir.exists()) {
            dir.mkdir();
        }
        dir = new File(dir, "assocication");
        if (!dir.exists()) {
            dir.mkdir();
        }
        qrDir = dir.getPath();
        qrFileDir = qrDir + File.separator + "qr";
    }

    /**
     * Polling starts only when all four gates pass: feature supported, room and global association
     * enabled, and not pay-per-song.
     */
    public void start() {
        if (!ServiceLocator.getFeatureConfig().isAssociationSupported()) {
            return;
        }
        if (!ServiceLocator.getRoomConfig().isRoomAssociationEnabled()) {
            return;
        }
        if (!ServiceLocator.getRoomConfig().isGlobalAssociationEnabled()) {
            return;
        }
        if (ServiceLocator.getSongConfig().isPayPerSong()) {
            return;
        }
        started = true;
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                queryOrder();
            }
        });
    }

    /**
     * Undoes the screen changes made by showTvQrTask, and does so even when no popup exists.
     */
    public final void releaseViews() {
        if (qrPopup != null) {
            qrPopup.stop();
            qrPopup.release();
            qrPopup = null;
        }
        ServiceLocator.getPlayerController().setOverlayEnabled(true);
        ServiceLocator.getScreenController().startLoopMarquee();
        ServiceLocator.getScreenController().showTopBar();
        ServiceLocator.getScreenController().showBottomBar();
        LogoController.getInstance().showLogo();
    }

    /**
     * hideAll runs on the caller's thread first. Clearing the queue afterwards drops pending
     * queries, retries and any delayed hide that hideAll itself posted while the screen was
     * unlocked.
     */
    public void stop() {
        if (!ServiceLocator.getFeatureConfig().isAssociationSupported()) {
            return;
        }
        hideAll();
        handler.removeCallbacksAndMessages(null);
        // Only an order in S_NORMAL state is closed on the server.
        if (!hasActiveOrder()) {
            Logger3.debug(TAG, "当前没有可用的订单，不需要关闭");
            return;
        }
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                closeOrder();
            }
        });
    }

    public boolean hasActiveOrder() {
        return order != null && order.getResult() != null
                && order.getResult().getStatus() == OrderStatus.S_NORMAL;
    }

    public final boolean isBackgroundHidden() {
        // The background counts as hidden whenever the room is not open.
        return !ServiceLocator.getRoomConfig().isRoomOpen();
    }

    /**
     * Every failure path, whether a callback error, a bad response, images that are not ready or a
     * thrown exception, hides the views and retries after 30 s.
     */
    public final void queryOrder() {
        try {
            AssociationOrderService.getInstance().queryOrder(new Callback<AssociationOrderReponseEneity>() {
                @Override
                public void onError(String errorInfo) {
                    handler.sendEmptyMessage(MSG_HIDE_ALL);
                    handler.sendEmptyMessageDelayed(MSG_QUERY_ORDER, 30 * 1000);
                }

                @Override
                public void onSuccess(AssociationOrderReponseEneity queryEntity) {
                    if (queryEntity == null
                            || queryEntity.getErrorcode() != 0
                            || queryEntity.getResult() == null) {
                        Logger3.error(TAG, " queryEntity is null or errorcode is not 0 or queryEntity.getResult is null");
                        handler.sendEmptyMessage(MSG_HIDE_ALL);
                        handler.sendEmptyMessageDelayed(MSG_QUERY_ORDER, 30 * 1000);
                        return;
                    }
                    AssociationOrderReponseEneity.ResultBean result = queryEntity.getResult();
                    if (result != null) {
                        String qr_url = result.getQr_url();
                        // If the view is already showing the same non-empty URL, nothing is
                        // redrawn, but the next query is still scheduled.
                        if (!TextUtils.isEmpty(currentQrUrl) &&
                                !TextUtils.isEmpty(qr_url) &&
                                TextUtils.equals(currentQrUrl, qr_url) &&
                                ServiceLocator.getSongConfig().isAssociationViewShowing()) {
                            Logger3.debug(TAG, "当前获取到的二维码和当前显示的二维码显示一致，不在显示啦");
                            int interval = result.getInterval();
                            // For example, an interval of 10 gives 10000 ms, and an interval of 0
                            // or below falls back to 30000 ms.
                            handler.sendEmptyMessageDelayed(MSG_QUERY_ORDER, interval > 0 ? interval * 1000 : 30 * 1000);
                            return;
                        }
                    }
                    prepareQrImages(queryEntity.getResult());
                    if (!qrImagesReady) {
                        handler.sendEmptyMessage(MSG_HIDE_ALL);
                        handler.sendEmptyMessageDelayed(MSG_QUERY_ORDER, 30 * 1000);
                        return;
                    }
                    // order is replaced only once images for the new response exist, so the show
                    // tasks never use paths from a failed preparation.
                    order = queryEntity;
                    handleOrder(queryEntity);
                }
            });
        } catch (Exception e) {
            Logger3.debug(TAG, "assocition response: exception:" + e.getMessage());
            handler.sendEmptyMessage(MSG_HIDE_ALL);
            handler.sendEmptyMessageDelayed(MSG_QUERY_ORDER, 30 * 1000);
            e.printStackTrace();
        }
    }

    public final void showBackgroundIfAllowed() {
        if (isBackgroundHidden()) {
            Logger3.debug(TAG, "关台情况下不展示背景及二维码");
            return;
        }
        // Retries once a second until ActivityStack reports locked. The room state is checked
        // again on every retry.
        if (!ActivityStack.getInstance().isLocked()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showBackgroundIfAllowed();
                }
            }, 1000);
            return;
        }
        show(true, false);
    }

    /**
     * order is cleared in finally as soon as the request call returns, whatever the server
     * answers, and cleared again on success.
     */
    public final void closeOrder() {
        try {
            AssociationOrderService.getInstance().closeOrder(new Callback<AssociationOrderReponseEneity>() {
                @Override
                public void onSuccess(AssociationOrderReponseEneity reponseEneity) {
                    Logger3.debug(TAG, "close order response: " + reponseEneity.toString());
                    order = null;
                }

                @Override
                public void onError(String error) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            order = null;
        }
    }

    public final synchronized void hideAll() {
        // While unlocked, hiding is put off by re-posting MSG_HIDE_ALL every second instead of
        // hiding now.
        if (!ActivityStack.getInstance().isLocked()) {
            handler.sendEmptyMessageDelayed(MSG_HIDE_ALL, 1000);
            return;
        }
        if (started) {
            show(false, false);
        }
        releaseViews();
        if (renewPopup != null) {
            renewPopup.stop();
            renewPopup.release();
            renewPopup = null;
        }
    }


    /**
     * Every call schedules exactly one next query, including for statuses with no case here, which
     * post nothing.
     */
    public final void handleOrder(AssociationOrderReponseEneity queryEntity) {
        if (queryEntity == null) {
            Logger3.error(TAG, " queryEntity is null ");
            return;
        }
        AssociationOrderReponseEneity.ResultBean bean = queryEntity.getResult();
        if (bean == null) {
            Logger3.error(TAG, " result is null ");
            return;
        }
        int status = bean.getStatus();
        Logger3.debug(TAG, "status " +' ' +status);
        switch (status) {
            case OrderStatus.S_UNPAID:
            case OrderStatus.S_CLEANUP:
            case OrderStatus.S_STOP:
                handler.sendEmptyMessage(MSG_HIDE_ALL);
                currentQrUrl = null;
                break;
            case OrderStatus.S_NORMAL:
                handler.sendEmptyMessage(MSG_SHOW_TV_QR);
                currentQrUrl = bean.getQr_url();
                break;
            case OrderStatus.S_RENEW:
                handler.sendEmptyMessage(MSG_SHOW_RENEW_QR);
                currentQrUrl = bean.getQr_url();
                break;
        }
        int interval = bean.getInterval();
        // The multiplication is done in int and then widened; for example, an interval of 60 gives
        // 60000 ms.
        long sec = interval > 0 ? interval * 1000 : 30 * 1000;
        handler.sendEmptyMessageDelayed(MSG_QUERY_ORDER, sec);
    }

    /**
     * Server order states; hasActiveOrder treats only S_NORMAL as an order to close.
     */
    public static final class OrderStatus {
        public static final int S_UNPAID = 1;
        public static final int S_NORMAL = 4;
        public static final int S_RENEW = 5;
        public static final int S_CLEANUP = 2;
        public static final int S_STOP = 3;
    }

    public final void showFullScreenView(boolean hasAnim, boolean hasSound) {
        // hasSound only reaches LoadingConfig; hasAnim also sets the view's visibility.
        LoadingConfig config = new LoadingConfig(null, hasAnim, hasSound);
        AssociationView.Builder builder = new AssociationView.Builder();
        builder.setConfig(config);
        AssociationView view = builder.build();
        // show(true, ...) shows the screen's association view with the composed picture of the
        // order; show(false, ...) hides it.
        view.visible = hasAnim;
        // The portrait composite is used when the VGA output is rotated, and the landscape TV
        // composite otherwise.
        view.detail = QueryResponse.Result2.of(ScreenUtil.isVgaRotated() ? portraitQrPath : tvQrPath);
        LiveEventBus.get().with("show_full_screen_association_view", AssociationView.class).postValue(view);
    }

    /**
     * Names files as prefix plus current milliseconds plus .png, for example
     * qr_tv_qr_<millis>.png, and makes the qr folder when it is missing.
     */
    public final String newQrFilePath(String prefix) {
        File file = new File(qrFileDir);
        if (!file.exists()) {
            file.mkdir();
        }
        return qrFileDir + File.separator + prefix + System.currentTimeMillis() + ".png";
    }

    /**
     * Deletes the previously generated images first. Exceptions leave qrImagesReady false, so
     * queryOrder skips handleOrder.
     */
    public final void prepareQrImages(AssociationOrderReponseEneity.ResultBean result) {
        qrImagesReady = false;
        try {
            if (result == null) {
                Logger3.error(TAG, " result is null  ");
                return;
            }
            // Old composites are removed before drawing, so they are gone even when the steps
            // after this fail.
            FileUtils3.deleteRecursive(qrFileDir);
            int status = result.getStatus();
            if (status == OrderStatus.S_NORMAL) {
                AssociationOrderReponseEneity.ResultBean.HScrBean hScr = result.getH_scr();
                AssociationOrderReponseEneity.ResultBean.VScrBean vScr = result.getV_scr();
                if (ScreenUtil.isVgaRotated() && vScr != null) {
                    portraitQrPath = newQrFilePath("qr_portrait_qr_prd_");
                    String url = vScr.getUrl();
                    // Looks for a cached copy in qrDir by the last URL segment. On a miss, Glide
                    // downloads synchronously, blocking on get() at Integer.MIN_VALUE sizes, and
                    // the file is copied into qrDir.
                    url = getCachedPath(url);
                    if (StringUtils4.isEmpty(url)) {
                        url = cacheDownloadedFile((File) Glide.with(AppContext.get()).download(vScr.getUrl()).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get(), vScr.getUrl());
                    }
                    // The bean's URL is first pointed at the local background, then after drawing
                    // at the composed output file.
                    vScr.setUrl(url);
                    drawQrCode(result.getQr_url(), vScr.getUrl(), vScr.getQr_x(),
                            vScr.getQr_y(), vScr.getQr_w(), vScr.getQr_h(), portraitQrPath,
                            5);
                    vScr.setUrl(portraitQrPath);
                }
                if (hScr != null) {
                    tvQrPath = newQrFilePath("qr_tv_qr_");
                    String url = hScr.getUrl();
                    url = getCachedPath(url);
                    if (StringUtils4.isEmpty(url)) {
                        url = cacheDownloadedFile((File) Glide.with(AppContext.get()).download(hScr.getUrl()).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get(), hScr.getUrl());
                    }
                    hScr.setUrl(url);
                    drawQrCode(result.getQr_url(), hScr.getUrl(), hScr.getQr_x(),
                            hScr.getQr_y(), hScr.getQr_w(), hScr.getQr_h(), tvQrPath,
                            5);
                    hScr.setUrl(tvQrPath);
                }
            }
            if (status == OrderStatus.S_RENEW) {
                AssociationOrderReponseEneity.ResultBean.RenewBean renew = result.getRenew();
                // The path is assigned even when renew is null, in which case nothing is drawn to
                // it.
                renewBgPath = newQrFilePath("qr_tv_qr_prd_");
                if (renew != null) {
                    String path = renew.getBg_img_url();
                    String bgPath = getCachedPath(path);
                    if (StringUtils4.isEmpty(bgPath)) {
                        bgPath = cacheDownloadedFile((File) Glide.with(AppContext.get()).download(path).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get(), path);
                    }
                    Logger3.debug(TAG, "renew bg_img_url " + path + "renew path " + bgPath);
                    renew.setBg_img_url(bgPath);
                    drawQrCode(result.getQr_url(), renew.getBg_img_url(), renew.getX(),
                            renew.getY(), renew.getWidth(), renew.getHeight(), renewBgPath, 2);
                }

            }
            // Reached only without an exception, and also when the status is neither S_NORMAL nor
            // S_RENEW.
            qrImagesReady = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The QR bitmap cache is keyed by URL, size and border, so each combination gets its own
     * bitmap.
     */
    public final void drawQrCode(String url, String bg, int bgX, int bgY, int qrWidth, int qrHeight, String dst, int borderWidth) {
        // For example, url "u", size 200x200 and border 5 give the key "u_200x200_5".
        String key = url + "_" + qrWidth + "x" + qrHeight + "_" + borderWidth;
        Bitmap qr = BitmapCache.getInstance().get(key);
        if (qr == null) {
            qr = QrCodeUtils.createLogoQrCode(AppContext.get(), url, qrWidth, qrHeight,
                    Color.WHITE, Color.BLACK, 0, borderWidth);
            BitmapCache.getInstance().put(key, qr);
        }
        // The QR bitmap is overlaid at bgX and bgY on the background file, and the result is saved
        // to dst.
        Bitmap bgBmp = BitmapOverlay.overlay(bgX, bgY, bg, qr);
        BitmapOverlay.save(bgBmp, dst);
    }

    public void show(boolean hasAnim, boolean hasSound) {
        showFullScreenView(hasAnim, hasSound);
    }


    public final String cacheDownloadedFile(File file, String url) {
        // Uses the text after the last "/", so ".../a/b.png" becomes "b.png"; with no slash,
        // lastIndexOf gives -1 and the whole URL is used. URLs with the same last segment share
        // one file.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        File imageFile = new File(qrDir, fileName);
        // Any existing file is deleted so the copy replaces it.
        if (imageFile.exists()) {
            imageFile.delete();
        }
        FileUtils3.copy(file, imageFile, false);
        return imageFile.getPath();
    }

    public final String getCachedPath(String url) {
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        File imageFile = new File(qrDir, fileName);
        // An empty file counts as not cached, so it is downloaded again.
        if (imageFile.exists() && imageFile.length() > 0) {
            return imageFile.getPath();
        }
        return null;
    }
}
