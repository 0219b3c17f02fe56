/*
 * Holds one artist record as fastjson parses it, with each public field bound to its JSON key by
 * @JSONField. Most accessors return the stored field unchanged. getActorBigPicture,
 * getActorSexName and getActorVideo turn null into an empty string, and getActorName passes the
 * raw name through SongConvert and trims it. getActorSex derives a numeric code from the sex name
 * instead of storing one.
 */
package com.syrilor.ktv.feature.entity.network.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.syrilor.ktv.feature.entity.INonObscured;
import com.syrilor.ktv.feature.util.SongConvert;

public class ArtistNas implements INonObscured {
    @JSONField(name = "actor_name")
    public String actorName;
    /**
     * Numeric fields are primitive ints, so a JSON key that is missing leaves them at 0 rather
     * than null.
     */
    @JSONField(name = "actor_no")
    public int actorNo;
    @JSONField(name = "actor_des")
    public String actorDes;
    @JSONField(name = "actor_typeid")
    public int actorTypeid;
    @JSONField(name = "actor_type")
    public String actorType;
    @JSONField(name = "actor_py")
    public String actorPy;
    @JSONField(name = "actor_jp")
    public String actorJp;
    @JSONField(name = "actor_click")
    public int actorClick;
    @JSONField(name = "actor_clickw")
    public int actorClickw;
    @JSONField(name = "actor_clickm")
    public int actorClickm;
    @JSONField(name = "actor_newadd")
    public int actorNewadd;

    @JSONField(name = "actor_video")
    public String actorVideo;
    @JSONField(name = "actor_sexname")
    public String actorSexName;
    @JSONField(name = "actor_bigpic")
    public String actorBigPicture;

    public String getActorBigPicture() {
        return actorBigPicture == null ? "" : actorBigPicture;
    }

    public int getActorClick() {
        return actorClick;
    }

    public int getActorClickm() {
        return actorClickm;
    }

    public int getActorClickw() {
        return actorClickw;
    }

    public String getActorDes() {
        return actorDes;
    }

    public String getActorJp() {
        return actorJp;
    }

    /**
     * Hands actorName to SongConvert.convertArtistName with an empty second name and trims
     * whitespace from the result, so this getter can differ from the raw value that setActorName
     * stores and toString prints.
     */
    public String getActorName() {
        return SongConvert.convertArtistName(actorName, "").trim();
    }

    public int getActorNewadd() {
        return actorNewadd;
    }

    public int getActorNo() {
        return actorNo;
    }

    public String getActorPy() {
        return actorPy;
    }

    /**
     * Maps the sex name to a code: "组合" (group) gives 3, "女" (female) gives 2, and anything else,
     * including null or an empty string, gives 1. equals is called on the literal, so a null field
     * cannot throw.
     */
    public int getActorSex() {
        return "组合".equals(actorSexName) ? 3 : "女".equals(actorSexName) ? 2 : 1;
    }

    public String getActorSexName() {
        return actorSexName == null ? "" : actorSexName;
    }

    public String getActorType() {
        return actorType;
    }

    public int getActorTypeid() {
        return actorTypeid;
    }

    public String getActorVideo() {
        return actorVideo == null ? "" : actorVideo;
    }

    public void setActorBigPicture(String bigPic) {
        this.actorBigPicture = bigPic;
    }

    public void setActorClick(int actorClick) {
        this.actorClick = actorClick;
    }

    public void setActorClickm(int actorClickm) {
        this.actorClickm = actorClickm;
    }

    public void setActorClickw(int actorClickw) {
        this.actorClickw = actorClickw;
    }

    public void setActorDes(String actorDes) {
        this.actorDes = actorDes;
    }

    public void setActorJp(String actorJp) {
        this.actorJp = actorJp;
    }

    public void setActorName(String name) {
        this.actorName = name;
    }

    public void setActorNewadd(int actorNewadd) {
        this.actorNewadd = actorNewadd;
    }

    public void setActorNo(int actorNo) {
        this.actorNo = actorNo;
    }

    public void setActorPy(String actorPy) {
        this.actorPy = actorPy;
    }

    public void setActorSexName(String sex) {
        this.actorSexName = sex;
    }

    public void setActorType(String type) {
        this.actorType = type;
    }

    public void setActorTypeid(int actorTypeid) {
        this.actorTypeid = actorTypeid;
    }

    public void setActorVideo(String actorVideo) {
        this.actorVideo = actorVideo;
    }


    /**
     * The label reads "Singer", and the output leaves out actorVideo, actorSexName and
     * actorBigPicture, so log lines show only the listed fields.
     */
    @Override
    public String toString() {
        return "Singer{" +
                "actorNo=" + actorNo +
                ", actorName='" + actorName + '\'' +
                ", actorDes='" + actorDes + '\'' +
                ", actorTypeid=" + actorTypeid +
                ", actorType='" + actorType + '\'' +
                ", actorPy='" + actorPy + '\'' +
                ", actorJp='" + actorJp + '\'' +
                ", actorClick=" + actorClick +
                ", actorClickw=" + actorClickw +
                ", actorClickm=" + actorClickm +
                ", actorNewadd=" + actorNewadd +
                '}';
    }
}
