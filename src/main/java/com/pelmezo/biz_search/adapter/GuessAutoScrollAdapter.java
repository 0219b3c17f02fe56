/*
 * Shows guessed songs as rounded items tinted per song and makes the visible ones shake. convert()
 * recolors each item's background, falling back to the color of itemBackground, which
 * onCreateViewHolder rebuilds. Each item's AnimatorSet is built once and kept in the view's tag,
 * so starting, stopping, recycling and detaching all find the same set there. startAllAnimations()
 * and stopAllAnimations() read recyclerView, which is only set in onAttachedToRecyclerView, so
 * they must run after the adapter is attached.
 */
package com.pelmezo.biz_search.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.syrilor.ktv.feature.entity.Song;
import com.pelmezo.biz_search.R;
import com.pelmezo.biz_search.databinding.SearchGuessItemBinding;
import com.pelmezo.ktv.SongColorPicker;
import com.pelmezo.ktv.AppLogger;

import org.jetbrains.annotations.NotNull;

public class GuessAutoScrollAdapter extends BaseQuickAdapter<Song, BaseDataBindingHolder<SearchGuessItemBinding>> {

    /**
     * Rebuilt on every onCreateViewHolder call; convert() only reads its color, as the fallback
     * when no song color is found.
     */
    public GradientDrawable itemBackground;
    /**
     * Null until onAttachedToRecyclerView runs.
     */
    public RecyclerView recyclerView;


    public GuessAutoScrollAdapter() {
        super(R.layout.search_guess_item);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<SearchGuessItemBinding> holder, Song item) {
        SearchGuessItemBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }

        //根据当前歌曲id取得颜色
        int color = SongColorPicker.getInstance().getMutedColor2(item.getSongId());

        // mutate() stops the recolor from changing other views that share the layout's background
        // state; the cast requires the item root's background to be a GradientDrawable.
        GradientDrawable gradientDrawable = (GradientDrawable) binding.getRoot().getBackground().mutate();
        // A color of 0 means no color was picked for this song, so the default gray is used
        // instead.
        if (color != 0) {
            // Below API 24 neither branch recolors, so the background keeps whatever color it
            // already had.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                gradientDrawable.setColor(color);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                gradientDrawable.setColor(itemBackground.getColor());
            }
        }

        binding.getRoot().setBackground(gradientDrawable);
        binding.setSong(item);
        // Applies the new song at once instead of on the next frame, so a reused view never shows
        // the previous song's data.
        binding.executePendingBindings();
    }

    /**
     * Only acts on a FlexboxLayoutManager. Each position in the visible range has its shake
     * started or resumed, and positions with no view are skipped inside startItemAnimation.
     */
    public void startAllAnimations() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if(layoutManager instanceof  FlexboxLayoutManager) {
            FlexboxLayoutManager flexboxLayoutManager = (FlexboxLayoutManager) layoutManager;
            int firstVisibleItemPosition = flexboxLayoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = flexboxLayoutManager.findLastVisibleItemPosition();
            AppLogger.verbose("shakeAnimation", "onStartAnimation: "+firstVisibleItemPosition +"..."+lastVisibleItemPosition);
            for(int i=firstVisibleItemPosition; i<=lastVisibleItemPosition;i++) {
                View view = layoutManager.findViewByPosition(i);
                startItemAnimation(view,i);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public @org.jetbrains.annotations.NotNull BaseDataBindingHolder<SearchGuessItemBinding> onCreateViewHolder(@org.jetbrains.annotations.NotNull ViewGroup parent, int viewType) {
        itemBackground = new GradientDrawable();
        // A radius of 90 px rounds the item ends into a pill shape.
        itemBackground.setCornerRadius(90.0f);
        itemBackground.setColor(Color.parseColor("#797A80"));
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewRecycled(@NonNull BaseDataBindingHolder holder) {
        super.onViewRecycled(holder);
        // Ending the set stops the shake on a reused view; the set stays in the tag so
        // startItemAnimation can start it again.
        if (holder.itemView.getTag() instanceof AnimatorSet) {
            AnimatorSet animatorSet = (AnimatorSet) holder.itemView.getTag();
            if (animatorSet.isRunning()) {
                animatorSet.end();
            }
        }
    }

    /**
     * A null view returns at once. If the tag already holds a set, that set is restarted unless it
     * is running; otherwise a new set is built, started and stored.
     */
    public final void startItemAnimation(View itemView, int index) {
        if(itemView==null){
            return;
        }

        itemView.clearAnimation();

        if (itemView.getTag() instanceof AnimatorSet) {
            AnimatorSet animatorSet = (AnimatorSet) itemView.getTag();
            if (!animatorSet.isRunning()) {
                animatorSet.start();
            }
        } else {
            // The X move covers -0.5 to 1 px and the Y move -0.5 to 0.5 px, a slight jitter rather
            // than a visible slide.
            ObjectAnimator transX = ObjectAnimator.ofFloat(itemView, "translationX", -0.5f, 1f);//平移,有Y表示Y轴平移，有X则表示X轴平移
            ObjectAnimator transY = ObjectAnimator.ofFloat(itemView, "translationY", -0.5f, 0.5f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(1500L);
            // The set's 1500 ms duration applies to both animators, and CycleInterpolator(1f) maps
            // each pass to one sine period, so the view moves out and back.
            animatorSet.setInterpolator(new CycleInterpolator(1f));
            // Both animators repeat without end, so the set keeps running until end() is called;
            // only X plays in reverse.
            transX.setRepeatCount(ValueAnimator.INFINITE);//设置动画重复次数  -1表示无限循环
            transX.setRepeatMode(ValueAnimator.REVERSE); //参数REVERSE 表示往返播放

            transY.setRepeatCount(ValueAnimator.INFINITE);
            animatorSet.playTogether(transX,transY);
            // Parsed as (index % 4) * 200, which staggers neighbors over four delays: index 5
            // gives 1 * 200 = 200 ms, and index 7 gives 600 ms.
            animatorSet.setStartDelay(index%4 * 200);
            animatorSet.start();

            itemView.setTag(null);
            // The tag is where onViewRecycled, onViewDetachedFromWindow and stopAllAnimations look
            // for this set.
            itemView.setTag(animatorSet);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseDataBindingHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Views that scroll off screen stop shaking; startItemAnimation restarts them from the
        // tag.
        if (holder.itemView.getTag() instanceof AnimatorSet) {
            AnimatorSet animatorSet = (AnimatorSet) holder.itemView.getTag();
            if (animatorSet.isRunning()) {
                animatorSet.end();
            }
        }
    }

    /**
     * Ends the running sets of visible views but never creates a set. As with startAllAnimations,
     * nothing happens unless the layout manager is a FlexboxLayoutManager.
     */
    public void stopAllAnimations() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof FlexboxLayoutManager) {
            FlexboxLayoutManager flexboxLayoutManager = (FlexboxLayoutManager) layoutManager;
            int firstVisibleItemPosition = flexboxLayoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = flexboxLayoutManager.findLastVisibleItemPosition();
            AppLogger.verbose("shakeAnimation", "onEndAnimation: " + firstVisibleItemPosition + "..." + lastVisibleItemPosition);
            for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                View view = layoutManager.findViewByPosition(i);
                if (view == null) {
                    continue;
                }
                if (view.getTag() instanceof AnimatorSet) {
                    AnimatorSet animatorSet = (AnimatorSet) view.getTag();
                    if (animatorSet.isRunning()) {
                        animatorSet.end();
                    }
                }
            }
        }
    }
}
