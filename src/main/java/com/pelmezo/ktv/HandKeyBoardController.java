/*
 * Turns finger strokes drawn on a HandInputDrawingPad into candidate characters for a keyboard.
 * When the pad reports a finished stroke, its point list is packed into a fixed char buffer and
 * handed, with the pad's current session, to a RecognizeTask on the IO executor. The task posts
 * the recognizer's text back to the main looper. There onRecognized drops results from older
 * sessions, converts the text to half width and publishes single-character candidates through
 * keyListener. charList keeps every recognised string and textBuffer the latest one, capped at 20
 * characters.
 */
package com.pelmezo.ktv;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.pelmezo.lib_base.base.view.keyboard.ui.view.HandInputDrawingPad;

import java.util.ArrayList;
import java.util.List;

public class HandKeyBoardController extends KeyboardDealer {
    public HandInputDrawingPad drawingPad;
    /**
     * Every recognised string in order, already converted to half width; cleared whenever the pad
     * is reset through clearInput or appendText.
     */
    public List<String> charList = new ArrayList<>();
    public CharCodec recognizer;
    /**
     * Characters of the latest recognition result, at most 20; the candidate list is built from
     * it.
     */
    public StringBuilder textBuffer = new StringBuilder();
    public RecognizeListener listener;

    public HandKeyBoardController() {
        // Starts with the shared recognizer; setRecognizer swaps it for later strokes, while each
        // RecognizeTask keeps the one it was created with.
        recognizer = HandwritingRecognizerManager.getInstance().getRecognizer();
    }

    /**
     * Convert full width characters and the full width space to half width
     */
    public static String toHalfWidth(String input) {
        char[] c = input.toCharArray();
        boolean modify = false;
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
//            全角空格为12288，半角空格为32
                c[i] = (char) 32;
                modify = true;
                continue;
            }
            // For instance 65313 minus 65248 gives 65, so a full-width A becomes an ASCII A.
            if (c[i] > 65280 && c[i] < 65375) {
//            其他字符半角(33-126)与全角(65281-65374)的对应关系是：均相差65248
                c[i] = (char) (c[i] - 65248);
                modify = true;
            }
        }
        // When no character changed, the original string object is returned instead of a new one.
        if (modify) {
            return new String(c);
        }
        return input;
    }

    public void setRecognizer(CharCodec recognizer) {
        this.recognizer = recognizer;
    }

    public void setListener(RecognizeListener listener) {
        this.listener = listener;
    }

    /**
     * The shared TextBuffer keyboard state, which is separate from the textBuffer field of this
     * class.
     */
    public TextBuffer getKeyboard() {
        return TextBuffer.getInstance();
    }

    @Override
    public void setText3(String text) {

    }

    @Override
    public void setView(View view, boolean isFullKey) {
        super.setView(view, isFullKey);
        // The view must be a HandInputDrawingPad, or this cast throws ClassCastException.
        drawingPad = (HandInputDrawingPad) view;
        drawingPad.setCallbacks(new HandInputDrawingPad.DrawingCallbacks() {
            @Override
            public void onStrokeCompleted(HandInputDrawingPad pad, List<Integer> points) {
                // points holds flattened x,y pairs and at most MAX_SIGN_COUNT pairs are copied: 12
                // values give count 6 and size 6, filling signs[0..11] and leaving the rest zero.
                char[] signs = new char[MAX_SIGN_COUNT * 2];
                int count = points.size() / 2;
                int size = Math.min(MAX_SIGN_COUNT, points.size() / 2);
                for (int i = 0; i < size; i++) {
                    signs[i * 2] = (char) points.get(i * 2).intValue();
                    signs[i * 2 + 1] = (char) points.get(i * 2 + 1).intValue();
                }
                // The last four slots are overwritten only when the stroke had more pairs than the
                // buffer holds.
                if (count > size) {  // set stroke end
                    signs[MAX_SIGN_COUNT * 2 - 4] = (char) 0xffff;
                    signs[MAX_SIGN_COUNT * 2 - 3] = (char) 0x0000;
                    signs[MAX_SIGN_COUNT * 2 - 2] = (char) 0xffff;
                    signs[MAX_SIGN_COUNT * 2 - 1] = (char) 0xffff;
                }
                // Recognition runs off the main thread; the session read now lets onRecognized
                // discard the result if the pad has moved on to a newer session in the meantime.
                ExecutorProvider.getIoExecutor().execute(new RecognizeTask(pad, signs, size,
                        drawingPad.getSession(), recognizer));
            }

            @Override
            public void onStrokeStarted() {
                // Starting a new stroke tells the listener to clear what it shows before the next
                // result arrives.
                if (listener != null) {
                    listener.onInputCleared();
                }
            }
        });
    }

    /**
     * Stores the view without the pad cast or stroke callbacks, so drawingPad keeps whatever it
     * held before.
     */
    public void setView(View view) {
        this.view = view;
    }

    public void clearInput() {
        drawingPad.reset();
        charList.clear();
        // A listener that returns true consumes every touch event, so the pad's own touch handling
        // no longer receives them.
        drawingPad.setOnTouchListener((v, event) -> true);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void moveCursor(int oldValue, int value) {
        // Moving the cursor drops the current candidates.
        history.clear();
        keyListener.clearCandidates();
    }

    @Override
    public void handleKeyCode(int value) {

    }

    @Override
    public void appendText(CharSequence input) {
        // Clears the drawing and the stored results, then republishes each character of textBuffer
        // as a candidate, without the blank cut-off that onRecognized applies.
        drawingPad.reset();
        charList.clear();
        if (keyListener != null) {
            history.clear();
            for (int i = 0; i < textBuffer.length(); i++) {
                history.add(String.valueOf(textBuffer.charAt(i)));
            }
            if (history.size() > 0) {
                keyListener.onCandidatesUpdated(history);
            } else {
                keyListener.clearCandidates();
            }
        }
    }

    @Override
    public void release() {

    }

    @Override
    public void onDestroy() {
        // Teardown resets the pad and leaves it consuming all touches.
        clearInput();
    }

    /**
     * Capacity, in x,y pairs, of the buffer sent to the recognizer.
     */
    private static final int MAX_SIGN_COUNT = 5120;

    /**
     * Runs on the main thread. A result from an old session is ignored entirely. If the
     * view is gone, the pad is still reset but nothing is shown.
     */
    public final void onRecognized(HandInputDrawingPad pad, String charBuf, long session) {
        if (session != drawingPad.getSession()) {
            return;
        }
        pad.reset();
        if (view.getVisibility() == View.GONE) {
            return;
        }
        // The result is appended and then read back as the last element, so text is this call's
        // half-width result.
        charList.add(toHalfWidth(charBuf));
        String text = charList.get(charList.size() - 1);
        textBuffer.setLength(0);
        if (!StringUtils2.isEmpty(text)) {
            // Caps the buffer at 20 characters; a 25-character result keeps only its first 20.
            int count = Math.min(text.length(), 20);
            textBuffer.append(text.substring(0, count));
        }
        if (keyListener != null) {
            history.clear();
            for (int i = 0; i < textBuffer.length(); i++) {
                String match = String.valueOf(textBuffer.charAt(i));
                // Candidates stop at the first blank character: for "ab c" the list is a, b.
                if (TextUtils.isEmpty(match) || TextUtils.isEmpty(match.trim())) {
                    break;
                }
                history.add(match);
            }
            if (history.size() > 0) {
                // Before a new composition starts, pending text in the shared buffer is either
                // committed (in single mode) or trimmed.
                if (getKeyboard().hasPending()) {
                    if (getKeyboard().isModeSingle()) {
                        String pendingBuffer = getKeyboard().getPendingBuffer().toString();

                        getKeyboard().appendText(pendingBuffer);
                    } else {
                        getKeyboard().trimPending();
                    }
                }
                getKeyboard().setMode(1);
                // The first candidate becomes the composing text, and the whole list is offered as
                // candidates.
                keyListener.onComposingTextAt(history.get(0), getKeyboard().getMaxWidth());
                keyListener.onCandidatesUpdated(history);
            } else {
                keyListener.clearCandidates();
            }
        }
        if (listener != null) {
            listener.onRecognizeComplete();
        }
        AppLogger.debug("HandKeyBoard", "onRecognizeComplete: " + textBuffer);
    }

    public class RecognizeTask implements Runnable {
        public HandInputDrawingPad pad;
        public char[] signs;
        public int signCount;
        public CharCodec recognizer;
        public final long session;

        public RecognizeTask(HandInputDrawingPad pad, char[] signs, int signCount, long session, CharCodec recognizer) {
            this.pad = pad;
            this.signs = signs;
            this.signCount = signCount;
            this.session = session;
            this.recognizer = recognizer;
        }

        @Override
        public void run() {
            // Runs on the executor thread; only the resulting string crosses back to the main
            // looper.
            final String text = recognizer.fromChars(signs, signCount);

            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Calls onRecognized on the main thread with the session captured when the
                    // stroke ended.
                    onRecognized(pad, text, session);
                }
            });
        }
    }

    public interface RecognizeListener {
        void onInputCleared();

        void onRecognizeComplete();
    }
}
