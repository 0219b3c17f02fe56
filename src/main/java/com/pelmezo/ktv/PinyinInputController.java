package com.pelmezo.ktv;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelmezo.lib_keyboard.input.view.CenterTextView;

import java.util.HashMap;
import java.util.List;

/**
 * The full letter keyboard, for pinyin (input mode 2) and English (input mode 3). In pinyin mode
 * the letters stay pending while the engine offers candidates for them; in English mode each
 * letter is committed at once. Key codes as in KeyboardLayouts2: -1 shift, -5 delete, -9 space,
 * -10 search, -13 number panel.
 */
public class PinyinInputController extends KeyboardDealer implements View.OnClickListener {
    public static final int MODE_PINYIN = 2;
    public static final int MODE_ENGLISH = 3;

    public int inputMode = MODE_PINYIN;
    public boolean upperCase;
    public TextViewHolder searchKey;
    public String confirmText;

    public PinyinInputController(PinyinInputHelper keyboardConfig) {
        this.keyboardConfig = keyboardConfig;
    }

    public void setInputMode(int inputMode) {
        this.inputMode = inputMode;
    }

    public final TextBuffer getState() {
        return callback != null ? callback.getConfig() : TextBuffer.getInstance();
    }

    @Override
    public void setView(View view, boolean portrait) {
        super.setView(view, portrait);
        if (callback != null) {
            callback.bindView(view, portrait);
            HashMap<KeyAction, View> keys = callback.getViewMap();
            for (View key : keys.values()) {
                key.setOnClickListener(this);
            }
            searchKey = callback.getItem();
            updateSearchKey();
        }
    }

    @Override
    public void onClick(View v) {
        if (!(v.getTag() instanceof KeyAction)) {
            return;
        }
        KeyAction key = (KeyAction) v.getTag();
        switch (key.keyCode) {
            case -13:
                if (inputHandler != null) {
                    inputHandler.onChange();
                }
                return;
            case -1:
                upperCase = !upperCase;
                updateKeyCase();
                return;
            case -5:
                deleteOne();
                break;
            case -9:
                onSpaceKey();
                break;
            case -10:
                onSearchKey();
                break;
            default:
                onLetterKey(upperCase && inputMode == MODE_ENGLISH ? key.keyValue.toUpperCase() : key.keyValue);
                break;
        }
        updateSearchKey();
    }

    public final void onLetterKey(String letter) {
        if (keyListener == null || TextUtils.isEmpty(letter)) {
            return;
        }
        if (inputMode == MODE_PINYIN) {
            // The listener adds the letter to the pending text and shows it.
            keyListener.onComposingTextAt(letter, getState().getMaxWidth());
            showCandidates(keyboardConfig.getCandidates(getState().getPendingBuffer().toString(), 20));
        } else {
            keyListener.onCommitText(letter);
        }
    }

    public final void deleteOne() {
        if (keyListener == null) {
            return;
        }
        TextBuffer state = getState();
        if (state.hasPending()) {
            state.trimPending();
            keyListener.onComposingTextAt("", state.getMaxWidth());
            if (state.hasPending()) {
                showCandidates(keyboardConfig.getCandidates(state.getPendingBuffer().toString(), 20));
            } else {
                resetCandidates();
            }
        } else {
            state.trimLine();
            keyListener.onComposingText("");
        }
    }

    /**
     * With pending pinyin the first candidate is taken; otherwise a space is typed.
     */
    public final void onSpaceKey() {
        if (keyListener == null) {
            return;
        }
        if (getState().hasPending()) {
            if (!keyListener.hasCandidates()) {
                commitPending();
            }
        } else {
            keyListener.onCommitText(" ");
        }
    }

    public final void onSearchKey() {
        if (keyListener == null || !getState().hasText()) {
            return;
        }
        commitPending();
        keyListener.onSearch();
    }

    /**
     * The pending letters become committed text as they are.
     */
    public final void commitPending() {
        if (getState().hasPending()) {
            keyListener.onComposingText(getState().getPendingBuffer().toString());
        }
        resetCandidates();
    }

    public final void resetCandidates() {
        keyboardConfig.getPinyinInput().reset();
        history.clear();
        if (keyListener != null) {
            keyListener.clearCandidates();
        }
    }

    public final void showCandidates(List<String> candidates) {
        history.clear();
        if (candidates != null) {
            for (String word : candidates) {
                if (!TextUtils.isEmpty(word)) {
                    history.add(StringUtils4.format(word));
                }
            }
        }
        if (history.size() > 0) {
            keyListener.onCandidatesUpdated(history);
        } else {
            keyListener.clearCandidates();
        }
    }

    public final void updateKeyCase() {
        if (callback == null) {
            return;
        }
        for (View key : callback.getViewMap().values()) {
            KeyAction action = (KeyAction) key.getTag();
            if (action.keyCode != 0 || TextUtils.isEmpty(action.keyValue)) {
                continue;
            }
            String label = upperCase ? action.keyValue.toUpperCase() : action.keyValue;
            if (key instanceof CenterTextView) {
                ((CenterTextView) key).setCenterText(label);
            } else if (key instanceof TextView) {
                ((TextView) key).setText(label);
            }
        }
    }

    public final void updateSearchKey() {
        if (searchKey == null || searchKey.getTextView() == null) {
            return;
        }
        boolean hasText = getState().hasText();
        searchKey.setSelected(hasText);
        TextView button = searchKey.getTextView();
        button.setEnabled(hasText);
        button.setSelected(hasText);
        button.setText(TextUtils.isEmpty(confirmText) ? "搜索" : confirmText);
    }

    @Override
    public void setText3(String value) {
        confirmText = value;
        updateSearchKey();
    }

    /**
     * Text set from outside replaces what was typed here: the pending letters and candidates go.
     */
    @Override
    public void appendText(CharSequence text) {
        resetCandidates();
    }

    /**
     * A candidate was chosen (and committed by the listener): the engine starts over.
     */
    @Override
    public void moveCursor(int from, int to) {
        resetCandidates();
    }

    /**
     * The code is the background resource of the search key.
     */
    @Override
    public void handleKeyCode(int code) {
        if (searchKey != null && searchKey.getTextView() != null) {
            searchKey.getTextView().setBackgroundResource(code);
        }
    }

    @Override
    public void release() {
        updateSearchKey();
    }

    @Override
    public void start() {
        updateSearchKey();
    }

    @Override
    public void stop() {
        if (keyListener != null && getState().hasPending()) {
            commitPending();
        }
        history.clear();
    }

    @Override
    public void onDestroy() {
        keyboardConfig.getPinyinInput().reset();
        history.clear();
    }
}
