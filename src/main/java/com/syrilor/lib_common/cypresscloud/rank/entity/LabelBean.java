/*
 * Holds one tab entry for display, including a tab type, a type id and name, background and video
 * URLs, label strings and numeric flags, and can fill itself from an Album or an Artist. Each
 * convert method writes its fields into this instance and returns this, so the result can be
 * chained or assigned. Fields a method doesn't touch keep whatever values they held before.
 */
package com.syrilor.lib_common.cypresscloud.rank.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.syrilor.ktv.feature.entity.Artist;
import com.syrilor.ktv.feature.entity.network.response.Album;
import com.pelmezo.ktv.ArtistType;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LabelBean {
    public int tabType;
    public int hasSecondaryType;
    public int typeId;
    public String typeName;
    public String singerLabels;
    public String moduleLabels;
    public String bgUrl;
    public int sexId;
    public String videoUrl;

    public int getHasSecondaryType() {
        return hasSecondaryType;
    }

    public int getSexId() {
        return sexId;
    }

    public int getTabType() {
        return tabType;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public String getModuleLabels() {
        return moduleLabels;
    }

    public String getSingerLabels() {
        return singerLabels;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setSexId(int sexId) {
        this.sexId = sexId;
    }

    public void setHasSecondaryType(int hasSecondaryType) {
        this.hasSecondaryType = hasSecondaryType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public void setModuleLabels(String moduleLabels) {
        this.moduleLabels = moduleLabels;
    }

    public void setSingerLabels(String singerLabels) {
        this.singerLabels = singerLabels;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Maps the album's typeId to tabType and its moduleId to typeId; videoUrl, sexId and
     * hasSecondaryType are left as they were. A null album throws NullPointerException before any
     * field changes.
     */
    public LabelBean albumToAlbumTabConvert(Album album) {
        setTabType(album.getTypeId());
        setBgUrl(album.getOnlinePicture());
        setTypeId(album.getModuleId());
        setTypeName(album.getModulenNme());
        setSingerLabels(album.getSingerLabels());
        setModuleLabels(album.getModuleLabels());
        return this;
    }

    /**
     * tabType is fixed at 3 rather than read from the artist, and memberId becomes typeId. Because
     * tabType is set before the artist is touched, a null artist throws with tabType already 3 and
     * the other fields unchanged.
     */
    public LabelBean artistToAlbumTabConvert(Artist artist) {
        setTabType(3);
        setTypeId(artist.getMemberId());
        setTypeName(artist.getName());
        setBgUrl(artist.getBigPic());
        setVideoUrl(artist.getVideo());
        setSingerLabels(artist.getSingerLabels());
        setModuleLabels(artist.getModuleLabels());
        return this;
    }

    public LabelBean artistTypeToAlbumTabConvert(ArtistType artistType) {
        setTabType(4);
        artistType.getTypeId();
        throw null;
    }
}
