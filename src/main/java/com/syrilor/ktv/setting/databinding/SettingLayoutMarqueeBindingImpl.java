/*
 * Binds a ServiceContainer, held as the settings variable, to a marquee settings screen. Two
 * MarqueeSetView items and two TimePickerView ranges are filled from the container's getters, and
 * a click on marqueeHint runs the container's ClickAction. setSettings and invalidateAll set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and applies only the work they select. Bit 1 means a new settings value, and bit 2
 * means a full invalidation that also attaches the click listener.
 */
package com.syrilor.ktv.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.general.view.custom.MarqueeSetView;
import com.syrilor.ktv.setting.general.view.custom.TimePickerView;
import com.pelmezo.biz_centerControl.BR;
import com.pelmezo.ktv.ClickAction;
import com.pelmezo.ktv.PickerRange;
import com.pelmezo.ktv.ServiceContainer;
import com.pelmezo.ktv.TaggedItem;

public class SettingLayoutMarqueeBindingImpl extends SettingLayoutMarqueeBinding implements com.pelmezo.ktv.PositionClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids take fixed slots 6 to 8 in the bindings array. Slots 0 to 5 hold the root and
        // the bound views whose tags the constructor clears.
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.tv_set_period, 7);
        sViewsWithIds.put(R.id.cl_set_period, 8);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    public SettingLayoutMarqueeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8: the root, five bound views and the three id-only views
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public SettingLayoutMarqueeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views arrive already found by mapBindings. One slot is passed as null because this
        // layout registers no view for it.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (android.view.View) bindings[6], (com.syrilor.ktv.setting.general.view.custom.MarqueeSetView) bindings[1], (com.syrilor.ktv.setting.general.view.custom.MarqueeSetView) bindings[2], (com.syrilor.ktv.setting.general.view.custom.TimePickerView) bindings[4], null, (com.syrilor.ktv.setting.general.view.custom.TimePickerView) bindings[3], (TextView) bindings[5], (TextView) bindings[7]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag after lookup frees the view tags. setRootTag then links the root view
        // back to this binding.
        this.rootLayout.setTag(null);
        this.marqueeSetFirst.setTag(null);
        this.marqueeSetSecond.setTag(null);
        this.startTimePicker.setTag(null);
        this.endTimePicker.setTag(null);
        this.marqueeHint.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.pelmezo.ktv.PositionClickListener(this, 1);
        // This replaces the all-ones start value of mDirtyFlags with bit 2 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, but executeBindings tests mask 3 as well as 2. With flags 2, both
            // 2 & 3 and 2 & 2 are non-zero, so a full invalidation redraws the content and
            // attaches the listener.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true after any invalidateAll or setSettings until executeBindings zeroes
            // the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the settings id is accepted. Any other id returns false and changes nothing. A
        // non-null object that is not a ServiceContainer throws ClassCastException at the cast.
        if (BR.settingsVariableId == variableId) {
            setSettings((ServiceContainer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettings(@Nullable ServiceContainer Settings) {
        // The field is written before the flag is raised. executeBindings reads the field only
        // after taking the flags, so it sees the new container.
        this.settings = Settings;
        synchronized (this) {
            // The OR keeps any pending full invalidation: flags 2 followed by setSettings gives 3,
            // and both branches run.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.settingsVariableId);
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
            // Reading and zeroing the flags in one locked step means a setSettings during a pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        ServiceContainer settings = this.settings;
        // values
        TaggedItem secondaryItem = null;
        PickerRange primaryRange = null;
        PickerRange secondaryRange = null;
        TaggedItem primaryItem = null;

        // With a null container all four values stay null, and those nulls are still handed to the
        // view setters below.
        if ((dirtyFlags & 3) != 0) {
            if (settings != null) {
                // values
                secondaryItem = settings.getSecondaryEntry();
                primaryRange = settings.getPrimaryValue();
                secondaryRange = settings.getSecondaryValue();
                primaryItem = settings.getPrimaryEntry();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // The values cross over: marqueeSetFirst and startTimePicker take the secondary
            // values, while marqueeSetSecond and endTimePicker take the primary ones.
            MarqueeSetView.setMarqueeContent(this.marqueeSetFirst, secondaryItem);
            MarqueeSetView.setMarqueeContent(this.marqueeSetSecond, primaryItem);
            TimePickerView.setTimeData(this.startTimePicker, secondaryRange);
            TimePickerView.setTimeData(this.endTimePicker, primaryRange);
        }
        // Only a full invalidation attaches the listener. Flags 1 from setSettings alone skip this
        // step and keep the listener set on an earlier pass.
        if ((dirtyFlags & 2) != 0) {
            this.marqueeHint.setOnClickListener(clickCallback);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int id, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // settings
        ServiceContainer settings = this.settings;
        // settings != null
        boolean settingsJavaLangObjectNull = false;
        // settings.getExtra()
        ClickAction settingsClickAction = null;
        // settings.getExtra() != null
        boolean settingsClickActionJavaLangObjectNull = false;



        // The container is read once into a local, so a concurrent setSettings cannot swap it
        // between the null check and getExtra. The id and view arguments are unused, and a null
        // container or null extra makes the click do nothing.
        settingsJavaLangObjectNull = (settings) != (null);
        if (settingsJavaLangObjectNull) {


            settingsClickAction = settings.getExtra();

            settingsClickActionJavaLangObjectNull = (settingsClickAction) != (null);
            if (settingsClickActionJavaLangObjectNull) {
                settingsClickAction.perform();
            }
        }
    }
    // dirty flag

    public long mDirtyFlags = 0xffffffffffffffffL;
}
