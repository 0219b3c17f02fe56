package com.pelmezo.ktv;

import android.content.Context;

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

    @Override
    public void initData() {
        binding.setDeviceInfo(deviceInfo);
    }

    @Override
    public void initView() {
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
