/*
 * Shows a ListSelectItem in a row of icon, name and action views, and forwards clicks to the
 * item's IndexChangeListener. setItem records bit 0x1, and invalidateAll records bit 0x2.
 * executeBindings turns the item's showPoint, selected, value, itemName and clickable fields into
 * view state. Clicks pass through two PositionClickListener instances with ids 1 and 2 into
 * onPositionClick. There, a name click calls onIndexSelected and an action click calls
 * onIndexReset, both with the item's id.
 */
package com.syrilor.ktv.setting.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syrilor.ktv.setting.R;
import com.pelmezo.biz_centerControl.BR;
import com.pelmezo.ktv.ListSelectItem;

@SuppressWarnings("all")
public class SettingItemListSelectItemBindingPortImpl extends SettingItemListSelectItemBinding implements com.pelmezo.ktv.PositionClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * -1 makes hasPendingBindings report true until the constructor's invalidateAll sets the flags
     * to 0x2 for the first full pass.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public SettingItemListSelectItemBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds four views: the root at 0, the icon at 1, the name view at 2 and the
        // action view at 3. The casts below rely on these indexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SettingItemListSelectItemBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes icon, action, name in that order, so bindings[3] is passed
        // before bindings[2].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.pelmezo.ktv.PositionClickListener(this, 2);
        // The listeners are created once here, before invalidateAll triggers the first pass. That
        // pass sees bit 0x2 and attaches them.
        mCallback1 = new com.pelmezo.ktv.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than listSelectItem are rejected with false.
        if (BR.listSelectItem == variableId) {
            setItem((ListSelectItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ListSelectItem Item) {
        this.item = Item;
        synchronized (this) {
            // Only bit 0x1 is added. A pass started by an item change updates text, colours and
            // visibility but leaves the already attached listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listSelectItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and reset together under the lock. Any setItem made during the view
            // updates sets new bits and requests another pass.
            mDirtyFlags = 0;
        }
        java.lang.String value = null;
        java.lang.String itemName = null;
        boolean selected = false;
        com.pelmezo.ktv.ListSelectItem item = super.item;
        boolean showPoint = false;
        int actionTextColor = 0;
        Drawable actionDrawableEnd = null;
        boolean notShowPoint = false;
        int iconVisibility = 0;
        boolean actionShown = false;
        int actionVisibility = 0;
        boolean clickable = false;

        // Either dirty bit recomputes every derived value. A null item leaves all fields at their
        // defaults, so the name and action texts are null, the icon is INVISIBLE and the name view
        // is disabled.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.showPoint
                showPoint = item.isShowPoint();
                // read item.itemName
                itemName = item.itemName;
                // read item.selected
                selected = item.isSelected();
                // read item.value
                value = item.getValue();
                // read item.clickable
                clickable = item.isClickable();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showPoint) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read item.showPoint ? @drawable/setting_ic_sub_item_action : null
            actionDrawableEnd = showPoint ? getDrawableFromResource(actionView, R.drawable.setting_ic_sub_item_action) : null;
            // read !item.showPoint
            notShowPoint = !showPoint;
            // read item.showPoint ? @color/color_CCFFFFFF : @color/color_66FFFFFF
            actionTextColor = showPoint ? getColorFromResource(actionView, R.color.color_CCFFFFFF) : getColorFromResource(actionView, R.color.color_66FFFFFF);
            // read item.selected ? View.VISIBLE : View.INVISIBLE
            iconVisibility = (selected) ? View.VISIBLE : View.INVISIBLE;
            if((dirtyFlags & 0x3L) != 0) {
                if(notShowPoint) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // read (!item.showPoint) || (item.value != null)
        actionShown = ((notShowPoint) || ((value) != (null)));
        if((dirtyFlags & 0x3L) != 0) {
            if(actionShown) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // read ((!item.showPoint) || (item.value != null)) ? View.VISIBLE : View.GONE
        actionVisibility = ((actionShown) ? View.VISIBLE : View.GONE);
        // Traced cases for the action view. showPoint false makes actionShown true, so it is
        // VISIBLE with no end drawable and the second colour, whatever value holds. showPoint true
        // with a non-null value makes it VISIBLE with the drawable and the first colour. showPoint
        // true with a null value makes it GONE. The icon switches between VISIBLE and INVISIBLE,
        // so it keeps its layout space when the row is not selected.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setVisibility(iconVisibility);
            this.actionView.setTextColor(actionTextColor);
            TextViewBindingAdapter.setText(this.actionView, value);
            this.actionView.setVisibility(actionVisibility);
            TextViewBindingAdapter.setDrawableEnd(this.actionView, actionDrawableEnd);
            // clickable is applied only to the name view's enabled state. The action view is left
            // as it is.
            this.nameView.setEnabled(clickable);
            TextViewBindingAdapter.setText(this.nameView, itemName);
        }
        // Only bit 0x2 reattaches listeners, and only invalidateAll sets it. Item changes, which
        // set only 0x1, skip this step because the listener objects never change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionView.setOnClickListener(mCallback2);
            this.nameView.setOnClickListener(mCallback1);
        }
    }
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 is attached to the name view and mCallback2 to the action view. Their ids decide
     * which case of onPositionClick runs.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Dispatches on the listener id: 1 selects and 2 resets, and any other id is ignored. Reading
     * super.item at click time means the current item is used even if a rebind is still pending.
     */
    @Override
    public final void onPositionClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.pelmezo.ktv.ListSelectItem item = super.item;
                // Missing data, meaning a null item or a null listener, makes the click do nothing
                // instead of failing.
                boolean boolAndroidDatabindingViewDataBindingSafeUnboxItemNullHack = (item != null);
                if (boolAndroidDatabindingViewDataBindingSafeUnboxItemNullHack) {
                    // item.listener
                    com.pelmezo.ktv.IndexChangeListener listener = item.getListener();
                    boolean boolAndroidDatabindingViewDataBindingSafeUnboxListenerNullHack = (listener != null);
                    if (boolAndroidDatabindingViewDataBindingSafeUnboxListenerNullHack) {
                        listener.onIndexSelected(item.getId());
                    }
                }
                break;
            }
            // A click on the action view calls onIndexReset with the item's id instead of
            // selecting it.
            case 2: {
                com.pelmezo.ktv.ListSelectItem item = super.item;
                boolean boolAndroidDatabindingViewDataBindingSafeUnboxItemNullHack = (item != null);
                if (boolAndroidDatabindingViewDataBindingSafeUnboxItemNullHack) {
                    // item.listener
                    com.pelmezo.ktv.IndexChangeListener listener = item.getListener();
                    boolean boolAndroidDatabindingViewDataBindingSafeUnboxListenerNullHack = (listener != null);
                    if (boolAndroidDatabindingViewDataBindingSafeUnboxListenerNullHack) {
                        listener.onIndexReset(item.getId());
                    }
                }
                break;
            }
        }
    }
}
