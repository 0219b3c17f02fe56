/*
 * Binds Party.Theme items into rows that show a background image, the theme name and a flag icon.
 * The background comes from the vertical or the regular picture URL depending on useVertical,
 * fixed at construction, and the flag shows only when IntFlagHolder2.isFlag is true for the theme
 * id.
 */
package com.pelmezo.biz_party.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.syrilor.ktv.feature.entity.Party;
import com.pelmezo.biz_party.R;
import com.pelmezo.biz_party.databinding.ItemPartyThemeLayoutBinding;
import com.pelmezo.ktv.ImageLoader2;
import com.pelmezo.ktv.IntFlagHolder2;

import org.jetbrains.annotations.NotNull;

public class PartyThemeAdapter extends BaseQuickAdapter<Party.Theme, BaseDataBindingHolder<ItemPartyThemeLayoutBinding>> {

    /**
     * Chosen once per adapter, so every row in one list uses the same picture variant.
     */
    public final boolean useVertical;

    public PartyThemeAdapter(int layoutResId, boolean useVertical) {
        super(layoutResId);
        this.useVertical = useVertical;
    }


    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemPartyThemeLayoutBinding> holder, Party.Theme data) {

        if (data != null) {
            ItemPartyThemeLayoutBinding binding = holder.getDataBinding();
            ImageLoader2 instance = ImageLoader2.getInstance();
            // The error drawable goes on the shared loader instance before load, so a failed image
            // shows the default theme background.
            instance.error(R.drawable.item_theme_bg);
            instance.load(getContext(), binding.ivBg, useVertical ? data.getPicurl_v() : data.getPicurl());
            binding.tvName.setText(data.getName());
            if (IntFlagHolder2.isFlag(data.getThemeId())) {
                binding.ivFlag.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the flag's space, so the layout is the same for flagged and
                // unflagged themes.
                binding.ivFlag.setVisibility(View.INVISIBLE);
            }
        }
    }
}
