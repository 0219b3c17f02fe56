/*
 * Switches the device between commercial and non-commercial scene modes and runs the dialogs and
 * trial overlay around that switch, through one shared instance. The confirm methods reach
 * applySceneMode either at once or from a button press. applySceneMode stores the mode, adjusts
 * the marquee, room and playback services and broadcasts the mode title. showTrialPopup draws the
 * trial image as a TV overlay, and it is removed by closeTrialPopup or by applySceneMode when
 * needShowTrial is set.
 */
package com.pelmezo.ktv;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.frg.mv.MvManager;

import java.io.File;

public class SceneModeManager {
    /**
     * Last dialogs shown by the two confirm methods, kept so showCommercialConfirm can dismiss
     * them before opening its own.
     */
    public CommonDialog nonCommercialDialog;
    public CommonDialog commercialDialog;
    /**
     * Set by callers; applySceneMode clears it when called with needShowTrial.
     */
    public boolean trialMode = false;
    public ImagePlayer trialDialog;

    /**
     * The JVM creates INSTANCE when this holder class is first used, so the instance is built once
     * and lazily without locks.
     */
    public static class InstanceHolder {
        public static final SceneModeManager INSTANCE = new SceneModeManager();

        public static SceneModeManager getInstance() {
            return INSTANCE;
        }
    }

    public static SceneModeManager getInstance() {
        return SceneModeManager.InstanceHolder.getInstance();
    }

    public void showTrialPopup() {
        String fileName = "trial_mode.png";
        // Only the last level of rootDir is created, because mkdir does not build missing parents.
        String filePath =  StoragePaths.rootDir+File.separator+fileName;
        File file=new File(StoragePaths.rootDir);
        if(!file.exists()){
            file.mkdir();
        }
        File file2 = new File(filePath);
        // The drawable is saved to the file once and reused afterwards; in both branches the file
        // is loaded as the MV background.
        if (!file2.exists()) {
            Bitmap bitmap = ResUtils.loadBitmap(R.drawable.main_img_trial_mode);
            BitmapSaver.save(bitmap, StoragePaths.rootDir, fileName);
            File file1 = new File(StoragePaths.rootDir, fileName);
            MvManager.getInstance().loadBackground(file1);
        }else{
            File file1 =new File(filePath);
            MvManager.getInstance().loadBackground(file1);
        }
        trialDialog = new ImagePlayer();
        // The same file is drawn as an overlay at 0,0 under the tag "COPY_RIGHT", and the player
        // is released once it reports ready.
        ImagePlayer.PictureDrawSource dataSource = new ImagePlayer.PictureDrawSource(filePath, 0, 0, "COPY_RIGHT", 0L);
        trialDialog.setDataSource(dataSource);
        trialDialog.setReadyListener(new ImagePlayer.ReadyListener() {
            @Override
            public void onReady(ImagePlayer task) {
                task.release();
            }
        });
        trialDialog.start();
    }

    public final void closeTrialPopup() {
        if (null != trialDialog) {
            trialDialog.stop();
            trialDialog.release();
            trialDialog = null;
        }
    }

    public boolean isTrialMode() {
        return trialMode;
    }

    public void setTrialMode(boolean trialMode) {
        this.trialMode = trialMode;
    }

    //显示商用模式选择框
    public void showSceneSwitchMenu(Activity act, MenuCallback menuCallback, boolean needShowStart) {
        SceneModelPopup popup = new SceneModelPopup(act, needShowStart, menuCallback);
        popup.show();
        MvManager.getInstance().hideView();
    }

    /**
     * 显示非商用确认
     *
     * @param act
     * @param sceneMode
     */
    public void showNonCommercialConfirm(Activity act, int sceneMode, boolean needShowTrial, Startable startable) {
        // The dialog is shown before its content is set. showNonCommercialMode reuses it for the
        // success message.
        CommonDialog dialog = new CommonDialog(act);
        nonCommercialDialog = dialog;
        dialog.show();

        DialogConfig.DialogConfigBuilder builder = new DialogConfig.DialogConfigBuilder();
        builder.withMessage(R.string.main_non_commercial_tip);
        // The positive slot carries the cancel text: it closes the dialog and stops the startable,
        // and the mode is left unchanged.
        builder.withPositiveText(R.string.cancel);
        builder.withPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (null != startable) {
                    startable.stop();
                }
            }
        });
        // The negative slot carries confirm: it starts the startable and then applies the mode,
        // which turns this same dialog into the success notice.
        builder.withNegativeText(R.string.confirm);
        builder.withNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != startable) {
                    startable.start();
                }
                showNonCommercialMode(ResUtils.getString(R.string.main_scene_mode_change_success), dialog, sceneMode, needShowTrial);
            }
        });
        dialog.setDialogModel(builder.build());
    }

    public void showCommercialConfirm(Activity act, String title, int sceneMode, boolean needShowTrial, Callback2 callback) {
        // The mode is applied before any check, so it takes effect whether or not a dialog
        // follows.
        applySceneMode(sceneMode, needShowTrial);
        //未设置密码时，弹出设置密码/稍后设置的弹窗
        if (!ServiceLocator.getSettingService().hasDevicePassword()) {
            MvManager.getInstance().hideView();
            dismissDialog(nonCommercialDialog);
            dismissDialog(commercialDialog);
            commercialDialog = new CommonDialog(act);
            commercialDialog.show();
            DialogConfig.DialogConfigBuilder builder = new DialogConfig.DialogConfigBuilder();
            builder.withTitle(title);
            builder.withMessage(R.string.main_commercial_scene_mode_no_pwd);
            builder.withPositiveText(R.string.main_later_set_pwd);
            // Setting the password later closes the dialog and shows the MV adapter view again,
            // which was hidden above.
            builder.withPositiveListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    commercialDialog.dismiss();
                    MvManager.getInstance().showAdapterView();
                }
            });
            builder.withNegativeText(R.string.main_set_pwd);
            builder.withNegativeListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    commercialDialog.dismiss();
                    callback.invoke();
                }
            });
            commercialDialog.setDialogModel(builder.build());
        }
    }

    public void showNonCommercialMode(String title, CommonDialog dialog, int sceneMode, boolean needShowTrial) {
        // Applies the mode, then replaces the given dialog's content with the title, a fixed
        // message and one button that only closes it.
        applySceneMode(sceneMode, needShowTrial);
        DialogConfig.DialogConfigBuilder builder = new DialogConfig.DialogConfigBuilder();
        builder.withTitle(title);
        builder.withMessage(R.string.mian_select_non_commercial_mode);
        builder.withNegativeText(R.string.mian_sing);
        builder.withNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setDialogModel(builder.build());
    }

    /**
     * Order of steps: store the mode, report status, music volume down, apply mode-specific marquee
     * and ERP settings, then broadcast the new title.
     */
    public final void applySceneMode(int sceneMode, boolean needShowTrial) {
        DeviceActiveManager.getInstance().setSceneModel(sceneMode);
        DeviceReportManager.getInstance().reportDeviceStatus();
        ServiceLocator.getPlayService().musicVolumeDown();
        String sceneModelTitle = "";
        // Any id other than the non-commercial one counts as business mode, which starts the
        // looping marquee; non-commercial stops the marquee and disables the room.
        if (SceneMode.NON_COMMERCIAL.getId()==sceneMode) {
            //非商用模式
            ServiceLocator.getTvControllerService().stopLoopMarquee();
            ServiceLocator.getErpService().setRoomEnabled(false);
            sceneModelTitle = SceneMode.NON_COMMERCIAL.getTitle();
        } else {
            //商用模式
            ServiceLocator.getTvControllerService().startLoopMarquee();
            sceneModelTitle = SceneMode.BUSINESS.getTitle();
        }
        LiveEventBus.getInstance().get("CHANGE_SCENE_MODE", String.class).postValue(sceneModelTitle);
        // Without a trial to end, a toast confirms the switch and playback is refreshed, with
        // playing forced on while a marquee is active. With a trial, the countdown is posted false
        // and the trial overlay and flag are cleared instead.
        if (!needShowTrial) {
            ToastUtils.showStringRes(AppContext.getContext(), R.string.main_scene_mode_change_success);
            //有屏显时，强制播放当前屏显
            if (ServiceLocator.getTvControllerService().hasActiveMarquee()) {
                ServiceLocator.getPlayService().setPlayEnabled(true);
            }
            ServiceLocator.getPlayService().refreshPlay();
        } else {
            LiveEventBus.getInstance().get("START_TRIAL_MODE_COUNTDOWN", Boolean.class).postValue(false);
            closeTrialPopup();
            setTrialMode(false);
        }
    }

    public final void dismissDialog(CommonDialog dialog) {
        // Accepts null and dismisses only a dialog that is still showing.
        if (null != dialog) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
