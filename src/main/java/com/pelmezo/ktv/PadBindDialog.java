package com.pelmezo.ktv;

import android.content.Context;
import android.view.View;

import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.syrilor.ktv.feature.entity.BindedDeviceInfo;
import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.databinding.SettingPadBindedInfoLayoutBinding;

/**
 * Shows the pad bound to this box (name, address) with its unbind button. Unbind goes to
 * onUnbind; closing the popup any other way (a touch outside) goes to onCancel.
 */
public class PadBindDialog extends BaseDataBindingDialog<BaseViewModel, SettingPadBindedInfoLayoutBinding> {

    public interface PadBinderCallback {
        void onCancel();

        void onUnbind();
    }

    public final BindedDeviceInfo deviceInfo;
    public final PadBinderCallback callback;
    /**
     * Set once the dialog is closing, so onCancel is told at most once and not for its own dismiss.
     */
    public boolean closing;

    public PadBindDialog(Context context, BindedDeviceInfo deviceInfo, PadBinderCallback callback) {
        super(context);
        this.deviceInfo = deviceInfo;
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_pad_binded_info_layout;
    }

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }

    /**
     * Fills the popup as the bound panels fill theirs: the box's pad panel names a pad by its dn,
     * the pad's page names its box by the DeviceModel whose id the box sent as dn.
     */
    @Override
    public void initData() {
        binding.setDeviceInfo(deviceInfo);
        String name = deviceInfo.getDn();
        DeviceModel model = name != null && name.matches("\\d+") ? DeviceModel.fromId(Integer.parseInt(name)) : null;
        binding.tvDeviceName.setText(model != null ? model.getDisplayName() : name);
        binding.tvBindedIp.setText(ResUtils.getString(R.string.setting_peri_bind_ip, deviceInfo.getDi()));
    }

    /**
     * The layout's root starts gone (the panels show it only while bound); the popup shows it.
     */
    @Override
    public void initView() {
        binding.bindedInfoContainer.setVisibility(View.VISIBLE);
        binding.btnUnbind.setOnClickListener(v -> callback.onUnbind());
    }

    @Override
    public void dismiss() {
        closing = true;
        super.dismiss();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (!closing) {
            closing = true;
            callback.onCancel();
        }
    }
}
