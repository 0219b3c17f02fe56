/*
 * Shows the peripheral settings screen: a list of peripheral items and a detail area that replaces
 * the list for the chosen item. Choosing the pad item shows either the stored binding with an
 * unbind button, or this device's bind code and QR code. Choosing light control shows the
 * selectable light modes, the huge-screen item opens an IP entry popup, and the calibration items
 * start calibration. initView registers the view-model and LiveEventBus observers that redraw the
 * screen. currentPeripheralItem records which detail is on screen, so pad-state events redraw only
 * the pad page. initData loads the light options and sends one heartbeat.
 */
package com.syrilor.ktv.setting.peripheral;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrilor.ktv.feature.entity.BindedDeviceInfo;
import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.adapter.SettingBaseCustomAdapter;
import com.syrilor.ktv.setting.base.BaseSettingItemFragment;
import com.syrilor.ktv.setting.databinding.SettingFragmentPeripheralListBinding;
import com.syrilor.ktv.setting.network.view.SettingItemDividerDecoration;
import com.syrilor.ktv.setting.peripheral.viewmodel.SettingPeripheralViewModel;
import com.pelmezo.ktv.ActivityStack;
import com.pelmezo.ktv.CalibrationStarter;
import com.pelmezo.ktv.CommonDialog;
import com.pelmezo.ktv.DeviceConfig;
import com.pelmezo.ktv.DeviceSearchHelper;
import com.pelmezo.ktv.DialogConfig;
import com.pelmezo.ktv.DensityUtils;
import com.pelmezo.ktv.EthNetConfig;
import com.pelmezo.ktv.ExecutorProvider;
import com.pelmezo.ktv.ControlPanel;
import com.pelmezo.ktv.ConfigUploader;
import com.pelmezo.ktv.IndexChangeListener;
import com.pelmezo.ktv.KeyboardPopupView;
import com.pelmezo.ktv.LiveEventBus;
import com.pelmezo.ktv.ListItem2;
import com.pelmezo.ktv.ListItem3;
import com.pelmezo.ktv.ListSelectItem;
import com.pelmezo.ktv.PadBindDialog;
import com.pelmezo.ktv.PadConfig;
import com.pelmezo.ktv.PeripheralItem;
import com.pelmezo.ktv.ResUtils;
import com.pelmezo.ktv.SettingServiceManager;
import com.pelmezo.ktv.ToastUtils;
import com.pelmezo.ktv.XuAnMuHolder;

import java.util.List;

public class SettingPeripheralFragment extends BaseSettingItemFragment<SettingPeripheralViewModel, SettingFragmentPeripheralListBinding> {

    /**
     * Feeds the light-mode list in the light control layout.
     */
    public SettingBaseCustomAdapter adapter;
    /**
     * The binding read from PadConfig the last time the pad page was drawn; the unbind button
     * passes it to the dialog.
     */
    public BindedDeviceInfo boundDevice = null;
    /**
     * Set by onPeripheralItemChanged and cleared by showPeripheralList; the
     * refresh_pad_binded_state observer checks it.
     */
    public PeripheralItem currentPeripheralItem;

    /**
     * Created on the first huge-screen selection and reused afterwards, with its IP filled in
     * again on each use.
     */
    public KeyboardPopupView hugeScreenController;


    @Override
    public int getLayoutViewId() {
        return R.layout.setting_fragment_peripheral_list;
    }

    /**
     * Only one dialog is kept; bindPadDevice dismisses the old one before creating a new one.
     */
    public PadBindDialog padBindDialog;

    @Override
    public void initView() {
        super.initView();
        setupRecyclerView(mBinding.peripheralList);

        // Goes back from the detail area to the list and asks the view model to refresh the light
        // control data.
        mBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.peripheralList.setVisibility(View.VISIBLE);
                mBinding.backButton.setVisibility(View.GONE);
                mBinding.detailLayout.setVisibility(View.GONE);

                mViewModel.refreshLightControl();
            }
        });

        // A non-null binding is saved to PadConfig and shown. Null is ignored, so the stored pad
        // binding is not cleared here.
        mViewModel.bindedDevice.observe(getViewLifecycleOwner(), new Observer<BindedDeviceInfo>() {
            @Override
            public void onChanged(BindedDeviceInfo bindedDeviceInfo) {
                if (bindedDeviceInfo != null) {
                    PadConfig.getInstance().saveBindedPadInfo(bindedDeviceInfo);
                    mBinding.padBindLayout.boundDeviceLayout.setDeviceInfo(bindedDeviceInfo);
                }
            }
        });

        // Marks the stored pad binding online with the posted time and redraws it. The object from
        // getBindedPadInfo is changed in place and is not saved back.
        LiveEventBus.getInstance().with("refresh_pad_online_timestamp", Long.class).observe(getViewLifecycleOwner(), new Observer<Long>() {
            @Override
            public void onChanged(Long t) {
                BindedDeviceInfo bindedDeviceInfo = PadConfig.getInstance().getBindedPadInfo();
                if (bindedDeviceInfo != null) {
                    bindedDeviceInfo.setOs(true);
                    bindedDeviceInfo.setT(t);
                    mBinding.padBindLayout.boundDeviceLayout.setDeviceInfo(bindedDeviceInfo);
                }

            }
        });

        // It redraws only while the pad item is shown.
        LiveEventBus.getInstance().with("refresh_pad_binded_state", Boolean.class).observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (currentPeripheralItem == PeripheralItem.PERIPHERAL_ITEM_PAD_BIND) {
                    onPeripheralItemChanged(PeripheralItem.PERIPHERAL_ITEM_PAD_BIND);
                }
            }
        });

        // Primary calibration starts at once with start(0, false). Secondary calibration first
        // asks for confirmation. Every other item switches the detail area.
        mViewModel.itemClickEvent.observe(getViewLifecycleOwner(), new Observer<PeripheralItem>() {
            @Override
            public void onChanged(PeripheralItem peripheralItem) {
                if (peripheralItem == PeripheralItem.PERIPHERAL_ITEM_CALIBRATION) {
                    CalibrationStarter startCalibrationHelper = new CalibrationStarter();
                    startCalibrationHelper.start(0,false);
                } else if (peripheralItem == PeripheralItem.PERIPHERAL_ITEM_SECONDARY_CALIBRATION) {
                    CommonDialog dialog = new CommonDialog(getActivity());
                    dialog.show();
                    DialogConfig.DialogConfigBuilder dialogConfigBuilder = new DialogConfig.DialogConfigBuilder();
                    dialogConfigBuilder.withMessage(R.string.setting_secondary_screen_calibration_tip);
                    // The positive button is labelled cancel and only closes the dialog; the
                    // negative button, labelled confirm, opens the second calibration dialog.
                    dialogConfigBuilder.withPositiveText(R.string.cancel);
                    dialogConfigBuilder.withPositiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialogConfigBuilder.withNegativeText(R.string.confirm);
                    dialogConfigBuilder.withNegativeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            showSecondaryCalibrationDialog();
                        }
                    });
                    DialogConfig dialogConfig = dialogConfigBuilder.build();
                    dialog.setDialogModel(dialogConfig);
                } else {
                    onPeripheralItemChanged(peripheralItem);
                }
            }
        });

        adapter = new SettingBaseCustomAdapter();
        // The observer reads the adapter field each time it fires, so updates go to the adapter
        // assigned below and attached to the light list.
        mViewModel.lightOptions.observe(getViewLifecycleOwner(), new Observer<List<ListItem3>>() {
            @Override
            public void onChanged(List<ListItem3> list) {
                adapter.setItems(list);
                adapter.notifyDataSetChanged();
            }
        });
        mBinding.lightControlLayout.lightRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider gets two insets of 50 dp and 20 dp, converted to pixels for the current
        // density.
        mBinding.lightControlLayout.lightRecyclerView.addItemDecoration(new SettingItemDividerDecoration(getContext(),
                DensityUtils.dpToPx(getContext(), 50.0F),
                DensityUtils.dpToPx(getContext(), 20.0F)));
        adapter = new SettingBaseCustomAdapter();
        mBinding.lightControlLayout.lightRecyclerView.setAdapter(adapter);
    }


    /**
     * Clearing the item stops the refresh_pad_binded_state observer from redrawing the pad page
     * while the list is shown.
     */
    public void showPeripheralList() {
        currentPeripheralItem = null;
        mBinding.peripheralList.setVisibility(View.VISIBLE);
        mBinding.detailLayout.setVisibility(View.GONE);
    }

    /**
     * Second step of secondary calibration. Its context is the paused activity from ActivityStack,
     * not this fragment's activity, and it starts calibration with start(0, true), where primary
     * calibration uses false.
     */
    public final void showSecondaryCalibrationDialog() {
        CommonDialog dialog = new CommonDialog(ActivityStack.getInstance().getPausedActivity());
        dialog.show();
        DialogConfig.DialogConfigBuilder dialogConfigBuilder = new DialogConfig.DialogConfigBuilder();
        dialogConfigBuilder.withMessage(R.string.setting_secondary_screen_calibration);
        dialogConfigBuilder.withNegativeText(R.string.setting_screen_start);
        dialogConfigBuilder.withNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // 副屏校准
                CalibrationStarter startCalibrationHelper = new CalibrationStarter();
                startCalibrationHelper.start(0,true);
            }
        });
        DialogConfig dialogConfig = dialogConfigBuilder.build();
        dialog.setDialogModel(dialogConfig);
    }


    /**
     * Scoped to this fragment through the Android factory, so repeated calls with the same owner
     * get the same view model instance.
     */
    @Override
    public SettingPeripheralViewModel getViewModel() {
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication());
        return new ViewModelProvider(this, factory).get(SettingPeripheralViewModel.class);
    }

    /**
     * 根据选中的外设项切换显示内容
     **/
    public final void onPeripheralItemChanged(PeripheralItem peripheralItem) {
        // The item is recorded before any branch, including the huge-screen one, which leaves the
        // list and detail area as they are.
        currentPeripheralItem = peripheralItem;

        if (peripheralItem == PeripheralItem.PERIPHERAL_ITEM_HUGE_SCREEN) {
            // 巨幕
            if (hugeScreenController == null) {
                // Created with empty text. A confirmed entry becomes the title of the first
                // settings item, is reposted, is set as the giant-screen IP, and then XuAnMuHolder
                // is opened. The first settings item must be a ListItem2 because of the cast.
                hugeScreenController = new KeyboardPopupView(getContext(), "", EthNetConfig.IP, new KeyboardPopupView.KeyboardCallback() {
                    @Override
                    public void onConfirm(boolean success, String text, EthNetConfig config) {
                        if (success) {
                            List<ListItem3> list = mViewModel.settingItems.getValue();
                            ListItem2 listItem = (ListItem2) list.get(0);
                            listItem.setTitle(text);
                            mViewModel.settingItems.postValue(list);
                            SettingServiceManager.getInstance().setGiantScreenIp(text);
                            XuAnMuHolder.getInstance().open();
                        }
                    }
                }, WINDOW_MANAGER_TAG);
            } else {
                // On reuse the popup is filled with the first item's current title, or with empty
                // text when the title is null.
                List<ListItem3> value = mViewModel.settingItems.getValue();
                ListItem2 listItem = (ListItem2) value.get(0);
                String ip = listItem.getTitle();
                if (value != null && listItem != null) {
                    if (ip != null) {
                        hugeScreenController.setConfig(ip, EthNetConfig.IP);
                    } else {
                        hugeScreenController.setConfig("", EthNetConfig.IP);
                    }
                }
            }
            // These popup flags are applied on every show, both when the popup is new and when it
            // is reused.
            hugeScreenController.setTouchable(false);
            hugeScreenController.setDismissOnTouchOutside(false);
            hugeScreenController.setShadowEnabled(false);
            hugeScreenController.show();
        } else {
            // The light container is hidden first, so only the branch below for the chosen item
            // can show it again.
            mBinding.backButton.setVisibility(View.VISIBLE);
            mBinding.peripheralList.setVisibility(View.GONE);
            mBinding.lightControlLayout.lightControlContainer.setVisibility(View.GONE);

            mBinding.detailLayout.setVisibility(View.VISIBLE);

            // On a special-platform device the pad container and pad title are not touched, so
            // choosing the pad item there only switches to the detail area.
            if (!DeviceConfig.getPlatform().isSpecialDevice()) {
                mBinding.padBindLayout.padBindContainer.setVisibility(View.GONE);
                // 绑定PAD
                if (peripheralItem == PeripheralItem.PERIPHERAL_ITEM_PAD_BIND) {
                    mBinding.padBindLayout.padBindContainer.setVisibility(View.VISIBLE);
                    mBinding.titleText.setText(ResUtils.getString(R.string.setting_pad_bind));

                    boundDevice = PadConfig.getInstance().getBindedPadInfo();
                    // The bound view needs both a stored binding and isIb true. Otherwise the bind
                    // code and QR code are shown so another device can bind.
                    if (boundDevice != null && boundDevice.isIb()) {
                        // 已经绑定
                        mBinding.padBindLayout.unboundLayout.setVisibility(View.GONE);
                        mBinding.padBindLayout.boundDeviceLayout.bindedInfoContainer.setVisibility(View.VISIBLE);

                        // The activity is read from ActivityStack now and kept for the unbind
                        // click that comes later.
                        Activity activity = ActivityStack.getInstance().getStoppedActivity();
                        String string = ResUtils.getString(R.string.setting_peri_bind_ip, boundDevice.getDi());
                        SpannableString spannableString = new SpannableString(string);
                        // Characters 0 to 4 get one color and 5 to the end get another, so the
                        // formatted string needs at least five characters. For a 20-character
                        // string, the spans cover [0,5) and [5,20).
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#878787")), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color_CCFFFFFF)), 5, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mBinding.padBindLayout.boundDeviceLayout.tvBindedIp.setText(spannableString);
                        mBinding.padBindLayout.boundDeviceLayout.tvDeviceName.setText(boundDevice.getDn());
                        mBinding.padBindLayout.boundDeviceLayout.setDeviceInfo(boundDevice);
                        mBinding.padBindLayout.boundDeviceLayout.btnUnbind.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // boundDevice is the field, read when the click happens, so it
                                // holds whatever the last redraw stored.
                                bindPadDevice(activity, boundDevice);
                            }
                        });
                    } else {
                        // 未绑定
                        mBinding.padBindLayout.unboundLayout.setVisibility(View.VISIBLE);
                        mBinding.padBindLayout.boundDeviceLayout.bindedInfoContainer.setVisibility(View.GONE);

                        // The code and the QR content both come from DeviceSearchHelper; the QR is
                        // generated at size 150.
                        String cc = DeviceSearchHelper.getCode();
                        mBinding.padBindLayout.bindCodeText.setText(cc);
                        String content = DeviceSearchHelper.getInfo();
                        mBinding.padBindLayout.qrCodeView.generateQrCode(content, 150);
                    }
                }
            }

            // Checked on every platform, separately from the pad branch above.
            if (peripheralItem == PeripheralItem.PERIPHERAL_ITEM_LIGHT_CONTROL) {
                // 灯光控制
                mBinding.titleText.setText(ResUtils.getString(R.string.setting_light_control));
                mBinding.lightControlLayout.lightControlContainer.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Builds the unbind confirmation on the background executor. Unbind closes the dialog, asks
     * the view model to unbind, shows a toast and redraws the pad page from PadConfig. Cancel only
     * closes the dialog.
     */
    public final void bindPadDevice(Activity activity, BindedDeviceInfo boundDevice) {
        ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (padBindDialog != null) {
                    padBindDialog.dismiss();
                    padBindDialog = null;
                }
                padBindDialog = new PadBindDialog(activity, boundDevice, new PadBindDialog.PadBinderCallback() {
                    @Override
                    public void onCancel() {
                        padBindDialog.dismiss();
                    }

                    @Override
                    public void onUnbind() {
                        padBindDialog.dismiss();

                        mViewModel.unbindPad();

                        ToastUtils.showMessage(getContext(), ResUtils.getString(R.string.setting_peri_unbind));

                        onPeripheralItemChanged(PeripheralItem.PERIPHERAL_ITEM_PAD_BIND);
                    }

                });
                padBindDialog.show();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // A selection marks only the option whose id equals index. For example, with ids 0, 1 and
        // 2 and index 1, only the second option is selected. The mode is then applied, the config
        // uploaded, the control panel told, and the list reposted. Every option must be a
        // ListSelectItem because of the casts.
        mViewModel.loadLightOptions(new IndexChangeListener() {
            @Override
            public void onIndexSelected(int index) {
                List<ListItem3> list = mViewModel.lightOptions.getValue();
                for (int i = 0; i < list.size(); i++) {
                    int id = ((ListSelectItem) list.get(i)).getId();
                    ((ListSelectItem) list.get(i)).setSelected(id == index);
                }

                mViewModel.applyLightMode(index);

                ConfigUploader.getInstance().uploadConfig();

                // 通知切换灯光
                ControlPanel.getInstance().getAction().onLightTypeChange(index);

                mViewModel.lightOptions.postValue(list);
            }

            @Override
            public void onIndexReset(int index) {

            }
        });

        // One heartbeat when data loads; its reply updates the stored binding's online state and
        // posts refresh_pad_binded_state.
        mViewModel.sendHeartbeat();
    }

}
