/*
 * Settings screen for display output: it lets the user pick output resolutions for two HDMI
 * outputs and rotations for the VGA and third displays, turn dual display on or off, and use a
 * direction-pad adjust panel. initData asks the view model to load each option list and passes
 * listeners that apply a selection. initView binds LiveData observers to the adapters, so a
 * re-posted list redraws its RecyclerView. A tap on a top-level item arrives through clickEvent,
 * and showItemPanel then swaps the main list for one inner panel until the back row is pressed.
 * Rotation and dual-display changes only take effect through confirmation dialogs that reboot the
 * device.
 */
package com.syrilor.ktv.setting.display;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.adapter.SettingBaseCustomAdapter;
import com.syrilor.ktv.setting.base.BaseSettingItemFragment;
import com.syrilor.ktv.setting.databinding.SettingFragmentDisplayListBinding;
import com.syrilor.ktv.setting.display.viewmodel.SettingDisplayViewModel;
import com.syrilor.ktv.setting.network.view.SettingItemDividerDecoration;
import com.pelmezo.ktv.DeviceActiveManager;
import com.pelmezo.ktv.SettingDisplayItemEnum;
import com.pelmezo.ktv.AppEventBus;
import com.pelmezo.ktv.PlaybackCallback;
import com.pelmezo.ktv.CmdlineProxyClient;
import com.pelmezo.ktv.IndexChangeListener;
import com.pelmezo.ktv.VideoResolution;
import com.pelmezo.ktv.DisplayRotation;
import com.pelmezo.ktv.CommonDialog;
import com.pelmezo.ktv.DialogConfig;
import com.pelmezo.ktv.SelectSwitchListener;
import com.pelmezo.ktv.SystemApiHelper;
import com.pelmezo.ktv.ListSelectItem;
import com.pelmezo.ktv.DensityUtils;
import com.pelmezo.ktv.ListItem3;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.SwitchItem;
import com.pelmezo.ktv.SettingServiceManager;
import com.pelmezo.ktv.ResUtils;
import com.pelmezo.ktv.ScreenUtil;
import com.pelmezo.ktv.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SettingDisplayFragment extends BaseSettingItemFragment<SettingDisplayViewModel, SettingFragmentDisplayListBinding> implements View.OnTouchListener {
    /**
     * Panel selection for the adjust view: 1 highlights upLayout and 2 highlights downLayout. It
     * is set only through setDisplayMode and is passed to applyVideoFlag when the toggle fires.
     */
    public int displayMode = 1;

    /**
     * These adapters are created in initHdmiAdapters, initVgaAdapters and initDisplayList.
     * wallpaperAdapter is created only when dual display is on at the time initVgaAdapters runs.
     */
    public SettingBaseCustomAdapter hdmi1Adapter;
    public SettingBaseCustomAdapter hdmi2Adapter;
    public SettingBaseCustomAdapter orientationAdapter;
    public SettingBaseCustomAdapter wallpaperAdapter;
    public SettingBaseCustomAdapter displayAdapter;
    /**
     * Index 0 must hold the dual-display SwitchItem, because updateDualDisplay and
     * refreshDualDisplayItem cast that element without checking.
     */
    public final List<ListItem3> displayItems = new ArrayList<>();


    @Override
    public int getLayoutViewId() {
        return R.layout.setting_fragment_display_list;
    }


    /**
     * Each listener below receives the id the user picked in one list; the onIndexReset handlers
     * do nothing.
     */
    @Override
    public void initData() {
        super.initData();
        // A resolution picked for the TV display is marked in its list and applied at once, with
        // no dialog and no reboot.
        mViewModel.loadTvDisplayOptions(new IndexChangeListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onIndexSelected(int targetMode) {
                AppLogger.debug("SettingDisplayFragment", " hdmi1 targetMode " + targetMode);

                // The list must already be loaded: updateOutputModes iterates it directly, so a
                // null value would throw here.
                List<ListItem3> list = mViewModel.tvResolutions.getValue();
                SettingDisplayFragment.this.updateOutputModes(targetMode, list, ScreenUtil.getTvDisplayId());
                // Re-posting the same list instance makes the tvResolutions observer in
                // initHdmiAdapters call setItems and notifyDataSetChanged, so the new selection is
                // drawn.
                mViewModel.tvResolutions.postValue(list);
            }

            @Override
            public void onIndexReset(int targetMode) {

            }
        });

        mViewModel.loadThirdDisplayOptions(new IndexChangeListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onIndexSelected(int targetMode) {
                AppLogger.debug("SettingDisplayFragment", " hdmi2 targetMode " + targetMode);

                // Same flow as the TV display, but for the third display's list and display id;
                // its observer redraws through hdmi2Adapter.
                List<ListItem3> resulutionList = mViewModel.thirdDisplayResolutions.getValue();
                updateOutputModes(targetMode, resulutionList, ScreenUtil.getThirdDisplayId());
                mViewModel.thirdDisplayResolutions.postValue(resulutionList);
            }

            @Override
            public void onIndexReset(int targetMode) {

            }
        });

        // A VGA rotation choice is not applied here. It opens showRebootDialog, which writes the
        // rotation and reboots only if the user confirms.
        mViewModel.loadRotationOptions(mViewModel.rotationOptions,
                mViewModel.getDisplayName(ScreenUtil.getVgaDisplayId()),
                new IndexChangeListener() {
                    @Override
                    public void onIndexSelected(int targetMode) {
                        showRebootDialog(ScreenUtil.getVgaDisplayId(), targetMode);
                    }

                    @Override
                    public void onIndexReset(int targetMode) {

                    }
                });

        // The third-display rotation list is loaded only in dual-display mode. This matches
        // initVgaAdapters, which observes wallpaperOptions and creates wallpaperAdapter under the
        // same check.
        if (SettingServiceManager.getInstance().isDualDisplay()) {
            mViewModel.loadRotationOptions(mViewModel.wallpaperOptions,
                    mViewModel.getDisplayName(ScreenUtil.getThirdDisplayId()),
                    new IndexChangeListener() {
                        @Override
                        public void onIndexSelected(int targetMode) {
                            showRebootDialog(ScreenUtil.getThirdDisplayId(), targetMode);
                        }

                        @Override
                        public void onIndexReset(int targetMode) {

                        }
                    });
        }
    }

    @Override
    public void initView() {
        super.initView();
        setupRecyclerView(mBinding.rvDisplayContent);
        // The back row undoes showItemPanel: the main list is shown again, the inner panels are
        // hidden, and refresh reloads the view model's data.
        mBinding.llBack.setOnClickListener(v -> {
            mBinding.rvDisplayContent.setVisibility(View.VISIBLE);
            mBinding.llBack.setVisibility(View.GONE);
            mBinding.innerLayout.setVisibility(View.GONE);
            mViewModel.refresh();
        });
        // Taps on the main list reach the fragment as a SettingDisplayItemEnum, and the matching
        // panel is opened.
        mViewModel.clickEvent.observe(getViewLifecycleOwner(), new Observer<SettingDisplayItemEnum>() {
            @Override
            public void onChanged(SettingDisplayItemEnum itemEnum) {
                AppLogger.debug("SettingDisplayFragment", " itemEnum  = " + itemEnum);
                showItemPanel(itemEnum);
            }
        });
        // A change posted under this event-bus key reloads the view model data, so the main list
        // reflects it.
        AppEventBus.get().with("main_home_bg_key", Integer.class).observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mViewModel.refresh();
            }
        });
        // Each init step builds the adapter or listener set for one inner panel. initDisplayList
        // runs last and reuses displayItems when the fragment is set up again.
        initHdmiAdapters();
        initModeSelector();
        initVgaAdapters();
        initExtra();
        initDisplayList();
    }

    /**
     * The first call builds the dual-display switch item. Later calls, for example after the view
     * is recreated, keep the existing item and only refresh its enabled and open state. On each
     * call the RecyclerView is rebound to displayAdapter.
     */
    public final void initDisplayList() {
        if (displayAdapter == null) {
            displayAdapter = new SettingBaseCustomAdapter();
            // The switch is enabled only when the device is active; a tap while it is disabled
            // goes to onDisabledClick below.
            displayItems.add(new SwitchItem.Builder().setItemName(SettingDisplayItemEnum.DUAL_DISPLAY.getShowName())
                    .setEnabled(DeviceActiveManager.getInstance().isActive())
                    .setSwitchOpen(SettingServiceManager.getInstance().isDualDisplay())
                    .setListener(new SelectSwitchListener() {
                        @Override
                        public void onSwitchChanged(boolean isOpen) {
                            // The dialog is shown first and gets its model afterwards through
                            // setDialogModel; the switch has already flipped visually when this
                            // runs.
                            CommonDialog dialog = new CommonDialog(getActivity());
                            dialog.show();

                            DialogConfig.DialogConfigBuilder builder = new DialogConfig.DialogConfigBuilder();
                            builder.withMessage(ResUtils.getString(R.string.setting_switch_dual_display,
                                    (isOpen ? ResUtils.getString(R.string.setting_open_dual_display) : ResUtils.getString(R.string.setting_close_dual_display))));
                            // The positive button carries the cancel text. Its listener sets the
                            // switch back to !isOpen, undoing the flip, and closes the dialog.
                            builder.withPositiveText(R.string.setting_cancle);
                            builder.withPositiveListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    updateDualDisplay(!isOpen);
                                    dialog.dismiss();
                                }
                            });

                            // The negative button carries the confirm text and commits the change.
                            builder.withNegativeText(R.string.setting_confirm);
                            builder.withNegativeListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Confirming first sets the third display to the P_720
                                    // resolution code. It then updates the switch, stores the new
                                    // dual-display flag, sets the HDMI mirror and mouse
                                    // presentation to match, and finally reboots. The stored flag
                                    // is what the isDualDisplay checks elsewhere in this class
                                    // read.
                                    SystemApiHelper.getInstance().changeOutputModeById(ScreenUtil.getThirdDisplayId(), VideoResolution.P_720.getCode());
                                    updateDualDisplay(isOpen);
                                    SettingServiceManager.getInstance().setDualDisplay(isOpen);
                                    CmdlineProxyClient.setHdmiMirror(isOpen);

                                    CmdlineProxyClient.setMousePresentation(isOpen);
                                    // Turning dual display off also resets the third display's
                                    // rotation to L_0 before the reboot.
                                    if (!isOpen) {
                                        SystemApiHelper.getInstance().setDisplayRotation(ScreenUtil.getThirdDisplayId(), DisplayRotation.L_0.getCode());
                                    }
                                    CmdlineProxyClient.reboot();
                                }
                            });
                            dialog.setDialogModel(builder.build());
                        }

                        // Called when the switch is used while it is disabled
                        @Override
                        public void onDisabledClick() {
                            // The default handling runs first, then a toast tells the user why the
                            // switch cannot be used.
                            SelectSwitchListener.super.onDisabledClick();
                            ToastUtils.showStringRes(getActivity(), R.string.setting_active_device_use_dual_display);
                        }
                    }).build());
        } else {
            refreshDualDisplayItem();
        }

        mBinding.dualDisplayBinding.rvDualDisplay.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.dualDisplayBinding.rvDualDisplay.setAdapter(displayAdapter);
        displayAdapter.setItems(displayItems);
        displayAdapter.notifyDataSetChanged();
    }


    /**
     * The adjust panel starts with mode 1 selected. onProgress switches between the up and down
     * layouts through setDisplayMode, and onToggle forwards the current mode and switch state to
     * applyVideoFlag. The four direction labels share onTouch, which changes the pad's pressed
     * image.
     */
    public final void initModeSelector() {
        setDisplayMode(1);
        mBinding.tvAdjustBinding.setViewModel(new PlaybackCallback() {
            @Override
            public void onToggle(boolean isOpen) {
                applyVideoFlag(displayMode, isOpen);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onProgress(int progress) {
                setDisplayMode(progress);
            }
        });
        mBinding.tvAdjustBinding.topText.setOnTouchListener(this);
        mBinding.tvAdjustBinding.leftText.setOnTouchListener(this);
        mBinding.tvAdjustBinding.rightText.setOnTouchListener(this);
        mBinding.tvAdjustBinding.bottomText.setOnTouchListener(this);
    }

    public final void initHdmiAdapters() {
        // hdmi1Adapter is assigned a few lines below; this observer uses it only when the LiveData
        // delivers a list.
        mViewModel.tvResolutions.observe(getViewLifecycleOwner(), new Observer<List<ListItem3>>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onChanged(List<ListItem3> resulutionList) {
                hdmi1Adapter.setItems(resulutionList);
                hdmi1Adapter.notifyDataSetChanged();
            }
        });
        mViewModel.thirdDisplayResolutions.observe(getViewLifecycleOwner(), new Observer<List<ListItem3>>() {
            @Override
            public void onChanged(List<ListItem3> resulutionList) {
                hdmi2Adapter.setItems(resulutionList);
                hdmi2Adapter.notifyDataSetChanged();
            }
        });
        mBinding.tvModelBinding.hdmiOneRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider decoration gets two dp sizes converted to pixels for this screen's density;
        // the same values are used on every list in this class.
        mBinding.tvModelBinding.hdmiOneRecycler.addItemDecoration(new SettingItemDividerDecoration(getContext(), DensityUtils.dpToPx(getContext(), 50.0F), DensityUtils.dpToPx(getContext(), 20.0F)));
        hdmi1Adapter = new SettingBaseCustomAdapter();
        mBinding.tvModelBinding.hdmiOneRecycler.setAdapter(hdmi1Adapter);
        // The second HDMI section is visible only while dual display is off; showItemPanel checks
        // this again each time the panel opens.
        mBinding.tvModelBinding.hdmiTwoLayout.setVisibility(SettingServiceManager.getInstance().isDualDisplay() ? View.GONE : View.VISIBLE);

        mBinding.tvModelBinding.hdmiTwoRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.tvModelBinding.hdmiTwoRecycler.addItemDecoration(new SettingItemDividerDecoration(getContext(), DensityUtils.dpToPx(getContext(), 50.0F), DensityUtils.dpToPx(getContext(), 20.0F)));
        hdmi2Adapter = new SettingBaseCustomAdapter();
        mBinding.tvModelBinding.hdmiTwoRecycler.setAdapter(hdmi2Adapter);
    }

    public final void initVgaAdapters() {
        // Every rotation option is logged before the list is handed to orientationAdapter.
        mViewModel.rotationOptions.observe(getViewLifecycleOwner(), new Observer<List<ListItem3>>() {
            @Override
            public void onChanged(List<ListItem3> listSelectItemBeans) {
                for (int i = 0; i < listSelectItemBeans.size(); i++) {
                    AppLogger.debug("SettingDisplayFragment", "  initVgaRotateLayout   listSelectItemBeans = " + listSelectItemBeans.get(i).toString());
                }
                orientationAdapter.setItems(listSelectItemBeans);
            }
        });
        mBinding.tvRotateBinding.vgaRotationList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.tvRotateBinding.vgaRotationList.addItemDecoration(new SettingItemDividerDecoration(getContext(), DensityUtils.dpToPx(getContext(), 50.0F), DensityUtils.dpToPx(getContext(), 20.0F)));
        orientationAdapter = new SettingBaseCustomAdapter();
        mBinding.tvRotateBinding.vgaRotationList.setAdapter(orientationAdapter);

        // The third-display rotation title and list are made visible only in dual-display mode;
        // otherwise wallpaperAdapter stays null.
        if (SettingServiceManager.getInstance().isDualDisplay()) {
            mBinding.tvRotateBinding.thirdRotationList.setVisibility(View.VISIBLE);
            mBinding.tvRotateBinding.thirdRotationTitle.setVisibility(View.VISIBLE);

            mViewModel.wallpaperOptions.observe(getViewLifecycleOwner(), new Observer<List<ListItem3>>() {
                @Override
                public void onChanged(List<ListItem3> listSelectItemBeans) {
                    for (int i = 0; i < listSelectItemBeans.size(); i++) {
                        AppLogger.debug("SettingDisplayFragment", "  initVgaRotateLayout   listSelectItemBeans = " + listSelectItemBeans.get(i).toString());
                    }
                    wallpaperAdapter.setItems(listSelectItemBeans);
                }
            });
            mBinding.tvRotateBinding.thirdRotationList.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.tvRotateBinding.thirdRotationList.addItemDecoration(new SettingItemDividerDecoration(getContext(), DensityUtils.dpToPx(getContext(), 50.0F), DensityUtils.dpToPx(getContext(), 20.0F)));
            wallpaperAdapter = new SettingBaseCustomAdapter();
            mBinding.tvRotateBinding.thirdRotationList.setAdapter(wallpaperAdapter);
        }
    }

    public final void initExtra() {
    }

    @Override
    public SettingDisplayViewModel getViewModel() {
        // The view model is scoped to this fragment and built with the application-level
        // AndroidViewModelFactory, so it lasts as long as the fragment's ViewModelStore.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(SettingDisplayViewModel.class);
    }

    /**
     * Shows the back row with the item's display name as the panel heading.
     */
    public void showItemTitle(SettingDisplayItemEnum item) {
        mBinding.llBack.setVisibility(View.VISIBLE);
        mBinding.settingItemName.setText(item.getShowName());
    }


    /**
     * The wallpaper item does not open an inner panel: it posts true on an event bus key and
     * returns before anything is hidden. For every other item, all inner panels are hidden first,
     * so at most one is left visible.
     */
    public final void showItemPanel(SettingDisplayItemEnum item) {
        if (item == SettingDisplayItemEnum.VGA_DESKTOP_WALLPAPERS) {
            AppEventBus.get().with("show_wall_paper_fragment_key", Boolean.class).postValue(true);
            return;
        }

        mBinding.rvDisplayContent.setVisibility(View.GONE);
        mBinding.llBack.setVisibility(View.VISIBLE);
        mBinding.innerLayout.setVisibility(View.VISIBLE);
        mBinding.tvModelBinding.rootScrollView.setVisibility(View.GONE);
        mBinding.tvAdjustBinding.rootLayout.setVisibility(View.GONE);
        mBinding.tvRotateBinding.panelLayout.setVisibility(View.GONE);
        mBinding.dualDisplayBinding.rootLayout.setVisibility(View.GONE);
        mBinding.vgaScreensaverBinding.panelLayout.setVisibility(View.GONE);
        mBinding.vgaWallpapersBinding.panelLayout.setVisibility(View.GONE);
        // Only the listed items reopen a panel and set the heading. Any other value returns after
        // the main list and all panels are hidden, leaving the heading unchanged.
        if (item == SettingDisplayItemEnum.TV_DISPLAY_MODE) {
            mBinding.tvModelBinding.rootScrollView.setVisibility(View.VISIBLE);
            // Recomputed on every open, because the dual-display flag may have changed since
            // initHdmiAdapters ran.
            mBinding.tvModelBinding.hdmiTwoLayout.setVisibility(SettingServiceManager.getInstance().isDualDisplay() ? View.GONE : View.VISIBLE);
        } else if (item == SettingDisplayItemEnum.VGA_DISPLAY_ORIENTATION) {
            mBinding.tvRotateBinding.panelLayout.setVisibility(View.VISIBLE);
        } else if (item == SettingDisplayItemEnum.VGA_DESKTOP_WALLPAPERS) {
            mBinding.vgaWallpapersBinding.panelLayout.setVisibility(View.VISIBLE);
        } else if (item == SettingDisplayItemEnum.DUAL_DISPLAY) {
            mBinding.dualDisplayBinding.rootLayout.setVisibility(View.VISIBLE);
        } else {
            return;
        }
        showItemTitle(item);
    }

    /**
     * Sets only the switch's open state and redraws. initDisplayList must have run first so that
     * displayItems.get(0) and displayAdapter exist.
     */
    public final void updateDualDisplay(boolean isOpen) {
        SwitchItem item = (SwitchItem) displayItems.get(0);
        item.setSwitchOpen(isOpen);
        displayAdapter.notifyDataSetChanged();
    }

    /**
     * Reads activation and dual-display state again, so a re-entered fragment shows current values
     * instead of the ones captured when the item was built.
     */
    public final void refreshDualDisplayItem() {
        SwitchItem item = (SwitchItem) displayItems.get(0);
        item.setEnabled(DeviceActiveManager.getInstance().isActive());
        item.setSwitchOpen(SettingServiceManager.getInstance().isDualDisplay());
        displayAdapter.notifyDataSetChanged();
    }

    /**
     * Marks selected only the item whose id equals selectId and applies that mode to displayId.
     * For example, with item ids 1, 2 and 3 and selectId 3, items 1 and 2 are cleared and
     * changeOutputModeById(displayId, 3) is called once. If no id matches, every item is cleared
     * and nothing is applied. Every element must be a ListSelectItem, or the cast throws.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void updateOutputModes(int selectId, List<ListItem3> list, int displayId) {
        for (int i = 0; i < list.size(); i++) {
            ListSelectItem select = (ListSelectItem) list.get(i);
            boolean selected = select.getId() == selectId;
            select.setSelected(selected);
            if (selected) {
                int changeResult = SystemApiHelper.getInstance().changeOutputModeById(displayId, selectId);
                AppLogger.debug("SettingDisplayFragment", "changeOutputMode result=" + changeResult);
            }
        }
    }

    // Intentionally does nothing
    public final void applyVideoFlag(int display, boolean sourceFlag) {
    }

    /**
     * Shows the pressed-direction image on ACTION_DOWN and the default image on ACTION_UP.
     * Returning false leaves the event unconsumed, so the views' own click handling still runs.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mBinding.tvAdjustBinding.topText.equals(v)) {
                    mBinding.tvAdjustBinding.directionKeyboardLayout.setBackgroundResource(R.drawable.setting_img_direction_keyboard_pressed_top);
                } else if (mBinding.tvAdjustBinding.leftText.equals(v)) {
                    mBinding.tvAdjustBinding.directionKeyboardLayout.setBackgroundResource(R.drawable.setting_img_direction_keyboard_pressed_left);
                } else if (mBinding.tvAdjustBinding.rightText.equals(v)) {
                    mBinding.tvAdjustBinding.directionKeyboardLayout.setBackgroundResource(R.drawable.setting_img_direction_keyboard_pressed_right);
                } else if (mBinding.tvAdjustBinding.bottomText.equals(v)) {
                    mBinding.tvAdjustBinding.directionKeyboardLayout.setBackgroundResource(R.drawable.setting_img_direction_keyboard_pressed_bottom);
                }
                break;
            case MotionEvent.ACTION_UP:
                mBinding.tvAdjustBinding.directionKeyboardLayout.setBackgroundResource(R.drawable.setting_img_direction_keyboard_default);
                break;
        }
        return false;
    }

    /**
     * Mode 1 selects upLayout and all of its children, and mode 2 selects downLayout and its
     * children. Children are set one by one so that each child's selected-state drawables follow.
     * Any other value deselects both layouts.
     */
    public final void setDisplayMode(int mode) {
        displayMode = mode;
        mBinding.tvAdjustBinding.upLayout.setSelected(mode == 1);
        for (int i = 0; i < mBinding.tvAdjustBinding.upLayout.getChildCount(); i++) {
            mBinding.tvAdjustBinding.upLayout.getChildAt(i).setSelected(mode == 1);
        }

        mBinding.tvAdjustBinding.downLayout.setSelected(mode == 2);
        for (int i = 0; i < mBinding.tvAdjustBinding.downLayout.getChildCount(); i++) {
            mBinding.tvAdjustBinding.downLayout.getChildAt(i).setSelected(mode == 2);
        }
    }

    /**
     * Cancel only closes the dialog. Confirm writes the rotation for the given display and then
     * reboots the device, so the new rotation is in effect after the restart.
     */
    public final void showRebootDialog(int displayId, int rotation) {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        DialogConfig.DialogConfigBuilder builder = new DialogConfig.DialogConfigBuilder();
        builder.withMessage(ResUtils.getString(R.string.setting_confirm_reboot));
        builder.withPositiveText(ResUtils.getString(R.string.setting_cancle));
        builder.withPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        builder.withNegativeText(ResUtils.getString(R.string.setting_confirm));
        builder.withNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rotation code is mapped through DisplayRotation.fromCode before being
                // applied, so it must be a code that enum recognises.
                SystemApiHelper.getInstance().setDisplayRotation(displayId, DisplayRotation.fromCode(rotation).getCode());
                SystemApiHelper.getInstance().reboot2();
            }
        });
        dialog.setDialogModel(builder.build());
    }

}
