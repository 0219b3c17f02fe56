/*
 * Provides a titled marquee text field whose content is edited through a MarqueeKeyboardPopup
 * instead of the usual touch editing tools. Gaining focus builds the popup on first use, seeds it
 * with the current text and shows it. The popup sends back each complete new string, which is cut
 * to 100 characters, written into the field with a shifted cursor, shown as a count and passed on
 * to textListener. Cursor moves in the field are forwarded to the popup, and dismissing the popup
 * clears focus. Content and listener arrive through the setting_content binding adapter.
 */
package com.syrilor.ktv.setting.general.view.custom;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.databinding.SettingLayoutSetMarqueeBinding;
import com.syrilor.lib_common.view.customview.BaseCustomView;
import com.syrilor.lib_common.view.customview.NoteContentEditText;
import com.pelmezo.ktv.ActivityUtils;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.ClickHandler;
import com.pelmezo.ktv.DualDisplayConfig;
import com.pelmezo.ktv.EditTextHelper;
import com.pelmezo.ktv.EditTextHelper2;
import com.pelmezo.ktv.LoginSession;
import com.pelmezo.ktv.MarqueeKeyboardPopup;
import com.pelmezo.ktv.Payload;
import com.pelmezo.ktv.ResUtils;
import com.pelmezo.ktv.StringUtils3;
import com.pelmezo.ktv.TaggedItem;
import com.pelmezo.lib_base.base.activity.BaseActivity;
import com.pelmezo.lib_base.base.view.pop.LKPopupWindow;

/**
 * 设置跑马灯内容自定义view
 */
public class MarqueeSetView extends BaseCustomView<SettingLayoutSetMarqueeBinding, LoginSession> {

    /**
     * Seed text handed to the popup when it is created; on focus it is filled from the hosting
     * activity while it is still empty.
     */
    public String text = "";
    /**
     * Field content before the latest popup change; its length is subtracted from the new length
     * to get how far the cursor should shift.
     */
    public String lastText = "";
    /**
     * Last cursor start seen by the selection listener, pushed into the popup each time it is
     * shown.
     */
    public int selection = 0;
    public DualDisplayConfig suggestions;
    public Payload textListener;
    public ClickHandler clickListener;
    /**
     * Created on first focus and reused on later focus gains, so its constructor only ever sees
     * the text and suggestions current at first focus.
     */
    public MarqueeKeyboardPopup popup;

    public MarqueeSetView(Context context) {
        super(context);
    }

    public MarqueeSetView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super.init(context, attrs, defStyleAttr, defStyleRes);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.setting_marquee, defStyleAttr, defStyleRes);
        String title = typedArray.getString(R.styleable.setting_marquee_setting_title);
        typedArray.recycle();
        binding.marqueeTitleView.setText(title);

        // Leaves the field with no text-selection handles and no long-press menu.
        EditTextHelper.hideCursorControllers(binding.contentEdit);
        EditTextHelper.disableLongClick(binding.contentEdit);

        // Each cursor move is mirrored into the popup while one exists, and is always stored so
        // the next show can restore it.
        binding.contentEdit.setOnSelectionChangedListener(new NoteContentEditText.OnSelectionChangedListener() {
            @Override
            public void onSelectionChange(int selStart, int selEnd) {
                if (popup != null) {
                    AppLogger.verbose("MarqueeSetView", "selStart:" + selStart);
                    popup.setCursorPosition(selStart);
                }
                selection = selStart;
            }
        });

        binding.contentEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The cursor is drawn only while the field has focus.
                binding.contentEdit.setCursorVisible(hasFocus);
                if (hasFocus) {
                    // With no text yet, the activity's log tag becomes the seed text and its dual
                    // display config becomes the popup's suggestions; a host that is not a
                    // BaseActivity leaves both unchanged.
                    if (StringUtils3.isEmpty(text)) {
                        Activity activity = ActivityUtils.getActivity(v);
                        if (activity instanceof BaseActivity) {
                            BaseActivity baseActivity = (BaseActivity) activity;
                            text = baseActivity.getLogTag();
                            suggestions = baseActivity.getDualDisplayConfig();
                        }
                    }
                    if (popup == null) {
                        popup = new MarqueeKeyboardPopup(getContext(), text, suggestions);
                        popup.setAnchorView(binding.contentEdit);
                        popup.setDismissListener(new LKPopupWindow.DismissListener() {
                            @Override
                            public void onDismiss() {
                                // Dropping focus on dismiss brings the field back to the unfocused
                                // branch at the end of this listener.
                                binding.contentEdit.clearFocus();
                            }
                        });
                        popup.setListener(new Payload() {
                            @Override
                            public void onTextChanged(String text) {
                                // The cursor shift equals the change in length since the last
                                // report. For example, lastText "ab" with the cursor at 1 and new
                                // text "axb" give an offset of 1 and a new cursor of min(1 + 1, 3)
                                // = 2.
                                final int textOffset = text.length() - lastText.length();
                                lastText = text;

                                int textCount = text.length();
                                // Content is capped at 100 characters before it is shown, counted
                                // and passed on.
                                if (textCount > 100) {
                                    text = text.substring(0, 100);
                                    textCount = text.length();
                                }

                                // Clamped to the text length so the cursor never passes the end
                                // after truncation.
                                int selection = Math.min(binding.contentEdit.getSelectionStart() + textOffset, textCount);
                                AppLogger.verbose("MarqueeSetView", "text:" + text + " offset:" + textOffset + " selection:" + selection);
                                binding.contentEdit.setText(text);
                                binding.contentCountView.setText(ResUtils.getString(R.string.setting_marquee_count, textCount));

                                //也不知道偏移后下标是多少，有小于0的情况这里取0之上的值设置
                                if (selection >= 0) {
                                    popup.setCursorPosition(selection);
                                    binding.contentEdit.setSelection(selection);
                                }
                                // Listeners receive the capped text, not the popup's raw string.
                                if (textListener != null) {
                                    textListener.onTextChanged(text);
                                }
                            }
                        });
                    }
                    // On each focus gain lastText is reset from the field, so the first length
                    // difference is taken against what is shown; the cursor then starts at the
                    // end.
                    lastText = binding.contentEdit.getText().toString();
                    binding.contentEdit.setSelection(lastText.length());
                    // The popup is shown before the stored cursor and the screen text are pushed
                    // into it, and clickListener learns of the focus in between.
                    popup.show();
                    popup.setCursorPosition(selection);
                    if (null != clickListener) {
                        clickListener.onFocusChanged(true);
                    }
                    popup.setScreenText(lastText);
                }
                // Losing focus closes the popup if it is open.
                if (!hasFocus && popup != null && popup.isShowing()) {
                    popup.dismiss();
                }
            }
        });
    }

    /**
     * Does nothing with the given LoginSession.
     */
    @Override
    public void setViewData(LoginSession data) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_layout_set_marquee;
    }

    /**
     * The handler is kept both for the focus callback above and in the layout binding.
     */
    public void setMarqueeSetClickListener(ClickHandler clickListener) {
        this.clickListener = clickListener;
        binding.setClickHandler(clickListener);
    }

    /**
     * Data binding entry for the setting_content attribute. It writes the item's name into the
     * field and its length into the counter, and makes the item's value the text listener. A null
     * item leaves the view untouched.
     */
    @BindingAdapter("setting_content")
    public static void setMarqueeContent(MarqueeSetView view, TaggedItem item) {
        if (item == null) {
            return;
        }
        view.binding.contentEdit.setText(item.getName());
        view.binding.contentCountView.setText(ResUtils.getString(R.string.setting_marquee_count, item.getName().length()));
        view.textListener = item.getValue();
    }
}
