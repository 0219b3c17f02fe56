/*
 * A LinearLayout menu that inflates its own layout, registers itself as click handler on each
 * control and forwards clicks to a FloatMenuListener by view id. All constructors chain into the
 * three-argument one, which calls initView, so the child fields are set once construction returns.
 * The "original" item differs from the others. It reads the listener's current selection, writes
 * back its inverse, then redraws the icon from the listener's state.
 */
package com.pelmezo.biz_game.floating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelmezo.biz_game.R;
import com.pelmezo.ktv.FloatMenuListener;

public class FloatingSimpleMenuView extends LinearLayout implements View.OnClickListener {
    public ConstraintLayout backLayout;
    public View originalLayout;
    public ConstraintLayout exitLayout;
    public ConstraintLayout voiceAddLayout;
    public ConstraintLayout voiceSubLayout;
    /**
     * Not wired to the listener here; callers reach it through getSeekBar.
     */
    public SeekBar volumeSeekBar;
    public ImageView closeButton;

    public FloatMenuListener menuListener;
    /**
     * Its background shows whether "original" is selected; setSelectOriginal needs it set.
     */
    public ImageView originalImage;

    public FloatingSimpleMenuView(Context context) {
        this(context, null);
    }

    public FloatingSimpleMenuView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingSimpleMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    public final void initView(Context context) {
        // With this view passed as root, the layout's children are attached under this view, and
        // the returned root is this view itself, so the cast holds.
        LinearLayout root = (LinearLayout) inflate(context, R.layout.game_floating_simple_menu_layout, this);
        backLayout = root.findViewById(R.id.float_back_layout);
        exitLayout = root.findViewById(R.id.float_exit_layout);
        voiceAddLayout = root.findViewById(R.id.float_voice_add_layout);
        voiceSubLayout = root.findViewById(R.id.float_voice_sub_layout);
        volumeSeekBar = root.findViewById(R.id.volume_seek_bar);
        closeButton = root.findViewById(R.id.float_close_button);
        originalLayout = root.findViewById(R.id.float_original_layout);
        // The root gets the same handler, but its id matches no branch in onClick, so a tap on it
        // is consumed without any listener call.
        root.findViewById(R.id.menu_root_view).setOnClickListener(this);

        backLayout.setOnClickListener(this);
        exitLayout.setOnClickListener(this);
        voiceAddLayout.setOnClickListener(this);
        voiceSubLayout.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        originalLayout.setOnClickListener(this);
        originalImage = root.findViewById(R.id.float_original_img);
    }

    public SeekBar getSeekBar() {
        return volumeSeekBar;
    }

    @Override
    public void onClick(View view) {
        if (menuListener == null) {
            return;
        }
        // Each control id maps to exactly one listener callback; the seek bar is not routed
        // through here.
        if (view.getId() == R.id.float_back_layout) {
            menuListener.onBack();
        } else if (view.getId() == R.id.float_exit_layout) {
            menuListener.onExit();
        } else if (view.getId() == R.id.float_voice_add_layout) {
            menuListener.onVoiceAdd();
        } else if (view.getId() == R.id.float_voice_sub_layout) {
            menuListener.onVoiceSub();
        } else if (view.getId() == R.id.float_close_button) {
            menuListener.onClose();
        } else if (view.getId() == R.id.float_original_layout) {
            // Example: if the listener reports false, true is written back, and refreshOriginal
            // then shows the accompaniment icon.
            boolean b = menuListener.isOriginalSelected();
            b = !b;//目标状态
            menuListener.setOriginalSelected(b);
            refreshOriginal();
        }
    }

    public void setOnMenuItemClickListener(FloatMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    public final void setSelectOriginal(boolean select) {
        // false shows game_float_original_img and true shows game_icon_float_accompart.
        if (!select) {
            originalImage.setBackgroundResource(R.drawable.game_float_original_img);
        } else {
            originalImage.setBackgroundResource(R.drawable.game_icon_float_accompart);
        }

    }

    public void refreshOriginal() {
        // Makes the "original" item visible each time the state is redrawn.
        if (originalLayout != null) {
            originalLayout.setVisibility(View.VISIBLE);
        }
        // Without a listener the icon is left as it is, since there is no state to read.
        if (menuListener != null) {
            setSelectOriginal(menuListener.isOriginalSelected());
        }
    }
}
