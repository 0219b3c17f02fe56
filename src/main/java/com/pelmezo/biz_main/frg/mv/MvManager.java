/*
 * Manages one overlay window, added through WindowManager, that holds the MV video surface, and
 * moves it between four ShowType states: hidden at 1x1, full screen, a small adapter rectangle at
 * computed bounds, and a hidden state that keeps the adapter sizing. Each show or hide method
 * edits the shared layoutParams for size, position and the touchable flag, resizes the popup's
 * surface and background, then applies the params with updateViewLayout. addPopupToWindow has to
 * run before the show and hide methods, because it creates the popup, adds it to the window once,
 * gives its SurfaceView to the player through setupSurface and starts it hidden. Most public
 * methods return at once on special-device platforms. Background images are decoded on the IO
 * executor and then applied on the background executor, sized by the showType current at that
 * moment.
 */
package com.pelmezo.biz_main.frg.mv;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.pelmezo.biz_main.R;
import com.pelmezo.ktv.AppContext;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.DeviceActiveManager;
import com.pelmezo.ktv.DeviceConfig;
import com.pelmezo.ktv.DeviceProfile;
import com.pelmezo.ktv.ExecutorProvider;
import com.pelmezo.ktv.Marker7;
import com.pelmezo.ktv.MvImgHandle;
import com.pelmezo.ktv.MvImgHandles;
import com.pelmezo.ktv.MvViewController;
import com.pelmezo.ktv.SceneModeManager;
import com.pelmezo.ktv.ScreenUtil;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.ThunderPlayerManager;
import com.pelmezo.ktv.UiThreadUtils;
import com.pelmezo.ktv.ViewBounds;

import java.io.File;

/**
 * The single instance is built on first use through InstanceHolder, since a nested class is loaded
 * only when getInstance first touches it.
 */
public class MvManager implements MvViewController, Marker7 {

    /**
     * Set under the instance lock before the popup exists, so only the first addPopupToWindow call
     * goes past the guard.
     */
    public volatile boolean isInitialized;
    public volatile boolean isAddedToWindow;
    /**
     * Stays null until addPopupToWindow runs; showFullView, hideView, hideAdapterView and
     * showAdapterView use it without a check, so they rely on that call having happened.
     */
    public PopupFullScreen popupView;
    /**
     * This one params object is changed in place by every state change and then passed again to
     * updateViewLayout, so fields set by one state stay until another state overwrites them.
     */
    public final WindowManager.LayoutParams layoutParams;
    public boolean isHome;
    public boolean isXiaoai;
    public final WindowManager windowManager;
    /**
     * Starts as null, so the first hideView or showFullView always sees a different state and
     * applies its layout.
     */
    public ShowType showType;

    /**
     * VIEW_HIDE_ADAPTER is hidden like VIEW_HIDE but keeps the adapter window size, and
     * loadBackground treats it like VIEW_ADAPTER on screens that are not rotated.
     */
    public enum ShowType {
        VIEW_HIDE,
        VIEW_FULL,
        VIEW_ADAPTER,
        VIEW_HIDE_ADAPTER
    }

    /**
     * Once true on type-one-or-three devices, setupSurface does not give the surface to the player
     * again.
     */
    public volatile boolean isSurfaceSet;

    /**
     * The window starts at 1x1, cannot take focus, and with FLAG_NOT_TOUCH_MODAL it lets touches
     * outside its bounds reach the windows behind it. Because gravity is BOTTOM|LEFT, x and y are
     * offsets from the bottom-left corner.
     */
    public MvManager() {
        windowManager = (WindowManager) AppContext.get().getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        layoutParams.width = 1;
        layoutParams.height = 1;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
        layoutParams.verticalMargin = 0f;
        layoutParams.horizontalMargin = 0f;
        ViewBounds viewBounds = computeViewBounds();
        layoutParams.x = viewBounds.x;
        layoutParams.y = viewBounds.y;
        // Needs layoutParams to exist already, since it writes into that object by reflection.
        disableAnimations();
    }

    public static class InstanceHolder {
        public static final MvManager INSTANCE = new MvManager();

        public static MvManager get() {
            return INSTANCE;
        }
    }

    public static MvViewController getInstance() {
        return InstanceHolder.get();
    }

    @Override
    public void setBgVisible(boolean isVisible) {
        if (DeviceConfig.getPlatform().isSpecialDevice()) {
            return;
        }
        if (popupView != null) {
            popupView.setMvBgVisible(isVisible);
        }
    }

    @Override
    public void setHome(boolean isHome) {
        this.isHome = isHome;
    }

    @Override
    public void setXiaoai(boolean isXiaoai) {
        this.isXiaoai = isXiaoai;
    }

    @Override
    public void updateAdapterView(boolean isPlayMV) {
        if (DeviceConfig.getPlatform().isSpecialDevice()) {
            return;
        }
        if (isPlayMV) {
            if (isAdapterView()) {
                hideAdapterView();
            }
        } else {
            if (isHome && !isAdapterView()) {
                showAdapterView();
            }
        }
    }

    @Override
    public MvImgHandle showFullView() {
        AppLogger.debug("MvManager", "showFullView  " + showType + "..." + layoutParams.x + "..." + layoutParams.y);
        if (showType != ShowType.VIEW_FULL) {
            showType = ShowType.VIEW_FULL;
            popupView.setFullScreen(true);
            UiThreadUtils.ensureUiThread();
            // Unless the background is locked, it is shown in full view only in trial mode.
            if (!ServiceLocator.getTvControllerService().isMvBgLocked()) {
                popupView.setMvBgVisible(SceneModeManager.getInstance().isTrialMode());
            }

            if (ScreenUtil.isVgaRotated()) {
                popupView.setBackground();
                // On rotated screens the surface spans the full width (-1 is MATCH_PARENT), is
                // 1080 * .375 = 405 px tall and starts 388 px from the top of the window.
                popupView.setSurfaceLayout(0, 388, -1, (int) (1080 * .375));
                layoutParams.x = 0;
                layoutParams.y = getTopOffset();
            } else {
                popupView.setSurfaceLayout(0, 0, -1, -1);
                layoutParams.x = 0;
                layoutParams.y = 0;
            }
            // Example: on a rotated screen 1920 px tall the window height is 1920 - 190 = 1730.
            // Otherwise it is the full display height.
            layoutParams.height = getDisplayHeight() - getTopOffset();
            // Setting MATCH_PARENT here replaces the fixed width left in place by the adapter or
            // hidden state.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // This clears FLAG_NOT_TOUCHABLE and lets the full view take taps.
            layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            windowManager.updateViewLayout(popupView, layoutParams);
            return new MvImgHandles.Full(popupView.getMvImgView());
        }
        return null;
    }

    @Override
    public void refreshLayout() {
        if (DeviceConfig.getPlatform().isSpecialDevice()) {
            return;
        }
        if (popupView == null) return;
        ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {

                if (popupView.getBgView().getVisibility() != View.VISIBLE) return;

                setBgVisible(false);
                //根据布局重新设置视图
                switch (showType) {
                    case VIEW_FULL:
                        if (!ScreenUtil.isVgaRotated()) {
                            popupView.setSurfaceLayout(0, 0, -1, -1);
                        } else {
                            // This local layoutParams hides the window params field and applies
                            // only to the background view: full width, 405 px tall, 220 px from
                            // the top.
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (1080 * .375));
                            layoutParams.leftMargin = 0;
                            layoutParams.topMargin = 220;
                            popupView.getBgView().setLayoutParams(layoutParams);
                            popupView.setSurfaceLayout(0, 220, -1, (int) (1080 * .375));
                        }
                        break;
                    case VIEW_ADAPTER:
                        ViewBounds viewBounds = computeViewBounds();
                        // In the adapter state only the surface is resized, to the computed
                        // bounds, and the background keeps its current params.
                        popupView.getSurfaceView().setLayoutParams(new FrameLayout.LayoutParams(viewBounds.width, viewBounds.height));
                        break;
                    case VIEW_HIDE_ADAPTER:
                        popupView.setSurfaceLayout(0, 0, 1, 1);
                        break;
                    case VIEW_HIDE:
                        popupView.setSurfaceLayout(0, 0, 1, 1);
                        break;
                }


            }
        });

    }

    @Override
    public void addPopupToWindow() {
        if (DeviceConfig.getPlatform().isSpecialDevice()) {
            return;
        }
        synchronized (this) {
            if (isInitialized) {
                return;
            }
            isInitialized = true;
        }
        //初始化
        if (popupView == null) {
            popupView = new PopupFullScreen(AppContext.get());
        }
        if (isAddedToWindow) {
            AppLogger.debug("MvManager", " PopupFullScreen is added to window ");
            return;
        }
        // This is the only place the view is added; isAddedToWindow stops a second add.
        windowManager.addView(popupView, layoutParams);
        isAddedToWindow = true;
        // isInitialized is already true by now, so setupSurface goes straight to giving the
        // surface to the player and does not reschedule.
        setupSurface();
        // Because showType is still null here, hideView applies the 1x1, non-touchable hidden
        // layout.
        hideView();

    }

    /**
     * Called before initialization, it schedules addPopupToWindow on the background executor and
     * returns; that call later runs setupSurface itself once the popup exists.
     */
    public final void setupSurface() {
        synchronized (this) {
            if (!isInitialized) {
                ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        addPopupToWindow();
                    }
                });
                return;
            }
        }
        if (DeviceProfile.getInstance().isTypeOneOrThree() && isSurfaceSet) {
            AppLogger.debug("MvManager", "already set surface" + isSurfaceSet);
            return;
        }
        SurfaceView surfaceView = popupView.getSurfaceView();
        ThunderPlayerManager.getInstance().setSurfaceView(surfaceView);
        isSurfaceSet = true;
    }

    public final int getTopOffset() {
        if (ScreenUtil.isVgaRotated()) {
            // Gives 190 px on rotated screens; showFullView uses it as the window's y offset and
            // subtracts it from the display height.
            return 380 / 2;
        } else {
            return 0;
        }
    }

    @Override
    public boolean isFullViewShowing() {
        return showType == ShowType.VIEW_FULL;
    }

    public final int getDisplayHeight() {
        Point displaySize = new Point();
        windowManager.getDefaultDisplay().getSize(displaySize);
        // Reads the height in pixels of the default display into a Point.
        return displaySize.y;
    }

    public final void disableAnimations() {
        // Sets the hidden privateFlags bit 0x40 through reflection to turn off window move animations
        try {
            int currentFlags = (int) layoutParams.getClass().getField("privateFlags").get(layoutParams);
            layoutParams.getClass().getField("privateFlags").set(layoutParams, currentFlags | 0x00000040);
        } catch (Exception e) {
            Log.e("MvManager", "disableAnimations: " + e.getLocalizedMessage());
        }
    }

    /**
     * Picks one of two sets of dimension resources, depending on whether the screen is rotated,
     * for the adapter window's position and size.
     */
    public final ViewBounds computeViewBounds() {
        ScreenUtil.getScreenSize();
        if (ScreenUtil.isVgaRotated()) {
            return new ViewBounds(
                    AppContext.get().getResources().getDimensionPixelOffset(R.dimen.res_dp_40),
                    AppContext.get().getResources().getDimensionPixelOffset(R.dimen.res_dp_110),
                    AppContext.get().getResources().getDimensionPixelOffset(R.dimen.res_dp_106),
                    AppContext.get().getResources().getDimensionPixelOffset(R.dimen.res_dp_60)

            );
        } else {
            return new ViewBounds(
                    AppContext.get().getResources().getDimensionPixelOffset(R.dimen.res_dp_875),
                    AppContext.get().getResources().getDimensionPixelOffset(R.dimen.res_dp_465),
                    AppContext.get().getResources().getDimensionPixelOffset(R.dimen.res_dp_124),
                    AppContext.get().getResources().getDimensionPixelOffset(R.dimen.res_dp_70)
            );
        }
    }


    public boolean isAdapterView() {
        return showType == ShowType.VIEW_ADAPTER;
    }

    @Override
    public void hideAdapterView() {
        if (DeviceConfig.getPlatform().isSpecialDevice()) {
            return;
        }
        AppLogger.debug("MvManager", "hideAdapterPositionView -" + showType);
        // Acts only when leaving VIEW_ADAPTER. The window keeps its adapter size and position but
        // becomes not touchable (FLAG_NOT_TOUCHABLE), with a 1x1 surface. VIEW_HIDE_ADAPTER
        // differs from VIEW_HIDE so that loadBackground still sizes the background to the adapter
        // bounds.
        if (showType == ShowType.VIEW_ADAPTER) {
            popupView.setFullScreen(false);
            showType = ShowType.VIEW_HIDE_ADAPTER;
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;

            UiThreadUtils.ensureUiThread();
            if (!ServiceLocator.getTvControllerService().isMvBgLocked()) {
                popupView.setMvBgVisible(false);
            }
            popupView.setMvImgVisible(false);
            popupView.setSurfaceLayout(0, 0, 1, 1);
            windowManager.updateViewLayout(popupView, layoutParams);
        }
    }

    @Override
    public MvImgHandle showAdapterView() {
        if (DeviceConfig.getPlatform().isSpecialDevice()) {
            return null;
        }
        AppLogger.debug("MvManager", "adapterPositionView - " + showType + " isHome:" + isHome + " isXiaoai:" + isXiaoai);
        if (ServiceLocator.getSettingService().isVideoDisabled()) {
            return null;
        }

        if (!ScreenUtil.isVgaRotated()) {
            if (!isHome || isXiaoai) { //保证只在home界面去更新位置
                return null;
            }
        }

        // Runs before the state check, so the vertical background flag is reset even when the
        // adapter view is already showing.
        popupView.resetVerticalBg();

        if (showType != ShowType.VIEW_ADAPTER) {
            if (!ServiceLocator.getTvControllerService().isMvBgLocked()) {
                // Unless the background is locked, it is shown exactly when the device is not
                // active.
                popupView.setMvBgVisible(!DeviceActiveManager.getInstance().isActive());
            }
            popupView.setFullScreen(false);
            showType = ShowType.VIEW_ADAPTER;
            // Clearing FLAG_NOT_TOUCHABLE lets taps reach the surface and background click
            // handlers, which switch to full view.
            layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;

            UiThreadUtils.ensureUiThread();
            ViewBounds vb = computeViewBounds();
            // The surface and the window get the same computed width and height, so the surface
            // fills the small window from its top-left corner.
            popupView.setSurfaceLayout(0, 0, vb.width, vb.height);
            layoutParams.height = vb.height;
            layoutParams.width = vb.width;
            layoutParams.x = vb.x;
            layoutParams.y = vb.y;
            windowManager.updateViewLayout(popupView, layoutParams);
            popupView.setShowSmallMV(true);
            return new MvImgHandles.Adapter(popupView.getMvImgView());
        }
        return null;
    }

    @Override
    public void loadBackground(File bgFile) {
        if (DeviceConfig.getPlatform().isSpecialDevice()) {
            return;
        }
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = BitmapFactory.decodeFile(bgFile.getAbsolutePath());
                ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (popupView != null) {
                            popupView.getBgView().setImageBitmap(bitmap);
                            setBgVisible(true);

                            FrameLayout.LayoutParams rl = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                            // On rotated screens: full view gets full width by 405 px at top
                            // margin 220, adapter view gets the adapter bounds, and any other
                            // state gets 1x1. On other screens both adapter states get the adapter
                            // bounds, and the rest keep MATCH_PARENT in both directions.
                            if (ScreenUtil.isVgaRotated()) {
                                if (showType == ShowType.VIEW_FULL) {
                                    rl = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (1080 * .375));
                                    rl.leftMargin = 0;
                                    rl.topMargin = 220;
                                } else if (showType == ShowType.VIEW_ADAPTER) {
                                    ViewBounds vb = computeViewBounds();
                                    rl = new FrameLayout.LayoutParams(vb.width, vb.height);
                                } else {
                                    rl = new FrameLayout.LayoutParams(1, 1);
                                }

                            } else {
                                if (showType == ShowType.VIEW_ADAPTER || showType == ShowType.VIEW_HIDE_ADAPTER) {
                                    ViewBounds vb = computeViewBounds();
                                    rl = new FrameLayout.LayoutParams(vb.width, vb.height);
                                }
                            }

                            popupView.getBgView().setLayoutParams(rl);
                            // The same params go to the surface, so it replaces any earlier
                            // setSurfaceLayout size and matches the background.
                            popupView.getSurfaceView().setLayoutParams(rl);

                        }
                    }
                });
            }
        });


    }

    @Override
    public void hideView() {
        if (DeviceConfig.getPlatform().isSpecialDevice()) {
            return;
        }
        AppLogger.debug("MvManager", "hideView -" + showType);
        // Only a change of state rewrites the layout; a window that is already hidden is not
        // updated again.
        if (showType != ShowType.VIEW_HIDE) {
            showType = ShowType.VIEW_HIDE;
            UiThreadUtils.ensureUiThread();
            popupView.setSurfaceLayout(0, 0, 1, 1);
            // FLAG_NOT_TOUCHABLE lets the hidden 1x1 window pass touches through.
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            layoutParams.width = 1;
            layoutParams.height = 1;
            layoutParams.x = 0;
            layoutParams.y = 0;
            windowManager.updateViewLayout(popupView, layoutParams);
        }
        // Runs even when the view was already hidden, so the vertical background flag is always
        // reset.
        popupView.resetVerticalBg();
    }


    @Override
    public SurfaceView getSurfaceView2() {
        // Returns null until addPopupToWindow has created the popup.
        if (popupView != null) {
            return popupView.getSurfaceView();
        }
        return null;
    }

}
