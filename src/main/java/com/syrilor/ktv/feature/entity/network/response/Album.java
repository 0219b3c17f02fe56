/*
 * Holds one album or module entry read from a JSON response and carries it between Android
 * components as a Parcelable. Fastjson maps the JSON keys onto the public fields through
 * @JSONField, and Jackson is told to skip keys it does not know. writeToParcel and the Parcel
 * constructor share one wire format: each nullable Integer is a presence byte followed by its
 * value, then six strings, then havesubclass. Both methods must keep exactly the same order. Only
 * the two picture getters turn null into an empty string; the rest return the field as stored.
 */
package com.syrilor.ktv.feature.entity.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.syrilor.ktv.feature.entity.INonObscured;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Album implements INonObscured, Parcelable {
    /**
     * Android needs this public static CREATOR to rebuild an Album from a Parcel; createFromParcel
     * hands off to the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<Album> CREATOR = new Creator<Album>() {
        @Override
        public Album createFromParcel(Parcel in) {
            return new Album(in);
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };
    @JSONField(name = "moduleid")
    public Integer moduleid;
    @JSONField(name = "TypeId")
    public Integer typeId;
    @JSONField(name = "modulename")
    public String modulename;
    @JSONField(name = "online_pic")
    public String onlinePicture;
    @JSONField(name = "local_pic")
    public String localPicture;
    @JSONField(name = "local_video")
    public String localVideo;
    @JSONField(name = "online_video")
    public String onlineVideo;
    @JSONField(name = "local_video_pic")
    public String localVideoPic;

    @JSONField(name = "havesubclass")
    public int havesubclass;

    public String singerLabels;
    public String moduleLabels;
    public String bigPic;

    /**
     * Convenience form that passes an empty string for bigPic, so getBigPic returns "" rather than
     * null for albums built this way.
     */
    public Album(Integer moduleid, String modulename, Integer TypeId, String onlinePic, String moduleLabels, String onlineVideo) {
        this(moduleid, modulename, TypeId, onlinePic, moduleLabels, onlineVideo, "");
    }

    public Album(Integer moduleid, String modulename, Integer TypeId, String onlinePic, String moduleLabels, String onlineVideo, String bigPic) {
        this.moduleid = moduleid;
        this.modulename = modulename;
        this.typeId = TypeId;
        this.onlinePicture = onlinePic;
        this.moduleLabels = moduleLabels;
        this.onlineVideo = onlineVideo;
        this.bigPic = bigPic;
    }

    /**
     * Empty no-argument constructor so JSON binders can create the object and then fill fields;
     * every Integer and String starts null and havesubclass starts at 0.
     */
    public Album() {

    }

    public Album(Parcel in) {
        // Reads fields in the exact order writeToParcel wrote them; a presence byte of 0 means the
        // Integer was null, any other value means an int follows.
        if (in.readByte() == 0) {
            moduleid = null;
        } else {
            moduleid = in.readInt();
        }
        if (in.readByte() == 0) {
            typeId = null;
        } else {
            typeId = in.readInt();
        }
        modulename = in.readString();
        onlinePicture = in.readString();
        localPicture = in.readString();
        localVideo = in.readString();
        onlineVideo = in.readString();
        localVideoPic = in.readString();
        havesubclass = in.readInt();
    }

    public String getBigPic() {
        return bigPic;
    }

    public int getHavesubclass() {
        return havesubclass;
    }

    /**
     * Null becomes "" so callers can use the path without a null check; getOnlinePicture does the
     * same, but the video getters may return null.
     */
    public String getLocalPicture() {
        return localPicture == null ? "" : localPicture;
    }

    public String getLocalVideo() {
        return localVideo;
    }

    public String getLocalVideoPic() {
        return localVideoPic;
    }

    public Integer getModuleId() {
        return moduleid;
    }

    public String getModuleLabels() {
        return moduleLabels;
    }

    public String getModulenNme() {
        return modulename;
    }

    public String getOnlinePicture() {
        return onlinePicture == null ? "" : onlinePicture;
    }

    public String getOnlineVideo() {
        return onlineVideo;
    }

    public String getSingerLabels() {
        return singerLabels;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setBigPic(String bigPic) {
        this.bigPic = bigPic;
    }

    public void setHavesubclass(int use) {
        this.havesubclass = use;
    }

    public void setLocalPicture(String localPic) {
        this.localPicture = localPic;
    }

    public void setLocalVideo(String localVideo) {
        this.localVideo = localVideo;
    }

    public void setLocalVideoPic(String localVideoPic) {
        this.localVideoPic = localVideoPic;
    }

    public void setModuleId(Integer moduleId) {
        this.moduleid = moduleId;
    }

    public void setModuleLabels(String moduleLabels) {
        this.moduleLabels = moduleLabels;
    }

    public void setModuleName(String modulename) {
        this.modulename = modulename;
    }

    public void setOnlinePicture(String onlinePic) {
        this.onlinePicture = onlinePic;
    }

    public void setOnlineVideo(String onlineVideo) {
        this.onlineVideo = onlineVideo;
    }

    public void setSingerLabels(String singerLabels) {
        this.singerLabels = singerLabels;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    @Override
    public String toString() {
        return "Album{" +
                "moduleid=" + moduleid +
                ", typeId=" + typeId +
                ", modulename='" + modulename + '\'' +
                ", onlinePicture='" + onlinePicture + '\'' +
                ", localPicture='" + localPicture + '\'' +
                ", localVideo='" + localVideo + '\'' +
                ", onlineVideo='" + onlineVideo + '\'' +
                ", localVideoPic='" + localVideoPic + '\'' +
                ", havesubclass=" + havesubclass +
                ", singerLabels='" + singerLabels + '\'' +
                ", moduleLabels='" + moduleLabels + '\'' +
                ", bigPic='" + bigPic + '\'' +
                '}';
    }

    /**
     * Returns 0 because the parcel holds only primitives and strings, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt cannot take a null Integer, so a flag byte comes first: a null moduleid writes
        // just 0, while moduleid 5 writes byte 1 followed by int 5.
        if (moduleid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(moduleid);
        }
        if (typeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(typeId);
        }
        // The six strings and havesubclass follow the two Integers in this order; any change here
        // must be mirrored in the Parcel constructor, or reads shift onto the wrong fields.
        dest.writeString(modulename);
        dest.writeString(onlinePicture);
        dest.writeString(localPicture);
        dest.writeString(localVideo);
        dest.writeString(onlineVideo);
        dest.writeString(localVideoPic);
        dest.writeInt(havesubclass);
    }
}
