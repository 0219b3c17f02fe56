/*
 * Base popup that inflates a data-binding layout, creates its view model and lets subclasses fill
 * in data and views. On dismiss it detaches the observers registered on the view model's LiveData.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.pelmezo.lib_base.base.vm.BaseViewModel;

import java.util.List;

public abstract class BaseDataBindingDialog<VM extends BaseViewModel, VB extends ViewDataBinding> extends PopupView {
    public VB binding;
    public VM viewModel;

    public LifecycleOwner lifecycleOwner;
    public LifecycleOwner getLifecycleOwner() {
        // Falls back to casting context, which throws ClassCastException if no owner was given and
        // context is not a LifecycleOwner.
        return lifecycleOwner != null ? lifecycleOwner : (LifecycleOwner) context;
    }

    public BaseDataBindingDialog(Context context) {
        super(context);
    }

    public BaseDataBindingDialog(Context context, LifecycleOwner lifecycleOwner) {
        super(context);
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        // binding and viewModel are set before initData and initView run, so both hooks can use
        // them; the root is inflated without attaching to parent.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
        viewModel = createViewModel();
        initData();
        initView();
        return binding.getRoot();
    }

    public abstract void initData();

    public abstract void initView();

    public abstract VM createViewModel();

    public abstract int getLayoutId();

    @Override
    public void onDismiss() {
        super.onDismiss();
        // A null view model, a null list or null entries are skipped.
        if (viewModel != null){
            List<MutableLiveData> mlds = viewModel.getLiveDataList();
            if (mlds != null){
                for (MutableLiveData liveData: mlds) {
                    if (liveData == null)
                        continue;
                    // Unlike getLifecycleOwner, this checks the context type first and skips
                    // removal when there is no owner; removeObservers drops only observers
                    // registered with that owner.
                    LifecycleOwner owner = lifecycleOwner != null ? lifecycleOwner : (context instanceof LifecycleOwner ? (LifecycleOwner) context : null);
                    if (owner != null){
                        liveData.removeObservers(owner);
                    }
                }
            }
        }
    }
}
