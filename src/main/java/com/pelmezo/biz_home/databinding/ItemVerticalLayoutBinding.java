/*
 * Abstract binding base for a vertical item that receives its views in one constructor call and
 * keeps the root ScaleConstraintLayout as the public rootLayout field.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.biz_main.frg.view.ScrollSVGAImageView;
import com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout;

public abstract class ItemVerticalLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ScaleConstraintLayout rootLayout;

    /**
     * The Impl passes views by position, so this parameter order has to stay in step with its
     * casts.
     */
    public ItemVerticalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ScaleConstraintLayout rootLayout, ImageView ivVerticalView, RecyclerView rvThirdApp, ScrollSVGAImageView sivVideoVerticalView, AppCompatTextView tvContent, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount );
        this.rootLayout = rootLayout;
    }

}
