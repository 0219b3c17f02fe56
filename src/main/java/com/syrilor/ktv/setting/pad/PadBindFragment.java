/*
 * Drives the pad binding screen: a horizontal product picker, a four-character bind code typed
 * through a popup keyboard, a scan option, and a panel for the device already bound. Whether a
 * device is bound is read from PadConfig each time, and refreshBindState uses that answer to
 * switch between the binding layout and the bound-device panel. Bind results, refresh requests and
 * network-type changes arrive on AppEventBus channels observed for the view's lifetime.
 * NetworkManager connectivity callbacks start a device search while nothing is bound. The code
 * field holds the entered code between the keyboard callback and the confirm button.
 */
package com.syrilor.ktv.setting.pad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syrilor.ktv.feature.entity.BindedDeviceInfo;
import com.syrilor.ktv.feature.entity.PadBindResponse;
import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.bindingadapter.BindingProducionAdapter;
import com.syrilor.ktv.setting.databinding.PadSettingFragmentPadBindBinding;
import com.syrilor.ktv.setting.pad.viewmodel.PadBindViewModel;
import com.syrilor.ktv.utils.NetworkManager;
import com.pelmezo.ktv.AppEventBus;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.ActivityStack;
import com.pelmezo.ktv.DeviceModel;
import com.pelmezo.ktv.EthNetConfig;
import com.pelmezo.ktv.ExecutorProvider;
import com.pelmezo.ktv.KeyboardPopupView;
import com.pelmezo.ktv.Listener;
import com.pelmezo.ktv.LoadingDialogManager;
import com.pelmezo.ktv.PadBindDialog;
import com.pelmezo.ktv.PadConfig;
import com.pelmezo.ktv.PadUpdateManager;
import com.pelmezo.ktv.ProductionType;
import com.pelmezo.ktv.ResUtils;
import com.pelmezo.ktv.ResponseCode;
import com.pelmezo.ktv.SettingServiceManager;
import com.pelmezo.ktv.StringUtils4;
import com.pelmezo.ktv.UiThreadUtils;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Registered under a router path so navigation can create it from that string.
 */
@Route(path = "/setting_fragment/padbind")
public class PadBindFragment extends BaseContentFragment<PadBindViewModel, PadSettingFragmentPadBindBinding>
        implements View.OnClickListener, NetworkManager.NetworkStateListener {
    /**
     * Created in setupViews and filled in initData, so it stays null until setupViews has run.
     */
    public BindingProducionAdapter adapter;
    /**
     * Entered bind code. It is null whenever the input is cleared, fillCode sets it to a
     * four-character string, and confirm passes it to the view model.
     */
    public String code;
    /**
     * The current unbind dialog, kept so that a new one can dismiss the previous one first.
     */
    public PadBindDialog bindTask;

    @Override
    public int getLayoutViewId() {
        return R.layout.pad_setting_fragment_pad_bind;
    }

    @Override
    public PadBindViewModel getViewModel() {
        return new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(PadBindViewModel.class);
    }

    @Override
    public void initData() {
        // Builds the product list in id order by mapping each index from 0 to n-1 through fromId,
        // where n is the enum's size. The first entry becomes the initial product detail.
        List<ProductionType> productions = new ArrayList<>();
        for (int i = 0; i < ProductionType.values().length; i++) {
            ProductionType type = ProductionType.fromId(i);
            productions.add(type);
        }
        adapter.setList(productions);
        mBinding.setPadInfo(ProductionType.fromId(0));
    }

    @Override
    public void initView() {
        setupViews();
        showBoundDevice();

        // Bind outcome from the pad side. Listeners are notified first. The loading dialog then
        // opens with step 2 on success, or with 4, 5 or 6 chosen by the failure code, and the
        // layout is refreshed.
        AppEventBus.getInstance().getChannel("is_pad_binded_vod", PadBindResponse.class).observe(
                getViewLifecycleOwner(), new Observer<PadBindResponse>() {
                    @Override
                    public void onChanged(PadBindResponse padBindResponse) {
                        SettingServiceManager.getInstance().notifyListeners();
                        if (padBindResponse.isBind) {
                            LoadingDialogManager.getInstance().showDialog();
                            LoadingDialogManager.getInstance().setProgress(2);
                        } else {
                            LoadingDialogManager.getInstance().showDialog();
                            // Codes are compared by their numeric value, so any failure code that
                            // matches neither known value falls through to 6.
                            if (padBindResponse.code == ResponseCode.UN_MATCH.code) {
                                LoadingDialogManager.getInstance().setProgress(4);
                            } else if (padBindResponse.code == ResponseCode.OVER_MAX_PADS.code) {
                                LoadingDialogManager.getInstance().setProgress(5);
                            } else {
                                LoadingDialogManager.getInstance().setProgress(6);
                            }
                        }
                        refreshBindState();
                    }
                });

        AppEventBus.getInstance().getChannel("refresh_pad_binded_state", Boolean.class).observe(getViewLifecycleOwner(),
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        refreshBindState();
                    }
                });

        AppEventBus.getInstance().getChannel("is_net_type_changed", Integer.class).observe(getViewLifecycleOwner(),
                new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer netType) {
                        // A change of network type resets the code entry only while the unbound
                        // binding layout is visible.
                        if (mBinding.bindingLayout.getVisibility() == View.VISIBLE) {
                            selectTab();
                        }
                    }
                });
        mBinding.setActions(new Listener() {
            @Override
            public void onChanged() {
                exitToHome();
            }
        });

        // Called once per view setup, after all observers are registered.
        mViewModel.sendHeartbeat();
    }

    public final void exitToHome() {
        // Navigates back only when one of these two routes is on top, but listeners are notified
        // in either case.
        if (mNavigatorRouter.isCurrentPage("/biz_home/home/SpaceFragment")
                || mNavigatorRouter.isCurrentPage("/biz_home/home/SongOrderFragment")) {
            mNavigatorRouter.navigateBack();
        }
        SettingServiceManager.getInstance().notifyListeners();
    }

    public final void showBoundDevice() {
        BindedDeviceInfo deviceInfo = PadConfig.getInstance().getBindedVodInfo();
        // The panel is filled only for a recorded device whose isIb() is true. Otherwise this
        // method changes nothing.
        if (deviceInfo != null && deviceInfo.isIb()) {
            mBinding.bindedInfoLayout.bindedInfoContainer.setVisibility(View.VISIBLE);
            String ip = ResUtils.getString(R.string.setting_peri_bind_ip, deviceInfo.getDi());
            SpannableString span = new SpannableString(ip);
            // The first five characters of the formatted string get a fixed color and the rest get
            // color_CCFFFFFF. The string must be at least five characters long, or setSpan throws.
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#878787")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color_CCFFFFFF)), 5, ip.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.bindedInfoLayout.tvBindedIp.setText(span);

            String nickName = "";
            // The name stays empty unless getDn() holds a non-empty decimal id that
            // DeviceModel.fromId recognises. A non-numeric value makes parseInt throw
            // NumberFormatException.
            if (StringUtils4.isNotEmpty(deviceInfo.getDn())) {
                DeviceModel model = DeviceModel.fromId(Integer.parseInt(deviceInfo.getDn()));
                if (model != null) {
                    nickName = model.getDisplayName();
                }
            }
            mBinding.bindedInfoLayout.tvDeviceName.setText(nickName);
            mBinding.bindedInfoLayout.setDeviceInfo(deviceInfo);
            mBinding.bindedInfoLayout.btnUnbind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The unbind dialog opens over whichever activity is resumed at the time of
                    // the click.
                    bindDevice(ActivityStack.getInstance().getResumedActivity(), deviceInfo);
                }
            });
        }
    }

    public final void setupViews() {
        clearCodeInput();
        mBinding.btnBindConfirm.setOnClickListener(this);
        mBinding.btnBindByScan.setOnClickListener(this);
        mBinding.bindCodeFirst.setOnClickListener(this);
        mBinding.bindCodeSecond.setOnClickListener(this);
        mBinding.bindCodeThird.setOnClickListener(this);
        mBinding.bindCodeFourth.setOnClickListener(this);
        adapter = new BindingProducionAdapter(R.layout.pad_setting_fragment_production_item);
        mBinding.productList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mBinding.productList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(
                    @NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Clicks that come while UiThreadUtils reports throttling, with a window of 500,
                // are logged and dropped.
                if (UiThreadUtils.isThrottled(500L)) {
                    AppLogger.error("PadBindFragment", " isFastClick is true ");
                    return;
                }
                // The position also serves as the ProductionType id, which matches the order built
                // in initData. The full refresh redraws both the old and the new selected item.
                PadBindFragment.this.adapter.setSelectedIndex(position);
                PadBindFragment.this.adapter.notifyDataSetChanged();
                mBinding.setPadInfo(ProductionType.fromId(position));
            }
        });
    }

    public final void selectTab() {
        // Empties the code entry, marks the code tab selected and marks the scan tab unselected.
        clearCodeInput();
        mBinding.btnBindByCode.setSelected(true);
        mBinding.btnBindByScan.setSelected(false);
    }

    public KeyboardPopupView codeDialog;

    public final void showCodeDialog() {
        // The keyboard popup is created once and reused. On every show its text is reset and it is
        // configured again with the hint and a length of 4.
        if (codeDialog == null) {
            codeDialog = new KeyboardPopupView(getContext(), "", new KeyboardPopupView.KeyboardCallback() {
                @Override
                public void onConfirm(boolean next, String inputText, EthNetConfig config) {
                    // Only exactly four characters are accepted, which keeps fillCode's charAt(0)
                    // to charAt(3) in range. Empty or shorter input leaves the previous code as it
                    // was.
                    if (StringUtils4.isNotEmpty(inputText) && inputText.length() == 4) {
                        fillCode(inputText);
                        mBinding.bindResultTips.setVisibility(View.GONE);
                    }
                }
            }, WINDOW_MANAGER_TAG);
        }
        codeDialog.setText("");
        codeDialog.configure(ResUtils.getString(R.string.setting_pad_bind_code_input_tips),
                ResUtils.getString(R.string.setting_pad_bind_code_input_tips), 4);
        codeDialog.show();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_pad_bind_code_first || v.getId() == R.id.tv_pad_bind_code_second || v.getId() == R.id.tv_pad_bind_code_third || v.getId() == R.id.tv_pad_bind_code_fourth) {
            showCodeDialog();
        } else if (v.getId() == R.id.btn_bind_confirm) {
            // Confirm is enabled only after fillCode, so code is set here. A false result shows
            // the failure tip, and the refresh that follows clears the entry if the pad is still
            // unbound.
            if (mViewModel.bindPad(code)) {
                mBinding.bindResultTips.setVisibility(View.GONE);
            } else {
                mBinding.bindResultTips.setVisibility(View.VISIBLE);
            }
            refreshBindState();
        } else if (v.getId() == R.id.btn_scan_bind) {
            PadUpdateManager.getInstance().startScannerActivity();
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppLogger.verbose("PadBindFragment", "onCreateView  ");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with addListener in onViewCreated, so connectivity callbacks stop once the view is
        // gone.
        NetworkManager.getInstance().removeListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppLogger.debug("PadBindFragment", " onViewCreated  ");
        NetworkManager.getInstance().addListener(this);
        // A device search starts only when no bound device is recorded.
        if (PadConfig.getInstance().getBindedVodInfo() == null) {
            mViewModel.searchDevices();
        }
        refreshBindState();
    }

    public void refreshBindState() {
        // In the unbound branch, clearCodeInput empties the boxes and disables confirm, so an old
        // code cannot be submitted again.
        if (PadConfig.getInstance().getBindedVodInfo() != null) {
            showBoundDevice();
            mBinding.bindedInfoLayout.bindedInfoContainer.setVisibility(View.VISIBLE);
            mBinding.bindingLayout.setVisibility(View.GONE);
        } else {
            mBinding.bindCodeLayout.setVisibility(View.VISIBLE);
            mBinding.bindedInfoLayout.bindedInfoContainer.setVisibility(View.GONE);
            mBinding.bindingLayout.setVisibility(View.VISIBLE);
            clearCodeInput();
        }
    }

    public final void clearCodeInput() {
        // Setting code to null and disabling confirm in the same step keeps the button from
        // sending a cleared code.
        code = null;
        mBinding.bindCodeFirst.setText("");
        mBinding.bindCodeSecond.setText("");
        mBinding.bindCodeThird.setText("");
        mBinding.bindCodeFourth.setText("");
        mBinding.btnBindConfirm.setEnabled(false);
    }

    /**
     * Expects at least four characters. Each box shows one character, and confirm becomes enabled.
     */
    public final void fillCode(String code) {
        this.code = code;
        mBinding.bindCodeFirst.setText(String.valueOf(code.charAt(0)));
        mBinding.bindCodeSecond.setText(String.valueOf(code.charAt(1)));
        mBinding.bindCodeThird.setText(String.valueOf(code.charAt(2)));
        mBinding.bindCodeFourth.setText(String.valueOf(code.charAt(3)));
        mBinding.btnBindConfirm.setEnabled(true);
    }

    public final void bindDevice(Activity context, BindedDeviceInfo deviceInfo) {
        // The dialog is built inside a task on the background executor. Any previous dialog is
        // dismissed and dropped before the new one takes its place.
        ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (bindTask != null) {
                    bindTask.dismiss();
                    bindTask = null;
                }
                bindTask = new PadBindDialog(context, deviceInfo, new PadBindDialog.PadBinderCallback() {
                    @Override
                    public void onCancel() {
                        bindTask.dismiss();
                    }

                    @Override
                    public void onUnbind() {
                        // Dismisses the dialog, asks the view model to unbind, then rebuilds the
                        // layout from PadConfig.
                        bindTask.dismiss();
                        mViewModel.unbindPad();
                        refreshBindState();
                    }
                });
                bindTask.show();
            }
        });
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        AppLogger.info("PadBindFragment", "onNetworkChanged:" + isConnected);
        // Only a restored connection with nothing bound starts a new device search. A lost
        // connection is just logged.
        if (isConnected) {
            if (PadConfig.getInstance().getBindedVodInfo() == null) {
                mViewModel.searchDevices();
            }
        }
    }
}
