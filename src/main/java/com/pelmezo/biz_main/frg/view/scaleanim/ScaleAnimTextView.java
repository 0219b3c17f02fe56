/*
 * A text view that shrinks to 90% over 50 ms on press and returns to full size over 150 ms on
 * release, then calls the stored click listener from the animation's end action. Every event
 * except the release is still passed to the base text view.
 */
package com.pelmezo.biz_main.frg.view.scaleanim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class ScaleAnimTextView extends AppCompatTextView {

    public View.OnClickListener clickListener;

    protected ScaleAnimTextView() {
        super(null);
    }

    public ScaleAnimTextView(Context context) {
        super(context);
    }

    public ScaleAnimTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            animate().scaleY(0.9f).scaleX(0.9f).setDuration(50);
        } else {
            if (MotionEvent.ACTION_UP == event.getAction()) {
                animate().scaleY(1f).scaleX(1f).setDuration(150).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        if (clickListener != null) {
                            clickListener.onClick(ScaleAnimTextView.this);
                        }
                    }
                });
                // Returning false here keeps the up event from the base class, whose own click
                // handling would otherwise call the same listener a second time.
                return false;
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
