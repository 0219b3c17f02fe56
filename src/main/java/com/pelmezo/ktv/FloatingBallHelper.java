/*
 * Puts a draggable ball in an overlay window above other apps; tapping it opens a full-screen menu
 * for volume, projection, back and force-stopping a target package. The singleton must be
 * configured through the chained setters before setBallShown(true), since createFloatBall reads
 * context and every menu action reads mode. Mode "1" ties the seek bar and volume buttons to the
 * system music stream; any other mode forwards them to a callback set via setCallback, whose calls
 * may throw RemoteException. The window manager and the ball, menu and confirm views are shared
 * fields, added and removed across executor threads, that clearWindow tears down.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.media.AudioManager;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelmezo.biz_game.R;
import com.pelmezo.biz_game.floating.FloatingMenuView;
import com.pelmezo.biz_game.floating.FloatingSimpleMenuView;
import com.pelmezo.system.SystemControlClientHelper;

public class FloatingBallHelper {
    /**
     * volatile is needed by the double-checked locking in getInstance, so no thread can see a
     * half-built instance.
     */
    public static volatile FloatingBallHelper instance;
    public WindowManager windowManager;
    /**
     * Fully qualified because the inner class FloatingMenuCallback shadows the simple name. This
     * is the remote-side callback; while it is null, every remote action is skipped.
     */
    public com.pelmezo.ktv.FloatingMenuCallback callback;

    public Context context;
    /**
     * "1" selects system-volume mode (see isSystemMode); setMode also derives enabled from this
     * value.
     */
    public String mode = "1";

    public static FloatingBallHelper getInstance() {
        if (instance == null) {
            synchronized (FloatingBallHelper.class) {
                if (instance == null) {
                    instance = new FloatingBallHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the display width in pixels for edge snapping; windowManager is only assigned in
     * createFloatBall, so that must have run first.
     */
    public final int getDisplayWidth() {
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        return point.x;
    }


    public WindowManager.LayoutParams ballParams;
    public ImageView floatBall;
    public ViewGroup menuView;
    public WindowManager.LayoutParams menuParams;
    public SeekBar volumeSeekBar;
    public AudioManager audioManager;
    public String packageName;
    public View confirmView;

    /**
     * Projection state that onProjection flips and sends through callback.setVisible; setMode
     * resets it to false for "2" and to true otherwise.
     */
    public boolean enabled = true;

    /**
     * Needs context from setContext. It assigns windowManager, which every later add or remove
     * call relies on.
     */
    public final void createFloatBall() {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        floatBall = new AppCompatImageView(context);
        floatBall.setBackgroundResource(R.drawable.game_icon_floatball1);
        ballParams = new WindowManager.LayoutParams();
        // From Android O, an overlay above other apps must use TYPE_APPLICATION_OVERLAY; older
        // releases use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ballParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            ballParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // With START|BOTTOM gravity, x counts from the left edge and y counts upward from the
        // bottom, which is why dragging subtracts dy.
        ballParams.gravity = Gravity.START | Gravity.BOTTOM;
        Log.e("FloatingBallHelper", "mWindowManager.getDefaultDisplay().getWidth() " + windowManager.getDefaultDisplay().getWidth());
        // The ball is not laid out yet, so floatBall.getWidth() is 0 here, and x works out to the
        // display width minus 60 dp converted by DensityUtils.
        ballParams.x = windowManager.getDefaultDisplay().getWidth() - floatBall.getWidth() - DensityUtils.dpToPx(context, 60f);
        ballParams.y = DensityUtils.dpToPx(context, 360f);
        ballParams.format = PixelFormat.RGBA_8888;
        // NOT_FOCUSABLE and NOT_TOUCH_MODAL let touches outside the ball, and key input, reach the
        // app underneath.
        ballParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        ballParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        ballParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        floatBall.setOnTouchListener(new FloatingTouchListener());
        // Each setMenuShown(true) builds and adds a new menu window, so the ball is disabled for
        // 500 ms first to avoid stacking menus on quick taps.
        floatBall.setOnClickListener(v -> {
            UiThreadUtils.disableTemporarily(v, 500L);
            setMenuShown(true);
        });
        windowManager.addView(floatBall, ballParams);
    }

    /**
     * lastRaw* holds the previous pointer position for drag deltas, and downRaw* holds the press
     * point for telling a drag from a tap.
     */
    public class FloatingTouchListener implements View.OnTouchListener {
        public float lastRawX;
        public float lastRawY;
        public float downRawX;
        public float downRawY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();

                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - lastRawX;
                    float dy = event.getRawY() - lastRawY;
                    // The int field takes the float sum truncated: x 100 plus dx 3.7 gives 103.
                    ballParams.x += dx;
                    // Screen y grows downward while the window y grows upward from the bottom, so
                    // dragging down 20 px lowers y by 20.
                    ballParams.y -= dy;
                    windowManager.updateViewLayout(v, ballParams);
                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                    float endX = event.getRawX();
                    float endY = event.getRawY();

                    Log.d("TAG", "end x " + endX + " endY " + endY);
                    // snap the ball to the nearer screen edge
                    float targetX;
                    // Integer half width: on a 1920 px display, a release at x 500 snaps to 0 and
                    // one at x 1000 snaps to 1920 minus the ball width.
                    if (endX < getDisplayWidth() / 2) {
                        targetX = 0;
                    } else {
                        targetX = getDisplayWidth() - v.getWidth();
                    }
                    // Only x snaps to an edge; y stays where the drag ended.
                    ballParams.x = (int) targetX;
                    windowManager.updateViewLayout(v, ballParams);


                    // Returning true consumes the UP and so suppresses the click. That happens
                    // when the release point is more than 6 px from the down point on either
                    // axis; otherwise the click listener opens the menu.
                    if (Math.abs(endX - downRawX) > 6 || Math.abs(endY - downRawY) > 6) {
                        return true;
                    }
                    break;

            }
            // Returning false leaves the event to the view's own handling, which delivers the tap
            // as a click.
            return false;
        }
    }

    /**
     * Handles menu item taps; setMenuShown creates a fresh instance for every menu it builds.
     */
    public class FloatingMenuCallback implements FloatMenuListener {
        @Override
        public void onNext() {
            if (callback != null) {
                try {
                    callback.onTap();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onVoiceSub() {
            // In system mode, lowers the music volume by one and updates the seek bar; otherwise
            // calls onReset and reloads the seek bar from getMode on the 0..100 scale set by
            // syncRemoteProgress.
            if (mode.equals("1")) {
                volumeDown(context, true);
            } else {
                if (callback != null) {
                    try {
                        callback.onReset();

                        volumeSeekBar.setProgress(callback.getMode());
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        /**
         * The original-track selection is not stored, so isOriginalSelected reports false.
         */
        @Override
        public void setOriginalSelected(boolean visible) {

        }

        @Override
        public boolean isOriginalSelected() {
            return false;
        }

        @Override
        public void onProjection() {
            // Flips enabled and sends the new value through setVisible; without a callback, the
            // tap changes nothing.
            if (callback != null) {
                try {
                    enabled = !enabled;
                    callback.setVisible(enabled);
                    ((FloatingMenuView) menuView).updateProjectionText(enabled);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onClose() {
            // Nulls the field after removal, so clearWindow and later checks skip the view.
            if (menuView != null) {
                windowManager.removeView(menuView);
                menuView = null;
            }
        }

        @Override
        public void onOriginal() {
            if (callback != null) {
                try {
                    callback.onOpen();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onVoiceAdd() {
            if (mode.equals("1")) {
                volumeUp(context, true);
            } else {
                if (callback != null) {
                    try {
                        callback.onRefresh();

                        volumeSeekBar.setProgress(callback.getMode());
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void onExit() {
            // Builds a full-screen confirm overlay on the background executor and swaps it in for
            // the menu. A tap anywhere on the overlay's root removes it, while the confirm button
            // calls killApp.
            ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    confirmView = LayoutInflater.from(context).inflate(R.layout.game_float_confirm_dialog, null);

                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                    } else {
                        params.type = WindowManager.LayoutParams.TYPE_PHONE;
                    }
                    params.gravity = Gravity.CENTER;
                    params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                            | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                            | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                            | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    params.format = PixelFormat.RGBA_8888;
                    // The menu is removed before the dialog is added, so only one full-screen
                    // overlay covers the screen; menuView keeps its reference, and clearWindow
                    // checks isAttachedToWindow before removing it again.
                    windowManager.removeView(menuView);
                    windowManager.addView(confirmView, params);
                    confirmView.setOnClickListener(v -> {
                        // confirmView still points to the removed view; clearWindow's
                        // isAttachedToWindow check keeps it from being removed twice.
                        windowManager.removeView(v);

                    });
                    confirmView.findViewById(R.id.float_exit_confirm).setOnClickListener(v -> {
                        killApp();
                    });
                }
            });

        }

        @Override
        public void onBack() {
            ExecutorProvider.getIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    // Taps within the 1000 ms throttle window are dropped before goBack is sent.
                    if (UiThreadUtils.isThrottled(1000)) {
                        return;
                    }
                    SystemControlClientHelper.getInstance().goBack();
                }
            });

        }
    }

    /**
     * Throttled for 1000 ms. On the IO executor it sets volumes to max, may exit vertical video,
     * and force-stops packageName as root. Only when that command reports success are the three
     * listed packages disabled and all overlay windows cleared.
     */
    public void killApp() {
        if (UiThreadUtils.isThrottled(1000)) {
            return;
        }
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                AudioVolumeUtils.setVolumesToMax();
                // Runs only when the screen reports VGA rotation and the device profile is type
                // six; a RemoteException is logged, and the force-stop still follows.
                if(ScreenUtil.isVgaRotated() && DeviceProfile.getInstance().isTypeSix()){
                    try {
                        SystemApiHelper.getInstance().exitVerticalVideoApp();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }

                // packageName must already be set with setPackageName, since the checks below call
                // equals on it.
                if (CmdlineProxyClient.submitAsRoot(new String[]{"am force-stop " + packageName})) {
                    if (packageName.equals("com.qiyi.video.pad")
                            || packageName.equals("com.dianshijia.newlive")
                            || packageName.equals("com.tencent.qqmusictv")) {
                        // After being stopped, these three packages are also set to
                        // COMPONENT_ENABLED_STATE_DISABLED.
                        SystemApiHelper.getInstance().setApplicationEnabledSetting(packageName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
                    }
                    // Window removal is handed to the background executor instead of running on
                    // the IO thread.
                    ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            AppLogger.error("FloatingBallHelper", "clearWindow");
                            clearWindow();
                        }
                    });
                }
            }
        });
    }


    /**
     * Maps the seek bar one-to-one onto music volume steps: with a stream max of 15 and a current
     * volume of 7, the bar gets max 15 and progress 7.
     */
    public final void syncSystemVolume() {
        if (volumeSeekBar != null && audioManager != null) {
            int sysMusicMaxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int curSysVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            AppLogger.info("FloatingBallHelper", "sysMusicMaxVol " + sysMusicMaxVol + " curSysVolume " + curSysVolume);

            volumeSeekBar.setMax(sysMusicMaxVol);
            volumeSeekBar.setProgress(curSysVolume);
        }
    }

    /**
     * Remote mode uses a fixed 0..100 scale; if getMode throws, the max is already 100 and the
     * progress keeps its old value.
     */
    public final void syncRemoteProgress() {
        if (volumeSeekBar != null && callback != null) {
            volumeSeekBar.setMax(100);
            try {
                volumeSeekBar.setProgress(callback.getMode());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * true builds a new menu each call, wires its item handler and seek bar, syncs the bar for the
     * current mode and adds the window. false only removes the window, and menuView keeps its
     * reference.
     */
    public final void setMenuShown(boolean shown) {
        if (shown) {
            menuView = new FloatingSimpleMenuView(context);

            menuParams = new WindowManager.LayoutParams();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                menuParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                menuParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            menuParams.gravity = Gravity.CENTER;
            menuParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                    | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            menuParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            menuParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            menuParams.format = PixelFormat.RGBA_8888;
            menuView.setOnClickListener(v -> {
                UiThreadUtils.disableTemporarily(v, 500L);
                setMenuShown(false);
            });
            if (menuView instanceof FloatingSimpleMenuView) {
                ((FloatingSimpleMenuView) menuView).setOnMenuItemClickListener(new FloatingMenuCallback());
                volumeSeekBar = ((FloatingSimpleMenuView) menuView).getSeekBar();
            } else {
                ((FloatingMenuView) menuView).setOnMenuItemClickListener(new FloatingMenuCallback());
                volumeSeekBar = ((FloatingMenuView) menuView).getSeekBar();
            }


            // Only onStopTrackingTouch acts, so a drag sends a single value when it is released.
            volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    AppLogger.debug("FloatingBallHelper", "onProgressChanged progress " + progress);

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (isSystemMode()) {
                        if (audioManager != null) {
                            int targetProgress = seekBar.getProgress();
                            AppLogger.info("FloatingBallHelper", "onStopTrackingTouch  targetProgress " + targetProgress);
                            // Because syncSystemVolume set max to the stream max, progress is a
                            // volume index as it stands; FLAG_PLAY_SOUND plays the feedback tone.
                            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, targetProgress, AudioManager.FLAG_PLAY_SOUND);
                        }
                    } else {
                        if (callback != null) {
                            try {
                                // The 0..100 progress goes to the callback as a position.
                                callback.setPosition(seekBar.getProgress());
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }


            });
            // The bar is synced before the window is added, so it first shows the current value.
            if (isSystemMode()) {
                syncSystemVolume();
            } else {
                syncRemoteProgress();
            }
            windowManager.addView(menuView, menuParams);
        } else {
            if (windowManager != null && menuView != null) {
                windowManager.removeView(menuView);
            }
        }

    }


    public FloatingBallHelper setContext(Context context) {
        this.context = context;
        return this;
    }

    public FloatingBallHelper setDisplayId(int displayId) {
        return this;
    }


    public FloatingBallHelper setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    /**
     * "2" turns projection off and any other value turns it on; a null mode throws at equals.
     */
    public FloatingBallHelper setMode(String mode) {
        this.mode = mode;
        if (mode.equals("2")) {
            enabled = false;
        } else {
            enabled = true;
        }
        return this;
    }

    public void setCallback(com.pelmezo.ktv.FloatingMenuCallback callback) {
        this.callback = callback;
    }

    /**
     * synchronized covers only submitting the task; the show or hide itself runs later on the
     * background executor. Showing adds a new ball and fetches AudioManager, while hiding removes
     * the ball and nulls it.
     */
    public synchronized void setBallShown(boolean shown) {
        ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (shown) {
                    createFloatBall();
                    audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

                    isSystemMode();
                } else {
                    if (windowManager != null && floatBall != null) {
                        windowManager.removeView(floatBall);
                        floatBall = null;
                    }
                }
            }
        });

    }

    public synchronized void clearWindowAsync() {
        ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                clearWindow();
            }
        });
    }

    /**
     * Does nothing before createFloatBall has set windowManager. Each view is removed in its own
     * try block, so a failure on one does not skip the others; only attached views are removed and
     * then nulled.
     */
    public final void clearWindow() {
        if (windowManager == null) {
            return;
        }
        try {
            if (floatBall != null && floatBall.isAttachedToWindow()) {
                windowManager.removeView(floatBall);
                floatBall = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (menuView != null && menuView.isAttachedToWindow()) {
                windowManager.removeView(menuView);
                menuView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (confirmView != null && confirmView.isAttachedToWindow()) {
                windowManager.removeView(confirmView);
                confirmView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Also reads the system stream values, which are only logged. Music is raised by one step and
     * capped at the max, and shouldUpdateUi needs volumeSeekBar to be set.
     */
    public final void volumeUp(Context context, boolean shouldUpdateUi) {
        if (audioManager == null) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
        AudioManager am = audioManager;
        int maxMusVol = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int maxSysVol = am.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);
        int curSysVolume = am.getStreamVolume(AudioManager.STREAM_SYSTEM);
        int curMusVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        AppLogger.debug("FloatingBallHelper", " MusMaxVol " + maxMusVol + " SysMaxVol " + maxSysVol + " curSysVolume " + curSysVolume + " curMusVolume  " + curMusVolume);

        // The target is computed before capping: at max 15 with current 15, the volume stays 15
        // and the bar is given 16, which SeekBar clamps to its max.
        int targetVolume = curMusVolume + 1;
        if (curMusVolume < maxMusVol) {
            am.setStreamVolume(AudioManager.STREAM_MUSIC, targetVolume, 0);
        } else {
            am.setStreamVolume(AudioManager.STREAM_MUSIC, maxMusVol, 0);
        }
        AppLogger.debug("FloatingBallHelper", "seek curSysVolume " + curSysVolume);
        if (shouldUpdateUi) {
            volumeSeekBar.setProgress(targetVolume);
        }

    }

    public final void volumeDown(Context context, boolean shouldUpdateUi) {
        if (audioManager == null) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
        AudioManager am = audioManager;
        int minMusVol = am.getStreamMinVolume(AudioManager.STREAM_MUSIC);
        int minSysVol = am.getStreamMinVolume(AudioManager.STREAM_SYSTEM);
        int curSysVolume = am.getStreamVolume(AudioManager.STREAM_SYSTEM);
        int curMusVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        AppLogger.debug("FloatingBallHelper", " MusMinVol " + minMusVol + " SysMinVol " + minSysVol + " curSysVolume " + curSysVolume + " curMusVolume  " + curMusVolume);
        // Example: with min 0 and current 0, the target is -1, so the volume is set to 0, and the
        // bar receives -1, which SeekBar clamps to 0.
        int targetVolume = curMusVolume - 1;
        if (targetVolume >= minMusVol) {
            am.setStreamVolume(AudioManager.STREAM_MUSIC, targetVolume, 0);
        } else {
            am.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        }

        AppLogger.debug("FloatingBallHelper", "seek curSysVolume " + curSysVolume);
        if (shouldUpdateUi) {
            volumeSeekBar.setProgress(targetVolume);
        }
    }

    public final boolean isSystemMode() {
        return mode.equals("1");
    }

}
