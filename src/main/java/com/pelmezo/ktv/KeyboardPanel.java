package com.pelmezo.ktv;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmezo.lib_keyboard.R;
import com.pelmezo.lib_keyboard.input.CustomKeyboardView;
import com.pelmezo.lib_keyboard.input.NumberKeyboardView;

import java.util.HashMap;

/**
 * Routes clicks from the controller's key views and keeps the confirm/search button matching the
 * visible function bar.
 */
public class KeyboardPanel implements View.OnClickListener {

    public KeyboardKeyBuilder controller;
    public View rootView;
    public NumberKeyboardView numberKeyboardView;
    public KeyboardChangeListener keyboardChangeListener;
    public CustomKeyboardView.KeyboardActionListener keyboardListener;
    public LinearLayout pinyinFunctionBar;
    public LinearLayout t9FunctionBar;
    public String searchHint;
    public TextViewHolder pinyinButton;
    public TextViewHolder t9Button;

    public KeyboardKeyBuilder getController() {
        return this.controller;
    }

    /**
     * Falls back to the shared TextBuffer when no controller is set.
     */
    public final TextBuffer getState() {
        BaseItemView c = this.controller;
        if (c != null) {
            return c.getConfig();
        }
        return TextBuffer.getInstance();
    }

    /**
     * Requires setController first, since the controller is used without a null check. Every key
     * view gets this panel as its click listener.
     */
    public final void bindKeys() {
        KeyboardKeyBuilder controller = this.getController();
        final HashMap<KeyAction, View> entryMap = controller.getViewMap();
        for (KeyAction entry : entryMap.keySet()) {
            View view = entryMap.get(entry);
            view.setOnClickListener(this);
        }
        // pinyinButton holds the T9 search key and t9Button the pinyin one. refreshConfirmButton
        // and onClick both pick pinyinButton while the T9 bar is visible, so they depend on this
        // pairing.
        pinyinButton = controller.getT9SearchKey();
        t9Button = controller.getPinyinSearchKey();
    }

    /**
     * Needs bind to have run, since t9FunctionBar is read without a check. Selected means text
     * exists, and visible means pending input exists.
     */
    public void refreshConfirmButton() {
        TextViewHolder holder;
        if (t9FunctionBar.getVisibility() == View.VISIBLE) {
            holder = pinyinButton;
        } else {
            holder = t9Button;
        }
        if (holder == null) {
            return;
        }
        holder.setSelected(getState().hasText());
        holder.setVisible(getState().hasPending());
        TextView tv = holder.getTextView();
        // A focusable button is always enabled and reads "确定". Otherwise it is enabled only when
        // selected, and shows searchHint or "搜索".
        if (holder.canFocus()) {
            tv.setEnabled(true);
            tv.setSelected(false);
            tv.setText("确定");
        } else {
            if (holder.isSelected()) {
                tv.setEnabled(true);
                tv.setSelected(true);
            } else {
                tv.setEnabled(false);
                tv.setSelected(false);
            }
            if (!TextUtils.isEmpty(searchHint)) {
                tv.setText(searchHint);
            } else {
                tv.setText("搜索");
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Views without a KeyAction tag are ignored.
        if (!(view.getTag() instanceof KeyAction)) {
            return;
        }
        KeyAction cc = ((KeyAction) view.getTag());
        int key = cc.keyCode;
        if (key == -13) {
            // 切换键盘类型
            if (keyboardChangeListener != null) {
                keyboardChangeListener.onChange();
            }
        } else if (key == -5) {
            // 删除
            if (!getState().hasPending()) {
                getState().trimLine();
                if (keyboardListener != null) {
                    keyboardListener.onComposingText("");
                }
            } else {
                getState().trimPending();
                if (keyboardListener != null) {
                    keyboardListener.onCommitTextAt(getState().getPendingBuffer().toString(), getState().getMaxWidth());
                }
            }
            refreshConfirmButton();
        } else if (key == -10) {
            // 确定 / 搜索
            TextViewHolder holder;
            if (t9FunctionBar.getVisibility() == View.VISIBLE) {
                holder = pinyinButton;
            } else {
                holder = t9Button;
            }
            if (holder == null) {
                return;
            }
            if (holder != null && holder.isSelected()) {
                // Both branches commit the pending text as composing text and refresh the button.
                // Only a non-focusable button also triggers onSearch, after the refresh.
                if (holder.canFocus()) {
                    if (keyboardListener != null) {
                        keyboardListener.onComposingText(getState().getPendingBuffer().toString());
                    }
                    refreshConfirmButton();
                } else {
                    if (keyboardListener != null) {
                        keyboardListener.onComposingText(getState().getPendingBuffer().toString());
                    }
                    refreshConfirmButton();
                    if (keyboardListener != null) {
                        keyboardListener.onSearch();
                    }
                }
            }
        }
    }

    public void setController(KeyboardKeyBuilder controller) {
        this.controller = controller;
    }

    /**
     * Must run before the listener setters below, which silently drop their argument while
     * numberKeyboardView is null.
     */
    public void bind(View rootView, boolean showPinyin) {
        this.rootView = rootView;
        KeyboardKeyBuilder controller = this.getController();
        if (controller != null) {
            controller.bindView(rootView, showPinyin);
        }
        numberKeyboardView = rootView.findViewById(R.id.keyboard_number_boardView);
        pinyinFunctionBar = rootView.findViewById(R.id.keyboard_pinyin_number_function);
        t9FunctionBar = rootView.findViewById(R.id.keyboard_t9_number_function);
        bindKeys();
    }

    public void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Ignored, including the stored field, until bind has found the number keyboard.
     */
    public void setKeyboardChangeListener(KeyboardChangeListener keyboardChangeListener) {
        if (numberKeyboardView == null) {
            return;
        }
        this.keyboardChangeListener = keyboardChangeListener;
        numberKeyboardView.setKeyboardChangeListener(keyboardChangeListener);
    }

    public void setNumberOnKeyListener(NumberKeyboardView.NumberKeyListener numberOnKeyListener) {
        if (numberKeyboardView == null) {
            return;
        }
        numberKeyboardView.setNumberOnKeyListener(numberOnKeyListener);
    }

    public void setButtonBackground(int res) {
        if (pinyinButton != null && pinyinButton.getTextView() != null) {
            pinyinButton.getTextView().setBackgroundResource(res);
        }
        if (t9Button != null && t9Button.getTextView() != null) {
            t9Button.getTextView().setBackgroundResource(res);
        }
    }

    public void setSearchHint(String hint) {
        this.searchHint = hint;
    }

    /**
     * Visibility is changed before refreshConfirmButton, because the refresh chooses its button
     * from the T9 bar's visibility.
     */
    public void switchKeyboardType(CustomKeyboardView.KeyboardType keyboardType) {
        TextViewHolder button;
        if (keyboardType == CustomKeyboardView.KeyboardType.t9) {
            pinyinFunctionBar.setVisibility(View.GONE);
            t9FunctionBar.setVisibility(View.VISIBLE);
            numberKeyboardView.setNumberKeyVisibility(View.GONE);
            button = pinyinButton;
        } else {
            pinyinFunctionBar.setVisibility(View.VISIBLE);
            t9FunctionBar.setVisibility(View.GONE);
            numberKeyboardView.setNumberKeyVisibility(View.VISIBLE);
            button = t9Button;
        }
        refreshConfirmButton();
        BaseItemView controller = this.controller;
        // Hands the controller the button for the newly active layout.
        if (controller != null) {
            controller.setItem(button);
        }
    }

    public void setKeyboardListener(CustomKeyboardView.KeyboardActionListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }
}
