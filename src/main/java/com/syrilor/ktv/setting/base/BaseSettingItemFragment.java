/*
 * Gives setting pages a vertical list with 20 dp dividers. initView creates the adapter,
 * setupRecyclerView attaches it, and initData subscribes to the view model and then asks it to
 * load. Subclasses must call the super versions, and must call setupRecyclerView only after
 * initView, or the list gets no adapter.
 */
package com.syrilor.ktv.setting.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.adapter.SettingBaseCustomAdapter;
import com.syrilor.lib_common.global.RecyclerviewDividerDecoration;
import com.pelmezo.ktv.ListItem3;
import com.pelmezo.ktv.DensityUtils;
import com.pelmezo.lib_base.base.fragment.BaseFragment;

import java.util.List;

/**
 * Base for setting pages: a list of ListItem3 items fed by the view model's settingItems.
 */
public class BaseSettingItemFragment<VM extends BaseSettingItemViewModel, VB extends ViewDataBinding> extends BaseFragment<VM, VB> {

    public SettingBaseCustomAdapter settingAdapter;

    public void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(settingAdapter);
        recyclerView.addItemDecoration(new RecyclerviewDividerDecoration(0, DensityUtils.dp2px(getContext(), 20f)));
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.setting_fragment_base_item;
    }

    @Override
    public void initView() {
        settingAdapter = new SettingBaseCustomAdapter();
    }

    @Override
    public void initData() {
        mViewModel.settingItems.observe(getViewLifecycleOwner(), new Observer<List<ListItem3>>() {
            @Override
            public void onChanged(List<ListItem3> baseBeans) {
                // Guards against data arriving before initView has created the adapter.
                if (settingAdapter != null) {
                    settingAdapter.setItems(baseBeans);
                }
            }
        });
        // The window tag and dual-display flag come from BaseFragment and are passed through for
        // subclasses to use.
        mViewModel.loadItems(getActivity(), WINDOW_MANAGER_TAG, mDualDisplayConfig.isDualDisplay());
    }

    @Override
    public VM getViewModel() {
        return null;
    }
}
