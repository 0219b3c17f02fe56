package com.pelmezo.ktv;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters of the search bars: the keyword in the input box (cursor at its end), the fake
 * hint shown only while there is no keyword, and the title that shows the keyword.
 */
public class TextBindingAdapters {

    @BindingAdapter("searchInput")
    public static void bindSearchInput(TextView view, String keyword) {
        setText(view, keyword);
    }

    @BindingAdapter("inputKeyword")
    public static void bindInputKeyword(TextView view, String keyword) {
        setText(view, keyword);
    }

    @BindingAdapter("searchText")
    public static void setText(TextView view, String keyword) {
        String text = keyword == null ? "" : keyword;
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
        if (view instanceof EditText) {
            ((EditText) view).setSelection(view.getText().length());
        }
    }

    @BindingAdapter("hintText")
    public static void bindHintText(TextView view, String keyword) {
        view.setVisibility(TextUtils.isEmpty(keyword) ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("hintKeyword")
    public static void bindHintKeyword(TextView view, String keyword) {
        bindHintText(view, keyword);
    }

    @BindingAdapter("titleText")
    public static void bindTitleText(TextView view, String keyword) {
        view.setText(keyword);
    }

    @BindingAdapter("keyword")
    public static void bindKeyword(TextView view, String keyword) {
        bindTitleText(view, keyword);
    }
}
