package com.pelmezo.ktv;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.HomeMenuPopViewBinding;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

/**
 * The control bar's menu: settings (through the menu callback) and shutdown (after a
 * confirmation), with a mark when an app upgrade waits. The key (its title) groups it with the
 * other windows of the same screen.
 */
public class HomeMenuPopup extends BaseDataBindingDialog<BaseViewModel, HomeMenuPopViewBinding> implements View.OnClickListener {
    public final Context context;
    public final boolean largeScreen;
    public MenuCallback menuCallback;

    public HomeMenuPopup(Context context, String key, boolean largeScreen) {
        super(context);
        this.context = context;
        this.largeScreen = largeScreen;
        setTitle(key);
    }

    public void setMenuCallback(MenuCallback menuCallback) {
        this.menuCallback = menuCallback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_menu_pop_view;
    }

    @Override
    public BaseViewModel createViewModel() {
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.getApplication());
        return new ViewModelProvider((ViewModelStoreOwner) context, factory).get(BaseViewModel.class);
    }

    @Override
    public void initData() {
        binding.settingMenu.setOnClickListener(this);
        binding.shutdownMenu.setOnClickListener(this);
    }

    @Override
    public void initView() {
        binding.appUpgradeIcon.setVisibility(ServiceLocator.getSettingService() != null
                && ServiceLocator.getSettingService().isNeedUpgrade() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.settingMenu) {
            dismiss();
            if (menuCallback != null) {
                menuCallback.openSetting(0);
            }
        } else if (v == binding.shutdownMenu) {
            dismiss();
            confirmShutdown();
        }
    }

    public final void confirmShutdown() {
        final CommonDialog dialog = new CommonDialog(context);
        dialog.show();
        DialogConfig.DialogConfigBuilder builder = new DialogConfig.DialogConfigBuilder();
        builder.withMessage(ResUtils.getString(R.string.main_shutdown_confirm));
        builder.withPositiveText(ResUtils.getString(R.string.main_pwd_close));
        builder.withPositiveListener(view -> dialog.dismiss());
        builder.withNegativeText(ResUtils.getString(R.string.main_pwd_ok));
        builder.withNegativeListener(view -> {
            dialog.dismiss();
            CmdlineProxyClient.powerOff();
        });
        dialog.setDialogModel(builder.build());
    }
}
