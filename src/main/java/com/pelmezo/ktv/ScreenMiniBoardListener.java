/*
 * Displays input text held in a TextBuffer. Each MessageDisplay call first updates the board, then
 * builds a string from its line buffer, the pending buffer or the given text, and passes it to
 * setText for committed text or setHintText for provisional text. Subclasses supply those two
 * display methods.
 */
package com.pelmezo.ktv;

public abstract class ScreenMiniBoardListener implements MessageDisplay {

    private String TAG = "ScreenMiniBoardListener";

    protected TextBuffer board;

    public ScreenMiniBoardListener(TextBuffer board) {
        this.board = board;
    }

    public abstract void setText(CharSequence text);

    public abstract void setHintText(CharSequence hintText);

    @Override
    public void show(CharSequence text) {
        board.commitText(text);
        CharSequence textZ = board.getLineBuffer();
        AppLogger.verbose(TAG, "onText:" + textZ.toString());
        setText(textZ);

    }

    @Override
    public void showWithDuration(CharSequence text, int cancelIndex) {
        // The hint is inserted into the line at cancelIndex - text.length() + 1; with cancelIndex
        // 5 and text "ab" it goes at index 4. A negative cancelIndex or a negative position
        // appends it, and a position beyond the line length logs an error and also appends.
        board.replacePending(text);
        AppLogger.verbose(TAG, "onHintText：" + text);

        if (cancelIndex < 0) {
            text = board.getLineBuffer().toString() + text;
        } else {
            String linBuffer = board.getLineBuffer().toString();
            int cancelIndexZ = cancelIndex - text.length() + 1;
            if (linBuffer.length() >= cancelIndexZ) {
                if (cancelIndexZ >= 0) {
                    text = new StringBuilder(linBuffer).insert(cancelIndexZ, text).toString();
                } else {
                    text = board.getLineBuffer().toString() + text;
                }
                AppLogger.verbose(TAG, "onHintText:" + text.toString());
            } else {
                AppLogger.error(TAG, "备选字超过最大长度");
                text = linBuffer + text;
            }
        }

        setHintText(text);
    }


    @Override
    public void showTextWithDuration(String text, int cancelIndex) {
        board.appendPending(text);
        if (cancelIndex < 0) {
            text = board.getLineBuffer().toString() + board.getPendingBuffer();
        } else {
            String linBuffer = board.getLineBuffer().toString();
            // Here the position is cancelIndex - pending length - 1, so with cancelIndex 5 and
            // pending "ab" the pending text is inserted at index 2; a negative or out-of-range
            // position appends it to the line.
            int cancelIndexZ = cancelIndex - board.getPendingBuffer().length() - 1;
            if (linBuffer.length() >= cancelIndexZ) {
                if (cancelIndexZ >= 0) {
                    text = new StringBuilder(linBuffer).insert(cancelIndexZ, board.getPendingBuffer()).toString();
                } else {
                    text = board.getLineBuffer().toString() + board.getPendingBuffer();
                }
            } else {
                text = board.getLineBuffer().toString() + board.getPendingBuffer();
            }
        }
        setHintText(text);
    }


    @Override
    public void showText(String text) {
        // After appendText, shows the line buffer followed by whatever is still pending.
        board.appendText(text);
        text = board.getLineBuffer().toString() + board.getPendingBuffer();
        AppLogger.verbose(TAG, "onAddFinalText:" + text);
        setText(text);
    }

}
