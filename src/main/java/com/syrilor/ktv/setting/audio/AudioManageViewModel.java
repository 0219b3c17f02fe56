/*
 * Backs the audio settings page by building a two-entry setting list, a volume-management entry
 * and an HDMI audio switch, plus one slider item per VolumeSetting constant. applyVolume saves
 * each changed level through SettingServiceManager and pushes it to the matching audio component.
 * Idle and song volumes are clamped to the stored maximum. They are applied live only when the
 * play state fits their channel; otherwise they are only saved.
 */
package com.syrilor.ktv.setting.audio;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.base.BaseSettingItemViewModel;
import com.pelmezo.ktv.Action;
import com.pelmezo.ktv.AudioCallback;
import com.pelmezo.ktv.AudioManager2;
import com.pelmezo.ktv.ListItem3;
import com.pelmezo.ktv.ClientHolder;
import com.pelmezo.ktv.CmdlineProxyClient;
import com.pelmezo.ktv.ListItem2;
import com.pelmezo.ktv.ResUtils;
import com.pelmezo.ktv.SelectSwitchListener;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.SettingServiceManager;
import com.pelmezo.ktv.SwitchItem;
import com.pelmezo.ktv.VolumeItem;
import com.pelmezo.ktv.VolumeManager;
import com.pelmezo.ktv.VolumeSetting;

import java.util.ArrayList;
import java.util.List;

public class AudioManageViewModel extends BaseSettingItemViewModel {

    /**
     * Set by the fragment and cleared when it is destroyed, so list actions check it for null.
     */
    public AudioCallback callback;

    public MutableLiveData<List<VolumeItem>> volumeItems  = new MutableLiveData<>();

    public AudioManageViewModel(@NonNull Application application) {
        super(application);
    }

    public void detachCallback() {
        callback = null;
    }

    public void loadVolumeItems() {
        List<VolumeItem> volumeItems = new ArrayList<>();
        // Creates one VolumeItem per enum constant, in declaration order.
        for (VolumeSetting volumeSetting : VolumeSetting.values()) {
            volumeItems.add(new VolumeItem(volumeSetting));
        }
        // postValue allows this to be called off the main thread, and observers still receive the
        // list on the main thread.
        this.volumeItems.postValue(volumeItems);
    }

    @Override
    public void loadItems(Activity activity, String windowTag, boolean isDual) {
        List<ListItem3> itemBeans = new ArrayList<>();
        ListItem2.ListItemBuilder audioSettingListTip = new ListItem2.ListItemBuilder();
        // 音量管理
        audioSettingListTip.setItemName(ResUtils.getString(R.string.setting_drfault_audio_tip));
        audioSettingListTip.setPayload(new Action() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.showContent();
                }
            }
        });
        itemBeans.add(audioSettingListTip.build());

        // hdmi声音切换
        SwitchItem.Builder hdmiBuilder = new SwitchItem.Builder();
        hdmiBuilder.setItemName(ResUtils.getString(R.string.setting_audio_hdmi));
        hdmiBuilder.setSwitchOpen(SettingServiceManager.getInstance().isAudioHdmiOn());
        hdmiBuilder.setListener(new SelectSwitchListener() {
            @Override
            public void onSwitchChanged(boolean isChecked) {
                // Index 1 is this switch, because it is the second entry added to the list below.
                SwitchItem item = (SwitchItem) settingItems.getValue().get(1);
                if (isChecked) {
                    CmdlineProxyClient.enableHdmiAudio();
                } else {
                    CmdlineProxyClient.disableHdmiAudio();
                }
                // The flag is saved and the list item is updated after the command runs, so a
                // rebind shows the new position.
                SettingServiceManager.getInstance().setAudioHdmiOn(isChecked);
                item.setSwitchOpen(isChecked);
            }
        });
        itemBeans.add(hdmiBuilder.build());

        this.settingItems.postValue(itemBeans);
    }

    public void setCallback(AudioCallback callback1) {
        callback = callback1;
    }

    public void applyVolume(VolumeSetting volumeSetting) {
        int value = volumeSetting.getVolume();
        switch (volumeSetting) {
            // Example: with a stored maximum of 80, a slider value of 95 is saved as 80. The audio
            // changes at once only when the play state is 0, paired with the saved mic volume; in
            // any other state the value is only stored.
            case IDLE_VOLUME:
                int dianbo = clampToMax(value);
                if (ServiceLocator.getPlayService().getPlayState() == 0) {
                    int mic = SettingServiceManager.getInstance().getMicVolume();
                    AudioManager2.getInstance().applyVolumeRange(true, dianbo, mic);
                }
                SettingServiceManager.getInstance().setMusicIdleVolume(dianbo);
                break;
            case SONG_VOLUME:
                int song = clampToMax(value);
                // The mirror case: song volume takes effect live only when the play state is
                // non-zero, paired with the saved idle volume.
                if(ServiceLocator.getPlayService().getPlayState() != 0) {
                    int bgm = SettingServiceManager.getInstance().getMusicIdleVolume();
                    AudioManager2.getInstance().applyVolumeRange(false, bgm, song);
                }
                SettingServiceManager.getInstance().setMusicSongVolume(song);
                break;
            case OTHER_APP_VOLUME:
                // Only saved; no audio component is adjusted here.
                SettingServiceManager.getInstance().setAppVolume(volumeSetting.getVolume());
                break;
            case MIC_VOLUME:
                SettingServiceManager.getInstance().setMicVolume(value);
                VolumeManager.getInstance().getMicController().setVolume(value);
                break;
            case XIAOAI_VOLUME:
                SettingServiceManager.getInstance().setXiaoAiVolume(value);
                ClientHolder.getInstance().setVolume((float) value);
                break;
            case MAX_VOLUME:
                // Changing the maximum does not rewrite the stored idle or song volumes; they are
                // clamped against it only when they are next applied.
                SettingServiceManager.getInstance().setMusicMaxVolume(value);
                AudioManager2.getInstance().setVolumeControl(value);
                break;
            default:
                break;
        }
    }

    // Caps a volume at the configured maximum.
    public final int clampToMax(int value){
        int max = SettingServiceManager.getInstance().getMusicMaxVolume();
        return value > max ? max : value;
    }
}
