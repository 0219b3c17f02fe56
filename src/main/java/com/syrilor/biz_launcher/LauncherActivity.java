/*
 * Start-up screen that waits for the main thread to go idle after resume, allows a short wait for
 * a local IPv4 address, and then decides what to launch. If a func_test.json on some storage names
 * an installed package, that package is started and this activity finishes. Otherwise a factory
 * JSON is fetched from an address read from url_base.json, or from a built-in default. When that
 * fetch fails or its data is unusable, startAgeTestIfReady checks runtime permissions and, once
 * they are granted, gives the launcher layout its host context a single time. The activity also
 * acts as an overlay view manager, placing popup views in a frame layer, and it closes itself when
 * ActivityRegistry asks it to.
 */
package com.syrilor.biz_launcher;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.syrilor.biz_launcher.age.FactoryBean;
import com.pelmezo.biz_launcher.R;
import com.pelmezo.ktv.ActivityRegistry;
import com.pelmezo.ktv.ActivityStateManager;
import com.pelmezo.ktv.AppContext;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.BackgroundTaskRunner;
import com.pelmezo.ktv.Callback;
import com.pelmezo.ktv.DiskUtils;
import com.pelmezo.ktv.FactoryBeanFetcher;
import com.pelmezo.ktv.FileUtils3;
import com.pelmezo.ktv.NetworkUtils2;
import com.pelmezo.ktv.OverlayViewManager;
import com.pelmezo.ktv.PermissionCallback;
import com.pelmezo.ktv.PermissionRequest;
import com.pelmezo.ktv.StringUtils4;
import com.pelmezo.ktv.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LauncherActivity extends FragmentActivity implements ActivityRegistry.ActivityCloseListener, OverlayViewManager {

    public LauncherLayout launcherLayout;
    /**
     * Container into which addView places popup views.
     */
    public FrameLayout popupLayer;
    /**
     * Set once under the activity lock, so setHostContext runs at most once for each activity
     * instance.
     */
    public boolean started;
    /**
     * Cached result of the last permission check. startAgeTestIfReady requests permissions while
     * it is false.
     */
    public boolean permissionsGranted;
    public List<String> permissions = new ArrayList<>();

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger.error("LauncherActivity", "onCreate");
        // The list is rebuilt on each create, so it holds exactly these four permissions.
        permissions = new ArrayList<>();
        permissions.add(Manifest.permission.RECORD_AUDIO);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.CAMERA);
        // Registration lets ActivityRegistry call onCloseRequested, and onDestroy undoes it.
        ActivityRegistry.getInstance().register(this);
        setContentView(R.layout.launcher_activity);
        launcherLayout = findViewById(R.id.launcher_layout);
        popupLayer = findViewById(R.id.popup_layer);
        final ProgressBar progressBar = launcherLayout.getProgressBar();
        if (null != progressBar) {
            // Posted so the reset runs from the view's message queue rather than inside onCreate.
            progressBar.post(() -> progressBar.setProgress(0));
        }
    }

    @Override
    public void onDestroy() {
        ActivityRegistry.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AppLogger.debug("LauncherActivity", "onKeyDown keyCode:" + keyCode);
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // The registry's close request reaches onCloseRequested, which finishes this activity.
            // The key event is still passed on to super.
            ActivityRegistry.getInstance().requestClose();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register call made in the idle handler of onResume.
        ActivityStateManager.getInstance().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler runs on the calling thread's queue once that queue has no pending messages.
        // Returning false removes the handler after that single run.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                String ip = NetworkUtils2.getLocalIpv4Address();
                AppLogger.debug("LauncherActivity", "ip:" + ip);
                int count = 0;
                // Wait up to about 1.5 s for the network to get an address.
                while (TextUtils.isEmpty(ip) && count < 15) {
                    // Each wait blocks the thread running the handler for 100 ms, at most 15
                    // times.
                    SystemClock.sleep(100);
                    ip = NetworkUtils2.getLocalIpv4Address();
                    AppLogger.debug("LauncherActivity", "in while ip:" + ip);
                    count++;
                }
                // The hardware check runs whether or not an address was found, and before the
                // state manager sees this activity again.
                checkHardwareTest();
                ActivityStateManager.getInstance().register("LauncherActivity", LauncherActivity.this);
                launcherLayout.resume();
                return false;
            }
        });
    }


    @Override
    public void addView(View view, ViewGroup.LayoutParams params) {
        AppLogger.debug("MainActivity", "addView");
        // Views with any other LayoutParams type are dropped silently, since popupLayer is a
        // FrameLayout.
        if(!(params instanceof FrameLayout.LayoutParams)) {
            return;
        }
        popupLayer.addView(view, params);
    }

    @Override
    public void removeView(View view) {
        // The view is removed from whichever group holds it, not only from popupLayer. A view with
        // no parent is left alone.
        ViewParent viewParent = view.getParent();
        AppLogger.debug("LauncherActivity", "removeView: viewParent = " + viewParent);
        if (null != viewParent && viewParent instanceof ViewGroup) {
            ((ViewGroup) viewParent).removeView(view);
        }
    }

    @Override
    public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
        view.setLayoutParams(params);
        view.requestLayout();
    }

    @Override
    public void onCloseRequested(boolean autoExit) {
        finish();
    }

    public final synchronized void requestPermissions() {
        // Request the runtime permissions unless all of them are already granted.
        permissionsGranted = PermissionRequest.hasPermissions(this, permissions);
        if (permissionsGranted) {
            startAgeTestIfReady();
        } else {
            // A denial that may be asked again, or a partial grant, calls requestPermissions
            // again. The prompt therefore repeats until every permission is granted or further
            // asks are blocked.
            PermissionRequest permissionRequest = PermissionRequest.with(this);
            permissionRequest.addPermissions(permissions);
            permissionRequest.request(new PermissionCallback() {

                @Override
                public void onDenied(List<String> deniedPermissionList, boolean neverAskAgain) {
                    if (neverAskAgain) {
                        ToastUtils.showMessage(AppContext.get(), "请手动授权，否则应用无法正常启动");
                        PermissionRequest.start(AppContext.get(), deniedPermissionList);
                    } else {
                        ToastUtils.showMessage(AppContext.get(), "授权失败，请重新授权");
                        requestPermissions();
                    }
                }

                @Override
                public void onGranted(List<String> grantedPermissionList, boolean isAllGranted) {
                    if (!isAllGranted) {
                        ToastUtils.showMessage(AppContext.get(), "获取部分权限成功，但部分权限未正常授予");
                        requestPermissions();
                    } else {
                        permissionsGranted = true;
                    }
                }
            });
        }
    }

    public final String getAgeJsonAddr() {
        AppLogger.debug("LauncherActivity", "getAgeJsonAddr: ");
        // Default used when url_base.json is absent, empty or unparsable, or has no url_base key.
        String baseAddr = "http://203.0.113.1/android_aging/factory.json";
        File storage = DiskUtils.findStorageContaining("url_base.json");
        if(null == storage) {
            return baseAddr;
        }
        String json = FileUtils3.readTextFile2(storage.getAbsolutePath() + "/url_base.json");
        AppLogger.debug("LauncherActivity", "getAgeJsonAddr: " + json);
        if (StringUtils4.isEmpty(json)) {
            return baseAddr;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            // getString throws JSONException when the key is missing, which leaves the default in
            // baseAddr.
            baseAddr = jsonObject.getString("url_base");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return baseAddr;
    }

    public final synchronized void startAgeTestIfReady() {
        if (!permissionsGranted) {
            requestPermissions();
            return;
        }
        // The method lock only covers scheduling. The queued task takes the same lock again for
        // the started check.
        BackgroundTaskRunner.runInBackground(new Runnable() {
            @Override
            public void run() {
                // Locks the activity, so all queued runs share one lock. started is set before
                // setHostContext, and a run that finds it already set returns early.
                synchronized (LauncherActivity.this) {
                    if (started) {
                        return;
                    }
                    started = true;
                }

                // Called outside the lock; only the run that set started reaches this line.
                launcherLayout.setHostContext(getApplicationContext());
            }
        });
    }

    public final void checkHardwareTest() {
        AppLogger.debug("LauncherActivity", "checkHardwareTest: ");
        // Checked first so that a package named in func_test.json takes over before checkAgeTest
        // runs.
        File storage = DiskUtils.findStorageContaining("func_test.json");
        if (null == storage) {
            checkAgeTest();
            AppLogger.debug("LauncherActivity", "checkHardwareTest: end");
            return;
        }
        String mixName = "/func_test.json";
        String json = FileUtils3.readTextFile2(storage.getAbsolutePath() + mixName);
        if (StringUtils4.isEmpty(json)) {
            checkAgeTest();
            AppLogger.debug("LauncherActivity", "checkHardwareTest: end");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A missing pack_name key throws JSONException, and the catch block falls back to
            // checkAgeTest.
            String packName = jsonObject.getString("pack_name");
            Intent intent1 = this.getPackageManager().getLaunchIntentForPackage(packName);
            // Null when the package is not installed or has no launcher entry, in which case the
            // age check runs instead.
            if (intent1 != null) {
                AppLogger.debug("LauncherActivity", "checkHardwareTest: entry Hardware Test");
                startActivity(intent1);
                // On this path the activity closes after the hand-off, and no age check runs.
                finish();
            } else {
                checkAgeTest();
            }
        } catch (JSONException e) {
            AppLogger.errorWithThrowable("LauncherActivity", "checkHardwareTest: ", e);
            checkAgeTest();
        }
        AppLogger.debug("LauncherActivity", "checkHardwareTest: end");
    }

    public final void checkAgeTest() {
        AppLogger.debug("LauncherActivity", "checkAgeTest: ");
        final String ageJsonAddr = getAgeJsonAddr();
        AppLogger.debug("LauncherActivity", "checkAgeTest: ageJsonAddr: " + ageJsonAddr);
        // Both failure paths lead to startAgeTestIfReady, while a successful parse starts nothing
        // from this callback.
        FactoryBeanFetcher.getInstance().fetchFactoryBean(ageJsonAddr, new Callback<FactoryBean>() {
            @Override
            public void onError(String errorMsg) {
                AppLogger.error("LauncherActivity", "checkAgeTest onError: " + errorMsg);
                LauncherActivity.this.startAgeTestIfReady();
            }

            @Override
            public void onSuccess(FactoryBean factoryBean) {
                boolean ageJsonParseStatus = parseAgeJson(ageJsonAddr, factoryBean);
                if (!ageJsonParseStatus) {
                    LauncherActivity.this.startAgeTestIfReady();
                }
            }
        });
    }

    public final boolean parseAgeJson(String addrTmp, FactoryBean factoryBean) {
        try {
            // Both file_name and video_name must be non-empty for the data to count as usable.
            if (null == factoryBean || StringUtils4.isEmpty(factoryBean.file_name) || StringUtils4.isEmpty(factoryBean.video_name)) {
                AppLogger.error("LauncherActivity", "parseAgeJson: factoryBean is null");
                return false;
            }
            AppLogger.debug("LauncherActivity", "parseAgeJson: " + factoryBean.toString());
            // Keeps everything up to and including the last slash, so a/b/factory.json becomes
            // a/b/. With no slash, lastIndexOf gives -1, the result is empty, and the next check
            // fails.
            factoryBean.url_base = addrTmp.substring(0, addrTmp.lastIndexOf("/") + 1);
            if (StringUtils4.isEmpty(factoryBean.url_base)) {
                AppLogger.error("LauncherActivity", "parseAgeJson: " + factoryBean.url_base + " is null");
                return false;
            }
        } catch (Exception e) {
            AppLogger.errorWithThrowable("LauncherActivity", "parseAgeJson: ", e);
            return false;
        }
        return true;
    }
}
