/*
 * Binds XiaoAiInstantItem entries to tiles. It writes each item's display name into two text views
 * and cycles the tile background through four coloured selectors by position.
 */
package com.pelmezo.biz_home.adapter;

import androidx.annotation.DrawableRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrilor.ktv.feature.entity.xiaoai.XiaoAiInstantItem;
import com.pelmezo.biz_home.R;

import org.jetbrains.annotations.NotNull;

public class XiaoAiSkillAdapter
        extends BaseQuickAdapter<XiaoAiInstantItem, BaseViewHolder> {

    public XiaoAiSkillAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, XiaoAiInstantItem item) {
        // The background follows the holder's position, not the item, so an item that moves can
        // change colour when rebound.
        holder.getView(R.id.fl_xiao_ai_container)
                .setBackgroundResource(getSkillBackground(holder.getPosition()));
        holder.setText(R.id.xiao_ai_skill_view, item.getDisplayName())
                .setText(R.id.xiao_ai_display_name, item.getDisplayName());
    }

    @DrawableRes
    public int getSkillBackground(int position) {
        int bgRes = R.drawable.xiao_ai_skill_blue_selector;
        // The colour repeats every four rows: position 5 gives 5 % 4 = 1, which is red. A negative
        // position such as -1 leaves a negative remainder that matches no case, so the blue
        // default stays.
        switch (position % 4) {
            case 0:
                bgRes = R.drawable.xiao_ai_skill_green_selector;
                break;
            case 1:
                bgRes = R.drawable.xiao_ai_skill_red_selector;
                break;
            case 2:
                bgRes = R.drawable.xiao_ai_skill_blue_selector;
                break;
            case 3:
                bgRes = R.drawable.xiao_ai_skill_yellow_selector;
                break;
        }
        return bgRes;
    }
}
