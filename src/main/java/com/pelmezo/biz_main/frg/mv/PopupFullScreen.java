/*
 * A FrameLayout that holds the video SurfaceView, a background ImageView drawn over it and a small
 * MV icon pinned top-right; MvManager puts this view in its overlay window. The kind of surface is
 * chosen by device type, and clicks on the surface or the background call MvManager to switch
 * between full and adapter views, with full screen refused while the device is inactive.
 * setSurfaceLayout gives the background and the surface the same margins and size. On rotated
 * screens, background changes are posted to the message bus key is_show_vertical_mv_bg instead of
 * being drawn here.
 */
package com.pelmezo.biz_main.frg.mv;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmezo.biz_main.R;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.DeviceActiveManager;
import com.pelmezo.ktv.DeviceProfile;
import com.pelmezo.ktv.MessageBus;
import com.pelmezo.ktv.ScreenUtil;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.player.video.TDSurfaceView;
import com.pelmezo.player.video.ThunderSurfaceView;

public class PopupFullScreen extends FrameLayout {
    public final Context context;
    public SurfaceView surfaceView;

    public ImageView bgView;
    public ImageView mvImgView;
    /**
     * Set only through setFullScreen by MvManager, and read by toggleFullScreen to pick the
     * direction.
     */
    public boolean fullScreen;


    public PopupFullScreen(@NonNull Context context) {
        this(context, null);
    }

    public PopupFullScreen(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopupFullScreen(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(context);
    }

    /**
     * Children are added surface first, then background, then icon, so in the FrameLayout the
     * background draws over the surface and the icon over both. Surface and background both start
     * at 1x1 and the background starts GONE.
     */
    public final void initViews(Context context) {
        DeviceProfile.getInstance();
        // Device type 1 gets a TDSurfaceView; every other type gets a ThunderSurfaceView.
        if (DeviceProfile.getDeviceType() == 1) {
            initTdSurfaceView();
        } else {
            initThunderSurfaceView();
        }
        addView(surfaceView, new LayoutParams(1, 1));

        bgView = new ImageView(this.context);
        addView(bgView, new LayoutParams(1, 1));

        bgView.setVisibility(View.GONE);

        bgView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFullScreen();
            }
        });

        mvImgView = new ImageView(getContext());
        LayoutParams lp = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        lp.gravity = Gravity.TOP | Gravity.RIGHT;
        mvImgView.setLayoutParams(lp);
        mvImgView.setScaleType(ImageView.ScaleType.CENTER);
        mvImgView.setVisibility(View.INVISIBLE);
        // Has to follow setLayoutParams above, because setMvImageSize reads the icon's params back
        // and casts them to FrameLayout params.
        setMvImageSize(true);
        addView(mvImgView);

    }

    public void initTdSurfaceView() {
        TDSurfaceView surfaceView = new TDSurfaceView(context);
        this.surfaceView = surfaceView;
        // This surface's click only goes into full view when the device is active; it has no path
        // back to the adapter view.
        surfaceView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLogger.info("PopupFullScreen", "initSurfaceView7000-2-hideFullscreenVideo");
                if (!MvManager.getInstance().isFullViewShowing()) {
                    if (!DeviceActiveManager.getInstance().isActive()) return;

                    MvManager.getInstance().showFullView();
                }
            }
        });

    }

    public void initThunderSurfaceView() {
        ThunderSurfaceView surfaceView = new ThunderSurfaceView(context);
        this.surfaceView = surfaceView;
        surfaceView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLogger.info("PopupFullScreen", "initSurfaceView8000-1-hideFullscreenVideo");
                // An expired room is reported and blocks both full view and the return to the
                // adapter view.
                if (!ServiceLocator.getErpService().isRoomValid()) {
                    ServiceLocator.getErpService().onRoomExpired();
                    AppLogger.info("PopupFullScreen", "房台到期，不展示全屏MV");
                    return;
                }
                if (!MvManager.getInstance().isFullViewShowing()) {
                    if (!DeviceActiveManager.getInstance().isActive()) return;

                    MvManager.getInstance().showFullView();
                } else {
                    MvManager.getInstance().showAdapterView();
                }
            }
        });

    }

    /**
     * Switching to full view needs an active device, but switching back to the adapter view does
     * not.
     */
    public final void toggleFullScreen() {
        if (fullScreen) {
            MvManager.getInstance().showAdapterView();
        } else {
            //处于未激活状态不允许全屏
            if (!DeviceActiveManager.getInstance().isActive()) return;

            MvManager.getInstance().showFullView();
        }
    }

    public void setBackground() {
        if (ScreenUtil.isVgaRotated()) {
            // On rotated screens -1 is posted to the message bus key; other screens get a plain
            // black background.
            MessageBus.get().with("is_show_vertical_mv_bg", Integer.class).postValue(-1);
        } else {
            setBackgroundColor(Color.BLACK);
        }
    }

    public ImageView getBgView() {
        return bgView;
    }

    public View getMvImgView() {
        return mvImgView;
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        AppLogger.info("PopupFullScreen", "onVisibilityAggregated -" + isVisible);
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setMvBgVisible(boolean isVisible) {
        if (bgView != null) {
            bgView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }


    public void setMvImgVisible(boolean isVisible) {
        // Hiding uses GONE, while initViews starts the icon as INVISIBLE.
        mvImgView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setMvImageSize(boolean isSmall) {
        // isSmall true sets mv_big_img at 50x50 px; false sets mv_lessen_img at 80x80 px.
        FrameLayout.LayoutParams rl = (LayoutParams) mvImgView.getLayoutParams();
        if (isSmall) {
            mvImgView.setImageResource(R.drawable.mv_big_img);
            rl.height = 50;
            rl.width = 50;
        } else {
            mvImgView.setImageResource(R.drawable.mv_lessen_img);
            rl.height = 80;
            rl.width = 80;
        }
        mvImgView.setLayoutParams(rl);
    }

    public void resetVerticalBg() {
        if (ScreenUtil.isVgaRotated()) {
            // Posts 0 to the same key that setBackground sets to -1, and only on rotated screens.
            MessageBus.get().with("is_show_vertical_mv_bg", Integer.class).postValue(0);
        }
    }

    /**
     * One params object goes to both views, so the background and the surface always share margins
     * and size. For example, (0, 0, 1, 1) collapses both to one pixel, and -1 for a size means
     * MATCH_PARENT.
     */
    public void setSurfaceLayout(int leftMargin, int topMargin, int width, int height) {
        if (surfaceView == null) {
            AppLogger.info("PopupFullScreen", " mSurfaceView is null ");
            return;
        }
        LayoutParams lp = new LayoutParams(width, height);
        lp.leftMargin = leftMargin;
        lp.topMargin = topMargin;
        bgView.setLayoutParams(lp);
        surfaceView.setLayoutParams(lp);
    }


    public void setShowSmallMV(boolean show) {


    }
}
