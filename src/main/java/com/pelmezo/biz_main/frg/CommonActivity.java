/*
 * Hosts the home screen on the primary display in full-screen immersive mode and runs start-up
 * work once the main looper is idle. initData sets up crash listeners and an optional device name,
 * plus a listener that hides the system bars again three seconds after their visibility changes.
 * On special devices each resume schedules view-model initialisation, and each start may begin a
 * cloud update check. On other devices the first resume in the process also shows container 1,
 * initialises the view model and runs triggerLaunchTask.
 */
package com.pelmezo.biz_main.frg;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.View;

import androidx.annotation.Nullable;

import com.pelmezo.biz_main.BaseHomeActivity;
import com.pelmezo.biz_main.frg.mv.MvManager;
import com.pelmezo.biz_main.frg.viewmodel.CommonActivityViewModel;
import com.pelmezo.ktv.ActivityStack;
import com.pelmezo.ktv.AppContext;
import com.pelmezo.ktv.AudioVolumeUtils;
import com.pelmezo.ktv.DeviceConfig;
import com.pelmezo.ktv.ExecutorProvider;
import com.pelmezo.ktv.PrimaryDisplayConfig;
import com.pelmezo.ktv.PadUpdateManager;
import com.pelmezo.ktv.TVServiceHolder;
import com.pelmezo.ktv.ProcessCrashManager;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.StringUtils2;
import com.pelmezo.ktv.StoragePaths2;
import com.pelmezo.ktv.XiaoAiInitializer;

public class CommonActivity extends BaseHomeActivity  {
    /**
     * Created when the class loads, so it is bound to the looper of the thread that first touches
     * CommonActivity.
     */
    public static Handler uiHandler = new Handler();
    public Runnable hideSystemUiTask = new Runnable() {
        @Override
        public void run() {
            // Before KitKat only the navigation bar is hidden; from KitKat on, the status bar is
            // hidden too, in non-sticky immersive mode.
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION : View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            getWindow().getDecorView().setSystemUiVisibility(flags);
        }
    };

    /**
     * Uses sticky immersive and layout-stable flags so the layout keeps its full-screen size when
     * the bars briefly appear.
     */
    public final void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
    }

    public final void listenSystemUiVisibility() {
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> {
            // Removing before posting debounces the task: several changes in a row leave one
            // pending task, which runs 3000 ms after the last change.
            uiHandler.removeCallbacks(hideSystemUiTask);
            uiHandler.postDelayed(hideSystemUiTask, 3000);
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both are set before super.onCreate, so they are already in place when the base
        // activity's onCreate runs.
        logTag = "PrimaryDisplay";
        dualDisplayConfig = new PrimaryDisplayConfig();
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().setStoppedActivity(this);

        if (DeviceConfig.getPlatform().isSpecialDevice()) {
            PadUpdateManager.getInstance().startUpdateCheck(mainFragment);
        }
    }

    @Override
    public void onResume() {
        AppLogger.debug("CommonActivity","onResume: ");
        super.onResume();
        hideSystemUi();

        if (DeviceConfig.getPlatform().isSpecialDevice()) {
            // The idle handler returns false, so it is dropped after one run; on special devices a
            // new one is added on every resume.
            Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                @Override
                public boolean queueIdle() {
                    CommonActivity.this.viewModel.initializeSafely(CommonActivity.this, CommonActivity.this.mainFragment);
                    return false;
                }
            });

        }else {
            // Runs on every resume of an ordinary box, before the once-only check below.
            AudioVolumeUtils.setVolumesToMax();
            MvManager.getInstance().showAdapterView();

            // The flag is static, so the idle task is scheduled once per process even if the
            // activity is recreated.
            if(!initialized){
                initialized = true;
                Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                    @Override
                    public boolean queueIdle() {
                        // showContainer(1) runs on the main thread.
                        CommonActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CommonActivity.this.mainFragment.showContainer(1);
                            }
                        });
                        CommonActivity.this.viewModel.initializeSafely(CommonActivity.this, CommonActivity.this.mainFragment);
                        CommonActivity.this.triggerLaunchTask();
                        return false;
                    }
                });
            }
        }
    }


    public static boolean initialized;// 首次初始化是否已安排

    /**
     * The home screen of an ordinary box is up (the pads have no TV): the TV OSD is initialised
     * with its picture folders, once a process. A connection made before the crash listener was
     * set (initData) is initialised here, on the main thread, where it does not wait; one still to
     * come is bound here and initialised by the listener when it connects.
     */
    public final void triggerLaunchTask() {
        TVServiceHolder holder = TVServiceHolder.getInstance(AppContext.get());
        if (holder.service != null) {
            XiaoAiInitializer.init(AppContext.get(), StoragePaths2.osdDir.getAbsolutePath(), StoragePaths2.xiaoaiPath, false);
        } else {
            holder.getService(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (DeviceConfig.getPlatform().isSpecialDevice()) {
            // Skipped while an update is running, so restarting the activity does not start a
            // second check.
            if (!PadUpdateManager.getInstance().isUpdating()) {
                PadUpdateManager.getInstance().startCloudCheck();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Losing focus leaves the flags alone; they are reapplied each time focus returns.
        if (hasFocus) {
            hideSystemUi();
        }
    }

    @Override
    public void initData() {
        ProcessCrashManager.registerCrashListeners();
        if (ServiceLocator.getPlayService().isDeviceNameRequired()) {
            // The random suffix keeps the name from being the same on every device; a name is set
            // only when the play service says one is required.
            String name = "thunder-stone" + StringUtils2.getRandomSuffix();
            ServiceLocator.getPlayService().setDeviceName(name);
        }
        // Posting rather than calling directly defers the first hide to a later message on the
        // handler's looper.
        uiHandler.post(hideSystemUiTask);
        listenSystemUiVisibility();
    }
}
