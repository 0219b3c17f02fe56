/*
 * Gives LinearLayout subclasses a data-binding layout and one entry point for data. Every
 * constructor funnels into the four-argument one, which calls init and through it inflateBinding;
 * that inflates getLayoutId() into binding and adds the layout's root as a child. setData then
 * hands the item to setViewData and flushes the binding.
 */
package com.syrilor.lib_common.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.ktv.DataReceiver;
import com.pelmezo.ktv.DefaultMultiItem;

/**
 * 自定义控件基类
 *
 * @param <VIEW> databinding 对象
 * @param <DATA> 　渲染对应的数据
 */
public abstract class BaseCustomView<VIEW extends ViewDataBinding, DATA extends DefaultMultiItem>
        extends LinearLayout implements DataReceiver<DATA> {

    public VIEW binding;

    public BaseCustomView(Context context) {
        this(context, null);
    }

    public BaseCustomView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCustomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BaseCustomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // init runs inside the constructor, before subclass fields are assigned, so overrides of
        // init or getLayoutId must not rely on subclass instance fields.
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 初始化{@link ViewDataBinding }
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     * @param defStyleRes
     */
    public void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        inflateBinding();
    }

    /**
     * 必须在{@link #init} 之后调用binding方能成功
     *
     * @param data
     */
    @Override
    public void setData(DATA data) {
        setViewData(data);
        // executePendingBindings applies what setViewData changed right away rather than on the
        // next frame.
        binding.executePendingBindings();
    }

    public void inflateBinding() {
        // With attachToParent false, this view is used only to build the root's layout params, and
        // addView below attaches the root exactly once.
        binding = DataBindingUtil.inflate(
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                , getLayoutId(), this, false);
        addView(binding.getRoot());
    }


    public abstract void setViewData(DATA data);

    public abstract int getLayoutId();
}
