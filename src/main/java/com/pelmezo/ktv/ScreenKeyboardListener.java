/*
 * Routes displayed text through the shared TextBuffer singleton and on to two abstract outputs
 * that subclasses implement. show and showText update the buffer and pass the result to
 * showFinalText. showWithDuration and showTextWithDuration update the pending part and pass the
 * result to showHint.
 */
package com.pelmezo.ktv;

public abstract class ScreenKeyboardListener implements MessageDisplay {

    @Override
    public void show(CharSequence text) {
        TextBuffer.getInstance().commitText(text);
        CharSequence lineBuffer = TextBuffer.getInstance().getLineBuffer();
        AppLogger.verbose("ScreenKeyBoardListener-onText",lineBuffer.toString());

        showFinalText(lineBuffer);
    }

    @Override
    public void showWithDuration(CharSequence text, int duration) {
        TextBuffer.getInstance().replacePending(text);
        // The hint is the committed line followed by the new text alone, whereas
        // showTextWithDuration follows the line with the whole pending buffer.
        CharSequence hintText = TextBuffer.getInstance().getLineBuffer().toString() + text;
        AppLogger.verbose("ScreenKeyBoardListener-onHintText",hintText.toString());

        showHint(hintText);
    }

    @Override
    public void showTextWithDuration(String text, int duration) {
        TextBuffer.getInstance().appendPending(text);
        String hintText = TextBuffer.getInstance().getLineBuffer().toString() + TextBuffer.getInstance().getPendingBuffer();
        AppLogger.info("ScreenKeyBoardListener-onAddHintText",hintText);

        showHint(hintText);
    }

    @Override
    public void showText(String text) {
        TextBuffer.getInstance().appendText(text);
        String hintText = TextBuffer.getInstance().getLineBuffer().toString() + TextBuffer.getInstance().getPendingBuffer();
        AppLogger.info("ScreenKeyBoardListener-onAddFinalText",hintText.toString());

        showFinalText(hintText);
    }

    public abstract void showFinalText(CharSequence hintText);

    public abstract void showHint(CharSequence hintText);

}
