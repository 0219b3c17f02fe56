/*
 * Device-information settings page for the pad. It shows the software and music versions and
 * offers four actions: checking for new songs, checking for app updates, changing the VOD address
 * and clearing the binding. The last two go through HttpClient with responseCallback, and the
 * reply code picks the next step: a password keypad, a confirm dialog, or closing the keypad on
 * success. The keypad and the confirm dialog resend the same request using the type saved in
 * pendingType. Checking new songs asks first, then deletes and re-copies the song database on an
 * io thread before the full update dialog is offered.
 */
package com.syrilor.ktv.setting.pad;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrilor.ktv.network.response.BaseResponse;
import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.databinding.PadSettingInfoFragmentBinding;
import com.syrilor.ktv.setting.pad.viewmodel.PadDeviceInfoViewModel;
import com.syrilor.musicservice.autoupdate.AutoUpdateDBManager;
import com.pelmezo.ktv.AppConfig3;
import com.pelmezo.ktv.AppContext;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.CommonDialog;
import com.pelmezo.ktv.ConfirmDialog;
import com.pelmezo.ktv.DialogConfig;
import com.pelmezo.ktv.ExecutorProvider;
import com.pelmezo.ktv.FileUtils3;
import com.pelmezo.ktv.HttpClient;
import com.pelmezo.ktv.MediaPaths;
import com.pelmezo.ktv.NetworkUtils2;
import com.pelmezo.ktv.PadUpdateManager;
import com.pelmezo.ktv.PasswordKeyboardDialog;
import com.pelmezo.ktv.PadInfoListener;
import com.pelmezo.ktv.ResponseCode;
import com.pelmezo.ktv.ResultCallback4;
import com.pelmezo.ktv.SettingServiceManager;
import com.pelmezo.ktv.StoragePaths;
import com.pelmezo.ktv.ToastUtils;
import com.pelmezo.ktv.ResUtils;
import com.pelmezo.lib_base.base.fragment.BaseFragment;

import io.reactivex.annotations.NonNull;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/setting_fragment/padinfo")
public class PadDeviceInfoFragment extends BaseFragment<PadDeviceInfoViewModel, PadSettingInfoFragmentBinding> {
    private static final String TAG = "PadDeviceInfoFragment";

    /**
     * Request type of the action in progress, as handed back to onSuccess; initView sends 0 for
     * the VOD address change and 1 for unbinding. The password and confirm dialogs read it when
     * they resend, and onSuccess sets it before either dialog is shown.
     */
    public int pendingType;
    public ConfirmDialog confirmDialog;
    /**
     * Kept between replies so a wrong password reuses the same keypad instead of opening a second
     * one; set to null once an OK reply dismisses it, so the next action builds a fresh keypad.
     */
    public PasswordKeyboardDialog pwdPopView;

    public final ResultCallback4<BaseResponse> responseCallback = new ResultCallback4<BaseResponse>() {
        @Override
        public void onSuccess(BaseResponse response, int pending) {
            pendingType = pending;

            // INPUT_PWD opens the keypad plain, PWD_ERROR reopens it with the clear/reset control
            // shown, NO_INPUT_PWD needs only a confirmation, and OK closes the keypad if it is
            // still up; any other code does nothing.
            if (response.code == ResponseCode.INPUT_PWD.code) {
                showPowerPwdPopView(false);
            } else if (response.code == ResponseCode.PWD_ERROR.code) {
                showPowerPwdPopView(true);
            } else if (response.code == ResponseCode.NO_INPUT_PWD.code) {
                showConfirmDialog();
            } else if (response.code == ResponseCode.OK.code){
                // Dismissal runs on the background executor, the same one that creates and shows
                // the keypad in showPowerPwdPopView.
                ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (pwdPopView != null && pwdPopView.isShowing()) {
                            pwdPopView.dismiss();
                            pwdPopView = null;
                        }
                    }
                });
            }
        }

        @Override
        public void onError(String error) {

        }
    };

    @Override
    public int getLayoutViewId() {
        return R.layout.pad_setting_info_fragment;
    }

    @Override
    public void initData() {
        mBinding.tvInfoVersion.setText(ResUtils.getString(R.string.setting_device_software_version, "Pad-4.2.19"));
        mBinding.tvSongVersionTxt.setText(ResUtils.getString(R.string.setting_device_music_version, AppConfig3.getInstance().getMusicVersion()));
    }

    @Override
    public void initView() {
        mBinding.btnCheckNewSong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUpdateDialog(getActivity());
            }
        });

        mBinding.btnCheckNewVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PadUpdateManager.getInstance().checkPadUpdate(true);
            }
        });


        mBinding.setListener(new PadInfoListener() {
            @Override
            public void onCloseClick() {
                exitToHome();
            }

            @Override
            public void onChangeVodAddressClick() {
                // First attempt for type 0 passes an empty password and false; the server reply
                // decides whether a password or a confirmation is needed, and the retry from those
                // dialogs passes true.
                HttpClient.getInstance().request(0, "", false, responseCallback);
            }

            @Override
            public void onClearBindClick() {
                // Same flow as the VOD address change, with type 1.
                HttpClient.getInstance().request(1, "", false, responseCallback);
            }
        });
    }

    @Override
    public PadDeviceInfoViewModel getViewModel() {
        PadDeviceInfoViewModel viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(PadDeviceInfoViewModel.class);
        return viewModel;
    }

    public final void exitToHome() {
        // Navigates back only when the router's current page is one of the two home pages;
        // listeners are notified in every case.
        if (mNavigatorRouter.isCurrentPage("/biz_home/home/SpaceFragment") || mNavigatorRouter.isCurrentPage("/biz_home/home/SongOrderFragment")) {
            mNavigatorRouter.navigateBack();
        }

        SettingServiceManager.getInstance().notifyListeners();
    }

    public final void showPowerPwdPopView(boolean showReset) {
        AppLogger.debug(TAG, "showPowerPwdPopView:" + pendingType);
        ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The keypad takes the showReset value given at its first construction; later
                // calls reuse it, clear any digits left from the last attempt and apply showReset
                // through setShowClearButtonAndReset.
                if (pwdPopView == null) {
                    pwdPopView = new PasswordKeyboardDialog(getContext(), showReset, new PasswordKeyboardDialog.PasswordListener() {
                        @Override
                        public void onPasswordEntered(String password) {
                            // Resends the pending action with the typed password and true; the
                            // reply returns through responseCallback, so a wrong password leads to
                            // PWD_ERROR and the same keypad again.
                            HttpClient.getInstance().request(pendingType, password, true, responseCallback);

                        }
                    }, WINDOW_MANAGER_TAG,true);
                }

                pwdPopView.show();
                pwdPopView.resetInput();
                pwdPopView.setShowClearButtonAndReset(showReset);
            }
        });
    }

    public final boolean clearDatabase() {
        // The database manager is released before the database file and its -journal file are
        // deleted, so nothing still holds the old database open while it is replaced.
        AutoUpdateDBManager.getInstance().release();

        FileUtils3.deleteRecursive(MediaPaths.getInstance().getMediaInfoFile());
        FileUtils3.deleteRecursive(MediaPaths.getInstance().getMediaInfoFile() + "-journal");
        // A copy that keeps failing (a full disk, say) is tried three times, then false is returned.
        boolean bRet = false;
        int tries = 0;
        // retry until the bundled database has been copied
        while (bRet == false && tries++ < 3) {
            // tries++ < 3 compares before incrementing, so copies run with tries at 0, 1 and 2; a
            // success on the second copy ends the loop with true.
            bRet = FileUtils3.copyAssets("db", StoragePaths.dbDir);
        }

        return bRet;
    }

    public final void showUpdateDialog(Activity activity) {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.show();
        DialogConfig.DialogConfigBuilder builder = new DialogConfig.DialogConfigBuilder();
        builder.withMessage(ResUtils.getString(R.string.setting_update_des));
        // The positive button is labelled cancel and only closes the dialog; the negative button,
        // labelled confirm, starts the reset.
        builder.withPositiveText(ResUtils.getString(com.pelmezo.biz_main.R.string.cancel));
        builder.withPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        builder.withNegativeText(ResUtils.getString(com.pelmezo.biz_main.R.string.confirm));
        builder.withNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The file deletion and copy run on the io scheduler, and the result is delivered
                // on the main thread, where the toast and the update dialog are shown.
                Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        emitter.onNext(clearDatabase());
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                            }

                            @Override
                            public void onNext(@io.reactivex.annotations.NonNull Boolean result) {
                                // The branch depends only on connectivity, not on the Boolean from
                                // clearDatabase: when offline an error toast with an icon appears,
                                // and when online the full update dialog opens.
                                if (!NetworkUtils2.isActiveNetworkConnected()) {
                                    Drawable icon = ResUtils.getDrawable(R.drawable.pad_connect_error);
                                    ToastUtils.showWithIcon(AppContext.getInstance().getApplicationContext(),
                                            icon, "网络异常，请检查网络环境");
                                } else {
                                    PadUpdateManager.getInstance().showFullUpdateDialog();
                                }
                            }

                            @Override
                            public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
        dialog.setDialogModel(builder.build());

    }

    public final void showConfirmDialog() {
        ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Any earlier confirm dialog is dismissed and dropped first, so repeated
                // NO_INPUT_PWD replies leave a single dialog on screen.
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                    confirmDialog = null;
                }
                // The dialog receives pendingType when it is built, and onConfirm reads
                // pendingType again when it resends with an empty password and true.
                confirmDialog = new ConfirmDialog(getContext(), pendingType, WINDOW_MANAGER_TAG, new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onCancel() {
                        confirmDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        confirmDialog.dismiss();
                        HttpClient.getInstance().request(pendingType, "", true, responseCallback);

                    }
                });
                confirmDialog.show();
            }
        });
    }
}
