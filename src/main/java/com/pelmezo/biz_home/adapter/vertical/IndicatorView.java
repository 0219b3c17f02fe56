/*
 * Draws a row of dot indicators in the bottom-start corner of a FrameLayout, one dot per page.
 * initView builds two dot drawables and a horizontal RecyclerView. The inner adapter reads the
 * outer view's pageCount for the number of dots. For each position it picks the active or inactive
 * drawable by comparing it with its selectedIndex. Callers set pageCount and then call
 * setSelectedIndex, which stores the index and rebinds every dot.
 */
package com.pelmezo.biz_home.adapter.vertical;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class IndicatorView extends FrameLayout {
    public RecyclerView recyclerView;
    public IndicatorAdapter adapter;
    /**
     * Number of dots shown. getItemCount returns it directly, so there are zero dots until a
     * caller assigns it. A new value appears only after a full rebind, such as the one
     * setSelectedIndex triggers.
     */
    public int pageCount;
    public Context context;

    public Drawable activeDrawable;
    public Drawable inactiveDrawable;

    public IndicatorView(@NonNull @NotNull Context context) {
        this(context,null);
    }

    public IndicatorView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Both dots are 8x8-pixel ovals that differ only in fill colour, and each is wrapped in a
     * single-layer LayerDrawable. This reads the context field, so it must run after that field is
     * set.
     */
    public final void initView(){
        GradientDrawable active = new GradientDrawable();
        active.setShape(GradientDrawable.OVAL);
        active.setColor(Color.parseColor("#CCFFFFFF"));
        active.setSize(8, 8);
        active.setCornerRadius(4); // 圆角设置
        activeDrawable = new LayerDrawable(new Drawable[] { active });

        GradientDrawable inactive = new GradientDrawable();
        inactive.setShape(GradientDrawable.OVAL);
        inactive.setColor(Color.parseColor("#33FFFFFF"));
        inactive.setSize(8, 8);
        inactive.setCornerRadius(4); // 圆角设置
        inactiveDrawable = new LayerDrawable(new Drawable[] { inactive });

        recyclerView = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new IndicatorAdapter();
        recyclerView.setAdapter(adapter);
        LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        // Dots sit in the bottom-start corner, offset 16 px from the start edge and 11 px from the
        // bottom.
        params.gravity = Gravity.BOTTOM | Gravity.START;
        params.setMargins(16,0,0, 11);
        addView(recyclerView,params);
    }

    public IndicatorView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context is stored before initView because initView builds the RecyclerView from this
        // field. The shorter constructors reach here through this(...), so every construction path
        // runs initView.
        this.context = context;
        initView();
    }

    /**
     * A position outside 0..pageCount-1 highlights no dot, since no bound position matches it.
     */
    public void setSelectedIndex(int position) {
        if (adapter != null) {
            adapter.setSelectedIndex(position);
            adapter.notifyDataSetChanged();
        }
    }

    public class IndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public int selectedIndex = 0;

        public void setSelectedIndex(int index) {
            this.selectedIndex = index;
        }

        @Override
        public int getItemCount() {
            return pageCount;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(getContext());
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.WRAP_CONTENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(4, 4, 4, 4);
            imageView.setLayoutParams(params);
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract. The
            // ImageView is the item view that onBindViewHolder casts back.
            return new RecyclerView.ViewHolder(imageView){};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView;
            if (selectedIndex == position) {
                imageView.setImageDrawable(activeDrawable);
            } else {
                imageView.setImageDrawable(inactiveDrawable);
            }
        }
    }
}
