package com.pelmezo.ktv;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.syrilor.ktv.router.arouter.IGameService;
import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.ThirdAppPopViewBinding;
import com.pelmezo.biz_main.frg.adapter.ThirdAppAdapter;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import java.util.List;

/**
 * 首页应用卡片（类型9）的弹窗：列出第三方应用，点击打开或下载安装，长按进入卸载。弹窗以页面标识为键，
 * 页面可一次关闭它的全部弹窗。
 */
public abstract class CardPopupWindow extends BaseDataBindingDialog<BaseViewModel, ThirdAppPopViewBinding> {
    public final boolean vertical;
    public ThirdAppAdapter adapter;
    public final ThirdAppItemClickHandler clickHandler = new ThirdAppItemClickHandler();

    public CardPopupWindow(Context context, String pageTag, boolean vertical) {
        super(context);
        this.vertical = vertical;
        setTitle(pageTag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.third_app_pop_view;
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider((ViewModelStoreOwner) context, ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.getApplication())).get(BaseViewModel.class);
    }

    @Override
    public void initData() {
        adapter = new ThirdAppAdapter(R.layout.item_third_app_layout);
        adapter.setListener(clickHandler);
        clickHandler.setListener(new ThirdAppItemClickHandler.ThirdAppActionListener() {
            @Override
            public void onPrepare() {
            }

            @Override
            public void onStart() {
                // an app was opened over the home page
                dismiss();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onReset() {
                adapter.setEditMode(false);
                adapter.notifyDataSetChanged();
            }
        });
        binding.appList.setLayoutManager(new GridLayoutManager(context, vertical ? 4 : 6));
        binding.appList.setAdapter(adapter);
        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The venue's list is the cloud's (ThirdAppManager.checkUpdate keeps it, with each app's
     * download); until it has come once, it is fetched on each opening and shown when it arrives.
     */
    @Override
    public void initView() {
        showApps();
        if (!ThirdAppManager.getInstance().isUpdated()) {
            ExecutorProvider.getIoExecutor().execute(() -> {
                ThirdAppManager.getInstance().checkUpdate();
                binding.appList.post(this::showApps);
            });
        }
    }

    public void showApps() {
        IGameService gameService = ServiceLocator.getGameService();
        List<OtherAppInfo> apps = gameService == null ? null : gameService.getGameList();
        adapter.setList(apps);
        binding.emptyText.setVisibility(apps == null || apps.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
