package com.pelmezo.biz_party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The party home page: the three party modes to choose, the chosen one's title and content, start and back.
 */
public abstract class PartyHomeFrgBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView backText;

    @NonNull
    public final android.widget.RadioButton birthdayModel;

    @NonNull
    public final android.widget.TextView contentText;

    @NonNull
    public final android.widget.RadioButton electronicModel;

    @NonNull
    public final android.widget.TextView modelTitle;

    @NonNull
    public final android.widget.RadioButton proposeModel;

    @NonNull
    public final com.pelmezo.biz_party.RadioGroupView radioGroup;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.TextView startButton;

    public PartyHomeFrgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView backText, android.widget.RadioButton birthdayModel, android.widget.TextView contentText, android.widget.RadioButton electronicModel, android.widget.TextView modelTitle, android.widget.RadioButton proposeModel, com.pelmezo.biz_party.RadioGroupView radioGroup, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView startButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backText = backText;
        this.birthdayModel = birthdayModel;
        this.contentText = contentText;
        this.electronicModel = electronicModel;
        this.modelTitle = modelTitle;
        this.proposeModel = proposeModel;
        this.radioGroup = radioGroup;
        this.rootLayout = rootLayout;
        this.startButton = startButton;
    }
}
