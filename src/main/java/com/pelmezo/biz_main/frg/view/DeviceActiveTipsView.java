/*
 * A compound view that shows an activation hint with an inline clickable link and an activate
 * button, both reporting to one LinkClickListener. The link is a ClickableSpan laid over a fixed
 * phrase of the string resource and is styled and made tappable here. Taps that come before
 * setOnLinkClickListener are ignored.
 */
package com.pelmezo.biz_main.frg.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.MainActiveTipsLayoutBinding;
import com.pelmezo.ktv.ResUtils;

public class DeviceActiveTipsView extends FrameLayout {
    private Context context;
    private MainActiveTipsLayoutBinding binding;
    private LinkClickListener linkClickListener;

    public interface LinkClickListener {
        void onLinkClick();

        void onActivateClick();
    }

    public DeviceActiveTipsView(@NonNull Context context) {
        this(context, null);
    }

    public DeviceActiveTipsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeviceActiveTipsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public void setOnLinkClickListener(LinkClickListener linkClickListener) {
        this.linkClickListener = linkClickListener;
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.main_active_tips_layout, this, true);

        String linkStr = ResUtils.getString(R.string.main_activate_tips);
        SpannableString spannableString = new SpannableString(linkStr);


        // The span covers the first occurrence of the four-character phrase, so the resource text
        // must contain it; if indexOf returns -1, the span bounds are invalid.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (linkClickListener != null) {
                    linkClickListener.onLinkClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // This keeps the default link styling and then forces an underline and a fixed
                // color.
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(Color.parseColor("#7B6FFF"));
            }
        }, linkStr.indexOf("点击此处"), linkStr.indexOf("点击此处") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvActiveTips.setText(spannableString);
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        binding.tvActiveTips.setMovementMethod(LinkMovementMethod.getInstance());

        // This hides the highlight that is normally painted behind a link while it is pressed.
        binding.tvActiveTips.setHighlightColor(Color.TRANSPARENT);

        binding.btnActiveTips.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button reports onActivateClick, which is separate from the link's
                // onLinkClick.
                if (linkClickListener != null) {
                    linkClickListener.onActivateClick();
                }
            }
        });
    }
}
