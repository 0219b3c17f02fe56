/*
 * Loading dialog that shows a fixed layout and needs no view setup or data loading.
 */
package com.pelmezo.ktv;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.pelmezo.lib_base.R;
import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_base.databinding.BasePopLoadingLayoutBinding;

public class LoadingPopup extends BaseDataBindingDialog<BaseViewModel, BasePopLoadingLayoutBinding> {

    public LoadingPopup(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_pop_loading_layout;
    }

    @Override
    public BaseViewModel createViewModel() {
        // The context must implement ViewModelStoreOwner or the cast throws. The view model comes
        // from that owner's store, so dialogs on one owner share a single BaseViewModel.
        return new ViewModelProvider((ViewModelStoreOwner) context, ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.getApplication())).get(BaseViewModel.class);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
