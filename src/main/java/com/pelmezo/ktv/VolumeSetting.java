package com.pelmezo.ktv;

import android.graphics.drawable.Drawable;

import com.syrilor.ktv.setting.R;

public enum VolumeSetting {

    MAX_VOLUME(
            ResUtils.getString(com.syrilor.ktv.setting.R.string.setting_def_vol_max),
            ResUtils.getDrawable(R.drawable.setting_ic_def_max_vol),
            SettingServiceManager.getInstance().getMusicMaxVolume(),
            true
    ),
    SONG_VOLUME(
            ResUtils.getString(com.syrilor.ktv.setting.R.string.setting_def_vol_accompany),
            ResUtils.getDrawable(R.drawable.setting_ic_def_song_vol),
            SettingServiceManager.getInstance().getMusicSongVolume()
    ),
    MIC_VOLUME(
            ResUtils.getString(com.syrilor.ktv.setting.R.string.setting_def_vol_mic),
            ResUtils.getDrawable(R.drawable.setting_ic_def_mic_vol0),
            SettingServiceManager.getInstance().getMicVolume()
    ),
    IDLE_VOLUME(
            ResUtils.getString(com.syrilor.ktv.setting.R.string.setting_rotation),
            ResUtils.getDrawable(R.drawable.setting_ic_def_idle_vol),
            SettingServiceManager.getInstance().getMusicIdleVolume()
    ),
    XIAOAI_VOLUME(
            ResUtils.getString(com.syrilor.ktv.setting.R.string.setting_def_vol_xiao_ai),
            ResUtils.getDrawable(R.drawable.setting_ic_def_xiaoai_vol),
            SettingServiceManager.getInstance().getXiaoAiVolume()
    ),
    OTHER_APP_VOLUME(
            ResUtils.getString(com.syrilor.ktv.setting.R.string.setting_def_vol_other_app),
            ResUtils.getDrawable(R.drawable.setting_ic_def_other_app_vol),
            SettingServiceManager.getInstance().getAppVolume()
    );


    public String label;
    public int volume;
    public Drawable icon;
    public boolean fixed;

    VolumeSetting(String label, Drawable icon, int volume, boolean fixed) {
        this.label = label;
        this.icon = icon;
        this.volume = volume;
        this.fixed = fixed;
    }

    VolumeSetting(String label, Drawable icon, int volume) {
        this(label, icon, volume, false);
    }

    public static VolumeSetting fromLabel(String label) {
        for (VolumeSetting volumeSetting : VolumeSetting.values()) {
            if (volumeSetting.label.equals(label)) {
                return volumeSetting;
            }
        }
        return null;
    }

    public String getLabel() {
        return label;
    }

    public int getVolume() {
        return volume;
    }

    public boolean isFixed() {
        return fixed;
    }

    public Drawable getIcon() {
        return icon;
    }
    public void setVolume(int volume)
    {
        this.volume = volume;
    }
}
