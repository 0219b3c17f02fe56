package com.opensource.svgaplayer;

// Stand-in for the SVGA player's image view (com.opensource.svgaplayer, served by no registry here):
// a plain ImageView that shows the drawable it is given and plays nothing.

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.pelmezo.ktv.SvgaPlayCallback;

public class SVGAImageView extends ImageView {

    private SvgaPlayCallback callback;
    private boolean running;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SvgaPlayCallback callback) {
        this.callback = callback;
    }

    /**
     * Clears what the view shows: playback stops and the drawable is dropped.
     */
    public void clear() {
        running = false;
        setImageDrawable(null);
    }

    /**
     * Starts playback of the shown drawable.
     */
    public void startPlayback() {
        running = true;
    }

    /**
     * Stops playback; the callback hears of it as a pause.
     */
    public void pauseAnimation() {
        if (running) {
            running = false;
            if (callback != null) {
                callback.onPause();
            }
        }
    }
}
