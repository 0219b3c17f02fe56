/*
 * Binds home-page HomeCardBean cards through data binding and switches parts of the layout by card
 * type. Type 9 cards show the app layout and hide the icon and module name; every other type does
 * the reverse. For type 8 cards, a task on the IO executor looks up the album for the card's
 * module id. It then copies that album's sub-class flag and both label lists onto the same bean
 * the binding holds.
 */
package com.pelmezo.biz_home.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.syrilor.ktv.feature.entity.network.response.Album;
import com.syrilor.lib_common.cypresscloud.entity.homecard.HomeCardBean;
import com.pelmezo.biz_home.databinding.ItemHomeCardViewBinding;
import com.pelmezo.ktv.AlbumManager;
import com.pelmezo.ktv.ExecutorProvider;

public class LKMainProviderHomAdapter extends BaseQuickAdapter<HomeCardBean, BaseDataBindingHolder<ItemHomeCardViewBinding>> {

    public LKMainProviderHomAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemHomeCardViewBinding> baseDataBindingHolder,
                        HomeCardBean HomeCardBean) {
        ItemHomeCardViewBinding binding = baseDataBindingHolder.getDataBinding();
        // Every branch sets all three views, so a recycled holder never keeps the visibility of a
        // card of another type.
        if (HomeCardBean.getType() == 9) {
            binding.appLayout.setVisibility(View.VISIBLE);
            binding.appIconView.setVisibility(View.GONE);
            binding.moduleNameView.setVisibility(View.GONE);
        } else {
            binding.appLayout.setVisibility(View.GONE);
            binding.appIconView.setVisibility(View.VISIBLE);
            binding.moduleNameView.setVisibility(View.VISIBLE);
        }
        //类型8的卡片在后台补全二级类型和标签信息
        if (HomeCardBean.getType() == 8) {
            ExecutorProvider.getIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    Album album = AlbumManager.getInstance().getAlbum(HomeCardBean.getModuleId());
                    // A null album leaves the bean's secondary type and label fields as they were.
                    if (null != album) {
                        HomeCardBean.setHasSecondaryType(album.getHavesubclass());
                        HomeCardBean.setSingerLabels(album.getSingerLabels());
                        HomeCardBean.setModuleLabels(album.getModuleLabels());
                    }
                }
            });
        }

        // The bean is bound at once, before any type 8 lookup finishes; the task later writes its
        // fields into this same object from the IO thread.
        binding.setCardBean(HomeCardBean);
    }

}
