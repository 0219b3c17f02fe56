/*
 * Binds an audio settings layout that includes a subtitle layout, and passes its ClickableItem
 * view model down to that subtitle's binding. setViewModel stores the model and sets bit 0x2, a
 * change reported by the subtitle sets 0x1, and invalidateAll sets 0x4 and also invalidates the
 * subtitle. executeBindings pushes the model into the subtitle when 0x2 or 0x4 is set. It then
 * always runs the subtitle's own pending bindings, so the included layout updates in the same
 * pass.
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

public class SettingFragmentAudioBindingImpl extends SettingFragmentAudioBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view in slot 1 (contentLayout), and its binding lands in
        // slot 2, which the constructor casts to SettingLayoutSubTitleBinding.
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

    public SettingFragmentAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in 0, contentLayout in 1, the subtitle binding in 2, and the two
        // RecyclerViews found by id in 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SettingFragmentAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, and onFieldChange maps its index 0 to the subtitle binding.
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
        // The subtitle is invalidated as well, so a full rebind here also redraws everything
        // inside the included layout.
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
        // Pending work in the included layout counts as pending here too, even when this binding's
        // own flags are 0.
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
        // The owner is forwarded so the included layout uses the same lifecycle owner as this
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
        // Only the catch-all field id marks the subtitle dirty; any single-field id returns false
        // and sets no bit.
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

        // The mask 0x6 means a model change or a full rebind. A subtitle-only change (flags 0x1)
        // gives 0x1 & 0x6 = 0, so the model is not pushed again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.subTitleBinding.setSubTitleModel(viewModel);
        }
        // This runs on every pass and after setSubTitleModel, so the subtitle binds the model just
        // given to it within this same pass.
        executeBindingsOn(subTitleBinding);
    }
    // dirty flags: 0x1L sub title changed, 0x2L viewModel changed, 0x4L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
