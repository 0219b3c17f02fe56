package com.pelmezo.ktv;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelmezo.lib_keyboard.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a delete button and a search button to the handwriting keyboard controller, and keeps the
 * search button in step with the TextBuffer model. updateSearchView sets the button's selected,
 * enabled and label state from the model, and runs after each click, start, release and setView.
 * Delete clicks trim either the pending text or the committed line. Search clicks push the pending
 * text to keyListener and, unless the state only confirms, clear candidates and start a search.
 * stop and onDestroy clear the input.
 */
public class SearchKeyboardPanel extends HandKeyBoardController implements View.OnClickListener {

    /**
     * Cleared on every appendText call.
     */
    public List<String> suggestions = new ArrayList<>();

    public TextBuffer model;
    public TextView searchView;
    public TextViewHolder searchState;
    public String hint;

    public SearchKeyboardPanel(TextBuffer model) {
        this.model = model;
    }

    @Override
    public void setView(View root, boolean useIme) {
        // The base controller receives only the handwriting sub-view, not the whole root.
        super.setView(root.findViewById(R.id.custom_keyboard_hand_view), useIme);
        setView(root);

        View cbDelete = root.findViewById(R.id.soft_keyboard_delete_iv);
        cbDelete.setOnClickListener(this);

        searchView = (TextView) root.findViewById(R.id.soft_keyboard_search_tv);
        // Marks the search button's action with key code -10.
        KeyAction keyAction = new KeyAction("搜索", 1.0F);
        keyAction.setKeyCode(-10);
        searchState = new TextViewHolder(keyAction);
        searchState.setTextView(searchView);
        searchView.setOnClickListener(this);
        // The state is set before the holder is handed to the callback, and only if a callback
        // already exists.
        updateSearchView();

        searchView.setBackgroundResource(ViewLayoutUtils.getResourceId(""));
        if (getCallback() != null) {
            getCallback().setItem(searchState);
        }

    }

    @Override
    public void release() {
        updateSearchView();
    }

    @Override
    public TextBuffer getKeyboard() {
        return model;
    }

    /**
     * Rules: selected comes from hasText and visible from hasPending. If canFocus is true, the
     * button is enabled, unselected and labelled "确定", and the hint is skipped. Otherwise it is
     * enabled and selected when there is text, and disabled when there is none. The label is hint
     * when hint is non-empty, and "搜索" otherwise.
     */
    public final void updateSearchView() {
        if (searchState == null) {
            return;
        }

        searchState.setSelected(getKeyboard().hasText());
        searchState.setVisible(getKeyboard().hasPending());

        if (searchState.canFocus()) {
            searchView.setEnabled(true);
            searchView.setSelected(false);
            searchView.setText("确定");
            return;
        } else if (searchState.isSelected()) {
            searchView.setEnabled(true);
            searchView.setSelected(true);
        } else {
            searchView.setEnabled(false);
            searchView.setSelected(false);
        }

        if (!TextUtils.isEmpty(hint)) {
            searchView.setText(hint);
        } else {
            searchView.setText("搜索");
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.soft_keyboard_delete_iv) {
            // remove backward
            if (!getKeyboard().hasPending()) {
                getKeyboard().trimLine();
                if (listener != null) {
                    keyListener.onComposingText("");
                }
            } else {
                getKeyboard().trimPending();
                if (listener != null) {
                    keyListener.onCommitTextAt(getKeyboard().getPendingBuffer().toString(), getKeyboard().getMaxWidth());
                }
            }
            updateSearchView();
        } else if (id == R.id.soft_keyboard_search_tv) {
            // commit the pending text, then search unless it is only being confirmed
            if (searchState == null || !searchState.isSelected()) {
                return;
            }

            // In the confirm state the pending text is only passed on. In the other state the
            // candidates are also cleared and onSearch is called, after the button has been
            // refreshed.
            if (searchState.canFocus()) {
                if (listener != null) {
                    keyListener.onComposingText(getKeyboard().getPendingBuffer().toString());
                }
                updateSearchView();
            } else {
                if (listener != null) {
                    keyListener.onComposingText(getKeyboard().getPendingBuffer().toString());
                }
                updateSearchView();
                if (listener != null) {
                    keyListener.clearCandidates();
                }
                if (listener != null) {
                    keyListener.onSearch();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        clearInput();
    }

    @Override
    public void start() {
        super.start();

        // The listener returns false, so it consumes no touch events and the pad's own touch
        // handling still runs.
        drawingPad.setOnTouchListener((v, event) -> false);

        updateSearchView();
    }

    @Override
    public void stop() {
        super.stop();

        // Unlike onDestroy, stop also empties the model's text.
        clearInput();
        model.clear();
    }

    @Override
    public void appendText(CharSequence text) {
        drawingPad.reset();
        suggestions.clear();

        // Candidates come from textBuffer, one string per character. For example, "ab" gives ["a",
        // "b"]. An empty buffer clears the candidates instead of sending an empty list.
        if (listener != null) {
            charList.clear();
            for (int i = 0; i < textBuffer.length(); i++) {
                charList.add(String.valueOf(textBuffer.charAt(i)));
            }

            if (charList.size() > 0) {
                keyListener.onCandidatesUpdated(charList);
            } else {
                keyListener.clearCandidates();
            }
        }
    }

    @Override
    public void handleKeyCode(int keyCode) {
        // keyCode is used as a background resource id for the search button. It is ignored before
        // setView.
        if (searchState == null || searchState.getTextView() == null) {
            return;
        }
        searchState.getTextView().setBackgroundResource(keyCode);
    }


    @Override
    public void setText3(String hint) {
        // Before setView the hint is dropped. After it the label changes at once, but the next
        // updateSearchView shows "确定" instead while canFocus holds.
        if (searchState != null) {
            this.hint = hint;
            searchState.getTextView().setText(hint);
        }
    }
}
