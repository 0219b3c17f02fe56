package com.pelmezo.biz_party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The birthday or propose theme page: the theme list to choose from, the chosen theme with its picture, and start, edit, choose again and end.
 */
public abstract class PartyThemeFrgBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView themeBackgroundImage;

    @NonNull
    public final android.widget.TextView backText;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final android.widget.TextView describeText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView themeRecyclerView;

    @NonNull
    public final android.widget.TextView startButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout selectedThemeLayout;

    @NonNull
    public final android.widget.TextView alertContentText;

    @NonNull
    public final android.widget.TextView editThemeText;

    @NonNull
    public final android.widget.TextView restartSelectThemeButton;

    @NonNull
    public final android.widget.TextView endThemeButton;

    public PartyThemeFrgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView themeBackgroundImage, android.widget.TextView backText, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView describeText, androidx.recyclerview.widget.RecyclerView themeRecyclerView, android.widget.TextView startButton, androidx.constraintlayout.widget.ConstraintLayout selectedThemeLayout, android.widget.TextView alertContentText, android.widget.TextView editThemeText, android.widget.TextView restartSelectThemeButton, android.widget.TextView endThemeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.themeBackgroundImage = themeBackgroundImage;
        this.backText = backText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.describeText = describeText;
        this.themeRecyclerView = themeRecyclerView;
        this.startButton = startButton;
        this.selectedThemeLayout = selectedThemeLayout;
        this.alertContentText = alertContentText;
        this.editThemeText = editThemeText;
        this.restartSelectThemeButton = restartSelectThemeButton;
        this.endThemeButton = endThemeButton;
    }
}
