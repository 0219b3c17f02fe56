/*
 * Maps an already-inflated view tree into 15 slots, wires the eight included bindings, and keeps
 * them in step with four ClickableItem variables. Setters set a bit in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits, pushes each changed item into its
 * subtitle binding, then runs the pending bindings of every included binding. Changes reported by
 * an included binding only set a low bit, while invalidateAll sets the full-refresh bit 0x2000 and
 * cascades to every child. Every read and write of mDirtyFlags inside these methods happens under
 * synchronized(this).
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.syrilor.ktv.setting.R;
import com.pelmezo.biz_centerControl.BR;

public class SettingFragmentGenaralBindingImpl extends SettingFragmentGenaralBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // The 15 slots are laid out as follows: 0 is the outer container, 1 to 4 are container
        // layouts that each host two includes, 5 to 12 receive the included bindings, and 13 and
        // 14 are views found by id.
        INCLUDED_LAYOUTS = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Container slot 1 (rootLayout) holds a subtitle include in slot 5 and the marquee include
        // in slot 6; the next three calls follow the same pairing for slots 7-8, 9-10 and 11-12.
        INCLUDED_LAYOUTS.setIncludes(1, 
            new String[] {"setting_layout_sub_title", "setting_layout_marquee"},
            new int[] {5, 6},
            new int[] {R.layout.setting_layout_sub_title,
                R.layout.setting_layout_marquee});
        INCLUDED_LAYOUTS.setIncludes(2, 
            new String[] {"setting_layout_sub_title", "setting_layout_pwd"},
            new int[] {7, 8},
            new int[] {R.layout.setting_layout_sub_title,
                R.layout.setting_layout_pwd});
        INCLUDED_LAYOUTS.setIncludes(3, 
            new String[] {"setting_layout_sub_title", "setting_layout_carousel"},
            new int[] {9, 10},
            new int[] {R.layout.setting_layout_sub_title,
                R.layout.setting_layout_carousel});
        INCLUDED_LAYOUTS.setIncludes(4, 
            new String[] {"setting_layout_sub_title", "setting_layout_scene_mode"},
            new int[] {11, 12},
            new int[] {R.layout.setting_layout_sub_title,
                R.layout.setting_layout_scene_mode});
        // Views reached by id rather than by tag: rv_setting_content lands in slot 13, the
        // RecyclerView, and layout_marquee in slot 14, which the constructor casts to ScrollView.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rv_setting_content, 13);
        VIEWS_WITH_IDS.put(R.id.layout_marquee, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    /**
     * Fills a 15-element array from the view tree under root and hands it to the main constructor;
     * the size must cover every index used in INCLUDED_LAYOUTS and VIEWS_WITH_IDS.
     */
    public SettingFragmentGenaralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }
    public SettingFragmentGenaralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 8 local fields, matching the eight cases in onFieldChange. Slot 1 becomes
        // rootLayout, 2 listLayout, 3 headerLayout and 4 innerLayout. The subtitle bindings R, P,
        // O and Q come from slots 9, 5, 7 and 11.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.syrilor.ktv.setting.databinding.SettingLayoutCarouselBinding) bindings[10]
            , (android.widget.ScrollView) bindings[14]
            , (com.syrilor.ktv.setting.databinding.SettingLayoutMarqueeBinding) bindings[6]
            , (com.syrilor.ktv.setting.databinding.SettingLayoutPwdBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.syrilor.ktv.setting.databinding.SettingLayoutSceneModeBinding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.syrilor.ktv.setting.databinding.SettingLayoutSubTitleBinding) bindings[9]
            , (com.syrilor.ktv.setting.databinding.SettingLayoutSubTitleBinding) bindings[5]
            , (com.syrilor.ktv.setting.databinding.SettingLayoutSubTitleBinding) bindings[7]
            , (com.syrilor.ktv.setting.databinding.SettingLayoutSubTitleBinding) bindings[11]
            );
        // These four containers and the outer one below were located through their tags during
        // mapBindings; the tags are cleared once the views are captured.
        this.rootLayout.setTag(null);
        this.innerLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.listLayout.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts in the full-refresh state, so the first executeBindings pushes all four items
        // into the subtitle bindings even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing any pending item or child bits with 0x2000
                // alone. That value still matches every mask in executeBindings, so no update is
                // skipped.
                mDirtyFlags = 0x2000L;
        }
        // Each included binding is invalidated as well, so its own bindings rerun when
        // executeBindingsOn reaches it.
        subTitleBindingP.invalidateAll();
        marqueeBinding.invalidateAll();
        subTitleBindingO.invalidateAll();
        pwdBinding.invalidateAll();
        subTitleBindingR.invalidateAll();
        carouselBinding.invalidateAll();
        subTitleBindingQ.invalidateAll();
        sceneModeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each included binding in turn, stopping at the
            // first one with work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (subTitleBindingP.hasPendingBindings()) {
            return true;
        }
        if (marqueeBinding.hasPendingBindings()) {
            return true;
        }
        if (subTitleBindingO.hasPendingBindings()) {
            return true;
        }
        if (pwdBinding.hasPendingBindings()) {
            return true;
        }
        if (subTitleBindingR.hasPendingBindings()) {
            return true;
        }
        if (carouselBinding.hasPendingBindings()) {
            return true;
        }
        if (subTitleBindingQ.hasPendingBindings()) {
            return true;
        }
        if (sceneModeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all eight included bindings so any lifecycle-aware observation
        // inside them follows the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        subTitleBindingP.setLifecycleOwner(lifecycleOwner);
        marqueeBinding.setLifecycleOwner(lifecycleOwner);
        subTitleBindingO.setLifecycleOwner(lifecycleOwner);
        pwdBinding.setLifecycleOwner(lifecycleOwner);
        subTitleBindingR.setLifecycleOwner(lifecycleOwner);
        carouselBinding.setLifecycleOwner(lifecycleOwner);
        subTitleBindingQ.setLifecycleOwner(lifecycleOwner);
        sceneModeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false only for an id that none of the five branches handles; a value of the
        // wrong type for a handled id fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.marqueeItem == variableId) {
            setMarqueeItem((com.pelmezo.ktv.ClickableItem) variable);
        }
        else if (BR.settingHandler == variableId) {
            setSettingHandler((com.pelmezo.ktv.ViewCallback2) variable);
        }
        else if (BR.carouselItem == variableId) {
            setCarouselItem((com.pelmezo.ktv.ClickableItem) variable);
        }
        else if (BR.languageItem == variableId) {
            setLanguageItem((com.pelmezo.ktv.ClickableItem) variable);
        }
        else if (BR.subTitleItem == variableId) {
            setSubTitleItem((com.pelmezo.ktv.ClickableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingHandler(@Nullable com.pelmezo.ktv.ViewCallback2 SettingHandler) {
    }
    @Override
    public void setLanguageItem(@Nullable com.pelmezo.ktv.ClickableItem LanguageItem) {
        // Stores the item (null allowed), sets bit 0x800, notifies listeners of BR.languageItem,
        // then requests a rebind. Bits from setters called before the next pass accumulate, so
        // that pass sees all of them.
        this.languageItem = LanguageItem;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.languageItem);
        super.requestRebind();
    }
    @Override
    public void setCarouselItem(@Nullable com.pelmezo.ktv.ClickableItem CarouselItem) {
        // Same steps with bit 0x400, which executeBindings routes to subTitleBindingO.
        this.carouselItem = CarouselItem;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.carouselItem);
        super.requestRebind();
    }
    @Override
    public void setSubTitleItem(@Nullable com.pelmezo.ktv.ClickableItem SubTitleItem) {
        // Bit 0x1000 routes subTitleItem to subTitleBindingR.
        this.subTitleItem = SubTitleItem;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.subTitleItem);
        super.requestRebind();
    }
    @Override
    public void setMarqueeItem(@Nullable com.pelmezo.ktv.ClickableItem MarqueeItem) {
        // Bit 0x100 routes marqueeItem to subTitleBindingQ; marqueeBinding itself is not given the
        // item.
        this.marqueeItem = MarqueeItem;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.marqueeItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 7 each go to one handler that sets a single low bit; any other id
        // returns false, so the change is not treated as a reason to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMarqueeBinding((com.syrilor.ktv.setting.databinding.SettingLayoutMarqueeBinding) object, fieldId);
            case 1 :
                return onChangeSubTitlePBinding((com.syrilor.ktv.setting.databinding.SettingLayoutSubTitleBinding) object, fieldId);
            case 2 :
                return onChangeSceneModeBinding((com.syrilor.ktv.setting.databinding.SettingLayoutSceneModeBinding) object, fieldId);
            case 3 :
                return onChangeCarouselBinding((com.syrilor.ktv.setting.databinding.SettingLayoutCarouselBinding) object, fieldId);
            case 4 :
                return onChangeSubTitleBinding((com.syrilor.ktv.setting.databinding.SettingLayoutSubTitleBinding) object, fieldId);
            case 5 :
                return onChangeSubTitleRBinding((com.syrilor.ktv.setting.databinding.SettingLayoutSubTitleBinding) object, fieldId);
            case 6 :
                return onChangeSubTitleQBinding((com.syrilor.ktv.setting.databinding.SettingLayoutSubTitleBinding) object, fieldId);
            case 7 :
                return onChangePwdBinding((com.syrilor.ktv.setting.databinding.SettingLayoutPwdBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMarqueeBinding(com.syrilor.ktv.setting.databinding.SettingLayoutMarqueeBinding MarqueeBinding, int fieldId) {
        // Only a whole-object change (BR._all) is recorded; a change to a single property of the
        // included binding returns false and leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 0x1 through 0x80 match none of the masks in executeBindings; they only
                    // keep hasPendingBindings true until the next pass clears them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubTitleRBinding(com.syrilor.ktv.setting.databinding.SettingLayoutSubTitleBinding SubTitleRBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubTitleQBinding(com.syrilor.ktv.setting.databinding.SettingLayoutSubTitleBinding SubTitleQBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubTitlePBinding(com.syrilor.ktv.setting.databinding.SettingLayoutSubTitleBinding SubTitlePBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSceneModeBinding(com.syrilor.ktv.setting.databinding.SettingLayoutSceneModeBinding SceneModeBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCarouselBinding(com.syrilor.ktv.setting.databinding.SettingLayoutCarouselBinding CarouselBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubTitleBinding(com.syrilor.ktv.setting.databinding.SettingLayoutSubTitleBinding SubTitleBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePwdBinding(com.syrilor.ktv.setting.databinding.SettingLayoutPwdBinding PwdBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a setter running during this pass sets bits for
        // the next pass instead of having them wiped here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Items are read into locals once, so each subtitle binding gets the value that was
        // current when this pass started.
        com.pelmezo.ktv.ClickableItem marqueeItem = this.marqueeItem;
        com.pelmezo.ktv.ClickableItem carouselItem = this.carouselItem;
        com.pelmezo.ktv.ClickableItem languageItem = this.languageItem;
        com.pelmezo.ktv.ClickableItem subTitleItem = this.subTitleItem;

        // Each mask pairs one item bit with the full-refresh bit 0x2000. For example, after only
        // setSubTitleItem dirtyFlags is 0x1000: it passes this test but gives 0 against 0x2800,
        // 0x2400 and 0x2100, so only subTitleBindingR is updated.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.subTitleBindingR.setSubTitleModel(subTitleItem);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            this.subTitleBindingP.setSubTitleModel(languageItem);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            this.subTitleBindingO.setSubTitleModel(carouselItem);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            this.subTitleBindingQ.setSubTitleModel(marqueeItem);
        }
        // Runs each included binding's pending work now, inside this pass, rather than leaving it
        // to that binding's own scheduling.
        executeBindingsOn(subTitleBindingP);
        executeBindingsOn(marqueeBinding);
        executeBindingsOn(subTitleBindingO);
        executeBindingsOn(pwdBinding);
        executeBindingsOn(subTitleBindingR);
        executeBindingsOn(carouselBinding);
        executeBindingsOn(subTitleBindingQ);
        executeBindingsOn(sceneModeBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): marqueeBinding
        flag 1 (0x2L): subTitlePBinding
        flag 2 (0x4L): sceneModeBinding
        flag 3 (0x8L): carouselBinding
        flag 4 (0x10L): subTitleBinding
        flag 5 (0x20L): subTitleRBinding
        flag 6 (0x40L): subTitleQBinding
        flag 7 (0x80L): pwdBinding
        flag 8 (0x100L): marqueeItem
        flag 10 (0x400L): carouselItem
        flag 11 (0x800L): languageItem
        flag 12 (0x1000L): subTitleItem
        flag 13 (0x2000L): null
    flag mapping end*/
}
