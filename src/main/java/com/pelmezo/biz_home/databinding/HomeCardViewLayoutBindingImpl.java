/*
 * Binds the card layout that includes the check boxes and the surface view. Setting visible or
 * text stores the value, marks a dirty bit and requests a rebind. executeBindings later takes and
 * clears all bits under the lock. It then hides or shows cardTopLayout and writes the text into
 * tvDate, each only when its bit is set. Bit 0x1 is visible, 0x2 is text and 0x4 means rebind
 * everything.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_centerControl.BR;

public class HomeCardViewLayoutBindingImpl extends HomeCardViewLayoutBinding {

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x4.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 are not listed here; they hold cardTopLayout and tvDate, the only views that
     * executeBindings writes.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.tv_time, 3);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.tv_date, 4);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.line, 5);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.cb_home_score, 6);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.cb_home_record, 7);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.sv_mv, 8);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.rv_card_content, 9);
    }

    public HomeCardViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root in 0, the two bound views in 1 and 2, and the seven listed ids in 3
        // to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public HomeCardViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Null is passed for clVerticalUdisk, ivUdisk, tvOpenUdisk and tvUdisk, which this layout
        // does not map.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (androidx.appcompat.widget.AppCompatImageView) null
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.pelmezo.player.video.ThunderSurfaceView) bindings[8]
            , (android.widget.TextClock) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextClock) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) null
            );
        this.cardTopLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone makes both masks below, 0x5 and 0x6, match, so the first pass writes
                // both views.
                mDirtyFlags = 0x4L;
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
        // Returns false for any other id and leaves both fields unchanged.
        if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // OR keeps a pending text change from being lost when visible is set before the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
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
            // Copying and clearing the flags under the lock means a setter that runs meanwhile
            // marks new bits for the following pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Visible = mVisible;
        int VisibleViewGONEViewVISIBLE = 0;
        java.lang.String Text = mText;

        // 0x5 matches a visible change or a full rebind. For example, if visible is null,
        // safeUnbox gives false, so the value becomes 8.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean VisiblemVisible = ViewDataBinding.safeUnbox(Visible);
            if((dirtyFlags & 0x5L) != 0) {
                if(VisiblemVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // gone unless the bound value is true
            if (!VisiblemVisible) {
                // 8 is View.GONE, and the default 0 is View.VISIBLE.
                VisibleViewGONEViewVISIBLE = 8;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.cardTopLayout.setVisibility(VisibleViewGONEViewVISIBLE);
        }
        // 0x6 matches a text change or a full rebind; a null text is passed on to the adapter as
        // it is.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, Text);
        }
    }
}
