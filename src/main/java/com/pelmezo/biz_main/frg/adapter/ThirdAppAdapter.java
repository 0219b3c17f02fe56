/*
 * Lists other apps with their icons in two modes read at bind time. In normal mode a tap hands the
 * app and its progress view to the listener, and the install indicator shows for apps not
 * installed. In edit mode, installed apps (except one package name) get a delete button that opens
 * the uninstall dialog through the listener. A long press switches to edit mode and rebinds every
 * item. The listener must be set before items are tapped.
 */
package com.pelmezo.biz_main.frg.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.ItemThirdAppLayoutBinding;
import com.pelmezo.ktv.ActivityUtils;
import com.bumptech.glide.load.DecodeFormat;
import com.pelmezo.ktv.ImageLoader2;
import com.pelmezo.ktv.OtherAppInfo;
import com.pelmezo.ktv.ThirdAppItemClickHandler;

import org.jetbrains.annotations.NotNull;

public class ThirdAppAdapter extends BaseQuickAdapter<OtherAppInfo, BaseDataBindingHolder<ItemThirdAppLayoutBinding>> {
    //编辑模式(卸载)
    public boolean editMode = false;
    /**
     * When true, a long press does not enter edit mode and normal taps are ignored.
     */
    public boolean longPressEnabled = false;

    public ThirdAppItemClickHandler listener;

    public ThirdAppAdapter(int item) {
        super(item);
    }

    /**
     * 获取编辑状态
     */
    public boolean isEditMode() {
        return editMode;
    }

    public boolean isLongPressEnabled() {
        return longPressEnabled;
    }

    /**
     * 设置编辑状态
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setLongPressEnabled(boolean enabled) {
        longPressEnabled = enabled;
    }

    public void setListener(ThirdAppItemClickHandler listener) {
        this.listener = listener;
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemThirdAppLayoutBinding> holder, OtherAppInfo otherAppInfo) {
        ItemThirdAppLayoutBinding binding = holder.getDataBinding();
        binding.bindAppInfo(otherAppInfo);
        // Reset first because holders are recycled; each mode branch below then sets the
        // indicator's final visibility.
        binding.iconView.setVisibility(View.GONE);
        // Returning false leaves the long press unconsumed, so other handling of the event still
        // runs.
        binding.arrowView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!isLongPressEnabled()) {
                    setEditMode(true);
                    // Rebinds every item so all of them switch to the edit-mode layout together.
                    notifyDataSetChanged();
                }
                return false;
            }
        });
        //加载图标
        ImageLoader2 loader = ImageLoader2.getInstance();
        loader.format(DecodeFormat.PREFER_ARGB_8888);
        // Shown when the icon URL fails to load.
        loader.error(R.drawable.third_app_default);
        loader.load(binding.arrowView.getContext(), binding.arrowView, otherAppInfo.getIconUrl());
        // 编辑模式
        if (editMode) {
            binding.hoverProgress.setVisibility(View.GONE);
            //已安装的应用，可以删除
            if (otherAppInfo.isInstalled() && !otherAppInfo.getPkg().equals("com.thunderstone.crystal")) {
                binding.deleteView.setVisibility(View.VISIBLE);
                binding.iconView.setVisibility(View.GONE);
            } else {
                binding.deleteView.setVisibility(View.GONE);
                binding.iconView.setVisibility(View.VISIBLE);
            }
            binding.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While selectable is true, delete clicks are ignored.
                    if (isSelectable()) {
                        return;
                    }
                    listener.showUninstallDialog(ActivityUtils.getActivity(binding.deleteView), otherAppInfo);
                }
            });
            // Cleared so a recycled holder does not keep a normal-mode tap handler while in edit
            // mode.
            binding.arrowView.setOnClickListener(null);
        } else {
            binding.deleteView.setVisibility(View.GONE);
            binding.hoverProgress.setVisibility(View.GONE);
            if (otherAppInfo.isInstalled()) {
                binding.iconView.setVisibility(View.GONE);
            } else {
                binding.iconView.setVisibility(View.VISIBLE);
            }
            binding.arrowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isLongPressEnabled()) {
                        return;
                    }
                    // The indicator is hidden on tap, and hoverProgress is passed so the listener
                    // can show progress on this item.
                    binding.iconView.setVisibility(View.GONE);
                    listener.onItemClick(getContext(), binding.hoverProgress, otherAppInfo);
                }
            });
        }
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    /**
     * Read on each delete click; false by default.
     */
    public boolean selectable = false;

}
