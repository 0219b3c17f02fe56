/*
 * Hosts a set of input controllers (pinyin, T9, wifi and handwriting) plus a number panel,
 * inflating its layout and wiring them together in init, which must run before nearly every other
 * method because the controller fields stay null until then. keyboardType and currentKeyboard hold
 * the shared state: setKeyBoard stops the old controller, picks a new one and shows only it.
 * onKeyboardStateChanged swaps between that controller and the number panel. Each controller and
 * the number panel report toggles through one shared KeyboardChangeListener, which leads to
 * onKeyboardStateChanged. Pending text lives in the TextBuffer screen holder, and commits and
 * composing text go out through the KeyboardActionListener.
 */
package com.pelmezo.lib_keyboard.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.BaseItemView;
import com.pelmezo.ktv.DualDisplayConfig;
import com.pelmezo.ktv.HandKeyBoardController;
import com.pelmezo.ktv.KeyboardChangeListener;
import com.pelmezo.ktv.KeyboardDealer;
import com.pelmezo.ktv.KeyboardKeyBuilder;
import com.pelmezo.ktv.KeyboardLayoutBuilder;
import com.pelmezo.ktv.KeyboardPanel;
import com.pelmezo.ktv.OrderSongObserver;
import com.pelmezo.ktv.PinyinInputController;
import com.pelmezo.ktv.PinyinInputHelper;
import com.pelmezo.ktv.T9Adapter;
import com.pelmezo.ktv.T9InputController;
import com.pelmezo.ktv.TextBuffer;
import com.pelmezo.ktv.ViewLayoutUtils;
import com.pelmezo.ktv.WifiKeyboardAdapter;
import com.pelmezo.lib_base.base.view.keyboard.ui.view.HandInputDrawingPad;
import com.pelmezo.lib_keyboard.R;
import com.pelmezo.lib_keyboard.input.keyboard.WifiKeyBoard;

import java.util.List;

public class CustomKeyboardView extends LinearLayout implements OrderSongObserver {

    /**
     * Notified at the end of onKeyboardStateChanged, and only when keyboardType is pinyin or
     * english.
     */
    public KeyboardChangeListener keyboardChangeListener;
    public LinearLayout container;
    /**
     * Text buffer passed to init; its pending part is what notifyScreenTextChanged reports and
     * what a number key press commits.
     */
    public TextBuffer screenHolder;
    /**
     * One instance is handed to both the pinyin controller and the wifi keyboard in init, and
     * setDualDisplay sets its callback.
     */
    public PinyinInputHelper dataSource;
    public PinyinInputController pinyinKeyboard;
    public WifiKeyBoard wifiKeyboard;
    /**
     * Typed as KeyboardDealer, but init assigns a T9InputController, which is what lets
     * showT9Candidates bind the candidate list.
     */
    public KeyboardDealer t9Keyboard;
    public HandKeyBoardController handWriting;
    /**
     * Shown in place of currentKeyboard when onKeyboardStateChanged toggles, and hidden again by
     * setKeyBoard.
     */
    public KeyboardPanel numberKeyboard;
    public KeyboardActionListener customKeyBoardListener;

    /**
     * 是否是竖屏模式
     */
    public boolean portrait;
    /**
     * Set to pinyin by init. setKeyBoard does nothing when asked for the value it already holds.
     */
    public KeyboardType keyboardType;
    /**
     * Controller currently in use. pinyin and english both map to pinyinKeyboard and differ only
     * by the input mode passed to it.
     */
    public KeyboardDealer currentKeyboard;
    /**
     * Used only for T9. In landscape its width is taken off the reported keyboard width twice, and
     * in portrait only GONE reaches it.
     */
    public View t9Placeholder;

    /**
     * Static bridge used by the listener that init builds, so every controller toggle lands in
     * onKeyboardStateChanged.
     */
    public static void onKeyboardChanged(CustomKeyboardView customKeyboardView) {
            customKeyboardView.onKeyboardStateChanged();
    }

    /**
     * Reads the screen holder, so it only works once init has assigned screenHolder; init calls it
     * after that assignment.
     */
    public BaseItemView createPinyinAdapter(boolean portrait) {
        return new KeyboardLayoutBuilder(getScreenHolder(), portrait);
    }


    public void initHandWriting(boolean portrait) {
        // The handwriting pad must exist in the layout that init has already inflated into
        // container.
        HandInputDrawingPad customHandWritingView = container.findViewById(R.id.custom_keyboard_hand_view);
        this.handWriting = new HandKeyBoardController();
        this.handWriting.setView(customHandWritingView, this.portrait);
        handWriting.setListener(new HandKeyBoardController.RecognizeListener() {
            @Override
            public void onInputCleared() {
                // A cleared handwriting input stops the current keyboard only while pending text
                // exists and the buffer is not in single mode.
                if (getScreenHolder().hasPending() && !getScreenHolder().isModeSingle()) {
                    currentKeyboard.stop();
                }
            }

            @Override
            public void onRecognizeComplete() {
                // A finished recognition refreshes the visible keyboard, or else the number
                // panel's confirm button.
                updateCandidates();
            }
        });
    }

    public void initDefaults() {
        KeyboardDataType standard = KeyboardDataType.standard;
    }

    /**
     * In single mode the handwriting controller loads the next page, otherwise the current
     * keyboard does. SoftKeyboard calls this when the candidate bar asks for more.
     */
    public void finishInput() {
        if (getScreenHolder().isModeSingle()) {
            handWriting.preloadNext();
        } else {
            currentKeyboard.preloadNext();
        }
    }

    public void destroy() {
        // currentKeyboard is only non-null after init, so this check also guards the handwriting
        // controller, which init creates alongside it.
        if (null != currentKeyboard) {
            currentKeyboard.onDestroy();
            handWriting.onDestroy();
        }
    }

    /**
     * In landscape the placeholder becomes INVISIBLE, keeping its space, and nothing else happens.
     * In portrait the candidate row sits in the grandparent view, so this view must be nested two
     * ViewGroups deep.
     */
    public void showT9Candidates() {
        if (!portrait) {
            t9Placeholder.setVisibility(INVISIBLE);
            return;
        }
        ViewGroup root = (ViewGroup) getParent().getParent();
        root.findViewById(R.id.keyboard_t9_key_candidate).setVisibility(View.VISIBLE);
        root.findViewById(R.id.keyboard_t9_key_candidate_start_line).setVisibility(INVISIBLE);
        // setKeyBoard assigns t9Keyboard just before calling this, so for type t9 the check passes
        // and the two views are handed to it.
        if (currentKeyboard instanceof T9InputController) {
            ((T9InputController) currentKeyboard).bindCandidateList(
                    root.findViewById(R.id.keyboard_t9_key_candidate),
                    root.findViewById(R.id.keyboard_t9_key_candidate_start_line)
            );
        }
    }

    /**
     * Plain measured height, which is 0 until layout has run; SoftKeyboard therefore reads it
     * inside post().
     */
    public int getKeyBoardHeight() {
        int height = super.getHeight();
        AppLogger.debug("CustomKeyboardView","getKeyBoardHeight: " + height + "..." + keyboardType);
        return height;
    }

    public int getKeyBoardWidth() {
        int width = super.getWidth();
        // Example: a landscape T9 view 1000 px wide with a 60 px placeholder reports 1000 - 2 × 60
        // = 880 px. Every other case reports the full width.
        if (!portrait && keyboardType == KeyboardType.t9) {
            width -= t9Placeholder.getWidth() * 2;
        }
        AppLogger.debug("CustomKeyboardView","getKeyBoardWidth: " + width + "..." + super.getWidth() + "..." + keyboardType);
        return width;
    }

    @LayoutRes
    public int getLayoutId() {
        return R.layout.layout_soft_custom_keyboard;
    }

    public TextBuffer getScreenHolder() {
        return screenHolder;
    }

    public BaseItemView getT9Adapter() {
        return new T9Adapter(portrait);
    }

    public WifiKeyboardAdapter getWifiAdapter() {
        return new WifiKeyboardAdapter();
    }

    public CustomKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomKeyboardView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Every constructor ends here, and none of them builds the keyboards; init does that later.
     */
    public CustomKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs,
                              int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        KeyboardDataType standard = KeyboardDataType.standard;
        initDefaults();
    }

    /**
     * Clears the selected item on the adapter of whichever is showing: the current keyboard, or
     * else the number panel.
     */
    public void resetAdapter() {
        BaseItemView view;
        if (currentKeyboard.isVisible()) {
            view = currentKeyboard.getCallback();
        } else {
            view = numberKeyboard.getController();
        }
        if (view != null) {
            view.disableSelectedView();
        }
    }

    /**
     * Same visible-keyboard-or-number-panel branch as at the end of a number key press.
     */
    public void updateCandidates() {
        if (currentKeyboard.isVisible()) {
            currentKeyboard.release();
            return;
        }
        numberKeyboard.refreshConfirmButton();
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // Destroys only the controller in use and empties the shared screen holder. It
        // dereferences currentKeyboard, so it relies on init having run.
        super.onDetachedFromWindow();
        currentKeyboard.onDestroy();
        getScreenHolder().clear();
    }

    /**
     * The same text goes to pinyin, T9, wifi and the number panel's search hint. The handwriting
     * controller is not given it.
     */
    public void setActionText(String text) {
        pinyinKeyboard.setText3(text);
        t9Keyboard.setText3(text);
        numberKeyboard.setSearchHint(text);
        wifiKeyboard.setText3(text);
    }

    /**
     * The stored copy is what number key presses and notifyScreenTextChanged use. Because it
     * touches every controller, init must run first.
     */
    public void setCustomKeyBoardListener(KeyboardActionListener keyBoardListener) {
        this.customKeyBoardListener = keyBoardListener;
        pinyinKeyboard.setKeyListener(keyBoardListener);
        wifiKeyboard.setKeyListener(keyBoardListener);
        t9Keyboard.setKeyListener(keyBoardListener);
        handWriting.setKeyListener(keyBoardListener);
        currentKeyboard.setKeyListener(keyBoardListener);
        numberKeyboard.setKeyboardListener(keyBoardListener);
    }

    /**
     * Each target is null-checked, so this may be called before init. init calls it last, once all
     * three exist.
     */
    public final void setDualDisplay(DualDisplayConfig dualDisplayConfig) {
        if (null != dataSource) {
            dataSource.setCallback(dualDisplayConfig.getPinyinCallback());
        }

        if (null != t9Keyboard) {
            t9Keyboard.onInputEvent(dualDisplayConfig.getT9Callback());
        }

        if (null != handWriting) {
            handWriting.setRecognizer(dualDisplayConfig.getRecognizer());
        }
    }

    /**
     * Order: stop the old controller, hide the placeholder, pick the new one, report pending text,
     * hide all four panels, then show and start the new one. For hand no branch matches, so
     * keyboardType becomes hand while the previous controller is stopped and then shown and
     * started again.
     */
    public void setKeyBoard(KeyboardType type) {
        if (keyboardType != type) {
            keyboardType = type;
            currentKeyboard.stop();
            // Hidden with GONE for every type. For t9, showT9Candidates then sets it to INVISIBLE
            // in landscape.
            t9Placeholder.setVisibility(View.GONE);
            if (keyboardType == KeyboardType.pinyin) {
                currentKeyboard = pinyinKeyboard;
                pinyinKeyboard.setInputMode(2);
            } else if (keyboardType == KeyboardType.t9) {
                currentKeyboard = t9Keyboard;
                showT9Candidates();
            } else if (keyboardType == KeyboardType.english) {
                currentKeyboard = pinyinKeyboard;
                pinyinKeyboard.setInputMode(3);
            } else if (keyboardType == KeyboardType.wifi) {
                currentKeyboard = wifiKeyboard;
                wifiKeyboard.onHeightChanged(3);
            }
            notifyScreenTextChanged();
            // After these four calls exactly the chosen controller is visible and the number panel
            // is hidden.
            numberKeyboard.setVisible(false);
            pinyinKeyboard.setVisible(false);
            wifiKeyboard.setVisible(false);
            t9Keyboard.setVisible(false);
            currentKeyboard.setVisible(true);
            currentKeyboard.start();
        }
    }

    public void setKeyboardChangeListener(KeyboardChangeListener keyboardChangeListener) {
        this.keyboardChangeListener = keyboardChangeListener;
    }

    public void setScreenText(CharSequence text) {
        // Goes only to the controller in use; SoftKeyboard fills the shared buffer itself before
        // calling this.
        currentKeyboard.appendText(text);
    }

    /**
     * In portrait only GONE is applied. Example: in portrait INVISIBLE is dropped and GONE hides
     * the view; in landscape either value is applied.
     */
    public void setT9placeholderVisibility(int visibility) {
        if (portrait && (visibility == View.INVISIBLE || visibility == View.VISIBLE)) {
            return;
        }
        t9Placeholder.setVisibility(visibility);
    }

    public void init(TextBuffer screenHolder, DualDisplayConfig dualDisplayConfig) {
        // portrait and screenHolder must be set before the adapters below are created, because
        // those adapters read them.
        this.portrait = dualDisplayConfig.isPortrait();
        this.screenHolder = screenHolder;
        int layoutId = getLayoutId();
        // With attachToRoot true, inflate returns the root, which is this LinearLayout, so the
        // cast holds and container is this view.
        container = (LinearLayout) LayoutInflater.from(getContext()).
                inflate(layoutId, this, true);

        t9Placeholder = container.findViewById(R.id.keyboard_t9_placeholder_view);

        View inputLayout = container.findViewById(R.id.keyboard_number);
        numberKeyboard = new KeyboardPanel();
        numberKeyboard.setController(createNumberAdapter(portrait));
        numberKeyboard.bind(inputLayout, portrait);

        dataSource = new PinyinInputHelper();
        pinyinKeyboard = new PinyinInputController(dataSource);

        LinearLayout keyboardLayoutView = (LinearLayout) container.findViewById(R.id.keyboard_pinyin);
        pinyinKeyboard.setCallback(createPinyinAdapter(portrait));
        pinyinKeyboard.setView(keyboardLayoutView, portrait);

        LinearLayout keyboardT9View = (LinearLayout) container.findViewById(R.id.keyboard_t9);
        t9Keyboard = new T9InputController(portrait);
        t9Keyboard.setCallback(getT9Adapter());
        t9Keyboard.setView(keyboardT9View, portrait);

        wifiKeyboard = new WifiKeyBoard(dataSource);
        FrameLayout keyboardWifiView = (FrameLayout) container.findViewById(R.id.keyboard_wifi);
        // A missing wifi view is only logged, and setView below still receives null.
        if (keyboardWifiView == null) {
            AppLogger.debug("CustomKeyboardView"," keyboardWifiView == null ");
        }
        wifiKeyboard.setWifiAdapter(getWifiAdapter());
        wifiKeyboard.setView(keyboardWifiView, portrait);

        initHandWriting(portrait);

        //切换到拼音
        keyboardType = KeyboardType.pinyin;

        currentKeyboard = pinyinKeyboard;

        // One listener is shared by pinyin, wifi, T9 and the number panel, so a toggle from any of
        // them runs onKeyboardStateChanged.
        KeyboardChangeListener inputHandler = new KeyboardChangeListener() {
            @Override
            public void onChange() {
                CustomKeyboardView.onKeyboardChanged(CustomKeyboardView.this);
            }
        };

        pinyinKeyboard.setInputHandler(inputHandler);

        wifiKeyboard.setInputHandler(inputHandler);

        t9Keyboard.setInputHandler(inputHandler);

        numberKeyboard.setKeyboardChangeListener(inputHandler);

        numberKeyboard.setNumberOnKeyListener(new NumberKeyboardView.NumberKeyListener() {
            @Override
            public void onNumberKey(String keyValue) {
                // With pending text the digit joins it and the whole buffer is committed, then
                // cleared. Example: pending "ab" plus key "3" commits "ab3". Without a listener
                // nothing is committed and the buffer is left untouched.
                if (getScreenHolder().hasPending() && customKeyBoardListener != null) {
                    getScreenHolder().appendPending(keyValue);
                    String selectStr = getScreenHolder().getPendingBuffer().toString();
                    getScreenHolder().replacePending("");
                    customKeyBoardListener.onCommitText(selectStr);
                    currentKeyboard.appendText("");
                } else if (customKeyBoardListener != null) {
                    customKeyBoardListener.onCommitText(keyValue);
                }
                if (currentKeyboard.isVisible()) {
                    currentKeyboard.release();
                    return;
                }
                numberKeyboard.refreshConfirmButton();

            }
        });
        // These run last because they need every controller created above.
        applyKeySelector();
        setDualDisplay(dualDisplayConfig);
    }

    public void notifyScreenTextChanged() {
        // Nothing is reported when no text is pending.
        if (getScreenHolder().hasPending()) {
            final String screenString = getScreenHolder().getPendingBuffer().toString();
            if (customKeyBoardListener != null) {
                customKeyBoardListener.onComposingText(screenString);
            }
        }
    }


    /**
     * Toggles between the current controller and the number panel. The number panel is told the
     * active type before it is shown. For T9 the placeholder goes GONE while numbers show and
     * returns to INVISIBLE afterwards, which portrait ignores.
     */
    public final void onKeyboardStateChanged() {
        if (currentKeyboard.isVisible()) {
            if (keyboardType == KeyboardType.t9) {
                setT9placeholderVisibility(View.GONE);
            }
            currentKeyboard.setVisible(false);
            numberKeyboard.switchKeyboardType(keyboardType);
            numberKeyboard.setVisible(true);
            currentKeyboard.release();
        } else {
            if (keyboardType == KeyboardType.t9) {
                setT9placeholderVisibility(INVISIBLE);
            }
            currentKeyboard.setVisible(true);
            numberKeyboard.setVisible(false);
            currentKeyboard.release();
        }
        // SoftKeyboard's listener re-measures the candidate bar here, so T9 and wifi toggles do
        // not resize it.
        if (keyboardType == KeyboardType.pinyin || keyboardType == KeyboardType.english) {
            if (keyboardChangeListener != null) {
                keyboardChangeListener.onChange();
            }
        }
    }

    public KeyboardKeyBuilder createNumberAdapter(boolean portrait) {
        return new KeyboardKeyBuilder(this.portrait);
    }

    /**
     * Routing matches finishInput: single mode goes to handwriting, otherwise to the current
     * keyboard.
     */
    public void selectWord(int keywordIndex, int matchedCode) {
        if (getScreenHolder().isModeSingle()) {
            handWriting.moveCursor(keywordIndex, matchedCode);
        } else {
            currentKeyboard.moveCursor(keywordIndex, matchedCode);
        }
    }

    public void applyKeySelector() {
        // The same drawable is looked up by name and applied to the number panel and all four
        // controllers.
        numberKeyboard.setButtonBackground(ViewLayoutUtils.getResourceId("keyboard_search_key_selector"));
        pinyinKeyboard.handleKeyCode(ViewLayoutUtils.getResourceId("keyboard_search_key_selector"));
        wifiKeyboard.handleKeyCode(ViewLayoutUtils.getResourceId("keyboard_search_key_selector"));
        t9Keyboard.handleKeyCode(ViewLayoutUtils.getResourceId("keyboard_search_key_selector"));
        handWriting.handleKeyCode(ViewLayoutUtils.getResourceId("keyboard_search_key_selector"));
    }

    /**
     * setKeyBoard has branches for pinyin, t9, english and wifi. SoftKeyboard's tabs select only
     * pinyin, t9 and english.
     */
    public enum KeyboardType {

        pinyin,

        t9,


        english,


        hand,

        wifi
    }

    /**
     * The input handler for screen text
     */
    public interface KeyboardActionListener {

        //正在输入的事件
        void onComposingText(String text);

        /**
         * SoftKeyboard forwards text and matchedCode to MessageDisplay.showTextWithDuration.
         */
        void onComposingTextAt(String text, int matchedCode);

        //提交的事件
        void onCommitText(String text);

        /**
         * SoftKeyboard shows the text through showWithDuration with a duration of 0 and ignores
         * matchedCode.
         */
        void onCommitTextAt(String text, int matchedCode);

        /**
         * SoftKeyboard's implementation appends the given list to the candidate bar.
         */
        void onCandidatesCleared(List<String> keywordList);

        /**
         * SoftKeyboard's implementation hides the message display.
         */
        void onSearch();

        //更新候选项
        void onCandidatesUpdated(List<String> candiadates);

        /**
         * SoftKeyboard returns the candidate bar's selectFirstCandidate result, or false when it
         * has no bar.
         */
        boolean hasCandidates();

        //清理候选项
        void clearCandidates();
    }
}
