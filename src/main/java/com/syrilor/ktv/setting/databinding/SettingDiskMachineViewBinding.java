package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.ktv.StateListener2;
import com.syrilor.ktv.setting.diskmachine.updateres.view.UpdateResourcesView;
import com.syrilor.ktv.setting.views.custom.DiskMachineDeleteView;

/**
 * Disk-machine panel: two header texts that switch between the disk clean-up view and the
 * resource-update view.
 */
public abstract class SettingDiskMachineViewBinding extends ViewDataBinding {
    @NonNull
    public final Group gpDeleteTitle;

    @NonNull
    public final Group gpUpdateTitle;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView tvDiskTitle;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final DiskMachineDeleteView deleteView;

    @NonNull
    public final UpdateResourcesView updateResourcesView;

    @Bindable
    public Boolean showUpdate;

    @Bindable
    public StateListener2 diskMachine;

    public SettingDiskMachineViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Group gpDeleteTitle, Group gpUpdateTitle, AppCompatTextView titleText,
        AppCompatTextView tvDiskTitle, AppCompatTextView subtitleText, View secondDivider,
        View firstDivider, DiskMachineDeleteView deleteView, UpdateResourcesView updateResourcesView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gpDeleteTitle = gpDeleteTitle;
        this.gpUpdateTitle = gpUpdateTitle;
        this.titleText = titleText;
        this.tvDiskTitle = tvDiskTitle;
        this.subtitleText = subtitleText;
        this.secondDivider = secondDivider;
        this.firstDivider = firstDivider;
        this.deleteView = deleteView;
        this.updateResourcesView = updateResourcesView;
    }

    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setActions(@Nullable StateListener2 actions);
}
