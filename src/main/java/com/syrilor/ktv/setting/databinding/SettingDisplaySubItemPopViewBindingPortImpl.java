/*
 * Binds a pop-up layout whose title text shows the address of a ServerInfo item and whose two
 * buttons call that item's DialogCallback. setViewModel saves the item in mItem, sets a dirty bit
 * and asks for a rebind. executeBindings then swaps the dirty bits for zero and refreshes only the
 * views those bits select. The two click listeners report back to onPositionClick with their
 * numbers, and it reads mItem only when a click arrives, so clicks go to whichever item was set
 * last.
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

public class SettingDisplaySubItemPopViewBindingPortImpl extends SettingDisplaySubItemPopViewBinding implements com.pelmezo.ktv.PositionClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is the only view located by id, and it goes into slot 4. The root is
        // slot 0, and slots 1 to 3 feed the base constructor.
        sViewsWithIds.put(R.id.rv_display_sub_item, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;

    public SettingDisplaySubItemPopViewBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexed 0 to 4 by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SettingDisplaySubItemPopViewBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        // Tags are nulled on the title, both buttons and the root; the RecyclerView keeps its tag.
        this.secondaryButton.setTag(null);
        this.primaryButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.pelmezo.ktv.PositionClickListener(this, 1);
        mCallback4 = new com.pelmezo.ktv.PositionClickListener(this, 2);
        // This runs after the field initializer, so mDirtyFlags goes from all ones to just the
        // full-rebind bit before any pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending item bit, but bit 0x2 is inside the 0x3 mask,
                // so the title is still refreshed.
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
        // Any id other than item returns false and leaves the binding as it was. A value that is
        // not a ServerInfo makes the cast throw ClassCastException.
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
            // ORing keeps any pending full-rebind bit. For example, 0x2 from construction plus 0x1
            // here gives 0x3, so listeners and title are both set on the next pass.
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
            // The flags are copied and cleared together under the lock, so an item set on another
            // thread mid-pass sets a bit that the next pass still sees.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServerInfo viewModel = mItem;
        String viewModelDeviceInfo = null;

        // If no item is set, the title is given null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelDeviceInfo = viewModel.getAddress();
        }
        // Only the full-rebind bit attaches listeners. With flags 0x1, 0x1 & 0x2 = 0, and the
        // listeners from the first pass stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryButton.setOnClickListener(mCallback3);
            this.secondaryButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelDeviceInfo);
        }
    }

    // callback impls
    @Override
    public final void onPositionClick(int sourceId , View view) {
        switch(sourceId) {
            // Source 2 is mCallback4, attached to secondaryButton, and leads to onConfirm. If the
            // item or getDevice is null, nothing is called.
            case 2: {
                // Reading mItem once keeps the checks and the call on one item, even if
                // setViewModel runs meanwhile.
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
            // Source 1 is mCallback3 on primaryButton and leads to onCancel, with the same null
            // guards. An unknown sourceId matches neither case and is ignored.
            case 1: {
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
        }
    }
    // dirty flags: 0x1L item changed, 0x2L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
