/*
 * Handles clicks on third-party app items. An installed package is launched through the game
 * service, and a missing one is downloaded or installed while a HoverProcessView shows progress.
 * An optional ThirdAppActionListener gets onCancel when the uninstall dialog opens, onReset when
 * it is cancelled, onStart after a successful launch, and onPrepare before an install.
 * DownloadProgressCallbacks caps the progress shown and installs the app on the IO executor once
 * the download completes.
 */
package com.pelmezo.ktv;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.pelmezo.biz_main.R;
import com.syrilor.ktv.router.arouter.IGameService;
import com.pelmezo.biz_main.frg.mv.MvManager;
import com.pelmezo.biz_main.frg.view.HoverProcessView;

public class ThirdAppItemClickHandler implements ThirdAppClickCallback {

    public ThirdAppActionListener listener;

    public void onItemClick(Context context, HoverProcessView view, OtherAppInfo info) {
        handleItemClick(context, view, info);
    }

    public void setListener(ThirdAppActionListener listener) {
        this.listener = listener;
    }

    /**
     * The positive button is labelled cancel and only resets the listener and dismisses the
     * dialog; the negative button is labelled sure, dismisses, then asks the game service to
     * uninstall the package.
     */
    public void showUninstallDialog(Activity activity, OtherAppInfo info) {
        if (listener != null) {
            listener.onCancel();
        }
        CommonDialog dialog = new CommonDialog(activity);
        dialog.show();
        DialogConfig.DialogConfigBuilder builder = new DialogConfig.DialogConfigBuilder();
        builder.withTitle(String.format(ResUtils.getString(R.string.app_uninstall_info), info.getName()));
        builder.withMessage(ResUtils.getString(R.string.app_uninstall_tips));
        builder.withPositiveText(ResUtils.getString(R.string.cancel));
        builder.withPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReset();
                }
                dialog.dismiss();
            }
        });
        builder.withNegativeText(ResUtils.getString(R.string.sure));
        builder.withNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ServiceLocator.getGameService().uninstall(info.getPkg());
            }
        });
        dialog.setDialogModel(builder.build());

    }


    public final void handleItemClick(Context context, HoverProcessView view, OtherAppInfo info) {

        // A throttled click does nothing at all: there is no listener call, launch or download.
        if (UiThreadUtils.isThrottled(1000)) {
            return;
        }
        IGameService gameService = ServiceLocator.getGameService();
        boolean open = false;
        // A non-null package info counts as installed; otherwise the download or install branch
        // runs.
        if (PackageUtils.getPackageInfo2(info.getPkg()) != null) {
            if (info.getJsonRemarkInfo() != null) {
                open = info.getJsonRemarkInfo().isTouping();
            }
            // The remark's isTouping flag, or false when there is no remark, goes into launchGame,
            // and open then holds whether the launch succeeded.
            open = gameService.launchGame(context, info, open);
            if (open) {
                if (listener != null) {
                    listener.onStart();
                }
            }
            if (open) {
                MvManager.getInstance().hideView();
                if (ScreenUtil.isVgaRotated()) {
                    // Vertical video mode is entered only on a rotated VGA screen with remark
                    // screen tag 2; a RemoteException is printed and the launch still counts.
                    if (info.getJsonRemarkInfo() != null && info.getJsonRemarkInfo().getScreenTag() == 2) {
                        try {
                            SystemApiHelper.getInstance().enterVerticalVideoApp(0);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            //下载app添加动画
            if (view != null) {
                // A visible progress view marks work already under way, so a second click returns
                // here; the view is made visible before any work starts.
                if (view.getVisibility() == View.VISIBLE) {
                    return;
                }
                view.setVisibility(View.VISIBLE);
            }
            GameInfo gameInfo = gameService.getGameItem(info.getPkg());
            AppLogger.debug("ThirdAppItemClickListener", " downloadThirdAppInfo == > " + gameInfo);
            // A known item that is not yet downloaded is downloaded with progress callbacks; an
            // item that is already downloaded, or that is not found, goes straight to the install
            // path.
            if (gameInfo != null && !gameInfo.downloaded) {
                gameService.downloadApp(gameInfo, new DownloadProgressCallbacks(info.getPkg(), view));

            } else {
                // Animates progress to 90 over 500 ms, the same ceiling onProgress uses for
                // downloads.
                ValueAnimator valueAnimator = ObjectAnimator.ofFloat(0, 90f);
                valueAnimator.setDuration(500);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float current = (float) animation.getAnimatedValue();
                        if (view != null) {
                            view.setProgressAnimated((int) current, false);
                        }
                    }
                });
                valueAnimator.start();
                if (listener != null) {
                    listener.onPrepare();
                }

                // installApp runs on the IO executor, so the click handler returns without waiting
                // for the install.
                ExecutorProvider.getIoExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        gameService.installApp(gameInfo);
                    }
                });
            }
        }
    }


    public class DownloadProgressCallbacks implements GameCallback {
        public String pkg;
        public HoverProcessView view;

        public DownloadProgressCallbacks(String pkg, HoverProcessView view) {
            this.pkg = pkg;
            this.view = view;
        }

        @Override
        public void onLength(long bytes) {
        }

        @Override
        public void onDownloaded(long bytes) {
        }

        @Override
        public void onComplete() {
            //下载完成，自动安装
            ExecutorProvider.getIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    IGameService gameService = ServiceLocator.getGameService();
                    GameInfo gameInfo = gameService.getGameItem(pkg);
                    gameService.installApp(gameInfo);
                }
            });
        }

        @Override
        public void onProgress(final double progress) {
            if (view != null) {
                // view.post runs the update on the view's UI thread. The value is capped at 90 and
                // then truncated, so 95.7 shows as 90 and 42.9 as 42.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        double current = progress;
                        if (current > 90) {
                            current = 90;
                        }
                        view.setProgressAnimated((int) current, false);

                    }
                });
            }

            Log.d("DownloadCallbacks", "当前下载进度" + (int) progress + "%");
        }

        @Override
        public void onError(int status) {

        }
    }

    public interface ThirdAppActionListener {
        public void onPrepare();

        public void onStart();

        public void onCancel();

        public void onReset();
    }
}
