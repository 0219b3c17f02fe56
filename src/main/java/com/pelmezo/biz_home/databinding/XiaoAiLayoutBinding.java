package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.biz_home.xiaoai.XiaoAiImageView;

/**
 * The voice assistant page: its animated picture and the skill tiles.
 */
public abstract class XiaoAiLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView skillList;
    @NonNull
    public final XiaoAiImageView xiaoAiView;

    public XiaoAiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView skillList
        , XiaoAiImageView xiaoAiView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skillList = skillList;
        this.xiaoAiView = xiaoAiView;
    }
}
