/*
 * Runs the scan-code commands that OperateCodeManager posts. They all run on the manager's single
 * handler thread, so every state change for a manager happens in message order. Each Message
 * carries the target manager in obj and a command code in what, and the handler reads and writes
 * that manager's showState, cached entity and current player through the manager's static helpers.
 * A show command takes one bean from the fetched list and starts either a TvImagePlayer overlay or
 * a SurfaceCodeDisplay. The matching stop or completion listener then either schedules the next
 * show after the switch interval or, once the list is empty, asks for a new fetch. A fetch result
 * comes back as command 1 and restarts display.
 */
package com.pelmezo.ktv;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.pelmezo.android.stb.util.log.Logger;
import com.pelmezo.ktv.entity.OperateCodeEntity.Data.OperateCodeBean;
import com.pelmezo.ktv.entity.OperateCodeEntity;
import com.pelmezo.ktv.thunderextension.tvlayer.operateqrcode.QrCodeOperateBean;

/**
 * @brief 扫码展示消息处理
 * <p>
 */
public final class OperateCodeHandler implements Handler.Callback {

    /**
     * Static entry point used by the inner listeners; it runs ensureDataAvailable on the given
     * handler. A true result means a fetch was just requested, so the caller must not schedule
     * another show.
     */
    public static boolean ensureDataAvailableFor(OperateCodeHandler handler, OperateCodeManager manager) {
        return handler.ensureDataAvailable(manager);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // OperateCodeManager posts every command with the manager itself as obj. A message without
        // one is consumed and ignored.
        OperateCodeManager manager = (OperateCodeManager) msg.obj;

        if (manager == null) {
            Logger.error(OperateCodeManager.getTag(), "handleMessage operateCodeDisplay is null");
            return true;
        }
        OperateCodeBean bean;
        switch (msg.what) {
            // No fetch starts while the cached list still holds beans, or while showState is 2,
            // which marks a fetch already running. Otherwise the state moves to 2 before the
            // worker task starts, so a repeated command 0 cannot start a second fetch.
            case 0: // 拉取数据
                //如果有数据就用，没有数据就缓存一点数据在使用
                if (OperateCodeManager.getOperateCodeEntity(manager) != null
                        && OperateCodeManager.getOperateCodeEntity(manager).getList() != null
                        && OperateCodeManager.getOperateCodeEntity(manager).getList().size() > 0) {
                    Logger.debug(OperateCodeManager.getTag(), "don't need fetch , hava remain data!");
                    return true;
                }
                if (manager.showState == 2) {
                    Logger.info(OperateCodeManager.getTag(), "It's fetching!");
                    return true;
                }
                manager.showState = 2;
                // The worker thread answers by posting command 1 to this handler, and that is
                // where showState leaves 2.
                manager.startFetch();
                break;
            case 6: // 显示 VGA 扫码
                // A VGA request while a VGA code is already up is dropped. Any TvImagePlayer
                // overlay is stopped first, because the VGA code is drawn through
                // SurfaceCodeDisplay instead.
                if (manager.showState == 6) {
                    Logger.info(OperateCodeManager.getTag(), "the operate code is showing");
                    return true;
                }
                if (OperateCodeManager.getCurrentShow(manager) != null) {
                    OperateCodeManager.getCurrentShow(manager).stop();
                    OperateCodeManager.setCurrentShow(manager, null);
                }
                // With no beans left, the command turns into a fetch request (command 0), and that
                // fetch's result later restarts display.
                if (OperateCodeManager.getOperateCodeEntity(manager) == null
                        || OperateCodeManager.getOperateCodeEntity(manager).getList() == null
                        || OperateCodeManager.getOperateCodeEntity(manager).getList().size() < 1) {
                    Logger.info(OperateCodeManager.getTag(), "have no data ,will fetch");
                    OperateCodeManager.showDelayed(manager, 0);
                    return true;
                }
                // getNextBean removes the head of the list, so each show uses up one bean. Scaling
                // that bean in place therefore happens only once per bean.
                bean = OperateCodeManager.getNextBean(manager);
                OperateCodeManager.applyScale(bean);
                manager.showState = 6;
                // When SurfaceCodeDisplay reports completion, SimpleCodePlayListener resets
                // showState and picks the next step.
                SurfaceCodeDisplay.getInstance().show(bean,
                        new SimpleCodePlayListener(this, manager));
                break;
            case 4: // 显示简单扫码
                // 简单扫码就显示简单扫码的内容
                QrCodeOperateBean qrCodeOperateBean = OperateCodeManager.getSimpleCodeInfo(manager);
                // The simple code info is built from simpleCodeUrl, which only a fetch result
                // sets. A missing URL therefore triggers a fetch instead.
                if (qrCodeOperateBean == null) {
                    Logger.info(OperateCodeManager.getTag(), "simpleCodeUrl null ,will fetch");
                    OperateCodeManager.showDelayed(manager, 0);
                    return true;
                }
                if (OperateCodeManager.getCurrentShow(manager) != null) {
                    Logger.info(OperateCodeManager.getTag(), "simple show ,hide code");
                    OperateCodeManager.getCurrentShow(manager).stop();
                    OperateCodeManager.setCurrentShow(manager, null);
                    manager.showState = 0;
                }
                manager.showState = 3;
                // The simple code stays on screen for 60 * 1000 = 60000 ms; then the player stops
                // and SimpleCodeShownListener runs.
                TvImagePlayer.DrawSource display = new OperateCodeManager.SimpleCodeOverlay("WX_QRCODE", 60 * 1000, qrCodeOperateBean, OperateCodeManager.getScreenType());
                OperateCodeManager.setCurrentShow(manager, new TvImagePlayer());
                OperateCodeManager.getCurrentShow(manager).setDataSource(display);
                OperateCodeManager.getCurrentShow(manager).setStopListener(new SimpleCodeShownListener(this, manager));
                OperateCodeManager.getCurrentShow(manager).start();
                // Records when this show began on the uptime clock, which wall-clock changes do
                // not move.
                OperateCodeManager.setLastShowTime(manager, SystemClock.uptimeMillis());
                break;
            case 3: // 隐藏扫码
                Logger.debug(OperateCodeManager.getTag(), "current state is " + manager.showState);
                if (OperateCodeManager.getCurrentShow(manager) != null) {
                    Logger.info(OperateCodeManager.getTag(), "hide operate code");
                    OperateCodeManager.getCurrentShow(manager).stop();
                    OperateCodeManager.setCurrentShow(manager, null);
                }
                // VGA codes are drawn by SurfaceCodeDisplay, not by a TvImagePlayer, so in VGA
                // mode that surface is cleared as well.
                if (OperateCodeManager.isVgaMode()) {
                    SurfaceCodeDisplay.getInstance().clear();
                }
                manager.showState = 0;
                break;
            case 1: { // 拉取结果
                Bundle data = msg.getData();
                // A failed fetch puts a null entity in the bundle. In that case the previous
                // entity stays untouched, and only the state reset and the follow-up show below
                // run.
                if (data.getSerializable("operateCode") != null) {
                    OperateCodeManager.setOperateCodeEntity(manager, (OperateCodeEntity) data.getSerializable("operateCode"));
                    if (OperateCodeManager.getOperateCodeEntity(manager) != null) {
                        // The first bean's qr_url becomes simpleCodeUrl, which buildSimpleCodeInfo
                        // later turns into the simple code.
                        if (OperateCodeManager.getOperateCodeEntity(manager).getList() != null
                                && OperateCodeManager.getOperateCodeEntity(manager).getList().size() > 0) {
                            //这个认为是简单二维码,取第一个作为简单二维码
                            OperateCodeManager.setSimpleCodeUrl(manager, OperateCodeManager.getOperateCodeEntity(manager).getList().get(0).qr_url);
                        }
                        // switchInterval is in seconds, so a value of 30 gives a displayInterval
                        // of 30000 ms. That interval also goes, together with touch, to the VGA
                        // listener.
                        OperateCodeManager.setDisplayInterval(manager, OperateCodeManager.getOperateCodeEntity(manager).getSwitchInterval() * 1000);
                        manager.notifyVgaChange(OperateCodeManager.getOperateCodeEntity(manager).touch, OperateCodeManager.getDisplayInterval(manager));
                    }
                }
                // showState is read before it is reset. If it was 3, a simple code was requested
                // while the fetch ran, and the simple code is shown again. Otherwise the picture
                // or VGA code is shown, but only once MediaPlayerManager reports it is
                // initialized.
                int lastState = manager.showState;
                manager.showState = 0;
                if (lastState == 3) {
                    manager.showSimpleCode();
                } else {
                    if (MediaPlayerManager.getInstance().isInitialized()) {
                        manager.showOperateCode();
                    }
                }
                break;
            }
            case 2: // 显示图片扫码
                // Picture display follows the VGA case, except that a TvImagePlayer overlay draws
                // the bean and stops after the bean's own show time.
                if (manager.showState == 1) {
                    Logger.info(OperateCodeManager.getTag(), "the operate code is showing");
                    return true;
                }
                if (OperateCodeManager.getCurrentShow(manager) != null) {
                    OperateCodeManager.getCurrentShow(manager).stop();
                    OperateCodeManager.setCurrentShow(manager, null);
                }
                if (OperateCodeManager.getOperateCodeEntity(manager) == null
                        || OperateCodeManager.getOperateCodeEntity(manager).getList() == null
                        || OperateCodeManager.getOperateCodeEntity(manager).getList().size() < 1) {
                    Logger.info(OperateCodeManager.getTag(), "have no data ,will fetch");
                    OperateCodeManager.showDelayed(manager, 0);
                    return true;
                }
                manager.showState = 1;
                bean = OperateCodeManager.getNextBean(manager);
                OperateCodeManager.applyScale(bean);
                // showTime is in seconds; a showTime of 15 keeps the picture and its code on
                // screen for 15000 ms.
                TvImagePlayer.DrawSource upImgDraw = new OperateCodeManager.PictureCodeOverlay("WX_QRCODE", bean.getShowTime() * 1000, bean, OperateCodeManager.getScreenType());
                OperateCodeManager.setCurrentShow(manager, new TvImagePlayer());
                OperateCodeManager.getCurrentShow(manager).setDataSource(upImgDraw);
                // OperateCodeShownListener runs when the player stops. It chooses between the next
                // show and a new fetch.
                OperateCodeManager.getCurrentShow(manager).setStopListener(new OperateCodeShownListener(this, manager));
                OperateCodeManager.getCurrentShow(manager).start();
                OperateCodeManager.setLastShowTime(manager, SystemClock.uptimeMillis());
                break;
            // Stops the current overlay and cancels the fetch future with cancel(false), which
            // does not interrupt a fetch already running. It then returns showState to idle.
            case 5: // 停止展示和拉取
                if (OperateCodeManager.getCurrentShow(manager) != null) {
                    OperateCodeManager.getCurrentShow(manager).stop();
                    OperateCodeManager.setCurrentShow(manager, null);
                }
                if (OperateCodeManager.getFetchFuture(manager) != null) {
                    OperateCodeManager.getFetchFuture(manager).cancel(false);
                }
                OperateCodeManager.removeCommand(manager, -1);
                manager.showState = 0;
                break;
            default:
                break;
        }

        // Returning true marks every message as handled, including unknown commands and early
        // exits.
        return true;
    }

    /// 以下是展示结束回调
    public class OperateCodeShownListener implements TvImagePlayer.OnStopListener {
        public final OperateCodeManager manager;

        public final OperateCodeHandler owner;

        public OperateCodeShownListener(OperateCodeHandler handler, OperateCodeManager manager) {
            this.owner = handler;
            this.manager = manager;
        }

        /**
         * When a picture show ends, the player is released and the state returns to idle. An empty
         * list then leads to a fetch; otherwise the next show is scheduled.
         */
        @Override
        public void onStop(TvImagePlayer show) {
            Logger.info(OperateCodeManager.getTag(), "operate code display complete!");
            if (show != null) show.release();
            manager.showState = 0;
            //如果有数据就用，没有数据就缓存一点数据在使用
            if (ensureDataAvailableFor(owner, manager)) {
                return;
            }
            // ensureDataAvailable returning false means the entity was present, so the delay
            // normally comes from switchInterval; 20 seconds gives 20000 ms. The 10000 ms value is
            // only a fallback.
            long delay = 10000;
            if (OperateCodeManager.getOperateCodeEntity(manager) != null) {
                delay = OperateCodeManager.getOperateCodeEntity(manager).getSwitchInterval() * 1000;
            }
            manager.showAfterDelay(delay);
        }
    }

    /**
     * Handles the end of the 60-second simple code the same way as the picture listener.
     * showAfterDelay posts command 6 or 2, so rotation goes back to VGA or picture codes, not to
     * the simple code.
     */
    public class SimpleCodeShownListener implements TvImagePlayer.OnStopListener {

        public final OperateCodeHandler owner;

        public final OperateCodeManager manager;

        public SimpleCodeShownListener(OperateCodeHandler handler, OperateCodeManager manager) {
            this.owner = handler;
            this.manager = manager;
        }

        @Override
        public void onStop(TvImagePlayer show) {
            Logger.info(OperateCodeManager.getTag(), "operate simple code display complete!");
            if (show != null) show.release();
            manager.showState = 0;
            //如果有数据就用，没有数据就缓存一点数据在使用
            if (ensureDataAvailableFor(owner, manager)) {
                return;
            }
            long delay = 10000;
            if (OperateCodeManager.getOperateCodeEntity(manager) != null) {
                delay = OperateCodeManager.getOperateCodeEntity(manager).getSwitchInterval() * 1000;
            }
            manager.showAfterDelay(delay);
        }
    }

    /**
     * Completion callback for the VGA code. SurfaceCodeDisplay hands over no player to release, so
     * this only resets the state and picks the next step like the other two listeners.
     */
    public class SimpleCodePlayListener implements SurfaceCodeDisplay.OnCompleteCallback {

        public final OperateCodeHandler owner;

        public final OperateCodeManager manager;

        public SimpleCodePlayListener(OperateCodeHandler handler, OperateCodeManager manager) {
            this.owner = handler;
            this.manager = manager;
        }

        @Override
        public void onComplete() {
            manager.showState = 0;
            if (ensureDataAvailableFor(owner, manager)) {
                return;
            }
            long delay = 10000;
            if (OperateCodeManager.getOperateCodeEntity(manager) != null) {
                delay = OperateCodeManager.getOperateCodeEntity(manager).getSwitchInterval() * 1000;
            }
            manager.showAfterDelay(delay);
        }
    }

    /// 没有数据时清空并发起拉取，返回 true
    public final boolean ensureDataAvailable(OperateCodeManager manager) {
        // A null entity, a null list and an empty list are treated alike: the entity is set to
        // null and command 0 is sent at once. The true result tells the caller that a fetch is
        // under way.
        if (OperateCodeManager.getOperateCodeEntity(manager) == null
                || OperateCodeManager.getOperateCodeEntity(manager).getList() == null
                || OperateCodeManager.getOperateCodeEntity(manager).getList().size() < 1) {
            Logger.info(OperateCodeManager.getTag(), "have no data ,will fetch");
            OperateCodeManager.setOperateCodeEntity(manager, null);
            OperateCodeManager.showDelayed(manager, 0);
            return true;
        }
        return false;
    }
}
