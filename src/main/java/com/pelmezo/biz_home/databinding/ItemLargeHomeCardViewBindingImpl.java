package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrilor.lib_common.cypresscloud.entity.homecard.HomeCardBean;
import com.pelmezo.biz_home.R;
import com.pelmezo.biz_centerControl.BR;
import com.pelmezo.ktv.StringUtils4;

public class ItemLargeHomeCardViewBindingImpl extends ItemLargeHomeCardViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3–7 hold views found by id. Slots 0–2 are the root, card image and title, which
        // carry expressions, so mapBindings is asked for 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_app_layout, 3);
        sViewsWithIds.put(R.id.iv_app_one, 4);
        sViewsWithIds.put(R.id.iv_app_two, 5);
        sViewsWithIds.put(R.id.iv_app_three, 6);
        sViewsWithIds.put(R.id.iv_app_more, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemLargeHomeCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemLargeHomeCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the superclass constructor order. A wrong slot
        // index gives a ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags only marked these views for mapping. They are cleared once the views are held.
        this.cardImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings tests the mask 0x3, so this rebinds
                // the image and title even when no card was set.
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
        // Only the homeCard id is accepted; every other id returns false.
        if (BR.homeCard == variableId) {
            setHomeCard((HomeCardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeCard(@Nullable HomeCardBean HomeCard) {
        this.homeCardBean = HomeCard;
        synchronized(this) {
            // The bit is OR-ed in so that a pending full refresh (0x2) is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeCard);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives during this pass
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String holderAppMoudleName = null;
        int holderAppLocalPic = 0;
        com.syrilor.lib_common.cypresscloud.entity.homecard.HomeCardBean holderApp = homeCardBean;
        java.lang.String holderAppUrl = null;
        boolean shouldLoadNet = false;
        java.lang.Object MidpicObj = null;

        // 0x3 means either the card changed (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (holderApp != null) {
                    holderAppMoudleName = holderApp.getModuleName();
                    // read holderApp.url
                    holderAppUrl = holderApp.getUrl();
                }

                // the url is used when usable, else the local picture
                shouldLoadNet = StringUtils4.isNotEmpty(holderAppUrl);
        if((dirtyFlags & 0x3L) != 0) {
            if(shouldLoadNet) {
                    // 0x8 and 0x4 record the branch; localPic is read only when 0x4 is set.
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            if (holderApp != null) {
                // read holderApp.localPic
                holderAppLocalPic = holderApp.getLocalPic();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // For example, a url of "" gives localPic (an int) here. A null card leaves url
                // null and localPic 0, so 0 is passed.
                MidpicObj = ((shouldLoadNet) ? ((Object)(holderAppUrl)) : ((Object)(holderAppLocalPic)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image gets either a String url or an int local picture, with 10 as the rounding
            // value.
            com.pelmezo.ktv.ImageBindingAdapters.loadRoundedImage(this.cardImage, MidpicObj, 10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, holderAppMoudleName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeCardBean
        flag 1 (0x2L): null
        flag 2 (0x4L): url not usable, local picture used
        flag 3 (0x8L): url usable
    flag mapping end*/
}
