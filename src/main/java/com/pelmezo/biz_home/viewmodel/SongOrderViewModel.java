/*
 * Reads the play service's current queue and history into LiveData. On special devices it also
 * sends queue edits as JSON commands over HttpClient. The three edit methods do nothing on other
 * devices.
 */
package com.pelmezo.biz_home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syrilor.ktv.feature.entity.WechatBaseBean;
import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.pelmezo.ktv.HttpClient;
import com.pelmezo.ktv.DeviceConfig;
import com.pelmezo.ktv.JsonUtil;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class SongOrderViewModel extends BaseViewModel {

    public MutableLiveData<List<OrderedSong>> songQueue = new MutableLiveData<>();
    public MutableLiveData<List<OrderedSong>> historySongs = new MutableLiveData<>();

    public SongOrderViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public void loadSongQueue() {
        // Both loads read directly from the play service and post whatever list it returns.
        List<OrderedSong> queue = ServiceLocator.getPlayService().getPlayingSongs();
        songQueue.postValue(queue);
    }

    public void loadHistorySongs() {
        List<OrderedSong> orderedHistory = ServiceLocator.getPlayService().getHistorySongs();
        historySongs.postValue(orderedHistory);
    }

    public void randomSort() {
        if (DeviceConfig.getPlatform().isSpecialDevice()) {
            // Random sort sends an empty JSON object as its body.
            HttpClient.getInstance().send("randomsort", "{}", null);
        }
    }

    public void deleteSong(int position, int songId) {
        if (DeviceConfig.getPlatform().isSpecialDevice()) {
            WechatBaseBean mBaseBean = new WechatBaseBean();
            Map<String, Object> params = new HashMap<>();
            params.put("position", position);
            params.put("source", 1);
            params.put("songId", songId);
            // The parameters are serialized first and stored as the bean's data string, then the
            // whole bean is serialized again. The body therefore carries JSON nested as a string
            // inside JSON.
            String data = JsonUtil.toJson(params);
            mBaseBean.setData(data);
            String content = JsonUtil.toJson(mBaseBean);
            HttpClient.getInstance().send("songdelete", content, null);
        }
    }

    public void dragSong(int startPos, int endPos) {
        if (DeviceConfig.getPlatform().isSpecialDevice()) {
            WechatBaseBean mBaseBean = new WechatBaseBean();
            Map<String, Object> params = new HashMap<>();
            params.put("position", startPos);
            // Drag sends source 0 with targetPosition, where delete sends source 1 with songId.
            // Both send position.
            params.put("source", 0);
            params.put("targetPosition", endPos);
            String data = JsonUtil.toJson(params);
            mBaseBean.setData(data);
            String content = JsonUtil.toJson(mBaseBean);
            HttpClient.getInstance().send("songdrag", content, null);
        }
    }
}
