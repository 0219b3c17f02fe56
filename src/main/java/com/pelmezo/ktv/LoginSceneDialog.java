/*
 * Binding-based dialog that inflates setting_dialog_scene_module_layout and supplies a
 * LoginSceneViewModel. Its view and data initialization hooks do nothing.
 */
package com.pelmezo.ktv;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.databinding.SettingDialogSceneModuleLayoutBinding;
import com.syrilor.ktv.setting.viewmodel.LoginSceneViewModel;

import org.jetbrains.annotations.NotNull;

public class LoginSceneDialog extends BaseBindingDialog<SettingDialogSceneModuleLayoutBinding>
{
    public LoginSceneDialog(@NonNull @NotNull Context context)
    {
        super(context);
    }

    public void initViews()
    {

    }

    @Override
    public int getLayoutId()
    {
        return R.layout.setting_dialog_scene_module_layout;
    }

    public void initData()
    {

    }

    public LoginSceneViewModel createViewModel()
    {
        // create on the application-scoped AndroidViewModelFactory instantiates directly, so each
        // call returns a new view model that is not kept in a ViewModelStore.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.getApplication())
                .create(LoginSceneViewModel.class);
    }
}
