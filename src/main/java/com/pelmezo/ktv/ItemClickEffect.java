package com.pelmezo.ktv;

import android.view.View;

/**
 * The feedback a clicked song row gives: the row shrinks a little and springs back.
 */
public class ItemClickEffect {
    public static final ItemClickEffect INSTANCE = new ItemClickEffect();

    public static ItemClickEffect getInstance() {
        return INSTANCE;
    }

    public void play(final View view) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(80).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.animate().scaleX(1f).scaleY(1f).setDuration(80);
            }
        });
    }
}
