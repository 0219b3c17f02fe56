/*
 * Shows each MediaItem's display title in the relation text view. It binds nothing else, and a
 * holder without a data binding is left untouched.
 */
package com.pelmezo.biz_search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelmezo.biz_search.R;
import com.pelmezo.biz_search.databinding.SearchRelationItemBinding;
import com.pelmezo.ktv.MediaItem;

import org.jetbrains.annotations.NotNull;

public class SearchRelationAdapter extends BaseQuickAdapter<MediaItem, BaseDataBindingHolder<SearchRelationItemBinding>> {

    public SearchRelationAdapter() {
        super(R.layout.search_relation_item);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<SearchRelationItemBinding> holder, MediaItem item) {
        if(holder.getDataBinding()!=null){
            holder.getDataBinding().relationText.setText(item.getDisplayTitle());
        }
    }
}
