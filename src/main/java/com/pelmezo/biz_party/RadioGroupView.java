/*
 * Makes RadioButtons added to this ConstraintLayout act as a single radio group. Every constructor
 * ends in initListeners, which installs a hierarchy listener. That listener hooks each added
 * RadioButton child to one shared checked-change listener and unhooks it when the child is
 * removed. On a change, the previously checked button is unchecked while the checking flag is set,
 * then setCheckedId records the new id and tells the CheckChangedListener. A checkedId of -1 means
 * nothing is selected.
 */
package com.pelmezo.biz_party;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.jetbrains.annotations.NotNull;

public class RadioGroupView extends ConstraintLayout {
    public int checkedId = -1;
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;
    public ChildChangeListener hierarchyListener;
    public boolean checking = false;
    public CheckChangedListener checkListener;

    public RadioGroupView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public RadioGroupView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attr) {
        this(context, attr, 0);
    }

    public RadioGroupView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        initListeners();
    }

    @IdRes
    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    // Selecting the already checked id again clears the selection.
    public final void setCheckedId(@IdRes int id) {
        // Example: with checkedId 5, id 7 gives change true, sets checkedId to 7 and calls the
        // listener once. Passing 5 again sets checkedId to -1 and does not call the listener.
        final boolean change = id != checkedId;
        checkedId = id;
        if(change) {
            if (checkListener != null) {
                checkListener.onCheckedChanged2(this, checkedId);
            }
        } else {
            checkedId = -1;
        }
    }

    public void setOnCheckedChangeListener(CheckChangedListener listener) {
        checkListener = listener;
    }

    public final void initListeners() {
        checkedChangeListener = new CheckedChangeListener();
        hierarchyListener = new ChildChangeListener();
        // This listener takes the view's only hierarchy-listener slot. Outside code that wants
        // child events can set hierarchyListener.delegate, which receives each event after it is
        // handled here.
        super.setOnHierarchyChangeListener(hierarchyListener);
    }

    public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Ignore the callback caused by unchecking the previous button below.
            if(checking) return;
            checking = true;
            // Example: A is checked and the user taps B. Unchecking A fires A's callback, which
            // returns at once because checking is true. Then B's id is recorded.
            if(checkedId != -1) {
                setChildChecked(checkedId, false);
            }
            checking = false;
            // isChecked is not read, so a change on the button that is already selected reaches
            // setCheckedId with the same id and clears the selection.
            int id = buttonView.getId();
            setCheckedId(id);
        }
    }

    public class ChildChangeListener implements ViewGroup.OnHierarchyChangeListener {
        public ViewGroup.OnHierarchyChangeListener delegate;

        @Override
        public void onChildViewAdded(View parent, View child) {
            if(parent == RadioGroupView.this && child instanceof RadioButton) {
                // The button needs an id, because selection is tracked and found again by id.
                if(child.getId() == -1) {
                    child.setId(View.generateViewId());
                }
                ((RadioButton) child).setOnCheckedChangeListener(checkedChangeListener);
            }
            if(delegate != null) delegate.onChildViewAdded(parent, child);
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            if(parent == RadioGroupView.this && child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(null);
            }
            if(delegate != null) delegate.onChildViewRemoved(parent, child);
        }
    }

    public final void setChildChecked(int id, boolean checked) {
        // findViewById searches the whole subtree. A view with this id that is not a RadioButton
        // is left as it is.
        View view = findViewById(id);
        if(view != null && view instanceof RadioButton) {
            ((RadioButton)view).setChecked(checked);
        }
    }

    public interface CheckChangedListener {
        void onCheckedChanged2(final RadioGroupView view, @IdRes int id);
    }
}
