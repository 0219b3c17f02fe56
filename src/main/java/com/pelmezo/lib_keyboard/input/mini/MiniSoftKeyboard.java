/*
 * Hosts a compact on-screen keyboard made of a key view, a candidate strip and a bottom row of
 * four tabs that switch among pinyin, T9, handwriting and English layouts. initViews, reached
 * through setDualDisplay, must run before most other methods, because it creates the key view, the
 * text buffer and the candidate controller, and those methods use them without null checks. Key
 * events flow from the key view's action listener into the MessageDisplay listener and the
 * candidate controller. A picked candidate flows back into the key view through selectWord and
 * updateCandidates. onClick keeps keyboardType and selectedTab in step, and setKeyboardType drives
 * it by simulating a tab click.
 */
package com.pelmezo.lib_keyboard.input.mini;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.ktv.DualDisplayConfig;
import com.pelmezo.ktv.KeywordCandidateView;
import com.pelmezo.ktv.MessageDisplay;
import com.pelmezo.ktv.TextBuffer;
import com.pelmezo.ktv.Logger3;
import com.pelmezo.lib_keyboard.R;
import com.pelmezo.lib_keyboard.input.CustomKeyboardView;

import java.util.List;

public class MiniSoftKeyboard extends LinearLayout implements View.OnClickListener {

    /**
     * Starts as pinyin, which is the layout initViews applies and the tab it marks as selected.
     */
    public CustomKeyboardView.KeyboardType keyboardType = CustomKeyboardView.KeyboardType.pinyin;
    public MiniCustomKeyboardView keyboardView;
    /**
     * Created fresh in initViews and passed to the key view's init; setScreenText, reset and
     * setSelection reach it through getScreenHolder.
     */
    public TextBuffer screenHolder;
    public KeywordCandidateView candidateController;
    /**
     * May stay null, and every callback that reports text checks it first; without it a candidate
     * pick does nothing at all.
     */
    public MessageDisplay listener;
    public View bottomView;
    /**
     * Must be non-null before onClick runs; initViews sets it to the pinyin tab before any tab
     * listener is registered.
     */
    public View selectedTab;


    public MiniSoftKeyboard(@NonNull Context context) {
        this(context, null);
    }

    public MiniSoftKeyboard(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniSoftKeyboard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MiniSoftKeyboard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        disableClickEvents();
    }

    /**
     * An OnClickListener, even an empty one, makes the layout clickable, so taps on its background
     * are consumed here instead of reaching views behind it.
     */
    public final void disableClickEvents() {
        setOnClickListener(v -> {
        });
    }

    public final void onViewInflated() {

    }

    /**
     * Requires initViews to have run, since keyboardView and the screen holder are dereferenced
     * without checks.
     */
    public void reset() {
        keyboardView.destroy();
        getScreenHolder().clear();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        onViewInflated();
    }

    public void setActionText(String text) {
        keyboardView.setActionText(text);
    }

    /**
     * Each call reruns initViews, which replaces the text buffer and candidate controller and
     * registers every listener again.
     */
    public void setDualDisplay(DualDisplayConfig dualDisplay) {
        initViews(dualDisplay);
    }

    /**
     * The field only changes when the key view exists. The tab click below then repeats the switch
     * through onClick, unless that tab is already selected, in which case onClick returns without
     * doing anything.
     */
    public void setKeyboardType(CustomKeyboardView.KeyboardType keyboardType) {
        if (keyboardView != null) {
            this.keyboardType = keyboardType;
            keyboardView.setKeyBoard(this.keyboardType);
        }
        if (bottomView != null) {
            // Simulating the click routes through onClick, which updates the tab highlight and the
            // candidate strip just as a user tap would.
            if (keyboardType == CustomKeyboardView.KeyboardType.pinyin) {
                bottomView.findViewById(R.id.soft_keyboard_complete_tv).performClick();
            } else if (keyboardType == CustomKeyboardView.KeyboardType.t9) {
                bottomView.findViewById(R.id.soft_keyboard_c9_grid_tv).performClick();
            } else if (keyboardType == CustomKeyboardView.KeyboardType.hand) {
                bottomView.findViewById(R.id.soft_keyboard_hand_tv).performClick();
            } else if (keyboardType == CustomKeyboardView.KeyboardType.english) {
                bottomView.findViewById(R.id.soft_keyboard_english_tv).performClick();
            }
        }
    }

    public void setMiniKeyboardListener(final MessageDisplay miniKeyboardListener) {
        this.listener = miniKeyboardListener;
    }

    /**
     * Replaces rather than appends: the buffer is cleared first, then the key view gets the same
     * text and refreshes candidates for it.
     */
    public void setScreenText(CharSequence text) {
        getScreenHolder().clear();
        getScreenHolder().appendText(text);
        keyboardView.setScreenText(text);
        keyboardView.updateCandidates();
    }

    @Override
    public void setVisibility(int visibility) {
        // Read before super changes it, so only a GONE to VISIBLE transition resizes the candidate
        // strip; INVISIBLE to VISIBLE keeps the old sizes.
        int lastVisibility = getVisibility();
        super.setVisibility(visibility);
        if (lastVisibility == GONE && visibility == VISIBLE) {
            // Posted so the key view's width and height are read after the pending layout pass,
            // not as zero or stale values.
            keyboardView.post(() -> {
                candidateController.setCandidateStatus(keyboardView.getKeyBoardWidth(), keyboardView.getHeight());
            });
        }
    }

    /**
     * Called at the end of initViews once keyboardView exists; the posted size update and the
     * listeners below all rely on it.
     */
    public final void initCandidates(DualDisplayConfig dualDisplay) {
        RecyclerView candidateRecyclerView = findViewById(R.id.soft_keyboard_candidate);
        View candidateBack = findViewById(R.id.soft_keyboard_candidate_fold);
        View candidateEndLine = findViewById(R.id.soft_keyboard_candidate_end_line);
        View candidateStartLine = findViewById(R.id.soft_keyboard_candidate_start_line);
        candidateController = new KeywordCandidateView(dualDisplay);
        candidateController.init(candidateRecyclerView, candidateStartLine, candidateEndLine, candidateBack);
        keyboardView.post(() -> {
            candidateController.setCandidateStatus(keyboardView.getKeyBoardWidth(), keyboardView.getHeight());
        });
        // Selection only takes effect when a listener is set. The chosen text is shown, the key
        // view consumes it with the remaining composing count and type, and then candidates are
        // recomputed.
        candidateController.setCandidateListener(new KeywordCandidateView.CandidateListener() {
            @Override
            public void onCandidateSelected(String candidate, int surplusComposing, int type) {
                if (listener != null) {
                    listener.show(candidate);
                    if (getKeyboardView() != null) {
                        getKeyboardView().selectWord(surplusComposing, type);
                    }
                    if (getKeyboardView() != null) {
                        getKeyboardView().updateCandidates();
                    }
                }
            }

            @Override
            public void onLoadMore() {
                if (getKeyboardView() != null) {
                    getKeyboardView().finishInput();
                }
            }
        });
        // While the candidate list is expanded, the keys are hidden with INVISIBLE, which keeps
        // their space in the layout; they are shown again when it collapses.
        candidateController.setExpandListener(new KeywordCandidateView.ExpandListener() {
            @Override
            public void onExpandChanged(boolean isExpanded) {
                getKeyboardView().setVisibility(isExpanded ? INVISIBLE : VISIBLE);
            }
        });
        candidateController.setVisibilityListener(new KeywordCandidateView.VisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
            }
        });
    }

    public TextBuffer getScreenHolder() {
        return screenHolder;
    }

    private KeywordCandidateView getCandidateController() {
        return candidateController;
    }

    private MiniCustomKeyboardView getKeyboardView() {
        return keyboardView;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clicking the tab that is already selected is ignored, so the key layout is not reloaded.
        if (selectedTab != v) {
            selectedTab.setSelected(false);
            selectedTab = v;
            selectedTab.setSelected(true);
            // An id outside this chain leaves keyboardType unchanged and just reloads the current
            // layout.
            if (id == R.id.soft_keyboard_complete_tv) {
                keyboardType = CustomKeyboardView.KeyboardType.pinyin;
            } else if (id == R.id.soft_keyboard_c9_grid_tv) {
                keyboardType = CustomKeyboardView.KeyboardType.t9;
            } else if (id == R.id.soft_keyboard_hand_tv) {
                keyboardType = CustomKeyboardView.KeyboardType.hand;
            } else if (id == R.id.soft_keyboard_english_tv) {
                keyboardType = CustomKeyboardView.KeyboardType.english;
            }
            keyboardView.setVisibility(VISIBLE);
            keyboardView.setKeyBoard(keyboardType);
            // The English layout gets no candidates, so the strip is reset; other layouts
            // re-measure the strip once the new keys are laid out.
            if (keyboardType != CustomKeyboardView.KeyboardType.english) {
                keyboardView.post(() -> {
                    candidateController.setCandidateStatus(keyboardView.getKeyBoardWidth(), keyboardView.getHeight());
                });
            } else candidateController.reset();
        }
    }

    /**
     * Order matters here. The buffer is handed to the key view before the layout is set, and
     * candidateController is created last, which is why the action callbacks below null-check it.
     */
    public final void initViews(DualDisplayConfig dualDisplay) {
        keyboardView = (MiniCustomKeyboardView) findViewById(R.id.soft_keyboard_container_view);
        screenHolder = new TextBuffer();
        keyboardView.init(screenHolder, dualDisplay);
        bottomView = findViewById(R.id.soft_keyboard_bottom);
        TextView completeTv = (TextView) bottomView.findViewById(R.id.soft_keyboard_complete_tv);
        completeTv.setOnClickListener(this);
        bottomView.findViewById(R.id.soft_keyboard_c9_grid_tv).setOnClickListener(this);
        bottomView.findViewById(R.id.soft_keyboard_hand_tv).setOnClickListener(this);
        bottomView.findViewById(R.id.soft_keyboard_english_tv).setOnClickListener(this);
        // Marks the pinyin tab as current and records it, so the first onClick can deselect it.
        completeTv.setSelected(true);
        selectedTab = completeTv;
        keyboardView.setKeyBoard(keyboardType);
        keyboardView.setCustomKeyBoardListener(new CustomKeyboardView.KeyboardActionListener() {
            // The two timed callbacks pass showtime straight to the listener's duration-taking
            // display calls; all four text callbacks are dropped when no listener is set.
            public void onComposingTextAt(String text, int showtime) {
                if (listener != null) {
                    listener.showTextWithDuration(text, showtime);
                }
            }

            public void onCommitTextAt(String text, int showtime) {
                if (listener != null) {
                    Logger3.verbose("MiniSoftKeyboard", "onScreenTempStr:" + text);
                    listener.showWithDuration(text, showtime);
                }
            }

            public void onComposingText(String text) {
                if (listener != null) {
                    Logger3.verbose("MiniSoftKeyboard", "onScreenFinalStr:" + text);
                    listener.show(text);
                }

            }

            public void onCommitText(String text) {
                if (listener != null) {
                    Logger3.verbose("MiniSoftKeyboard", "onScreenAddFinalStr:" + text);
                    listener.showText(text);
                }
            }

            public void clearCandidates() {
                if (getCandidateController() != null) {
                    getCandidateController().hideCandidateView();
                    Logger3.verbose("MiniSoftKeyboard", "hideCandidateWordsView");
                }
            }

            public void onCandidatesUpdated(List<String> candidates) {
                if (getCandidateController() != null) {
                    getCandidateController().setCandidates(candidates);
                }
            }

            // Reports whether a first candidate could be selected; returns false while the
            // controller is not yet built.
            public boolean hasCandidates() {
                if (getCandidateController() != null) {
                    return getCandidateController().selectFirstCandidate();
                }
                return false;
            }

            // Despite the callback name, the given candidates are appended to the strip, not
            // removed.
            public void onCandidatesCleared(List<String> candidates) {
                if (getCandidateController() != null) {
                    getCandidateController().appendCandidates(candidates);
                }
            }

            // Hides the display only when a listener exists, but the key view's adapter is reset
            // either way.
            public void onSearch() {
                if (listener != null) {
                    Logger3.verbose("MiniSoftKeyboard", "doSearch");
                    listener.hide();
                }
                getKeyboardView().resetAdapter();
            }
        });
        initCandidates(dualDisplay);
    }

    /**
     * Forwards position unchanged to the screen holder's setMaxWidth.
     */
    public void setSelection(int position) {
        getScreenHolder().setMaxWidth(position);
    }
}
