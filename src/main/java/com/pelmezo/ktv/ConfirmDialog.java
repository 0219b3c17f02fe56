package com.pelmezo.ktv;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.databinding.SettingDialogConfirmBinding;
import com.syrilor.ktv.setting.viewmodel.SettingConfirmDialogViewModel;

/**
 * Asks the pad's user to confirm a request to the bound box that needs no password. The request
 * type picks the question: 0 changes the VOD address, 1 clears the binding.
 */
public class ConfirmDialog extends BaseDataBindingDialog<SettingConfirmDialogViewModel, SettingDialogConfirmBinding> {

    public interface ConfirmListener {
        void onCancel();

        void onConfirm();
    }

    public final int type;
    public final ConfirmListener listener;

    public ConfirmDialog(Context context, int type, String title, ConfirmListener listener) {
        super(context);
        this.type = type;
        this.listener = listener;
        setTitle(title);
        setOutsideTouchable(false);
    }

    @Override
    public SettingConfirmDialogViewModel createViewModel() {
        return new ViewModelProvider((ViewModelStoreOwner) context,
                ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.getApplication()))
                .get(SettingConfirmDialogViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_dialog_confirm;
    }

    @Override
    public void initData() {
        binding.tvContent.setText(ResUtils.getString(type == 0
                ? R.string.setting_pad_change_vod_confirm : R.string.setting_peri_make_sure_unbind));
    }

    @Override
    public void initView() {
        binding.btnCancel.setOnClickListener(v -> listener.onCancel());
        binding.btnConfirm.setOnClickListener(v -> listener.onConfirm());
    }
}
