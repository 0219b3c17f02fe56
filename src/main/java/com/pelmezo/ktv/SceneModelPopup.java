/*
 * Shows a data-bound popup listing scene modes and, on confirmation, activates the device for the
 * chosen scene. Whether the display is rotated decides the list direction, the popup's gravity and
 * its vertical offset. The view model's sceneModels live data fills the adapter; the confirm
 * callback takes the selected item's index, checks the network on the IO executor, calls
 * DeviceActiveManager.activate and then shows either a non-commercial dialog or a commercial
 * confirmation. The other callback dismisses the popup and either shows the MV view or powers off,
 * depending on autoPlay.
 */
package com.pelmezo.ktv;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.MainSceneModelPopuviewBinding;
import com.pelmezo.biz_main.frg.mv.MvManager;
import com.pelmezo.biz_main.scenemodel.SceneModelAdapter;
import com.pelmezo.biz_main.scenemodel.SceneModelViewModel;
import com.pelmezo.lib_base.base.activity.BaseActivity;
import com.pelmezo.lib_base.base.recylerview.decoration.SpaceItemDecoration;
import com.pelmezo.lib_base.base.view.pop.LKPopupWindow;

import java.util.List;

public class SceneModelPopup extends BaseDataBindingDialog<SceneModelViewModel, MainSceneModelPopuviewBinding> {
    public final Activity activity;
    public final boolean autoPlay;
    public final MenuCallback callback;
    /**
     * -1 means no scene chosen; the confirm callback sets it from the first selected item.
     */
    public int selectedIndex = -1;
    public SceneModelAdapter adapter;
    /**
     * Fixed at construction; true when the display is rotated.
     */
    public final boolean isHorizontal;

    public SceneModelPopup(Activity activity, boolean autoPlay, MenuCallback callback) {
        super(activity);
        this.activity = activity;
        this.autoPlay = autoPlay;
        this.callback = callback;
        this.setTouchable(false);
        this.setFocusable(false);
        // A BaseActivity supplies its own rotation setting and log tag; any other activity falls
        // back to ScreenUtil.
        if (this.activity instanceof BaseActivity) {
            this.setTitle(((BaseActivity) this.activity).getLogTag());
            this.isHorizontal = ((BaseActivity) this.activity).getDualDisplayConfig().isRotated();
        } else {
            this.isHorizontal = ScreenUtil.isVgaRotated();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_scene_model_popuview;
    }

    @Override
    public void initView() {
        // Results arrive through sceneModels, which initData observes.
        this.viewModel.loadScenes();
    }

    @Override
    public void initData() {
        this.adapter = new SceneModelAdapter();
        // Rotated display: a vertical list; otherwise a horizontal one, both with 40 dp spacing.
        if (this.isHorizontal) {
            this.binding.sceneList.addItemDecoration(new SpaceItemDecoration(DensityUtils.dpToPx(activity, 40.0F), true, false, false));
            this.binding.sceneList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        } else {
            this.binding.sceneList.addItemDecoration(new SpaceItemDecoration(DensityUtils.dpToPx(activity, 40.0F), false, true));
            this.binding.sceneList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        }
        this.binding.sceneList.setAdapter(this.adapter);
        // The top close control is enabled only when autoPlay is true.
        this.binding.setTopShutEnabled(autoPlay);
        this.viewModel.sceneModels.observe(this.getLifecycleOwner(), new Observer<List<MenuItemInfo>>() {
            @Override
            public void onChanged(List<MenuItemInfo> sceneModels) {
                if (adapter != null) {
                    // Each change replaces the adapter's items with the new list.
                    adapter.setItems(sceneModels);
                }
            }
        });

        this.binding.setPopupCallback(new PlaybackControl() {
            @Override
            public void start() {
                // Dismisses first; then with autoPlay false it shows the MV adapter view, and with
                // autoPlay true it powers off.
                dismiss();
                if (!autoPlay) {
                    MvManager.getInstance().showAdapterView();
                } else {
                    CmdlineProxyClient.powerOff();
                }
            }

            @Override
            public void stop() {
                // Takes the index of the first selected item; the loop expects sceneModels to
                // already hold a list.
                for (MenuItemInfo menuItemInfo : viewModel.sceneModels.getValue()) {
                    if (menuItemInfo.isSelected()) {
                        selectedIndex = menuItemInfo.getIndex();
                        break;
                    }
                }
                // While selectedIndex is -1 the user only gets a toast, and no network check or
                // activation is started.
                if (-1 == selectedIndex) {
                    ToastUtils.showMessage(activity, "请选择应用场景");
                } else {
                    // The network check and activation run on the IO executor.
                    ExecutorProvider.getIoExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            if (!NetworkUtils2.isNetworkReachable()) {
                                ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The dialog is shown first and gets its title, message
                                        // and button from setDialogModel at the end.
                                        CommonDialog activeDialog = new CommonDialog(activity);
                                        activeDialog.show();
                                        DialogConfig.DialogConfigBuilder dialogConfigBuilder = new DialogConfig.DialogConfigBuilder();
                                        dialogConfigBuilder.withTitle(ResUtils.getString(com.pelmezo.biz_main.R.string.main_no_network));
                                        dialogConfigBuilder.withMessage(ResUtils.getString(com.pelmezo.biz_main.R.string.main_no_network_content));
                                        dialogConfigBuilder.withNegativeText(ResUtils.getString(com.pelmezo.biz_main.R.string.main_set_network));
                                        dialogConfigBuilder.withNegativeListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                activeDialog.dismiss();
                                                LKPopupWindow.dismissAllUnkeyed();
                                                // Page 1 of settings is opened after this dialog and
                                                // all unkeyed popups are dismissed.
                                                callback.openSetting(1);
                                            }
                                        });
                                        activeDialog.setDialogModel(dialogConfigBuilder.build());
                                    }
                                });
                            } else {
                                // Activation reports success or failure through the callback; a
                                // failure only shows a toast and leaves the popup open.
                                DeviceActiveManager.getInstance().activate(new ActivateCallback() {
                                    @Override
                                    public void onActivateResult(boolean success) {
                                        if (success) {
                                            ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The MV background and view are hidden before
                                                    // either scene dialog appears.
                                                    MvManager.getInstance().setBgVisible(false);
                                                    MvManager.getInstance().hideView();
                                                    // The non-commercial id gets a dialog whose
                                                    // dismissal brings the MV adapter view back; every
                                                    // other index gets the commercial confirmation,
                                                    // whose callback opens settings page 1.
                                                    if (selectedIndex == SceneMode.NON_COMMERCIAL.getId()) {
                                                        CommonDialog nonCommercialDialog = new CommonDialog(activity);
                                                        nonCommercialDialog.show();
                                                        SceneModeManager.getInstance().showNonCommercialMode(ResUtils.getString(com.pelmezo.biz_main.R.string.main_activate_success),
                                                                nonCommercialDialog, selectedIndex, true);
                                                        nonCommercialDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                            @Override
                                                            public void onDismiss(DialogInterface dialog) {
                                                                MvManager.getInstance().showAdapterView();
                                                            }
                                                        });
                                                    } else {
                                                        SceneModeManager.getInstance().showCommercialConfirm(activity,
                                                                ResUtils.getString(com.pelmezo.biz_main.R.string.main_activate_success),
                                                                selectedIndex, true, new Callback2() {
                                                                    @Override
                                                                    public void invoke() {
                                                                        if (callback != null) {
                                                                            callback.openSetting(1);
                                                                        }
                                                                    }
                                                                });
                                                    }
                                                    // The popup closes once either dialog has been
                                                    // started.
                                                    dismiss();
                                                }
                                            });
                                        } else {
                                            ToastUtils.showMessage(activity, "激活失败");
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public SceneModelViewModel createViewModel() {
        // Scoped to the activity, so the view model outlives the popup; the cast requires the
        // activity to be a ViewModelStoreOwner.
        return new ViewModelProvider((ViewModelStoreOwner) this.activity, ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.getApplication())).get(SceneModelViewModel.class);
    }

    @Override
    public int getGravity() {
        // Unrotated display: no gravity and no offset; rotated: centred.
        if (!this.isHorizontal) {
            return Gravity.NO_GRAVITY;
        }
        return Gravity.CENTER;
    }

    @Override
    public int getYOffset() {
        if (!this.isHorizontal) {
            return 0;
        }
        // On a rotated display the popup is moved by -110 dp, converted to pixels for the current
        // density.
        return DensityUtils.dpToPx(this.context, -110.0f);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }
}
