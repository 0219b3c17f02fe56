/*
 * Turns a DialogConfig into the dialog's views. The left button shows the positive text and the
 * right button the negative text, and each button and the title are set to GONE when their text is
 * null. setItem and invalidateAll set dirty bits under synchronized (this) and request a rebind.
 * executeBindings reads and clears those bits before touching any view.
 */
package com.pelmezo.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelmezo.biz_centerControl.BR;
import com.pelmezo.ktv.DialogConfig;

@SuppressWarnings("all")
public class CommonDialogLayoutBindingImpl extends CommonDialogLayoutBinding {
  //------------------------- Fields --------------------------

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  public long dirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout rootLayout;

  //---------------------- Initialization ----------------------
  public CommonDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots filled from tagged views: 0 root, 1 title, 2 content, 3 left button, 4 right
    // button. sViewsWithIds is null, so nothing is looked up by ID.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public CommonDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatButton) bindings[3], (AppCompatButton) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
    // Each view's mapping tag is cleared once the view is captured; setRootTag then attaches this
    // binding to the root.
    this.leftButton.setTag(null);
    this.rightButton.setTag(null);
    this.titleView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 forces a full redraw and setItem adds bit 1; executeBindings reacts to either
      // through mask 3.
      dirtyFlags = 2;
    }
    requestRebind();
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    //--------------------- Binding callbacks ---------------------
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        DialogConfig item = this.item;
        // the "...Null" flags are true when the text is present
        boolean itemPositiveTextNull = false;
        String itemPositiveText = null;
        String itemTitle = null;
        boolean itemNegativeTextNull = false;
        String itemMessage = null;
        boolean itemTitleNull = false;
        String itemNegativeText = null;

        if ((dirtyFlags & 3L) != 0) {
            // With a null config every text stays null, so both buttons and the title become GONE
            // and the content view's text is cleared.
            if (item != null) {
                itemTitle = item.getTitle();
                itemNegativeText = item.getNegativeText();
                itemPositiveText = item.getPositiveText();
                itemMessage = item.getMessage();
            }

            itemPositiveTextNull = itemPositiveText != null;
            itemNegativeTextNull = itemNegativeText != null;
            itemTitleNull = itemTitle != null;
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= itemTitleNull ? 8L : 4L;
            }

            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= itemNegativeTextNull ? 0x20L : 0x10L;
            }

            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= itemPositiveTextNull ? 0x80L : 0x40L;
            }
        }

        int positiveTextViewVisibility = 0;
        int negativeTextViewVisibility = 0;
        int itemTitleViewVisibility = 0;


        if ((dirtyFlags & 3L) != 0) {
            // Example: a config with positive text "OK" and null negative text shows leftButton
            // with "OK" and sets rightButton to GONE. The content view is never hidden; only its
            // text is set.
            positiveTextViewVisibility = itemPositiveTextNull ? View.VISIBLE : View.GONE;
            negativeTextViewVisibility = itemNegativeTextNull ? View.VISIBLE : View.GONE;
            itemTitleViewVisibility = itemTitleNull ? View.VISIBLE : View.GONE;


        }

        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(leftButton, itemPositiveText);
            leftButton.setVisibility(positiveTextViewVisibility);
            TextViewBindingAdapter.setText(rightButton, itemNegativeText);
            rightButton.setVisibility(negativeTextViewVisibility);
            titleView.setVisibility(itemTitleViewVisibility);
            TextViewBindingAdapter.setText(titleView, itemTitle);
            TextViewBindingAdapter.setText(contentView, itemMessage);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    //-------------------- Properties setters -------------------
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // The config is accepted under BR.dialogConfig, not BR.item, so a call with any other ID
        // returns false and changes nothing.
        if (BR.dialogConfig == variableId) {
            setItem((DialogConfig) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable DialogConfig item) {
        this.item = item;
        // Send change event
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies with BR.dialogConfig, the same ID that setVariable accepts.
        notifyPropertyChanged(BR.dialogConfig);
        // Rebind
        super.requestRebind();
    }

}
