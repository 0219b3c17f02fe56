/*
 * Activity that inflates a screen with an edit field and a MiniSoftKeyboard, then mirrors the
 * keyboard's output into that field. Hint and text both replace the field's content, only real
 * text also sets the colour, and hide does nothing.
 */
package com.pelmezo.lib_keyboard.input;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.pelmezo.ktv.ScreenMiniBoardListener;
import com.pelmezo.lib_keyboard.R;
import com.pelmezo.lib_keyboard.input.mini.MiniSoftKeyboard;

public class InputTestActivity extends AppCompatActivity  {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_input_test);
        AppCompatEditText replaceText = findViewById(R.id.test_edit);
        MiniSoftKeyboard miniSoftKeyboard = findViewById(R.id.soft_keyboard);
        // The listener is built over the keyboard's own screen holder, so it reads the same buffer
        // the keyboard writes.
        miniSoftKeyboard.setMiniKeyboardListener(new ScreenMiniBoardListener(miniSoftKeyboard.getScreenHolder()) {
            @Override
            public void setHintText(CharSequence text) {
                replaceText.setText(text);
            }

            @Override
            public void setText(CharSequence text) {
                replaceText.setText(text);
                replaceText.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.color_FFFFFF));
            }

            @Override
            public void hide() {

            }
        });
    }
}
