/*
 * Base for a LinearLayout that inflates a data-binding layout during construction, fetches its
 * view model, runs the subclass setup hooks, and then adds the inflated root as a child.
 */
package com.pelmezo.lib_base.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.lib_base.base.vm.BaseViewModel;

public abstract class BaseView<VM extends BaseViewModel, VB extends ViewDataBinding> extends LinearLayout {
   public VM viewModel;
   public VB binding;
   public Context context;

   public abstract void initView();

   public abstract void initData();

   // 获取XML布局中的 ID
   public abstract int getLayoutViewId();

   public abstract VM getViewModel();

   public BaseView(@NonNull Context context) {
      this(context, null);
   }

   public BaseView(Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public BaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.context = context;
      // Called from the constructor chain, so the abstract hooks run before any subclass field
      // initializers; they must not rely on subclass fields.
      inflateBinding();
   }

   public void inflateBinding() {
      binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutViewId(), null, false);
      viewModel = getViewModel();
      // Both hooks see binding and viewModel already set, but the root is not yet attached to this
      // view.
      initView();
      initData();
      addView(binding.getRoot());
   }
}
