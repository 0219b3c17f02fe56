/*
 * Shows a startup error dialog with an optional error code and message, plus a button that reboots
 * the device through CmdlineProxyClient.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.InitPopupViewBinding;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

public class InitPopupView extends BaseDataBindingDialog<BaseViewModel, InitPopupViewBinding> {

    public String message;

    public String errorCode;

    public InitPopupView(Context context, String errorCode) {
        super(context);
        this.errorCode = errorCode;
    }


    @Override
    public int getLayoutId() {
        return R.layout.init_popup_view;
    }

    @Override
    public BaseViewModel createViewModel() {
        // The dialog's context is cast to ViewModelStoreOwner, so it must be one or this throws
        // ClassCastException.
        return new ViewModelProvider((ViewModelStoreOwner) context, ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.getInstance())).get(BaseViewModel.class);
    }

    @Override
    public void initView() {
        // A null or empty code or message leaves the layout's default text in place. setMessage
        // only shows if it is called before initView runs, because initView reads the field once.
        if (!TextUtils.isEmpty(errorCode)) {
            binding.errorCodeView.setText("Error code : " + errorCode);
        }
        if (!TextUtils.isEmpty(message)) {
            binding.messageView.setText(message);
        }
    }

    @Override
    public void initData() {
        binding.rebootButton.setOnClickListener(view -> CmdlineProxyClient.reboot());
    }


    public void setMessage(String message) {
        this.message = message;
    }
}
