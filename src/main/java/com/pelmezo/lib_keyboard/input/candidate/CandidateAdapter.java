/*
 * Shows candidate strings in a RecyclerView and asks for more candidates through one
 * OnDoneCallback. Each bind sets the item's text and its selected state from selectedIndex, then
 * runs checkPreload. checkPreload reads scrollState, which a listener added on attachment keeps
 * current. More loading is requested in two cases: when the near-end item is bound during a
 * scroll, or, with preloading enabled, when the list is still short and scrolling has stopped.
 */
package com.pelmezo.lib_keyboard.input.candidate;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.OnDoneCallback;
import com.pelmezo.lib_keyboard.R;

import org.jetbrains.annotations.NotNull;

/**
 * 键盘候选词适配器类
 * 用于展示输入法候选词列表，支持加载更多
 * 继承自BaseQuickAdapter，实现了列表的预加载机制
 */
public class CandidateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    /**
     * 构造函数
     * @param layoutRes 候选词项布局资源ID
     */
    public CandidateAdapter(int layoutRes) {
        // The layout is inflated per item by BaseQuickAdapter and must contain a view with id
        // candidate_item_tv, because onBindViewHolder looks it up.
        super(layoutRes);
    }

    // 当前选中的候选词索引 0 默认选中第一项
    public int selectedIndex = 0;

    // 预加载触发偏移量：距离列表末尾多少项时触发加载更多
    public int preloadOffset = 2;

    // 是否启用预加载：当候选词数量不足时自动触发加载
    public boolean preloadEnabled;

    // 预加载最小候选词数量：当候选词数量低于此值时触发加载
    public int preloadMinCount = 50;

    // 滚动状态：0=停止滚动, 1=拖动, 2=惯性滚动
    public int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    // 加载更多回调接口
    public OnDoneCallback loadMoreListener;

    /**
     * 附加到RecyclerView时的回调
     * 添加滚动监听器以监控滚动状态
     */
    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // scrollState only changes through this listener, so before attachment it stays idle and
        // the scrolling branch of checkPreload cannot fire.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;
            }
        });
    }

    /**
     * 检查是否需要预加载更多数据
     * 根据当前位置、滚动状态和候选词数量决定是否触发加载更多回调
     *
     * @param position 当前绑定的位置
     */
    public final void checkPreload(int position) {
        AppLogger.verbose("checkPreload", "checkPreload: " + position + "...." + getItemCount() + "...." + scrollState);
        if (loadMoreListener == null) {
            // 未设置加载更多监听器，不执行预加载检查
        } else {
            // 若滚动到接近底部的位置且非静止状态，触发加载更多
            if (position == Math.max((getItemCount() - 1 - preloadOffset), 0) && scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                loadMoreListener.onDone();
                return;
            }
            // 若候选词过少且开启了预加载功能，触发加载更多
            if (!preloadEnabled || getItemCount() >= preloadMinCount || scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                // 不满足预加载条件，不执行加载
            } else {
                loadMoreListener.onDone();
            }
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, String word) {
        // 空实现，实际绑定在onBindViewHolder中进行
    }

    /**
     * ViewHolder绑定数据回调
     * 设置候选词文本、选中状态并检查是否需要预加载
     *
     * @param holder ViewHolder实例
     * @param position 当前位置
     */
    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        // The base binding runs convert, which is empty, so text and selection are set here. A
        // change to selectedIndex only shows once the item is bound again.
        super.onBindViewHolder(holder, position);
        holder.getView(R.id.candidate_item_tv).setSelected(position == selectedIndex);
        holder.setText(R.id.candidate_item_tv, getData().get(position));
        checkPreload(position);
    }

    /**
     * 设置加载更多监听器
     * @param loadMoreListener 加载更多回调接口
     */
    public void setLoadMoreListener(OnDoneCallback loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * 设置是否启用预加载功能
     * @param preloadEnabled true启用预加载，false禁用
     */
    public void setPreloadEnabled(boolean preloadEnabled) {
        this.preloadEnabled = preloadEnabled;
    }
}
