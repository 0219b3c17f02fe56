/*
 * Parcelable singer record carrying ids, names, labels, a form string and media paths. Identity
 * rests only on memberId: equals and hashCode ignore every other field, so two records with the
 * same id collapse into one in sets and maps. getSingerType turns the form text into a numeric
 * code. The Parcel constructor and writeToParcel must keep the same field order for records to
 * survive being passed between components.
 */
package com.syrilor.ktv.feature.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Artist implements Parcelable {

    public String singerLabels;
    public String moduleLabels;
    public String firstLetter;
    public String pinyin;

    public int memberId;
    public String name;
    public String type;
    /**
     * Starts as "" rather than null, so a record built with the no-argument constructor gets
     * singer type 1 from getSingerType.
     */
    public String form = "";
    public String addDate;
    public int clickNum;
    public String bigPic;
    public String video;

    public Artist() {
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getClickNum() {
        return clickNum;
    }

    public void setSingerLabels(String singerLabels) {
        this.singerLabels = singerLabels;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideo(String video) {
        this.video = video;
    }


    public void setBigPic(String bigPic) {
        this.bigPic = bigPic;
    }


    public void setModuleLabels(String moduleLabels) {
        this.moduleLabels = moduleLabels;
    }


    /**
     * Compares form against literal strings, so a null form is handled without error. For example,
     * form "组合" gives 3, "女" gives 2, and any other value, including "" or null, gives 1.
     */
    public int getSingerType() {
        int singerType = 1;
        if ("组合".equals(form)) {
            singerType = 3;
        } else if ("女".equals(form)) {
            singerType = 2;
        }
        return singerType;
    }

    public String getModuleLabels() {
        return moduleLabels;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getSingerLabels() {
        return singerLabels;
    }

    public String getType() {
        return type;
    }

    public String getVideo() {
        return video;
    }

    public String getAddDate() {
        return addDate;
    }

    public String getForm() {
        return form;
    }

    public int getMemberId() {
        return memberId;
    }

    /**
     * Delegates to the twelve-argument constructor, passing "" for firstLetter and pinyin so
     * neither starts as null.
     */
    public Artist(int memberId, String name, String type, String form, String addDate, int clickNum, String bigPic,
                  String video, String singerLabels, String moduleLabels) {
        this(memberId, name, type, form, addDate, clickNum, bigPic, video, singerLabels, moduleLabels, "", "");
    }


    public String getBigPic() {
        return bigPic;
    }


    public Artist(int memberId, String name, String type, String form, String addDate, int clickNum, String bigPic,
                  String video) {
        this(memberId, name, type, form, addDate, clickNum, "", "", "", "",bigPic,video);
    }

    /**
     * Full constructor that assigns every field directly; nothing is trimmed or checked, so null
     * arguments are stored as null.
     */
    public Artist(int memberId, String name, String type, String form, String addDate, int clickNum,
                  String bigPic, String video, String singerLabels, String moduleLabels, String firstLetter, String pinyin) {
        super();
        this.memberId = memberId;
        this.name = name;
        this.type = type;
        this.form = form;
        this.addDate = addDate;
        this.clickNum = clickNum;
        this.bigPic = bigPic;
        this.video = video;

        this.singerLabels = singerLabels;
        this.moduleLabels = moduleLabels;
        this.firstLetter = firstLetter;
        this.pinyin = pinyin;

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: four label strings, then
     * memberId, name, type, form, addDate, clickNum, bigPic and video. Reordering either side
     * alone would shift every later value into the wrong field.
     */
    public Artist(Parcel in) {
        singerLabels = in.readString();
        moduleLabels = in.readString();
        firstLetter = in.readString();
        pinyin = in.readString();

        memberId = in.readInt();
        name = in.readString();
        type = in.readString();
        form = in.readString();
        addDate = in.readString();
        clickNum = in.readInt();


        bigPic = in.readString();
        video = in.readString();
    }

    /**
     * The Parcelable framework uses CREATOR to rebuild an Artist from a parcel through the Parcel
     * constructor, and to allocate typed arrays.
     */
    public static final Creator<Artist> CREATOR = new Creator<Artist>() {
        @Override
        public Artist createFromParcel(Parcel in) {
            return new Artist(in);
        }

        @Override
        public Artist[] newArray(int size) {
            return new Artist[size];
        }
    };

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /**
     * Any two Artist objects with the same memberId are equal, whatever their names or pictures. A
     * non-Artist argument, including null, falls to Object.equals, which is identity and so
     * returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Artist) {
            Artist artist = (Artist) o;
            return Integer.valueOf(memberId).equals(artist.getMemberId());
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {

        return Integer.valueOf(memberId).hashCode();
    }

    /**
     * The labels mID, mName, mType and mForm differ from the field names memberId, name, type and
     * form; anything parsing this text must use the labels.
     */
    @Override
    public String toString() {
        return "Artist{" +
                "singerLabels='" + singerLabels + '\'' +
                ", moduleLabels='" + moduleLabels + '\'' +
                ", firstLetter='" + firstLetter + '\'' +
                ", pinyin='" + pinyin + '\'' +
                ", mID=" + memberId +
                ", mName='" + name + '\'' +
                ", mType='" + type + '\'' +
                ", mForm='" + form + '\'' +
                ", addDate='" + addDate + '\'' +
                ", clickNum=" + clickNum +
                ", bigPic='" + bigPic + '\'' +
                ", video='" + video + '\'' +
                '}';
    }

    /**
     * Returns 0 because the record holds only strings and ints and writes no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor's read order field for field; adding a field
     * means adding it at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(singerLabels);
        dest.writeString(moduleLabels);
        dest.writeString(firstLetter);
        dest.writeString(pinyin);

        dest.writeInt(memberId);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(form);
        dest.writeString(addDate);
        dest.writeInt(clickNum);

        dest.writeString(bigPic);
        dest.writeString(video);
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }
}
