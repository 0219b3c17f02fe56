/*
 * Wraps a CustomKeyboardView, a bottom tab bar and a candidate bar, and connects them once
 * setDualDisplay is called after the child views exist. bindKeyboard initialises the keyboard with
 * the singleton TextBuffer and routes its events to a MessageDisplay and a KeywordCandidateView.
 * setupCandidates then wires the candidate bar back to the keyboard for word selection, paging and
 * expansion. Tab clicks switch the keyboard type. Sizes are read inside post() so the keyboard has
 * been laid out first. The message display can be set at any time, because each callback looks it
 * up and null-checks it.
 */
package com.pelmezo.lib_keyboard.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.DualDisplayConfig;
import com.pelmezo.ktv.KeyboardChangeListener;
import com.pelmezo.ktv.KeywordCandidateView;
import com.pelmezo.ktv.MessageDisplay;
import com.pelmezo.ktv.TextBuffer;
import com.pelmezo.lib_keyboard.R;

import java.util.List;

/**
 * A soft keyboard
 */
public class SoftKeyboard extends LinearLayout implements View.OnClickListener {

    public CustomKeyboardView keyboardView;
    public View bottomBar;
    /**
     * Tab currently marked selected. bindKeyboard sets it to the complete tab, and onClick
     * dereferences it, so a click before binding would fail.
     */
    public View selectedTab;
    public KeywordCandidateView candidateBar;
    public DualDisplayConfig dualDisplay;
    /**
     * Has no value until a tab other than the initial one is clicked.
     */
    public CustomKeyboardView.KeyboardType currentType;
    /**
     * May stay null. Every callback checks it before use.
     */
    public MessageDisplay keyboardListener;

    public void resetInput() {
        // Empties the shared singleton buffer, then destroys the keyboard's controllers.
        TextBuffer.getInstance().clear();
        keyboardView.destroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A click on the tab that is already selected is ignored.
        if (selectedTab != v) {
            selectedTab.setSelected(false);
            selectedTab = v;
            selectedTab.setSelected(true);
            if (id == R.id.soft_keyboard_complete_tv) {
                currentType = CustomKeyboardView.KeyboardType.pinyin;
            } else if (id == R.id.soft_keyboard_c9_grid_tv) {
                currentType = CustomKeyboardView.KeyboardType.t9;
            } else if (id == R.id.soft_keyboard_english_tv) {
                currentType = CustomKeyboardView.KeyboardType.english;
            }
            // The view is made visible again because the candidate bar's expand listener may have
            // left it INVISIBLE.
            keyboardView.setVisibility(View.VISIBLE);
            keyboardView.setKeyBoard(currentType);
            // Posted so the width and height are read after the new layout has been measured.
            keyboardView.post(() -> candidateBar.setCandidateStatus(keyboardView.getKeyBoardWidth(), keyboardView.getKeyBoardHeight()));
        }
    }

    public final void initViews() {
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    public void setActionText(String text) {
        keyboardView.setActionText(text);
    }

    public void setDualDisplay(DualDisplayConfig dualDisplayConfig) {
        // The field must be set before bindKeyboard, because setupCandidates builds the candidate
        // bar from dualDisplay.
        this.dualDisplay = dualDisplayConfig;
        bindKeyboard(dualDisplayConfig);
    }

    public void setKeyboardListener(MessageDisplay listener) {
        this.keyboardListener = listener;
    }

    public void setScreenText(CharSequence text) {
        // The buffer is reset to exactly this text before the current controller receives it.
        TextBuffer.getInstance().clear();
        TextBuffer.getInstance().appendText(text);
        keyboardView.setScreenText(text);
    }

    public SoftKeyboard(@NonNull Context context) {
        this(context, null);
    }

    public SoftKeyboard(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoftKeyboard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SoftKeyboard(@NonNull Context context, @Nullable AttributeSet attrs,
                        int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public final void bindKeyboard(DualDisplayConfig dualDisplay) {
        // The child views must already be inflated, since they are found by id here.
        keyboardView = findViewById(R.id.soft_keyboard_container_view);
        keyboardView.init(TextBuffer.getInstance(), dualDisplay);
        bottomBar = findViewById(R.id.soft_keyboard_bottom);
        TextView completeTv = bottomBar.findViewById(R.id.soft_keyboard_complete_tv);
        completeTv.setOnClickListener(this);
        bottomBar.findViewById(R.id.soft_keyboard_c9_grid_tv).setOnClickListener(this);
        bottomBar.findViewById(R.id.soft_keyboard_english_tv).setOnClickListener(this);
        // The starting tab matches the pinyin type that init selects.
        selectedTab = completeTv;
        selectedTab.setSelected(true);

        keyboardView.setCustomKeyBoardListener(new CustomKeyboardView.KeyboardActionListener() {
            @Override
            public void onCandidatesUpdated(List<String> candiadates) {
                if (getCandidateBar(SoftKeyboard.this) != null) {
                    getCandidateBar(SoftKeyboard.this).setCandidates(candiadates);
                }
            }

            @Override
            public boolean hasCandidates() {
                if (getCandidateBar(SoftKeyboard.this) != null) {
                    // Returns whatever selectFirstCandidate reports.
                    return getCandidateBar(SoftKeyboard.this).selectFirstCandidate();
                }
                return false;
            }

            @Override
            public void clearCandidates() {
                if (getCandidateBar(SoftKeyboard.this) != null) {
                    getCandidateBar(SoftKeyboard.this).hideCandidateView();
                    AppLogger.debug("SoftKeyboard", "推荐词 清空数据----");
                }
            }

            @Override
            public void onCommitTextAt(String text, int matchedCode) {
                if (getKeyboardListener(SoftKeyboard.this) != null) {
                    AppLogger.debug("SoftKeyboard", "搜索显示");
                    // The committed text is shown with a duration of 0, and matchedCode is not
                    // used.
                    getKeyboardListener(SoftKeyboard.this).showWithDuration(text, 0);
                }
            }


            @Override
            public void onComposingText(String text) {
                if (getKeyboardListener(SoftKeyboard.this) != null) {
                    AppLogger.debug("SoftKeyboard", "搜索显示");
                    getKeyboardListener(SoftKeyboard.this).show(text);
                }
            }

            @Override
            public void onSearch() {
                if (getKeyboardListener(SoftKeyboard.this) != null) {
                    AppLogger.debug("SoftKeyboard", "doSearch");
                    getKeyboardListener(SoftKeyboard.this).hide();
                }
            }

            @Override
            public void onComposingTextAt(String text, int matchedCode) {
                if (getKeyboardListener(SoftKeyboard.this) != null) {
                    getKeyboardListener(SoftKeyboard.this).showTextWithDuration(text, matchedCode);
                }
            }

            @Override
            public void onCandidatesCleared(List<String> candiadates) {
                if (getCandidateBar(SoftKeyboard.this) != null) {
                    getCandidateBar(SoftKeyboard.this).appendCandidates(candiadates);
                }
            }

            @Override
            public void onCommitText(String text) {
                if (getKeyboardListener(SoftKeyboard.this) != null) {
                    getKeyboardListener(SoftKeyboard.this).showText(text);
                }
            }
        });
        // Must follow the keyboard setup, because it attaches the candidate bar's listeners to
        // keyboardView.
        setupCandidates();
    }

    public final void setupCandidates() {
        // All four views must exist in this layout before the candidate bar is initialised with
        // them.
        RecyclerView candidateRv = findViewById(R.id.soft_keyboard_candidate);
        View foldView = findViewById(R.id.soft_keyboard_candidate_fold);
        View endLineView = findViewById(R.id.soft_keyboard_candidate_end_line);
        View startLine = findViewById(R.id.soft_keyboard_candidate_start_line);

        candidateBar = new KeywordCandidateView(dualDisplay);
        candidateBar.init(candidateRv, startLine, endLineView, foldView);
        keyboardView.post(() -> candidateBar.setCandidateStatus(keyboardView.getKeyBoardWidth(), keyboardView.getKeyBoardHeight()));
        candidateBar.setCandidateListener(new KeywordCandidateView.CandidateListener() {
            @Override
            public void onCandidateSelected(String keyword, int pos, int matchCode) {
                // Picking a candidate first displays it, then moves the keyboard to that word and
                // refreshes it. Nothing happens when no message display is set.
                if (getKeyboardListener(SoftKeyboard.this) != null) {
                    getKeyboardListener(SoftKeyboard.this).show(keyword);
                    if (getKeyboardView(SoftKeyboard.this) != null) {
                        getKeyboardView(SoftKeyboard.this).selectWord(pos, matchCode);
                    }
                    if (getKeyboardView(SoftKeyboard.this) != null) {
                        getKeyboardView(SoftKeyboard.this).updateCandidates();
                    }

                }
            }

            @Override
            public void onLoadMore() {
                if (getKeyboardView(SoftKeyboard.this) != null) {
                    // A request for more candidates asks the keyboard to load the next page.
                    getKeyboardView(SoftKeyboard.this).finishInput();
                }
            }
        });
        candidateBar.setExpandListener(new KeywordCandidateView.ExpandListener() {
            @Override
            public void onExpandChanged(boolean onExpand) {
                // An expanded candidate list hides the keyboard with INVISIBLE, which keeps its
                // layout space.
                getKeyboardView(SoftKeyboard.this).setVisibility(onExpand ? INVISIBLE : View.VISIBLE);
            }
        });
        candidateBar.setVisibilityListener(new KeywordCandidateView.VisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {

            }
        });
        keyboardView.setKeyboardChangeListener(new KeyboardChangeListener() {
            @Override
            public void onChange() {
                // Posted so the width reflects the panel swap. It fires only for pinyin and
                // english toggles.
                getKeyboardView(SoftKeyboard.this).post(() -> {
                    getCandidateBar(SoftKeyboard.this).setCandidateWidth(getKeyboardView(SoftKeyboard.this).getKeyBoardWidth());
                });
            }
        });
    }

    /**
     * Static accessors used by the anonymous listeners above to read this view's fields.
     */
    public static CustomKeyboardView getKeyboardView(SoftKeyboard keyboard) {
        return keyboard.keyboardView;
    }

    public static MessageDisplay getKeyboardListener(SoftKeyboard keyboard) {
        return keyboard.keyboardListener;
    }

    public static KeywordCandidateView getCandidateBar(SoftKeyboard keyboard) {
        return keyboard.candidateBar;
    }
}
