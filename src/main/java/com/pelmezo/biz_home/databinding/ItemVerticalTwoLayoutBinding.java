/*
 * Abstract binding base for a two-entry vertical item. Its constructor only forwards the binding
 * component, root and local field count to ViewDataBinding, and its view parameters fix the order
 * the Impl passes them in.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.frg.view.ScrollSVGAImageView;
import com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout;

public abstract class ItemVerticalTwoLayoutBinding extends ViewDataBinding {

    /**
     * The Impl passes views by position, so this parameter order has to stay in step with its
     * casts.
     */
    public ItemVerticalTwoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ScaleConstraintLayout itemViewOne, ScaleConstraintLayout itemViewTwo, ImageView ivVerticalOneView, ImageView ivVerticalTwoView, ScrollSVGAImageView sivVideoVerticalTwoView, ScrollSVGAImageView sivVideoVerticalView, AppCompatTextView tvOneEnglishTitle, AppCompatTextView tvOneTitle, AppCompatTextView tvTwoEnglishTitle, AppCompatTextView tvTwoTitle) {
        super(_bindingComponent, _root, _localFieldCount );
    }

}
