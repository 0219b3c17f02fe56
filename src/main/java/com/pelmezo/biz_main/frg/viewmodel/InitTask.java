/*
 * Startup sequence run on the IO executor for each startBackgroundTasks call, with its steps in a
 * fixed order. When the platform reports isSpecialDevice, it only starts the heartbeat and loads
 * songs, emojis and pictures. Otherwise it also resets game and voice state, prepares bundled
 * audio and fire resources, reports usage, connects services and may enter trial mode. The
 * activity and callback are kept for TrialCountdownTask, which reads them from this task.
 */
package com.pelmezo.biz_main.frg.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import com.pelmezo.ktv.AddressManager;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.DeviceActiveManager;
import com.pelmezo.ktv.DeviceConfig;
import com.pelmezo.ktv.DeviceReportManager;
import com.pelmezo.ktv.EventReporter;
import com.pelmezo.ktv.ExecutorProvider;
import com.pelmezo.ktv.HeartbeatManager;
import com.pelmezo.ktv.KvStore;
import com.pelmezo.ktv.LiveDataBus;
import com.pelmezo.ktv.MenuCallback;
import com.pelmezo.ktv.HttpClient;
import com.pelmezo.ktv.MvPicManager;
import com.pelmezo.ktv.PlayerClientManager;
import com.pelmezo.ktv.ProcessCrashManager;
import com.pelmezo.ktv.QrCodeManager;
import com.pelmezo.ktv.SceneModeManager;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.SongController;
import com.pelmezo.ktv.StringUtils4;
import com.pelmezo.ktv.StoragePaths;
import com.pelmezo.ktv.ToggleState;
import com.pelmezo.ktv.TrackEvent;

import java.io.FileNotFoundException;

public class InitTask implements Runnable {
    /**
     * viewModel supplies the shared startup steps; activity and callback are read by
     * TrialCountdownTask.
     */
    public final CommonActivityViewModel viewModel;
    public final Activity activity;
    public final MenuCallback callback;

    public InitTask(CommonActivityViewModel viewModel, Activity activity, MenuCallback callback) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (!DeviceConfig.getPlatform().isSpecialDevice()) {
            viewModel.releaseResources();
            QrCodeManager.getInstance().loadQrCode();
            viewModel.saveEmojis();
            viewModel.stopServices();
            viewModel.resetPlayer();
            viewModel.saveEmojis();
            viewModel.ensureSdCardAudio();
            // After 8 failed attempts this throws; the failure is printed and the later steps
            // still run.
            try {
                viewModel.ensureFireResource("/system/media/resource/fire",
                        StoragePaths.fireResourcePath, 8);
            } catch (FileNotFoundException ex) {
                ex.printStackTrace();
            }
            ToggleState.getInstance().setEnabled(false);
            ServiceLocator.getGameService().setBuiltInGameEnabled(false);
            String eventApp = AddressManager.getInstance().getEventAppName();
            // A non-empty name is reported as an APP track event and the "event_app_name" key is
            // then set to an empty string; an empty name sends and clears nothing.
            if (!TextUtils.isEmpty(eventApp)) {
                EventReporter eventReporter = EventReporter.getInstance();
                TrackEvent.TrackEventBuilder builder = new TrackEvent.TrackEventBuilder();
                builder.setName("三方应用使用");
                builder.setType("APP");
                builder.setValue(String.valueOf(eventApp));
                eventReporter.report(builder.build());
                KvStore.getInstance().put("event_app_name", "");
            }
            PlayerClientManager.getInstance().connect();
            ServiceLocator.getPartyService().init();
            MvPicManager.getInstance().fetchPicList();
            // The returned instance is discarded; the call is made only for its effect at this
            // point in the sequence.
            SongController.getInstance();
            DeviceReportManager.getInstance().reportAll();
            // An inactive device enters trial mode: the mode flag is set, the countdown signal is
            // posted on the bus, and TrialCountdownTask shows the menu and popup from the
            // background executor.
            if (!DeviceActiveManager.getInstance().isActive()) {
                SceneModeManager.getInstance().setTrialMode(true);
                LiveDataBus.get().with("START_TRIAL_MODE_COUNTDOWN", Boolean.class).postValue(true);
                ExecutorProvider.getBackgroundExecutor().execute(new TrialCountdownTask(this));
            }
            ProcessCrashManager.registerCrashListeners();

            // The name is the fixed prefix joined to the serial with no separator, and it is set
            // only when the play service asks for one.
            if (ServiceLocator.getPlayService().isDeviceNameRequired()) {
                String device = "thunder-stone" + StringUtils4.getDeviceSerial();
                ServiceLocator.getPlayService().setDeviceName(device);
            }
            ServiceLocator.getErpService().initErp();
            ServiceLocator.getErpService().startErpSync();
            ServiceLocator.getTvControllerService().initController();
            ServiceLocator.getTvControllerService().startController();
            HeartbeatManager.getInstance().start();
            ServiceLocator.getSettingService().setFirstLaunch(false);
        } else {
            try {
                // A heartbeat failure is printed and logged, and the remaining steps still run.
                HttpClient.getInstance().startHeartbeat();
            } catch (Exception e) {
                e.printStackTrace();
                AppLogger.errorWithThrowable("CommonActivityViewModel", "startHeartBeat exception:", e);
            }
            viewModel.releaseResources();
            viewModel.saveEmojis();
            MvPicManager.getInstance().fetchPicList();
        }
        // Runs on both branches.
        viewModel.updateSongDb();
    }
}
