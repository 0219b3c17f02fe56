/*
 * Abstract binding base that receives a square item's views in one constructor call and keeps the
 * root ConstraintLayout as the public rootLayout field, forwarding the binding component, root
 * view and count of observed local fields to ViewDataBinding.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.biz_main.frg.view.ScrollSVGAImageView;
import com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout;

public abstract class ItemSquareLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The Impl passes views by position, so any reordering of these parameters has to be matched
     * there, or casts fail or views land in the wrong parameters.
     */
    public ItemSquareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ScaleConstraintLayout itemViewOne, ScrollSVGAImageView itemViewSvgaOne, ScrollSVGAImageView itemViewSvgaThree, ScrollSVGAImageView itemViewSvgaTwo, ScaleConstraintLayout itemViewThree, ScaleConstraintLayout itemViewTwo, ConstraintLayout rootLayout, RecyclerView rvThirdApp, ImageView squareOneImg, AppCompatTextView squareOneTitle, ImageView squareThreeImg, AppCompatTextView squareThreeTitle, ImageView squareTwoImg, AppCompatTextView squareTwoTitle, AppCompatTextView tvOneEnglishTitle, AppCompatTextView tvThreeEnglishTitle, AppCompatTextView tvTwoEnglishTitle) {
        super(_bindingComponent, _root, _localFieldCount );
        this.rootLayout = rootLayout;
    }

}
