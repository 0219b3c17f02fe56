package com.syrilor.lib_common.entity.box;

import fi.iki.elonen.NanoHTTPD;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.JsonUtil;
import com.pelmezo.ktv.LightCodeManager;
import com.pelmezo.ktv.PlayerClientManager;
import com.pelmezo.ktv.ResponseCode;
import com.pelmezo.ktv.ResponseHelper;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.TokenInfo;
import com.pelmezo.ktv.TuneItem;
import com.pelmezo.ktv.VolumeManager;
import com.syrilor.ktv.nats.local.service.handler.ResponseBean;
import com.syrilor.ktv.router.arouter.IBoxService;
import com.syrilor.ktv.router.arouter.IPartyService;
import com.syrilor.ktv.router.arouter.IPlayService;
import com.syrilor.ktv.router.arouter.IScoreService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The box service (IBoxService), routed at "/biz_box/service": GET /box/info answers the box's
 * whole state (ResponseBoxInfoEntity) that a bound pad mirrors: play control, light, sound effect,
 * party and settings.
 */
@Route(path = "/biz_box/service")
public class BoxServiceImpl implements IBoxService {
    private static final String TAG = "BoxServiceImpl";

    @Override
    public void init(Context context) {
    }

    @Override
    public NanoHTTPD.Response handleRequest(String action, String data, Map<String, Object> requestParams) {
        AppLogger.info(TAG, "handleRequest " + action + " " + data);
        if (!"info".equals(action)) {
            ResponseHelper.setResult(requestParams, ResponseCode.ERR_UNSUPPORTED);
            return null;
        }
        ResponseBean<ResponseBoxInfoEntity> bean = new ResponseBean<>();
        bean.buildResultOk().setResult(getBoxInfo());
        NanoHTTPD.Response response = NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, "application/json", JsonUtil.toJson(bean));
        response.addHeader("Access-Control-Allow-Origin", "*");
        return response;
    }

    public ResponseBoxInfoEntity getBoxInfo() {
        ResponseBoxInfoEntity info = new ResponseBoxInfoEntity();

        PlayControlEntity playControl = new PlayControlEntity();
        IPlayService playService = ServiceLocator.getPlayService();
        if (playService != null) {
            playControl.setPausePlay(playService.isPaused() ? 1 : 0);
            // 1 original, 2 accompaniment, as the pad reads it
            playControl.setOriginalAccompany(playService.isOriginalTrack() ? 1 : 2);
        }
        playControl.setMusicVol(VolumeManager.getInstance().getMusicVolume());
        playControl.setMicVol(VolumeManager.getInstance().getMicController().getVolume());
        playControl.setTuneVol(PlayerClientManager.getInstance().getTone());
        info.setPlayControl(playControl);

        LightEntity light = new LightEntity();
        List<LightEntity.Light> lightList = new ArrayList<>();
        List<TokenInfo> lights = LightCodeManager.getInstance().getLights();
        for (int i = 0; i < lights.size(); i++) {
            TokenInfo token = lights.get(i);
            LightEntity.Light item = new LightEntity.Light();
            item.setPosition(i);
            item.setComCode(LightCodeManager.getInstance().getComCode(token));
            item.setLightName(token.getValue());
            lightList.add(item);
            if (token.getCode() == LightCodeManager.getInstance().getCurrentCode()) {
                light.setPosition(i);
                light.setComCode(item.getComCode());
                light.setLightName(item.getLightName());
            }
        }
        light.setLightList(lightList);
        info.setLight(light);

        SoundEffectEntity soundEffect = new SoundEffectEntity();
        List<TuneItem> effects = PlayerClientManager.getInstance().getSoundEffects();
        for (int i = 0; i < effects.size(); i++) {
            if (effects.get(i).isSelected()) {
                soundEffect.setPosition(i);
                soundEffect.setSoundEffectName(effects.get(i).getName());
                soundEffect.setComCode(effects.get(i).getComCode());
            }
        }
        info.setSoundEffect(soundEffect);

        PartyEntity party = new PartyEntity();
        IPartyService partyService = ServiceLocator.getPartyService();
        if (partyService != null && partyService.isPartyModel() && partyService.getPartyTheme() != null) {
            // 1 electronic music, 2 birthday, 3 propose, as the pad reads it
            switch (partyService.getPartyTheme()) {
                case ELECTRONIC_MUSIC:
                    party.setPartyType(1);
                    break;
                case BIRTHDAY:
                    party.setPartyType(2);
                    break;
                case PROPOSE:
                    party.setPartyType(3);
                    break;
            }
        }
        info.setParty(party);

        SetEntity set = new SetEntity();
        IScoreService scoreService = ServiceLocator.getScoreService();
        set.setScoreOpen(scoreService != null && scoreService.isScoreEnabled());
        info.setSet(set);
        return info;
    }
}
