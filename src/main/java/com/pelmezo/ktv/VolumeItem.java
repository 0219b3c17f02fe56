package com.pelmezo.ktv;

import android.graphics.drawable.Drawable;

/**
 * One row of the default-volume list: the setting's label and icon, and the volume the slider
 * shows, starting at the setting's stored volume.
 */
public class VolumeItem {
    public final VolumeSetting setting;
    public int progress;

    public VolumeItem(VolumeSetting setting) {
        this.setting = setting;
        this.progress = setting.volume;
    }

    public String getLabel() {
        return setting.label;
    }

    public String getTitle() {
        return setting.label;
    }

    public Drawable getIcon() {
        return setting.icon;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getVolume() {
        return progress;
    }

    /**
     * The marker of a fixed volume shows only on its row.
     */
    public boolean isVisible() {
        return setting.fixed;
    }
}
