/*
 * A LinearLayout menu that turns clicks on its items into FloatMenuListener calls, chosen by the
 * clicked view's id. It also switches the projection label between its two texts. The view fields
 * are public and are not assigned in this class's code, so they must be set before
 * updateProjectionText or getSeekBar is relied on.
 */
package com.pelmezo.biz_game.floating;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pelmezo.biz_game.R;
import com.pelmezo.ktv.FloatMenuListener;

public class FloatingMenuView extends LinearLayout implements View.OnClickListener {

    public FloatMenuListener menuListener;
    public TextView projectionText;
    public SeekBar volumeSeekBar;

    public void updateProjectionText(boolean currStatus) {
        // true shows the "cancel screen casting" label; false shows plain "screen casting".
        if (currStatus) {
            projectionText.setText("取消投屏");
        } else {
            projectionText.setText("投屏");
        }
    }


    public SeekBar getSeekBar() {
        return volumeSeekBar;
    }

    @Override
    public void onClick(View view) {
        // Without a listener every click is dropped, including the close button.
        if (menuListener == null) {
            return;
        }
        // Clicks from views whose id matches none of these branches fall through with no callback.
        if (view.getId() == R.id.float_back_layout) {
            menuListener.onBack();
        } else if (view.getId() == R.id.float_exit_layout) {
            menuListener.onExit();
        } else if (view.getId() == R.id.float_projection_layout) {
            menuListener.onProjection();
        } else if (view.getId() == R.id.float_next_layout) {
            menuListener.onNext();
        } else if (view.getId() == R.id.float_original_layout) {
            menuListener.onOriginal();
        } else if (view.getId() == R.id.float_voice_add_layout) {
            menuListener.onVoiceAdd();
        } else if (view.getId() == R.id.float_voice_sub_layout) {
            menuListener.onVoiceSub();
        } else if (view.getId() == R.id.float_close_button) {
            menuListener.onClose();
        }
    }

    public void setOnMenuItemClickListener(FloatMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    /**
     * Protected, so only subclasses or classes in this package can create it.
     */
    protected FloatingMenuView(Context context) {
        super(context);
    }

}
