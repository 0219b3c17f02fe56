/*
 * Holds typed references to a wallpaper row's content layout, wallpaper image, icon image and name
 * text, all fixed in the constructor; it declares no bindable variable or setter, so it only
 * exposes these four views.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SettingItemWallpaperBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView wallpaperImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView nameText;

    public SettingItemWallpaperBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout contentLayout, ImageView wallpaperImage, ImageView iconImage, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.wallpaperImage = wallpaperImage;
        this.iconImage = iconImage;
        this.nameText = nameText;
    }
}
