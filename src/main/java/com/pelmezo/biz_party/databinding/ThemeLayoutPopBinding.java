package com.pelmezo.biz_party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The dialog that starts a birthday or propose party: title, two lines of content, the name to type, cancel and start.
 */
public abstract class ThemeLayoutPopBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView firstText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView thirdText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fourthText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fifthText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sixthText;

    public ThemeLayoutPopBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView firstText, androidx.appcompat.widget.AppCompatTextView secondText, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatTextView thirdText, androidx.appcompat.widget.AppCompatTextView fourthText, androidx.appcompat.widget.AppCompatTextView fifthText, androidx.appcompat.widget.AppCompatTextView sixthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.rootLayout = rootLayout;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }
}
