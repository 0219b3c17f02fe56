/*
 * Declares the abstract binding for a settings screen that nests eight included-layout bindings
 * alongside plain container views, a ScrollView and a RecyclerView. The included bindings are four
 * SettingLayoutSubTitleBinding instances plus the carousel, marquee, pwd and scene-mode bindings.
 * The constructor stores every view and links each included binding to this one. The four
 * ClickableItem fields are bindable state that concrete subclasses fill through the abstract
 * setters and later push into the subtitle bindings.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.ktv.ClickableItem;

public abstract class SettingFragmentGenaralBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SettingLayoutCarouselBinding carouselBinding;

    @NonNull
    public final ScrollView scrollContent;

    @NonNull
    public final SettingLayoutMarqueeBinding marqueeBinding;

    @NonNull
    public final SettingLayoutPwdBinding pwdBinding;

    @NonNull
    public final ConstraintLayout innerLayout;

    @NonNull
    public final SettingLayoutSceneModeBinding sceneModeBinding;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout listLayout;

    @NonNull
    public final RecyclerView contentList;

    /**
     * In both concrete subclasses this subtitle binding receives subTitleItem, while P receives
     * languageItem, O receives carouselItem and Q receives marqueeItem, each only when its own
     * dirty bit or the full-refresh bit is set.
     */
    @NonNull
    public final SettingLayoutSubTitleBinding subTitleBindingR;

    @NonNull
    public final SettingLayoutSubTitleBinding subTitleBindingP;

    @NonNull
    public final SettingLayoutSubTitleBinding subTitleBindingO;

    @NonNull
    public final SettingLayoutSubTitleBinding subTitleBindingQ;

    /**
     * Written by the setters, which also raise a dirty bit and request a rebind; assigning the
     * field directly leaves the views stale until some other change triggers executeBindings.
     */
    @Bindable
    public ClickableItem languageItem;

    @Bindable
    public ClickableItem carouselItem;

    @Bindable
    public ClickableItem subTitleItem;

    @Bindable
    public ClickableItem marqueeItem;

    public SettingFragmentGenaralBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, SettingLayoutCarouselBinding carouselBinding
        , ScrollView scrollContent, SettingLayoutMarqueeBinding marqueeBinding
        , SettingLayoutPwdBinding pwdBinding, ConstraintLayout innerLayout
        , SettingLayoutSceneModeBinding sceneModeBinding, ConstraintLayout headerLayout
        , ConstraintLayout listLayout, RecyclerView contentList
        , SettingLayoutSubTitleBinding subTitleBindingR, SettingLayoutSubTitleBinding subTitleBindingP
        , SettingLayoutSubTitleBinding subTitleBindingO, SettingLayoutSubTitleBinding subTitleBindingQ
        ) {
        // The local field count sizes the base class's table of observed fields; both subclasses
        // pass 8, one for each case handled in their onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.carouselBinding = carouselBinding;
        // Links the included binding to this one so a rebind the child requests is routed through
        // this parent; this is done for every included binding but not for the plain views.
        setContainedBinding(this.carouselBinding);
        this.scrollContent = scrollContent;
        this.marqueeBinding = marqueeBinding;
        setContainedBinding(this.marqueeBinding);
        this.pwdBinding = pwdBinding;
        setContainedBinding(this.pwdBinding);
        this.innerLayout = innerLayout;
        this.sceneModeBinding = sceneModeBinding;
        setContainedBinding(this.sceneModeBinding);
        this.headerLayout = headerLayout;
        this.listLayout = listLayout;
        this.contentList = contentList;
        this.subTitleBindingR = subTitleBindingR;
        setContainedBinding(this.subTitleBindingR);
        this.subTitleBindingP = subTitleBindingP;
        setContainedBinding(this.subTitleBindingP);
        this.subTitleBindingO = subTitleBindingO;
        setContainedBinding(this.subTitleBindingO);
        this.subTitleBindingQ = subTitleBindingQ;
        setContainedBinding(this.subTitleBindingQ);
    }

    /**
     * Both shown implementations accept null, store the value, set that item's dirty bit, notify
     * listeners of its BR id and request a rebind.
     */
    public abstract void setLanguageItem(@Nullable ClickableItem languageItem);

    public abstract void setCarouselItem(@Nullable ClickableItem carouselItem);

    public abstract void setSubTitleItem(@Nullable ClickableItem subTitleItem);

    public abstract void setMarqueeItem(@Nullable ClickableItem marqueeItem);

}
