/*
 * A RecyclerView that multiplies only the vertical fling velocity by the public flingFactor before
 * the normal fling runs, so with the default 0.9 vertical flings travel less far and horizontal
 * ones are unchanged.
 */
package com.syrilor.lib_common.gridpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class BaseRecyclerView extends RecyclerView {
    public float flingFactor = 0.9f;
    public BaseRecyclerView(@NonNull @NotNull Context context) {
        super(context);
    }

    public BaseRecyclerView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRecyclerView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // The cast truncates, so a velocityY of 1000 becomes 900; a scaled value below the view's
        // minimum fling velocity is dropped like any slow fling.
        return super.fling(velocityX, (int) (velocityY * flingFactor));
    }
}
