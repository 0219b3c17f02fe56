/*
 * Cycles operator-configured QR codes on the TV screen from its own handler thread. startShow
 * posts FETCH. fetch requests the code list with device, session and scene parameters, downloads
 * backgrounds and shades into a local cache, and schedules SHOW after intervalTime. Each SHOW
 * checks that no blocking mode is active, takes the next bean from a queue refilled from the
 * static entity (fetching again once both are empty), and plays it through an ImagePlayer whose
 * ready listener schedules the next SHOW. stopShowTVQr and hideView cancel pending messages, and
 * isStopShowQr halts retries and rescheduling.
 */
package com.pelmezo.ktv.tvservice;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.syrilor.ktv.router.arouter.IPartyService;
import com.pelmezo.ktv.Callback;
import com.pelmezo.ktv.ChainableHashMap;
import com.pelmezo.ktv.DbUtils;
import com.pelmezo.ktv.DeviceActiveManager;
import com.pelmezo.ktv.DeviceInfo;
import com.pelmezo.ktv.HashUtils;
import com.pelmezo.ktv.ImagePlayer;
import com.pelmezo.ktv.Logger3;
import com.pelmezo.ktv.ProviderHolder;
import com.pelmezo.ktv.QrCodeRepository;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.StoragePaths3;
import com.pelmezo.ktv.ToggleState;
import com.pelmezo.ktv.entity.OperateCodeEntity;
import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 播放电视配置的二维码图片
 */
public class TvQrService {

    public static final String TAG = "TvQrService";


    /**
     * Holder idiom: INSTANCE, and with it the qr_thread, is created when getInstance first touches
     * this class.
     */
    public static class InstanceHolder {
        public static final TvQrService INSTANCE = new TvQrService();

        public static TvQrService get() {
            return INSTANCE;
        }
    }

    public static TvQrService getInstance() {
        return InstanceHolder.get();
    }

    public static final int FETCH = 0;
    public static final int SHOW = 1;
    public static final int INTERVAL_TIME = 1000 * 120;
    public static OperateCodeEntity entity;
    /**
     * 显示的延迟时间
     */
    public final int showDelayTime = 1000 * 20;
    /**
     * 显示的间隔时间
     */
    public int intervalTime = 1000 * 120;
    /**
     * Queue of beans still to show in the current round; showView removes from its head and
     * hideView clears it.
     */
    public List<OperateCodeEntity.Data.OperateCodeBean> operateCodeBeans;
    /**
     * Once stopShowTVQr sets this, fetch errors no longer retry, startShow does nothing and the
     * player's ready listener schedules no further SHOW.
     */
    public boolean isStopShowQr;

    public final Handler handler;

    public volatile ImagePlayer mTvImagePlayer;

    /**
     * Downloaded backgrounds and shades are stored here, each file named by the MD5 of its URL.
     */
    public final static String RESOURCE_CACHE = StoragePaths3.cacheDir + File.separator + "operatecode";
    /**
     * 64 MiB (67,108,864 bytes), passed with the 32 MiB target to DbUtils.trimDirectory.
     */
    public static final int TRIM_TRIGGER_SIZE = (1024 * 1024) * 64;
    public static final int TRIM_TARGET_SIZE = (1024 * 1024) * 32;

    public static boolean mResourceDirTrimmed = false;


    /**
     * All FETCH and SHOW messages are handled on this dedicated thread, so fetch and the
     * handler-driven showView calls run one at a time.
     */
    public TvQrService() {
        HandlerThread handlerThread = new HandlerThread("qr_thread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                switch (msg.what) {
                    case FETCH:
                        fetch();
                        break;
                    case SHOW:
                        // A blocked SHOW is dropped without rescheduling, so the cycle stays
                        // stopped until something posts FETCH or SHOW again.
                        if (!isShow()) {
                            Logger3.info(TAG, " isShowTvWeChatCode  is false ");
                            return;
                        }
                        showView();
                        break;
                }
            }
        };
    }

    private void fetch() {
        // Clearing both message kinds first keeps a single cycle pending even if FETCH was posted
        // twice.
        handler.removeMessages(FETCH);
        handler.removeMessages(SHOW);
        ChainableHashMap<String, String> paramsChainableHashMap = new ChainableHashMap<>();
        paramsChainableHashMap.with("mac_id", DeviceInfo.getMacAddress());
        paramsChainableHashMap.with("session", ServiceLocator.getPlayService().getCurrentSessionId());
        paramsChainableHashMap.with("place", String.valueOf(DeviceActiveManager.getInstance().getSceneModel()));
        QrCodeRepository.getInstance().requestQrCode(paramsChainableHashMap, new Callback<OperateCodeEntity>() {
            @Override
            public void onSuccess(OperateCodeEntity data) {
                // The response goes into the static entity, which getNextBeanAndRemove later
                // drains into the queue.
                entity = data;
                trimResourceDir();
                if (entity != null && entity.getData() != null) {
                    //下载资源

                    if (preloadResource(entity)) {
                        // The server gives seconds, so 30 becomes 30000 ms. Zero or less keeps the
                        // current intervalTime, which may still hold an earlier server value
                        // rather than the 120000 ms default.
                        int userSwitchInterval = entity.getData().getSwitchInterval();
                        Logger3.info(TAG, " switchInterval " + userSwitchInterval);
                        if (userSwitchInterval > 0) {
                            //设置用户设置的切换时间
                            intervalTime = userSwitchInterval * 1000;
                        }

                        Message msg = Message.obtain();
                        msg.what = SHOW;
                        // The first SHOW waits a full interval after a successful fetch. If
                        // preloading returns false, nothing is scheduled and the cycle ends here.
                        handler.sendMessageDelayed(msg, intervalTime);
                    }
                }
            }

            @Override
            public void onError(String error) {
                Logger3.info(TAG, " requestQrCode error " + error);
                // A failed request retries after one interval unless display was stopped.
                if (!isStopShowQr) {
                    handler.sendEmptyMessageDelayed(FETCH, intervalTime);
                }
            }
        });
    }

    /**
     * Returns false if the toggle is enabled, or if electronic-music mode, a birthday or
     * a propose party is on.
     */
    private boolean isShow() {
        boolean isFire = ToggleState.getInstance().isEnabled();
        IPartyService partyService = ServiceLocator.getPartyService();
        boolean electronicMusicModel = partyService.isElectronicMusic();
        boolean birthdayModel = partyService.isBirthdayParty();
        boolean proposeModel = partyService.isProposeParty();
        Logger3.info(TAG, " isFire " + isFire + " electronicMusicModel  " + electronicMusicModel + " birthdayModel " + proposeModel + " proposeModel " + proposeModel);
        return !(isFire || electronicMusicModel || birthdayModel || proposeModel);
    }

    public static class QrCodeDrawTask extends ImagePlayer.DrawSource {
        public final OperateCodeEntity.Data.OperateCodeBean bean;

        public QrCodeDrawTask(String tvModule, long showTime, OperateCodeEntity.Data.OperateCodeBean codeBean) {
            super(tvModule, showTime);
            this.bean = codeBean;

        }

        @Override
        public void addDrawInfo(GeneralDrawCommand.Builder builder) {
            if (bean != null) {
                if (!TextUtils.isEmpty(bean.getBg_url())) {
                    //画背景图片
                    builder.addPicture(bean.getBg_posx(), bean.getBg_posy(), 0, 0, bean.getBg_url(), null, bean.getShow_times(), false, false, 0, null);
                }

                //画二维码
                int qrX = bean.getBg_posx() + bean.getQr_posx();
                int qrY = bean.getBg_posy() + bean.getQr_posy();
                String qrUrl = bean.getQr_url() + "&f=lsa_tv_wechat_code";
                builder.addQrCode(qrX, qrY, bean.getQr_width(), 0, qrUrl);

                if (!TextUtils.isEmpty(bean.getShade_url())) {
                    //画蒙版
                    builder.addPicture(bean.getShade_posx(), bean.getShade_posy(), 0, 0, bean.getShade_url(), null);
                }
            } else {
                Logger3.debug(TAG, "userInfoBean data error, can't draw osd!");
            }
        }

    }

    /**
     * Refills the empty queue from entity and clears entity, so one response feeds one round. For
     * example, a three-bean list serves three SHOWs; the fourth finds both empty, calls fetch
     * directly and returns null. An entity whose list is null or empty yields null without
     * fetching.
     */
    private OperateCodeEntity.Data.OperateCodeBean getNextBeanAndRemove() {
        OperateCodeEntity.Data.OperateCodeBean nextBean = null;
        if (operateCodeBeans == null || operateCodeBeans.size() == 0) {
            operateCodeBeans = new ArrayList<>();
            if (entity != null && entity.getData() != null) {
                List<OperateCodeEntity.Data.OperateCodeBean> list = entity.getData().getList();
                if (list != null) {
                    operateCodeBeans.addAll(list);
                }
                entity = null;
            } else {
                fetch();
                return null;
            }
        }

        if (operateCodeBeans != null) {
            Logger3.info(TAG, "the left OperateCodeBean size is  " + operateCodeBeans.size());
            if (operateCodeBeans.size() > 0) {
                nextBean = operateCodeBeans.remove(0);
            }
        }
        return nextBean;
    }

    /**
     * 停止显示二维码
     */
    public void stopShowTVQr() {
        // Cancels every pending FETCH and SHOW and raises the stop flag; a player already on
        // screen is left running.
        handler.removeCallbacksAndMessages(null);
        isStopShowQr = true;
    }

    /**
     * 显示二维码
     */
    public void startShowTVQr() {
        // Only clears pending messages and the stop flag; startShow must be called to begin a new
        // cycle.
        handler.removeCallbacksAndMessages(null);
        isStopShowQr = false;
    }

    public void startShow() {
        if (isStopShowQr) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = FETCH;
        handler.sendMessage(msg);

    }

    /**
     * Cancels pending messages, drops entity and the queue under the same lock as showView, then
     * stops and releases the current player. isStopShowQr is left untouched, so startShow can
     * resume right away.
     */
    public void hideView() {
        handler.removeMessages(FETCH);
        handler.removeMessages(SHOW);
        synchronized (this) {
            entity = null;
            operateCodeBeans = null;
        }
        if (mTvImagePlayer != null) {
            mTvImagePlayer.stop();
            mTvImagePlayer.release();
        }
    }

    public synchronized void showView() {
        OperateCodeEntity.Data.OperateCodeBean nextBean = getNextBeanAndRemove();
        if (nextBean != null) {
            // Passes the module name "WX_QRCODE" and a 20000 ms show time to DrawSource.
            QrCodeDrawTask drawTask = new QrCodeDrawTask("WX_QRCODE", 20000, nextBean);
            mTvImagePlayer = new ImagePlayer();
            mTvImagePlayer.setDataSource(drawTask);
            // When the player reports ready, it is released and the next SHOW is queued one
            // interval later, unless display has been stopped.
            mTvImagePlayer.setReadyListener(readyPlayer -> {
                Logger3.info(TAG, "operate code display complete!");
                if (isStopShowQr) {
                    return;
                }
                if (readyPlayer != null) {
                    readyPlayer.release();
                }
                Message msg = Message.obtain();
                msg.what = SHOW;
                handler.sendMessageDelayed(msg, intervalTime);
            });
            mTvImagePlayer.start();

        }


    }

    /**
     * 预先下载资源
     *
     * @param operateCodeEntity 获取到的数据
     */
    private boolean preloadResource(@NonNull OperateCodeEntity operateCodeEntity) throws IllegalArgumentException {
        // Keeps every bean that has a QR URL and swaps its bg_url and shade_url for cached local
        // paths. A failed download leaves the remote URL in place but keeps the bean. Three beans
        // with one lacking a QR URL leave a two-bean list. A null or empty list returns true, so
        // SHOW is still scheduled and then finds nothing to show.
        if (operateCodeEntity != null && operateCodeEntity.getData() != null) {

            OperateCodeEntity.Data data = operateCodeEntity.getData();
            List<OperateCodeEntity.Data.OperateCodeBean> operateCodeBeans = data.getList();
            if (operateCodeBeans == null || operateCodeBeans.size() == 0) {
                Logger3.debug(TAG, "operateCodeBeans is empty , operateCodeBeans is " + operateCodeBeans);
                return true;
            }
            ArrayList<OperateCodeEntity.Data.OperateCodeBean> downlaodSuccessList = new ArrayList<>();

            for (OperateCodeEntity.Data.OperateCodeBean operateCodeBean : operateCodeBeans) {
                String qrUrl = operateCodeBean.getQr_url();
                if (TextUtils.isEmpty(qrUrl)) {
                    Logger3.debug(TAG, "operateCodeBean.getQr_url() is " + operateCodeBean.getQr_url());
                    continue;
                }
                String localBg;
                String bgUrl = operateCodeBean.getBg_url();
                if (!TextUtils.isEmpty(bgUrl)) {
                    String bgMd5 = HashUtils.md5(bgUrl);
                    String bgMd5Path = RESOURCE_CACHE + File.separator + bgMd5;
                    if (DbUtils.isFileExists(bgMd5Path)) {
                        //文件存在则直接使用
                        localBg = bgMd5Path;
                    } else {
                        localBg = ProviderHolder.getInstance().getProvider().download(bgUrl, RESOURCE_CACHE, bgMd5, null,
                                false, 1, null, null);
                    }
                    if (!TextUtils.isEmpty(localBg)) {
                        operateCodeBean.setBg_url(localBg);
                    } else {
                        Logger3.debug(TAG, "code bg download error! localBg is " + localBg);
                    }
                }
                String localShadowBg;
                String shadowUrl = operateCodeBean.getShade_url();
                if (!TextUtils.isEmpty(shadowUrl)) {
                    String shadeMd5 = HashUtils.md5(shadowUrl);
                    String shadowMd5Path = RESOURCE_CACHE + File.separator + shadeMd5;
                    if (DbUtils.isFileExists(shadowMd5Path)) {
                        //文件存在则直接使用
                        localShadowBg = shadowMd5Path;
                    } else {
                        localShadowBg = ProviderHolder.getInstance().getProvider().download(shadowUrl, RESOURCE_CACHE, shadeMd5, null,
                                false, 1, null, null);
                    }
                    if (!TextUtils.isEmpty(localShadowBg)) {
                        operateCodeBean.setShade_url(localShadowBg);
                    } else {
                        Logger3.debug(TAG, "code shade download error! localShade is " + localShadowBg);
                    }
                }

                downlaodSuccessList.add(operateCodeBean);

            }
            // False only when no bean had a QR URL; the caller then schedules nothing.
            if (downlaodSuccessList.size() > 0) {
                Logger3.debug(TAG, "download success code size is " + downlaodSuccessList.size());
                data.setList(downlaodSuccessList);
                return true;
            }
            return false;
        } else {
            Logger3.error(TAG, "  operateCodeEntity is null");
            return false;
        }
    }


    /**
     * Runs at most once per process, because the static flag is set before trimming, even if the
     * trim throws.
     */
    public static void trimResourceDir() {
        if (mResourceDirTrimmed) return;
        mResourceDirTrimmed = true;
        DbUtils.trimDirectory(RESOURCE_CACHE, TRIM_TRIGGER_SIZE, TRIM_TARGET_SIZE);
    }


}
