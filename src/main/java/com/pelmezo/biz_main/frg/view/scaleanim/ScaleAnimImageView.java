/*
 * An image view that shrinks to 96% while pressed and returns to full size on release, calling its
 * click listener only after the 130 ms return animation ends. The listener is kept in
 * clickListener and not handed to the base view, so the base click path never calls it. If the
 * grandparent is a vertical or horizontal scroll view, actions other than down, up and cancel ask
 * that scroll view not to intercept the gesture.
 */
package com.pelmezo.biz_main.frg.view.scaleanim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class ScaleAnimImageView extends AppCompatImageView {
    public View.OnClickListener clickListener;

    protected ScaleAnimImageView() {
        super(null);
    }

    public ScaleAnimImageView(Context context) {
        super(context);
    }

    public ScaleAnimImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleAnimImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down ends at the final return true, so this view keeps getting the rest of the gesture
        // without depending on the base view's clickable state.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            animate().scaleY(0.96f).scaleX(0.96f).setDuration(130);
        } else {
            if (MotionEvent.ACTION_UP == event.getAction()) {
                // ViewPropertyAnimator runs an end action only when the animation ends normally,
                // so a new animation started within the 130 ms drops this click.
                animate().scaleY(1f).scaleX(1f).setDuration(130).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        if (clickListener != null) {
                            clickListener.onClick(ScaleAnimImageView.this);
                        }
                    }
                });
                return false;
            } else {
                if (MotionEvent.ACTION_CANCEL == event.getAction()) {
                    animate().scaleY(1f).scaleX(1f).setDuration(130);
                } else {
                    ViewParent parent = getParent().getParent();
                    if (parent instanceof HorizontalScrollView || parent instanceof ScrollView) {
                        parent.requestDisallowInterceptTouchEvent(true);
                        return super.onTouchEvent(event);
                    }
                }
            }
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        clickListener = l;
    }
}
