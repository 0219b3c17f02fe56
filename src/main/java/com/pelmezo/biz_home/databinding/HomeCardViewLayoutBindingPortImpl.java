/*
 * Binds the card layout that embeds the secondary tip layout as a nested binding. The visible flag
 * drives the tip: executeBindings passes the inverse of visible to secondaryTip and then runs the
 * tip's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are also
 * forwarded to the tip. setText only stores the string, because tvDate is null here and no view
 * here shows it.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.databinding.MainLayoutSecondaryTipBinding;
import com.pelmezo.biz_centerControl.BR;

public class HomeCardViewLayoutBindingPortImpl extends HomeCardViewLayoutBinding {

    public long mDirtyFlags = -1L;

    /**
     * Nested binding for the included tip layout, taken from slot 1 and registered as contained in
     * the constructor.
     */
    @Nullable
    public final MainLayoutSecondaryTipBinding secondaryTip;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Sized for ten slots, to match the array that mapBindings fills.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include lies under the root in slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"main_layout_secondary_tip"},
            new int[] {1},
            new int[] {com.pelmezo.biz_main.R.layout.main_layout_secondary_tip});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.tv_time, 2);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.tv_date, 3);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.cl_vertical_udisk, 4);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.line, 5);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.tv_open_udisk, 6);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.tv_udisk, 7);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.iv_udisk, 8);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.rv_card_content, 9);
    }

    public HomeCardViewLayoutBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the tip binding, and the eight listed ids in slots 2 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public HomeCardViewLayoutBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cbHomeRecord, cbHomeScore, cardTopLayout, svMv and tvDate are null here, so base-typed
        // code that reads cardTopLayout, cbHomeScore or tvDate gets null.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) null
            , (androidx.appcompat.widget.AppCompatCheckBox) null
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.pelmezo.player.video.ThunderSurfaceView) null
            , (android.widget.TextClock) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) null
            , (android.widget.TextClock) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.secondaryTip = (com.pelmezo.biz_main.databinding.MainLayoutSecondaryTipBinding) bindings[1];
        // Makes the tip binding route its rebind requests through this binding.
        setContainedBinding(this.secondaryTip);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it matches the 0x5 mask, so the first pass sets the
                // tip's visibility.
                mDirtyFlags = 0x4L;
        }
        // The tip is invalidated too, so a full rebind also redoes the tip's own bindings.
        secondaryTip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the tip counts as pending work for this binding.
        if (secondaryTip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        // No dirty bit or rebind follows, since executeBindings reads only mVisible.
        this.mText = Text;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the tip binding has the same lifecycle owner as this one.
        secondaryTip.setLifecycleOwner(lifecycleOwner);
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
        java.lang.Boolean Visible = mVisible;
        boolean tipVisible = false;

        // Only a visible change (0x1) or a full rebind (0x4) recomputes the value. For example, if
        // visible is null it unboxes to false, so tipVisible is true and setTipVisible receives
        // true.
        if ((dirtyFlags & 0x5L) != 0) {
        // read !Visible
        tipVisible = !ViewDataBinding.safeUnbox(Visible);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.secondaryTip.setTipVisible(tipVisible);
        }

        // Runs the tip's bindings after its variable was set above, so they use the new value in
        // the same pass.
        executeBindingsOn(secondaryTip);
    }
}
