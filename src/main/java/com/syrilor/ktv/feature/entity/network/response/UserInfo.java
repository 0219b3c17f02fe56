/*
 * Holds a user profile as fastjson reads it, mapping the nickname, headimgurl and unionid JSON
 * keys to fields. UserLoginQRResponse carries a list of these, and the getters return the fields
 * as stored, possibly null.
 */
package com.syrilor.ktv.feature.entity.network.response;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class UserInfo {
    @JSONField(name = "nickname")
    public String nickname;
    @JSONField(name = "headimgurl")
    public String headImgUrl;
    @JSONField(name = "unionid")
    public String unionId;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
