/*
 * Parcelable record of a group id, a list of ByteData and an int array of offsets, stored in the
 * same size-prefixed layout as ByteData. Each ByteData in the list carries its own size prefix,
 * nested inside this record's.
 */
package com.syrilor.ktv.input.pinyin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PYDataEntity implements Parcelable {

    public int groupId;
    public List<ByteData> byteDataList;
    public int[] offsets;

    /**
     * After each field the bytes consumed so far are compared with the stored size, and reading
     * stops once they reach it. The remaining fields keep their defaults, so a record written with
     * fewer fields still reads. The finally block then jumps to startPos + size whatever was read.
     */
    public final void readFromParcel(Parcel in) {
        int startPos = in.dataPosition();
        int size = in.readInt();
        if (size < 0) {
            return;
        }
        try {
            groupId = in.readInt();
            if (in.dataPosition() - startPos >= size) {
                return;
            }
            byteDataList = in.createTypedArrayList(ByteData.CREATOR);
            if (in.dataPosition() - startPos >= size) {
                return;
            }
            offsets = in.createIntArray();
            if (in.dataPosition() - startPos >= size) {
                return;
            }
        } finally {
            in.setDataPosition(startPos + size);
        }
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int startPos = dest.dataPosition();
        // Reserves the size slot; the real byte count, including this int, is written back after
        // offsets.
        dest.writeInt(0);
        dest.writeInt(groupId);
        dest.writeTypedList(byteDataList);
        dest.writeIntArray(offsets);
        int endPos = dest.dataPosition();
        dest.setDataPosition(startPos);
        dest.writeInt(endPos - startPos);
        // Restores the position to the record's end so the next write follows it.
        dest.setDataPosition(endPos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PYDataEntity> CREATOR
            = new Parcelable.Creator<PYDataEntity>() {
        @Override
        public PYDataEntity createFromParcel(Parcel source) {
            PYDataEntity data = new PYDataEntity();
            data.readFromParcel(source);
            return data;
        }

        @Override
        public PYDataEntity[] newArray(int size) {
            return new PYDataEntity[size];
        }
    };
}
