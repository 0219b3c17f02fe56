/*
 * Singleton holding editing text in a committed line buffer and a pending buffer. New text is
 * inserted at a position limited by maxWidth when the buffer is long enough to reach it, and
 * appended otherwise. For the line buffer the position is reduced by the current pending length.
 * commitText adds text to the line and empties the pending buffer.
 */
package com.pelmezo.ktv;

public class TextBuffer {

    public int threshold = 0;
    /**
     * -1 means no limit: insertOrAppend always appends and trimLastChar always removes the last
     * character.
     */
    public int maxWidth = -1;
    /**
     * Only the value 1 counts as single mode in isModeSingle.
     */
    public int mode;
    public StringBuilder lineBuffer = new StringBuilder();
    public StringBuilder pendingBuffer = new StringBuilder();

    public static TextBuffer getInstance() {
        return SingletonHolder.getInstance();
    }

    public void setMaxWidth(int width) {
        this.maxWidth = width;
    }

    public void appendPending(CharSequence chars) {
        insertOrAppend(chars, pendingBuffer, maxWidth);
    }

    public void commitText(CharSequence newText) {
        // Example: maxWidth 10, pending length 3, line length 8 gives index 7, so the text is
        // inserted at 7. With a line length of 5 the text is appended.
        insertOrAppend(newText, lineBuffer, maxWidth - pendingBuffer.length());
        // The pending text is dropped, not moved into the line; only newText is committed.
        pendingBuffer.setLength(0);
    }

    public StringBuilder getLineBuffer() {
        return lineBuffer;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public StringBuilder getPendingBuffer() {
        return pendingBuffer;
    }

    public boolean hasLineText() {
        return lineBuffer.length() > 0;
    }

    public boolean hasText() {
        // With threshold 0, any non-empty buffer counts as having text.
        return lineBuffer.length() > threshold || pendingBuffer.length() > threshold;
    }

    public boolean isModeSingle() {
        return mode == 1;
    }

    public boolean hasPending() {
        return pendingBuffer.length() > 0;
    }

    public void appendText(CharSequence newText) {
        insertOrAppend(newText, lineBuffer, maxWidth - pendingBuffer.length());
    }

    public void trimLine() {
        trimLastChar(lineBuffer);
    }

    public void replacePending(CharSequence newText) {
        pendingBuffer.setLength(0);
        insertOrAppend(newText, pendingBuffer, maxWidth);
    }

    public final void insertOrAppend(CharSequence newText, StringBuilder sb, int index) {
        // Inserts only when the index lies within the buffer; a negative index, such as one from
        // maxWidth -1, always appends.
        if (index >= 0 && sb.length() >= index) {
            sb.insert(index, newText);
        } else {
            sb.append(newText);
        }
    }

    public void setMode(int newMode) {
        this.mode = newMode;
    }

    public void trimPending() {
        trimLastChar(pendingBuffer);
    }

    public void clear() {
        pendingBuffer.setLength(0);
        lineBuffer.setLength(0);
    }

    public final void trimLastChar(StringBuilder sb) {
        // A maxWidth of 0 makes trimming a no-op.
        if (sb.length() > 0 && maxWidth != 0) {
            // Example: maxWidth 3 and "abcde" delete index 2, giving "abde"; the text past the
            // limit is left alone.
            if (maxWidth >= 0 && sb.length() > maxWidth) {
                sb.deleteCharAt(maxWidth - 1);    // maxLength = 4, char No. is 4, however the index is 3
            } else {
                sb.deleteCharAt(sb.length() - 1);
            }
        }
    }

    public static class SingletonHolder {

        /**
         * Created once when SingletonHolder is first used; every getInstance call returns this
         * object.
         */
        public static final TextBuffer instance = new TextBuffer();

        public static TextBuffer getInstance() {
            return instance;
        }
    }
}
