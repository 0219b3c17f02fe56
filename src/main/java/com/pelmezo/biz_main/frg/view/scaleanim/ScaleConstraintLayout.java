/*
 * A constraint layout that scales itself while pressed, or only its first child when
 * scaleParentView is false, and restores full size on release before calling its click listener.
 * The press scale, press duration and target choice come from the ScaleLayout styleable
 * attributes, falling back to the field defaults. Events other than up still reach the base
 * layout, which keeps the gesture only while the layout is clickable; setting a click listener
 * makes it clickable.
 */
package com.pelmezo.biz_main.frg.view.scaleanim;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelmezo.biz_main.R;

import org.jetbrains.annotations.NotNull;

public class ScaleConstraintLayout extends ConstraintLayout {
    /**
     * Target scale factors for the press, where 1 means no shrink; the default 0.95 shrinks the
     * view by 5%.
     */
    public float scaleX = 0.95f;

    public float scaleY = 0.95f;

    /**
     * Press animation length in milliseconds; the release always uses a fixed 130 ms.
     */
    public int duration = 200;

    public boolean scaleParentView = true;

    public View.OnClickListener clickListener;

    public ScaleConstraintLayout(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public ScaleConstraintLayout(@NonNull @NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public ScaleConstraintLayout(@NonNull @NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ScaleLayout,
                defStyleAttr, 0);

        scaleX = typedArray.getFloat(R.styleable.ScaleLayout_scaleDownScaleX, scaleX);
        scaleY = typedArray.getFloat(R.styleable.ScaleLayout_scaleDownScaleY, scaleY);
        duration = typedArray.getInteger(R.styleable.ScaleLayout_scaleDownDuration, duration);
        scaleParentView = typedArray.getBoolean(R.styleable.ScaleLayout_scaleParentView, scaleParentView);

        typedArray.recycle();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // With scaleParentView false and no children, getChildAt(0) is null and the event goes
        // straight to the base layout with no animation.
        View scaleView = scaleParentView ? this : getChildAt(0);
        if (scaleView == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            scaleView.animate().scaleY(scaleY).scaleX(scaleX).setDuration(duration)
                    .setInterpolator(new AccelerateDecelerateInterpolator());
        } else {
            if (MotionEvent.ACTION_UP == event.getAction()) {
                scaleView.animate().scaleY(1f).scaleX(1f).setDuration(130).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // The listener runs later from the animator, outside the touch call, so
                        // its exceptions are caught and printed here.
                        try {
                            if (clickListener != null) {
                                clickListener.onClick(ScaleConstraintLayout.this);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                return false;
            } else {
                if (MotionEvent.ACTION_CANCEL == event.getAction()) {
                    scaleView.animate().scaleY(1f).scaleX(1f).setDuration(130);
                } else if (MotionEvent.ACTION_MOVE == event.getAction()) {

                } else {
                    // Only actions other than down, up, cancel and move reach this branch, and
                    // they still fall through to the base layout afterwards.
                    ViewParent parent = getParent().getParent();
                    if (parent instanceof HorizontalScrollView || parent instanceof ScrollView) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        super.setOnClickListener(l);
        clickListener = l;
    }
}
