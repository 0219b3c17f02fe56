package com.syrilor.ktv.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_centerControl.BR;
import com.pelmezo.ktv.ClickHandler;
import com.syrilor.ktv.setting.R;
import com.syrilor.lib_common.view.customview.NoteContentEditText;

/**
 * Binds the setting layout set marquee layout. Its views are found by id; the variables are written to the views in executeBindings.
 */
public class SettingLayoutSetMarqueeBindingImpl extends SettingLayoutSetMarqueeBinding implements com.pelmezo.ktv.PositionClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.marquee_title_view, 1);
        sViewsWithIds.put(R.id.content_edit, 2);
        sViewsWithIds.put(R.id.content_count_view, 3);
    }
    // listeners
    @NonNull
    public final View.OnClickListener mCallback1;
    // bits 0-0: variables, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public SettingLayoutSetMarqueeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SettingLayoutSetMarqueeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.syrilor.lib_common.view.customview.NoteContentEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.itemLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelmezo.ktv.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClickHandler((com.pelmezo.ktv.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.pelmezo.ktv.ClickHandler clickHandler = mClickHandler;
        if ((dirtyFlags & 0x3L) != 0) {
            // Focus changes of the row go to the handler bound at this pass; a null handler drops
            // them.
            this.itemLayout.setOnFocusChangeListener(clickHandler == null ? null : new android.view.View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(android.view.View v, boolean hasFocus) {
                    clickHandler.onFocusChanged(hasFocus);
                }
            });
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.itemLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onPositionClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.pelmezo.ktv.ClickHandler clickHandler = mClickHandler;
                // A click before setClickHandler does nothing.
                if (clickHandler != null) {
                    clickHandler.onClick();
                }
                break;
            }
        }
    }

}
