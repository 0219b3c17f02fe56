package com.pelmezo.ktv;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.ThirdAppPopViewBinding;
import com.pelmezo.biz_main.frg.adapter.ThirdAppAdapter;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import com.syrilor.ktv.router.arouter.IGameService;

import java.util.ArrayList;
import java.util.List;

/**
 * The top bar's floating window: the third-party apps the venue offers (installed ones open, the
 * others download first), or a note when there are none. Opened and closed from the top bar's menu
 * button; the key (its title) groups it with the other windows of the same screen.
 */
public class FloatingPopup extends BaseDataBindingDialog<BaseViewModel, ThirdAppPopViewBinding> implements View.OnClickListener {
    public final Context context;
    public final boolean subDisplay;
    public ThirdAppAdapter adapter;

    public FloatingPopup(Context context, String key, boolean subDisplay) {
        super(context);
        this.context = context;
        setTitle(key);
        this.subDisplay = subDisplay;
    }

    @Override
    public int getLayoutId() {
        return R.layout.third_app_pop_view;
    }

    @Override
    public BaseViewModel createViewModel() {
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.getApplication());
        return new ViewModelProvider((ViewModelStoreOwner) context, factory).get(BaseViewModel.class);
    }

    @Override
    public void initData() {
        adapter = new ThirdAppAdapter(R.layout.item_third_app_layout);
        adapter.setListener(new ThirdAppItemClickHandler());
        binding.appList.setLayoutManager(new GridLayoutManager(context, subDisplay ? 3 : 5));
        binding.appList.setAdapter(adapter);
        binding.closeIcon.setOnClickListener(this);
    }

    @Override
    public void initView() {
        IGameService gameService = ServiceLocator.getGameService();
        List<OtherAppInfo> apps = gameService != null ? gameService.getGameList() : new ArrayList<OtherAppInfo>();
        adapter.setList(apps);
        binding.emptyText.setVisibility(apps.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
