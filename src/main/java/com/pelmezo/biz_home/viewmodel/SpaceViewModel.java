/*
 * Sends sound-effect and light commands through HttpClient and exposes the player's sound-effect
 * list as LiveData. Each command serializes an info bean to JSON, stores that string as the data
 * of a WechatBaseBean, serializes the wrapper again and sends it under a command name. For sound
 * effects, a successful reply makes SoundEffectCallback apply the same item to the player on the
 * IO executor. Light replies are only logged.
 */
package com.pelmezo.biz_home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syrilor.ktv.feature.entity.WechatBaseBean;
import com.syrilor.lib_common.pad.sendcommand.padsendvod.bean.PadEffectInfo;
import com.syrilor.lib_common.pad.sendcommand.padsendvod.bean.PadLightInfo;
import com.pelmezo.ktv.ExecutorProvider;
import com.pelmezo.ktv.PlayerClientManager;
import com.pelmezo.ktv.Callback;
import com.pelmezo.ktv.HttpClient;
import com.pelmezo.ktv.JsonUtil;
import com.pelmezo.ktv.TokenInfo;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.TuneItem;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.LightCodeManager;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SpaceViewModel  extends BaseViewModel {

    /**
     * Filled with postValue, so loadSoundEffects may be called off the main thread, and observers
     * receive the list later on the main thread.
     */
    public MutableLiveData< List<TuneItem> > effects = new MutableLiveData<>();

    public SpaceViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    /**
     * Only the item's comCode and name go into the payload. The whole item rides along in the
     * callback, so the player applies it only after the command succeeds.
     */
    public void applySoundEffect(TuneItem item) {
        WechatBaseBean bean = new WechatBaseBean();
        PadEffectInfo infoBean = new PadEffectInfo();
        infoBean.setComCode(item.getComCode());
        infoBean.setSoundEffectName(item.getName());
        // The payload is JSON carried as a string field inside the wrapper's JSON, so it is
        // encoded twice before sending.
        String data = JsonUtil.toJson(infoBean);
        bean.setData(data);
        HttpClient.getInstance().sendCommand("soundeffect", JsonUtil.toJson(bean), new SoundEffectCallback(this, item));
    }

    public void loadSoundEffects() {
         effects.postValue(PlayerClientManager.getInstance().getSoundEffects());
    }

    /**
     * The position argument is matched against each light's getPosition value. It is not used as
     * an index into the list.
     */
    public void selectLight(int position) {
        List<TokenInfo> lightList = LightCodeManager.getInstance().getLights();

        WechatBaseBean bean = new WechatBaseBean();
        PadLightInfo infoBean = new PadLightInfo();
        // The loop has no break, so when several lights share the position, the last match wins.
        // When none match, the bean keeps its defaults and the command is still sent.
        for (int i = 0; i < lightList.size(); i++) {
            if (lightList.get(i).getPosition() == position) {
                infoBean.setPosition(lightList.get(i).getPosition());
                infoBean.setComCode(LightCodeManager.getInstance().getComCode(lightList.get(i)));
                infoBean.setLightName(lightList.get(i).getLabel());
            }
        }

        // The breath-screen state is attached on every call, whether or not a light matched.
        infoBean.setXiPing(ServiceLocator.getCenterControlService().isBreathScreenOn());

        String data = JsonUtil.toJson(infoBean);
        bean.setData(data);
        HttpClient.getInstance().sendCommand("selectlight", JsonUtil.toJson(bean), new Callback<String>() {
            @Override
            public void onError(String data) {
                AppLogger.debug(SpaceViewModel.class.getSimpleName()," onLightChange onError");
            }

            @Override
            public void onSuccess(String data) {
                AppLogger.debug(SpaceViewModel.class.getSimpleName()," onLightChange  onSuccess ");

                ExecutorProvider.getIoExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });
    }

}
