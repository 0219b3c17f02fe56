/*
 * Bundles the box's full state in one object: play control, call, light, sound effect, party and
 * settings, each a separate entity class. Any part missing from the source stays null, and reading
 * a nested value through a null part throws NullPointerException.
 */
package com.syrilor.lib_common.entity.box;

import androidx.annotation.Keep;

/**
 * @描述 盒子所有信息
 */
@Keep
public class ResponseBoxInfoEntity {

    public PlayControlEntity playControl;
    public CallEntity call;
    public LightEntity light;
    public SoundEffectEntity soundEffect;
    public PartyEntity party;
    public SetEntity set;

    public CallEntity getCall() {
        return call;
    }

    public LightEntity getLight() {
        return light;
    }

    public PartyEntity getParty() {
        return party;
    }

    public PlayControlEntity getPlayControl() {
        return playControl;
    }

    public SetEntity getSet() {
        return set;
    }

    public SoundEffectEntity getSoundEffect() {
        return soundEffect;
    }

    public void setCall(CallEntity call) {
        this.call = call;
    }

    public void setLight(LightEntity light) {
        this.light = light;
    }

    public void setParty(PartyEntity party) {
        this.party = party;
    }

    public void setPlayControl(PlayControlEntity playControl) {
        this.playControl = playControl;
    }

    public void setSet(SetEntity set) {
        this.set = set;
    }

    public void setSoundEffect(SoundEffectEntity soundEffect) {
        this.soundEffect = soundEffect;
    }

    @Override
    public String toString() {
        // Concatenation calls each part's toString and prints null for missing parts; the party
        // appears under the label partyEntity, and soundEffect shows only its position and name.
        return "ResponseBoxInfoEntity{" +
                "playControl=" + playControl +
                ", call=" + call +
                ", light=" + light +
                ", soundEffect=" + soundEffect +
                ", partyEntity=" + party +
                ", set=" + set +
                '}';
    }
}
