/*
 * Binds an audio settings layout with an included subtitle layout, and hands the ClickableItem
 * view model to the subtitle's binding. Setting the model sets bit 0x2, a catch-all change from
 * the subtitle sets 0x1, and invalidateAll sets 0x4 and also resets the subtitle. During
 * executeBindings the model is passed to the subtitle only when 0x2 or 0x4 is set. The subtitle's
 * pending bindings are then always executed, so both layouts end the pass up to date.
 */
package com.syrilor.ktv.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syrilor.ktv.setting.R;
import com.pelmezo.biz_centerControl.BR;
import com.pelmezo.ktv.ClickableItem;

public class SettingFragmentAudioBindingPortImpl extends SettingFragmentAudioBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include is placed in contentLayout (slot 1), and its binding is stored at slot 2;
        // the constructor casts that slot to SettingLayoutSubTitleBinding.
        sIncludes.setIncludes(1, 
            new String[] {"setting_layout_sub_title"},
            new int[] {2},
            new int[] {R.layout.setting_layout_sub_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_setting_content, 3);
        sViewsWithIds.put(R.id.rv_default_volume_list, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public SettingFragmentAudioBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 contentLayout, 2 subtitle binding, and 3 and 4 the RecyclerViews
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SettingFragmentAudioBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field slot is index 0, which onFieldChange routes to the subtitle
        // binding.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[3]
            , (SettingLayoutSubTitleBinding) bindings[2]
            );
        this.contentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the subtitle too means a full rebind reaches the included layout, not just
        // this one.
        subTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the subtitle makes this binding report pending, even with its own
        // flags at 0.
        if (subTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ClickableItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClickableItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the included layout tied to the same lifecycle as this
        // binding.
        subTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubTitle((SettingLayoutSubTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSubTitle(SettingLayoutSubTitleBinding SubTitle, int fieldId) {
        // Only the catch-all id sets bit 0x1 and returns true; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickableItem viewModel = mViewModel;

        // This branch runs when 0x2 or 0x4 is set. Flags of 0x1 alone give 0x1 & 0x6 = 0, so the
        // model is not handed over again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.subTitleBinding.setSubTitleModel(viewModel);
        }
        // This is called on every pass, after the model is handed over, so the subtitle applies
        // the new model right away.
        executeBindingsOn(subTitleBinding);
    }
    // dirty flags: 0x1L sub title changed, 0x2L viewModel changed, 0x4L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
