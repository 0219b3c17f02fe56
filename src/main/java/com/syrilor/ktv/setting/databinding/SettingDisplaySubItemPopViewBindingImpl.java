/*
 * Binds a pop-up layout in which a title shows the address of a ServerInfo item and two buttons
 * pass clicks to that item's DialogCallback. setViewModel stores the item in mItem, sets a dirty
 * bit and requests a rebind. executeBindings later takes the dirty bits, clears them, and updates
 * only the views those bits cover. Both click listeners call back into onPositionClick with the
 * number each was built with, and it reads mItem at click time, so a click reaches whichever item
 * is current.
 */
package com.syrilor.ktv.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syrilor.ktv.setting.R;
import com.pelmezo.biz_centerControl.BR;
import com.pelmezo.ktv.DialogCallback;
import com.pelmezo.ktv.ServerInfo;

public class SettingDisplaySubItemPopViewBindingImpl extends SettingDisplaySubItemPopViewBinding implements com.pelmezo.ktv.PositionClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, and it goes into slot 4. Slot 0 is the root, and
        // slots 1 to 3 are the views handed to the base constructor.
        sViewsWithIds.put(R.id.rv_display_sub_item, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public SettingDisplaySubItemPopViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers slots 0 to 4, which the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SettingDisplaySubItemPopViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        // Tags are reset on the title, the buttons and the root; the RecyclerView in slot 4 is
        // left as it is.
        this.secondaryButton.setTag(null);
        this.primaryButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelmezo.ktv.PositionClickListener(this, 1);
        mCallback2 = new com.pelmezo.ktv.PositionClickListener(this, 2);
        // The field initializer has already run at this point, so the all-ones start value of
        // mDirtyFlags is replaced by the full-rebind bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending item bit is dropped. That does no
                // harm, because the full-rebind bit is also in the 0x3 mask that refreshes the
                // title.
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
        // Only the item id is accepted; any other id returns false and changes nothing. A value of
        // the wrong type makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setViewModel((ServerInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ServerInfo ViewModel) {
        this.mItem = ViewModel;
        synchronized(this) {
            // The bit is ORed in, so a pending full-rebind bit survives. For example, setting an
            // item before the first pass leaves 0x3, and both branches of executeBindings run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // The flags are read and cleared in one locked step. A setViewModel on another thread
            // during this pass then sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServerInfo viewModel = mItem;
        String viewModelDeviceInfo = null;

        // With a null item the address stays null, and that null is what the title receives.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelDeviceInfo = viewModel.getAddress();
        }
        // Listeners are attached only on a full rebind. After a later setViewModel alone the flags
        // are 0x1, and 0x1 & 0x2 is 0, so the existing listeners stay.
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryButton.setOnClickListener(mCallback1);
            this.secondaryButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelDeviceInfo);
        }
    }

    // callback impls
    @Override
    public final void onPositionClick(int sourceId , View view) {
        switch(sourceId) {
            // Source 1 comes from mCallback1 on primaryButton and ends in onCancel. Nothing
            // happens if the item or its getDevice result is null.
            case 1: {
                // mItem is copied to a local so the null checks and the call use the same item,
                // even if setViewModel replaces it in between.
                ServerInfo viewModel = mItem;
                DialogCallback viewModelItemClickListener = null;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelItemClickListener = viewModel.getDevice();

                    boolean viewModelItemClickListenerJavaLangObjectNull = false;
                    viewModelItemClickListenerJavaLangObjectNull = (viewModelItemClickListener) != (null);
                    if (viewModelItemClickListenerJavaLangObjectNull) {

                        viewModelItemClickListener.onCancel();
                    }
                }
                break;
            }
            // Source 2 comes from mCallback2 on secondaryButton and ends in onConfirm, behind the
            // same null guards. Any other sourceId matches no case and is ignored.
            case 2: {
                ServerInfo viewModel = mItem;
                DialogCallback viewModelItemClickListener = null;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelItemClickListener = viewModel.getDevice();

                    boolean viewModelItemClickListenerJavaLangObjectNull = false;
                    viewModelItemClickListenerJavaLangObjectNull = (viewModelItemClickListener) != (null);
                    if (viewModelItemClickListenerJavaLangObjectNull) {

                        viewModelItemClickListener.onConfirm();
                    }
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L item changed, 0x2L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
