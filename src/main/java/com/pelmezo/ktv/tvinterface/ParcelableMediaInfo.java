package com.pelmezo.ktv.tvinterface;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A song as the player hands it to the TV OSD (ISongInfoProvider).
 */
public class ParcelableMediaInfo implements Parcelable {
    public String mediaName;
    public String actorName;
    public String command;
    public int tableNumber;

    public ParcelableMediaInfo() {
    }

    public ParcelableMediaInfo(String mediaName, String actorName, String command, int tableNumber) {
        this.mediaName = mediaName;
        this.actorName = actorName;
        this.command = command;
        this.tableNumber = tableNumber;
    }

    protected ParcelableMediaInfo(Parcel in) {
        mediaName = in.readString();
        actorName = in.readString();
        command = in.readString();
        tableNumber = in.readInt();
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getActorName() {
        return actorName;
    }

    public String getCommand() {
        return command;
    }

    public int getTableNumber() {
        return tableNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mediaName);
        dest.writeString(actorName);
        dest.writeString(command);
        dest.writeInt(tableNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ParcelableMediaInfo> CREATOR = new Creator<ParcelableMediaInfo>() {
        @Override
        public ParcelableMediaInfo createFromParcel(Parcel in) {
            return new ParcelableMediaInfo(in);
        }

        @Override
        public ParcelableMediaInfo[] newArray(int size) {
            return new ParcelableMediaInfo[size];
        }
    };
}
